/*
 * Shows one chapter as a vertical RecyclerView list of image entries, with a native-ad adapter
 * wrapped around the item adapter. onCreate first calls isConnected. If that returns false, it
 * shows the dialog from buildDialog, whose Ok button finishes the activity. Showing the dialog
 * does not end onCreate, so the list and the ads are set up behind it either way.
 */
package com.veltetro.answer.grade7.math.chapter;

import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.ads.AudienceNetworkAds;
import com.veltetro.answer.grade7.math.FBads.FBNativeAdAdapter;
import com.veltetro.answer.grade7.math.R;

import java.util.ArrayList;

public class Chapter20 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // Showing the dialog does not return early, so the code below runs whether or not the
        // device is online.
        if(!isConnected(Chapter20.this)) buildDialog(Chapter20.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entries appear in the order they are added: nine numbered pages, each an image URL
        // paired with a label, then one shared entry labelled howtobuy.
        ArrayList<SubjectData> itemsList = new ArrayList<>();
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-z4FQHU1NaRw/Xgxj5wBoX2I/AAAAAAAAIfE/ATyeP87rh1UrfCSnpOi6HaijLtAS7y5-wCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_180.jpg", "180Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/--ZAKzd4PT1U/Xgxj6UMel4I/AAAAAAAAIfM/NvIuuYPZMB4fm566DazuuacCDZCP1Q6CQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_181.jpg", "181Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-05Udwd-ByJw/Xgxj6m8VWvI/AAAAAAAAIfQ/_e04QaDvfuEBy_r5UAngHDieXqq0AZ02gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_182.jpg", "182Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-jA0QyYW-mAU/Xgxj7VcLRiI/AAAAAAAAIfY/UFsxeoxm__AFVedpGanqetN95BDczT6egCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_183.jpg", "183Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-rTGnQv67GY4/Xgxj7DIGDAI/AAAAAAAAIfU/Bexh0ymFyhYiRYDCpM4lvvDPdRTqCcrOwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_184.jpg", "184Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-V2GcFvhFmII/Xgxj7SiqXjI/AAAAAAAAIfc/2dAhRnX1xBoCgb2R-gsW3Ft-z9LCQrnWQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_185.jpg", "185Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-_A5DsmkT0oA/Xgxj8aSrowI/AAAAAAAAIfg/3YBRB4OwYOMKrpFX9M3HR1E3pL4paWvGQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_186.jpg", "186Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-KURtx1gCYwg/Xgxj8mjpdnI/AAAAAAAAIfk/kMceWg4sKKUHSGdTXrDAisaSw9JUwspPACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_187.jpg", "187Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-SD9_Xoh1lJc/Xgxj828Cq7I/AAAAAAAAIfo/92VnRk-Y0JIpd376oHse1kUpGBs3MaxjQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_188.jpg", "188Aaq"));
        // The same howtobuy entry also ends the lists in Chapter21 and Chapter22, so changing it
        // means editing all three.
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView is never given ItemsAdapter directly, only the ad wrapper built from it
        // below.
        itemsAdapter = new ItemsAdapter(this,itemsList);

        // The ad SDK is initialised before the native-ad adapter is built in the next step.
        AudienceNetworkAds.initialize(this);


        FBNativeAdAdapter mAdapter = FBNativeAdAdapter.Builder.with( getResources().getString(R.string.fb_native), itemsAdapter )
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Returns true only if an active network exists and is connected or connecting, and Wi-Fi or
     * mobile also is. For example, an active network with Wi-Fi and mobile both down returns
     * false. The ConnectivityManager comes from the passed context, not from this activity.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo can return null for a network type the device lacks, so each result
            // is null-checked before use.
            if ((mobileNetwork != null && mobileNetwork.isConnectedOrConnecting()) || (wifiNetwork != null && wifiNetwork.isConnectedOrConnecting())) {
                return true;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    /**
     * Returns the builder unshown so the caller decides when to show it. The title is a fixed
     * literal and the message comes from R.string.text.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Ok finishes the activity. The builder stays cancelable by default, so closing the dialog
        // another way leaves the activity and its list open.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }

}
