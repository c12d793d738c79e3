/*
 * Shows one chapter as a vertical list of images, each entry built from a remote image URL and a
 * short label, with the list passed through a native-ad wrapper before it reaches the
 * RecyclerView. onCreate checks connectivity with isConnected and, if offline, shows the dialog
 * from buildDialog. The list is built either way. The dialog's OK button finishes the activity.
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

public class Chapter5 extends AppCompatActivity {

    /**
     * Assigned once in onCreate. The RecyclerView is given the ad wrapper around this adapter, not
     * this adapter directly.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.chapter_main);

        // Showing the dialog does not stop onCreate, so the list below is still built while
        // offline. Leaving the screen depends on the user pressing OK.
        if(!isConnected(Chapter5.this)) buildDialog(Chapter5.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }




        // Entries are shown in insertion order. The labels run 52Aaq through 58Aaq, seven entries,
        // and each number matches the number at the end of its image file name.
        ArrayList<SubjectData> data = new ArrayList<>();

        data.add(new SubjectData("https://1.bp.blogspot.com/-vEW6m81cwfU/XgxkSh6UbrI/AAAAAAAAIjM/d-GJAsyTe_MUYDvBnWxB7wtTG2SRPhw8ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_52.jpg","52Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-JdJPLx4eyJQ/XgxkSrohl2I/AAAAAAAAIjQ/MZnrmssVUPgIX2iOE5j8SxqHbqgVuFZXQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_53.jpg","53Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-LhT9E6vQLQo/XgxkS06SLmI/AAAAAAAAIjU/oL_2KZD4aFYuHzYBtLTpeEIENMogR_gRwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_54.jpg","54Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/--71KRvlqVOs/XgxkTxOzJiI/AAAAAAAAIjY/GNOslEHAtI87f79RDWfKaItMX9wixs3-QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_55.jpg","55Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-fpWhiRNbJmQ/XgxkT1kHDNI/AAAAAAAAIjc/QMzVaPWjceYYxRjP2pGwzWrinNMqhRlbgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_56.jpg","56Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-NcJC3zyX28Q/XgxkUJjzXBI/AAAAAAAAIjg/Hpl_qYenOP0OI51EhoVTIFFRXnULDu2dQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_57.jpg","57Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-dvcGFNw44Wc/XgxkUgHk0OI/AAAAAAAAIjk/SYO_3tApP_cHumPEqNw6oGndSWZ_JxBeACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_58.jpg","58Aaq"));
        // The same howtobuy entry closes the list in every chapter screen shown here.
        data.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, data);
        // Initializes the Audience Network SDK before the ad wrapper is built and attached below.
        AudienceNetworkAds.initialize(this);
        // The wrapper takes the placement ID from the fb_native string resource and the content
        // adapter, with an ad interval of 2. How ad rows are interleaved with content is decided
        // inside FBNativeAdAdapter.
        FBNativeAdAdapter nativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(nativeAdAdapter);
    }



    /**
     * True only when the active network is connected or connecting and, in addition, the Wi-Fi or
     * mobile network reports connected or connecting. No active network gives a null info and
     * false. An active network of another type, while neither Wi-Fi nor mobile is up, also gives
     * false.
     */
    public boolean isConnected(Context context){

        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);

        NetworkInfo info = connectivityManager.getActiveNetworkInfo();

        if (info != null && info.isConnectedOrConnecting()) {

            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());

        }
        else return false;

    }

    /**
     * Returns the builder without showing it, so the caller chooses when to call show(). The title
     * is a fixed string, and the message comes from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context context){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");

        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Pressing OK ends this activity rather than only dismissing the dialog.
                finish();
            }
        });


        return builder ;

    }

}
