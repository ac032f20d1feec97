/*
 * Tests ProductDetailActivity and its two row adapters. The first test reaches the detail screen
 * from a search result and reads the header fields, the safety tab and the functional tab. The
 * second test rebuilds the activity and expects the safety list to be filled again. The last two
 * tests bind ProductComponentAdapter and ProductFunctionalAdapter directly with ProductComponent
 * rows built by component(), so that holder reuse and the risk-level thresholds are checked
 * without the server.
 */
package com.braletro.cosmetology.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.braletro.cosmetology.Backend;
import com.braletro.cosmetology.R;
import com.braletro.cosmetology.adapter.ProductComponentAdapter;
import com.braletro.cosmetology.adapter.ProductFunctionalAdapter;
import com.braletro.cosmetology.bean.ProductComponent;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.android.material.tabs.TabLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ProductDetailActivityTest {

    @Before
    public void setUp() {
        Backend.start();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Returns the drawable resource id that the view's background was created from, read through
     * Robolectric's shadow, so assertions can compare it with R.drawable ids.
     */
    private static int background(View row, int id) {
        return shadowOf(row.findViewById(id).getBackground()).getCreatedFromResId();
    }

    /**
     * Throws NullPointerException when the position has no laid-out holder, which is why every
     * caller waits for the holder first.
     */
    private static View row(RecyclerView list, int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    @Test
    public void resultOpensItsDetailWithBothTabsFilled() {
        // Reuses SearchActivityTest.open, so the search runs at once from the keyword extra.
        SearchActivity search = SearchActivityTest.open("烟酰胺");
        RecyclerView results = search.findViewById(R.id.recyclerView_pro_list);
        Backend.waitFor(() -> results.findViewHolderForAdapterPosition(0) != null);
        row(results, 0).performClick();
        // The click only records the intent; Robolectric starts nothing, so the test builds the
        // detail activity from that intent itself.
        Intent intent = shadowOf(search).getNextStartedActivity();
        ProductDetailActivity detail = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup().get();
        // The safety list is only read after this wait shows that the view exists.
        Backend.waitFor(() -> detail.findViewById(R.id.recycle_view_pro_detail) != null);
        View page = detail.getWindow().getDecorView();
        assertEquals("烟酰胺美白精华", text(page, R.id.tv_detail_title));
        assertEquals("烟酰胺美白精华", text(page, R.id.tv_detail_title_sub));
        assertEquals("Niacinamide Brightening Essence", text(page, R.id.tv_english_title));
        assertEquals("小白瓶", text(page, R.id.tv_other_name));
        assertEquals("美白、控油", text(page, R.id.tv_effect));
        assertEquals("所有肤质", text(page, R.id.tv_applicative_skin));
        TabLayout tabs = detail.findViewById(R.id.tabs);
        assertEquals("安全分析", tabs.getTabAt(0).getText().toString());
        assertEquals("功效成分", tabs.getTabAt(1).getText().toString());

        // Safety tab: one row per ingredient, the risk cell coloured by level, an empty acne cell hidden.
        RecyclerView components = detail.findViewById(R.id.recycle_view_pro_detail);
        // Waits for position 7 so all eight ingredient rows are bound before any of them is read.
        Backend.waitFor(() -> components.findViewHolderForAdapterPosition(7) != null);
        assertEquals(8, components.getAdapter().getItemCount());
        assertEquals("水", text(row(components, 0), R.id.tv_col1));
        // Row 0 shows shape_risk_level_1, row 6 shows shape_risk_level_2 and row 7 shows
        // shape_risk_level_3; riskLevelsSplitAtThreeAndSeven pins down the thresholds behind
        // these.
        assertEquals(R.drawable.shape_risk_level_1, background(row(components, 0), R.id.tv_col3));
        assertEquals("苯氧乙醇", text(row(components, 6), R.id.tv_col1));
        assertEquals(R.drawable.shape_risk_level_2, background(row(components, 6), R.id.tv_col3));
        assertEquals(R.drawable.shape_risk_level_3, background(row(components, 7), R.id.tv_col3));
        // The empty acne cell is INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, row(components, 2).findViewById(R.id.tv_col5).getVisibility());
        LinearLayout safeDetail = detail.findViewById(R.id.ll_safe_detail);
        // The first child of ll_safe_detail holds a "label：value" summary line.
        assertEquals("香精：含有", ((TextView) safeDetail.getChildAt(0)).getText().toString());
        LinearLayout counts = detail.findViewById(R.id.ll_counts_view);
        // The count bar is checked through layout weights: the first child has weight 6 and the
        // third has weight 1.
        assertEquals(6f, ((LinearLayout.LayoutParams) counts.getChildAt(0).getLayoutParams()).weight, 0f);
        assertEquals(1f, ((LinearLayout.LayoutParams) counts.getChildAt(2).getLayoutParams()).weight, 0f);

        // Functional tab: ingredients with a purpose, active ones marked by the hxcf icon.
        tabs.getTabAt(1).select();
        // Checks that the view exists before casting and asking it for a holder, because
        // findViewById returns null until the functional tab has built its list.
        Backend.waitFor(() -> detail.findViewById(R.id.recyclerView_functional) != null
                && ((RecyclerView) detail.findViewById(R.id.recyclerView_functional)).findViewHolderForAdapterPosition(1) != null);
        RecyclerView functional = detail.findViewById(R.id.recyclerView_functional);
        // The functional tab lists seven rows, one fewer than the eight on the safety tab.
        assertEquals(7, functional.getAdapter().getItemCount());
        assertEquals("丁二醇", text(row(functional, 0), R.id.tv_col1));
        // Row 0 hides iv_hxcf with INVISIBLE, while row 1 shows it.
        assertEquals(View.INVISIBLE, row(functional, 0).findViewById(R.id.iv_hxcf).getVisibility());
        assertEquals("烟酰胺", text(row(functional, 1), R.id.tv_col1));
        assertEquals(View.VISIBLE, row(functional, 1).findViewById(R.id.iv_hxcf).getVisibility());

        detail.findViewById(R.id.iv_back).performClick();
        assertTrue(detail.isFinishing());
    }

    @Test
    public void detailTabsComeBackWhenTheScreenIsRecreated() {
        // Opens the detail screen directly with the url and title extras that a search result
        // would send, skipping the search step.
        Intent intent = new Intent(ApplicationProvider.getApplicationContext(), ProductDetailActivity.class)
                .putExtra("url", "/pingce/p2.html").putExtra("title", "烟酰胺美白精华");
        ActivityController<ProductDetailActivity> controller = Robolectric.buildActivity(ProductDetailActivity.class, intent).setup();
        Backend.waitFor(() -> controller.get().findViewById(R.id.recycle_view_pro_detail) != null);
        // recreate destroys the activity and builds a new one, so every later lookup goes through
        // controller.get() rather than an earlier reference.
        controller.recreate();
        Backend.waitFor(() -> controller.get().findViewById(R.id.recycle_view_pro_detail) != null);
        // The rebuilt screen has the same eight safety rows as the first test.
        assertEquals(8, ((RecyclerView) controller.get().findViewById(R.id.recycle_view_pro_detail)).getAdapter().getItemCount());
    }

    @Test
    public void recycledRowShowsALongerAcneValue() {
        Context context = ApplicationProvider.getApplicationContext();
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        // The first row has an empty col5 and the second has "1-2". Binding both to one holder in
        // that order mimics recycling, so a cell hidden for the empty value must be shown again.
        List<ProductComponent> list = Arrays.asList(component("1", ""), component("1", "1-2"));
        for (BaseQuickAdapter<ProductComponent, BaseViewHolder> adapter
                : Arrays.asList(new ProductComponentAdapter(list), new ProductFunctionalAdapter(list))) {
            // View type 0 is used for both adapters.
            BaseViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, 0);
            adapter.bindViewHolder(holder, 1);
            // Both adapters must restore tv_col5 to VISIBLE on the rebind.
            assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.tv_col5).getVisibility());
        }
    }

    /**
     * col1 and col2 are fixed and only col3 and col5 vary, because those are the two cells whose
     * look the tests check.
     */
    private static ProductComponent component(String col3, String col5) {
        ProductComponent component = new ProductComponent();
        component.col1 = "成分";
        component.col2 = "用途";
        component.col3 = col3;
        component.col5 = col5;
        return component;
    }

    @Test
    public void riskLevelsSplitAtThreeAndSeven() {
        Context context = ApplicationProvider.getApplicationContext();
        List<ProductComponent> list = new ArrayList<>();
        for (String level : new String[]{"2", "3", "6", "7"}) {
            // The same level goes into col3 and col5, so both cells must follow the same threshold
            // rule.
            list.add(component(level, level));
        }
        RecyclerView parent = new RecyclerView(context);
        parent.setLayoutManager(new LinearLayoutManager(context));
        ProductComponentAdapter adapter = new ProductComponentAdapter(list);
        int[] expected = {R.drawable.shape_risk_level_1, R.drawable.shape_risk_level_2,
                R.drawable.shape_risk_level_2, R.drawable.shape_risk_level_3};
        for (int i = 0; i < expected.length; i++) {
            // A fresh holder is created for each level so that no background carries over from the
            // previous bind.
            BaseViewHolder holder = adapter.createViewHolder(parent, 0);
            adapter.bindViewHolder(holder, i);
            assertEquals(expected[i], background(holder.itemView, R.id.tv_col3));
            assertEquals(expected[i], background(holder.itemView, R.id.tv_col5));
        }
    }
}
