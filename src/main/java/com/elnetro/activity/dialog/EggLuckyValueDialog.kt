/*
 * Bottom-anchored dialog that lists gifts with the lucky value of each for a given type ID.
 * onCreate builds a horizontal RecyclerView whose adapter is backed by the eggs list. show3 shows
 * the dialog, sets the info text and requests the configs, and the success callback refills eggs
 * and refreshes the adapter. The list is the state shared between the request and the adapter, so
 * it is changed in place rather than replaced.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.SSHitGoldEggLuckConfigModel
import com.elnetro.service.impl.ApiService
import com.elnetro.utils.ImageLoader
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.ResizableDialog
import callback.ResultCallback

class EggLuckyValueDialog(context: Context) :
    ResizableDialog(context, R.style.send_gift_dialog) {

    /**
     * This is the same instance handed to the adapter in setupRecycler. It starts empty, so the
     * list shows nothing until the request succeeds.
     */
    private var eggs: ArrayList<SSHitGoldEggLuckConfigModel> = ArrayList()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val window = window
        window?.setWindowAnimations(R.style.AnimBottom)
        setGravityPosition(0)
        setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT.toFloat())
        setWidth2(ViewGroup.LayoutParams.MATCH_PARENT.toFloat())
        setCanceledOnTouchOutside(true)
        setContentView(R.layout.egg_lucky_value_rule_dialog)
        applyLayoutParams()
        setupRecycler()
    }

    fun show3(typeID: Long, grandPrizeID: Long) {
        // Called first so that onCreate has created the RecyclerView and its adapter before the
        // request can complete.
        super.show()
        findViewById<TextView>(R.id.tv_info).text =
            getString2(R.string.new_egg_and_game_lucky_value_text_2)
        loadEggs(typeID)
    }

    private fun loadEggs(typeID: Long) {
        ApiService.getInstance().getLuckConfigs(
            typeID,
            object : ResultCallback<List<SSHitGoldEggLuckConfigModel>> {
                override fun onSuccess(result: List<SSHitGoldEggLuckConfigModel>) {
                    // Clearing before adding means a repeated show3 replaces the previous type's
                    // items instead of appending to them.
                    eggs.clear()
                    eggs.addAll(result)
                    val adapter = findViewById<RecyclerView>(R.id.rv_gift).adapter
                    // The adapter is set in setupRecycler during onCreate, which has already run
                    // by the time show3 issues the request.
                    adapter!!.notifyDataSetChanged()
                }

                override fun onError(e: Exception) {
                    // Falls back to toString when the exception has no localized message.
                    Toast.makeText(context, e.localizedMessage ?: e.toString(), Toast.LENGTH_SHORT).show()
                }
            })
    }

    fun setupRecycler() {
        findViewById<RecyclerView>(R.id.rv_gift).layoutManager = FixLinearLayoutManager(
            context,
            LinearLayoutManager.HORIZONTAL,
            false
        )
        findViewById<RecyclerView>(R.id.rv_gift).adapter =
            object : BaseListAdapter<SSHitGoldEggLuckConfigModel>(
                context,
                eggs
            ) {
                override fun bindItem(
                    holder: CommonViewHolder,
                    position: Int,
                    model: SSHitGoldEggLuckConfigModel?
                ) {
                    // Null items are left unbound.
                    if (model != null) {
                        ImageLoader.getInstance().loadCosSized(
                            context,
                            60,
                            60,
                            model.giftUrl,
                            holder.getImageView(R.id.gift_image)
                        )
                        val textTemple =
                            getString2(R.string.new_egg_and_box_game_lucky_value_text_1)
                        // The lucky value is converted to text and substituted into the template's
                        // placeholder, so a luckyValue of 120 is inserted as "120".
                        val textFinal = String.format(textTemple, model.luckyValue.toString())

                        holder.setText2(R.id.lucky_value_text_view, textFinal)
                    }
                }

                override fun getItemLayoutId(position: Int): Int {
                    return R.layout.item_egg_lucky_value_gift
                }
            }
        findViewById<AutoMirroredImageView>(R.id.iv_rule_close).setOnClickListener { onCloseClicked(this) }
    }

    private fun onCloseClicked(dialog: EggLuckyValueDialog) {
        dialog.dismiss()
    }
}
