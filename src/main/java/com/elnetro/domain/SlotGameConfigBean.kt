/*
 * Serializable holder for three SlotPrizeBean lists that default to null; private setters leave
 * them read-only outside the class.
 */
package com.elnetro.domain

import java.io.Serializable

class SlotGameConfigBean : Serializable {
    var configListBe: List<SlotPrizeBean>? = null
        private set
    var configListDraw: List<SlotPrizeBean>? = null
        private set
    var configListOut: List<SlotPrizeBean>? = null
        private set
}
