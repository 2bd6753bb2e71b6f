/*
 * Connects a HomeTabLayoutSearchFragment to the views of its layout. The constructor finds each
 * required view under a root view and stores it in a field of the fragment. It attaches click
 * handlers that call the fragment's back and onSearchClick methods. The three clickable views are
 * also kept in this object's own fields, so that unbind can detach their listeners after clearing
 * the fragment's fields. Binding and unbinding pair up one to one: a second unbind on the same
 * instance throws.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/**
 * Implements ButterKnife's Unbinder, so whoever keeps this instance must call unbind once when the
 * bound views are no longer wanted.
 */
public class HomeTabLayoutSearchFragment_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and nulled first thing in unbind; a null value is how a repeated
     * unbind is detected.
     */
    private HomeTabLayoutSearchFragment target;

    /**
     * Holds the back container between bind and unbind only so its listener can be removed; the
     * next two fields do the same for the search field and the second search trigger.
     */
    private View view2131298259;

    private View view2131297978;

    private View view2131297996;

    /**
     * Must run on the main thread. A missing id or a view of another class makes ButterKnife throw
     * IllegalStateException with the quoted description, and any fields assigned before that point
     * stay set.
     */
    @UiThread
    public HomeTabLayoutSearchFragment_ViewBinding(final HomeTabLayoutSearchFragment target, View source) {
        this.target = target;

        View view;
        // One lookup serves both the field and the click handler, so the stored view and the
        // clickable view are the same instance.
        view = Utils.findRequiredView(source, R.id.titleBar_back, "field 'titleBar_back' and method 'back'");
        target.titleBar_back = Utils.castView(view, R.id.titleBar_back, "field 'titleBar_back'", LinearLayout.class);
        view2131298259 = view;
        // The debouncing listener drops clicks that arrive before it re-enables itself on the main
        // thread, so a fast double tap calls back once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.back();
            }
        });
        target.title_left = Utils.findRequiredViewAsType(source, R.id.title_left, "field 'title_left'", TextView.class);
        // A tap on the edit field calls onSearchClick, the same handler wired to search_quxiao_btn
        // below, so both views start the same action.
        view = Utils.findRequiredView(source, R.id.search_edit, "field 'search_edit' and method 'onSearchClick'");
        target.search_edit = Utils.castView(view, R.id.search_edit, "field 'search_edit'", EditText.class);
        view2131297978 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.search_quxiao_btn, "field 'search_quxiao_btn' and method 'onSearchClick'");
        target.search_quxiao_btn = Utils.castView(view, R.id.search_quxiao_btn, "field 'search_quxiao_btn'", LinearLayout.class);
        view2131297996 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onSearchClick();
            }
        });
        target.search_submit_text = Utils.findRequiredViewAsType(source, R.id.search_submit_text, "field 'search_submit_text'", TextView.class);
        target.title_center = Utils.findRequiredViewAsType(source, R.id.title_center, "field 'title_center'", TextView.class);
        target.search_layout = Utils.findRequiredViewAsType(source, R.id.search_layout, "field 'search_layout'", RelativeLayout.class);
        target.tablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tablayout'", SlidingTabLayout.class);
        // The field name differs from the id: the layout's viewPager id fills viewPager_serach, so
        // a rename must change the id, the field and the description together.
        target.viewPager_serach = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager_serach'", ViewPager.class);
        target.group = Utils.findRequiredViewAsType(source, R.id.group, "field 'group'", LinearLayout.class);
        target.titleBarLayout = Utils.findRequiredViewAsType(source, R.id.titleBarLayout, "field 'titleBarLayout'", AppBarLayout.class);
        target.right_search_img = Utils.findRequiredViewAsType(source, R.id.right_search_img, "field 'right_search_img'", ImageView.class);
        target.swiperefreshlayout = Utils.findRequiredViewAsType(source, R.id.swiperefreshlayout, "field 'swiperefreshlayout'", SwipeRefreshLayoutHorizontal.class);
        target.search_content = Utils.findRequiredViewAsType(source, R.id.search_content, "field 'search_content'", LinearLayout.class);
        // Taken as a plain View with no cast, so any view class under this id is accepted.
        target.top_bg_layout = Utils.findRequiredView(source, R.id.top_bg_layout, "field 'top_bg_layout'");
        target.iv_title_back = Utils.findRequiredViewAsType(source, R.id.iv_title_back, "field 'iv_title_back'", ImageView.class);
    }

    @CallSuper
    @Override
    public void unbind() {
        HomeTabLayoutSearchFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the views be released while the fragment object itself
        // lives on.
        target.titleBar_back = null;
        target.title_left = null;
        target.search_edit = null;
        target.search_quxiao_btn = null;
        target.search_submit_text = null;
        target.title_center = null;
        target.search_layout = null;
        target.tablayout = null;
        target.viewPager_serach = null;
        target.group = null;
        target.titleBarLayout = null;
        target.right_search_img = null;
        target.swiperefreshlayout = null;
        target.search_content = null;
        target.top_bg_layout = null;
        target.iv_title_back = null;

        // Each listener captures the fragment, so removing it breaks the path from a surviving
        // view back to the fragment; the stored view is then dropped as well.
        view2131298259.setOnClickListener(null);
        view2131298259 = null;
        view2131297978.setOnClickListener(null);
        view2131297978 = null;
        view2131297996.setOnClickListener(null);
        view2131297996 = null;
    }
}
