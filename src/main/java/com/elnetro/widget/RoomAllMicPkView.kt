/*
 * Inflates room_all_mic_pk_view into this LinearLayout at construction, then calls setUp, which
 * runs after inflation and so can reach the inflated children.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.elnetro.R

class RoomAllMicPkView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init{
        View.inflate(context, R.layout.room_all_mic_pk_view, this)
        setUp()
    }

    private fun setUp(){

    }

}
