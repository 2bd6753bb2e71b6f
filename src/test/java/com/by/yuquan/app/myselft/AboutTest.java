/*
 * Covers the about screen: the update check against the version endpoint, the version dialog, and
 * the agreement rows and agreement screen. It also covers two helpers these rely on, the
 * fast-click guard and version comparison. The app's own version reads 1.0.0, so replies of 1.0.10
 * and 1.0.0 select the update and no-update paths.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.ClickUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

public class AboutTest extends AppTestCase {

    @Test
    public void newerVersionIsShownAndUpdateOpensItsUrl() {
        // 1.0.10 is newer than 1.0.0 because its last number, 10, is greater than 0.
        reply("/api/app/version", "{\"version\":\"1.0.10\",\"url\":\"http://download.example/new.apk\"}");
        AboutFragment about = showFragment(AboutFragment.class);
        assertEquals("1.0.0", about.version.getText().toString());
        waitFor(() -> "发现新版本".equals(about.isupdate_app_txt.getText().toString()));
        click(about.getView().findViewById(R.id.updateApp));
        Intent[] opened = new Intent[1];
        // The intent is polled from the application's shadow and kept in a one-element array,
        // because a lambda cannot assign a local variable.
        waitFor(() -> (opened[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, opened[0].getAction());
        // The update opens the download URL from the reply as a view intent.
        assertEquals("http://download.example/new.apk", opened[0].getDataString());
    }

    @Test
    public void sameVersionReadsNoUpdateAndUpdateDoesNothing() throws Exception {
        reply("/api/app/version", "{\"version\":\"1.0.0\",\"url\":\"http://download.example/new.apk\"}");
        AboutFragment about = showFragment(AboutFragment.class);
        waitFor(() -> "暂无更新".equals(about.isupdate_app_txt.getText().toString()));
        click(about.getView().findViewById(R.id.updateApp));
        // The pause and the idle give a late start time to appear before the null check.
        Thread.sleep(200);
        idle();
        assertNull(nextStarted(about.getActivity()));
    }

    @Test
    public void failedCheckLeavesTheLabel() throws Exception {
        AboutFragment about = showFragment(AboutFragment.class);
        // No reply is registered, so the version request gets the status 404 body; the wait only
        // confirms that the request was sent.
        waitFor(() -> requests.size() == 1);
        Thread.sleep(200);
        idle();
        // After the pause, the failure reply must have left the label with empty text.
        assertEquals("", about.isupdate_app_txt.getText().toString());
    }

    @Test
    public void versionRowShowsAppAndApiVersion() {
        AboutFragment about = showFragment(AboutFragment.class);
        about.rl_version.performClick();
        CommomDialog dialog = (CommomDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog shows the app version and the API version on two lines, with only the submit
        // button visible.
        assertEquals("App版本：1.0.0\n接口版本：1.0", ((TextView) dialog.findViewById(R.id.dialog_content)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.dialog_cancel).getVisibility());
        dialog.findViewById(R.id.dialog_submit).performClick();
        assertFalse(dialog.isShowing());
    }

    @Test
    public void eachAgreementRowOpensItsTypeAndShowsIt() {
        reply("/api/agreement", "{\"title\":\"用户协议\",\"content\":\"欢迎使用\"}");
        AboutFragment about = showFragment(AboutFragment.class);
        // The rows, in this order, open agreement types 1, 2 and 3.
        int[] rows = {R.id.yinsizhengce, R.id.userxieyi, R.id.jiaoyixieyi};
        for (int i = 0; i < rows.length; i++) {
            click(about.getView().findViewById(rows[i]));
            // Each click's intent carries its type as a string, equal to the row index plus one.
            assertEquals(String.valueOf(i + 1), nextStarted(about.getActivity()).getStringExtra("type"));
        }
        // Opens the agreement screen directly for type 2; the title and content must come from the
        // reply, and the request must carry type=2.
        AboutAgreementActivity agreement = start(AboutAgreementActivity.class,
                new Intent().putExtra("type", "2"));
        TextView content = agreement.findViewById(R.id.agreement_content);
        waitFor(() -> "欢迎使用".equals(content.getText().toString()));
        assertEquals("用户协议", ((TextView) agreement.findViewById(R.id.title_center)).getText().toString());
        assertTrue(requests.contains("/api/agreement?type=2"));
    }

    @Test
    public void failedAgreementShowsAToast() {
        // No agreement reply is registered, so the status 404 body leads to the failure toast.
        start(AboutAgreementActivity.class, new Intent().putExtra("type", "9"));
        waitFor(() -> toast() != null && toast().startsWith("加载失败"));
    }

    @Test
    public void clicksCloserThanTheIntervalAreRefused() {
        // The first call passes after the reset in startServer(), and a second call at the same
        // clock time is refused.
        assertTrue(ClickUtils.isFastClick());
        assertFalse(ClickUtils.isFastClick());
        // After 600 ms of shadow time, a call passes again.
        ShadowSystemClock.advanceBy(Duration.ofMillis(600));
        assertTrue(ClickUtils.isFastClick());
    }

    @Test
    public void versionsCompareNumberByNumber() {
        // Versions compare number by number: 1.10 beats 1.9 since 10 > 9, a missing part counts as
        // zero so 1.0 equals 1.0.0, and 1.0.1 beats 1.0.
        assertTrue(UpdateAppUtil.compareVersion("1.10", "1.9") > 0);
        assertTrue(UpdateAppUtil.compareVersion("1.0.1", "1.0") > 0);
        assertEquals(0, UpdateAppUtil.compareVersion("1.0", "1.0.0"));
        assertTrue(UpdateAppUtil.compareVersion("0.9.9", "1.0") < 0);
    }
}
