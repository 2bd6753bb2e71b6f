/*
 * Lets the user choose which service base address the app uses: a fixed production entry, a fixed
 * test entry or a custom address typed in, plus an editable H5 page base. Three checkboxes act as
 * a radio group through their listeners. Each listener records the chosen address in service_utl
 * and the choice (1, 2 or 3) in IPSTATE. initView() restores the saved choice from
 * SharedPreferences. onSubmitClick() writes the Url singleton's fields, saves the choice and calls
 * setAttributeValue() on Url.
 */
package com.by.yuquan.app.myselft.setting;

import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.RequiresApi;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.by.yuquan.app.R;
import com.by.yuquan.app.base.BaseActivity;
import com.by.yuquan.base.ClickUtils;
import com.by.yuquan.base.SharedPreferencesUtils;
import com.by.yuquan.base.Url;

public class SettingIpActivity extends BaseActivity {


    @BindView(R.id.zhengshi)
    public CheckBox zhengshi;
    @BindView(R.id.ceshi)
    public CheckBox ceshi;
    @BindView(R.id.zidingyi)
    public CheckBox zidingyi;
    @BindView(R.id.zidingyi_layout)
    public LinearLayout zidingyi_layout;
    @BindView(R.id.h5Url)
    public EditText h5Url;
    @BindView(R.id.serviceUrl)
    public EditText serviceUrl;
    /**
     * Starts from the singleton's current values, so submitting before any box fires keeps the
     * active service address.
     */
    private String service_utl=Url.getInstance().BASEURL;
    private String h5_url=Url.getInstance().BASE_HTML_URL;
    /**
     * 1 production, 2 test, 3 custom, the same codes saved under "ip_state"; defaults to 2 when
     * nothing is stored.
     */
    private int IPSTATE=2;

    @Override
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settingipactivity_layout);
        // Binding must happen before initView(), which reads the bound checkboxes and text fields.
        unbinder= ButterKnife.bind(this);
        initView();
    }

    @Override
    public void onClick(View view) {

    }


    private void initView()
    {
        setTitleName("服务IP设置");
        // Each listener acts only when its box becomes checked. Unchecking the other two fires
        // their listeners with false, which do nothing, so the mutual exclusion cannot recurse.
        zhengshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    service_utl="http://prod.service.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE=1;
                    ceshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        ceshi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    service_utl="http://test.service.example";
                    zidingyi_layout.setVisibility(View.GONE);
                    IPSTATE=2;
                    zhengshi.setChecked(false);
                    zidingyi.setChecked(false);
                }
            }
        });
        zidingyi.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                if(isChecked){
                    zidingyi_layout.setVisibility(View.VISIBLE);
                    // Pre-fills the custom field from "ip_zdy_url" and falls back to the test
                    // address the first time.
                    String urls= String.valueOf(SharedPreferencesUtils.get(SettingIpActivity.this,"ip_zdy_url","http://test.service.example"));
                    serviceUrl.setText(urls);
                    service_utl=urls;
                    IPSTATE=3;
                    zhengshi.setChecked(false);
                    ceshi.setChecked(false);
                }
            }
        });
        // The H5 base is restored whichever box ends up checked.
        String h5Urls= String.valueOf(SharedPreferencesUtils.get(this,"ip_h5_url","http://test.service.example/dist/#"));
        h5Url.setText(h5Urls);

        // Checking a box here fires its listener. For example, a stored 1 checks zhengshi, which
        // sets service_utl to the production address and IPSTATE to 1 and unchecks the other two.
        // A stored value outside 1 to 3 changes no box and leaves IPSTATE at that value. The
        // stored object must unbox to an int, or the cast throws.
        IPSTATE=(int)SharedPreferencesUtils.get(SettingIpActivity.this,"ip_state",2);
        switch (IPSTATE){
            case 1:
                zhengshi.setChecked(true);
                ceshi.setChecked(false);
                zidingyi.setChecked(false);
                break;
            case 2:
                zhengshi.setChecked(false);
                ceshi.setChecked(true);
                zidingyi.setChecked(false);
                break;
            case 3:
                zhengshi.setChecked(false);
                ceshi.setChecked(false);
                zidingyi.setChecked(true);
                break;
        }
    }

    @OnClick(R.id.submit)
    public void onSubmitClick() {
        // Continues only when ClickUtils.isFastClick() returns true; otherwise the tap is dropped.
        if (!ClickUtils.isFastClick()) {
            return;
        }
        Url.getInstance().BASEURL=service_utl;

        // Appending "" turns the Editable into a String.
        Url.getInstance().BASE_HTML_URL=h5Url.getText()+"";

        SharedPreferencesUtils.put(this,"ip_state",IPSTATE);
        SharedPreferencesUtils.put(this,"ip_h5_url",Url.getInstance().BASE_HTML_URL);


        // For the custom choice, the text in serviceUrl at submit time replaces the value copied
        // when the box was checked. Only this case saves it for the next visit.
        if(IPSTATE==3){
            Url.getInstance().BASEURL=serviceUrl.getText()+"";
            SharedPreferencesUtils.put(this,"ip_zdy_url",Url.getInstance().BASEURL);
        }

        // Runs last, after both base fields hold their final values.
        Url.getInstance().setAttributeValue();
        Toast.makeText(SettingIpActivity.this,"修改成功",Toast.LENGTH_SHORT).show();
    }

}
