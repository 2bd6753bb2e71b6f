/*
 * Reuses the whole search of HomeSearchFragment with its own layout and goods type 1. That layout
 * must also provide group and titleBarLayout, which are bound here in addition to the inherited
 * views.
 */
package com.by.yuquan.app.home.search;

import android.support.design.widget.AppBarLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.by.yuquan.app.R;

/**
 * Searches the 天猫 goods (type 1) for the keyword in search_edit.
 */
public class HomeTianmaoSearchFragment extends HomeSearchFragment {
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout titleBarLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.hometianmaosearchfragment_layout;
    }

    @Override
    protected int getType() {
        return 1;
    }
}
