// Stand-in replacement for OkGo 3.x's com.lzy.okgo.request.base.Request, which isn't served here.
// execute() sends the call through OkHttp, retries failed calls up to OkGo's retry count and
// delivers onStart, onSuccess or onError, then onFinish on the main thread.
package com.lzy.okgo.request.base;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.AbsCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;

@SuppressWarnings("unchecked")
public abstract class Request<T, R extends Request> {
    protected final String url;
    protected final Map<String, String> params = new LinkedHashMap<>();

    protected Request(String url) {
        this.url = url;
    }

    /** Adds the entries whose value is not null. */
    public R params(Map<String, String> params, boolean... isReplace) {
        // The isReplace argument is ignored here, so a repeated key always replaces its earlier
        // value. In OkGo, passing false keeps both values under that key.
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                if (e.getValue() != null) this.params.put(e.getKey(), e.getValue());
            }
        }
        return (R) this;
    }

    protected abstract okhttp3.Request buildRequest();

    public void execute(AbsCallback<T> callback) {
        Handler main = OkGo.getInstance().getDelivery();
        Runnable start = () -> {
            callback.onStart(this);
            Call call;
            try {
                call = OkGo.getInstance().getOkHttpClient().newCall(buildRequest());
            } catch (RuntimeException e) {
                deliver(callback, new Response<>(null, e, null));
                return;
            }
            call.enqueue(new Answer(callback, 0));
        };
        if (Looper.myLooper() == Looper.getMainLooper()) start.run();
        else main.post(start);
    }

    private void deliver(AbsCallback<T> callback, Response<T> response) {
        OkGo.getInstance().getDelivery().post(() -> {
            if (response.getException() == null) callback.onSuccess(response);
            else callback.onError(response);
            callback.onFinish();
        });
    }

    private class Answer implements okhttp3.Callback {
        private final AbsCallback<T> callback;
        private final int tries;

        Answer(AbsCallback<T> callback, int tries) {
            this.callback = callback;
            this.tries = tries;
        }

        @Override
        public void onFailure(Call call, IOException e) {
            // Any IOException is retried here while the count allows. OkGo retries only when the
            // failure is a SocketTimeoutException.
            if (!call.isCanceled() && tries < OkGo.getInstance().getRetryCount()) {
                call.clone().enqueue(new Answer(callback, tries + 1));
            } else {
                deliver(callback, new Response<>(null, e, null));
            }
        }

        @Override
        public void onResponse(Call call, okhttp3.Response raw) {
            try {
                // Any status outside 2xx goes to onError here. OkGo sends only 404 and codes of
                // 500 or above there, and passes the other statuses on to convertResponse.
                if (!raw.isSuccessful()) {
                    deliver(callback, new Response<>(null,
                            new IOException("HTTP " + raw.code() + " " + raw.message()), raw));
                    return;
                }
                T body = callback.convertResponse(raw);
                deliver(callback, new Response<>(body, null, raw));
            } catch (Throwable t) {
                deliver(callback, new Response<>(null, t, raw));
            } finally {
                raw.close();
            }
        }
    }
}
