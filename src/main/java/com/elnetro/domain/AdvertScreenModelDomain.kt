package com.elnetro.domain

import java.io.Serializable

/**
 * 广告业务-核心模型对象
 */
data class AdvertScreenModelDomain @JvmOverloads constructor(
    var advertId: Long? = 0L,           //广告id
    var advertFormat: Int? = 0,
    var advertDuration: Int? = 0,
    var targetUrl: String? = "",        //跳转url
    var fileUrl: String? = ""           //图片/视频  url
) : Serializable
