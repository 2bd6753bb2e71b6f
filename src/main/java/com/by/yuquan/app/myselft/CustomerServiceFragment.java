/*
 * Shows the customer-service page and lets the user copy a contact ID and open an external app.
 * onViewCreated builds the handler first, then sets the title and requests the service info from
 * MySelfService. A successful reply is posted to the handler, which fills in the service hours and
 * the contact text. Both copy actions read that contact text back from service_weixin. Copying
 * before the reply arrives therefore copies whatever the layout shows at first.
 */
package com.by.yuquan.app.myselft;

import android.content.ActivityNotFoundException;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.RoundImageView;
import com.by.yuquan.app.service.MySelfService;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

public class CustomerServiceFragment extends BaseFragment {
    @BindView(R.id.service_time)
    public TextView service_time;
    @BindView(R.id.service_weixin)
    public TextView service_weixin;
    @BindView(R.id.riv_imageview)
    RoundImageView rivImageview;
    @BindView(R.id.iv_closeWin)
    ImageView ivCloseWin;
    @BindView(R.id.btn_goAdd)
    Button btnGoAdd;
    @BindView(R.id.rl_partA)
    RelativeLayout rlPartA;

    /**
     * Created in initHandler before initData runs, because the request callback posts to it.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.customerservicefragment_layout, null);

        // Views are bound here so that onViewCreated can use them.
        unbinder = ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // The order matters: the handler must exist before initData can deliver a reply to it.
        initHandler();
        initView();
        initData();
    }

    private void initView() {
        setTitleName("联系客服");
    }

    @OnClick(R.id.fuzhi)
    public void fuzhi() {
        if (!ClickUtils.isFastClick()) return;

        copyAndGoWx();
    }

    @OnClick(R.id.iv_closeWin)
    public void onIvCloseWinClicked() {
        // Only hides the panel, with no fast-click check, unlike the other two click handlers.
        rlPartA.setVisibility(View.GONE);
    }

    @OnClick(R.id.btn_goAdd)
    public void onBtnGoAddClicked() {
        if (!ClickUtils.isFastClick()) return;

        // The panel is hidden after the copy-and-launch attempt, even when the launch fails and
        // only a toast is shown.
        copyAndGoWx();
        rlPartA.setVisibility(View.GONE);
    }

    private void copyAndGoWx() {
        // 复制文本到剪切板
        ClipboardManager cmb = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies whatever service_weixin currently displays; "text" is only the clip's label.
        ClipData mClipData = ClipData.newPlainText("text", service_weixin.getText().toString());
        // 将ClipData内容放到系统剪贴板里
        cmb.setPrimaryClip(mClipData);

        // 启动微信
        Intent intent = new Intent();
        // Names the target package and launcher activity explicitly; if that app is not installed,
        // startActivity throws ActivityNotFoundException, which is caught below.
        ComponentName cmp = new ComponentName("com.tencent.mm", "com.tencent.mm.ui.LauncherUI");
        intent.setAction(Intent.ACTION_MAIN);
        intent.addCategory(Intent.CATEGORY_LAUNCHER);
        // NEW_TASK starts the other app in a task of its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(cmp);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getContext(), "未安装微信", Toast.LENGTH_SHORT).show();
        }
    }

    private void initHandler() {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                if (msg.what == 0) {
                    // msg.obj is the "data" map from the reply; String.valueOf turns a missing key
                    // into the text "null" instead of throwing.
                    final HashMap userMap = (HashMap) msg.obj;
                    String openday = String.valueOf(userMap.get("openday"));
                    String opentime = String.valueOf(userMap.get("opentime"));
                    String wechat = String.valueOf(userMap.get("wechat"));
                    // For example, openday "Mon-Fri" and opentime "9:00-18:00" give "服务时间：Mon-Fri
                    // 9:00-18:00".
                    service_time.setText("服务时间：" + openday + " " + opentime);
                    service_weixin.setText(wechat);
                }
                return false;
            }
        });
    }

    private void initData() {
        MySelfService.getInstance(getContext()).user_service_qrcode(new OnLoadLifefulListener<HashMap>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                // A reply is forwarded only when its "data" entry is non-null; otherwise, and in
                // fail, the page keeps its layout defaults.
                if (result.get("data") != null) {
                    // View updates are posted to the handler, so they run in handleMessage on the
                    // looper of the thread that created the handler.
                    Message msg = new Message();
                    msg.what = 0;
                    msg.obj = result.get("data");
                    handler.sendMessage(msg);
                }
            }

            @Override
            public void fail(HashMap result) {

            }
        }, this));
    }
}
