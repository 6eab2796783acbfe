/*
 * Same envelope handling as MyJsonCallBack, except that the result field is handed to
 * onTransformSuccess as raw text for the subclass to interpret. The default onTransformError only
 * passes the message to HAlert.toast and does not log it. The optional NetProgressListener is
 * notified in onStart and onFinish.
 */
package com.dratatra.ydzy.net.callback;

import com.dratatra.ydzy.net.NetProgressListener;
import com.dratatra.ydzy.net.bean.ICMD;
import com.dratatra.ydzy.tools.GsonTools;
import com.dratatra.ydzy.tools.HAlert;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyStringCallBack extends StringCallback {
    private final NetProgressListener progressListener;

    public MyStringCallBack() {
        this(null);
    }

    public MyStringCallBack(NetProgressListener progressListener) {
        this.progressListener = progressListener;
    }

    @Override
    public void onStart(Request<String, ? extends Request> request) {
        super.onStart(request);
        if (progressListener != null) progressListener.myStart();
    }

    @Override
    public void onFinish() {
        super.onFinish();
        if (progressListener != null) progressListener.myFinish();
    }

    @Override
    public void onSuccess(Response<String> response) {
        String json = response.body();
        try {
            JSONObject jsonObject = new JSONObject(json);
            int code = jsonObject.getInt("code");
            if (code == 200) {
                String msg = jsonObject.optString("msg", "");
                String data = jsonObject.optString("result", "");
                // There is no null check here: a JSON null result arrives as the text null, and a
                // missing result arrives as an empty string.
                onTransformSuccess(data, msg);
            } else {
                ICMD cmd = GsonTools.fromJson(json, ICMD.class);
                onTransformError(cmd);
            }
        } catch (JSONException e) {
            onTransformError(new ICMD(8888, "Json解析失败"));
        }
    }

    public void onTransformError(ICMD cmd) {
        HAlert.toast(cmd.getMsg());
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // Uses the exception's message rather than the response's status message, joined to the
        // response code by a full-width colon.
        String errMsg = response.code() + "：" + response.getException().getMessage();
        onTransformError(new ICMD(9999,errMsg));
    }

    public abstract void onTransformSuccess(String data, String msg);
}
