/*
 * Builds the last chapter screen here, the same way Chapter15 and Chapter16 do. It inflates
 * chapter_main and tests connectivity with isConnected. When offline it raises the buildDialog
 * alert, and its Ok button closes the activity. It then loads a longer SubjectData list into an
 * ItemsAdapter, wraps it in an FBNativeAdAdapter after initializing the ad SDK, and attaches the
 * wrapper to the RecyclerView. Ads here are spaced differently from the other two chapter screens.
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

public class Chapter17 extends AppCompatActivity {
    /**
     * Set once in onCreate after the layout exists and used only within that method.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before the findViewById call further down; this call covers
        // the offline path, where the if branch does not inflate.
        setContentView(R.layout.chapter_main);

        if (isConnected(Chapter17.this)) {
            setContentView(R.layout.chapter_main);
        } else {
            // Showing the dialog does not return from onCreate; the adapters below are still
            // created, and the screen closes only once Ok is tapped.
            buildDialog(Chapter17.this).show();
        }

        // Sixteen entries, the longest list of the three screens: fifteen pages labelled 151Aaq to
        // 165Aaq, carrying on from Chapter16's 150Aaq, and finally the howtobuy image.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-xC_qvMF9pjw/Xgxjt0RmN2I/AAAAAAAAIdI/o1hAjEDjFXcYbU1u53RkjAJLzQChEc5iwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_151.jpg", "151Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-J3G7Urknjh4/XgxjuOFJLVI/AAAAAAAAIdM/EgbMTazYuLI9zErczEK_w56fYlWCRq6hwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_152.jpg", "152Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-5V9vGQ6qr50/Xgxjulaz-vI/AAAAAAAAIdQ/sgcuHRE1-aYfcRjQOIXpODRM7EXxDTS1gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_153.jpg", "153Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-lSM3wusGlPs/Xgxju1L66fI/AAAAAAAAIdU/pL3Bs9hX7_QKp2OwIMcR7JJVL2LVe78TwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_154.jpg", "154Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-utwv_Oyu3LQ/XgxjvHrNc1I/AAAAAAAAIdY/wPE7dYzYGOEkRUOL_zsZ94rXNtJW1ydkgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_155.jpg", "155Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-VNt53EByzgY/Xgxjvvzk4XI/AAAAAAAAIdc/tG8Xrb2oOgkF-YlH0li_dveI1OHO3JnFwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_156.jpg", "156Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-dXPn9Dass0I/Xgxjvml83WI/AAAAAAAAIdg/5Ggcaa45kzEHIrqOn_Q_Dg-fOnykMU5PwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_157.jpg", "157Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-5N3tc9rBhY4/XgxjwCb_QRI/AAAAAAAAIdk/0VQ3nvSmzm05ToKQn3QqbiAQNjVtiUlvACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_158.jpg", "158Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-UU4Dfhf6VFc/Xgxjw6y-bsI/AAAAAAAAIdo/B2S_acAjtmMclxdP_HmLv1QqSWqXFVL6wCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_159.jpg", "159Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-kJnP_cMvR_8/XgxjxRj6EpI/AAAAAAAAIdw/Xc_jh3j5bu4-QNnb0uwqek04EwDTuOSPwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_160.jpg", "160Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Wg3oDcnZzF0/XgxjyK7zNMI/AAAAAAAAId0/xoRWr6mUWcct_kHbC1Qtz1NUSlBqfr35QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_161.jpg", "161Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-fu-MPXlWnMc/XgxjySgm17I/AAAAAAAAId8/_O2yG1GsHFgL-Vrxkww3-rCrCvcWBYTtwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_162.jpg", "162Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-V_QW-KTbZYc/XgxjyNPF7-I/AAAAAAAAId4/BxGiX-N_E2EjgA7xceRb9yF2R4M624CMgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_163.jpg", "163Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-SQUcOxfcq-E/XgxjzTSRjMI/AAAAAAAAIeE/YmWhRcxZb9kSFWV-YxrYZk-uMh4RdD6uwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_164.jpg", "164Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-d-TJmNlGldA/XgxjzSpfJ1I/AAAAAAAAIeA/QHSgYOev340HrhwmJqFPAEG0-qr8zzdCQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_165.jpg", "165Aaq"));
        // This howtobuy URL and label are identical across all the chapter screens and always come
        // after the numbered pages.
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // If chapter_main lacks recycler_view, this returns null and setLayoutManager on the next
        // line throws.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The content adapter is deliberately left off the RecyclerView; the ad wrapper below
        // takes it as its inner adapter.
        itemsAdapter = new ItemsAdapter(this, items);

        // Initialization comes before the wrapper is built. The wrapper reads its placement id
        // from the fb_native string resource.
        AudienceNetworkAds.initialize(this);
        // This chapter passes 3 as the ad interval where most other chapter screens pass 2.
        // Changing it alters how ads are spaced in this list only.
        FBNativeAdAdapter mFBNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();

        // Attaching the wrapper instead of itemsAdapter is what makes ads show at all.
        mRecyclerView.setAdapter(mFBNativeAdAdapter);
    }

    /**
     * Gives true only if the active network is connected or connecting and at least one of the
     * mobile or wifi infos is too. Example: an active network that is up while both per-type
     * lookups are null gives false. A null active network also gives false without further
     * lookups.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;
    }

    /**
     * Builds the offline alert without showing it; onCreate shows it only on the false branch of
     * isConnected.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        // The message text lives in the text string resource, while the title is fixed in code.
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // finish() closes the whole activity, not just the dialog, so the list built in
                // onCreate is never seen.
                finish();
            }
        });

        return builder;
    }

}
