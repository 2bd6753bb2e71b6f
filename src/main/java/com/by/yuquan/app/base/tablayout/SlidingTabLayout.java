/*
 * Builds a row of equal-width text tabs from the page titles of a ViewPager's adapter, inside a
 * horizontal scroll view. A tap moves the pager to its page, and the pager's page changes recolour
 * the tabs, so the two stay in step both ways. setViewPager must be called after the pager has its
 * adapter, and again whenever that adapter changes, to rebuild the tabs.
 */
package com.by.yuquan.app.base.tablayout;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * One tab per page title of a ViewPager: a tap selects that page, and the selected tab follows
 * the pager.
 */
public class SlidingTabLayout extends HorizontalScrollView {
    private final LinearLayout tabsContainer;
    private ViewPager viewPager;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFillViewport(true);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setViewPager(ViewPager vp) {
        // A listener is added only for a pager not set before. Calling again with the same pager
        // rebuilds the tabs without adding a second listener.
        if (viewPager != vp) {
            vp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
                @Override
                public void onPageSelected(int position) {
                    updateTabSelection(position);
                }
            });
        }
        viewPager = vp;
        tabsContainer.removeAllViews();
        for (int i = 0; i < vp.getAdapter().getCount(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setText(vp.getAdapter().getPageTitle(i));
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(24, 0, 24, 0);
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the field, not the argument, so the tap moves the pager that was set
                    // last.
                    viewPager.setCurrentItem(position);
                }
            });
            // Width 0 with weight 1 splits the row equally; for example, three tabs each take a
            // third.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1));
        }
        updateTabSelection(vp.getCurrentItem());
    }

    public int getTabCount() {
        return tabsContainer.getChildCount();
    }

    public TextView getTitleView(int position) {
        return (TextView) tabsContainer.getChildAt(position);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            TextView tab = (TextView) tabsContainer.getChildAt(i);
            // The chosen tab gets the selected state and the first colour, and every other tab
            // gets the second.
            tab.setSelected(i == position);
            tab.setTextColor(i == position ? Color.parseColor("#FFFF5847") : Color.parseColor("#FF333333"));
        }
    }
}
