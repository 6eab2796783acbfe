// Stand-in for the WeChat open SDK's IWXAPI implementation (com.tencent.mm.opensdk.openapi), which isn't served here.
package com.tencent.mm.opensdk.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

/**
 * Plays the WeChat app: a PayReq is answered at once by starting the calling app's
 * {@code <package>.wxapi.WXPayEntryActivity} with a PayResp (errCode
 * {@link WXAPIFactory#testErrCode}) in its extras; handleIntent reads it back.
 */
class WXApiStandIn implements IWXAPI {
    private static final String EXTRA_TYPE = "wxapi_stand_in_type";
    private static final String EXTRA_ERR_CODE = "wxapi_stand_in_err_code";

    private final Context context;

    WXApiStandIn(Context context) {
        this.context = context;
    }

    @Override
    public boolean registerApp(String appId) {
        return true;
    }

    @Override
    public boolean sendReq(BaseReq req) {
        if (!(req instanceof PayReq)) return false;
        String pkg = context.getPackageName();
        Intent intent = new Intent()
                .setClassName(pkg, pkg + ".wxapi.WXPayEntryActivity")
                .putExtra(EXTRA_TYPE, ConstantsAPI.COMMAND_PAY_BY_WX)
                .putExtra(EXTRA_ERR_CODE, WXAPIFactory.testErrCode);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        return true;
    }

    @Override
    public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
        if (intent == null || intent.getIntExtra(EXTRA_TYPE, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) return false;
        PayResp resp = new PayResp();
        resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, -2);
        handler.onResp(resp);
        return true;
    }
}
