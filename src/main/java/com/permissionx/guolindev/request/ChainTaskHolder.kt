package com.permissionx.guolindev.request

/**
 * 链任务持有类
 *
 * Same as ChainTaskHolderCopy; nothing in the app or PermissionX uses either.
 */
class ChainTaskHolder(
    private val pb: PermissionBuilder,
    private val chainTask: ChainTask
)
