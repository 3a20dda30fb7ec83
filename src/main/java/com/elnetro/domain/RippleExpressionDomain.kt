/*
 * Bundles an expression's ssId, name, GIF url and result with an optional IMMessage, a poker
 * result and a required MessageSender.
 */
package com.elnetro.domain

import callbacks.MessageSender
import com.netease.nimlib.sdk.msg.model.IMMessage

data class RippleExpressionDomain @JvmOverloads constructor(
    var ssId: Long?,
    var expressionName: String?,
    var gifUrl: String?,
    var result: String?,
    var message: IMMessage? = null,
    var pokerResult: String? = "",
    var sendMessage: MessageSender
)
