/*
 * Builds a new OkHttpClient on each call, with a 15 s connect timeout and 30 s read and write
 * timeouts.
 */
package com.dratatra.ydzy.net

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

object NetworkConfiguration {

    @JvmStatic
    fun getOkHttpClient(): OkHttpClient {
        return OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .writeTimeout(30, TimeUnit.SECONDS)
            .build()
    }
}
