package com.permissionx.guolindev.request

/**
 * 链任务持有类
 */
class llI1lIIl11(
    private val pb: PermissionBuilder,
    private val chainTask: ChainTask
)
