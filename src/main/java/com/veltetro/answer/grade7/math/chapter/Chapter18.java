/*
 * Shows one chapter as a vertical list of images. onCreate sets the layout and checks connectivity
 * with isConnected. If that check fails, it shows the dialog from buildDialog, then builds a fixed
 * list of image URL and label pairs. The list goes into ItemsAdapter. The Audience Network SDK is
 * then initialized, FBNativeAdAdapter wraps ItemsAdapter, and that wrapper is what the
 * RecyclerView displays. Setup carries on while the dialog is up, so the list is attached behind
 * it, and only pressing Ok ends the activity.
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

public class Chapter18 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    /**
     * Holds the chapter list, but it is never set on the RecyclerView directly; it is only handed
     * to the ad adapter builder as the inner adapter.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflating the layout before the connectivity check means recycler_view can be found
        // later whichever branch runs.
        setContentView(R.layout.chapter_main);

        //Check the connection internet
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Each entry pairs a .jpg URL with a short label, and entries reach the adapter in the
        // order they are added here.
        ArrayList<SubjectData> subjectDatas = new ArrayList<>();

        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-BZqm8yplnJI/XgxjzrkcQeI/AAAAAAAAIeI/efYAgOvdvio-4GVyDf9fjAD2IfCMY9JbgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_166.jpg","166Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-s89Umka02-c/Xgxj0tJ0HLI/AAAAAAAAIeM/2KbKYxOBrWY_LT_ERENGOZhYDlh1uKnqgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_167.jpg","167Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-n44C_XY6p6o/Xgxj03n_7dI/AAAAAAAAIeU/zRt4IxV-L8YlvSAgJnNq-Z4cRu8ECeu3wCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_168.jpg","168Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-6GMOLABPMdk/Xgxj01k1U4I/AAAAAAAAIeQ/LxNv-2ebVoEMKGEPX336aG9ElbI0FMTEwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_169.jpg","169Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-BB6M9IRd8Tc/Xgxj2V23WaI/AAAAAAAAIec/vf4iVhELz2oBricY_JnvQwkZXt08_3UZACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_170.jpg","170Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-Nzktb7Is-fo/Xgxj2VXVL4I/AAAAAAAAIeg/9necFSnDSA049Airjjxs3PFB919tPX69QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_171.jpg","171Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-f3nd-TekzJo/Xgxj2qvnWqI/AAAAAAAAIek/2rGSVYJi-O41PNYkOT0J53EH7bKQx_J6QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_172.jpg","172Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-DWpsTrnVPkA/Xgxj3re1uDI/AAAAAAAAIeo/X7islWQB19Y2KZB-x7JRHeoTbEv22XwygCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_173.jpg","173Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-XLzLpbPTfm0/Xgxj3hhnXiI/AAAAAAAAIes/eh51369J_P08T8IM6ZLUtAMGipcCQwjlwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_174.jpg","174Aaq"));
        // The last entry, labelled howtobuy, uses the same URL and label that also close the lists
        // in Chapter19 and Chapter2.
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,subjectDatas);

        AudienceNetworkAds.initialize(this);
        // Wraps itemsAdapter using the fb_native string resource as the first argument and passes
        // 2 as the ad item interval; the wrapper, not itemsAdapter, becomes the list's adapter.
        FBNativeAdAdapter adAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adAdapter);
    }


    //Check connection and dialog method
    public boolean isConnected ( Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Even with an active network, true needs Wi-Fi or mobile to be connected or
            // connecting, so an active network of another type, or null info for both, gives
            // false.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;
    }
    /**
     * Returns the configured builder without showing it, so the caller must call show(); c only
     * constructs the dialog, while the message comes from this activity's resources.
     */
    public AlertDialog.Builder buildDialog (Context c){
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Ok is the only button set, and pressing it finishes this activity, leaving the chapter
        // screen.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;

    }
}
