/*
 * Displays one chapter as a list of remote images with labels, feeding the content adapter through
 * a native-ad wrapper that is what the RecyclerView uses. onCreate checks connectivity via
 * isConnected and shows the buildDialog dialog if that check fails, then builds the list in either
 * case. Pressing OK in the dialog finishes the activity.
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

public class Chapter8 extends AppCompatActivity {

    /**
     * Set in onCreate and reached only through the ad wrapper attached to the RecyclerView.
     */
    private ItemsAdapter itemsAdapter;
    private RecyclerView mRecyclerView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {

            super.onCreate(savedInstanceState);
            setContentView(R.layout.chapter_main);

        // The dialog does not halt onCreate, so the list is still built while offline, and the
        // screen stays until OK is pressed.
        if(!isConnected(Chapter8.this)) buildDialog(Chapter8.this).show();
        else {
            setContentView(R.layout.chapter_main);
        }


        // Display follows insertion order. Labels run 73Aaq through 78Aaq, six entries, each
        // matching the number ending its image file name.
        ArrayList<SubjectData> data = new ArrayList<>();

        data.add(new SubjectData("https://1.bp.blogspot.com/-GnF407ENeBA/XgxkZ4wFVTI/AAAAAAAAIko/dzCQH9XxsgAECGvraWYo0YC3PzXkF2JnwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_73.jpg","73Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-B9TQAfRywjc/XgxkavGLeII/AAAAAAAAIkw/Hs_EbZXvYuw9AEN7E1F9mRfuCwAbrlO-ACLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_74.jpg","74Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-G2hRdfU2rLE/Xgxkai-Sh5I/AAAAAAAAIks/EjmFvT2R05UUIX3xi4nG4eu6VxRPh9-lgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_75.jpg","75Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-34F82XtjU0o/Xgxka6sC9II/AAAAAAAAIk0/-By3FsMiKGQv5X6rGOj-uKeI7-5YenyxgCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_76.jpg","76Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-hz6cbhSXFwU/Xgxkbsma5UI/AAAAAAAAIk4/RFSPg0n5dowaSoXyDltTh-XjUUrZsQ9ZwCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_77.jpg","77Aaq"));
        data.add(new SubjectData("https://1.bp.blogspot.com/-l--S1R4Tjbw/Xgxkb39QGxI/AAAAAAAAIk8/yJyDSkc9lYovouLwq2PzHsuJOo241EJ-gCLcBGAsYHQ/s1600/New%2BDoc%2B2019-12-31%2B02.47.04_78.jpg","78Aaq"));
        // Same closing howtobuy entry as the other chapter lists.
        data.add(new SubjectData("https://1.bp.blogspot.com/-s1-WjwZcBxE/Xy6MUuaZ0pI/AAAAAAAAmKw/M_Q3jaho9dUMNcRbnAUeKYhpdDDmMtjdQCLcBGAsYHQ/s3600/howtobuy%2B3.jpg","howtobuy"));
        mRecyclerView = findViewById(R.id.recycler_view);

        mRecyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemsAdapter = new ItemsAdapter(this, data);
        // Initializes the Audience Network SDK before the ad wrapper is built and attached.
        AudienceNetworkAds.initialize(this);
        // Uses the fb_native string resource as placement ID and an ad interval of 2. The
        // interleaving of ads with the content items is handled inside FBNativeAdAdapter.
        FBNativeAdAdapter nativeAdAdapter = FBNativeAdAdapter.Builder.with(getResources().getString(R.string.fb_native), itemsAdapter)
                .adItemInterval(2)
                .build();

        mRecyclerView.setAdapter(nativeAdAdapter);
    }


    /**
     * The result is true only when an active network exists and is connected or connecting, and
     * Wi-Fi or mobile is also connected or connecting. A missing active network gives false. An
     * active network of another type while Wi-Fi and mobile are both down gives false too.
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
     * Hands back the builder without showing it; onCreate calls show(). The title is a literal
     * string, and the message is loaded from the text string resource.
     */
    public AlertDialog.Builder buildDialog(Context context){

        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setTitle("សូមមេត្តាជួយបើក អ៊ីនធឺណិត");

        builder.setMessage(getString(R.string.text));

        builder.setPositiveButton("Ok", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // OK finishes the activity rather than just closing the dialog.
                finish();
            }
        });


        return builder ;

    }
}
