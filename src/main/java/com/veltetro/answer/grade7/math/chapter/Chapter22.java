/*
 * Displays eleven numbered image pages and a final howtobuy entry in a vertical RecyclerView.
 * Native ads come in through an FBNativeAdAdapter that wraps the ItemsAdapter holding those
 * entries. onCreate tests the network with isConnected. If the device is offline, it shows the
 * dialog from buildDialog, and Ok on that dialog finishes the activity. The test does not cut
 * onCreate short, so the list, the ad SDK and the adapters are all created behind the dialog.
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

public class Chapter22 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The dialog is only shown, not waited on; execution carries on into the list setup below
        // in both cases.
        if(!isConnected(Chapter22.this)) buildDialog(Chapter22.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Entries are added in display order. This chapter holds the eleven numbered pages that
        // follow Chapter21's last one.
        ArrayList<SubjectData> itemsList = new ArrayList<>();
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-XaVyqCcu9Qc/XgxkA9L10WI/AAAAAAAAIgQ/EiJD0rV07twPJAu8r6hODFoYHCAlxU1CACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_197.jpg", "197Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-NEVDvzVXbK4/XgxkBMX2MQI/AAAAAAAAIgU/Dhp4j7gNvCgrLdHJBdKeBM5RIBX1_RBgwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_198.jpg", "198Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-xZVsR4lNaOk/XgxkBqQm2bI/AAAAAAAAIgY/dNzopNdbGLMcvnZGEbZlXFlOsDZahqowwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_199.jpg", "199Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-8SO6rUdr8OY/XgxkCjmF-3I/AAAAAAAAIgk/EONL6FDaNQ4NflN5t-3O_JvKbQ08FJQ7ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_200.jpg", "200Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-O26hXgETSHA/XgxkDafbVFI/AAAAAAAAIgo/p8m8wqKZnw8_DF7-d7wSGFPzxZjs-CFlACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_201.jpg", "201Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-76_xSHMwBS0/XgxkDrOu0CI/AAAAAAAAIgs/g_ADa9VybmYD06Jq05YGMhGVPMXAtj5ewCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_202.jpg", "202Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-huC-4yvfZ-I/XgxkD5bQ5pI/AAAAAAAAIgw/LPPCEMyl2SIbOHjSl86_B9EYQ4nDyu1iwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_203.jpg", "203Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-iD8yI-Th-ro/XgxkEu-ZjJI/AAAAAAAAIg0/uLZNI6j6rqwbqz2hG402vhSM-ks7e_EbgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_204.jpg", "204Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-nQ4nNjS3JMo/XgxkE-DoctI/AAAAAAAAIg4/mRcu0H0IXNYPCyhKEBynjjsmtyxgSr_AQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_205.jpg", "205Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-pIt4fQ7BprU/XgxkE0XZX5I/AAAAAAAAIg8/AU1NaiN45rE-1P17VI4BiUeWhATmrwOqgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_206.jpg", "206Aaq"));
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-IVAA70-ib3c/XgxkFh5ImAI/AAAAAAAAIhA/py8uMc41W0ss4PvqjVWfHLG_n-KuPv8dACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_207.jpg", "207Aaq"));
        // The howtobuy entry uses the same URL and label that close the Chapter20 and Chapter21
        // lists.
        itemsList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        // Looked up after the layout is set, so it finds the RecyclerView in the layout currently
        // on screen.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,itemsList);

        // Initialising the ad SDK comes before the native-ad wrapper is built from this activity's
        // resources.
        AudienceNetworkAds.initialize(this);


        // The RecyclerView receives this wrapper rather than itemsAdapter. Its builder gets the
        // fb_native string resource and an item interval of 2, and the wrapper decides how ads are
        // interleaved.
        FBNativeAdAdapter mAdapter = FBNativeAdAdapter.Builder.with( getResources().getString(R.string.fb_native), itemsAdapter )
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(mAdapter);
    }

    /**
     * First requires an active network that is connected or connecting. Then it also requires the
     * Wi-Fi or mobile network to be connected or connecting. For example, an active network with
     * mobile up returns true, while one with neither Wi-Fi nor mobile up returns false.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            NetworkInfo wifiNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // getNetworkInfo may return null for a type the device does not have, so each network
            // is null-checked before isConnectedOrConnecting is called.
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
     * The builder is built from the passed context, but the message string is read through this
     * activity. It is returned unshown for the caller to display.
     */
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // Ok finishes the activity. The builder stays cancelable by default, so dismissing the
        // dialog another way leaves the chapter list open.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }

}
