/*
 * Drives the app as a viewer rather than as a check: nothing is asserted, and only the text found
 * in shown views is printed.
 */
package com.by.yuquan.app;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.by.yuquan.app.myselft.setting.SettingIpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

/**
 * Starts the app in its host, Robolectric, and prints what the screen shows. -Dserver=URL picks
 * that server as 自定义 in 服务IP设置 first; -Drow=NAME then opens that row of MainActivity.
 */
@RunWith(RobolectricTestRunner.class)
public class AppRun {

    @Test
    public void run() throws Exception {
        String server = System.getProperty("server");
        if (server != null) {
            SettingIpActivity ip = Robolectric.buildActivity(SettingIpActivity.class).setup().get();
            ip.zidingyi.setChecked(true);
            ip.serviceUrl.setText(server);
            // The server choice is submitted before MainActivity is built, so that screen starts
            // after the choice is applied.
            ip.findViewById(R.id.submit).performClick();
        }
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        print(main);
        String row = System.getProperty("row");
        if (row != null && !row.isEmpty()) {
            // The row is found by its exact name in ROW_NAMES, and that position is also passed as
            // the item id.
            int position = Arrays.asList(MainActivity.ROW_NAMES).indexOf(row);
            ((ListView) main.findViewById(R.id.main_listview)).performItemClick(null, position, position);
            // Robolectric records started intents instead of launching them, so the target screen
            // is built by hand from the intent's class name.
            Intent intent = shadowOf(main).getNextStartedActivity();
            Activity screen = Robolectric.buildActivity((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
            // Forty rounds of idling, each followed by a 50 ms sleep, give about two seconds for
            // replies on other threads to post back before printing.
            for (int i = 0; i < 40; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(50);
            }
            print(screen);
        }
    }

    private static void print(Activity activity) {
        System.out.println("=== " + activity.getClass().getSimpleName());
        print(activity.getWindow().getDecorView());
    }

    private static void print(View view) {
        // A hidden view is skipped along with its whole subtree.
        if (!view.isShown()) return;
        if (view instanceof ListView) {
            ListView list = (ListView) view;
            // A ListView prints its adapter items rather than its child views, so rows that were
            // never laid out are printed too.
            for (int i = 0; i < list.getAdapter().getCount(); i++) System.out.println("[row] " + list.getAdapter().getItem(i));
        } else if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // A RecyclerView is first measured with an unspecified spec of size 0, before its
            // children are read.
            if (view instanceof RecyclerView) group.measure(0, 0);
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i));
        }
    }
}
