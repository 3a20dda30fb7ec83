/*
 * Builds a dialog that collects PK settings and sends them to the server to create a PK for a
 * room. Three radio groups write the chosen type, party count and time into fields. A grid lists
 * person-count configs that are loaded when the dialog is constructed, and their isSelect flags
 * hold at most one choice. showForPk supplies the room id that createPk later sends. A create
 * click may first ask the room presenter for a mic seat, and the server's result code decides
 * which toast appears.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.PkConfigItemBinding
import com.elnetro.service.impl.PKServiceImpl
import com.elnetro.service.impl.PKServiceImpl.PKInfoConfig
import com.elnetro.service.impl.PKServiceImpl.PKModel
import com.elnetro.utils.DebouncedClickListener
import com.elnetro.utils.ViewClickListener
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FullyGridLayoutManager
import com.elnetro.widget.ResizableDialog

/**
 * 创建PK对话框
 */
class RoomPkCreateDialog(val mContext: Context) :
    ResizableDialog(mContext, R.style.send_gift_dialog),
    View.OnClickListener,
    ViewClickListener {

    /**
     * Set to 1 or 2 by onPkTypeChecked and passed unchanged as the type argument of
     * saveGameConfigV2.
     */
    private var pkType: Long = 1 // default PK type
    private var pkPartyCount = 1 // default party count
    /**
     * Holds 1, 2 or 3 according to which time button is checked, and is sent as that index.
     */
    private var pkTime = 1 // default PK duration
    /**
     * Stays 0 until showForPk sets it.
     */
    private var pkRoomId: Long = 0
    /**
     * Shared by the adapter and createPk. The isSelect flag on each item is the real selection
     * state, and rows only reflect it when they are bound.
     */
    private val pkPersonConfigs = ArrayList<PKInfoConfig>() // loaded from server

    private lateinit var pkConfigAdapter: ViewBindingAdapter<PkConfigItemBinding>

    init {
        initView()
    }

    /**
     * 初始化View
     */
    private fun initView() {
        setContentView(R.layout.layout_new_pk_create_pk_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(345.0f)
        setHeight2(400.5f)
        applyLayoutParams()

        // Setup RecyclerView with FullyGridLayoutManager
        pkConfigAdapter = object : ViewBindingAdapter<PkConfigItemBinding>() {
            // One row per loaded config, so the list is empty until loadPkConfigs succeeds.
            override fun getItemCount(): Int = pkPersonConfigs.size

            override fun onBindViewHolder(holder: BindingViewHolder<PkConfigItemBinding>, position: Int) {
                holder.binding.pkTimeTv1.text = pkPersonConfigs[position].des
                holder.binding.pkTimeTv1.isSelected = pkPersonConfigs[position].isSelect
                // Rewrites every flag so that only the tapped position stays selected, then
                // rebinds all rows so each one updates its isSelected look. For example, tapping
                // position 2 of three items gives false, false, true.
                holder.binding.root.setOnClickListener {
                    pkPersonConfigs.forEachIndexed { index, config ->
                        config.isSelect = index == position
                    }
                    notifyDataSetChanged()
                }
            }
        }
        findViewById<RecyclerView>(R.id.pkPersonNumConfigList).apply {
            // The grid has three columns.
            layoutManager = FullyGridLayoutManager(this@RoomPkCreateDialog.context, 3)
            adapter = pkConfigAdapter
        }
        
        // Load PK configs from server
        loadPkConfigs()

        // 设置监听
        bindListeners()
    }

    /**
     * 设置监听
     */
    private fun bindListeners() {
        // 选择时间
        findViewById<RadioGroup>(R.id.pk_time).setOnCheckedChangeListener(::onTimeChecked)

        // 选择人数
        findViewById<RadioGroup>(R.id.pk_party).setOnCheckedChangeListener(::onPartyChecked)

        // 选择类型
        findViewById<RadioGroup>(R.id.pk_type).setOnCheckedChangeListener(::onPkTypeChecked)

        // Both buttons route through the debounce wrapper into this dialog's onClick.
        findViewById<FrameLayout>(R.id.pk_create).setOnClickListener(DebouncedClickListener(this))
        findViewById<AutoMirroredImageView>(R.id.back_image_view).setOnClickListener(DebouncedClickListener(this))
    }

    /**
     * 显示创建弹窗
     */
    fun showForPk(pkRoomId: Long) {
        // The id is stored after show, and nothing reads it until a create or back click.
        super.show()
        this.pkRoomId = pkRoomId
    }

    /**
     * Closes this dialog and opens the PK team dialog
     */
    private fun navigateToPkTeamSearch() {
        dismiss()
        val dialog = PkTeamDialog(context)
        dialog.showForTarget(pkRoomId)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // The back button does more than close the dialog: it dismisses this one and opens
            // PkTeamDialog for the same room id.
            R.id.back_image_view -> navigateToPkTeamSearch()
            R.id.pk_create -> {
                // Creation happens only when the dialog was built with a PPGroupKRoomActivity;
                // with any other context the click does nothing. If the presenter says the user
                // cannot apply for a mic, createPk runs only from the callback of the seat
                // request.
                if (mContext is PPGroupKRoomActivity) {
                    if (mContext.presenter!!.canApplyMic) {
                        createPk()
                    } else {
                        mContext.presenter!!.requestMicSeatForCurrent {
                            createPk()
                        }
                    }
                }
            }
        }
    }

    /**
     * Load PK configuration options from server
     */
    fun loadPkConfigs() {
        // Fetches configs with the argument 1L. On success it replaces the whole list and selects
        // only the first item, so four configs give flags true, false, false, false.
        PKServiceImpl.getInstance().loadInfoConfigs(
            1L,
            object : ResultCallback<List<PKInfoConfig>?> {
                override fun onSuccess(result: List<PKInfoConfig>?) {
                    pkPersonConfigs.clear()
                    pkPersonConfigs.addAll(result!!)
                    pkPersonConfigs.forEachIndexed { index, config ->
                        config.isSelect = index == 0
                    }
                    pkConfigAdapter.notifyDataSetChanged()
                }

                // Errors are ignored, so the list keeps its previous contents and createPk still
                // returns early while it is empty.
                override fun onError(e: Exception?) {}
            }
        )
    }

    /**
     * 创建PK
     */
    private fun createPk() {
        // Uses the first selected config. Selection is single, so this is the only one. If the
        // configs have not loaded yet, or the server sent none, nothing is created.
        val id = pkPersonConfigs.firstOrNull { it.isSelect }?.id?.toInt() ?: return
        // Sends the room id, type, party count and time as Longs, together with the selected
        // config id as an Int.
        PKServiceImpl.getInstance().saveGameConfigV2(pkRoomId,
            pkType,pkPartyCount.toLong(),pkTime.toLong(), id,
            object :
                ResultCallback<PKModel> {
                override fun onSuccess(pkModel: PKModel) {
                    // Only code 1 closes the dialog. Codes 3, 4, 5, 6, 8, 9 and 10 each show their
                    // own message and leave the dialog open, and any other code shows nothing.
                    if (pkModel.code == 1) {
                        dismiss()
                        showToast(
                            context.getString(R.string.pp_new_pk_create_pk_result1)
                        )
                    } else if (pkModel.code == 3) {
                        showToast(
                            context.getString(R.string.pp_new_pk_create_pk_result3)
                        )
                    } else if (pkModel.code == 4) {
                        showToast(
                            context.getString(R.string.pp_new_pk_create_pk_result4)
                        )
                    } else if (pkModel.code == 5) {
                        showToast(
                            context.getString(R.string.pp_new_pk_create_pk_result5)
                        )
                    } else if (pkModel.code == 6) {
                        showToast(
                            context.getString(R.string.pp_new_pk_create_pk_result6)
                        )
                    } else if (pkModel.code == 8) {
                        showToast(
                            context.getString(R.string.pp_new_pk_create_pk_result8)
                        )
                    } else if (pkModel.code == 9) {
                        showToast(
                            context.getString(R.string.pp_new_pk_create_pk_result9)
                        )
                    } else if (pkModel.code == 10) {
                        showToast(
                            context.getString(R.string.pp_new_pk_create_pk_result10)
                        )
                    }
                }

                override fun onError(e: Exception) {
                    // A request failure shows one generic message, whatever the exception was.
                    showToast(context.getString(R.string.fail))
                }
            })
    }

    // 选择时间
    private fun onTimeChecked(rg: RadioGroup, checkId: Int){
        // Unknown ids fall through without a change, so pkTime keeps its last value.
        when (checkId) {
            R.id.pk_time_tv1 -> {
                pkTime = 1
            }

            R.id.pk_time_tv2 -> {
                pkTime = 2
            }

            R.id.pk_time_tv3 -> {
                pkTime = 3
            }

            else -> {}
        }
    }

    // 选择人数
    private fun onPartyChecked(rg: RadioGroup, checkId: Int) {
        when (checkId) {
            R.id.pk_party_tv1 -> {
                pkPartyCount = 1
            }

            R.id.pk_party_tv2 -> {
                pkPartyCount = 2
            }

            R.id.pk_party_tv3 -> {
                pkPartyCount = 3
            }

            else -> {}
        }
    }

    // 选择类型
    private fun onPkTypeChecked(rg: RadioGroup, checkedId: Int) {
        // Type 1 hides the party controls and forces the count back to 1. Checking the first party
        // button also fires onPartyChecked when that button was not already checked, and that
        // handler sets 1 again.
        when (checkedId) {
            R.id.pk_type_tv1 ->{
                pkType = 1

                // 隐藏人数选择
                findViewById<TextView>(R.id.tv_party).visibility = View.GONE
                findViewById<RadioGroup>(R.id.pk_party).visibility = View.GONE

                // 人数重置为1
                pkPartyCount = 1
                findViewById<RadioButton>(R.id.pk_party_tv1).isChecked = true
            }
            // Type 2 also hides the party controls, but it leaves pkPartyCount at its current
            // value, and that value is the one sent on create.
            R.id.pk_type_tv2 -> {
                pkType = 2

                findViewById<TextView>(R.id.tv_party).visibility = View.GONE
                findViewById<RadioGroup>(R.id.pk_party).visibility = View.GONE
            }
        }
    }
}
