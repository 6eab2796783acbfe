/*
 * String keys for stored values: login auth data, the default user, and the selected city name and
 * code.
 */
package com.dratatra.ydzy.config;

public class CKeys {


    //登陆的authData
    public static final String KEY_AUTH_DATA = "auth_data";

    public static final String KEY_DEFAULT_USER = "defaultLoginUser";

    //城市名称
    public static final String KEY_CITY_NAME = "select_city";
    //城市编号
    public static final String KEY_CITY_CODE = "select_code";
}
