// Stand-in replacement for the WeChat open SDK's WXAPIFactory (com.tencent.mm.opensdk.openapi), which isn't served here.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

/** Makes the IWXAPI stand-in, which answers pay requests as WeChat does for an unpaid order. */
public class WXAPIFactory {
    /**
     * The errCode a pay request is answered with: -2 (user cancelled, unpaid) by default. Only
     * tests may set this (e.g. to 0 for a paid order); app code never does.
     */
    public static volatile int testErrCode = -2;

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new WXApiStandIn(context);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new WXApiStandIn(context);
    }
}
