// Stand-in replacement for the WeChat open SDK's IWXAPI (com.tencent.mm.opensdk.openapi), which isn't served here.
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

/** The app's link to the WeChat app; made by WXAPIFactory. */
public interface IWXAPI {

    boolean registerApp(String appId);

    /** Sends a request; the answer comes back as an intent to the app's wxapi entry activity. */
    boolean sendReq(BaseReq req);

    /** Hands a response carried by intent to handler.onResp; false when intent carries none. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
