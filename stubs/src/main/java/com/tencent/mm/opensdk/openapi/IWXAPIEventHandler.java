// Stand-in replacement for the WeChat open SDK's IWXAPIEventHandler (com.tencent.mm.opensdk.openapi), which isn't served here.
package com.tencent.mm.opensdk.openapi;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/** Receives what IWXAPI.handleIntent finds in an intent from the WeChat app. */
public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
