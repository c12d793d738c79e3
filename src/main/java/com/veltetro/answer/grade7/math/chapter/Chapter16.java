/*
 * Builds the chapter screen that follows Chapter15 and works the same way. onCreate inflates
 * chapter_main and calls isConnected. If the device is offline it shows buildDialog's alert, whose
 * Ok button ends the activity. It then fills a SubjectData list, passes it to an ItemsAdapter,
 * wraps that in an FBNativeAdAdapter using the fb_native placement id, and sets the wrapper on the
 * RecyclerView.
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

public class Chapter16 extends AppCompatActivity {
    private RecyclerView mRecyclerView;
    private ItemsAdapter itemsAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This first inflation is the one that lets findViewById below succeed even when the
        // offline branch is taken.
        setContentView(R.layout.chapter_main);

        if (isConnected(Chapter16.this)) {
            setContentView(R.layout.chapter_main);
        } else {
            // onCreate does not stop here; the list is built underneath the dialog.
            buildDialog(Chapter16.this).show();
        }
        // Ten entries: nine pages labelled 142Aaq to 150Aaq, so the numbering continues straight
        // on from Chapter15's 141Aaq, followed by the shared howtobuy image.
        ArrayList<SubjectData> items = new ArrayList<>();
        items.add(new SubjectData("https://1.bp.blogspot.com/-QYwaRy8pmQE/XgxjqN4PlPI/AAAAAAAAIcg/N_xyL5zT204S7Qb7-E0ETGrYQEOi8rdfwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_142.jpg", "142Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-kZrxXXbifYY/XgxjqABZeBI/AAAAAAAAIck/0PtAcBH_1vAez0WwcWQeo7HYtThZ2xsvgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_143.jpg", "143Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-VKkRh55u3SQ/XgxjqoRtjyI/AAAAAAAAIco/H8m_Cu0Ip3IkCeIqk8CcGFTTYud3CyQngCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_144.jpg", "144Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-gU2fs8-_8Kc/XgxjrQdt9xI/AAAAAAAAIcw/Q93rHsKAHHIf1BEs1-A-n0i5XZ9uYKtKQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_145.jpg", "145Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-4YgzYEmDiw8/XgxjrYVuGII/AAAAAAAAIcs/GScmq_i_RdUYN7IJMySqTNtxCinICtOmQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_146.jpg", "146Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-yF2Ew7dUR9g/XgxjroNDoAI/AAAAAAAAIc0/WJvhGUhZVEodcikIcO4agE3wsFljposawCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_147.jpg", "147Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-R8TfJm0sOvM/Xgxjslm57RI/AAAAAAAAIc8/JQ30AwSHIL88QjPg5hKkfRySUju6DjznQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_148.jpg", "148Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-nRNDFt2O1HM/XgxjshA6jYI/AAAAAAAAIc4/QGUu4SSrbxMip0HYdyrbvbyBYvOTpA4sQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_149.jpg", "149Aaq"));
        items.add(new SubjectData("https://1.bp.blogspot.com/-RMC6IpoLtps/XgxjtkdofjI/AAAAAAAAIdE/b7fvaG-TVOkIdUxuKBlVRiI6plJsvsWEgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_150.jpg", "150Aaq"));
        // Same final entry as the other chapter screens, always kept last in the list.
        items.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg", "howtobuy"));


        // The lookup depends on chapter_main containing recycler_view; without it this returns
        // null and the next call throws.
        mRecyclerView = findViewById(R.id.recycler_view);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        // itemsAdapter holds only content rows; ads come from the wrapper built next.
        itemsAdapter = new ItemsAdapter(this, items);

        // The SDK is initialized before the ad wrapper is created, and the wrapper is built with
        // an ad interval of 2.
        AudienceNetworkAds.initialize(this);
        FBNativeAdAdapter mFBNativeAdAdapter = FBNativeAdAdapter.Builder
                .with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        // Only the wrapper is attached, so the content adapter reaches the list through it.
        mRecyclerView.setAdapter(mFBNativeAdAdapter);
    }

    /**
     * True requires two things: an active network that is connected or connecting, and a connected
     * or connecting wifi or mobile network. A null active network, or two null or idle per-type
     * results, yields false. Every lookup is null-checked before use.
     */
    public boolean isConnected(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = connectivityManager.getActiveNetworkInfo();
        if (activeNetwork != null && activeNetwork.isConnectedOrConnecting()) {
            android.net.NetworkInfo wifi = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            android.net.NetworkInfo mobile = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if ((mobile != null && mobile.isConnectedOrConnecting()) || (wifi != null && wifi.isConnectedOrConnecting()))
                return true;
            else return false;
        } else
            return false;
    }

    /**
     * Returns an unshown builder; onCreate calls show() on it only when isConnected is false.
     */
    public AlertDialog.Builder buildDialog(Context c) {

        AlertDialog.Builder builder = new AlertDialog.Builder(c);
        // The title is hard-coded, but the message is read from the text string resource.
        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");
        builder.setMessage(getString(R.string.text));
        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Ok closes the activity rather than just the dialog.
                finish();
            }
        });

        return builder;
    }

}
