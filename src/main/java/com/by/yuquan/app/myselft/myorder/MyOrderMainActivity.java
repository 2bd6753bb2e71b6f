/*
 * Hosts two pages of orders for one category, the user's own and the team's, under sliding tabs,
 * and lets a picked date filter the page in view. At start it also fetches the order types into
 * the static ORDER_TYPES list. The date picker's result goes to whichever fragment the ViewPager
 * shows, found by its index in fragmentList.
 */
package com.by.yuquan.app.myselft.myorder;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.DatePicker;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;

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
    private ArrayList<BaseFragment> fragmentList = new ArrayList<>();
    private ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myordermainactivity_layout);
        setTitleName(getIntent().getStringExtra("name"));
        MySelfService.getInstance(this).order_types(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // The list is replaced only when data is an ArrayList; otherwise, and on a
                // failure, ORDER_TYPES keeps what it held before, which may be empty.
                if (result.get("data") instanceof ArrayList) {
                    ORDER_TYPES = (ArrayList<HashMap>) result.get("data");
                }
            }

            @Override
            public void fail(HashMap result) {
            }
        });
        ArrayList<String> list_Title = new ArrayList<>();
        // Owner 1 with status all gives every order of the user. The fragment at each index must
        // match the title at the same index in list_Title.
        fragmentList.add(new OrderListFragment(1, "all"));
        fragmentList.add(new MyTeamOrderFragment());
        list_Title.add("我的订单");
        list_Title.add("团队订单");
        viewPager = findViewById(R.id.myorder_viewpager);
        viewPager.setAdapter(new ViewPagerStateAdapter(getSupportFragmentManager(), this, fragmentList, list_Title));
        ((SlidingTabLayout) findViewById(R.id.myorder_tablayout)).setViewPager(viewPager);
        // The activity itself is the listener, so onClick below opens the date picker.
        findViewById(R.id.myorder_time_txt).setOnClickListener(this);
    }

    /**
     * The 时间 pick: the date, as yyyy-MM-dd, searches the orders of the page shown.
     */
    @Override
    public void onClick(View view) {
        // The picker opens on today's date.
        Calendar today = Calendar.getInstance();
        new DatePickerDialog(this, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker picker, int year, int month, int day) {
                // The picker counts months from 0, hence month + 1; picking month 0 and day 5
                // yields ...-01-05, zero-padded to two digits.
                String time = String.format(Locale.CHINA, "%d-%02d-%02d", year, month + 1, day);
                BaseFragment page = fragmentList.get(viewPager.getCurrentItem());
                // Only two pages exist, so any page that is not an OrderListFragment is the
                // MyTeamOrderFragment at index 1.
                if (page instanceof OrderListFragment) {
                    ((OrderListFragment) page).searchFromTime(time);
                } else {
                    ((MyTeamOrderFragment) page).searchFromTime(time);
                }
            }
        }, today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH)).show();
    }
}
