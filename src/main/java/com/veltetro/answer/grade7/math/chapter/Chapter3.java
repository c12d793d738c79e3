/*
 * Shows one chapter's answer pages as a scrolling list of images with native ads mixed in, and
 * warns when the device has no usable network. onCreate sets the layout, checks the connection
 * through isConnected, and shows the dialog from buildDialog when that check fails. The list is
 * built either way. The page data is a fixed list of SubjectData entries, each an image URL with a
 * short label; it is wrapped first by ItemsAdapter and then by FBNativeAdAdapter before it reaches
 * the RecyclerView.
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

public class Chapter3 extends AppCompatActivity {

    /**
     * Only used inside onCreate, where it receives the ad-wrapping adapter rather than
     * itemsAdapter itself.
     */
    private RecyclerView mRecyclerView;
    /**
     * Inner adapter over the page list; the view reaches it only through the ad adapter built from
     * it.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before the connectivity check so it exists on both branches;
        // findViewById below depends on it.
        setContentView(R.layout.chapter_main);

        // When offline, the dialog is shown over the activity but onCreate does not return, so the
        // list and ads are still set up behind it.
        if(!isConnected(Chapter3.this)) buildDialog(Chapter3.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entries are shown in the order they are added: twelve pages labelled 20Aaq to 31Aaq,
        // then the howtobuy entry last.
        ArrayList<SubjectData> listSubSubject = new ArrayList<>();

        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-5GgkxGnzTIw/XgxkCblz4nI/AAAAAAAAIgg/FPMzG58Y95s6jcNRtDfAe2fF7iU1VgX6gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_20.jpg", "20Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-xCD9klc1scY/XgxkGZulfjI/AAAAAAAAIhE/EVrT-kWl-kIir9Gq3UQNU_VNimae-WrIQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_21.jpg", "21Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-K8AnVj9BJvI/XgxkGWzpA5I/AAAAAAAAIhI/f0NHkXgR2mwX5SLY-huMOztTwyajuGPtwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_22.jpg", "22Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-m97LjzfH2QI/XgxkGl1PaoI/AAAAAAAAIhM/mW3gzfSA-Gshl_tisSHw5JpSotFXIoTxgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_23.jpg", "23Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-CnPyeNkbjWo/XgxkHPy5SmI/AAAAAAAAIhQ/tPpKhQ_ka3MnwnU8iHVlMdzei9AA_A9VgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_24.jpg", "24Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-xoQwB1TI7zU/XgxkHg_TGxI/AAAAAAAAIhY/6Eyi1iQZWccSGbQPxQdYWajYIVqJHWfPwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_25.jpg", "25Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-HBOLejMVYG0/XgxkHgtkFzI/AAAAAAAAIhU/dlYsB2rgJgYei4kEhYdT6jMocppg60nSACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_26.jpg", "26Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-fkgOlvJBaGg/XgxkIUTnInI/AAAAAAAAIhc/ytYbb--utf4Sm9obkVdmX1zaJPiiLKUSACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_27.jpg", "27Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-5Tg0U9eEAXQ/XgxkIqYjwEI/AAAAAAAAIhg/LIXsxGCn3fQ-0OqD4YHIAKcFivVN4g-TgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_28.jpg", "28Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-9aA-uGASS5A/XgxkI2XonPI/AAAAAAAAIhk/kx2A_5gzB9kjxJSUM-8UDHjRlO3dKqe4gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_29.jpg", "29Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-L9VucZtmWaY/XgxkJhC1KNI/AAAAAAAAIhw/8nA3POt5R3ItXmN3BGet2HNYmGeNKYCaQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_30.jpg", "30Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-kOhhIrmQ8Pk/XgxkJrfK4nI/AAAAAAAAIhs/0miaXjuIzhwB5QZCYRfDQhLGJhC1yLjSACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_31.jpg", "31Aaq"));

        // Closing entry shared with Chapter4, which ends with the same URL and label.
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, listSubSubject);

        // The ad SDK is initialized from this activity before the ad adapter is built.
        AudienceNetworkAds.initialize(this);
        // The placement ID comes from the fb_native string resource; the builder wraps
        // itemsAdapter and is given an interval of 3.
        FBNativeAdAdapter nativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();

        mRecyclerView.setAdapter(nativeAdAdapter);
    }

    /**
     * Returns true only when an active network is connected or connecting and the Wi-Fi or mobile
     * network also reports connected or connecting. For example, with Wi-Fi off and mobile data
     * connected, both checks pass and the result is true; with no active network it returns false
     * without asking about either type.
     */
    public boolean isConnected(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork != null && activeNetwork.isConnectedOrConnecting())
        {
            // getNetworkInfo returns null for a type the device does not support, hence the null
            // checks before each isConnectedOrConnecting call.
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) return true;
            else return false;
        }
        else
            return false;
    }

    /**
     * Returns the builder without showing it; the caller calls show. The title is a fixed literal
     * and the message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // Ok ends the whole activity rather than only closing the dialog.
                finish();
            }
        });

        return builder;
    }
}
