/*
 * Drives the home tab of MainActivity: the category grid, a free class entry and the search bar. A
 * category tap is followed into ComponentAnalysisActivity, built from the captured intent, to
 * check its title, the five ingredient rows fetched for that category and its back button. setUp
 * builds the activity and idles the main looper once; each test reads the started activity from
 * Robolectric's shadow.
 */
package com.braletro.cosmetology.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.activity.ClassDetailActivity;
import com.braletro.cosmetology.activity.ComponentAnalysisActivity;
import com.braletro.cosmetology.activity.MainActivity;
import com.braletro.cosmetology.activity.SearchActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class IndexFramentTest {
    private MainActivity main;

    @Before
    public void setUp() {
        Backend.start();
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the work posted during setup so the grid has laid out its rows before tests ask for
        // view holders.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Each call takes the intent off Robolectric's queue, so callers keep the returned value
     * instead of calling twice.
     */
    private Intent started() {
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void categoryTapListsItsIngredientsFromTheSite() {
        RecyclerView grid = main.findViewById(R.id.rv_index_list);
        assertEquals(14, grid.getAdapter().getItemCount());
        // 14 categories in 3 columns fill five rows, the last holding two.
        assertEquals(3, ((GridLayoutManager) grid.getLayoutManager()).getSpanCount());
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("保湿", ((TextView) first.findViewById(R.id.iv_item)).getText().toString());
        first.performClick();
        Intent intent = started();
        assertEquals(ComponentAnalysisActivity.class.getName(), intent.getComponent().getClassName());

        // Built from the captured intent so it gets the extras the grid set; the title must match
        // the tapped category.
        ComponentAnalysisActivity analysis = Robolectric.buildActivity(ComponentAnalysisActivity.class, intent).setup().get();
        assertEquals("保湿", ((TextView) analysis.findViewById(R.id.tv_title)).getText().toString());
        RecyclerView rows = analysis.findViewById(R.id.list_item);
        // Both parts are needed: the adapter can report 5 items before the list has laid out a
        // view holder for row 0.
        Backend.waitFor(() -> rows.getAdapter().getItemCount() == 5 && rows.findViewHolderForAdapterPosition(0) != null);
        View row = rows.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("甘油", ((TextView) row.findViewById(R.id.tv_name)).getText().toString());
        assertEquals("保湿剂", ((TextView) row.findViewById(R.id.tv_purpose)).getText().toString());
        assertEquals("吸湿性强，帮助皮肤锁住水分", ((TextView) row.findViewById(R.id.tv_detail)).getText().toString());
        assertEquals("低风险", ((TextView) row.findViewById(R.id.tv_level)).getText().toString());

        analysis.findViewById(R.id.iv_back).performClick();
        // isFinishing turns true as soon as finish() is called, before Robolectric destroys the
        // activity.
        assertTrue(analysis.isFinishing());
    }

    @Test
    public void headItemOpensTheFreeClassAtItsPosition() {
        main.findViewById(R.id.tv_free_class_2).performClick();
        Intent intent = started();
        assertEquals(ClassDetailActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("3596", intent.getStringExtra("sourceItemId"));
        assertTrue(intent.getBooleanExtra("free", false));
        // tv_free_class_2 gives position 1, so the free class positions count from 0.
        assertEquals(1, intent.getIntExtra("position", -1));
    }

    @Test
    public void searchBarOpensSearch() {
        main.findViewById(R.id.ll_search).performClick();
        assertEquals(SearchActivity.class.getName(), started().getComponent().getClassName());
    }
}
