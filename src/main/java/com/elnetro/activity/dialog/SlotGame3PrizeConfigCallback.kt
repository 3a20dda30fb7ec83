/*
 * Handles the slot dialog's prize config reply. Unless state is 1, each prize entry goes to the
 * prize view at the same index. The game info is then requested with a MyBetCallback holding the
 * bean and the dialog. A null bean or an error requests nothing further.
 */
package com.elnetro.activity.dialog

import com.elnetro.domain.SlotGameConfigBean
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.service.impl.SlotGameServiceImpl
import com.elnetro.widget.SlotPrizeV2View
import callback.ResultCallback

class SlotGame3PrizeConfigCallback(private val state: Int, private val dialog: SlotGameDialog) :
    ResultCallback<SlotGameConfigBean> {

    override fun onSuccess(bean: SlotGameConfigBean?) {
        if (bean != null) {
            if (state != 1) {
                val configListBe: List<SlotPrizeBean>? = bean.configListBe
                if (configListBe != null) {
                    var i = 0
                    // With an empty list, len is -1, so the loop body never runs.
                    val len: Int = configListBe.size - 1
                    while (i <= len) {
                        // Entries beyond the dialog's prize views are skipped; for example, 8
                        // entries and 6 views fill views 0 to 5.
                        if (i < dialog.prizeViewList.size) {
                            (dialog.prizeViewList.get(i) as SlotPrizeV2View).setPrizeInfo(configListBe.get(i))
                        }
                        if (i == len) break
                        i++
                    }
                }
            }

            SlotGameServiceImpl.getInstance().getGameInfo(MyBetCallback(bean, dialog))
        }
    }

    override fun onError(e: Exception?) {
    }
}
