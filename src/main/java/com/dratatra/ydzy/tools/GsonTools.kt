/*
 * Serializes objects to JSON and parses them back through one shared Gson built with
 * serializeNulls, so null fields are written as explicit nulls.
 */
package com.dratatra.ydzy.tools

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.stream.JsonReader
import java.lang.reflect.Type

object GsonTools {
    private val gson: Gson = GsonBuilder().serializeNulls().create()

    /**
     * 转换为json字符串
     */
    @JvmStatic
    fun toJson(any: Any): String = gson.toJson(any)

    /**
     * 解析json
     */
    @JvmStatic
    fun <T> fromJson(json: String, type: Type): T = gson.fromJson(json, type)

    /**
     * 解析json
     */
    @JvmStatic
    fun <T> fromJson(json: JsonReader, type: Type): T = gson.fromJson(json, type)
}
