/*
 * Shows the about screen: the app version, links to three agreement pages and an update status
 * row. onCreateView binds the views, fills in the version and builds the handler, then starts an
 * update check that reports back through that handler. The handler writes a status text into
 * isupdate_app_txt. updateApp later reads that same text to decide whether to start the update. So
 * the label text is the state shared between the startup check and the update button.
 */
package com.by.yuquan.app.myselft;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseFragment;
import com.by.yuquan.app.base.appupdate.UpdateAppUtil;
import com.by.yuquan.app.base.dialog.CommomDialog;
import com.by.yuquan.base.AppUtils;
import com.by.yuquan.base.ClickUtils;

public class AboutFragment extends BaseFragment {
    @BindView(R.id.version)
    public TextView version;
    @BindView(R.id.isupdate_app_txt)
    public TextView isupdate_app_txt;
    @BindView(R.id.rl_version)
    public RelativeLayout rl_version;

    /**
     * Built in initHander before the startup update check runs, because the check posts its result
     * to it.
     */
    private Handler handler;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.aboutfragment_layout, null);

        // Binding has to happen before initView, which uses version and rl_version.
        unbinder = ButterKnife.bind(this, mView);

        initView();
        try {
            initHander();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Called with false and the handler, while updateApp passes true and null; the result
        // comes back through handleMessage as what 0 or 201.
        UpdateAppUtil.getInstance(getContext()).updateApp(false,handler);
        return mView;
    }

    private void initHander() throws Exception {
        handler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                try {
                    // Code 0 writes the exact new-version text that updateApp later compares
                    // against, and 201 writes the no-update text; any other code leaves the label
                    // unchanged.
                    switch (msg.what) {
                        case 0:
                            isupdate_app_txt.setText("发现新版本");
                            break;
                        case 201:
                            isupdate_app_txt.setText("暂无更新");
                            break;
                    }
                } catch (Exception e) {
                }
                // Returning false lets the Handler's own handleMessage run after this callback as
                // well.
                return false;
            }
        });
    }

    private void initView() {
        setTitleName("关于我们");
        version.setText(AppUtils.getVerName(getContext()));
        rl_version.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // The message is built as HTML with a <br/> so the app version and interface
               // version sit on separate lines, then turned into a String through Html.fromHtml;
               // either dialog button just dismisses it.
               CommomDialog commomDialog = new CommomDialog(getContext(), R.style.dialog, String.valueOf(Html.fromHtml("App版本：" + AppUtils.getVerName(getContext()) + "<br/>接口版本：" + AppUtils.getAppVersion())), new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        dialog.dismiss();
                    }
                }).setTitle("");
                // Hides the cancel button so the dialog shows a single closing action.
                commomDialog.isShowCancel(View.GONE);
               commomDialog.show();
            }
        });
    }

    @OnClick(R.id.jiaoyixieyi)
    public void jiaoyixieyi() {
        // The handler goes on only when ClickUtils.isFastClick() returns true; otherwise the click
        // is dropped.
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        // The "type" extra selects the page AboutAgreementActivity shows: "3" here, "2" in
        // userxieyi and "1" in yinsizhengce.
        intent.putExtra("type", "3");
        startActivity(intent);
    }

    @OnClick(R.id.userxieyi)
    public void userxieyi() {
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "2");
        startActivity(intent);
    }

    @OnClick(R.id.yinsizhengce)
    public void yinsizhengce() {
        if (!ClickUtils.isFastClick()) return;
        Intent intent = new Intent(getContext(), AboutAgreementActivity.class);
        intent.putExtra("type", "1");
        startActivity(intent);
    }

    @OnClick(R.id.updateApp)
    public void updateApp() {
        if (!ClickUtils.isFastClick()) return;
        // Compares against the exact string handleMessage sets for code 0, so the update runs only
        // after the startup check reported a new version; both strings must be changed together.
        if("发现新版本".equals(String.valueOf(isupdate_app_txt.getText()))){
            // The handler is null here, so no status message is posted back to the label.
            UpdateAppUtil.getInstance(getContext()).updateApp(true,null);
        }
    }
}
