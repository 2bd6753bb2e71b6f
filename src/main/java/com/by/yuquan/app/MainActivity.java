/*
 * Starts in one of two modes chosen by the "fragment" extra. Without it the screen shows the list
 * of entries; with it the list is hidden and the named fragment class fills main_container.
 * Tapping a row either starts that row's class as an activity or starts this same activity again
 * with a fragment's class name, so each fragment entry gets its own host screen. Before either
 * mode, the server choice saved in shared preferences is written into the shared Url instance.
 */
package com.by.yuquan.app;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.home.search.HomeSearchFragment;
import com.by.yuquan.app.home.search.HomeTabLayoutSearchFragment;
import com.by.yuquan.app.home.search.HomeTianmaoSearchFragment;
import com.by.yuquan.app.myselft.AboutFragment;
import com.by.yuquan.app.myselft.CustomerServiceFragment;
import com.by.yuquan.app.myselft.myorder.MyOrderMenuFragment;
import com.by.yuquan.app.myselft.setting.SettingMainActivity;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

/**
 * The start: lists the entry screens. Started again with a fragment's class name as the
 * "fragment" extra, it hosts that fragment instead.
 */
public class MainActivity extends BaseActivity {
    /**
     * Row labels for the list. Each index must match the same index in ROW_SCREENS, since a tap on
     * row i opens ROW_SCREENS[i].
     */
    public static final String[] ROW_NAMES = {"设置", "关于我们", "联系客服", "我的订单", "搜索", "天猫搜索", "全网搜索"};
    private static final Class<?>[] ROW_SCREENS = {SettingMainActivity.class, AboutFragment.class,
            CustomerServiceFragment.class, MyOrderMenuFragment.class, HomeSearchFragment.class,
            HomeTianmaoSearchFragment.class, HomeTabLayoutSearchFragment.class};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Runs first, so the Url values are set before the list or any fragment is shown.
        applyServerChoice();
        ListView listView = findViewById(R.id.main_listview);
        String fragmentName = getIntent().getStringExtra("fragment");
        if (fragmentName == null) {
            setTitleName(getString(R.string.app_name));
            listView.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, ROW_NAMES));
            listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    openRow(position);
                }
            });
            return;
        }
        listView.setVisibility(View.GONE);
        // On recreation the fragment manager restores the fragment it already holds. Adding one
        // only on first creation therefore keeps a single copy.
        if (savedInstanceState == null) {
            // Fragment.instantiate builds the fragment by reflection from its class name, so that
            // class needs a public no-argument constructor.
            Fragment fragment = Fragment.instantiate(this, fragmentName);
            getSupportFragmentManager().beginTransaction().add(R.id.main_container, fragment).commit();
        }
    }

    private void openRow(int position) {
        Class<?> screen = ROW_SCREENS[position];
        Intent intent;
        // A fragment class cannot be started as an activity, so its name goes to a new
        // MainActivity; for example, row 4 opens HomeSearchFragment that way. Any other class is
        // started directly as an activity.
        if (Fragment.class.isAssignableFrom(screen)) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("fragment", screen.getName());
        } else {
            intent = new Intent(this, screen);
        }
        startActivity(intent);
    }

    /**
     * Applies the server that SettingIpActivity saved: 1 production, 2 test, 3 custom.
     */
    private void applyServerChoice() {
        Url url = Url.getInstance();
        // With nothing saved the state is 2. A value other than 1, 2 or 3 leaves BASEURL as it
        // was.
        int state = (int) SharedPreferencesUtils.get(this, "ip_state", 2);
        if (state == 1) {
            url.BASEURL = "http://prod.service.example";
        } else if (state == 2) {
            url.BASEURL = "http://test.service.example";
        } else if (state == 3) {
            // For state 3 the saved custom address is used, with the test address as the fallback
            // when none is saved.
            url.BASEURL = String.valueOf(SharedPreferencesUtils.get(this, "ip_zdy_url", "http://test.service.example"));
        }
        // The HTML base is replaced only when one was saved; otherwise its current value is kept.
        url.BASE_HTML_URL = String.valueOf(SharedPreferencesUtils.get(this, "ip_h5_url", url.BASE_HTML_URL));
        // Runs last, after both base values have been set.
        url.setAttributeValue();
    }
}
