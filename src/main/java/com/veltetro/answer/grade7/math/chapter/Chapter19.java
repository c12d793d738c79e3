/*
 * Builds a shorter chapter screen with the same flow as Chapter18. It inflates the layout, warns
 * with a dialog when isConnected fails, and fills a fixed list of image URL and label pairs. It
 * then initializes the ad SDK and shows the list through an FBNativeAdAdapter that wraps
 * ItemsAdapter.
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

public class Chapter19 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    /**
     * Passed into the ad adapter builder as the inner adapter and never set on the RecyclerView on
     * its own.
     */
    private ItemsAdapter itemsAdapter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Set first so findViewById below has views to search, even when the offline dialog is
        // shown.
        setContentView(R.layout.chapter_main);

        //Check the connection internet
        if (!isConnected(this)) buildDialog(this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        // Six entries, each with an image URL and a label; their order here is the order passed to
        // ItemsAdapter.
        ArrayList<SubjectData> subjectDatas = new ArrayList<>();

        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-83LYD5-W2Ss/Xgxj3q8fvrI/AAAAAAAAIew/PjnwdPJzXJEVyUURw8vWm7IDbuG0DewcQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_175.jpg","175Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-_Z4zpWcqxrM/Xgxj4pUdH6I/AAAAAAAAIe0/en5b4Scg54EXEcW7xAZ9-7dPvvPYc_I6gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_176.jpg","176Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-qk0zoLyq-4c/Xgxj48zloUI/AAAAAAAAIe8/EYKrJpVnbrgEeSVcSDnkyq6X2x8UthVZQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_177.jpg","177Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-Ywoqfv06CqQ/Xgxj46QhE_I/AAAAAAAAIe4/jLPRqwNjgjkfzaneR82g01Usto-JF0AtQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_178.jpg","178Aaq"));
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-6kO3F7knlsQ/Xgxj5ZD_NNI/AAAAAAAAIfA/BlD-_5Ino7czxGgYEwZeyds0-JHiRs8PgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_179.jpg","179Aaq"));
        // Closing howtobuy entry, identical across the chapter screens.
        subjectDatas.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this,subjectDatas);

        // The SDK is initialized before the wrapping adapter is built and attached.
        AudienceNetworkAds.initialize(this);
        FBNativeAdAdapter adAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adAdapter);
    }



    //Check connection and dialog method
    public boolean isConnected ( Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo activeNetInfo = cm.getActiveNetworkInfo();
        // A null active network, or one that is neither connected nor connecting, skips straight
        // to false.
        if (activeNetInfo != null && activeNetInfo.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Only Wi-Fi or mobile state counts here; if both lookups return null or are idle, the
            // result is false despite the active network.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());
        }
        return false;
    }
    /**
     * Hands back an unshown builder; onCreate calls show() on it only when the connectivity check
     * fails.
     */
    public AlertDialog.Builder buildDialog (Context c){
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // The single positive button closes the activity through finish, and the dialog offers no
        // other action.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;

    }
}
