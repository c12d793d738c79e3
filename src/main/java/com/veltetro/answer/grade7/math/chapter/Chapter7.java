/*
 * Lists one chapter's images in a RecyclerView, each item a remote image URL with a label, and
 * routes the content adapter through a native-ad wrapper. onCreate runs the connectivity check in
 * isConnected and, if it fails, shows the dialog from buildDialog. The list is set up regardless,
 * and the dialog's OK button finishes the activity.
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

public class Chapter7 extends AppCompatActivity {

    /**
     * Created in onCreate and wrapped by the ad adapter; the RecyclerView never holds it directly.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.chapter_main);

        // Showing the dialog does not end onCreate, so the list setup below still runs when
        // offline.
        if(!isConnected(Chapter7.this)) buildDialog(Chapter7.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }


        // Items display in the order added. Labels run 68Aaq through 72Aaq, five entries, each
        // number repeated at the end of its image file name.
        ArrayList<SubjectData> data = new ArrayList<>();

        data.add(new SubjectData("https://1.bp.blogspot.com/-cDe3s-J1ODo/XgxkYVnD40I/AAAAAAAAIkU/5t-S2qSLEqssxo0ViXOkXXFvoO2jlNbVQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_68.jpg","68Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-T6D5jdwubmg/XgxkYFa_N_I/AAAAAAAAIkQ/PjjCh1qOROsIC6JQmTnDay5cr4K1dmyWQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_69.jpg","69Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-0S8gzJa5QHE/XgxkY42mOJI/AAAAAAAAIkc/PgeHiN2gzZApGTbj1xEnIraI-QgHfoPTwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_70.jpg","70Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-Nk5PfYl-tuI/XgxkZYBTGxI/AAAAAAAAIkg/bc_Vd82VfYEeDK4hNPBphUooAFlV_zw2gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_71.jpg","71Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-SE7RGxKSIyk/XgxkZppPDdI/AAAAAAAAIkk/nlK9W6P_0K0s6H1E7VE_eNjDRZqUOgprQCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_72.jpg","72Aaq"));
        // The howtobuy entry that ends every chapter list shown here.
        data.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, data);
        // Initializes the Audience Network SDK ahead of building the ad wrapper.
        AudienceNetworkAds.initialize(this);
        // Placement ID from the fb_native string resource, ad interval 2. Where ad rows fall among
        // the five content entries and the closing one is decided inside FBNativeAdAdapter.
        FBNativeAdAdapter nativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(nativeAdAdapter);
    }


    /**
     * Returns true only if the active network is connected or connecting and either Wi-Fi or
     * mobile is connected or connecting too. Without an active network, info is null and the
     * result is false. Any other active network type with Wi-Fi and mobile both down also yields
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
     * Returns an unshown builder for the caller to show. The title is a fixed string, and the
     * message is the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context context){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");

        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK closes the activity, not only the dialog.
                finish();
            }
        });


        return builder ;

    }

}
