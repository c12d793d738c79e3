/*
 * Presents one chapter's nine numbered answer images plus a closing howtobuy item in a
 * RecyclerView, with native ads inserted by a wrapping adapter. onCreate sets the layout, and if
 * isConnected is false it shows the dialog from buildDialog, whose Ok button finishes the
 * activity. The list, its ItemsAdapter and the FBNativeAdAdapter around it are set up on every
 * run, because showing the dialog does not stop onCreate.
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

public class Chapter14 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout goes in before the connectivity check, so recycler_view is present for
        // findViewById on either branch.
        setContentView(R.layout.chapter_main);

        // Control returns from show() at once, so the list below is built behind the dialog.
        if (!isConnected(Chapter14.this)) buildDialog(Chapter14.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }

        // Each SubjectData takes an image URL and a label. The labels here run from 123Aaq to
        // 131Aaq, following Chapter13's last label, 122Aaq.
        ArrayList<SubjectData> subjectData = new ArrayList<>();

        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-chP2XNEUV5Q/XgxjivxPtvI/AAAAAAAAIbM/Lzxs7ChZJ_M3YYYtE5GTqpiKENIK3mWawCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_123.jpg", "123Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-fcQEJFbwrUk/Xgxji4aodVI/AAAAAAAAIbQ/aIjn_0UsBKsrA7v_VjfdjKR1XVNtwKXBQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_124.jpg", "124Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-8gMsyCB61KI/Xgxjjd3Nn-I/AAAAAAAAIbU/obnw9pi4FKEj9vYE99aVuwB-iHL28uBLQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_125.jpg", "125Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-POWL97kzdqg/Xgxjjl1fHGI/AAAAAAAAIbY/mAvNsx_n5X4jTk-I5JL6E6IJOKNrpyFDQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_126.jpg", "126Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-eVtCqNVJTko/XgxjkCr196I/AAAAAAAAIbc/3j3afjUk3iANH0gWvuYqf4KPXi2v0ThEgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_127.jpg", "127Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-mkQatX95bEw/XgxjkpUqpzI/AAAAAAAAIbg/GfG1lI_f81creO7j8Eh4sEB6oBm2WZtnACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_128.jpg", "128Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-_fymH5Vb1Cc/Xgxjknh5-5I/AAAAAAAAIbk/xsAljbOBXlIoRuOSZzB7EAlwNIibuP7pQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_129.jpg", "129Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-gXhhYooZhKw/XgxjluZme-I/AAAAAAAAIbw/lA-ICb89HBIuFCT7QIpOmkdvZbbw29U5gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_130.jpg", "130Aaq"));
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-RUCQ8yrgBb8/XgxjlodexpI/AAAAAAAAIbs/8GfA1Jwb0aAredbyKYWV7-JKnnjSZLuZgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_131.jpg", "131Aaq"));
        // The final howtobuy entry repeats the URL and label used in the other chapter activities.
        subjectData.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));

        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // itemsAdapter holds the content rows but is not attached to the RecyclerView itself; only
        // the ad adapter wrapping it is.
        itemsAdapter = new ItemsAdapter(this, subjectData);

        // The Audience Network SDK is initialized before the ad adapter that relies on it is
        // built.
        AudienceNetworkAds.initialize(this);
        // The fb_native string resource gives the placement id, and an ad item interval of 2 is
        // set on the wrapper around itemsAdapter.
        FBNativeAdAdapter adAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter).adItemInterval(2).build();
        mRecyclerView.setAdapter(adAdapter);
    }

    //check the internet connection
    public boolean isConnected(Context context) {
        // Both conditions must hold for true: the active network is connected or connecting, and
        // so is the Wi-Fi or the mobile network. With no active network at all,
        // getActiveNetworkInfo returns null and the result is false.
        ConnectivityManager connMgr = (ConnectivityManager) context.getSystemService(CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        if (networkInfo != null && networkInfo.isConnectedOrConnecting()) {

            android.net.NetworkInfo wifi = connMgr.getNetworkInfo(ConnectivityManager.TYPE_WIFI);

            android.net.NetworkInfo mobile = connMgr.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);

            // A null entry for either network type is treated as not connected.
            return (mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting());

        } else return false;
    }

    //Notify dialog when internet not available
    public AlertDialog.Builder buildDialog(Context c) {
        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        // The only button is Ok, and it calls finish(), so this activity closes instead of staying
        // on the list.
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {

                finish();
            }
        });
        // The builder is returned unshown; onCreate calls show() on it.
        return builder;
    }
}
