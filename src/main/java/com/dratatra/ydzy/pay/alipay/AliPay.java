/*
 * Runs an Alipay payment for an activity. sendReq passes the order string to the SDK's
 * PayTask.payV2 inside an Rx chain bound to the activity's lifecycle, wraps the returned map in
 * PayResult, and reports success or failure to the registered OnPayListener.
 */
package com.dratatra.ydzy.pay.alipay;

import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.alipay.sdk.app.PayTask;
import com.dratatra.ydzy.tools.HandleSubscriber;
import com.dratatra.ydzy.tools.RxUtils;
import com.rxjava.rxlife.RxLife;

import io.reactivex.Observable;

import java.util.Map;

public class AliPay {
    private final AppCompatActivity mActivity;
    private OnPayListener mOnPayListener;

    public AliPay(AppCompatActivity activity) {
        this.mActivity = activity;
    }

    /**
     * 支付宝 订单
     */
    public void sendReq(String paramsInfo) {
        Observable.just(paramsInfo)
                .map(s -> {
                    PayTask payTask = new PayTask(mActivity);
                    // payV2 blocks until the payment flow ends and returns the raw result map. The
                    // true argument asks the SDK to show its loading UI.
                    return payTask.payV2(s, true);
                })
                .compose(RxUtils.applyOnMain())
                .as(RxLife.as(mActivity))
                .subscribe(new HandleSubscriber<Map<String, String>>() {
                    @Override
                    public void onNext(Map<String, String> map) {
                        super.onNext(map);
                        PayResult payResult = new PayResult(map);
                        String resultInfo = payResult.getResult();
                        // 判断resultStatus 为“9000”则代表支付成功
                        String resultStatus = payResult.getResultStatus();
                        // Set the listener before calling sendReq, because a result that arrives
                        // with no listener set is dropped. Once the activity is destroyed, RxLife
                        // disposes of the chain and no result is delivered.
                        if (mOnPayListener != null) {
                            mOnPayListener.onPayResult(TextUtils.equals(resultStatus, "9000"), resultInfo);
                        }
                    }
                });
    }

    public interface OnPayListener {
        void onPayResult(boolean isSuc, String result);
    }

    public void setOnPayListener(OnPayListener onPayListener) {
        this.mOnPayListener = onPayListener;
    }
}
