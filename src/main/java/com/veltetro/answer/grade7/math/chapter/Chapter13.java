/*
 * Lists the answer images for one chapter in a RecyclerView, with native ads placed in through a
 * wrapping adapter. onCreate checks connectivity first and shows a closing dialog when isConnected
 * is false. It still fills six SubjectData entries and wires ItemsAdapter inside
 * FBNativeAdAdapter, so the list exists even while the dialog is up.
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

public class Chapter13 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // recycler_view must be in the content view before findViewById below, and this call puts
        // it there on both branches.
        setContentView(R.layout.chapter_main);

        // The dialog does not block, so the setup after this line runs whether or not the network
        // check passed.
        if (!isConnected(Chapter13.this)) buildDialog(Chapter13.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // The labels run from 118Aaq to 122Aaq, picking up after Chapter12's 117Aaq and ending
        // before Chapter14's 123Aaq.
        ArrayList<SubjectData> subjectData = new ArrayList<>();

        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-pL4GPZu8WZM/XgxjgnxS9HI/AAAAAAAAIa0/VxdRjb5LzMIyKVlG5B40cQ336ZZOK7XJQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_118.jpg", "118Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-R9DpSxttY-A/XgxjhHjusMI/AAAAAAAAIa4/mIUOuIdLgKgNlq1tu7XeKG7c3MljOoU6gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_119.jpg", "119Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-5Wka95LCBVo/XgxjhgsK0qI/AAAAAAAAIbA/J0g6xEFsKeAA-KvhcfGwt16yZ0a8eU8WQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_120.jpg", "120Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-vFV5O-PO6yI/XgxjhyrDhcI/AAAAAAAAIbE/Dy8mtjII8mErNi_pRsozh3l4J-865rs_wCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_121.jpg", "121Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-ogLeohm605g/XgxjiYZclNI/AAAAAAAAIbI/-ItxfumafOAdx4dpiY936IpPOVyh1XWPACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_122.jpg", "122Aaq"));
        // This last entry is the howtobuy item that the other chapter activities also end with.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The RecyclerView never receives itemsAdapter directly; it only reaches the screen
        // through the ad adapter below.
        itemsAdapter = new ItemsAdapter(this, subjectData);

        // The ad SDK is initialized before FBNativeAdAdapter is built from it.
        AudienceNetworkAds.initialize(this);
        // This uses the fb_native string as the placement id, wraps itemsAdapter, and passes an ad
        // item interval of 2.
        FBNativeAdAdapter adAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adAdapter);
    }

    //check the internet connection
    public boolean isConnected(Context context) {
        // The check passes only if the active network is connected or connecting and the Wi-Fi or
        // mobile entry is as well; any other case returns false.
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {

            android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // Each NetworkInfo is null-checked before use, so a missing Wi-Fi or mobile entry
            // simply counts as down.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());

        } else return false;
    }

    //Notify dialog when internet not available
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Ok ends the activity through finish(), so the user cannot go on into the list from the
        // dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });
        return builder;
    }
}
