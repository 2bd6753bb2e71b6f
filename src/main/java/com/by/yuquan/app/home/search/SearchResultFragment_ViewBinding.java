/*
 * Connects a SearchResultFragment to its layout. It finds a result RecyclerView, a sort bar of
 * five layout and text pairs with image views, a filter area with a CheckBox, a second search
 * entry and an empty-state block. Each lookup casts the view to the field's type and assigns it to
 * the fragment. Only one view gets a click handler: the floating button under gotoTop_btn, which
 * calls the fragment's gotoTop_btn method. That button is kept here so unbind can detach its
 * listener. unbind clears all fields and works once per instance.
 */
package com.by.yuquan.app.home.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.by.yuquan.app.R;

/**
 * Implements ButterKnife's Unbinder; the caller keeps the instance and calls unbind once to drop
 * the fragment's view references.
 */
public class SearchResultFragment_ViewBinding implements Unbinder {
    /**
     * The bound fragment; set by the constructor and nulled by unbind, which uses the null to
     * reject a second call.
     */
    private SearchResultFragment target;

    /**
     * Holds the floating button only between bind and unbind so its click listener can be removed.
     */
    private View view2131296873;

    /**
     * Must run on the main thread. Every lookup is required: an absent id or a view of another
     * class throws IllegalStateException naming the field, and fields assigned before the failure
     * keep their values.
     */
    @UiThread
    public SearchResultFragment_ViewBinding(final SearchResultFragment target, View source) {
        this.target = target;

        // Declared up front but used only for the one clickable view at the end; the other lookups
        // assign straight to the fragment.
        View view;
        // The list is only stored here; adapter and layout setup happen outside this class.
        target.search_result_listview = Utils.findRequiredViewAsType(source, R.id.search_result_listview, "field 'search_result_listview'", RecyclerView.class);
        target.youlove_layout = Utils.findRequiredViewAsType(source, R.id.youlove_layout, "field 'youlove_layout'", LinearLayout.class);
        target.search_result_chenged_layout = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_layout, "field 'search_result_chenged_layout'", LinearLayout.class);
        target.search_result_zh_text = Utils.findRequiredViewAsType(source, R.id.search_result_zh_text, "field 'search_result_zh_text'", TextView.class);
        target.search_result_yjbl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_txt, "field 'search_result_yjbl_txt'", TextView.class);
        target.search_result_qhj_txt = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_txt, "field 'search_result_qhj_txt'", TextView.class);
        target.search_result_xl_txt = Utils.findRequiredViewAsType(source, R.id.search_result_xl_txt, "field 'search_result_xl_txt'", TextView.class);
        // The fifth sort text and layout, under the shaixuan ids, appear in this layout but not in
        // the Tianmao fragment, so the two layouts cannot share one binding.
        target.search_result_shaixuan_txt = Utils.findRequiredViewAsType(source, R.id.search_result_shaixuan_txt, "field 'search_result_shaixuan_txt'", TextView.class);
        target.search_result_zh_img = Utils.findRequiredViewAsType(source, R.id.search_result_zh_img, "field 'search_result_zh_img'", ImageView.class);
        target.search_result_chenged_img = Utils.findRequiredViewAsType(source, R.id.search_result_chenged_img, "field 'search_result_chenged_img'", ImageView.class);
        target.yongjin_1 = Utils.findRequiredViewAsType(source, R.id.yongjin_1, "field 'yongjin_1'", ImageView.class);
        target.yongjin_2 = Utils.findRequiredViewAsType(source, R.id.yongjin_2, "field 'yongjin_2'", ImageView.class);
        target.youhuiquan_1 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_1, "field 'youhuiquan_1'", ImageView.class);
        target.youhuiquan_2 = Utils.findRequiredViewAsType(source, R.id.youhuiquan_2, "field 'youhuiquan_2'", ImageView.class);
        target.xiaoliang_1 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_1, "field 'xiaoliang_1'", ImageView.class);
        target.xiaoliang_2 = Utils.findRequiredViewAsType(source, R.id.xiaoliang_2, "field 'xiaoliang_2'", ImageView.class);
        target.paixu_layout_2 = Utils.findRequiredViewAsType(source, R.id.paixu_layout_2, "field 'paixu_layout_2'", LinearLayout.class);
        target.search_result_zh_layout = Utils.findRequiredViewAsType(source, R.id.search_result_zh_layout, "field 'search_result_zh_layout'", LinearLayout.class);
        target.search_result_yjbl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_yjbl_layout, "field 'search_result_yjbl_layout'", LinearLayout.class);
        target.search_result_qhj_layout = Utils.findRequiredViewAsType(source, R.id.search_result_qhj_layout, "field 'search_result_qhj_layout'", LinearLayout.class);
        target.search_result_xl_layout = Utils.findRequiredViewAsType(source, R.id.search_result_xl_layout, "field 'search_result_xl_layout'", LinearLayout.class);
        target.search_result_shaixuan_layout = Utils.findRequiredViewAsType(source, R.id.search_result_shaixuan_layout, "field 'search_result_shaixuan_layout'", LinearLayout.class);
        target.shaixuan_layout_outside = Utils.findRequiredViewAsType(source, R.id.shaixuan_layout_outside, "field 'shaixuan_layout_outside'", RelativeLayout.class);
        // The CheckBox is bound with no change listener here, so any reaction to its state must
        // come from the fragment.
        target.isshow_coupon_outside = Utils.findRequiredViewAsType(source, R.id.isshow_coupon_outside, "field 'isshow_coupon_outside'", CheckBox.class);
        target.rl_check_layout = Utils.findRequiredViewAsType(source, R.id.rl_check_layout, "field 'rl_check_layout'", RelativeLayout.class);
        target.quanwang_search_layout = Utils.findRequiredViewAsType(source, R.id.quanwang_search_layout, "field 'quanwang_search_layout'", LinearLayout.class);
        target.quanwang_search_txt = Utils.findRequiredViewAsType(source, R.id.quanwang_search_txt, "field 'quanwang_search_txt'", TextView.class);
        target.nomessage_layout = Utils.findRequiredViewAsType(source, R.id.nomessage_layout, "field 'nomessage_layout'", LinearLayout.class);
        target.nomessage_txt = Utils.findRequiredViewAsType(source, R.id.nomessage_txt, "field 'nomessage_txt'", TextView.class);
        // no_msg_layout is a RelativeLayout distinct from nomessage_layout; both ids must exist
        // even though both belong to the empty-state area.
        target.no_msg_layout = Utils.findRequiredViewAsType(source, R.id.no_msg_layout, "field 'no_msg_layout'", RelativeLayout.class);
        target.nomessage_logo = Utils.findRequiredViewAsType(source, R.id.nomessage_logo, "field 'nomessage_logo'", ImageView.class);
        // The id gotoTop_btn fills the field floatingactionbutton while the click handler is the
        // method gotoTop_btn, so the id, field and method names must each be kept in step
        // separately.
        view = Utils.findRequiredView(source, R.id.gotoTop_btn, "field 'floatingactionbutton' and method 'gotoTop_btn'");
        // The cast requires a FloatingActionButton in the layout under this id; another view class
        // fails the bind.
        target.floatingactionbutton = Utils.castView(view, R.id.gotoTop_btn, "field 'floatingactionbutton'", FloatingActionButton.class);
        view2131296873 = view;
        // Debouncing drops a repeat tap that comes before the listener re-enables itself on the
        // main thread, so gotoTop_btn runs once per quick double tap.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.gotoTop_btn();
            }
        });
    }

    @CallSuper
    @Override
    public void unbind() {
        SearchResultFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing every field lets the destroyed views be freed while the fragment object may
        // still exist.
        target.search_result_listview = null;
        target.youlove_layout = null;
        target.search_result_chenged_layout = null;
        target.search_result_zh_text = null;
        target.search_result_yjbl_txt = null;
        target.search_result_qhj_txt = null;
        target.search_result_xl_txt = null;
        target.search_result_shaixuan_txt = null;
        target.search_result_zh_img = null;
        target.search_result_chenged_img = null;
        target.yongjin_1 = null;
        target.yongjin_2 = null;
        target.youhuiquan_1 = null;
        target.youhuiquan_2 = null;
        target.xiaoliang_1 = null;
        target.xiaoliang_2 = null;
        target.paixu_layout_2 = null;
        target.search_result_zh_layout = null;
        target.search_result_yjbl_layout = null;
        target.search_result_qhj_layout = null;
        target.search_result_xl_layout = null;
        target.search_result_shaixuan_layout = null;
        target.shaixuan_layout_outside = null;
        target.isshow_coupon_outside = null;
        target.rl_check_layout = null;
        target.quanwang_search_layout = null;
        target.quanwang_search_txt = null;
        target.nomessage_layout = null;
        target.nomessage_txt = null;
        target.no_msg_layout = null;
        target.nomessage_logo = null;
        target.floatingactionbutton = null;

        // The listener holds the fragment, so it is detached before the button reference is
        // dropped; this keeps a live button from holding the fragment.
        view2131296873.setOnClickListener(null);
        view2131296873 = null;
    }
}
