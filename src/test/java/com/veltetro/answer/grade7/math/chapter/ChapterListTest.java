/*
 * Drives the ChapterList activity with Robolectric. It expects a 28-row list above a banner AdView
 * in banner_container, with the first row highlighted and the others grey. Tapping row 0 opens a
 * store search, rows 1 to 22 open the matching Chapter activity, later rows open nothing, and
 * destroying the activity destroys the banner. Each test starts from a fresh activity created by
 * start.
 */
package com.veltetro.answer.grade7.math.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.facebook.ads.AdView;
import com.veltetro.answer.grade7.math.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ChapterListTest {
    private ActivityController<ChapterList> controller;
    private ChapterList activity;
    private ListView list;

    @Before
    public void start() {
        controller = Robolectric.buildActivity(ChapterList.class).setup();
        activity = controller.get();
        list = activity.findViewById(R.id.list);
    }

    private static int background(View row) {
        // Assumes each row's background is a ColorDrawable.
        return ((ColorDrawable) row.getBackground()).getColor();
    }

    private void click(int position) {
        // Row views come from the adapter rather than the screen, so rows that are not visible can
        // still be clicked; the position doubles as the row id.
        list.performItemClick(list.getAdapter().getView(position, null, list), position, position);
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xxhdpi")
    public void listsTheChaptersUnderABanner() {
        // Runs pending main-thread work so the window is laid out before any size is read.
        shadowOf(Looper.getMainLooper()).idle();
        View window = activity.getWindow().getDecorView();
        assertEquals(1080, window.getWidth());
        assertEquals(1920, window.getHeight());
        // Laid out in the window: row views on screen from row 0, above a 50 dp banner.
        assertTrue(list.getChildCount() > 0);
        assertEquals(list.getAdapter().getItem(0), ((TextView) list.getChildAt(0).findViewById(R.id.title_text)).getText().toString());
        LinearLayout container = activity.findViewById(R.id.banner_container);
        AdView banner = (AdView) container.getChildAt(0);
        assertEquals(Math.round(50 * activity.getResources().getDisplayMetrics().density), banner.getHeight());
        assertEquals(container.getWidth(), banner.getWidth());
        // The list ends exactly where the banner container begins.
        assertEquals(list.getBottom(), container.getTop());

        ListAdapter adapter = list.getAdapter();
        assertEquals(28, adapter.getCount());
        View first = adapter.getView(0, null, list);
        assertEquals(Color.parseColor("#00BFFF"), background(first));
        // A row view recycled from row 0 turns grey again.
        View recycled = adapter.getView(1, first, list);
        assertEquals(Color.parseColor("#DCDCDC"), background(recycled));
        assertEquals(adapter.getItem(1), ((TextView) recycled.findViewById(R.id.title_text)).getText().toString());
        assertTrue(adapter.getItem(1).toString().startsWith("មេរៀនទី ១ "));
        assertEquals(Color.parseColor("#DCDCDC"), background(adapter.getView(27, null, list)));

        assertEquals(activity.getString(R.string.banner), banner.getPlacementId());
        boolean loaded = false;
        // AdView.loadAd writes a warning under this tag that names its placement id, so a matching
        // entry shows loadAd was called.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AudienceNetworkAds")) {
            loaded |= item.msg.contains(banner.getPlacementId());
        }
        assertTrue("the banner was asked for an ad", loaded);
    }

    @Test
    public void firstRowSearchesTheStore() {
        click(0);
        // The store search is started for a result, and only one activity is started per click.
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_VIEW, started.intent.getAction());
        assertEquals(Uri.parse("market://search?q=សៀវភៅកំណែ&c=apps"), started.intent.getData());
        assertNull(shadowOf(activity).getNextStartedActivityForResult());

        // With no app that opens the store link, the tap leaves the list open instead of crashing.
        shadowOf(activity.getApplication()).checkActivities(true);
        click(0);
        assertFalse(activity.isFinishing());
    }

    @Test
    public void chapterRowsOpenTheirChapterAndBlankRowsNothing() {
        for (int position = 1; position <= 22; position++) {
            click(position);
            Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
            // Row n opens the class Chapter followed by n, in Chapter1's package.
            assertEquals(Chapter1.class.getPackage().getName() + ".Chapter" + position, started.getComponent().getClassName());
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
        }
        // Rows 23 to 27 start no activity.
        for (int position = 23; position < 28; position++) {
            click(position);
            assertNull(shadowOf(activity).getNextStartedActivityForResult());
        }
    }

    @Test
    public void destroyingTheListDestroysTheBanner() {
        AdView banner = (AdView) ((LinearLayout) activity.findViewById(R.id.banner_container)).getChildAt(0);
        assertFalse(banner.isAdInvalidated());
        // Destroying the activity must call destroy on the banner, which isAdInvalidated then
        // reports.
        controller.destroy();
        assertTrue(banner.isAdInvalidated());
    }
}
