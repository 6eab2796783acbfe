/*
 * Thin static wrapper over OkGo for asynchronous requests: each method logs the URL, and any
 * parameters or body, through a print overload, then builds a GET or POST and starts it with the
 * caller's StringCallback. Results arrive only through that callback.
 */
package com.dratatra.ydzy.net;

import com.blankj.ALog;
import com.dratatra.ydzy.tools.GsonTools;
import com.dratatra.ydzy.tools.L;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;

import java.io.File;
import java.util.Map;

public class HttpWrapper {

    /***
     * 异步GET
     */
    public static void get(String url, StringCallback callback) {
        print(url);
        OkGo.<String>get(url).execute(callback);
    }

    public static void get(String url, Map<String, String> params, StringCallback callback) {
        print(url, params);
        OkGo.<String>get(url).params(params).execute(callback);
    }

    public static void post(String url, StringCallback callback) {
        print(url);
        OkGo.<String>post(url).execute(callback);
    }

    public static void post(String url, Map<String, String> params, StringCallback callback) {
        print(url, params);
        OkGo.<String>post(url).params(params).execute(callback);
    }

    public static void postJson(String url, String json, StringCallback callback) {
        print(url, json);
        OkGo.<String>post(url).upJson(json).execute(callback);
    }

    /**
     * The body object is serialized by GsonTools twice, once inside print for the log and once for
     * the request itself.
     */
    public static void postJson(String url, Object body, StringCallback callback) {
        print(url, body);
        OkGo.<String>post(url).upJson(GsonTools.toJson(body)).execute(callback);
    }

    /**
     * Sends an empty JSON object rather than no body, so the POST still carries a JSON payload.
     */
    public static void postJson(String url, StringCallback callback) {
        print(url);
        OkGo.<String>post(url).upJson("{}").execute(callback);
    }

    /**
     * Adding a File under key makes OkGo send the POST as a multipart upload; only the URL is
     * logged, not the file.
     */
    public static void uploadFile(String url, String key, File file, StringCallback callback) {
        print(url);
        OkGo.<String>post(url)
                .params(key, file)
                .execute(callback);
    }

    private static void print(String url) {
        ALog.e("============================================");
        ALog.e("请求地址：" + url);
        ALog.e("============================================");
    }

    /**
     * A String body is logged verbatim, so a prebuilt JSON string is not encoded again as a quoted
     * string; parameter maps and other objects go through GsonTools first.
     */
    private static void print(String url, Object body) {
        String json = body instanceof String ? ((String) body) : GsonTools.toJson(body);
        L.e("============================================");
        L.e("请求地址：" + url);
        L.e("请求参数：" + json);
        L.e("============================================");
    }
}
