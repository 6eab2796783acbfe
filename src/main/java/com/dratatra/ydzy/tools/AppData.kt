/*
 * Persists the logged-in user and authentication data as Parcelables in the default MMKV store,
 * using one shared instance. Each save writes under a fixed key, and each read decodes a fresh
 * object from storage, so changes to a returned object are not kept until saved again.
 */
package com.dratatra.ydzy.tools

import com.dratatra.ydzy.bean.UserBean
import com.dratatra.ydzy.net.request.mine.AuthResp
import com.tencent.mmkv.MMKV

class AppData private constructor() {

    companion object {
        /**
         * LazyThreadSafetyMode.NONE creates the instance without locking.
         */
        private val instance: AppData by lazy(LazyThreadSafetyMode.NONE) { AppData() }

        @JvmStatic
        fun instance(): AppData = instance
    }

    /**
     * The !! throws if MMKV.defaultMMKV() returns null, so MMKV must be usable before the first
     * instance() call.
     */
    private val mmkv = MMKV.defaultMMKV()!!

    /**
     * 保存用用户信息
     */
    fun saveUser(user: UserBean?) {
        mmkv.encode("defaultLoginUser", user)
    }

    /**
     * 获取用户信息
     */
    val user: UserBean? get() {
        return mmkv.decodeParcelable("defaultLoginUser", UserBean::class.java)
    }

    /**
     * 保存认证信息
     */
    fun saveAuth(resp: AuthResp?) {
        mmkv.encode("auth_data", resp)
    }

    /**
     * 获取认证信息
     */
    val auth: AuthResp? get() {
        return mmkv.decodeParcelable("auth_data", AuthResp::class.java)
    }

    /**
     * 清空
     */
    fun clear() {
        // clearAll wipes the entire default MMKV store, not only the user and auth keys.
        mmkv.clearAll()
    }
}
