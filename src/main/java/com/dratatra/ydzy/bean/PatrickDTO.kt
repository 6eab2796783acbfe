package com.dratatra.ydzy.bean

data class PatrickDTO(
    //订单提醒状态：0：正常，1：屏蔽 , 2:拥堵, 3:自动确认, 4:即时单
    var status: Int,
    //推单条数：0：无限制
    var count: Int,
    //订单规则列表
    var list: MutableList<PushRuleBean>? = null
) {

    /**
     * Only status 0 is open; statuses 1 to 4 are not.
     */
    fun open(): Boolean {
        return status == 0
    }


}
