/*
 * Applies a slot game's prize configuration to the prize views of a FoodFerrisWheelDialog, then
 * fetches game info to mark the prizes the player has bet on. The mode decides what is copied:
 * mode 1 copies nothing, mode 2 copies only the hot flags, and any other mode copies the full
 * prize info. Each copy goes to prizeViewList and prizeViewListExt at the same index. The
 * getGameInfo follow-up runs for every non-null result, whatever the mode, and errors from both
 * requests are ignored.
 */
package com.elnetro.activity.dialog

import callback.ResultCallback
import com.elnetro.domain.SlotGameConfigBean
import com.elnetro.service.IForestService
import com.elnetro.service.impl.ForestServiceImpl
import com.elnetro.widget.FoodFerrisWheelPrizeView

class PrizeConfigCallback internal constructor(private val mode: Int, private val dialog: FoodFerrisWheelDialog) : ResultCallback<SlotGameConfigBean?> {
    override fun onSuccess(result: SlotGameConfigBean?) {
        result?.apply {
            when (mode) {
                1 -> {
                }
                2 -> {
                    configListBe?.let {
                        var index = 0
                        // max is the last index. An empty list gives -1 and skips the loop, so the
                        // while(true) runs only with at least one entry and stops after index max.
                        val max = it.size - 1
                        if (max >= 0) {
                            while (true) {
                                // Only the size of prizeViewList is checked, so entries beyond the
                                // views are skipped. With 10 configs and 8 views, indices 8 and 9
                                // do nothing.
                                if(index < dialog.prizeViewList.size) {
                                    (dialog.prizeViewList[index] as FoodFerrisWheelPrizeView).setHotIcon(it[index].isHot)
                                    (dialog.prizeViewListExt[index] as FoodFerrisWheelPrizeView).setHotIcon(it[index].isHot)
                                }
                                if(index == max) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                }
                else -> {
                    configListBe?.let {
                        var index = 0
                        val max = it.size - 1
                        if (max >= 0) {
                            while (true) {
                                if(index < dialog.prizeViewList.size) {
                                    (dialog.prizeViewList[index] as FoodFerrisWheelPrizeView).setPrizeInfo(it[index])
                                    (dialog.prizeViewListExt[index] as FoodFerrisWheelPrizeView).setPrizeInfo(it[index])
                                }
                                if(index == max) {
                                    break
                                }
                                index++
                            }
                        }
                    }
                }
            }
            // This call is made after the views are filled, so the bet marks land on top of the
            // current configs.
            ForestServiceImpl.getInstance().getGameInfo(object : ResultCallback<IForestService.GameInfo?> {
                override fun onSuccess(gameInfo: IForestService.GameInfo?) {
                    configListBe?.let {
                        for (prizeBean in it) {
                            // Every flag is cleared first, so a prize stays marked only if it
                            // appears in the latest animalIds.
                            prizeBean.setMyBetting(false)
                        }
                        gameInfo?.apply {
                            if (animalIds != null && animalIds.isNotEmpty()) {
                                for (prizeBean in it) {
                                    for (i in animalIds.indices) {
                                        val animalId = animalIds[i]
                                        // A prize counts as bet when any non-null id equals its
                                        // id, and the break stops at the first match. For example,
                                        // ids [3, 7] mark only prizes 3 and 7.
                                        if (animalId != null && animalId == prizeBean.id) {
                                            prizeBean.setMyBetting(true)
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        for (i in it.indices) {
                            // Only prizeViewList receives the bet state, with the same bounds
                            // check as above.
                            if(i < dialog.prizeViewList.size) {
                                (dialog.prizeViewList[i] as FoodFerrisWheelPrizeView).setMyBet(it[i])
                            }
                        }
                    }
                }

                override fun onError(e: Exception?) {
                }
            })
        }
    }

    override fun onError(e: Exception?) {
    }
}
