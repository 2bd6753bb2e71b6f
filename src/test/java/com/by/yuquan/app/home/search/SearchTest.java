/*
 * Runs the search fragments against canned search replies. Results fill the list, an empty reply
 * shows the empty view, and a blank keyword sends nothing. The tab variant makes one page per
 * type, a recreated tab search still searches, and a horizontal drag is not intercepted. Replies
 * arrive on other threads, so each test waits for a view state rather than for the request.
 */
package com.by.yuquan.app.home.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.shopinfo.ShopJingDongInfoactivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class SearchTest extends AppTestCase {
    /**
     * One goods item: price 39.9 less coupon 10 gives the after-coupon price 29.90 shown in the
     * row, and commission 3.99 is shown as given.
     */
    private static final String GOODS = "[{\"id\":4,\"type\":2,\"title\":\"纯棉毛巾\",\"price\":39.9,\"coupon\":10,\"commission\":3.99}]";

    /**
     * Measures the list and lays it out at 480x800 so its rows exist as child views; position is a
     * child index.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        return list.getChildAt(position);
    }

    @Test
    public void searchListsTheGoodsAndARowOpensItsDetail() {
        reply("/api/goods/search", GOODS);
        HomeSearchFragment search = showFragment(HomeSearchFragment.class);
        search.search_edit.setText("纯棉");
        // Tapping this button sends the search with the typed keyword.
        click(search.search_quxiao_btn);
        waitFor(() -> search.search_result_listview.getAdapter().getItemCount() == 1);
        // The first request carries only the keyword, with no type parameter, for this fragment.
        assertEquals("/api/goods/search?keyword=纯棉", requests.get(0));
        assertEquals(View.GONE, search.nomessage_layout.getVisibility());
        View row = row(search.search_result_listview, 0);
        // 39.9 minus the coupon of 10 is 29.9, shown with two decimals.
        assertEquals("券后价 ¥29.90", ((TextView) row.findViewById(R.id.goods_price)).getText().toString());
        assertEquals("券 ¥10  佣金 ¥3.99", ((TextView) row.findViewById(R.id.goods_coupon)).getText().toString());
        row.performClick();
        android.content.Intent detail = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShopJingDongInfoactivity.class.getName(), detail.getComponent().getClassName());
        // The numeric id 4 in the reply reaches the detail screen as the string extra "4".
        assertEquals("4", detail.getStringExtra("id"));

        // With the layout already refreshing, a tap on the edit field must cause exactly one new
        // request, after which refreshing ends.
        requests.clear();
        search.swiperefreshlayout.setRefreshing(true);
        click(search.search_edit);
        waitFor(() -> !search.swiperefreshlayout.isRefreshing());
        assertEquals(1, requests.size());
        // back() must finish the hosting activity.
        search.back();
        assertTrue(search.getActivity().isFinishing());
    }

    @Test
    public void noMatchShowsTheEmptyViewAndTianmaoSearchesType1() {
        reply("/api/goods/search", "[]");
        // HomeTianmaoSearchFragment must add type=1 to its request, and an empty data array must
        // show nomessage_layout.
        HomeTianmaoSearchFragment search = showFragment(HomeTianmaoSearchFragment.class);
        search.search_edit.setText("无");
        click(search.search_quxiao_btn);
        waitFor(() -> search.nomessage_layout.getVisibility() == View.VISIBLE);
        assertTrue(requests.get(0).contains("type=1"));
    }

    @Test
    public void emptyKeywordSendsNothing() throws Exception {
        HomeSearchFragment search = showFragment(HomeSearchFragment.class);
        // With the edit field left empty, the button only shows a toast.
        click(search.search_quxiao_btn);
        assertEquals("请输入搜索内容", toast());
        // The 200 ms pause leaves time for a request from another thread to be logged, so an empty
        // log means none was sent.
        Thread.sleep(200);
        assertTrue(requests.isEmpty());
    }

    @Test
    public void tabSearchShowsOnePagePerType() {
        reply("/api/goods/search", GOODS);
        HomeTabLayoutSearchFragment search = showFragment(HomeTabLayoutSearchFragment.class);
        search.search_edit.setText("毛巾");
        click(search.search_quxiao_btn);
        // The tab search shows three tabs, and the title of the second tab is checked by its text.
        assertEquals(3, search.tablayout.getTabCount());
        assertEquals("京东", search.tablayout.getTitleView(1).getText().toString());
        // instantiateItem at position 0 returns the first tab's page fragment, creating it if
        // needed; that page searches with type=1.
        SearchResultFragment tmall = (SearchResultFragment) search.viewPager_serach.getAdapter().instantiateItem(search.viewPager_serach, 0);
        waitFor(() -> tmall.search_result_listview.getAdapter().getItemCount() == 1);
        // Either parameter order is accepted, since only the pair of parameters matters.
        assertTrue(requests.contains("/api/goods/search?keyword=毛巾&type=1") || requests.contains("/api/goods/search?type=1&keyword=毛巾"));
    }

    @Test
    public void aTurnedTabSearchSearchesTheNextKeyword() {
        reply("/api/goods/search", GOODS);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class,
                new Intent().putExtra("fragment", HomeTabLayoutSearchFragment.class.getName())).setup();
        // The first search must have sent at least two requests before the activity is recreated.
        tabSearch(controller, "毛巾");
        waitFor(() -> requests.size() >= 2);
        // recreate() destroys and rebuilds the activity and its fragments, so the restored
        // fragment is looked up again from the new activity.
        controller.recreate();
        idle();
        HomeTabLayoutSearchFragment search = tabSearch(controller, "耳机");
        // Makes the first page exist after recreation; the wait then requires a type=1 request for
        // the new keyword, not the old one.
        search.viewPager_serach.getAdapter().instantiateItem(search.viewPager_serach, 0);
        waitFor(() -> requests.stream().anyMatch(r -> r.contains("keyword=耳机") && r.contains("type=1")));
    }

    /**
     * Reads the fragment from the controller's current activity, so after recreate() it returns
     * the rebuilt fragment.
     */
    private static HomeTabLayoutSearchFragment tabSearch(ActivityController<MainActivity> controller, String keyword) {
        HomeTabLayoutSearchFragment search = (HomeTabLayoutSearchFragment) controller.get().getSupportFragmentManager().findFragmentById(R.id.main_container);
        search.search_edit.setText(keyword);
        click(search.search_quxiao_btn);
        return search;
    }

    @Test
    public void horizontalDragIsLeftToTheChildren() {
        HomeSearchFragment search = showFragment(HomeSearchFragment.class);
        long now = SystemClock.uptimeMillis();
        // The down at (100,100) only records the start point and must not be intercepted either.
        assertFalse(search.swiperefreshlayout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 100, 100, 0)));
        // The move to (300,200) is 200 sideways and 100 down, so it counts as horizontal and is
        // left to the children.
        assertFalse(search.swiperefreshlayout.onInterceptTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 300, 200, 0)));
    }
}
