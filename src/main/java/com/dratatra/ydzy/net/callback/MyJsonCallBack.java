/*
 * OkGo StringCallback that unwraps the server's code/msg/result envelope into a typed value:
 * onSuccess deserializes result with GsonTools into the class or Type given at construction and
 * passes it to the subclass's onTransformSuccess. Non-200 codes, malformed bodies and transport
 * failures all go to onTransformError. The optional NetProgressListener is notified in onStart and
 * onFinish.
 */
package com.dratatra.ydzy.net.callback;

import com.dratatra.ydzy.net.NetProgressListener;
import com.dratatra.ydzy.net.bean.ICMD;
import com.dratatra.ydzy.tools.GsonTools;
import com.dratatra.ydzy.tools.HAlert;
import com.dratatra.ydzy.tools.L;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;
import com.lzy.okgo.request.base.Request;

import java.lang.reflect.Type;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MyJsonCallBack<T> extends StringCallback {
    private Class<T> clazz;
    private Type type;
    private final NetProgressListener progressListener;

    public MyJsonCallBack(Class<T> clazz) {
        this(clazz, null);
    }

    /**
     * Use the Type form for generic targets such as a list, which a Class cannot express. Each
     * constructor sets only one of clazz and type.
     */
    public MyJsonCallBack(Type type) {
        this(type, null);
    }

    public MyJsonCallBack(Class<T> clazz, NetProgressListener progressListener) {
        this.clazz = clazz;
        this.progressListener = progressListener;
    }

    public MyJsonCallBack(Type type, NetProgressListener progressListener) {
        this.type = type;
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
            String msg = jsonObject.optString("msg", "");
            // Example: {"code":200,"msg":"ok","result":{"id":1}} gives data {"id":1}, which is
            // parsed into T and delivered together with msg "ok".
            if (code == 200) {
                String data = jsonObject.optString("result", "");
                L.e("返回值：" + data);
                // A JSON null result comes back from optString as the text null, and then no
                // success callback fires; onFinish still runs.
                if (!data.equals("null")) {
                    if (clazz != null) {
                        T t = GsonTools.fromJson(data, clazz);
                        onTransformSuccess(t, msg);
                    } else if (type != null){
                        T t = GsonTools.fromJson(data, type);
                        onTransformSuccess(t, msg);
                    }
                }
            } else {
                // The whole body, not just msg, is mapped to ICMD, so the server's own code and
                // message reach onTransformError.
                ICMD cmd = GsonTools.fromJson(json, ICMD.class);
                onTransformError(cmd);
            }
        } catch (JSONException e) {
            // Also reached when the code field is missing or not a number, because getInt throws.
            onTransformError(new ICMD(8888, "Json解析失败"));
        }
    }

    public void onTransformError(ICMD cmd) {
            L.e("返回值：" + cmd.getMsg());
            HAlert.toast(cmd.getMsg());
    }

    @Override
    public void onError(Response<String> response) {
        super.onError(response);
        // For example, status 404 with message Not Found becomes "404：Not Found" under the local
        // code 9999.
        String errMsg = response.code() + "：" + response.message();
        onTransformError(new ICMD(9999,errMsg));
    }

    public abstract void onTransformSuccess(T data, String msg);
}
