/*
 * Shows one chapter's answer pages as a vertical list with native ads mixed in, and warns the user
 * when no usable network is found. onCreate sets the layout and calls isConnected. If that returns
 * false, it shows the dialog from buildDialog, whose Ok button closes the activity. Either way it
 * goes on to build a list of SubjectData entries for ItemsAdapter and wraps that adapter in
 * FBNativeAdAdapter, which becomes the RecyclerView's adapter.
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

public class Chapter12 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the connectivity check, so findViewById can find recycler_view
        // whichever branch runs.
        setContentView(R.layout.chapter_main);

        // show() returns at once, so onCreate carries on and builds the list behind the dialog.
        if (!isConnected(Chapter12.this)) buildDialog(Chapter12.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Each entry pairs an image URL with a label. The labels here run from 110Aaq to 117Aaq,
        // and Chapter13 continues at 118Aaq.
        ArrayList<SubjectData> subjectData = new ArrayList<>();

        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-pvqI0dmPRmU/Xgxjd8gCLFI/AAAAAAAAIaU/An4S2Tx_qb8xX_3nNIUD3jkfM3gtmy5kACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_110.jpg", "110Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-N_NpxA8bZ60/XgxjeFf_NTI/AAAAAAAAIaY/YW5nhYwhD_kpuYu6NRENvArz0uBai_XmQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_111.jpg", "111Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-_itHF-NXDNo/Xgxje2cZIII/AAAAAAAAIac/ABPJU-lz7gkjaZTG9ZoFFmUpGkMgaa6GwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_112.jpg", "112Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-JbVItKCDLKs/XgxjfJTG7AI/AAAAAAAAIag/PmudRD1RwP0pOOBo-JM7ZT-6Zkwr5OGkACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_113.jpg", "113Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-lRE3trtCDKE/XgxjfYUYZTI/AAAAAAAAIak/7YiTOYR3U_A7537PzrFc9wJwhe7RdpoEgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_114.jpg", "114Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-rFxq3iwSwCI/Xgxjfr_UvJI/AAAAAAAAIao/wocdEfigTNoNe-WYfUmh86v1YrrbPAiFACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_115.jpg", "115Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-IHj8JwiWq-s/XgxjgFDw6MI/AAAAAAAAIas/r_cXfpFB1hMHFyQB8SAgA9BvYo3h5k7SACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_116.jpg", "116Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-CNAeNLb3M3k/XgxjgHkrD2I/AAAAAAAAIaw/UK-OcYfY-cchOJaBQfXKgKNuZke2GaPWgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_117.jpg", "117Aaq"));
        // This closing howtobuy entry has the same URL and label in each chapter activity.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // This adapter is never set on the RecyclerView itself; it only feeds the ad adapter built
        // below.
        itemsAdapter = new ItemsAdapter(this, subjectData);

        // The Audience Network SDK is initialized before the ad adapter is built.
        AudienceNetworkAds.initialize(this);
        // The placement id comes from the fb_native string resource, itemsAdapter supplies the
        // content rows, and 2 is passed as the ad item interval.
        FBNativeAdAdapter adAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adAdapter);
    }

    //check the internet connection
    public boolean isConnected(Context context) {
        // Returns true only when the active network is connected or connecting and either the
        // Wi-Fi or the mobile network is too. For example, an active network of another type, with
        // neither Wi-Fi nor mobile up, gives false.
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {

            android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // A null NetworkInfo for either type counts as not connected.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());

        } else return false;
    }

    //Notify dialog when internet not available
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Tapping Ok calls finish(), which closes this activity along with the list built behind
        // the dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });
        return builder;
    }
}
