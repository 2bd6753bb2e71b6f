/*
 * For each search, builds three SearchResultFragment pages, given types 1 to 3 and the typed
 * keyword, and shows them in a ViewPager with tabs from SlidingTabLayout. Each search replaces the
 * pager's adapter with a new ViewPagerStateAdapter on the child fragment manager, then rebuilds
 * the tabs from it. The pages shown therefore belong to the last keyword searched.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

import java.util.ArrayList;

/**
 * 全网搜索: one page of results per goods type for the keyword in search_edit.
 */
public class HomeTabLayoutSearchFragment extends BaseFragment {
    /**
     * ButterKnife fills these fields in onCreateView from hometablayoutsearchfragment_layout; they
     * hold views only until onDestroyView unbinds them.
     */
    @BindView(R.id.titleBar_back)
    public LinearLayout titleBar_back;
    @BindView(R.id.title_left)
    public TextView title_left;
    @BindView(R.id.search_edit)
    public EditText search_edit;
    @BindView(R.id.search_quxiao_btn)
    public LinearLayout search_quxiao_btn;
    @BindView(R.id.search_submit_text)
    public TextView search_submit_text;
    @BindView(R.id.title_center)
    public TextView title_center;
    @BindView(R.id.search_layout)
    public RelativeLayout search_layout;
    @BindView(R.id.tablayout)
    public SlidingTabLayout tablayout;
    @BindView(R.id.viewPager)
    public ViewPager viewPager_serach;
    @BindView(R.id.group)
    public LinearLayout group;
    @BindView(R.id.titleBarLayout)
    public AppBarLayout titleBarLayout;
    @BindView(R.id.right_search_img)
    public ImageView right_search_img;
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.search_content)
    public LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    public View top_bg_layout;
    @BindView(R.id.iv_title_back)
    public ImageView iv_title_back;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.hometablayoutsearchfragment_layout, null);
        // Binding must come first, because the lines below use viewPager_serach and
        // swiperefreshlayout.
        unbinder = ButterKnife.bind(this, mView);
        // Each search sets a new adapter, so the pages of the last one are not kept for the next.
        viewPager_serach.setSaveEnabled(false);
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onSearchClick();
                // The spinner is stopped at once, because onSearchClick only swaps the pages and
                // starts no load of its own here.
                swiperefreshlayout.setRefreshing(false);
            }
        });
        return mView;
    }

    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        String keyword = search_edit.getText().toString().trim();
        // No spinner is stopped on this path; when it came from a pull, the refresh listener stops
        // it after this returns.
        if (keyword.isEmpty()) {
            Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        ArrayList<String> list_Title = new ArrayList<>();
        String[] names = {"天猫", "京东", "拼多多"};
        // Page i gets type i + 1, so tab titles pair with types 1, 2 and 3 in this order; for
        // example, the second tab gets type 2.
        for (int i = 0; i < names.length; i++) {
            fragmentList.add(new SearchResultFragment(i + 1, keyword));
            list_Title.add(names[i]);
        }
        // The child fragment manager keeps these pages scoped to this fragment, and a fresh
        // adapter for each search replaces the earlier pages.
        viewPager_serach.setAdapter(new ViewPagerStateAdapter(getChildFragmentManager(), getContext(), fragmentList, list_Title));
        // Must follow setAdapter, since the tabs are read from the pager's adapter. Passing the
        // same pager again adds no second page listener.
        tablayout.setViewPager(viewPager_serach);
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        getActivity().finish();
    }
}
