/*
 * Shows the user's profile and app settings and handles each settings entry. Profile edits all go
 * through showEditDialog, which posts one key and value through user_update. The reply reaches the
 * same handler as the first user_info load, so the screen is redrawn from the returned info and a
 * 修改成功 toast follows. The remaining entries clear the cache directory, toggle the stored message
 * reminder and run the update check with the handler. Others open further screens or the Taobao
 * authorisation page, and one logs out.
 */
package com.by.yuquan.app.myselft.setting;

import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.AlertDialog;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.MainActivity;
import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.io.File;
import java.util.HashMap;

/**
 * The user's settings: profile fields edited through one small dialog that posts
 * /api/user/update, the cache, the update check, the server choice and logging out.
 */
public class SettingMainActivity extends BaseActivity {
    @BindView(R.id.right_text_layout)
    public LinearLayout right_text_layout;
    @BindView(R.id.right_text)
    public TextView right_text;
    @BindView(R.id.userid)
    public TextView userid;
    @BindView(R.id.nicheng_text)
    public TextView nicheng_text;
    @BindView(R.id.wxNumber_text)
    public TextView wxNumber_text;
    @BindView(R.id.user_logo)
    public ImageView user_logo;
    @BindView(R.id.totalcachesize)
    public TextView totalcachesize;
    @BindView(R.id.weixin_right_txt)
    public TextView weixin_right_txt;
    @BindView(R.id.bingding_mobile_layout)
    public RelativeLayout bingding_mobile_layout;
    @BindView(R.id.bingding_mobile_txt)
    public TextView bingding_mobile_txt;
    @BindView(R.id.bingding_zfb_txt)
    public TextView bingding_zfb_txt;
    @BindView(R.id.zfbNumber_text)
    public TextView zfbNumber_text;
    @BindView(R.id.weixin_binding_right_txt)
    public TextView weixin_binding_right_txt;
    @BindView(R.id.versionName)
    public TextView versionName;
    @BindView(R.id.taobao_shouquan)
    public TextView taobao_shouquan;
    @BindView(R.id.realname_label)
    public TextView realname_label;
    @BindView(R.id.realname_text)
    public TextView realname_text;
    @BindView(R.id.changeRealname)
    public TextView changeRealname;
    @BindView(R.id.setting_ip)
    public RelativeLayout setting_ip;
    /**
     * Not bound by ButterKnife; it is looked up by hand in onCreate.
     */
    private TextView mylabel_txt;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingmainactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("设置");
        mylabel_txt = findViewById(R.id.mylabel_txt);
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                // what 0 carries the info map to redraw, 1 a text to toast and 201 the no-update
                // notice; any other value is ignored.
                switch (msg.what) {
                    case 0:
                        showUserInfo((HashMap) msg.obj);
                        break;
                    case 1:
                        Toast.makeText(SettingMainActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                        break;
                    case 201:
                        Toast.makeText(SettingMainActivity.this, "暂无更新", Toast.LENGTH_SHORT).show();
                        break;
                }
                return false;
            }
        });
        versionName.setText(AppUtils.getVerName(this));
        showCacheSize();
        MySelfService.getInstance(this).user_info(new OnLoadLifefulListener<HashMap>(replyTo(handler), this));
    }

    /**
     * Shows the updated info as replyTo does, then 修改成功.
     */
    private OnLoadListener<HashMap> updateListener() {
        // Taken once, so that success first runs replyTo's handling and then queues 修改成功 on the
        // same handler, while fail runs replyTo's handling alone.
        final OnLoadListener<HashMap> reply = replyTo(handler);
        return new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                reply.success(result);
                handler.obtainMessage(1, "修改成功").sendToTarget();
            }

            @Override
            public void fail(HashMap result) {
                reply.fail(result);
            }
        };
    }

    private void showUserInfo(HashMap info) {
        // A null info leaves every field as it was.
        if (info == null) return;
        userid.setText("ID：" + info.get("userid"));
        // String.valueOf turns a missing key into the text null rather than failing.
        nicheng_text.setText(String.valueOf(info.get("nickname")));
        wxNumber_text.setText(String.valueOf(info.get("wechat")));
        bingding_mobile_txt.setText(String.valueOf(info.get("mobile")));
        zfbNumber_text.setText(String.valueOf(info.get("alipay")));
        realname_text.setText(String.valueOf(info.get("realname")));
        mylabel_txt.setText(String.valueOf(info.get("label")));
        weixin_binding_right_txt.setText(String.valueOf(info.get("wx_bind")));
        // Only a taobao_auth of 1, as number or text, shows 已授权; anything else, including a
        // missing key, shows 未授权.
        taobao_shouquan.setText("1".equals(String.valueOf(info.get("taobao_auth"))) ? "已授权" : "未授权");
    }

    /**
     * The one small edit dialog: an empty input is refused, anything else is posted as key.
     */
    private void showEditDialog(final String title, final String key, boolean password) {
        final EditText editText = new EditText(this);
        editText.setId(android.R.id.edit);
        // Password mode masks the typed text, as used for the login and trade passwords.
        editText.setInputType(password ? InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD : InputType.TYPE_CLASS_TEXT);
        final AlertDialog dialog = new AlertDialog.Builder(this).setTitle(title).setView(editText)
                .setNegativeButton("取消", null).setPositiveButton("确定", null).show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The value is trimmed, so input of only spaces is refused like an empty one.
                String value = editText.getText().toString().trim();
                if (value.isEmpty()) {
                    Toast.makeText(SettingMainActivity.this, "请输入" + title, Toast.LENGTH_SHORT).show();
                    return;
                }
                dialog.dismiss();
                // The value is sent as text under key, and the reply flows through updateListener.
                MySelfService.getInstance(SettingMainActivity.this).user_update(key, value,
                        new OnLoadLifefulListener<HashMap>(updateListener(), SettingMainActivity.this));
            }
        });
    }

    @OnClick(R.id.changeNickname)
    public void changeNickname() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("昵称", "nickname", false);
    }

    @OnClick(R.id.right_text_layout)
    public void onEditBtnClick() {
        if (!ClickUtils.isFastClick()) return;
        // This opens the same dialog as changeNickname, so both entries edit the nickname.
        showEditDialog("昵称", "nickname", false);
    }

    @OnClick(R.id.weixNumber_layout)
    public void addWeiNumber() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("微信号", "wechat", false);
    }

    @OnClick(R.id.bingding_mobile_layout)
    public void setMobile() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("手机号", "mobile", false);
    }

    @OnClick(R.id.chagedPhone)
    public void chagedPhone() {
        if (!ClickUtils.isFastClick()) return;
        // This posts to the same mobile key as setMobile; only the dialog title differs.
        showEditDialog("新手机号", "mobile", false);
    }

    @OnClick(R.id.bingding_zfb_layout)
    public void bindingZFB() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("支付宝账号", "alipay", false);
    }

    @OnClick(R.id.changeRealname)
    public void changeRealname() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("真实姓名", "realname", false);
    }

    @OnClick(R.id.myLabelLayout)
    public void myLabelClick() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("我的标签", "label", false);
    }

    @OnClick(R.id.bingding_wx_layout)
    public void bindingWX() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("绑定微信", "wx_bind", false);
    }

    @OnClick(R.id.chagedPWD)
    public void chagedPWD() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("登录密码", "password", true);
    }

    @OnClick(R.id.rl_set_password)
    public void setTransactionPWD() {
        if (!ClickUtils.isFastClick()) return;
        showEditDialog("交易密码", "pay_password", true);
    }

    @OnClick(R.id.checkappupdate)
    public void checkappupdate() {
        if (!ClickUtils.isFastClick()) return;
        // The handler is passed along, and a message with what 201 arriving there shows 暂无更新.
        UpdateAppUtil.getInstance(this).updateApp(true, handler);
    }

    @OnClick(R.id.setting_clear)
    public void clearMemory() {
        if (!ClickUtils.isFastClick()) return;
        // Only the contents of the app's internal cache directory are deleted; the directory
        // itself stays.
        deleteFiles(getCacheDir());
        // The size is recomputed after the deletion, so the shown figure reflects whatever could
        // not be removed.
        showCacheSize();
        Toast.makeText(this, "清除成功", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.messageremind_layout)
    public void settingMsgRemid() {
        if (!ClickUtils.isFastClick()) return;
        // Defaults to on, so the first tap with nothing stored turns reminders off.
        boolean remind = !(boolean) SharedPreferencesUtils.get(this, "msg_remind", true);
        SharedPreferencesUtils.put(this, "msg_remind", remind);
        Toast.makeText(this, remind ? "消息提醒已开启" : "消息提醒已关闭", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.taobaorenzheng)
    public void taobaorenzheng() {
        if (!ClickUtils.isFastClick()) return;
        // Opens the taobao_auth page under BASE_HTML_URL in whichever app handles web links.
        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(Url.getInstance().BASE_HTML_URL + "/taobao_auth")));
    }

    @OnClick(R.id.setting_ip)
    public void onSettingIPClcik(View view) {
        if (!ClickUtils.isFastClick()) return;
        startActivity(new Intent(this, SettingIpActivity.class));
    }

    @OnClick(R.id.privacy_settings_layout)
    public void setPrivacy() {
        if (!ClickUtils.isFastClick()) return;
        startActivity(new Intent(this, PrivacySettingsActivity.class));
    }

    @OnClick(R.id.exit_login)
    public void exitLoginClick() {
        if (!ClickUtils.isFastClick()) return;
        new CommomDialog(this, R.style.dialog, "确定退出登录吗？", new CommomDialog.OnCloseListener() {
            @Override
            public void onClick(Dialog dialog, boolean confirm) {
                dialog.dismiss();
                if (confirm) {
                    SharedPreferencesUtils.clear(SettingMainActivity.this);
                    Intent intent = new Intent(SettingMainActivity.this, MainActivity.class);
                    // CLEAR_TOP with SINGLE_TOP drops the activities above an existing
                    // MainActivity and reuses it, and finish closes this screen as well.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
                    startActivity(intent);
                    finish();
                }
            }
        }).setTitle("提示").show();
    }

    private void showCacheSize() {
        long size = folderSize(getCacheDir());
        // Below 1 MB the size shows in KB with two decimals, so 512000 bytes gives 500.00KB; from
        // there on it shows MB, so 2097152 gives 2.00MB.
        totalcachesize.setText(size < 1024 * 1024 ? String.format("%.2fKB", size / 1024.0) : String.format("%.2fMB", size / 1048576.0));
    }

    private static long folderSize(File file) {
        // A file counts its length, and a directory sums its children recursively; a null
        // listFiles, as for an unreadable directory, adds 0.
        if (file.isFile()) return file.length();
        long size = 0;
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) size += folderSize(child);
        }
        return size;
    }

    private static void deleteFiles(File dir) {
        File[] children = dir.listFiles();
        if (children == null) return;
        // Each child is emptied before its own delete, since File.delete removes a directory only
        // when it is empty; the result of each delete is not checked.
        for (File child : children) {
            deleteFiles(child);
            child.delete();
        }
    }
}
