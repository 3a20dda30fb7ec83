/*
 * Inflates a fixed layout into itself and shows an age number beside a gender icon. The whole view
 * is coloured by gender through its background and icon drawables. Callers fill it with
 * setAgeAndGender after construction; until then the view shows what the layout file holds.
 */
package com.elnetro.widget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.elnetro.R

class AgeGenderVecoView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        initView()
    }

    private fun initView() {
        View.inflate(context, R.layout.view_age_gender_veco, this)
    }

    fun setAgeAndGender(age: Int, gender: Int) {
        // Only gender 1 gets the male drawables; 0 and any other code fall into the female branch.
        // The age text is white in both branches.
        if (gender == 1) {
            this.setBackgroundResource(R.drawable.bg_age_gender_male_new)
            findViewById<ImageView>(R.id.iv_age_gender_view_gender).setImageResource(R.drawable.veco_dynamic_male)
            findViewById<TextView>(R.id.tv_age_gender_view_age).setTextColor(Color.parseColor("#FFFFFF"))
        } else {
            this.setBackgroundResource(R.drawable.bg_age_gender_female_new)
            findViewById<ImageView>(R.id.iv_age_gender_view_gender).setImageResource(R.drawable.veco_dynamic_female)
            findViewById<TextView>(R.id.tv_age_gender_view_age).setTextColor(Color.parseColor("#FFFFFF"))
        }
        // Age is written as plain digits with no range check, so -1 shows as "-1".
        findViewById<TextView>(R.id.tv_age_gender_view_age).text = age.toString()
    }
}
