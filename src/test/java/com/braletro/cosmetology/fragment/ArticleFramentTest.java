/*
 * Checks the article fragment's paging in a bare AppCompatActivity: 10 rows first, another page
 * per scroll to the last row, and no further page once all 25 articles show. Private totalPage and
 * pageIndex are read by reflection.
 */
package com.braletro.cosmetology.fragment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ArticleFramentTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    @Test
    public void pagesThroughTheArticlesWhenScrolledNearTheEndAndStopsAfterTheLast() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        articleFrament fragment = new articleFrament();
        // commitNow runs the transaction at once, so the fragment's RecyclerView exists for the
        // lookup on the next line.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        RecyclerView list = activity.findViewById(R.id.article_rec_view);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 10);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // 25 articles at 10 per page make 3 pages, the last holding 5.
        assertEquals(3, field(fragment, "totalPage"));
        assertEquals("成分小课堂第1期：水", ((TextView) list.findViewHolderForAdapterPosition(0).itemView
                .findViewById(R.id.class_item_title)).getText().toString());

        scrollToEnd(list);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 20);
        scrollToEnd(list);
        Backend.waitFor(() -> list.getAdapter().getItemCount() == 25);
        // This scroll reaches the end of the last page, so pageIndex must stay 3 instead of going
        // to 4.
        scrollToEnd(list);
        assertEquals(3, field(fragment, "pageIndex"));
    }

    private static void scrollToEnd(RecyclerView list) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        // Five seconds of simulated time let the smooth scroll finish and any work it posts run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    /**
     * A renamed or misspelled field throws NoSuchFieldException and fails the test.
     */
    private static int field(articleFrament fragment, String name) throws Exception {
        Field field = articleFrament.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.getInt(fragment);
    }
}
