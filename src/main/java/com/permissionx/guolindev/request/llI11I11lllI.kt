package com.permissionx.guolindev.request

import android.Manifest
import android.os.Build
import android.provider.Settings

/**
 * 修改系统设置（WRITE_SETTINGS）权限申请任务
 */
class llI11I11lllI(permissionBuilder: IlI11lI1lII1I) : IllllllI1llI1(permissionBuilder) {
    override fun IlIIIIl1l1l1l(permissions: List<String>) {
        llI11IIIll1.apply {
            I1IlIl1l11(this@llI11I11lllI)
        }
    }


    override fun request() {
        llI11IIIll1.apply {
            if (lI11111l1l()) {
                // Settings.System.canWrite exists only from API 23 (M), so this branch needs both
                // the device and I1llI111l1() at M or above.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && I1llI111l1() >= Build.VERSION_CODES.M) {
                    if (Settings.System.canWrite(activity)) {
                        this@llI11I11lllI.llI11IIIll1()
                        return
                    }
                    val writeSettingList = listOf<String>(Manifest.permission.WRITE_SETTINGS)
                    if (llI1III1II != null || lI11111l1l != null) {
                        // When both callbacks are set, lI11111l1l wins and llI1III1II is never
                        // called.
                        if (lI11111l1l != null) {
                            lI11111l1l?.showRationale(explainScope, writeSettingList, true)
                        } else {
                            llI1III1II?.showRationale(explainScope, writeSettingList)
                        }
                    } else {
                        this@llI11I11lllI.llI11IIIll1()
                    }

                } else {
                    // Below M there is no runtime check, so WRITE_SETTINGS moves into
                    // II11ll1ll1l11 and out of llI1lIIl11 before the chain continues.
                    II11ll1ll1l11.add(Manifest.permission.WRITE_SETTINGS)
                    llI1lIIl11.remove(Manifest.permission.WRITE_SETTINGS)
                    this@llI11I11lllI.llI11IIIll1()
                }
            } else {
                this@llI11I11lllI.llI11IIIll1()
            }
        }
    }
}
