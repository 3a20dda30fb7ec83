/*
 * Shows the new user's task list in a fixed-size dialog and lets the user claim rewards from it.
 * The tasks list backs the RecyclerView adapter, and loadTasks refills it from the account service
 * and then refreshes the view. Each row's state button calls claimReward. A claim that returns 1
 * reloads the list and runs dismissIfDone, which closes the dialog when the login-state call
 * reports 1. The more button closes the dialog and opens the full tasks screen.
 */
package com.elnetro.activity.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnetro.R
import com.elnetro.activity.PPCheckAndTasksActivity
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.TaskDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.ResizableDialog

import callback.ResultCallback

class NewUserTaskDialog(context : Context) : ResizableDialog(context, R.style.send_gift_dialog) {



    val mContext = context
    /**
     * Passed to the adapter at setup. loadTasks changes it in place with clear and addAll rather
     * than assigning a new list, then notifies the adapter.
     */
    private val tasks = arrayListOf<TaskDomain>()

    init {
        init()
    }

    private fun init() {
        setContentView(R.layout.layout_new_user_task_dialog)
        setCanceledOnTouchOutside(true)
        setGravityPosition(2)
        setWidth2(300f)
        setHeight2(345.5f)
        applyLayoutParams()

        setupTaskList()
        setupMoreButton()
    }

    private fun setupTaskList() {
        findViewById<RecyclerView>(R.id.tasks_recycler).layoutManager = FixLinearLayoutManager(context)
        findViewById<RecyclerView>(R.id.tasks_recycler).adapter = object : BaseListAdapter<TaskDomain>(context, tasks) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_dialog_new_user_tasks_task
            }

            // A null item binds nothing, so a recycled row keeps whatever it showed before.
            override fun bindItem(holder: CommonViewHolder, position: Int, item: TaskDomain?) {
                if(item != null) {
                    holder.setText2(R.id.task_name, item.remark)
                    // The reward count gets a leading plus, so num 20 shows as "+20".
                    holder.setText2(R.id.task_rewards_num, "+"+item.num)

                    val state = holder.getTextView(R.id.task_state)
                    // Setting a click listener makes a view clickable again. The isClickable
                    // assignments below must therefore come after this line, or rows that are
                    // claimed or not complete would accept taps.
                    state.setOnClickListener { claimReward(item) }
                    // State 1 is claimable: receive text, purple gradient, clickable. State 2 is
                    // already claimed: grey fill, not clickable. Any other value means not
                    // complete and uses the same gradient as 1, but stays unclickable.
                    if(item.state == 1){
                        state.setText(getString2(R.string.peplive_check_tasks_receive))
                        com.elnetro.utils.GradientDrawableBuilder()
                            .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                            .setColors(intArrayOf(
                                Color.parseColor("#B294F8"),
                                Color.parseColor("#906EF6")))
                            .setCornerRadius(DensityUtils.dpToPx(context,
                                11.5f))
                            .applyTo(state);
                        state.isClickable = true
                    }else if(item.state == 2){
                        state.setText(getString2(R.string.peplive_check_tasks_received))
                        GradientDrawableBuilder().setSolidColor(
                            Color.parseColor("#D0D0D0")
                        ).setCornerRadius(
                            DensityUtils.dpToPx(context,
                                11.5f)).applyTo(state)
                        state.isClickable = false
                    }else{
                        state.setText(getString2(R.string.peplive_check_tasks_no_complete))
                        GradientDrawableBuilder().setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                            .setColors(intArrayOf(
                                Color.parseColor("#B294F8"),
                                Color.parseColor("#906EF6")))
                            .setCornerRadius(DensityUtils.dpToPx(context,
                                11.5f))
                            .applyTo(state);
                        state.isClickable = false

                    }
                }
            }
        }
        // Both calls are asynchronous, so the list may fill after the dialog has already been
        // dismissed.
        loadTasks()
        dismissIfDone()
    }

    /**
     * Closes the dialog when the login-state call returns 1. Other values and errors leave it
     * open.
     */
    private fun dismissIfDone() {
        AccountServiceImpl.getInstance().getLoginState(object : ResultCallback<Int> {
            override fun onSuccess(result: Int) {
                if(result == 1){
                    dismiss()
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * Results 0 and 2 to 6 only show their toast. Result 1 shows its toast, reloads the tasks and
     * rechecks whether to dismiss. Any other value or an error does nothing visible.
     */
    private fun claimReward(item: TaskDomain) {
        AccountServiceImpl.getInstance().completeTask(item.id,object : ResultCallback<Long> {
            override fun onSuccess(result: Long) {
                if (result == 0L) {
                    showToastById(R.string.peplive_check_tasks_result_zero)
                }else if (result == 1L) {
                    showToastById(R.string.peplive_check_tasks_result_one)
                    loadTasks()
                    dismissIfDone()
                }else if (result == 2L) {
                    showToastById(R.string.peplive_check_tasks_result_two)
                }else if (result == 3L) {
                    showToastById(R.string.peplive_check_tasks_result_three)
                }else if (result == 4L) {
                    showToastById(R.string.peplive_check_tasks_result_four)
                }else if (result == 5L) {
                    showToastById(R.string.peplive_check_tasks_result_five)
                }else if (result == 6L) {
                    showToastById(R.string.peplive_check_tasks_result_six)
                }
            }
            override fun onError(e: Exception) {
            }
        })
    }

    private fun loadTasks() {
        AccountServiceImpl.getInstance().getDailyTasks(object : ResultCallback<List<TaskDomain>>{
            override fun onSuccess(result: List<TaskDomain>) {
                // An empty result empties the list and the RecyclerView.
                tasks.clear()
                tasks.addAll(result)
                findViewById<RecyclerView>(R.id.tasks_recycler).adapter?.notifyDataSetChanged()
            }

            override fun onError(e: Exception) {
            }
        })
    }

    private fun setupMoreButton() {
        findViewById<TextView>(R.id.more_tasks_button).setOnClickListener {
            // The dialog is closed first so it does not stay over the tasks screen that opens
            // next.
            dismiss()
            PPCheckAndTasksActivity.start(context);
        }
    }

}
