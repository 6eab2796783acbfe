package com.dratatra.ydzy.bean

/**
 * 省 (area.txt): key is the area code, value the name.
 */
data class Province(
    val key: Int,
    val value: String?,
    val citys: List<CitysBean>?
) {
    data class CitysBean(
        val key: Int,
        val value: String?,
        val countys: List<CountysBean>?
    ) {
        data class CountysBean(
            val key: Int,
            val value: String?
        )
    }
}
