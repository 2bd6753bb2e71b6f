/*
 * Wraps the server calls behind the user's own pages, each one a single HttpUtil request to an
 * endpoint taken from Url, with the reply going to the caller's listener. Only user_update posts;
 * every other call is a GET, and any parameters go in a HashMap that HttpUtil encodes.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUtil;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The "my" area's server calls: the user, the app's version and agreements, and the orders.
 */
public class MySelfService {
    /**
     * Set by the first getInstance call and returned by every later one.
     */
    private static MySelfService instance;

    private MySelfService(Context context) {
    }

    /**
     * The context goes to a constructor that keeps nothing, so the instance does not depend on
     * which caller came first.
     */
    public static MySelfService getInstance(Context context) {
        if (instance == null) {
            instance = new MySelfService(context);
        }
        return instance;
    }

    public void user_service_qrcode(OnLoadListener<HashMap> listener) {
        HttpUtil.get(Url.getInstance().USER_SERVICE_QRCODE, null, listener);
    }

    public void app_version(OnLoadListener<HashMap> listener) {
        HttpUtil.get(Url.getInstance().APP_VERSION, null, listener);
    }

    public void agreement(String type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("type", type);
        HttpUtil.get(Url.getInstance().AGREEMENT, params, listener);
    }

    public void user_info(OnLoadListener<HashMap> listener) {
        HttpUtil.get(Url.getInstance().USER_INFO, null, listener);
    }

    /**
     * Sends one field per call as a key and value pair; a null value is dropped by HttpUtil's
     * encoding.
     */
    public void user_update(String key, Object value, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("key", key);
        params.put("value", value);
        HttpUtil.post(Url.getInstance().USER_UPDATE, params, listener);
    }

    public void order_types(OnLoadListener<HashMap> listener) {
        HttpUtil.get(Url.getInstance().ORDER_TYPES, null, listener);
    }

    public void order_list(HashMap<String, Object> params, OnLoadListener<HashMap> listener) {
        HttpUtil.get(Url.getInstance().ORDER_LIST, params, listener);
    }
}
