/*
 * Lists one chapter of images in a RecyclerView. onCreate inflates the layout, then runs
 * isConnected. If that returns false, it shows the builder from buildDialog, whose Ok button
 * closes the screen. In both cases it goes on to add eleven URL and label pairs, wrap ItemsAdapter
 * in FBNativeAdAdapter after initializing Audience Network, and attach the wrapper. Chapter18 and
 * Chapter19 repeat this flow with other entries.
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

public class Chapter2 extends AppCompatActivity {
    /**
     * Found from the inflated layout in onCreate; it ends up holding the ad-wrapping adapter.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The first inflation keeps recycler_view available below even if the offline dialog is
        // shown.
        setContentView(R.layout.chapter_main);

        //Check the connection internet
        if (!isConnected(this)) buildDialog(this).show();
        else {
            // When online, the same layout is inflated a second time, replacing the hierarchy set
            // above.
            setContentView(R.layout.chapter_main);
        }
        // Ten numbered image entries are followed by the shared howtobuy entry, eleven in all,
        // kept in insertion order.
        ArrayList<SubjectData> subjectDatas = new ArrayList<>();
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-4tw3oJjsvJo/XgxjZbl5sMI/AAAAAAAAIZk/qknUHKG9UKcABTj5Hur2PHTFQklLYRACACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_10.jpg","10Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-hmh4xXkO-JI/Xgxjd2jEo0I/AAAAAAAAIaQ/jcdWQ6rEFjY9DbS3rwDxd5IW-jJhqYTjACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_11.jpg","11Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-5Fd_TGiq96g/XgxjhcM52wI/AAAAAAAAIa8/n2FdxreXfRkvgBfpKuoU17AUjqrAmB-ywCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_12.jpg","12Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-DUcEbzTpxho/XgxjlNGT3eI/AAAAAAAAIbo/oc5fzhbPsa431KWnlPtagCG2s3KngrnqgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_13.jpg","13Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-naJDn2IN0nQ/XgxjpJohLHI/AAAAAAAAIcU/V5-n8Nod-Og5f-_KUkKHWGLlHAQkfr8IwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_14.jpg","14Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-7jOkWUuFsIw/Xgxjs4SIo1I/AAAAAAAAIdA/G1_hb33RU3IQUMnINtUZvSyArLlH7TRIwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_15.jpg","15Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-zKv-U3zNBsc/Xgxjw8c-PaI/AAAAAAAAIds/X3Fv_5fChsgox2HYJD2s1tz9Sqw7PUpwACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_16.jpg","16Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-Lxh8EqDN1CA/Xgxj1VevTBI/AAAAAAAAIeY/YjZXy7qmKlM_ScHx8p6WWKCrJ0RF6dtyACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_17.jpg","17Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-H6sXvsOw5hU/Xgxj6GYgoyI/AAAAAAAAIfI/Bu6h2ZJwZlIRGsaTqjftZvnLxnFIOduAACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_18.jpg","18Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-OskpuogLNcE/Xgxj9X82eoI/AAAAAAAAIfs/7IQUYOco_OIS0r4eKRa_YnzatPrGWwCigCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_19.jpg","19Aaq"));
        // The same closing URL and label appear last in the lists of Chapter18 and Chapter19.
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        // A LinearLayoutManager lays the rows out in one vertically scrolling column.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,subjectDatas);

        // Initialization runs before the native ad adapter on the next line is created.
        AudienceNetworkAds.initialize(this);
        // Builder arguments are the fb_native string resource, the inner itemsAdapter and an ad
        // item interval of 2; the built adapter replaces itemsAdapter as what the list shows.
        FBNativeAdAdapter adAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adAdapter);
    }


    //Check connection and dialog method
    public boolean isConnected ( Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        // getActiveNetworkInfo may return null when there is no network, which is caught here
        // before any further lookups.
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Requires mobile or Wi-Fi to be connected or connecting in addition to the active
            // network; any other network type alone returns false.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;
    }
    /**
     * Only configures the dialog: the caller shows it, and the message text is read through this
     * activity rather than c.
     */
    public AlertDialog.Builder buildDialog (Context c){
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        // The message comes from R.string.text, while the title is the fixed string above.
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Closes this activity, so an offline user leaves the chapter screen after
                // dismissing the dialog.
                finish();
            }
        });
        return builder;

    }
}
