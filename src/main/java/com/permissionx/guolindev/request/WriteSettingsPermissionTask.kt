package com.permissionx.guolindev.request

import android.Manifest
import android.os.Build
import android.provider.Settings

/**
 * 修改系统设置（WRITE_SETTINGS）权限申请任务
 *
 * The same task as PermissionX's own RequestWriteSettingsPermission (that name is taken by the
 * library's class in this package); nothing in the app uses this one.
 */
internal class WriteSettingsPermissionTask(permissionBuilder: PermissionBuilder) : BaseTask(permissionBuilder) {
    override fun requestAgain(permissions: List<String>) {
        pb.apply {
            requestWriteSettingsPermissionNow(this@WriteSettingsPermissionTask)
        }
    }


    override fun request() {
        pb.apply {
            if (shouldRequestWriteSettingsPermission()) {
                // Settings.System.canWrite exists only from API 23 (M), so this branch needs both
                // the device and targetSdkVersion at M or above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(activity)) {
                        this@WriteSettingsPermissionTask.finish()
                        return
                    }
                    val writeSettingList = listOf<String>(Manifest.permission.WRITE_SETTINGS)
                    if (explainReasonCallback != null || explainReasonCallbackWithBeforeParam != null) {
                        // When both callbacks are set, explainReasonCallbackWithBeforeParam wins and explainReasonCallback is never
                        // called.
                        if (explainReasonCallbackWithBeforeParam != null) {
                            explainReasonCallbackWithBeforeParam?.onExplainReason(explainScope, writeSettingList, true)
                        } else {
                            explainReasonCallback?.onExplainReason(explainScope, writeSettingList)
                        }
                    } else {
                        this@WriteSettingsPermissionTask.finish()
                    }

                } else {
                    // Below M there is no runtime check, so WRITE_SETTINGS moves into
                    // grantedPermissions and out of specialPermissions before the chain continues.
                    grantedPermissions.add(Manifest.permission.WRITE_SETTINGS)
                    specialPermissions.remove(Manifest.permission.WRITE_SETTINGS)
                    this@WriteSettingsPermissionTask.finish()
                }
            } else {
                this@WriteSettingsPermissionTask.finish()
            }
        }
    }
}
