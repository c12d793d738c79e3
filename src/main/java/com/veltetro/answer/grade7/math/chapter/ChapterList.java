/*
 * Shows the chapter menu as a list with a banner ad. Its first row opens a store search, and each
 * following numbered row starts one chapter screen. onCreate builds a 28-entry string array and
 * shows it through an ArrayAdapter that colors the first row differently. It then loads the banner
 * into banner_container and maps each tapped position to an intent. The banner is kept in a field
 * so onDestroy can release it. isConnected and buildDialog carry the same connectivity check and
 * close-on-Ok dialog as in Chapter9.
 */
package com.veltetro.answer.grade7.math.chapter;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.facebook.ads.AdSize;
import com.facebook.ads.AdView;
import com.facebook.ads.AudienceNetworkAds;
import com.veltetro.answer.grade7.math.R;

public class ChapterList extends AppCompatActivity {
    /**
     * Set in onCreate after the final setContentView; it is the list the adapter and click
     * listener attach to.
     */
    ListView listView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.chapter_main);

        // This second call replaces the layout set just above. Every findViewById below therefore
        // searches listview_item_click_event, which must contain both the list and
        // banner_container views.
        setContentView(R.layout.listview_item_click_event);

        listView = findViewById(R.id.list);
        // The array index equals the list position handled in onItemClick. Index 0 is the store
        // entry, and indexes 1 to 22 map to Chapter1 through Chapter22. The five blank strings at
        // indexes 23 to 27 match no branch, so tapping them does nothing.
        String[] chapterlist = new String[]{
                "សៀវភៅគ្រប់ថ្នាក់ក្នុងកម្មវិធីតែមួយ 😍😍😍",
                "មេរៀនទី ១    ចំនួនគត់",
                "មេរៀនទី ២    តួចែកនិងពហុគុណ",
                "មេរៀនទី ៣    ចំនួនគត់រ៉ឺឡាទីប",
                "មេរៀនទី ៤    ប្រភាគ",
                "មេរៀនទី ៥    ចំនួនទសភាគ",
                "មេរៀនទី ៦    ភាគរយ",
                "មេរៀនទី ៧    រង្វាស់រង្វាល់",
                "មេរៀនទី ៨    កន្សោមពីជគណិត",
                "មេរៀនទី ៩    សមីការដីក្រេទីមួយ មានមួយអញ្ញាត",
                "មេរៀនទី ១០  វិសមភាព",
                "មេរៀនទី ១១  ផល ធៀបនិងសមាមាត្រ",
                "មេរៀនទី ១២  សញ្ញាណដំបូង នៃរូបធរណីមាត្រ",
                "មេរៀនទី ១៣  មុំ",
                "មេរៀនទី ១៤  បន្ទាត់ស្រប បន្ទាត់កែង",
                "មេរៀនទី ១៥  រូបធរណីមាត្រដែល មានវិមាត្រពីរ",
                "មេរៀនទី ១៦  បរិមាត្រនិង ផ្ទៃក្រឡាពហុកោណ",
                "មេរៀនទី ១៧  រង្វង់",
                "មេរៀនទី ១៨  មាឌនិងផ្ទៃក្រឡាខាងនៃសូលីត",
                "មេរៀនទី ១៩  ភាពឆ្លុះ",
                "មេរៀនទី ២០  ប្រូបាប",
                "មេរៀនទី ២១  ក្រាបសសរ",
                "មេរៀនទី ២២  ក្រាបផ្លិត",
                "        ",
                "        ",
                "        ",
                "        ",
                "        ",
        };
        // Each row is inflated from title_layout, with the text placed in its title_text view.
        // getView is overridden only to recolor the row after the superclass has bound its text.
        final ArrayAdapter arrayAdapter = new ArrayAdapter<String>(this, R.layout.title_layout, R.id.title_text, chapterlist) {
            public View getView(int position, View convertView, ViewGroup parent) {
                // Get the row view for the current item
                View view = super.getView(position,convertView,parent);

                // Both branches set a color because row views are recycled. A reused view that
                // once showed row 0 would otherwise keep the highlight color when it shows another
                // row.
                if(position == 0 ) { view.setBackgroundColor(Color.parseColor("#00BFFF")); } else { view.setBackgroundColor(Color.parseColor("#DCDCDC")); }
                return view;
            }
        };
        ///**** add banner ad////
        AudienceNetworkAds.initialize(this);
        // The ad network is initialized first. A 50dp-high banner is then built with the placement
        // id from the banner string resource and stored in the field so onDestroy can destroy it.
        adView = new AdView( this, getString(R.string.banner), AdSize.BANNER_HEIGHT_50);
        // banner_container must be a LinearLayout in listview_item_click_event, otherwise this
        // assignment throws ClassCastException.
        LinearLayout adContainer = findViewById(R.id.banner_container); adContainer.addView(adView); adView.loadAd();
        // The adapter is attached after the banner is started, so the list and the ad load
        // independently of each other.
        listView.setAdapter(arrayAdapter);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
                // Position 0 is handled by its own if, separate from the else-if chain below.
                // Since 0 matches none of that chain's tests, only the store search runs for it.
                if (position == 0) {
                    // Open the store search
                    Intent launchNext = new Intent(Intent.ACTION_VIEW);
                    // The market scheme is handled by an installed store app; the search text and
                    // the c=apps filter are passed in the URI as given.
                    launchNext.setData(Uri.parse("market://search?q=សៀវភៅកំណែ&c=apps"));
                    // Every launch in this listener uses request code 0, so results cannot be told
                    // apart by request code. With no app that opens the store link, the tap does nothing.
                    try {
                        startActivityForResult(launchNext, 0);
                    } catch (ActivityNotFoundException e) {
                    }
                }

                // Each branch starts the chapter activity whose number equals the position. For
                // example, a tap on position 9 starts Chapter9, while positions 23 and above fall
                // through the chain with no action.
                if (position == 1) {
                    // Call new intent
                    Intent launchNext = new Intent(v.getContext(), Chapter1.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 2) {
                    Intent launchNext = new Intent(v.getContext(), Chapter2.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 3) {
                    Intent launchNext = new Intent(v.getContext(), Chapter3.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 4) {
                    Intent launchNext = new Intent(v.getContext(), Chapter4.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position== 5) {
                    Intent launchNext = new Intent(v.getContext(), Chapter5.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 6) {
                    Intent launchNext = new Intent(v.getContext(), Chapter6.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 7) {
                    Intent launchNext = new Intent(v.getContext(), Chapter7.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 8) {
                    Intent launchNext = new Intent(v.getContext(), Chapter8.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 9) {
                    Intent launchNext = new Intent(v.getContext(), Chapter9.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 10) {
                    Intent launchNext = new Intent(v.getContext(), Chapter10.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 11) {
                    Intent launchNext = new Intent(v.getContext(), Chapter11.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 12) {
                    Intent launchNext = new Intent(v.getContext(), Chapter12.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 13) {
                    Intent launchNext = new Intent(v.getContext(), Chapter13.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 14) {
                    Intent launchNext = new Intent(v.getContext(), Chapter14.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 15) {
                    Intent launchNext = new Intent(v.getContext(), Chapter15.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 16) {
                    Intent launchNext = new Intent(v.getContext(), Chapter16.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 17) {
                    Intent launchNext = new Intent(v.getContext(), Chapter17.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 18) {
                    Intent launchNext = new Intent(v.getContext(), Chapter18.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 19) {
                    Intent launchNext = new Intent(v.getContext(), Chapter19.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 20) {
                    Intent launchNext = new Intent(v.getContext(), Chapter20.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 21) {
                    Intent launchNext = new Intent(v.getContext(), Chapter21.class);
                    startActivityForResult(launchNext, 0);
                }
                else if (position == 22) {
                    Intent launchNext = new Intent(v.getContext(), Chapter22.class);
                    startActivityForResult(launchNext, 0);
                }
            }
        });

    }

    /**
     * Stays null until onCreate creates the banner, which is why onDestroy checks it before use.
     */
    private AdView adView;
    @Override protected void onDestroy() {
        // The banner is destroyed before super.onDestroy, so the ad view's resources are released
        // while the activity is still being torn down.
        if (adView != null) { adView.destroy(); }

        super.onDestroy(); }
    /**
     * Gives true only for an active network that is connected or connecting and also a Wi-Fi or
     * mobile network in that state. For example, no active network returns false at once, while an
     * active network with Wi-Fi up returns true.
     */
    public boolean isConnected(Context context)
    {

        ConnectivityManager connMgr = (ConnectivityManager)context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();

        if(networkInfo!=null&&networkInfo.isConnectedOrConnecting())
        {
            NetworkInfo wifiNetwork = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            NetworkInfo mobileNetwork = connMgr
                    .getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            // Either type alone is enough. With mobile down but Wi-Fi connecting, the second half
            // of the OR makes the result true.
            if((mobileNetwork!=null&&mobileNetwork.isConnectedOrConnecting())||(wifiNetwork!=null&&wifiNetwork.isConnectedOrConnecting()))
            {
                return true;
            }
            else {
                return false;
            }
        }
        return false;
    }

    /**
     * Returns an unshown builder with a fixed title and the text string resource as message. Its
     * Ok button calls finish() on this activity regardless of which context c is.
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
            }

        });
        return builder;
    }

}
