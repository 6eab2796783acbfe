package com.dratatra.ydzy.bean

/**
 * All fields lack defaults; unlike other beans, name is non-null.
 */
data class PushRuleBean(
    val id: Int,
    //状态 选中 0：全部 ,1：全品类 2：指定车型 3：指定品牌型号 4：指定船型
    val status: Int,
    //规则名称
    val name: String
)
