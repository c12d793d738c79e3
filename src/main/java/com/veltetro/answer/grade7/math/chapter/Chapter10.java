/*
 * Shows a chapter screen made of image entries in a vertical RecyclerView, with a native ad
 * adapter wrapped around the list adapter. onCreate inflates chapter_main and checks connectivity
 * with isConnected. If the check fails, it shows the dialog from buildDialog, whose Ok button
 * finishes the activity. Six SubjectData entries then go to ItemsAdapter, which FBNativeAdAdapter
 * wraps with interval 2 before the RecyclerView gets it.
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

public class Chapter10 extends AppCompatActivity  {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // When the check fails, the dialog is shown but not awaited, so the list below is still
        // set up behind it.
        if(!isConnected(Chapter10.this)) buildDialog(Chapter10.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        ArrayList<SubjectData> subjectData = new ArrayList<>();

        // Labels 95Aaq to 99Aaq match the _95 to _99 endings of their image names, followed by the
        // shared howtobuy entry, giving six entries in all.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-rbMh-Fqx9is/XgxkiuM3qhI/AAAAAAAAImI/MD8OH_CRiH0cfh09gXjdTshWh1gboacRgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_95.jpg","95Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-M5eM_dIfQbM/XgxkjFwq7kI/AAAAAAAAImM/_L_1FKW8BS8Pwdpy69RwmY5IMLaepIkygCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_96.jpg","96Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-BODJWrg5l2k/XgxkjnhirPI/AAAAAAAAImU/XwvPHP1-XqclDMxu_SyBPh6082FWqBJHQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_97.jpg","97Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-HnBdH4D_k1w/XgxkjkHB6eI/AAAAAAAAImQ/0a_l_nThYcw6sBo0uKcK5OM95OS-7C5qwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_98.jpg","98Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-HI6Z2dtV3N0/XgxkkZG8HfI/AAAAAAAAImY/XE0_6KSlekUeZc1RBt_T_XHDWql2NlE6QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_99.jpg","99Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));


        // This must come after setContentView, because recycler_view is part of the chapter_main
        // layout.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, subjectData);
        // The SDK is started before the builder is used, and the builder takes the fb_native
        // string and itemsAdapter as its inputs.
        AudienceNetworkAds.initialize(this);
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(adapter);

    }
    public boolean isConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork != null && activeNetwork.isConnectedOrConnecting()){
            // getNetworkInfo for a given type may give null when the device lacks that kind of
            // network, so both results are null-checked in the test below.
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Returns an unshown builder with a fixed title and the text string resource as its message.
     * The caller decides when to call show.
     */
    public AlertDialog.Builder buildDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Only this button closes the activity. Dismissing the dialog any other way leaves the
        // screen open.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
