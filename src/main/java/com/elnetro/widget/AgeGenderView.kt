/*
 * Shows the same kind of age-and-gender badge, but switches the gender look through the selected
 * state of the view and its icon instead of swapping drawables. The layout's state-based resources
 * therefore decide how male and female look.
 */
package com.elnetro.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R

class AgeGenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_age_gender, this)
    }

    fun setAgeAndGender(age: Int, gender: Int) {
        // Gender 1 selects both views and every other value clears both, so no call keeps a state
        // left by an earlier one.
        if (gender == 1) {
            this.isSelected = true
            findViewById<ImageView>(R.id.iv_age_gender_view_gender).isSelected = true
        } else {
            this.isSelected = false
            findViewById<ImageView>(R.id.iv_age_gender_view_gender).isSelected = false
        }
        findViewById<TextView>(R.id.tv_age_gender_view_age).text = age.toString()
    }
}
