package com.dratatra.ydzy.bean

/**
 * 系统消息
 */
data class SystemBean(
    //id	消息id
    var id: String? = "",
    //userId	用户id
    var userId: String? = "",
    //status	消息状态（0：未读，1：已读）
    var status: Int,
    //title	消息标题
    var title: String? = "",
    //imgUrl	消息图片url
    var imgUrl: String? = "",
    //contentUrl	消息内容页面/订单页面url
    var contentUrl: String? = "",
    //content	消息内容
    var content: String? = "",
    //create_time	消息创建时间
    var createTime: String? = "",
)
