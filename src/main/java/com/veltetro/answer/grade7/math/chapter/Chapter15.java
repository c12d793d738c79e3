/*
 * Sets up one chapter screen as a scrolling list of page images with native ads mixed in. onCreate
 * inflates chapter_main and checks the network through isConnected; when that returns false it
 * shows the dialog from buildDialog, whose Ok button closes the activity. In both cases it goes on
 * to build a list of SubjectData entries, each pairing an image URL with a label. That list goes
 * into an ItemsAdapter, which is wrapped by an FBNativeAdAdapter that is attached to the
 * RecyclerView. The ad SDK is initialized before the wrapper is built.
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

public class Chapter15 extends AppCompatActivity {
    /**
     * Both fields are assigned in onCreate and read nowhere else in this class.
     */
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating here, before the check, means findViewById further down still finds
        // recycler_view when the offline branch is taken.
        setContentView(R.layout.chapter_main);

        if (isConnected(Chapter15.this)) {
            setContentView(R.layout.chapter_main);
        } else {
            // Showing the dialog does not return from onCreate: the list and ads below are still
            // set up, and the activity ends only when the user taps Ok.
            buildDialog(Chapter15.this).show();
        }

        // Eleven entries in display order: ten pages labelled 132Aaq to 141Aaq, then a closing
        // howtobuy entry whose URL is the same one the other chapter screens end with.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-ijVkgKPs4Z0/XgxjmJ_5MUI/AAAAAAAAIb0/ic0M64Ij6mslxf_KCK9tic7K35I_QdJEACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_132.jpg", "132Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-n03cTCvg79k/XgxjmwiGxKI/AAAAAAAAIb8/xIHetWZdux493CtJxzquYJC_ILjA-zmEgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_133.jpg", "133Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-Nz-9oTyUSOk/XgxjmhivLeI/AAAAAAAAIb4/R3NEerhxHtcl86bZ76NA8kUQVqEqBSgigCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_134.jpg", "134Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-SIqN6-nmvbI/Xgxjm_oPJiI/AAAAAAAAIcA/RO8BnsRfqCELO2wTBPFSGgGYH9nHmou9wCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_135.jpg", "135Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-5mL2vpwE2XM/Xgxjn5s8J9I/AAAAAAAAIcE/cRqrNnrxuH4bXivxB2JPOI4D4-htxM5EwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_136.jpg", "136Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-C2Gkxmn91NY/XgxjnxS8sCI/AAAAAAAAIcI/M0kaPNxE4a86j6xTJBkov8FCeaCn76f9gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_137.jpg", "137Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-lu7FApYQggY/XgxjoupsraI/AAAAAAAAIcM/pN_uDXoLhyE3Y3Ep_I9tTtNXnbPBX0T5gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_138.jpg", "138Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-yzm-l9FYP9o/Xgxjo_9TQII/AAAAAAAAIcQ/n2TzyI0sLroyAz35gmenOeqbd1UzpehvQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_139.jpg", "139Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-kONpNIXNV5g/XgxjpZs_f3I/AAAAAAAAIcY/C-E17aRiQfAsRJTygTIqiH0mRkGa9hjogCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_140.jpg", "140Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-73BKAmA7G8U/Xgxjpr5HPbI/AAAAAAAAIcc/k46QXHdQvZQqzpOBVWLoWdQ_BTYzfVhcwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_141.jpg", "141Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // recycler_view must exist in chapter_main, or findViewById returns null and the next line
        // throws.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The content adapter is not set on the RecyclerView directly; it is handed to the ad
        // wrapper below.
        itemsAdapter = new ItemsAdapter(this, items);

        // The SDK is initialized before the wrapper is built. The wrapper takes its ad placement
        // id from the fb_native string resource and is given 2 as its ad interval.
        AudienceNetworkAds.initialize(this);
        FBNativeAdAdapter mFBNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        // Attaching the wrapper rather than itemsAdapter is what puts ads into the list.
        mRecyclerView.setAdapter(mFBNativeAdAdapter);
    }

    /**
     * Returns true only when the active network is connected or connecting and either the mobile
     * or the wifi info also reports connected or connecting. A null active network gives false. An
     * active network whose wifi and mobile lookups are both null or down also gives false.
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
// show alert dialog when internet is off
    public AlertDialog.Builder buildDialog(Context c) {

        // Only builds the dialog; the caller must call show() on the result.
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        // The title is a fixed literal, while the body text comes from the text string resource.
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Tapping Ok finishes this activity, so the list already built in onCreate goes
                // with it.
                finish();
            }
        });

        return builder;
    }
}
