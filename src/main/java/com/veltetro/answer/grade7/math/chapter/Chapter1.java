/*
 * Shows one chapter as a vertical list of image pages in a RecyclerView, with a native ad adapter
 * wrapped around the list adapter. onCreate first inflates chapter_main and calls isConnected. If
 * that fails, it shows the dialog from buildDialog, but still goes on to build the list. The eight
 * SubjectData entries go to ItemsAdapter, and FBNativeAdAdapter wraps that adapter with interval 2
 * before it is attached to the view.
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

public class Chapter1 extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);
        // The dialog only offers a way to leave the screen, since its Ok button calls finish. The
        // list below is built whether or not it appears.
        if(!isConnected(Chapter1.this)) buildDialog(Chapter1.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }
        ArrayList<SubjectData> subjectData = new ArrayList<>();
        // Each entry pairs an image URL with a label. The labels 3Aaq to 9Aaq follow the _3 to _9
        // suffixes of the file names, and the list closes with the same howtobuy entry that ends
        // the other chapter lists. Entries are passed to ItemsAdapter in the order they are added.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-ZpThO51g58o/XgxkJCc7aII/AAAAAAAAIho/gcwNLB45LxoSkZptRFdXtqxnhszzU6vaQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_3.jpg","3Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-WUP1TLq3y70/XgxkNgMa1WI/AAAAAAAAIiU/KkuRswu-8wEl3mvwB5moiZDWW-fCyxKcQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_4.jpg","4Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-KB-sp3Oymnw/XgxkROlKu-I/AAAAAAAAIjA/ed4JVJZtkRM56G7wvvMHa_bNQNaQ5ccHgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_5.jpg","5Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-z7i9O2kMYws/XgxkVKB8ekI/AAAAAAAAIjo/sx-8oXC89jEkf4blPKFXgsnjHrnfWXZRACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_6.jpg","6Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-kqwC1qECFvU/XgxkYuJuhFI/AAAAAAAAIkY/tgFpFYvj7MA4n3B9SZxAT1Z1wcLU3LnOwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_7.jpg","7Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-hj6Lg2-zr-c/Xgxkc52ivMI/AAAAAAAAIlM/GlCUS7G1LxAxq-Cdv0EQH8Gr2TITDIHqwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_8.jpg","8Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-pMa7Cb3gaIg/XgxkgAHbxsI/AAAAAAAAIls/CxGkEk4qEqEa3L7Po_8hhwwUhhqa3invgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_9.jpg","9Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));

        // findViewById only resolves recycler_view once chapter_main has been inflated above.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, subjectData);
        AudienceNetworkAds.initialize(this);
        // The wrapper built here, not itemsAdapter itself, is what the RecyclerView receives. It
        // is given the fb_native placement id from the string resources.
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
            NetworkInfo wifiInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileInfo = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // An active network must also show up as Wi-Fi or mobile. For example, an active link
            // over another transport, with both of these disconnected, makes the method return
            // false. Each getNetworkInfo result is null-checked before use.
            if((mobileInfo != null && mobileInfo.isConnectedOrConnecting()) || (wifiInfo != null && wifiInfo.isConnectedOrConnecting()))
            {
                return true;
            }
        }
        return false;
    }
    public AlertDialog.Builder buildDialog(Context context){
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // finish here closes this activity, not the context passed in. The builder is returned
        // without being shown, so the caller has to call show.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                finish();
            }
        });
        return builder;
    }
}
