/*
 * Carries one headline slot: its room, auction and coin cost, its start, end, protection and
 * effective-date times, the slogan, and the holder's avatar and nickname.
 */
package com.elnetro.domain

import java.io.Serializable

class HeadlinesInfoBean : Serializable {
    /**
     * 头条开始时间
     */
    var addTime: Long = 0

    /**
     * 头条结束时间
     */
    var endTime = 0

    /**
     * 保护时间
     */
    var protectionTime = 0

    /**
     * 房间ID
     */
    var crId: Long = 0

    /**
     * 竞拍ID
     */
    var ssId: Long = 0

    /**
     * 消耗金额
     */
    var coin: Long = 0

    /**
     * Own id of this record, separate from crId and ssId.
     */
    var id: Long = 0

    /**
     * 生效日期
     */
    var addDate: Long = 0

    /**
     * 标语
     */
    var content: String? = null

    /**
     * 头像
     */
    var profilePath: String? = null
    var nickname: String? = null
}
