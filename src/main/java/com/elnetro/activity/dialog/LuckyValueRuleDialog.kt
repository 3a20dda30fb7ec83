/*
 * Shows a bottom-anchored dialog with a horizontal list of gifts, each with its image and lucky
 * value, above a fixed info text. The list is drawn by an adapter built in initViews over
 * giftItems. loadGiftConfigs refills that same list from the service and then tells the adapter to
 * redraw. showForRoom must go through show() first, so that onCreate has set the content view
 * before any views are looked up.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.SSHitGoldEggLuckConfigModel
import com.elnetro.service.impl.GiftConfigService
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.ResizableDialog

/**
 * Lucky value rule dialog.
 * Displays gift list and lucky value rules.
 */
class LuckyValueRuleDialog(context: Context) : ResizableDialog(
    context,
    R.style.send_gift_dialog
) {

    /**
     * This same list object is handed to the adapter, so it must be changed in place and never
     * replaced with a new list.
     */
    private val giftItems = ArrayList<SSHitGoldEggLuckConfigModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.setWindowAnimations(R.style.AnimBottom)
        setGravityPosition(0)
        setHeight2(-2f)
        setWidth2(-1f)
        setCanceledOnTouchOutside(true)
        // initViews runs after setContentView because it finds its views in this layout.
        setContentView(R.layout.box_lucky_value_rule_dialog)
        applyLayoutParams()
        initViews()
    }

    /**
     * Shows the dialog and loads the lucky value configs.
     */
    fun showForRoom(appId: Long, roomId: Long) {
        // Showing first makes the dialog run onCreate on its first show, so tv_info exists before
        // findViewById reads it.
        super.show()
        findViewById<TextView>(R.id.tv_info).text = getString2(R.string.new_egg_and_box_game_lucky_value_text_2)
        loadGiftConfigs(appId)
    }

    fun initViews() {
        // Setup RecyclerView
        findViewById<RecyclerView>(R.id.rv_gift).layoutManager =
            FixLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

        findViewById<RecyclerView>(R.id.rv_gift).adapter = object : BaseListAdapter<SSHitGoldEggLuckConfigModel>(
            context,
            giftItems
        ) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_box_lucky_value_gift
            }

            // A null entry is skipped, so that row gets no image or text.
            override fun bindItem(holder: CommonViewHolder, p: Int, data: SSHitGoldEggLuckConfigModel?) {
                if (data != null) {
                    ImageLoader.getInstance().loadCosImage(
                        context, 60, 60,
                        data.giftUrl,
                        holder.getImageView(R.id.gift_image)
                    )
                    val s = getString2(R.string.new_egg_and_box_game_lucky_value_text_1)
                    // The lucky value is turned into text and passed as the only format argument,
                    // so a value of 50 fills the template with "50".
                    val s2 = String.format(s, data.luckyValue.toString())
                    holder.setText2(R.id.lucky_value_text_view, s2)
                }
            }
        }

        // Setup close button
        findViewById<AutoMirroredImageView>(R.id.iv_rule_close).setOnClickListener { onCloseClick(it) }
    }

    private fun loadGiftConfigs(appId: Long) {
        GiftConfigService.getInstance().getLuckConfigs(
            appId,
            object : ResultCallback<List<SSHitGoldEggLuckConfigModel>> {
                override fun onSuccess(models: List<SSHitGoldEggLuckConfigModel>) {
                    // Clearing before addAll replaces the old entries, so calling showForRoom
                    // again does not append duplicates.
                    giftItems.clear()
                    giftItems.addAll(models)
                    findViewById<RecyclerView>(R.id.rv_gift).adapter!!.notifyDataSetChanged()
                }

                // When loading fails, the list keeps whatever it showed before.
                override fun onError(e: Exception) {
                }
            }
        )
    }

    private fun onCloseClick(v: View) {
        dismiss()
    }
}
