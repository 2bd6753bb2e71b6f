/*
 * Binds the search layout with ButterKnife, then runs a keyword search through a GoodsAdapter when
 * a search view is tapped or the list is pulled to refresh. The empty view is shown when nothing
 * came back. Subclasses change the searched goods type and the layout through getType and
 * getLayoutId. That layout must hold every view bound below, or binding fails.
 */
package com.by.yuquan.app.home.search;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.base.view.SwipeRefreshLayoutHorizontal;

/**
 * Searches the goods of every type for the keyword in search_edit.
 */
public class HomeSearchFragment extends BaseFragment {
    /**
     * ButterKnife fills these fields in onCreateView and releases them when onDestroyView unbinds,
     * so they are only valid between those calls.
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
    @BindView(R.id.search_result_zh_text)
    public TextView search_result_zh_text;
    @BindView(R.id.search_result_yjbl_txt)
    public TextView search_result_yjbl_txt;
    @BindView(R.id.search_result_qhj_txt)
    public TextView search_result_qhj_txt;
    @BindView(R.id.search_result_xl_txt)
    public TextView search_result_xl_txt;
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
    @BindView(R.id.search_result_chenged_layout)
    public LinearLayout search_result_chenged_layout;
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
    @BindView(R.id.swiperefreshlayout)
    public SwipeRefreshLayoutHorizontal swiperefreshlayout;
    @BindView(R.id.nomessage_layout)
    public LinearLayout nomessage_layout;
    @BindView(R.id.nomessage_txt)
    public TextView nomessage_txt;
    @BindView(R.id.nomessage_logo)
    public ImageView nomessage_logo;
    @BindView(R.id.coordinatorlayout)
    public CoordinatorLayout coordinatorLayout;
    @BindView(R.id.search_content)
    public LinearLayout search_content;
    @BindView(R.id.top_bg_layout)
    public View top_bg_layout;
    @BindView(R.id.iv_title_back)
    public ImageView iv_title_back;
    @BindView(R.id.right_search_img)
    public ImageView right_search_img;
    @BindView(R.id.search_result_listview)
    public RecyclerView search_result_listview;
    /**
     * Created anew with each view, so a recreated view starts with no results.
     */
    private GoodsAdapter adapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflating with no parent drops the root's layout parameters; the fragment manager
        // attaches the returned view itself.
        mView = inflater.inflate(getLayoutId(), null);
        // Binding must come before the lines below, which use the bound views. The Unbinder is
        // kept so BaseFragment can release it.
        unbinder = ButterKnife.bind(this, mView);
        adapter = new GoodsAdapter(getContext());
        search_result_listview.setLayoutManager(new LinearLayoutManager(getContext()));
        search_result_listview.setAdapter(adapter);
        // Pulling to refresh repeats the search with the keyword currently typed.
        swiperefreshlayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                onSearchClick();
            }
        });
        return mView;
    }

    /**
     * A subclass may return its own layout, but it must still contain every view bound in this
     * class.
     */
    protected int getLayoutId() {
        return R.layout.homesearchfragment_layout;
    }

    /**
     * The goods type searched: 0 for all.
     */
    protected int getType() {
        return 0;
    }

    /**
     * A tap on either bound view starts the search.
     */
    @OnClick({R.id.search_edit, R.id.search_quxiao_btn})
    public void onSearchClick() {
        String keyword = search_edit.getText().toString().trim();
        // With an empty keyword no request is made, and so no reply would ever stop the spinner;
        // it is stopped here at once.
        if (keyword.isEmpty()) {
            swiperefreshlayout.setRefreshing(false);
            Toast.makeText(getContext(), "请输入搜索内容", Toast.LENGTH_SHORT).show();
            return;
        }
        // Passing this fragment as the Lifeful ties the reply to this fragment's lifetime.
        adapter.search(keyword, getType(), this, new Runnable() {
            @Override
            public void run() {
                // GoodsAdapter runs this after a success and after a failure, so the spinner stops
                // in both cases. The empty view follows the row count: 0 rows shows it, and any
                // rows hide it.
                swiperefreshlayout.setRefreshing(false);
                nomessage_layout.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
            }
        });
    }

    @OnClick(R.id.titleBar_back)
    public void back() {
        getActivity().finish();
    }
}
