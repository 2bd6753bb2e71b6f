/*
 * Shows two switches for the user's privacy flags and sends each change to the server. The first
 * user info and every update reply reach the same handler. A successful reply therefore resets
 * both switches from the returned hide_info and hide_order, and a failure shows its message in a
 * toast.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.kyleduo.switchbutton.SwitchButton;

import java.util.HashMap;

/**
 * Hides the user's info (hide_info) or orders (hide_order) from the team.
 */
public class PrivacySettingsActivity extends BaseActivity {
    @BindView(R.id.sb_ios_grxxyc)
    public SwitchButton sbIosGrxxyc;
    @BindView(R.id.sb_ios_ddyc)
    public SwitchButton sbIosDdyc;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacysettingsactivity_layout);
        unbinder = ButterKnife.bind(this);
        setTitleName("隐私设置");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    HashMap info = (HashMap) msg.obj;
                    // The switch state changes without firing a change event, so filling it from
                    // the server does not set off an update; only the value 1 turns a switch on.
                    sbIosGrxxyc.setCheckedImmediatelyNoEvent("1".equals(String.valueOf(info.get("hide_info"))));
                    sbIosDdyc.setCheckedImmediatelyNoEvent("1".equals(String.valueOf(info.get("hide_order"))));
                } else {
                    Toast.makeText(PrivacySettingsActivity.this, String.valueOf(msg.obj), Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        MySelfService.getInstance(this).user_info(new OnLoadLifefulListener<HashMap>(replyTo(handler), this));
    }

    @OnClick({R.id.sb_ios_grxxyc, R.id.sb_ios_ddyc})
    public void onViewClicked(View view) {
        // The tapped switch picks the field, and its isChecked state at the click is sent as 1 or
        // 0.
        String key = view.getId() == R.id.sb_ios_grxxyc ? "hide_info" : "hide_order";
        MySelfService.getInstance(this).user_update(key, ((SwitchButton) view).isChecked() ? 1 : 0,
                new OnLoadLifefulListener<HashMap>(replyTo(handler), this));
    }
}
