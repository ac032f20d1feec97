/*
 * Builds a horizontal bar of equal-width tabs and keeps it in step with a ViewPager in both
 * directions. A tab tap moves the pager without animation, and each page change re-marks the
 * selected tab. setTabItemViews must run before setUpWithViewPager, which selects a tab at once,
 * and the pager must be set before any tab is tapped. Each TabItemView stacks a 24dp icon over a
 * 12sp title and swaps icon and text color between its normal and selected resources.
 */
package com.braletro.cosmetology.base;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ConvertUtils;

import java.util.List;

/**
 * 底部导航栏：点击切换 ViewPager 页面，翻页时选中对应的 tab
 */
public class BottomTabView extends LinearLayout {
    private List<TabItemView> tabItemViews;
    private ViewPager viewPager;

    public BottomTabView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Tabs are laid out left to right.
        setOrientation(HORIZONTAL);
    }

    public void setTabItemViews(List<TabItemView> tabItemViews) {
        this.tabItemViews = tabItemViews;
        // Clearing old children first means a second call replaces the tabs instead of appending
        // duplicates.
        removeAllViews();
        for (int i = 0; i < tabItemViews.size(); i++) {
            // A per-iteration copy lets each click listener capture its own index, so the third
            // tab always sends 2.
            int position = i;
            TabItemView tabItemView = tabItemViews.get(i);
            tabItemView.setOnClickListener(v -> viewPager.setCurrentItem(position, false));
            // Width 0 with weight 1 splits the bar evenly, so four tabs each take a quarter.
            addView(tabItemView, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
    }

    public void setUpWithViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
        // Selects the tab for the pager's current page now, since onPageSelected fires only on
        // later changes.
        selectTab(viewPager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabItemViews.size(); i++) {
            // At most one tab is marked. A position outside the list leaves every tab unselected.
            tabItemViews.get(i).setStatus(i == position);
        }
    }

    /**
     * 单个 tab：图标在上，标题在下
     */
    public static class TabItemView extends LinearLayout {
        private final int colorNormal;
        private final int colorSelected;
        private final int iconNormal;
        private final int iconSelected;
        private final ImageView ivIcon;
        private final TextView tvTitle;

        /**
         * colorNormal and colorSelected are color resource ids, resolved on each setStatus call;
         * the two icon arguments are drawable resource ids.
         */
        public TabItemView(Context context, String title, int colorNormal, int colorSelected, int iconNormal, int iconSelected) {
            super(context);
            this.colorNormal = colorNormal;
            this.colorSelected = colorSelected;
            this.iconNormal = iconNormal;
            this.iconSelected = iconSelected;
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            ivIcon = new ImageView(context);
            addView(ivIcon, new LayoutParams(ConvertUtils.dp2px(24), ConvertUtils.dp2px(24)));
            tvTitle = new TextView(context);
            tvTitle.setText(title);
            tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            addView(tvTitle);
            // Every tab starts unselected until the bar selects one.
            setStatus(false);
        }

        public void setStatus(boolean selected) {
            ivIcon.setImageResource(selected ? iconSelected : iconNormal);
            tvTitle.setTextColor(ContextCompat.getColor(getContext(), selected ? colorSelected : colorNormal));
        }
    }
}
