/*
 * Applies a slot game config to the lucky fruit dialog and then marks which prizes the player has
 * bet on. Unless type is 1, configListBe entries go to the betting views and configListOut entries
 * go to the prize views, by index. It then requests game info, flags each configListBe entry whose
 * type2 appears in animalIds, passes those flags to the betting views and shows today's round
 * number.
 */
package com.elnetro.activity.dialog

import android.text.Html
import android.widget.TextView
import com.elnetro.R
import com.elnetro.domain.SlotGameConfigBean
import com.elnetro.domain.SlotPrizeBean
import com.elnetro.service.IForestService
import com.elnetro.service.impl.GameServiceImpl
import com.elnetro.widget.VCLuckyFruitGameBettingView
import com.elnetro.widget.VCLuckyFruitGamePrizeView
import callback.ResultCallback

internal class SlotConfigCallback(private val type: Int, private val dialog: LuckyFruitGameDialog) : ResultCallback<SlotGameConfigBean?> {
    override fun onSuccess(result: SlotGameConfigBean?) {
        if (result == null) {
            return
        }
        // With type 1 the views keep their current prize info, but the game info request below
        // still runs to refresh the bet marks.
        if (type != 1) {
            val configList = result.configListBe
            if (configList != null && configList.size >= 1) {
                for (i in configList.indices) {
                    // Entry i goes to view i; entries beyond the number of views are skipped, and
                    // when there are fewer entries the remaining views stay unchanged.
                    if (i < dialog.bettingViewList.size) {
                        (dialog.bettingViewList[i] as VCLuckyFruitGameBettingView).setPrizeInfo(configList[i])
                    }
                    if (i == configList.size - 1) {
                        break
                    }
                }
            }
            val configListOut = result.configListOut
            if (configListOut != null && configListOut.size >= 1) {
                for (i in configListOut.indices) {
                    if (i < dialog.prizeViewList.size) {
                        (dialog.prizeViewList[i] as VCLuckyFruitGamePrizeView).setPrizeInfo(configListOut[i])
                    }
                    if (i == configListOut.size - 1) {
                        break
                    }
                }
            }
        }
    GameServiceImpl.getInstance().getGameInfo(object : ResultCallback<IForestService.GameInfo?> {
            override fun onSuccess(result1: IForestService.GameInfo?) {
                val configList: List<SlotPrizeBean>? = result.configListBe
                if (configList != null) {
                    // Flags are cleared first, so with no game info or no bets every entry ends up
                    // unmarked.
                    for (configBean in configList) {
                        configBean.isMyBetting = false
                    }
                    if (result1 != null) {
                        val myBets = result1.animalIds
                        if (myBets != null && myBets.isNotEmpty()) {
                            // For example, animalIds [3, 7] mark the entries whose type2 is 3 or
                            // 7; the inner loop stops at the first match, and null bets never
                            // match.
                            for (configBean in configList) {
                                val myBetsSize = result1.animalIds.size
                                var i = 0
                                while (i < myBetsSize) {
                                    val bet = result1.animalIds[i]
                                    val animalId = configBean.type2
                                    if (bet != null && bet == animalId) {
                                        configBean.isMyBetting = true
                                        break
                                    }
                                    i++
                                }
                            }
                        }
                    }
                    // Runs even when nothing was marked, so the views of entries with cleared
                    // flags are updated too.
                    var i = 0
                    val iMax = configList.size
                    while (i < iMax) {
                        if (i < dialog.bettingViewList.size) {
                            (dialog.bettingViewList[i] as VCLuckyFruitGameBettingView).setMyBet(configList[i])
                        }
                        i++
                    }
                }
                if (result1 != null) {
                    val textViewRoundOfToday = dialog.findViewById<TextView>(R.id.round_of_today_text_view)
                    val textRoundOfToday = dialog.getString2(R.string.greedy_game_round_of_today)
                    // The round number is formatted into the HTML string resource, which is then
                    // parsed so its markup shows as styling.
                    textViewRoundOfToday.text = Html.fromHtml(String.format(textRoundOfToday, result1.theseqtoday.toString()))
                }
            }

            override fun onError(e: Exception?) {}
        })
    }

    override fun onError(e: Exception?) {}
}
