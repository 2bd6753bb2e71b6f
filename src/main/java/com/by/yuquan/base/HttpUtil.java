/*
 * Sends form-encoded parameters, in the query string for a GET and in the body for a POST. The
 * JSON reply becomes HashMaps, ArrayLists and plain values. The reply's status field decides which
 * listener method is called, and any failure along the way becomes a map with status -1 and the
 * exception's message. The listener is always called on the worker thread, so callers that touch
 * views must pass results on, for example through a Handler.
 */
package com.by.yuquan.base;

import com.by.yuquan.base.liftful.OnLoadListener;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * The services' shared HTTP piece: runs a call on a worker thread and hands the JSON reply on as
 * HashMaps and ArrayLists, to success() for status 200 and to fail() otherwise.
 */
public class HttpUtil {

    public static void get(String url, HashMap<String, Object> params, OnLoadListener<HashMap> listener) {
        String query = encode(params);
        // A null or empty map leaves the url unchanged; otherwise {keyword: "a b"}, for example,
        // gives url?keyword=a+b.
        request(query.isEmpty() ? url : url + "?" + query, null, listener);
    }

    public static void post(String url, HashMap<String, Object> params, OnLoadListener<HashMap> listener) {
        // encode never returns null, so a post always goes out as POST, with an empty form when
        // there are no parameters.
        request(url, encode(params), listener);
    }

    private static void request(final String url, final String body, final OnLoadListener<HashMap> listener) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                HashMap result;
                try {
                    HttpURLConnection conn = (HttpURLConnection) new URL(url).openConnection();
                    // Allows ten seconds each for connecting and for reading; a timeout throws and
                    // ends in the status -1 map.
                    conn.setConnectTimeout(10000);
                    conn.setReadTimeout(10000);
                    if (body != null) {
                        conn.setRequestMethod("POST");
                        conn.setDoOutput(true);
                        conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                        OutputStream out = conn.getOutputStream();
                        out.write(body.getBytes("UTF-8"));
                        out.close();
                    }
                    // Codes of 400 and above read the error stream, which may be null. In that
                    // case the loop reads nothing, and the empty text fails to parse, giving
                    // status -1.
                    InputStream in = conn.getResponseCode() < 400 ? conn.getInputStream() : conn.getErrorStream();
                    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                    byte[] buffer = new byte[4096];
                    for (int n; in != null && (n = in.read(buffer)) > 0; ) {
                        bytes.write(buffer, 0, n);
                    }
                    conn.disconnect();
                    // The whole body must be one JSON object; an array or plain text at the top
                    // level throws.
                    result = (HashMap) toJava(new JSONObject(bytes.toString("UTF-8")));
                } catch (Exception e) {
                    result = new HashMap();
                    result.put("status", -1);
                    result.put("msg", String.valueOf(e.getMessage()));
                }
                // The status is compared as text, so 200 as a number or as "200" both count as
                // success; the -1 map always goes to fail.
                if ("200".equals(String.valueOf(result.get("status")))) {
                    listener.success(result);
                } else {
                    listener.fail(result);
                }
            }
        }).start();
    }

    private static String encode(HashMap<String, Object> params) {
        StringBuilder sb = new StringBuilder();
        if (params != null) {
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                // Null values are skipped, and the order of the pairs follows HashMap iteration,
                // not insertion.
                if (entry.getValue() == null) continue;
                try {
                    // Keys and values are URL-encoded as UTF-8 and joined by &; {type: 2}, for
                    // example, becomes type=2.
                    sb.append(sb.length() > 0 ? "&" : "").append(URLEncoder.encode(entry.getKey(), "UTF-8"))
                            .append("=").append(URLEncoder.encode(String.valueOf(entry.getValue()), "UTF-8"));
                } catch (Exception e) {
                }
            }
        }
        return sb.toString();
    }

    /**
     * Walks the parsed JSON recursively: objects become HashMaps, arrays become ArrayLists, JSON
     * null becomes Java null, and numbers, strings and booleans pass through as parsed.
     */
    private static Object toJava(Object json) throws Exception {
        if (json instanceof JSONObject) {
            JSONObject object = (JSONObject) json;
            HashMap<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = object.keys(); keys.hasNext(); ) {
                String key = keys.next();
                map.put(key, toJava(object.get(key)));
            }
            return map;
        }
        if (json instanceof JSONArray) {
            JSONArray array = (JSONArray) json;
            ArrayList<Object> list = new ArrayList<>();
            for (int i = 0; i < array.length(); i++) {
                list.add(toJava(array.get(i)));
            }
            return list;
        }
        return json == JSONObject.NULL ? null : json;
    }
}
