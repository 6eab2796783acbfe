package com.dratatra.ydzy.bean

/**
 * id, sort and status lack defaults and must always be supplied.
 */
data class BannerBean(
    //创建时间
    var createTime: String? = "",
    //id
    val id: Int,
    //轮播图链接
    val imgUrl: String? = "",
    //轮播图名称
    val name: String? = "",
    //顺序
    val sort: Int,
    //轮播图状态（1：启用，2：禁用）
    val status: Int,
    //跳转链接
    val url: String? = "",
)
