/*
 * Holds the extra keys for user authentication status and an apply id.
 */
package com.dratatra.ydzy.config;

/**
 * Intent传参的key
 */
public class IntentKeys {

    //用户认证状态
    public static final String INTENT_KEY_AUTH_STATUS = "userAuthStatus";
    public static final String INTENT_KEY_APPLY_ID = "applyId";
}
