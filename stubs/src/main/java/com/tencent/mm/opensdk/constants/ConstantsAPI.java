// Stand-in replacement for the WeChat open SDK's ConstantsAPI (com.tencent.mm.opensdk.constants), which isn't served here.
package com.tencent.mm.opensdk.constants;

/** Request/response type numbers. */
public interface ConstantsAPI {
    int COMMAND_PAY_BY_WX = 5;
}
