// Stand-in replacement for the WeChat open SDK's BaseReq (com.tencent.mm.opensdk.modelbase), which isn't served here.
package com.tencent.mm.opensdk.modelbase;

/** A request sent to the WeChat app through IWXAPI.sendReq. */
public abstract class BaseReq {

    /** One of the ConstantsAPI.COMMAND_* numbers. */
    public abstract int getType();
}
