/*
 * Drives the settings, server-choice and privacy screens through the AppTestCase helpers, and
 * checks what each screen shows, saves and sends. Most tests first register a reply for
 * /api/user/info with the INFO template, start the activity and wait until the loaded nickname
 * appears. The `requests` list then shows which calls went out. The server-choice tests share
 * state through SharedPreferencesUtils and the Url singleton, so a saved pick carries into later
 * screens and into MainActivity start-up.
 */
package com.by.yuquan.app.myselft.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.widget.EditText;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;

public class SettingsTest extends AppTestCase {
    /**
     * User info template whose only placeholder is the nickname; taobao_auth 1, hide_info 1 and
     * hide_order 0 drive the authorised label and the two privacy switch states asserted below.
     */
    private static final String INFO = "{\"userid\":7,\"nickname\":\"%s\",\"wechat\":\"wx\",\"mobile\":\"138\",\"alipay\":\"\","
            + "\"realname\":\"\",\"label\":\"新人\",\"wx_bind\":\"未绑定\",\"taobao_auth\":1,\"hide_info\":1,\"hide_order\":0}";

    /**
     * The wait matters because the info reply arrives asynchronously, and the row texts are empty
     * until it does.
     */
    private SettingMainActivity settings() {
        reply("/api/user/info", String.format(INFO, "小明"));
        SettingMainActivity settings = start(SettingMainActivity.class, new Intent());
        waitFor(() -> "小明".equals(settings.nicheng_text.getText().toString()));
        return settings;
    }

    @Test
    public void customServerIsSavedRestoredAndAppliedAtStart() {
        SettingIpActivity ip = start(SettingIpActivity.class, new Intent());
        ip.zidingyi.setChecked(true);
        ip.serviceUrl.setText("http://127.0.0.1:9999");
        click(ip.findViewById(R.id.submit));
        // Submitting the custom address rebuilds the endpoint fields at once, so USER_INFO becomes
        // the typed base plus "/api/user/info".
        assertEquals("http://127.0.0.1:9999/api/user/info", Url.getInstance().USER_INFO);

        SettingIpActivity again = start(SettingIpActivity.class, new Intent());
        assertTrue(again.zidingyi.isChecked());
        assertFalse(again.ceshi.isChecked());
        assertEquals("http://127.0.0.1:9999", again.serviceUrl.getText().toString());

        // BASEURL is overwritten before MainActivity starts, so the GOODS_SEARCH assertion can
        // only pass if start-up reapplies the saved custom address.
        Url.getInstance().BASEURL = "http://other.example";
        start(MainActivity.class, new Intent());
        assertEquals("http://127.0.0.1:9999/api/goods/search", Url.getInstance().GOODS_SEARCH);
    }

    @Test
    public void eachSavedServerPickIsRestored() {
        for (int state = 1; state <= 2; state++) {
            // Saved pick 1 must check zhengshi and give the prod base; pick 2 must check ceshi and
            // give the test base; zidingyi stays unchecked in both.
            SharedPreferencesUtils.put(getApplicationContext(), "ip_state", state);
            SettingIpActivity ip = start(SettingIpActivity.class, new Intent());
            assertEquals(state == 1, ip.zhengshi.isChecked());
            assertEquals(state == 2, ip.ceshi.isChecked());
            assertFalse(ip.zidingyi.isChecked());
            start(MainActivity.class, new Intent());
            assertEquals(state == 1 ? "http://prod.service.example" : "http://test.service.example", Url.getInstance().BASEURL);
        }
    }

    @Test
    public void preferencesKeepEachType() {
        SharedPreferencesUtils.put(getApplicationContext(), "i", 3);
        SharedPreferencesUtils.put(getApplicationContext(), "b", true);
        SharedPreferencesUtils.put(getApplicationContext(), "l", 5L);
        SharedPreferencesUtils.put(getApplicationContext(), "s", "x");
        // Each get passes a default of the same type as the stored value, and the "none" key shows
        // that the default comes back when nothing is stored.
        assertEquals(3, SharedPreferencesUtils.get(getApplicationContext(), "i", 0));
        assertEquals(true, SharedPreferencesUtils.get(getApplicationContext(), "b", false));
        assertEquals(5L, SharedPreferencesUtils.get(getApplicationContext(), "l", 0L));
        assertEquals("x", SharedPreferencesUtils.get(getApplicationContext(), "s", ""));
        assertEquals("d", SharedPreferencesUtils.get(getApplicationContext(), "none", "d"));
    }

    @Test
    public void editDialogPostsTheNewValueAndShowsIt() {
        SettingMainActivity settings = settings();
        assertEquals("ID：7", settings.userid.getText().toString());
        // taobao_auth 1 in INFO is shown as "已授权".
        assertEquals("已授权", settings.taobao_shouquan.getText().toString());
        reply("/api/user/update", String.format(INFO, "阿强"));
        AlertDialog dialog = editDialog(settings, R.id.changeNickname);
        ((EditText) dialog.findViewById(android.R.id.edit)).setText("阿强");
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        waitFor(() -> "阿强".equals(settings.nicheng_text.getText().toString()));
        // Either order of the two query parameters is accepted.
        assertTrue(requests.contains("/api/user/update?key=nickname&value=阿强") || requests.contains("/api/user/update?value=阿强&key=nickname"));
        assertFalse(dialog.isShowing());
    }

    @Test
    public void emptyEditIsRefusedAndPasswordsAreHidden() {
        SettingMainActivity settings = settings();
        AlertDialog dialog = editDialog(settings, R.id.chagedPWD);
        EditText edit = dialog.findViewById(android.R.id.edit);
        // Password rows must mask their input, so the password variation bit has to be set in the
        // EditText input type.
        assertTrue((edit.getInputType() & InputType.TYPE_TEXT_VARIATION_PASSWORD) != 0);
        click(dialog.getButton(AlertDialog.BUTTON_POSITIVE));
        assertEquals("请输入登录密码", toast());
        assertTrue(dialog.isShowing());
        // Only the initial info request was sent, so an empty submit posts nothing and the dialog
        // stays open with a prompt.
        assertEquals(1, requests.size());
    }

    private static AlertDialog editDialog(SettingMainActivity settings, int row) {
        click(settings.findViewById(row));
        // Relies on the row click having just shown a dialog; the latest one shadowed is the edit
        // dialog for that row.
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    @Test
    public void rowsOpenTheirScreensAndFlipTheirSettings() throws Exception {
        reply("/api/app/version", "{\"version\":\"1.0.0\",\"url\":\"u\"}");
        SettingMainActivity settings = settings();
        click(settings.findViewById(R.id.checkappupdate));
        // The stubbed version "1.0.0" makes the check answer that there is no update.
        waitFor(() -> "暂无更新".equals(toast()));

        File junk = new File(settings.getCacheDir(), "junk");
        java.nio.file.Files.write(junk.toPath(), new byte[2048]);
        click(settings.findViewById(R.id.setting_clear));
        assertFalse(junk.exists());
        // After clearing, the 2048-byte file is gone and the size label shows zero with two
        // decimals.
        assertEquals("0.00KB", settings.totalcachesize.getText().toString());

        click(settings.findViewById(R.id.messageremind_layout));
        // The first click turns reminders off and the second turns them back on, so the state
        // flips on each click.
        assertEquals("消息提醒已关闭", toast());
        click(settings.findViewById(R.id.messageremind_layout));
        assertEquals("消息提醒已开启", toast());

        click(settings.findViewById(R.id.taobaorenzheng));
        assertEquals(Url.getInstance().BASE_HTML_URL + "/taobao_auth", nextStarted(settings).getDataString());
        click(settings.setting_ip);
        assertEquals(SettingIpActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
        click(settings.findViewById(R.id.privacy_settings_layout));
        assertEquals(PrivacySettingsActivity.class.getName(), nextStarted(settings).getComponent().getClassName());
    }

    @Test
    public void exitLoginClearsWhatWasSavedAndReturnsToTheStart() {
        SettingMainActivity settings = settings();
        click(settings.findViewById(R.id.exit_login));
        CommomDialog dialog = (CommomDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.dialog_submit).performClick();
        // Confirming logout empties the whole "share_data" preferences file, not just the login
        // keys.
        assertEquals(0, getApplicationContext().getSharedPreferences("share_data", 0).getAll().size());
        Intent start = nextStarted(settings);
        assertEquals(MainActivity.class.getName(), start.getComponent().getClassName());
        // MainActivity is started with CLEAR_TOP and the settings screen finishes, so back
        // navigation cannot return to it.
        assertTrue((start.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(settings.isFinishing());
    }

    @Test
    public void privacySwitchesShowAndPostTheirState() {
        reply("/api/user/info", String.format(INFO, "小明"));
        PrivacySettingsActivity privacy = start(PrivacySettingsActivity.class, new Intent());
        // hide_info 1 checks sbIosGrxxyc, while hide_order 0 leaves sbIosDdyc unchecked.
        waitFor(() -> privacy.sbIosGrxxyc.isChecked());
        assertFalse(privacy.sbIosDdyc.isChecked());
        click(privacy.sbIosDdyc);
        waitFor(() -> requests.size() == 2);
        // Request 0 is the info load and request 1 is the update; clicking the off switch posts
        // hide_order with value 1.
        assertTrue(requests.get(1).startsWith("/api/user/update?") && requests.get(1).contains("key=hide_order") && requests.get(1).contains("value=1"));
    }

    private static android.content.Context getApplicationContext() {
        return org.robolectric.RuntimeEnvironment.getApplication();
    }
}
