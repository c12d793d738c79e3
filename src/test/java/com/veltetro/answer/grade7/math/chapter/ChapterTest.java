/*
 * Tests the Chapter0 to Chapter22 activities and provides helpers that FBNativeAdAdapterTest also
 * uses. chapter finds an activity class by number, laidOut forces a layout tall enough to bind
 * every row, contentRows keeps only the image rows, and imageUrl reads back the address Glide was
 * given. The tests check the order and addresses of Chapter1's images and that Chapter0 shows a
 * single row. They also check that with no network each chapter shows a dialog over its filled
 * list, and that the dialog's OK button finishes the chapter.
 */
package com.veltetro.answer.grade7.math.chapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.SingleRequest;
import com.veltetro.answer.grade7.math.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChapterTest {

    /** The activity class of chapter number. */
    public static Class<? extends Activity> chapter(int number) throws ClassNotFoundException {
        // Chapters are looked up by name in Chapter1's package, so a number with no such class
        // throws ClassNotFoundException.
        return Class.forName(Chapter1.class.getPackage().getName() + ".Chapter" + number).asSubclass(Activity.class);
    }

    /** A started chapter's list with every row laid out. */
    public static RecyclerView laidOut(Activity chapter) {
        RecyclerView list = chapter.findViewById(R.id.recycler_view);
        // An exact size of 480 by 100000 pixels makes the list lay out, and so bind, every row, so
        // findViewHolderForAdapterPosition finds a holder at every position.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 100000);
        return list;
    }

    /** The content rows of a started chapter, top to bottom. */
    static List<ImageView> contentRows(Activity chapter) {
        RecyclerView list = laidOut(chapter);
        List<ImageView> rows = new ArrayList<>();
        for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
            View row = list.findViewHolderForAdapterPosition(position).itemView;
            // Content rows are ImageViews; ad rows are other views and are skipped.
            if (row instanceof ImageView) {
                rows.add((ImageView) row);
            }
        }
        return rows;
    }

    /** The address that the row's image was handed to Glide with. */
    static String imageUrl(ImageView row) throws Exception {
        // Glide keeps its request on the view under this tag, and the request's private model
        // field holds what load was given.
        Object request = row.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        Field model = SingleRequest.class.getDeclaredField("model");
        model.setAccessible(true);
        return (String) model.get(request);
    }

    @Test
    public void chapterShowsItsAnswerImagesInOrder() throws Exception {
        Activity chapter = Robolectric.setupActivity(Chapter1.class);
        List<ImageView> rows = contentRows(chapter);
        int last = rows.size() - 1;
        assertEquals("howtobuy", rows.get(last).getContentDescription());
        // The last row is the howtobuy entry, and the numbered rows all come before it.
        assertTrue(imageUrl(rows.get(last)).endsWith("/howtobuy%2B3.jpg"));
        // The numbered pages come first, one after another, each image from its page's address.
        int first = Integer.parseInt(rows.get(0).getContentDescription().toString().replace("Aaq", ""));
        for (int i = 0; i < last; i++) {
            assertEquals((first + i) + "Aaq", rows.get(i).getContentDescription());
            assertTrue(imageUrl(rows.get(i)).endsWith("_" + (first + i) + ".jpg"));
        }
        // At least two numbered rows must come before the last one.
        assertTrue(last > 1);
        // The network is available by default, so no warning dialog appears.
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void chapterZeroOpensOnlyByItsOwnIntent() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Chapter0.class);
        // Chapter0 is started with an explicit intent for its own class.
        Activity chapter = Robolectric.buildActivity(Chapter0.class, intent).setup().get();
        List<ImageView> rows = contentRows(chapter);
        assertEquals(1, rows.size());
        assertEquals("howtobuy", rows.get(0).getContentDescription());
    }

    @Test
    public void offlineChapterWarnsOverItsListAndOkLeaves() throws Exception {
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // A null active network means there is no connection.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        for (int number = 0; number <= 22; number++) {
            Class<? extends Activity> type = chapter(number);
            Activity chapter = Robolectric.setupActivity(type);
            AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
            assertTrue(dialog.isShowing());
            // The title is compared with a fixed string, and the message with R.string.text.
            assertEquals("សូមមេត្តាជួយបើក អ៊ីនធឺណិត", ((TextView) dialog.findViewById(androidx.appcompat.R.id.alertTitle)).getText().toString());
            assertEquals(chapter.getString(R.string.text), ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
            // The list is still filled behind the dialog.
            assertFalse(contentRows(chapter).isEmpty());
            assertFalse(chapter.isFinishing());
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the click's effect on the main looper before isFinishing is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(type.getSimpleName(), chapter.isFinishing());
        }
    }
}
