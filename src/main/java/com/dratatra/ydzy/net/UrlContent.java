/*
 * Central list of server endpoints: every constant is BASE_URL followed by a fixed path, giving an
 * absolute URL ready to use as the url argument of the HttpWrapper methods. BASE_URL can be
 * replaced at startup through the ydzy.base_url system property, which moves every endpoint to
 * another host at once.
 */
package com.dratatra.ydzy.net;

public class UrlContent {
    /**
     * Read once when the class is initialized, so the property must be set before UrlContent is
     * first used. Although this field is not final, reassigning it later leaves the constants
     * below unchanged, because their values were already concatenated during static
     * initialization.
     */
    public static String BASE_URL = System.getProperty("ydzy.base_url", "https://mobile.service.example/service-mobile");

    /**
     * Paths under /app cover the account endpoints (SMS, login, password change), while the rest
     * sit under /mobile or /pay. Each constant already includes the base, so callers never join
     * paths themselves.
     */
    public final static String SEND_SMS = BASE_URL + "/app/sendSms";
    public final static String LOGIN = BASE_URL + "/app/login";
    public final static String HOME = BASE_URL + "/mobile/home";
    public final static String EDIT_USER_INFO = BASE_URL + "/mobile/system/setHead";
    public final static String GET_USER_CORE = BASE_URL + "/mobile/user/getUserCore";
    public final static String GET_USER_ACCOUNT = BASE_URL + "/mobile/system/userAccount";
    public final static String USER_BASIC_INFO = BASE_URL + "/mobile/user/getUserModel";
    public final static String BANNER = BASE_URL + "/mobile/banner/list";
    public final static String COMMIT_AUTH_DATA = BASE_URL + "/mobile/user/authData";
    public final static String MY_COUPONS = BASE_URL + "/mobile/myCouponList";
    public final static String VOUCHER_LIST = BASE_URL + "/mobile/collectCouponsList";
    public final static String AVAILABLE_COUPONS = BASE_URL + "/mobile/getCouponCountPage";
    public final static String ONE_CLICK_GET_VOUCHER = BASE_URL + "/mobile/collectCoupons";
    public final static String GET_MEAL_LIST = BASE_URL + "/mobile/getMealList";
    public final static String PAY_METHOD_CONTROL = BASE_URL + "/mobile/system/payControl";
    public final static String REFUND_REASON = BASE_URL + "/mobile/refundReasons";
    public final static String APPLY_RETURN_ORDER = BASE_URL + "/mobile/returnApply";
    public final static String PUSH_RULE = BASE_URL + "/mobile/system/pushRuleList";
    public final static String MY_PUSH_RULE = BASE_URL + "/mobile/user/getMyPushInfo";
    public final static String UPDATE_PUSH_RULE = BASE_URL + "/mobile/system/updatePushRule";
    public final static String ORDER_DETAIL = BASE_URL + "/mobile/apply/info";
    public final static String UNLOCK_PHONE = BASE_URL + "/mobile/unlockPhone";
    public final static String BUY_APPLY = BASE_URL + "/mobile/buyApply";
    public final static String SYSTEM_MESSAGE = BASE_URL + "/mobile/system/userSystemMessage";
    public final static String CHANGE_PASSWORD = BASE_URL + "/app/updatePassword";
    public final static String USER_MESSAGE = BASE_URL + "/mobile/message/list";
    public final static String COMMON_PROBLEM = BASE_URL + "/mobile/system/commonProblem";
    public final static String SUBMIT_PROBLEM = BASE_URL + "/mobile/system/submitProblem";
    public final static String WX_OFFICIAL = BASE_URL + "/mobile/system/wxOfficial";
    public final static String BUSINESS_COOPERATION = BASE_URL + "/mobile/system/business";
    public final static String UPLOAD_IMAGE = BASE_URL + "/mobile/user/upLoadFile";
    public final static String FREE_ORDER_TIPS = BASE_URL + "/mobile/freeOrderTips";
    /**
     * The payment endpoints sit under /pay, outside the /mobile tree. They still start with
     * BASE_URL, so overriding the property moves them along with everything else.
     */
    public final static String WECHAT_PAY = BASE_URL + "/pay/weixinPay";
    public final static String ALIPAY_PAY = BASE_URL + "/pay/aliPay";
    public final static String MY_APPLY_LIST = BASE_URL + "/mobile/myApplyList";
    public final static String SYSTEM_ACTIVITY = BASE_URL + "/mobile/system/dialog";
}
