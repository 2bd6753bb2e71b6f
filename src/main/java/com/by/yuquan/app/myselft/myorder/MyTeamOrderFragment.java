/*
 * Shows a team order screen with four OrderListFragment pages in a ViewPager tied to a sliding tab
 * strip, plus a filter popup that picks one order type for all pages. onCreateView inflates and
 * binds the layout, and onActivityCreated then builds the pages, so the bound views exist before
 * initViewPager uses them. A page-change listener keeps currutPage up to date. The popup's item
 * handler marks the chosen row and stores the type in order_type and
 * MyOrderMainActivity.ORDER_TYPE_INTO. It then reloads every page. searchFromTime forwards a time
 * to the page currently shown.
 */
package com.by.yuquan.app.myselft.myorder;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.adapter.ViewPagerStateAdapter;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RecyclerViewNoBugLinearLayoutManager;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.ColorUtil;
import com.by.yuquan.base.ScreenTools;

import java.util.ArrayList;
import java.util.HashMap;

//我的团队订单
public class MyTeamOrderFragment extends BaseFragment {
    /**
     * Pages and their titles match by index. initViewPager replaces both lists, and other methods
     * cast entries to OrderListFragment, so only that type may be added here.
     */
    private ArrayList<BaseFragment> fragmentList = new ArrayList<BaseFragment>();
    private ArrayList<String> list_Title = new ArrayList<String>();
    @BindView(R.id.myteamorder_tablayout)
    public SlidingTabLayout myteamorder_tablayout;
    @BindView(R.id.myteamorder_viewpager)
    public ViewPager myteamorder_viewpager;
    private OrderTypeAdapter adapter;
    private View shopTypeView;
    private PopupWindow popupWindow;
    @BindView(R.id.shaixuan_layout)
    public LinearLayout shaixuan_layout;
    /**
     * The order type last chosen in the popup; it starts at 1, the id of the first entry in the
     * fallback list built by getOrderTypsData.
     */
    public int order_type=1;
    /**
     * The index reported by onPageSelected; it stays 0 until the first page change is reported.
     */
    private int currutPage = 0;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // ButterKnife.bind fills the @BindView fields from mView, and the returned Unbinder is
        // kept in unbinder.
        mView=inflater.inflate(R.layout.myteamorderfragment_layout,null);
        unbinder= ButterKnife.bind(this,mView);
        super.onCreateView(inflater, container, savedInstanceState);
        return mView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initViewPager();
    }

    private void initViewPager() {
        fragmentList = new ArrayList<BaseFragment>();
        list_Title = new ArrayList<String>();
        // Every page gets the same first argument 2 and its own status string, with "all" at index
        // 0; titles are added at the same indices, so tab i labels page i.
        fragmentList.add(0, new OrderListFragment(2,"all"));
        fragmentList.add(1, new OrderListFragment(2,"1"));
        fragmentList.add(2, new OrderListFragment(2,"0"));
        fragmentList.add(3, new OrderListFragment(2,"2"));
        list_Title.add(0, "全部");
        list_Title.add(1, "已结算");
        list_Title.add(2, "已付款");
        list_Title.add(3, "已失效");
        ViewPagerStateAdapter vpAdapter =
                new ViewPagerStateAdapter(getChildFragmentManager(), getContext(),
                        fragmentList, list_Title);
        myteamorder_viewpager.setAdapter(vpAdapter);
        myteamorder_tablayout.setViewPager(myteamorder_viewpager);
        myteamorder_viewpager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Only page selection is tracked; showShoppingType reads this index.
                currutPage=position;
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    public void searchFromTime(String time) {
        try {
            // This reads the pager's current item, not currutPage. Any exception, including a
            // failed cast, is caught and ignored, so the search then does nothing.
            OrderListFragment reFra =(OrderListFragment) fragmentList.get(myteamorder_viewpager.getCurrentItem());
            reFra.searchFromTime(time);
        }catch (Exception e){

        }
    }

    @OnClick(R.id.shaixuan_layout)
    public void shaixuanClickLister(View view){
        // The popup opens only when ClickUtils.isFastClick returns true.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        showShoppingType();
    }
    private ArrayList<HashMap> getOrderTypsData() {
        // A non-empty shared list from MyOrderMainActivity is returned as is, so the ischecked
        // flags set in the popup are written into that shared list. Otherwise three fixed entries
        // with ids 1 to 3 are built.
        if(MyOrderMainActivity.ORDER_TYPES!=null&&MyOrderMainActivity.ORDER_TYPES.size()>0){
            return MyOrderMainActivity.ORDER_TYPES;
        }
        ArrayList<HashMap> list = new ArrayList<>();
        HashMap<String, Object> taoke = new HashMap<>();
        taoke.put("id", 1);
        taoke.put("name", "天猫");
        HashMap<String, Object> jd = new HashMap<>();
        jd.put("id", 2);
        jd.put("name", "京东");
        HashMap<String, Object> pdd = new HashMap<>();
        pdd.put("id", 3);
        pdd.put("name", "拼多多");
        list.add(taoke);
        list.add(jd);
        list.add(pdd);
        return list;
    }
    private void showShoppingType() {
        OrderListFragment listFragment = (OrderListFragment) fragmentList.get(currutPage);
        // The content view, adapter and listener are built only on the first open; later opens
        // re-measure the same view and wrap it in a new PopupWindow.
        if (shopTypeView == null) {
            shopTypeView = View.inflate(getContext(), R.layout.popupwindow_shop_type_layout, null);
            LinearLayout order_layout = shopTypeView.findViewById(R.id.order_layout);
            RecyclerView shopType_listview = shopTypeView.findViewById(R.id.oredtype_listview);
            shopType_listview.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(getContext()));
            ArrayList<HashMap> data = getOrderTypsData();
            adapter = new OrderTypeAdapter(getContext(),
                    data);
            shopType_listview.setAdapter(adapter);
            // The box is 120dp wide and 60dp tall per entry; for example, the three fallback
            // entries give a height of 180dp.
            order_layout.setLayoutParams(new LinearLayout.LayoutParams(ScreenTools.instance(getContext()).dip2px(120), ScreenTools.instance(getContext()).dip2px(data.size() * 60)));
            adapter.setOnorderTypeItemCliclLister(new OrderTypeAdapter.OnorderTypeItemCliclLister() {
                @Override
                public void onItemsClick(int postion, int orderT, TextView shopping_type_text) {
                    // Exactly the clicked position gets ischecked 1 and every other entry gets 0,
                    // before notifyDataSetChanged asks the adapter to rebind its rows.
                    for (int i = 0; i < data.size(); i++) {
                        if (i == postion) {
                            data.get(i).put("ischecked", 1);
                        } else {
                            data.get(i).put("ischecked", 0);
                        }
                    }
                    shopping_type_text.setTextColor(ColorUtil.formtColor("#FFFF5847"));
                    // popupWindow holds the window created by the latest showShoppingType call,
                    // which is the one on screen.
                    popupWindow.dismiss();
                    order_type=orderT;
                    MyOrderMainActivity.ORDER_TYPE_INTO=String.valueOf(order_type);
                    // Each page reloads with 1, an empty string, the new type and true, so all
                    // four tabs switch type together, not only the visible one.
                    for(int i=0;i<fragmentList.size();i++){
                        OrderListFragment reFr =(OrderListFragment) fragmentList.get(i);
                        reFr.initData(1,"",order_type,true);
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so the content reports its
        // own size, and that size then becomes the popup's width and height.
        shopTypeView.measure(0, 0);
        popupWindow = new PopupWindow(shopTypeView);
        popupWindow.setWidth(popupWindow.getContentView().getMeasuredWidth());
        popupWindow.setHeight(popupWindow.getContentView().getMeasuredHeight());

        // Being focusable and outside-touchable lets a touch outside the popup close it; the popup
        // drops down below shaixuan_layout.
        popupWindow.setFocusable(true);
        popupWindow.setOutsideTouchable(true);
        popupWindow.showAsDropDown(shaixuan_layout);
    }
}
