package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.v4.view.ViewPager;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One order category ("category" and "name" extras): my orders and my team's orders.
 */
public class MyOrderMainActivity extends BaseActivity {
    /**
     * The order types the server knows, shared with the type popup of MyTeamOrderFragment.
     */
    public static ArrayList<HashMap> ORDER_TYPES = new ArrayList<>();
    /**
     * The order type last picked in the popup; a new order list starts from it when set.
     */
    public static String ORDER_TYPE_INTO;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myordermainactivity_layout);
        setTitleName(getIntent().getStringExtra("name"));
        MySelfService.getInstance(this).order_types(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                if (result.get("data") instanceof ArrayList) {
                    ORDER_TYPES = (ArrayList<HashMap>) result.get("data");
                }
            }

            @Override
            public void fail(HashMap result) {
            }
        });
        ArrayList<BaseFragment> fragmentList = new ArrayList<>();
        ArrayList<String> list_Title = new ArrayList<>();
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new MyTeamOrderFragment());
        list_Title.add("我的订单");
        list_Title.add("团队订单");
        ViewPager viewPager = findViewById(R.id.myorder_viewpager);
        viewPager.setAdapter(new ViewPagerStateAdapter(getSupportFragmentManager(), this, fragmentList, list_Title));
        ((SlidingTabLayout) findViewById(R.id.myorder_tablayout)).setViewPager(viewPager);
    }
}
