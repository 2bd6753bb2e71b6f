/*
 * A single shared holder of the server base addresses and the endpoint addresses built from them.
 * The constructor sets the endpoint fields once, and each later setAttributeValue() call sets them
 * again. Until that call, a changed BASEURL leaves the endpoints pointing at the old base.
 */
package com.by.yuquan.base;

/**
 * Holds the server addresses. BASEURL and BASE_HTML_URL are chosen in SettingIpActivity;
 * setAttributeValue() derives the call addresses from them.
 */
public class Url {
    private static Url instance;

    public String BASEURL = "http://test.service.example";
    public String BASE_HTML_URL = "http://test.service.example/dist/#";

    public String USER_SERVICE_QRCODE;
    public String APP_VERSION;
    public String AGREEMENT;
    public String USER_INFO;
    public String USER_UPDATE;
    public String GOODS_SEARCH;
    public String GOODS_DETAIL;
    public String ORDER_TYPES;
    public String ORDER_LIST;

    private Url() {
        setAttributeValue();
    }

    /**
     * Synchronized so that two threads asking at the same time cannot each build an instance.
     */
    public static synchronized Url getInstance() {
        if (instance == null) {
            instance = new Url();
        }
        return instance;
    }

    /**
     * Each endpoint is BASEURL followed by its fixed path, so any code that changes BASEURL must
     * call this afterwards, as AppTestCase does.
     */
    public void setAttributeValue() {
        USER_SERVICE_QRCODE = BASEURL + "/api/user/service_qrcode";
        APP_VERSION = BASEURL + "/api/app/version";
        AGREEMENT = BASEURL + "/api/agreement";
        USER_INFO = BASEURL + "/api/user/info";
        USER_UPDATE = BASEURL + "/api/user/update";
        GOODS_SEARCH = BASEURL + "/api/goods/search";
        GOODS_DETAIL = BASEURL + "/api/goods/detail";
        ORDER_TYPES = BASEURL + "/api/order/types";
        ORDER_LIST = BASEURL + "/api/order/list";
    }
}
