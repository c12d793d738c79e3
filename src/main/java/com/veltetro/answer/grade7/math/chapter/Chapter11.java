/*
 * Shows one chapter as a vertical RecyclerView list of image pages, with a native ad adapter
 * wrapped around the list adapter. onCreate inflates chapter_main and calls isConnected. If that
 * fails, it shows the dialog from buildDialog, whose Ok button ends the activity, and then builds
 * the list regardless. Eleven SubjectData entries go to ItemsAdapter. FBNativeAdAdapter wraps that
 * adapter with interval 2, using the fb_native placement string, and the wrapper is attached to
 * the view.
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

public class Chapter11 extends AppCompatActivity  {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog appears over the screen, but the code below still runs, so the list and ads
        // are set up even when offline.
        if(!isConnected(Chapter11.this)) buildDialog(Chapter11.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        ArrayList<SubjectData> subjectData = new ArrayList<>();

        // Ten numbered entries, labelled 100Aaq to 109Aaq to match the _100 to _109 image names,
        // are followed by the shared howtobuy entry, for eleven in all. ItemsAdapter receives them
        // in this order.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-6cYI8mOqKbQ/XgxjZPsnt7I/AAAAAAAAIZg/dncvSIb13fE3_0cC3HaaJIO62HflHKFFQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_100.jpg","100Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-3fnBWBKrQq8/XgxjZ-rJDzI/AAAAAAAAIZs/u-LIkbkaC4Q9-opzRqeqt44LQrP7q5iWQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_101.jpg","101Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-zCb5BUxnAQY/XgxjaTLeq4I/AAAAAAAAIZw/CkO9zd3FCx0OfXhNRTPeA-giYj3zJaERACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_102.jpg","102Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-NXKrdvFp95g/XgxjbJLXMnI/AAAAAAAAIZ0/XJFUbxshrhk6YSTAEIXtvMe5Z06QSEMoQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_103.jpg","103Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-3tnPC1ftG6k/XgxjbFE12zI/AAAAAAAAIZ4/vMYoUTm5wqERebA081x2yd3pRpFssxyBACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_104.jpg","104Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-dgzgYsk5RpA/XgxjbqW2ssI/AAAAAAAAIZ8/0HgjY18AfYAsPjLdi9KBWSXE9bCH2X8SwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_105.jpg","105Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-19zDkXsVXNo/Xgxjb2LELhI/AAAAAAAAIaA/M5QZoum9Jz0EEreB5g4DVDYvdNgYAK9xwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_106.jpg","106Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-O_HWb8ZBfeQ/XgxjcbyctJI/AAAAAAAAIaE/hFdSzX0stDoRL54rxF1ePLr5RPm5fXkuACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_107.jpg","107Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-d1MbMpket6U/XgxjcYQwoMI/AAAAAAAAIaI/1cPNPj1YOkoW9KGiQzFmq8xGZA30Pxx1ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_108.jpg","108Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-l-zvefWzkNE/Xgxjc3mEyYI/AAAAAAAAIaM/eNfrZri6i0E--wyfJLwxiD-FDR9pyH20ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_109.jpg","109Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        // recycler_view exists only after chapter_main has been inflated by setContentView above.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, subjectData);
        // The Audience Network SDK is started before the native ad adapter that wraps itemsAdapter
        // is built.
        AudienceNetworkAds.initialize(this);
        // The RecyclerView gets this wrapper rather than itemsAdapter, so any change to the list
        // adapter reaches the screen through the wrapper.
        FBNativeAdAdapter adapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();
        mRecyclerView.setAdapter(adapter);

    }
    public boolean isConnected(Context context){
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // When no network is active, this gives null and the method falls through to return false.
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        if(activeNetwork != null && activeNetwork.isConnectedOrConnecting()){
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // The result is true only when Wi-Fi or mobile is connected or connecting. For
            // example, an active network with both of them disconnected gives false.
            if((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))
            {
                return true;
            }
        }
        return false;
    }
    /**
     * Only builds the dialog. onCreate calls show on the returned builder when isConnected is
     * false.
     */
    public AlertDialog.Builder buildDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // finish ends the enclosing activity, whatever context was passed in to build the dialog.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
