/*
 * Shows a second chapter's answer pages the same way as Chapter3: a fixed list of image entries,
 * wrapped by ItemsAdapter and then by FBNativeAdAdapter, shown in a vertical RecyclerView.
 * onCreate checks connectivity first and shows a dialog whose Ok button closes the activity. It
 * still goes on to build the list and ads in the same call. Only the page data and the ad interval
 * differ from Chapter3; isConnected and buildDialog match it line for line.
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

public class Chapter4 extends AppCompatActivity {

    /**
     * Set once in onCreate and given the ad adapter; no other method reads it.
     */
    private RecyclerView mRecyclerView;
    /**
     * Holds the unwrapped page adapter that the ad adapter delegates to.
     */
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before findViewById below; the call sits outside the if so the layout is
        // present whether or not the dialog appears.
        setContentView(R.layout.chapter_main);

        // The dialog does not stop onCreate, so an offline user sees it on top of the fully set-up
        // list until Ok is pressed.
        if(!isConnected(Chapter4.this)) buildDialog(Chapter4.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Twenty page entries labelled 32Aaq to 51Aaq, then the howtobuy entry, give 21 items in
        // the order added.
        ArrayList<SubjectData> listSubSubject = new ArrayList<>();

        // Each SubjectData pairs an image URL with a label; the labels continue numbering from
        // Chapter3, which stops at 31Aaq.
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-4QKzWp7YiGo/XgxkKC150QI/AAAAAAAAIh0/AhMfeWokPiIFSTgAsKas5rLr3ca7EejaACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_32.jpg", "32Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-H7nkJI4ev-I/XgxkK7JmuZI/AAAAAAAAIh8/qyGiYB_ze3kMogtabUAAxnaPg5Re3toigCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_33.jpg", "33Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-CZLuKntxdPI/XgxkK_5bayI/AAAAAAAAIh4/bZnmaYbaR0MX1zQB4thtV_axTWI6W_xuACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_34.jpg", "34Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-63pKTIpCWno/XgxkLFZ_3xI/AAAAAAAAIiA/0J4OCTrOUsUmqkU1Trn4eZ6XRNbzEkPxwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_35.jpg", "35Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-7gU1Ts688MA/XgxkMJd_djI/AAAAAAAAIiE/wA0E1ewzHHoHPrQFGEwk85ngbyPXeqMqQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_36.jpg", "36Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-AX5sniEHm-M/XgxkMkCV2cI/AAAAAAAAIiI/u957Ksiqlxk1X7cNPruJjGY6PcrGix-twCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_37.jpg", "37Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-K0hVKj5HPsc/XgxkMsxM-SI/AAAAAAAAIiM/xAY8cZNrHuwcr4FJnLJKxNhMJ-wvDm67ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_38.jpg", "38Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-9jnqAuP5DoA/XgxkNO2-9aI/AAAAAAAAIiQ/JSIJs2Bn6wQuY4xZZyztLNdj7u7zkrydwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_39.jpg", "39Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-hGxaUlX96V4/XgxkN_fs-cI/AAAAAAAAIiY/e6mkOvOd9MgcxHqkU5ehZjroCPKi3TGvgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_40.jpg", "40Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-r6X4_RmwP4U/XgxkOJqX67I/AAAAAAAAIic/j2aZalrQ_UUCy4eP0re0J-wBGjZtTqTgQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_41.jpg", "41Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-W4k4Sw_rJyw/XgxkOAkw98I/AAAAAAAAIig/Lkj2dSn9rpMVCdkFLvk8HfrtdNBwQ1HOwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_42.jpg", "42Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-j7DigYJrVGo/XgxkOoTqJNI/AAAAAAAAIik/Sxw9ohtVPtY21A9TebB_BNwhOmDMRVamwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_43.jpg", "43Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-_bcVuq6DiiQ/XgxkO9GGOuI/AAAAAAAAIio/__fj6bvUmnI1jvfm9jOhlOGVK38DScC0ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_44.jpg", "44Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-1MtTs_GFACo/XgxkPNNGCnI/AAAAAAAAIis/iQgcs6o1pjMn5XtRmmZXaKlKCYK0AmB0gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_45.jpg", "45Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-wUGbWnR1GCQ/XgxkPlvsC7I/AAAAAAAAIiw/43iYFQGEIkwwgLsEQ6E7xZpCQQAb3ihDgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_46.jpg", "46Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-2noGrzkSxvE/XgxkQP4HixI/AAAAAAAAIi0/552fEqtWVGQTBHEq75w62NSM0ooncLmfwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_47.jpg", "47Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-jkNVc-6LHdI/XgxkQLJAEoI/AAAAAAAAIi4/EPtBlh_UVR8-IVXSpRT0Xgd9w3XmUh9DgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_48.jpg", "48Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-YYt_7mOUIL4/XgxkQnSAdQI/AAAAAAAAIi8/BBDWI1BbPr4YP4qm2AIr_h8FVjkFzqH0QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_49.jpg", "49Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-UUSlPNHcJi4/XgxkRHh5E4I/AAAAAAAAIjE/5agGTMs-xb4FZSdluBu4XAYX6O6jwApuQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_50.jpg", "50Aaq"));
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-mH9RYRYG-ss/XgxkR2LIfQI/AAAAAAAAIjI/GoKkFVFOhno0oaYBnS8EhfAx-Dp-rAChACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_51.jpg", "51Aaq"));

        // Same closing entry as Chapter3, kept after every page so it stays at the end of the
        // list.
        listSubSubject.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        // The ID must exist in chapter_main, or the calls on mRecyclerView below fail with a null
        // reference.
        mRecyclerView = findViewById(R.id.recycler_view);

        // A LinearLayoutManager gives a single vertical column, one entry per row.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, listSubSubject);

        // Initialization runs before the builder is created so the SDK is ready before the adapter
        // exists.
        AudienceNetworkAds.initialize(this);
        // The interval here is 4, where Chapter3 passes 3; the placement ID resource and the
        // wrapped adapter are otherwise set up the same way.
        FBNativeAdAdapter nativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(4)
                .build();

        // The RecyclerView is given the wrapper, so itemsAdapter is never attached to the view
        // directly.
        mRecyclerView.setAdapter(nativeAdAdapter);
    }

    /**
     * Needs both an active network that is connected or connecting and a Wi-Fi or mobile network
     * in that state. Wi-Fi connected with mobile null passes through the second condition; an
     * active network with neither Wi-Fi nor mobile connected or connecting returns false.
     */
    public boolean isConnected(Context context)
    {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork != null && activeNetwork.isConnectedOrConnecting())
        {
            // Either lookup can be null on a device without that network type, which the checks on
            // the next line allow for.
            NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting())) return true;
            else return false;
        }
        else
            return false;
    }

    /**
     * Builds an AlertDialog.Builder with a fixed title literal, a message from the text string
     * resource and a single Ok button.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {

                // finish closes this activity, so Ok leaves the chapter instead of just dismissing
                // the dialog.
                finish();
            }
        });

        return builder;
    }
}
