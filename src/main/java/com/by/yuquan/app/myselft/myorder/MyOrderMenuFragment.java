/*
 * Lists the order categories. Tapping one opens MyOrderMainActivity with that category's key and
 * the label to use as its title. Three of the labels are read from the text views on screen, while
 * the credit-card entry uses a fixed 信用卡订单.
 */
package com.by.yuquan.app.myselft.myorder;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.base.ClickUtils;

//我的订单菜单
public class MyOrderMenuFragment extends BaseFragment {
    @BindView(R.id.taoke_layout)
    public RelativeLayout taoke_layout;
    @BindView(R.id.shangcheng_layout)
    public RelativeLayout shangcheng_layout;
    @BindView(R.id.oto_layout)
    public RelativeLayout oto_layout;
    @BindView(R.id.xingyongka_layout)
    public RelativeLayout xingyongka_layout;
    @BindView(R.id.taokeName)
    public TextView taokeName;
    @BindView(R.id.shangchengName)
    public TextView shangchengName;
    @BindView(R.id.otoName)
    public TextView otoName;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.myordermenufragment_layout, null);
        unbinder = ButterKnife.bind(this, mView);
        setTitleName("我的订单");
        return mView;
    }

    @OnClick({R.id.taoke_layout, R.id.shangcheng_layout, R.id.oto_layout, R.id.xingyongka_layout})
    public void onItemClickLister(View view) {
        // When isFastClick returns false the tap is dropped and nothing opens; the same guard
        // fronts each click handler of the settings screen.
        if (!ClickUtils.isFastClick()) return;
        String category;
        String name;
        if (view.getId() == R.id.taoke_layout) {
            category = "taoke";
            name = taokeName.getText().toString();
        } else if (view.getId() == R.id.shangcheng_layout) {
            category = "shangcheng";
            name = shangchengName.getText().toString();
        } else if (view.getId() == R.id.oto_layout) {
            category = "oto";
            name = otoName.getText().toString();
        } else {
            category = "xingyongka";
            name = "信用卡订单";
        }
        Intent intent = new Intent(getContext(), MyOrderMainActivity.class);
        // MyOrderMainActivity uses name as its title, and OrderListFragment sends category with
        // each order request.
        intent.putExtra("category", category);
        intent.putExtra("name", name);
        startActivity(intent);
    }
}
