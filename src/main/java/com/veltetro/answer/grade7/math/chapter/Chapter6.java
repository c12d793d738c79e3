/*
 * Presents one chapter's images as a scrolling list, pairing each remote image URL with a label
 * and wrapping the content adapter in a native-ad adapter that the RecyclerView actually uses. On
 * creation it tests the network through isConnected and, when that fails, shows the dialog from
 * buildDialog. The list setup runs in both cases. Confirming the dialog closes the activity.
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

public class Chapter6 extends AppCompatActivity {

    /**
     * Holds the content adapter created in onCreate. It is only reachable through the ad wrapper
     * set on the RecyclerView.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.chapter_main);

        // The dialog is non-blocking here. Execution falls through to the list setup below even
        // when offline, and the activity stays open until OK is pressed.
        if(!isConnected(Chapter6.this)) {
            buildDialog(Chapter6.this).show();
        }
        else {
            setContentView(R.layout.chapter_main);
        }



        // Order of insertion is display order. The labels run 59Aaq through 67Aaq, nine entries,
        // each number matching the suffix of its image file name.
        ArrayList<SubjectData> data = new ArrayList<>();

        data.add(new SubjectData("https://1.bp.blogspot.com/-Yc2yck4gsWU/XgxkVPgRjfI/AAAAAAAAIjs/FiozYJUFRAglLj9Hn8HCC7xWhTtwpbBawCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_59.jpg","59Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-8ANmCRKOuhA/XgxkVpvjn4I/AAAAAAAAIjw/LF4tEiJWU5QEaSZDkvZyOk_zSKVmmou5gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_60.jpg","60Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-3SgqTX-U8nA/XgxkWEZMNII/AAAAAAAAIj0/Ti-1jHGFpBkuOcpBnc8HKVPnnhq32si7ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_61.jpg","61Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-ZE5EoNpnutg/XgxkWpiLAyI/AAAAAAAAIj8/lDfxL2E-mZAkCavBqZ6p_RXFD4U6WU0RQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_62.jpg","62Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-9iM5FhMPG_Y/XgxkWX0YUhI/AAAAAAAAIj4/KmprcVJrOwQLFRbxLdpeRfu1YOyRGFfkgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_63.jpg","63Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-Wx5VO-SlA-Q/XgxkWxmlxNI/AAAAAAAAIkA/80O_B0-49RAvJoI_KywbEREfQvO7KwLFACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_64.jpg","64Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-RuLhXyOsg2s/XgxkXKXMr8I/AAAAAAAAIkE/wnlnTWCINVAIXiFHlW4YrMQu-zqgI30egCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_65.jpg","65Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-McEKV7pIcXs/XgxkXRk6YKI/AAAAAAAAIkI/kkfSq9POiJIHOOWGkB3Hje4TkWgQKWz1QCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_66.jpg","66Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-ldMD_PkVyE8/XgxkXsrNEII/AAAAAAAAIkM/cGXzYiq4dp4bU7Q75aTeqfF4CwXNSHTlgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_67.jpg","67Aaq"));
        // The trailing howtobuy entry is the same image and label used at the end of the other
        // chapter lists.
        data.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, data);
        // The Audience Network SDK is initialized before the wrapper adapter is built and set on
        // the list.
        AudienceNetworkAds.initialize(this);
        // Unlike the other chapter screens here, which pass 2, this one passes an ad interval of
        // 3. Placement ID comes from the fb_native string resource. The actual spacing of ad rows
        // is computed inside FBNativeAdAdapter.
        FBNativeAdAdapter nativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(3)
                .build();

        mRecyclerView.setAdapter(nativeAdAdapter);
    }


    /**
     * Requires two checks to pass. First, the active network must be connected or connecting. Then
     * the Wi-Fi or the mobile network must also be connected or connecting. A null active network
     * returns false at once. If the active network is some other kind and neither Wi-Fi nor mobile
     * is up, the result is false as well.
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
     * Builds but does not show the dialog; onCreate calls show() on the result. The title is a
     * literal string and the message is read from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context context){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");

        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK finishes the whole activity, not just the dialog.
                finish();
            }
        });


        return builder;

    }

}
