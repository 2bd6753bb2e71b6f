/*
 * Shows the goods found for one keyword within one goods type, in a vertical list. The type and
 * keyword travel in the fragment's arguments, so a page that Android rebuilds through the empty
 * constructor finds them again in onCreateView. onCreateView binds the layout and hands the list
 * to a GoodsAdapter. It then starts the adapter's search with a callback that toggles the
 * empty-result view, and the floating button jumps the list back to its top.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;

/**
 * The search results of one goods type (1 天猫, 2 京东, 3 拼多多) for a keyword.
 */
public class SearchResultFragment extends BaseFragment {
    @BindView(R.id.search_result_listview)
    public RecyclerView search_result_listview;
    @BindView(R.id.youlove_layout)
    public LinearLayout youlove_layout;
    @BindView(R.id.search_result_chenged_layout)
    public LinearLayout search_result_chenged_layout;
    @BindView(R.id.search_result_zh_text)
    public TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    public TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    public TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    public TextView search_result_xl_txt;
    @BindView(R.id.search_result_shaixuan_txt)
    public TextView search_result_shaixuan_txt;
    @BindView(R.id.search_result_zh_img)
    public ImageView search_result_zh_img;
    @BindView(R.id.search_result_chenged_img)
    public ImageView search_result_chenged_img;
    @BindView(R.id.yongjin_1)
    public ImageView yongjin_1;
    @BindView(R.id.yongjin_2)
    public ImageView yongjin_2;
    @BindView(R.id.youhuiquan_1)
    public ImageView youhuiquan_1;
    @BindView(R.id.youhuiquan_2)
    public ImageView youhuiquan_2;
    @BindView(R.id.xiaoliang_1)
    public ImageView xiaoliang_1;
    @BindView(R.id.xiaoliang_2)
    public ImageView xiaoliang_2;
    @BindView(R.id.paixu_layout_2)
    public LinearLayout paixu_layout_2;
    @BindView(R.id.search_result_zh_layout)
    public LinearLayout search_result_zh_layout;
    @BindView(R.id.search_result_yjbl_layout)
    public LinearLayout search_result_yjbl_layout;
    @BindView(R.id.search_result_qhj_layout)
    public LinearLayout search_result_qhj_layout;
    @BindView(R.id.search_result_xl_layout)
    public LinearLayout search_result_xl_layout;
    @BindView(R.id.search_result_shaixuan_layout)
    public LinearLayout search_result_shaixuan_layout;
    @BindView(R.id.shaixuan_layout_outside)
    public RelativeLayout shaixuan_layout_outside;
    @BindView(R.id.isshow_coupon_outside)
    public CheckBox isshow_coupon_outside;
    @BindView(R.id.rl_check_layout)
    public RelativeLayout rl_check_layout;
    @BindView(R.id.quanwang_search_layout)
    public LinearLayout quanwang_search_layout;
    @BindView(R.id.quanwang_search_txt)
    public TextView quanwang_search_txt;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.no_msg_layout)
    public RelativeLayout no_msg_layout;
    @BindView(R.id.nomessage_logo)
    public ImageView nomessage_logo;
    @BindView(R.id.gotoTop_btn)
    public FloatingActionButton floatingactionbutton;
    /**
     * Filled from the arguments in onCreateView and set nowhere else, so both hold nothing until
     * the view is first built.
     */
    private int type;
    private String keyword;

    /**
     * For a page that Android restores: type and keyword come back from its arguments.
     */
    public SearchResultFragment() {
    }

    /**
     * Both values go into the arguments rather than fields, because only the arguments come back
     * when Android recreates the fragment through the empty constructor.
     */
    public SearchResultFragment(int type, String keyword) {
        Bundle args = new Bundle();
        args.putInt("type", type);
        args.putString("keyword", keyword);
        setArguments(args);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The arguments must be set; a fragment made with the empty constructor and never given
        // arguments fails here on a null Bundle.
        type = getArguments().getInt("type");
        keyword = getArguments().getString("keyword");
        mView = inflater.inflate(R.layout.searchresultfragment_layout, null);
        // Binding must follow the inflate and come before any bound field is touched, since
        // search_result_listview is used right after.
        unbinder = ButterKnife.bind(this, mView);
        // A new adapter is made on each view build, so a rebuilt view starts its search again from
        // nothing.
        final GoodsAdapter adapter = new GoodsAdapter(getContext());
        search_result_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        search_result_listview.setAdapter(adapter);
        // The Runnable goes to the adapter together with this fragment; whenever it runs, it shows
        // nomessage_layout when the adapter holds 0 items and hides it otherwise.
        adapter.search(keyword, type, this, new Runnable() {
            @Override
            public void run() {
                nomessage_layout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
        return mView;
    }

    @OnClick(R.id.gotoTop_btn)
    public void gotoTop_btn() {
        // Jumps straight to the first row, without a smooth scroll.
        search_result_listview.scrollToPosition(0);
    }
}
