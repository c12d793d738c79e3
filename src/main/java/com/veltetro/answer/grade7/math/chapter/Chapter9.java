/*
 * Shows one chapter's answer pages as a scrolling list of image entries with native ads mixed in.
 * onCreate first checks connectivity with isConnected. When that check finds no usable Wi-Fi or
 * mobile link, it shows the dialog from buildDialog, whose Ok button closes the activity; the list
 * is built either way. Each SubjectData pairs an image URL with a short label. The resulting
 * ItemsAdapter is wrapped by an FBNativeAdAdapter, and the wrapper is what the RecyclerView
 * receives.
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

public class Chapter9 extends AppCompatActivity {
/**
 * Assigned once in onCreate after the layout is set; findViewById must run after setContentView or
 * it finds nothing.
 */
private RecyclerView mRecyclerView;
/**
 * Holds the plain page adapter; it is never attached to the RecyclerView directly, only through
 * the ad wrapper.
 */
private ItemsAdapter itemsAdapter;

@Override
protected void onCreate(Bundle savedInstanceState) {
super.onCreate(savedInstanceState);

setContentView(R.layout.chapter_main);
// The activity itself is the context. A false result only queues the dialog, so onCreate still
// goes on to build and attach the list below.
if(!isConnected(Chapter9.this))

{
// show() on the builder creates and displays the dialog in one step; its only button calls
// finish() on this activity.
buildDialog(Chapter9.this).show();
}
else

{
setContentView(R.layout.chapter_main);
}
//recycler view

ArrayList<SubjectData> modelList = new ArrayList<>();
// Entries are added in display order and ItemsAdapter receives the list as built, so the labels
// with suffixes 79 through 94 appear top to bottom, one entry per page image.
modelList.add(new SubjectData("https://1.bp.blogspot.com/-7ZUmiSdNZCA/XgxkcLIIsKI/AAAAAAAAIlA/yoIwSE-AfkcIEuGYyJFgXFkvhOW11ZQswCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_79.jpg", "79Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-NyrrbDQzuiU/Xgxkcy336UI/AAAAAAAAIlE/_EQRPLlrhlQzwaEzAwI7bssRAuf5HqsrwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_80.jpg", "80Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-CUGk33Okoqo/Xgxkc0UR0vI/AAAAAAAAIlI/HBzkoQ0dywAgIuiH9BgPbDYcBxyu8jiYwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_81.jpg", "81Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-Txsqgop7SGk/Xgxkd8rxawI/AAAAAAAAIlQ/wKeFGnd1y-QGHMaXQF_-65qGmQYVO-xGQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_82.jpg", "82Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-7TZFRUO8pwA/XgxkeJ4dm1I/AAAAAAAAIlY/nhGTAAaAackUl0YCOkmuQSbmQYzNrS2BgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_83.jpg", "83Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-Ad-DRqMuofw/XgxkeMsqRNI/AAAAAAAAIlU/32tXx3ZVIKYS_zBbcHXvApi0JRsv5p4lACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_84.jpg", "84Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-FoKoGG0VWdQ/XgxkezRXRKI/AAAAAAAAIlc/onQ5UdZ89bkxIgDAO1EBYW364Bjv3gh4QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_85.jpg", "85Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-z4ccWlkCefI/XgxkfDk69UI/AAAAAAAAIlg/tX6Q8YR7dDIjPSYvzahcg9DL5am3-5oiwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_86.jpg", "86Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-cLOQtxPqwoM/XgxkfDZt7qI/AAAAAAAAIlk/JL6kNhi_PNcJj9zsYZKlHA7w-GiXJIaDQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_87.jpg", "87Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-JjZmIlrK9-M/Xgxkf_n89UI/AAAAAAAAIlo/6Omtw4ktHHwF5wPl8ov8cuImTtPYMbn7ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_88.jpg", "88Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-AcaHgeMO8bU/XgxkgOrEW0I/AAAAAAAAIlw/fMnrtb5VK9IjmDgmKEXJ8HUJBesoQVTiwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_89.jpg", "89Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-hKXjMqVLU3Q/XgxkhJOXf2I/AAAAAAAAIl0/WefLwzVie582R59eKhBI3J5-3sEkodkDACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_90.jpg", "90Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-KRyy0-_vnkw/XgxkhLgPPOI/AAAAAAAAIl8/smugTQqohCgt5mvxKP-v10Qw1JDmjjTaQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_91.jpg", "91Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-ostaO8m53_Q/XgxkhNFiwXI/AAAAAAAAIl4/eaerfjd6zgYraRih7gz6fXiFEIvR85pfQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_92.jpg", "92Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-y2tHglk6b2Y/XgxkiGit_XI/AAAAAAAAImA/QnNSmi5MR5cW33CvYQsABKIS9lY40Ws1gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_93.jpg", "93Aaq"));
modelList.add(new SubjectData("https://1.bp.blogspot.com/-AU3Ldk2PQy4/XgxkibAmoQI/AAAAAAAAImE/O16LZXPKTrsxVfc22bdjcVqRBmi9PiougCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_94.jpg", "94Aaq"));

// This entry is added after the numbered pages and carries the label howtobuy, so it sits last in
// the list.
modelList.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));
mRecyclerView = findViewById(R.id.recycler_view);
// A LinearLayoutManager in its default vertical orientation lays the entries out as a single
// column.
mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
// This adapter is passed to the ad builder below, which wraps it, rather than being set on the
// view here.
itemsAdapter = new ItemsAdapter(this, modelList);

////native Ad****
        AudienceNetworkAds.initialize(this); FBNativeAdAdapter nativeAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
        .adItemInterval(3)
        .build();
        // The ad network is initialized just before the wrapper is built. The wrapper gets its
        // placement id from the fb_native string resource and an ad item interval of 3.
        mRecyclerView.setAdapter(nativeAdapter);

        }
/**
 * Returns true only when there is an active network that is connected or connecting and, in
 * addition, the Wi-Fi or mobile network is connected or connecting.
 */
public boolean isConnected(Context context)
{
        ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();

       // A null active network means no connection at all and falls through to the final false
       // without the per-type lookups.
       if(networkInfo!=null&&networkInfo.isConnectedOrConnecting())
       {
       NetworkInfo wifiNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
       NetworkInfo mobileNetwork = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
             // If the active network is some other type while Wi-Fi and mobile are both down, both
             // tests fail and the method returns false even though a connection exists.
             if((mobileNetwork!=null&&mobileNetwork.isConnectedOrConnecting())||(wifiNetwork!=null&&wifiNetwork.isConnectedOrConnecting()))
            {
            return true;
            }
        else {
        return false;}
        }
                return false;
        }

        /**
         * Returns a builder that has not been shown; the caller decides when to show it. The title
         * is a fixed string and the message comes from the text string resource. Ok calls finish()
         * on this activity, not on whatever activity c refers to.
         */
        public AlertDialog.Builder buildDialog(Context c)
        {
       AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener()
        {
        @Override
        public void onClick(DialogInterface dialogInterface, int i)
        {
        finish();
        } });
        return builder;
        }
        }
