/*
 * Checks FBNativeAdAdapter's position arithmetic on ItemsAdapter lists built in place. It then
 * opens each chapter activity from 0 to 22 and walks its laid-out list, expecting an ad row after
 * exactly that chapter's interval of content rows, and expecting each ad to ask for the fb_native
 * placement.
 */
package com.veltetro.answer.grade7.math.FBads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.veltetro.answer.grade7.math.R;
import com.veltetro.answer.grade7.math.chapter.ChapterTest;
import com.veltetro.answer.grade7.math.chapter.ItemsAdapter;
import com.veltetro.answer.grade7.math.chapter.SubjectData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class FBNativeAdAdapterTest {

    /**
     * Entry i has the name i + "Aaq" and the image i + ".jpg", and the wrapper uses the placement
     * "placement".
     */
    private static FBNativeAdAdapter wrap(int entries, int interval) {
        ArrayList<SubjectData> data = new ArrayList<>();
        for (int i = 0; i < entries; i++) {
            data.add(new SubjectData(i + ".jpg", i + "Aaq"));
        }
        ItemsAdapter items = new ItemsAdapter(RuntimeEnvironment.getApplication(), data);
        return FBNativeAdAdapter.Builder.with("placement", items).adItemInterval(interval).build();
    }

    @Test
    public void adRowsFollowEveryIntervalOfContentRows() {
        // Interval 1: content, ad, content, ad, content, ad.
        FBNativeAdAdapter single = wrap(3, 1);
        assertEquals(6, single.getItemCount());
        for (int position = 0; position < 6; position++) {
            assertEquals(position % 2 == 1, single.isAdPosition(position));
        }
        assertEquals(1, single.contentPosition(2));
        assertEquals(2, single.contentPosition(4));

        // Interval 3 with a short last group: c c c ad c c c ad c, and no ad after the last one.
        FBNativeAdAdapter triple = wrap(7, 3);
        assertEquals(9, triple.getItemCount());
        for (int position = 0; position < 9; position++) {
            assertEquals(position == 3 || position == 7, triple.isAdPosition(position));
        }
        assertEquals(3, triple.contentPosition(4));
        assertEquals(6, triple.contentPosition(8));
        // Content rows share the wrapped adapter's view type, while ad rows have a different one.
        assertEquals(triple.getItemViewType(0), triple.getItemViewType(8));
        assertFalse(triple.getItemViewType(3) == triple.getItemViewType(2));

        // Fewer entries than the interval: no ad row at all.
        assertEquals(2, wrap(2, 3).getItemCount());
    }

    @Test
    public void everyChapterAsksForANativeAdAfterItsInterval() throws Exception {
        for (int number = 0; number <= 22; number++) {
            // The interval each chapter is expected to use: 1 for chapter 0, 4 for chapter 4, 3
            // for chapters 3, 6, 9 and 17, and 2 for all the rest.
            int interval = number == 0 ? 1 : number == 4 ? 4 : number == 3 || number == 6 || number == 9 || number == 17 ? 3 : 2;
            Activity chapter = Robolectric.setupActivity(ChapterTest.chapter(number));
            RecyclerView list = ChapterTest.laidOut(chapter);
            int contentRun = 0;
            int ads = 0;
            for (int position = 0; position < list.getAdapter().getItemCount(); position++) {
                // Every position has a holder, because laidOut makes the list tall enough to lay
                // out every row.
                RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(position);
                if (row instanceof FBNativeAdAdapter.AdViewHolder) {
                    // contentRun counts content rows since the last ad, and it must equal the
                    // interval when an ad row is reached.
                    assertEquals("Chapter" + number, interval, contentRun);
                    assertEquals(chapter.getString(R.string.fb_native), ((FBNativeAdAdapter.AdViewHolder) row).nativeAd.getPlacementId());
                    contentRun = 0;
                    ads++;
                } else {
                    contentRun++;
                }
            }
            // After the last ad, fewer than interval content rows may follow, and every chapter
            // must show at least one ad.
            assertTrue("Chapter" + number, contentRun < interval && ads > 0);
        }
    }
}
