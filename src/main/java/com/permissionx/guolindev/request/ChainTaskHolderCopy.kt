package com.permissionx.guolindev.request

/**
 * 链任务持有类
 *
 * Same as ChainTaskHolder; nothing in the app or PermissionX uses either.
 */
class ChainTaskHolderCopy(
    private val pb: PermissionBuilder,
    private val chainTask: ChainTask
)
