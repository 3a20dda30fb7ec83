package com.permissionx.guolindev.request

/**
 * 链任务持有类
 */
class ll1lI1I11l1(
    private val pb: PermissionBuilder,
    private val chainTask: ChainTask
)
