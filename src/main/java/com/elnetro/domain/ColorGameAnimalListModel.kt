/*
 * Holds a nullable ColorGameConfigModel list and theseqtoday; outside code can only read both.
 */
package com.elnetro.domain

import java.io.Serializable

class ColorGameAnimalListModel : Serializable {
    var list: List<ColorGameConfigModel>? = null
        private set
    var theseqtoday: Int? = null
        private set
}
