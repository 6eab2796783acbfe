// Stand-in replacement for the WeChat open SDK's BaseResp (com.tencent.mm.opensdk.modelbase), which isn't served here.
package com.tencent.mm.opensdk.modelbase;

/** The WeChat app's answer to a request: errCode 0 is success, -2 the user cancelled. */
public abstract class BaseResp {
    public int errCode;
    public String errStr;

    /** One of the ConstantsAPI.COMMAND_* numbers. */
    public abstract int getType();
}
