/*
 * Loads a province, city and county tree from a bundled asset, holds it in a shared companion
 * field, and turns picked names into numeric codes saved on the app's user. `init` reads the asset
 * in a `map` step composed with `RxUtils.applyOnMain`, then parses it with Gson in `onNext`. Until
 * that parse has stored a non-empty list, `saveCityInfo` changes nothing and `getProvinces`
 * returns an empty list.
 */
package com.dratatra.ydzy.citypicker

import android.text.TextUtils
import com.blankj.ALog
import com.google.gson.reflect.TypeToken
import com.dratatra.ydzy.base.YiBaseApplication
import com.dratatra.ydzy.bean.Province
import com.dratatra.ydzy.tools.AppData
import com.dratatra.ydzy.tools.GsonTools
import com.dratatra.ydzy.tools.HandleSubscriber
import com.dratatra.ydzy.tools.RxUtils
import io.reactivex.Observable
import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader

class CityHelper private constructor() {

    companion object {
        private const val ASSETS_FILE_NAME = "area.txt"
        /**
         * Shared parsed tree, null until `init`'s `onNext` runs; every reader treats null and
         * empty alike.
         */
        var provinces: ArrayList<Province>? = null
        @Volatile
        private var INSTANCE: CityHelper? = null

        @JvmStatic
        fun newInstance(): CityHelper? {
            // Double-checked locking: the outer check skips the lock once an instance exists, and
            // the inner check stops two racing threads from each creating one.
            if (INSTANCE == null) {
                synchronized(CityHelper::class.java) {
                    if (INSTANCE == null) {
                        INSTANCE = CityHelper()
                    }
                }
            }
            return INSTANCE
        }

        /**
         * Lines are joined with no separators between them; on an `IOException` the error is
         * logged and whatever was read so far is returned.
         */
        private fun readJson(): String {
            val sb = StringBuilder()
            try {
                BufferedReader(InputStreamReader(
                        YiBaseApplication.instance.assets.open(ASSETS_FILE_NAME))).use { bf ->
                    do {
                        val content = bf.readLine()
                        if (content != null) {
                            sb.append(content)
                        }
                    } while (content != null)
                }
            } catch (e: IOException) {
              ALog.e( "异常信息",e)
            }
            return sb.toString()
        }
    }

    fun init(){
        Observable.just(1)
                .map {
                    return@map readJson()
                }
                .compose(RxUtils.applyOnMain())
                .subscribe(object : HandleSubscriber<String>() {
                    override fun onNext(result: String) {
                        super.onNext(result)
                        val type = object : TypeToken<ArrayList<Province>>() {}.type
                        provinces = GsonTools.fromJson<ArrayList<Province>>(result, type)
                    }
                })
    }

    /**
     * 保存省市区
     */
    fun saveCityInfo(province: String?, city: String?, county: String?) {
        // Null means the tree is not loaded yet or is empty, so the user is left untouched.
        val codes = getCityCodes(province, city, county)?:return
        val user =AppData.instance().user
        user?:return
        user.province = province
        user.city = city
        // Size is 1 when only the province matched, 2 when the city also matched, and 3 with a
        // county. The county code is never stored, and size 0 sets names but no codes.
        when (codes.size) {
            1 -> {
                user.provinceCode = codes[0].toString()
            }
            2, 3 -> {
                user.provinceCode = codes[0].toString()
                user.cityCode = codes[1].toString()
            }
        }
        // Where the city name equals the province name, the city takes the province code.
        if (TextUtils.equals(user.province, user.city)) {
            user.cityCode = user.provinceCode
        }
        // A "县" or "市辖区" city, or none for a province without cities, is replaced by its
        // province's name and code.
        if (city == null||city.equals("县")||city.equals("市辖区")) {
            user.city = user.province
            user.cityCode = user.provinceCode
        }
        AppData.instance().saveUser(user)
    }

    /**
     * 根据名称生成所有code的数组
     */
    private fun getCityCodes(province: String?, city: String?, county: String?): ArrayList<Int>? {
        if (provinces==null||provinces?.isEmpty()!!){
            return null
        }
        val codes = ArrayList<Int>()
        // Trace: a province match gives [p.key], a city match gives [p.key, c.key], and a county
        // match returns [p.key, c.key, d.key] at once. Without a county match the scan continues,
        // and any later entry with the same name appends its key too.
        for (p in provinces ?: return codes) {
            if (p.value == province) {
                codes.add(p.key)
                val citys = p.citys ?: continue
                for (c in citys) {
                    if (c.value == city) {
                        codes.add(c.key)
                        val countys = c.countys ?: continue
                        for (d in countys) {
                            if (d.value == county) {
                                codes.add(d.key)
                                return codes
                            }
                        }
                    }
                }
            }
        }
        return codes
    }

    /**
     * Returns the shared list itself, not a copy, so callers' changes reach all users.
     */
    fun getProvinces():ArrayList<Province>{
        return if (provinces==null|| provinces?.isEmpty()!!){
            ArrayList()
        }else{
            provinces!!
        }
    }
}
