/*
 * Loads one agreement from the server and shows it. The server's title replaces the blank one set
 * at start. The reply reaches the handler through replyTo: message 0 carries a map with title and
 * content, and any other message shows its object in a toast.
 */
package com.by.yuquan.app.myselft;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.widget.TextView;
import android.widget.Toast;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;

import java.util.HashMap;

/**
 * Shows one agreement: the "type" extra is "1" 隐私政策, "2" 用户协议 or "3" 交易协议.
 */
public class AboutAgreementActivity extends BaseActivity {
    private TextView agreement_content;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.aboutagreementactivity_layout);
        agreement_content = findViewById(R.id.agreement_content);
        // Left blank until the reply's title arrives.
        setTitleName("");
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    HashMap data = (HashMap) msg.obj;
                    setTitleName(String.valueOf(data.get("title")));
                    // The content is HTML, so it is rendered into the TextView as styled text
                    // rather than shown as raw tags.
                    agreement_content.setText(Html.fromHtml(String.valueOf(data.get("content"))));
                } else {
                    Toast.makeText(AboutAgreementActivity.this, "加载失败：" + msg.obj, Toast.LENGTH_SHORT).show();
                }
                return false;
            }
        });
        MySelfService.getInstance(this).agreement(getIntent().getStringExtra("type"), new OnLoadLifefulListener<HashMap>(replyTo(handler), this));
    }
}
