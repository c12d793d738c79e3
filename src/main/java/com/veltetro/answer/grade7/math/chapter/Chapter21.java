/*
 * Lists eight numbered image pages plus a closing howtobuy entry in a RecyclerView, with native
 * ads mixed in through a wrapper around ItemsAdapter. Before the list is built, onCreate checks
 * connectivity with isConnected. When the check fails, it shows the dialog from buildDialog, whose
 * only button finishes the activity. Setup still goes on while the dialog is up.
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

public class Chapter21 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The offline dialog is shown without stopping onCreate, so the adapters and the ad SDK
        // are still set up beneath it.
        if(!isConnected(Chapter21.this)) buildDialog(Chapter21.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Each SubjectData pairs an image URL with a short label. Order here is the order the list
        // shows them.
        ArrayList<SubjectData> itemsList = new ArrayList<>();
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-StiWE1wQGBY/Xgxj9YYgbuI/AAAAAAAAIfw/QTiKpQZRO7sXezUGuAoyOGqWhKV_vXrCwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_189.jpg", "189Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-uWWUBYldTOw/Xgxj9jfMbsI/AAAAAAAAIf0/x9mtEbgVyioZ_wtkuwMjpqnAMmwqriXGwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_190.jpg", "190Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-bg6W96eBk_Q/Xgxj-d9baxI/AAAAAAAAIf4/4nlM6HMuupMRZ1la6C2tItYNg2GxxN2lgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_191.jpg", "191Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-gjwtsiIEyNI/Xgxj-zff5fI/AAAAAAAAIf8/Pgdk5sN0n7c82NqHP6iSlwZUe0-mQD58QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_192.jpg", "192Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-iUoPKhxxarU/Xgxj_ehd9VI/AAAAAAAAIgA/d7P3UmyLgsom_ygbi4P4Qt1nUe-xfYzEwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_193.jpg", "193Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-t2lrx67qLCY/Xgxj_p5MI_I/AAAAAAAAIgE/terlHHdSt0MwxAX6Ss0WLSOV2FMkunWBgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_194.jpg", "194Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-j0YI3_H9H2w/XgxkAIvDIXI/AAAAAAAAIgI/NBQ2vpUIhYc5FRCfa_-9WmJgVOyYAAAsgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_195.jpg", "195Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-lcVJPluTGuo/XgxkAcuURSI/AAAAAAAAIgM/JIYyXyoZmqMxp7_YkSBqeCR7Pxyx1E8-gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_196.jpg", "196Aaq"));
        // This last entry is identical to the one closing the Chapter20 and Chapter22 lists.
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item adapter is kept in a field but only reaches the RecyclerView through the
        // wrapper built below.
        itemsAdapter = new ItemsAdapter(this,itemsList);

        AudienceNetworkAds.initialize(this);


        // The wrapper takes the fb_native string resource and itemsAdapter, and its builder is
        // given an item interval of 2. Where ads land among the entries is decided inside
        // FBNativeAdAdapter.
        FBNativeAdAdapter mAdapter = FBNativeAdAdapter.Builder.with( getResources().getString(R.string.fb_native), itemsAdapter )
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * Two checks must both pass: there must be an active network that is connected or connecting,
     * and either the Wi-Fi or the mobile network must be connected or connecting. Any other
     * combination yields false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either network type can be null on devices that lack it, such as mobile on a
            // Wi-Fi-only tablet, hence the null tests inside each half.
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
     * Title and message are fixed, with the message taken from R.string.text. The builder is
     * returned unshown.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ends the activity, the only route the dialog offers back out of the chapter.
                finish();
            }
        });
        return builder;
    }

}
