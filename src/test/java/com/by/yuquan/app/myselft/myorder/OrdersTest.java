/*
 * Checks the order screens against canned type and list replies. MyOrderMainActivity keeps the
 * loaded order types and the picked type in static fields that outlive a test, so they are reset
 * before each one. The tests then cover the menu's category intent, each tab's request parameters,
 * the type popup, the date filter, and a recreated screen that keeps its tab and picked type.
 */
package com.by.yuquan.app.myselft.myorder;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.tablayout.SlidingTabLayout;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;

public class OrdersTest extends AppTestCase {
    /**
     * A single order row; every list request returns just this item until a test replaces the
     * reply.
     */
    private static final String ORDER = "{\"id\":1,\"title\":\"T恤\",\"time\":\"2026-12-01\",\"amount\":59.9,\"commission\":5.99}";

    @Before
    public void noTypesYet() {
        // Clears the static type list and the picked type, so each test starts with no type loaded
        // or chosen.
        MyOrderMainActivity.ORDER_TYPES = new java.util.ArrayList<>();
        MyOrderMainActivity.ORDER_TYPE_INTO = null;
        // Three types with ids 1 to 3, so the popup's second row is id 2.
        reply("/api/order/types", "[{\"id\":1,\"name\":\"天猫\"},{\"id\":2,\"name\":\"京东\"},{\"id\":3,\"name\":\"拼多多\"}]");
        reply("/api/order/list", "[" + ORDER + "]");
    }

    private MyOrderMainActivity orders() {
        // The category and name extras select the orders shown; the wait holds until all three
        // types have loaded.
        MyOrderMainActivity orders = start(MyOrderMainActivity.class, new Intent().putExtra("category", "taoke").putExtra("name", "淘客订单"));
        waitFor(() -> MyOrderMainActivity.ORDER_TYPES.size() == 3);
        return orders;
    }

    private static int rows(View list) {
        // Counts the items in the order list found inside the given view.
        return ((RecyclerView) list.findViewById(R.id.order_listview)).getAdapter().getItemCount();
    }

    @Test
    public void menuRowOpensItsCategory() {
        MyOrderMenuFragment menu = showFragment(MyOrderMenuFragment.class);
        click(menu.shangcheng_layout);
        Intent intent = nextStarted(menu.getActivity());
        assertEquals(MyOrderMainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("shangcheng", intent.getStringExtra("category"));
        assertEquals("商城订单", intent.getStringExtra("name"));
    }

    @Test
    public void myOrdersListTheCategory() {
        MyOrderMainActivity orders = orders();
        SlidingTabLayout tabs = orders.findViewById(R.id.myorder_tablayout);
        // The screen has two tabs, and the title of the second is checked by its text.
        assertEquals(2, tabs.getTabCount());
        assertEquals("团队订单", tabs.getTitleView(1).getText().toString());
        View list = orders.findViewById(R.id.myorder_viewpager);
        waitFor(() -> rows(list) == 1);
        // The first tab's request must ask for owner=1, status=all, the category and page 1, in
        // any parameter order.
        assertTrue(requests.stream().anyMatch(r -> r.startsWith("/api/order/list?") && r.contains("owner=1") && r.contains("status=all") && r.contains("category=taoke") && r.contains("page=1")));
    }

    @Test
    public void pickingATypeMarksItAndReloadsEveryTab() {
        MyOrderMainActivity orders = orders();
        // Moves to the second tab, whose page is MyTeamOrderFragment with four status tabs of its
        // own.
        tabClick(orders, 1);
        MyTeamOrderFragment team = (MyTeamOrderFragment) ((ViewPager) orders.findViewById(R.id.myorder_viewpager)).getAdapter()
                .instantiateItem(orders.findViewById(R.id.myorder_viewpager), 1);
        assertEquals(4, team.myteamorder_tablayout.getTabCount());
        waitFor(() -> rows(team.getView()) == 1);
        // shaixuan_layout opens the type popup; its list is measured and laid out at 300x600 so
        // its rows exist as child views.
        click(team.shaixuan_layout);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView types = popup.getContentView().findViewById(R.id.oredtype_listview);
        types.measure(0, 0);
        types.layout(0, 0, 300, 600);
        // The log is cleared so that only requests caused by picking a type are checked.
        requests.clear();
        types.getChildAt(1).performClick();
        idle();
        // Picking the second row stores its id as the string "2".
        assertEquals("2", MyOrderMainActivity.ORDER_TYPE_INTO);
        int checked = 0;
        // String.valueOf lets the count work whatever type ischecked holds; exactly one type must
        // be marked, and the next line requires the picked one to hold the Integer 1.
        for (HashMap type : MyOrderMainActivity.ORDER_TYPES) checked += "1".equals(String.valueOf(type.get("ischecked"))) ? 1 : 0;
        assertEquals(1, checked);
        assertEquals(1, MyOrderMainActivity.ORDER_TYPES.get(1).get("ischecked"));
        assertTrue(!popup.isShowing());
        // At least two requests follow the pick, and every one of them must carry order_type=2 and
        // owner=2.
        waitFor(() -> requests.size() >= 2);
        assertTrue(requests.stream().allMatch(r -> r.contains("order_type=2") && r.contains("owner=2")));
    }

    @Test
    public void pickedTimeSearchesTheShownPageAndEmptyShowsTheEmptyView() {
        MyOrderMainActivity orders = orders();
        ViewPager pager = orders.findViewById(R.id.myorder_viewpager);
        View[] lists = new View[2];
        for (int page = 0; page < 2; page++) {
            // Both pages are created first, so each loads its first list before the empty reply is
            // registered.
            lists[page] = ((Fragment) pager.getAdapter().instantiateItem(pager, page)).getView();
        }
        waitFor(() -> rows(lists[0]) == 1 && rows(lists[1]) == 1);
        // From here on, every list reply is empty.
        reply("/api/order/list", "[]");
        for (int page = 0; page < 2; page++) {
            tabClick(orders, page);
            pickDate(orders);
            View list = lists[page];
            // Exactly one request, from the shown page only, must follow the date pick, and that
            // page's list must become empty.
            waitFor(() -> requests.size() == 1 && rows(list) == 0);
            // The owner number is the page index plus one: owner=1 for the first tab and owner=2
            // for the second.
            assertTrue(requests.get(0).contains("time=2026-11-05") && requests.get(0).contains("owner=" + (page + 1)) && requests.get(0).contains("status=all"));
            assertEquals(View.VISIBLE, list.findViewById(R.id.order_empty_txt).getVisibility());
        }
    }

    @Test
    public void aTurnedScreenKeepsItsPagesAndTheirDatePick() {
        ActivityController<MyOrderMainActivity> controller = Robolectric.buildActivity(MyOrderMainActivity.class,
                new Intent().putExtra("category", "taoke").putExtra("name", "淘客订单")).setup();
        tabClick(controller.get(), 1);
        // Sets the picked type directly; because the field is static, it survives recreate().
        MyOrderMainActivity.ORDER_TYPE_INTO = "2";
        // The rebuilt activity must still send owner=2 and order_type=2 together with the picked
        // time.
        MyOrderMainActivity orders = controller.recreate().get();
        idle();
        pickDate(orders);
        waitFor(() -> requests.stream().anyMatch(r -> r.contains("time=2026-11-05") && r.contains("owner=2") && r.contains("order_type=2")));
    }

    /**
     * Clears the log, opens the date dialog from myorder_time_txt and confirms a date; DatePicker
     * months count from zero, so the month argument 10 is sent as month 11.
     */
    private void pickDate(MyOrderMainActivity orders) {
        requests.clear();
        click(orders.findViewById(R.id.myorder_time_txt));
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        dialog.updateDate(2026, 10, 5);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static void tabClick(MyOrderMainActivity orders, int tab) {
        ((SlidingTabLayout) orders.findViewById(R.id.myorder_tablayout)).getTitleView(tab).performClick();
        idle();
        assertEquals(tab, ((ViewPager) orders.findViewById(R.id.myorder_viewpager)).getCurrentItem());
    }
}
