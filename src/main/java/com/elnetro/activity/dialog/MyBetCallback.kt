/*
 * Marks which prizes of a slot game the current user has bet on and pushes that state to the
 * dialog's prize views. Each config's flag is set from the animal ids in the returned game info,
 * then each config is handed to the view at the same index.
 */
package com.elnetro.activity.dialog

import com.elnetro.domain.SlotGameConfigBean
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.service.IForestService
import com.elnetro.widget.SlotPrizeV2View
import callback.ResultCallback

class MyBetCallback(
    private val bean: SlotGameConfigBean,
    private val dialog: SlotGameDialog
) : ResultCallback<IForestService.GameInfo> {

    override fun onSuccess(gameInfo: IForestService.GameInfo?) {
        val configListBe: List<SlotPrizeBean>? = bean.configListBe
        if (configListBe != null) {
            // Every flag is cleared first, so a prize the new info no longer lists is unmarked. A
            // null gameInfo or an empty id list leaves all of them cleared.
            for (configList in configListBe) {
                configList.setMyBetting(false)
            }
            val animalIds = gameInfo?.getAnimalIds()

            if (animalIds != null && animalIds.isEmpty() == false) {

                // With animal ids [3, 7] and configs with ids 3, 5 and 7, the first and third are
                // marked and the second stays false.
                for (configList in configListBe) {
                    for (i in 0 until gameInfo!!.getAnimalIds().size) {
                        val animalId: Long? = gameInfo.getAnimalIds().get(i)
                        if (animalId != null && animalId == configList.getId()) {
                            configList.setMyBetting(true)
                            break
                        }
                    }
                }
            }
            var i = 0
            val n: Int = configListBe.size
            while (i < n) {
                // Configs and views are paired by index, and configs past the end of prizeViewList
                // are skipped.
                if (i < dialog.prizeViewList.size) {
                    (dialog.prizeViewList.get(i) as SlotPrizeV2View).setMyBet(configListBe.get(i))
                }
                i++
            }
        }
    }

    /**
     * On failure the flags and views keep whatever they last showed.
     */
    override fun onError(e: Exception?) {
    }
}
