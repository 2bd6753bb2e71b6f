/*
 * Exercises the customer service fragment. The service reply fills in the hours and the id. The
 * copy button puts the id on the clipboard and starts an intent for another package. The add
 * button starts that package and hides the panel, and close only hides the panel. The last test
 * checks that OnLoadLifefulListener drops callbacks once its Lifeful, here the fragment, is no
 * longer alive.
 */
package com.by.yuquan.app.myselft;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.by.yuquan.app.AppTestCase;
import com.by.yuquan.app.R;
import com.by.yuquan.base.liftful.OnLoadLifefulListener;
import com.by.yuquan.base.liftful.OnLoadListener;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashMap;

public class CustomerServiceTest extends AppTestCase {

    @Test
    public void showsTheServiceAndCopiesTheWechatId() {
        reply("/api/user/service_qrcode", "{\"openday\":\"周一至周五\",\"opentime\":\"09:00-18:00\",\"wechat\":\"kefu_1\"}");
        CustomerServiceFragment service = showFragment(CustomerServiceFragment.class);
        waitFor(() -> "kefu_1".equals(service.service_weixin.getText().toString()));
        // The hours line joins openday and opentime with a space.
        assertEquals("服务时间：周一至周五 09:00-18:00", service.service_time.getText().toString());

        click(service.getView().findViewById(R.id.fuzhi));
        // After copying, an intent for the package checked below is started and rl_partA stays
        // visible.
        assertEquals("kefu_1", clipboard());
        Intent wechat = nextStarted(service.getActivity());
        assertEquals("com.tencent.mm", wechat.getComponent().getPackageName());
        assertEquals(View.VISIBLE, service.getView().findViewById(R.id.rl_partA).getVisibility());

        click(service.getView().findViewById(R.id.btn_goAdd));
        // btn_goAdd starts the same package and hides rl_partA.
        assertEquals("com.tencent.mm", nextStarted(service.getActivity()).getComponent().getPackageName());
        assertEquals(View.GONE, service.getView().findViewById(R.id.rl_partA).getVisibility());
    }

    @Test
    public void withoutWechatTheIdIsStillCopied() {
        reply("/api/user/service_qrcode", "{\"openday\":\"周一至周五\",\"opentime\":\"09:00-18:00\",\"wechat\":\"kefu_1\"}");
        CustomerServiceFragment service = showFragment(CustomerServiceFragment.class);
        waitFor(() -> "kefu_1".equals(service.service_weixin.getText().toString()));
        // checkActivities(true) makes Robolectric refuse to start intents that no known activity
        // resolves, and the fragment answers that with the toast checked below.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        click(service.getView().findViewById(R.id.fuzhi));
        // The id is copied even though the launch fails.
        assertEquals("kefu_1", clipboard());
        assertEquals("未安装微信", toast());
    }

    @Test
    public void closeHidesThePanel() {
        CustomerServiceFragment service = showFragment(CustomerServiceFragment.class);
        click(service.getView().findViewById(R.id.iv_closeWin));
        assertEquals(View.GONE, service.getView().findViewById(R.id.rl_partA).getVisibility());
        // Closing the panel starts no activity.
        assertNull(nextStarted(service.getActivity()));
    }

    @Test
    public void aReplyAfterTheScreenIsGoneIsDropped() {
        // The fragment itself is passed as the Lifeful.
        CustomerServiceFragment service = showFragment(CustomerServiceFragment.class);
        ArrayList<HashMap> forwarded = new ArrayList<>();
        OnLoadLifefulListener<HashMap> listener = new OnLoadLifefulListener<>(new OnLoadListener<HashMap>() {
            @Override
            public void success(HashMap result) {
                forwarded.add(result);
            }

            @Override
            public void fail(HashMap result) {
                forwarded.add(result);
            }
        }, service);
        // While the activity is running, the callback is forwarded.
        listener.success(new HashMap());
        assertEquals(1, forwarded.size());
        // After finish(), both later callbacks must be dropped, so the count stays at one.
        service.getActivity().finish();
        listener.success(new HashMap());
        listener.fail(new HashMap());
        assertEquals(1, forwarded.size());
    }
}
