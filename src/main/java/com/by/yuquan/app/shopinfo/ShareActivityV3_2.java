/*
 * Reuses ShareActivity_2's goods loading and share text with its own layout, and adds three
 * auto_send rows to the click handler. Those rows send the text to whatever app the user picks in
 * the system chooser. Every other click goes to the parent, which copies the text or targets
 * WeChat or QQ.
 */
package com.by.yuquan.app.shopinfo;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.by.yuquan.app.R;

/**
 * The share screen of the goods other than 京东: ShareActivity_2 with its own layout and the
 * auto_send rows, which open the system chooser with the share text.
 */
public class ShareActivityV3_2 extends ShareActivity_2 {
    @BindView(R.id.share_layout)
    public LinearLayout share_layout;
    @BindView(R.id.qq_kongjian_img)
    public ImageView qq_kongjian_img;
    @BindView(R.id.qq_kongjian_txt)
    public TextView qq_kongjian_txt;
    @BindView(R.id.fadan_layout)
    public LinearLayout fadan_layout;

    @Override
    protected int getLayoutId() {
        // The parent's onCreate reads this before binding, so every view the parent binds must
        // also exist in this layout.
        return R.layout.shareactivityv3_2_layout;
    }

    @Override
    @OnClick({R.id.weinxin_layout, R.id.pyq_layout, R.id.qq_layout, R.id.qqkongjian_layout, R.id.bc_layout, R.id.down_copy_wenan_layout,
            R.id.auto_send_paidui_layout, R.id.auto_send_chadui_layout, R.id.auto_send_pyq_layout})
    public void shareLayoutClick(View view) {
        int id = view.getId();
        if (id == R.id.auto_send_paidui_layout || id == R.id.auto_send_chadui_layout || id == R.id.auto_send_pyq_layout) {
            startActivity(Intent.createChooser(textIntent(), "分享到"));
            return;
        }
        super.shareLayoutClick(view);
    }
}
