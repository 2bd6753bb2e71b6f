/*
 * Looks goods up on the server: a keyword search that can be narrowed to one platform, and the
 * detail of one goods by id. Both are GET requests through HttpUtil.
 */
package com.by.yuquan.app.service;

import android.content.Context;

import com.by.yuquan.base.HttpUtil;
import com.by.yuquan.base.Url;
import com.by.yuquan.base.liftful.OnLoadListener;

import java.util.HashMap;

/**
 * The goods calls: search and detail.
 */
public class ShopService {
    private static ShopService instance;

    private ShopService(Context context) {
    }

    public static ShopService getInstance(Context context) {
        if (instance == null) {
            instance = new ShopService(context);
        }
        return instance;
    }

    /**
     * type 1 天猫, 2 京东, 3 拼多多; 0 searches all.
     */
    public void goods_search(String keyword, int type, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("keyword", keyword);
        // A type of 0 or below leaves the parameter out, so the server gets only the keyword; type
        // 2, for example, sends the keyword and type=2.
        if (type > 0) params.put("type", type);
        HttpUtil.get(Url.getInstance().GOODS_SEARCH, params, listener);
    }

    public void goods_detail(String id, OnLoadListener<HashMap> listener) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("id", id);
        HttpUtil.get(Url.getInstance().GOODS_DETAIL, params, listener);
    }
}
