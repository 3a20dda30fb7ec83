/*
 * Drives a check-in screen with a seven-day sign-in strip and sign button, plus two task lists
 * whose finished tasks can be claimed. setupViews wires the click handlers and the list adapters,
 * then starts four asynchronous requests through AccountServiceImpl. Each callback writes into
 * state the activity owns (signActivityDomain, dailyTasks, newUserTasks) and then redraws the
 * matching views. The adapters hold the same list instances the loaders refill in place, so a
 * reload is clear, addAll, then notifyDataSetChanged. A successful sign-in or claim triggers a
 * reload of the affected data rather than editing rows locally.
 */
package com.elnetro.activity

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.domain.SSSignActivityListDomain
import com.elnetro.domain.SignAwardModel
import com.elnetro.domain.TaskDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.FixLinearLayoutManager
import kotlinx.android.synthetic.main.check_and_tasks_layout.*
import launcher.ActivityLauncher

/**
 * Screen activity; all network work goes through AccountServiceImpl callbacks, and every onError
 * handler shown here either does nothing or only dismisses the waiting dialog, so failures leave
 * the screen as it was.
 */
class PPCheckAndTasksActivity : PPBaseActivity() {
   
    /**
     * Backing list for the daily_tasks_recycler adapter; the adapter receives this exact instance,
     * so it must be refilled in place by loadDailyTasks and never reassigned.
     */
    private val dailyTasks = ArrayList<TaskDomain>()
    /**
     * Backing list for the new_user_tasks_recycler adapter; like dailyTasks it is cleared and
     * refilled in place, here by loadNewUserTasks, which reads from getDailyTasks.
     */
    private val newUserTasks = ArrayList<TaskDomain>()
    
    companion object {
        // Launches the screen through ActivityLauncher with an empty extras array, so the activity
        // needs no incoming arguments.
        fun start(context: Context) {
            ActivityLauncher.startActivity(context, PPCheckAndTasksActivity::class.java, arrayOf())
        }
    }

    /**
     * setContentView has to run before setupViews, because the synthetic view properties used
     * there resolve against this content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.check_and_tasks_layout)
        setFullScreenMode(false)
        val statusBar = findViewById<View>(R.id.status_bar)
        statusBar.visibility = View.VISIBLE
        // The status_bar placeholder is made visible and given the height MyUtils reports for the
        // system status bar.
        statusBar.layoutParams.height = MyUtils.getStatusBarHeightReflect(currentActivity)
        setupViews()
    }

    /**
     * Wires listeners and adapters first and only then starts the loads, so each load callback
     * finds its adapter already set when it calls notifyDataSetChanged.
     */
    private fun setupViews() {
        back_btn.setOnClickListener { finish() }

        // Click listener for activity sign button
        activity_sign_button.setOnClickListener {
            // Second guard on top of setClickable(false) in bindSignInfo: isShow 0 blocks the
            // request, but while signActivityDomain is still null (not loaded, or loaded as null)
            // the comparison is false and the request is sent.
            if (signActivityDomain?.isShow == 0) {
                return@setOnClickListener
            }

            // 调用签到接口
            DialogHelper.showWaitingDialog(currentActivity, "waiting...")
            // The waiting dialog shown just before this call is cancelled in both onSuccess and
            // onError, so it cannot stay on screen after a reply arrives.
            AccountServiceImpl.getInstance().getSignAward(object : ResultCallback<SignAwardModel> {
                override fun onSuccess(vo: SignAwardModel) {
                    DialogHelper.cancelWaitingDialog()
                    // Code 1 opens the reward dialog; -1 to -4 and 2 each show their own toast;
                    // any other code shows nothing. In every case loadSignInfo runs afterwards, so
                    // the day count and button state are refreshed from the server.
                    when(vo.code) {
                        1 -> {
                            
                            // The dialog is shown first and its content replaced afterwards; the
                            // findViewById lookups below only work after setContentView has
                            // installed dialog_sign_reawrd.
                            val dialog = AlertDialog.Builder(context,R.style.dialog_half_tran).show() as AlertDialog
                            dialog.setContentView(R.layout.dialog_sign_reawrd)

                            val rewardsOneLayout = dialog.findViewById<LinearLayout>(R.id.sign_seven_one_rewards)
                            val rewardsOneImage = dialog.findViewById<ImageView>(R.id.sign_seven_one_rewards_image)
                            val rewardsOneName = dialog.findViewById<TextView>(R.id.sign_seven_one_rewards_name)

                            val rewardsTwoLayout = dialog.findViewById<LinearLayout>(R.id.sign_seven_two_rewards)
                            val rewardsTwoImage = dialog.findViewById<ImageView>(R.id.sign_seven_two_rewards_image)
                            val rewardsTwoName = dialog.findViewById<TextView>(R.id.sign_seven_two_rewards_name)

                            val ok = dialog.findViewById<TextView>(R.id.ok_button)
                            // Same purple top-to-bottom gradient as a claimable task button, with
                            // a 17.5dp corner radius on the dialog's OK button.
                            GradientDrawableBuilder()
                                .colors(intArrayOf(Color.parseColor("#B294F8"), Color.parseColor("#906EF6")))
                                .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                                .cornerRadius(DensityUtils.dpToPx(context, 17.5F).toFloat())
                                .applyTo(ok)


                            // Both reward rows start hidden and are revealed by list size. For
                            // example, one reward shows only the first row, two or more show both,
                            // and anything past index 1 is ignored. An empty list leaves both rows
                            // hidden.
                            rewardsOneLayout?.visibility = View.GONE
                            rewardsTwoLayout?.visibility = View.GONE
                            // 0-, 1-  显示下标
                            if(vo.list.size >= 2) {
                                rewardsTwoLayout?.visibility = View.VISIBLE
                                ImageLoader.getInstance().loadCosImage(currentActivity , 50, 50, vo.list[1].rewardUrl, rewardsTwoImage);
                                rewardsTwoName?.text = vo.list[1].rewardName.toString()
                            }
                            if(vo.list.size >= 1) {
                                rewardsOneLayout?.visibility = View.VISIBLE
                                ImageLoader.getInstance().loadCosImage(currentActivity , 50, 50, vo.list[0].rewardUrl, rewardsOneImage);
                                rewardsOneName?.text = vo.list[0].rewardName.toString()
                            }


                            // OK only dismisses the dialog; the sign info reload was already
                            // started when onSuccess finished.
                            ok?.setOnClickListener { v: View? ->
                                dialog.dismiss()
                            }
                            
                        }
                        -1 -> {
                            showToastFromResource(R.string.peplive_daily_sign_in_result_negative_1)
                        }
                        -2 -> {
                            showToastFromResource(R.string.peplive_daily_sign_in_result_negative_2)
                        }
                        -3 -> {
                            showToastFromResource(R.string.peplive_daily_sign_in_result_negative_3)
                        }
                        -4 -> {
                            showToastFromResource(R.string.peplive_daily_sign_in_result_negative_4)
                        }
                        2 -> {
                            showToastFromResource(R.string.peplive_daily_sign_in_result_positive_2)

                        }
                    }

                    // 刷新签到
                    loadSignInfo()
                }

                // Only the waiting dialog is cleared; no message is shown and the sign info is not
                // reloaded.
                override fun onError(e: java.lang.Exception?) {
                    DialogHelper.cancelWaitingDialog()
                }
            })
            
        }
        
        // Initial active style for the sign button, identical to the isShow != 0 branch of
        // bindSignInfo, so the button looks the same before and after sign info loads.
        GradientDrawableBuilder().colors(intArrayOf(Color.parseColor("#B294F8"), Color.parseColor("#B294F8")))
            .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
            .cornerRadius(DensityUtils.dpToPx(context, 12.5F).toFloat())
            .applyTo(activity_sign_button)
        // 任务
        new_user_tasks_recycler.setLayoutManager(FixLinearLayoutManager(context))
        // Adapter over newUserTasks; its rows are identical to the daily list except that a tap
        // calls claimNewUserTaskReward.
        new_user_tasks_recycler.setAdapter(object : BaseListAdapter<TaskDomain>(context, newUserTasks) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_check_tasks_task
            }

            // Maps item.state to the action button: 1 gives a clickable purple gradient, 2 a grey
            // disabled button, and any other value, 0 included, an outlined disabled button. A
            // null item leaves the row untouched.
            override fun bindItem(holder: CommonViewHolder, position: Int, item: TaskDomain?) {
                if (item != null) {
                    
                    ImageLoader.getInstance().loadCosImage(context, 35, 35, item.url, holder.getImageView(R.id.task_rewards_image))
                    
                    holder.setText2(R.id.task_name, item.remark)
                    // Reward amount is prefixed with a plus sign, so num 20 displays as "+20".
                    holder.setText2(R.id.task_rewards_num, "+" + item.num)

                    
                    // The click listener is attached on every bind, before the state branches.
                    // setOnClickListener makes a view clickable, so each branch's later
                    // setClickable call is what actually decides whether a tap goes through.
                    val taskState = holder.getTextView(R.id.task_state)
                    // 1-完成 2-已领取 默认状态
                    taskState.setOnClickListener { v ->
                        claimNewUserTaskReward(item)
                    }
                    // State 1 is the only claimable case; the tap sends the claim request and
                    // relies on the later list reload to move the row to state 2.
                    if(item.state == 1)  {
                        taskState.setText(this@PPCheckAndTasksActivity.getString(R.string.peplive_check_tasks_receive) )
                        taskState.setTextColor(Color.parseColor("#FFFFFF"))
                        GradientDrawableBuilder().colors(intArrayOf(Color.parseColor("#B294F8"), Color.parseColor("#906EF6")))
                            .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                            .cornerRadius(DensityUtils.dpToPx(context, 12.5F).toFloat())
                            .applyTo(taskState)
                        // Must stay after setOnClickListener; moved earlier, the listener
                        // registration would re-enable taps on rows in states 2 and 0.
                        taskState.setClickable(true)
                    }else if(item.state == 2) {
                        taskState.setText(this@PPCheckAndTasksActivity.getString(R.string.peplive_check_tasks_received))
                        taskState.setTextColor(Color.parseColor("#FFFFFF"))
                        GradientDrawableBuilder().solidColor(Color.parseColor("#999999"))
                            .cornerRadius(DensityUtils.dpToPx(context, 12.5F).toFloat())
                            .applyTo(taskState)
                        taskState.setClickable(false)
                    } else {

                        taskState.setText(this@PPCheckAndTasksActivity.getString(R.string.peplive_check_tasks_no_complete))
                        taskState.setTextColor(Color.parseColor("#906EF6"))
                        GradientDrawableBuilder().solidColor( Color.TRANSPARENT)
                            .strokeColor(Color.parseColor("#906EF6"))
                            .strokeWidth(DensityUtils.dpToPx(context, 0.5F), )
                            .cornerRadius(DensityUtils.dpToPx(context, 12.5F).toFloat())
                            .applyTo(taskState)
                        taskState.setClickable(false)
                    }
                }
            }
        })
        

        
        daily_tasks_recycler.setLayoutManager(FixLinearLayoutManager(context))
        // Adapter over dailyTasks with the same layout and state mapping as the new-user list; a
        // tap calls claimDailyTaskReward.
        daily_tasks_recycler.setAdapter(object : BaseListAdapter<TaskDomain>(context, dailyTasks) {
            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_check_tasks_task
            }

            override fun bindItem(holder: CommonViewHolder, position: Int, item: TaskDomain?) {
                if (item != null) {
                    
                    ImageLoader.getInstance().loadCosImage(context, 35, 35, item.url, holder.getImageView(R.id.task_rewards_image))
                    
                    holder.setText2(R.id.task_name, item.remark)
                    holder.setText2(R.id.task_rewards_num, "+" + item.num)
                    
                    val taskState = holder.getTextView(R.id.task_state)
                    // 1-完成 2-已领取 默认状态
                    taskState.setOnClickListener { v ->
                        claimDailyTaskReward(item)
                    }
                    // Same three-way state mapping as the new-user adapter: 1 claimable, 2 already
                    // claimed, anything else not complete.
                    if(item.state == 1)  {
                        taskState.setText(this@PPCheckAndTasksActivity.getString(R.string.peplive_check_tasks_receive) )
                        taskState.setTextColor(Color.parseColor("#FFFFFF"))
                        GradientDrawableBuilder().colors(intArrayOf(Color.parseColor("#B294F8"), Color.parseColor("#906EF6")))
                            .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                            .cornerRadius(DensityUtils.dpToPx(context, 12.5F).toFloat())
                            .applyTo(taskState)
                        taskState.setClickable(true)
                    }else if(item.state == 2) {
                        taskState.setText(this@PPCheckAndTasksActivity.getString(R.string.peplive_check_tasks_received))
                        taskState.setTextColor(Color.parseColor("#FFFFFF"))
                        GradientDrawableBuilder().solidColor(Color.parseColor("#999999"))
                            .cornerRadius(DensityUtils.dpToPx(context, 12.5F).toFloat())
                            .applyTo(taskState)
                        // Disabling here has to follow the listener registration above, or claimed
                        // rows would accept taps again.
                        taskState.setClickable(false)
                    } else {
                        
                        taskState.setText(this@PPCheckAndTasksActivity.getString(R.string.peplive_check_tasks_no_complete))
                        taskState.setTextColor(Color.parseColor("#906EF6"))
                        GradientDrawableBuilder().solidColor( Color.TRANSPARENT)
                            .strokeColor(Color.parseColor("#906EF6"))
                            .strokeWidth(DensityUtils.dpToPx(context, 0.5F), )
                            .cornerRadius(DensityUtils.dpToPx(context, 12.5F).toFloat())
                            .applyTo(taskState)
                        taskState.setClickable(false)
                    }
                }
            }
        })
        
        // All four requests start together with no dependency between them; each callback updates
        // only its own section, so the order in which they finish does not matter.
        loadSignInfo()
        loadDailyTasks()
        loadNewUserTasks()
        refreshNewUserTaskVisibility()
    }

    /**
     * Last sign info received, or null before the first reply; read by the sign button guard and
     * overwritten by every bindSignInfo call, null included.
     */
    private var signActivityDomain: SSSignActivityListDomain? = null



    /**
     * Hides the new-user section at once and shows it again only once a login state arrives.
     * Example: state 1 keeps it hidden, while 0 or any other number shows it. On error it stays
     * hidden.
     */
    private fun refreshNewUserTaskVisibility() {
        new_user_task_layout.visibility = View.GONE
        AccountServiceImpl.getInstance().getLoginState(object : ResultCallback<Any> {
            fun setNewUserTaskVisible(loginState: Int) {
                if (loginState == 1) {
                    new_user_task_layout.visibility = View.GONE
                } else {
                    new_user_task_layout.visibility = View.VISIBLE
                }
            }

            override fun onSuccess(loginState: Any) {
                // The untyped result is read as a Number and truncated to Int before the
                // comparison with 1.
                setNewUserTaskVisible((loginState as Number).toInt())
            }

            override fun onError(e: java.lang.Exception) {
            }
        })
    }

    /**
     * Fetches sign info and hands it, possibly null, to bindSignInfo; an error changes nothing on
     * screen.
     */
    private fun loadSignInfo() {
        AccountServiceImpl.getInstance()
            .getSignActivityList(object : ResultCallback<SSSignActivityListDomain?> {
                override fun onSuccess(vo: SSSignActivityListDomain?) {
                    bindSignInfo(vo)
                }

                override fun onError(e: java.lang.Exception) {}
            })
    }

    /**
     * Fills the daily section from getTaskList. Clearing and refilling keeps the list instance the
     * adapter holds, and the null-safe notify skips the refresh if no adapter is attached.
     */
    private fun loadDailyTasks() {
        AccountServiceImpl.getInstance().getTaskList(object : ResultCallback<List<TaskDomain>> {
                override fun onSuccess(vo: List<TaskDomain>) {
                    dailyTasks.clear()
                    dailyTasks.addAll(vo)
                    val adapter =
                        daily_tasks_recycler.getAdapter()
                    adapter?.notifyDataSetChanged()
                }

                override fun onError(e: java.lang.Exception) {}
            })
    }

    /**
     * Fills the new-user section from getDailyTasks, using the same in-place refill and notify as
     * loadDailyTasks.
     */
    private fun loadNewUserTasks() {
        AccountServiceImpl.getInstance().getDailyTasks(object : ResultCallback<List<TaskDomain>> {
                override fun onSuccess(vo: List<TaskDomain>) {
                    newUserTasks.clear()
                    newUserTasks.addAll(vo)
                    val adapter =
                        new_user_tasks_recycler.getAdapter()
                    adapter?.notifyDataSetChanged()
                }

                override fun onError(e: java.lang.Exception) {}
            })
    }


    /**
     * Caches the reply before anything else, so a null reply clears the cache (re-enabling the
     * click guard) while every view keeps its previous contents.
     */
    private fun bindSignInfo(ssSignActivityListDomain: SSSignActivityListDomain?) {
        signActivityDomain = ssSignActivityListDomain
        ssSignActivityListDomain?.run {
            // signDays is passed into three format strings for the top title, bottom title and
            // sign-day label.
            tv_top_title.text = String.format(getString(R.string.peplive_check_tasks_days_num) , signDays)
            tv_bottom_title.text = String.format(getString(R.string.peplive_check_tasks_you_have_signed_in_days), signDays)
            activity_sign_day.text =  String.format(getString(R.string.new_daily_sign_and_task_activity_sign_days), signDays)
            // 0-不展示签到（签到按钮失效） 1-展示签到（签到按钮生效）
            if(isShow == 0) {
                GradientDrawableBuilder().solidColor(Color.parseColor("#D0D0D0"))
                    .cornerRadius(DensityUtils.dpToPx(context, 12.5f).toFloat())
                    .applyTo(activity_sign_button)
                activity_sign_button.text = currentActivity.getText(R.string.peplive_daily_received)
                activity_sign_button.setClickable(false)
            }else {
                GradientDrawableBuilder().colors(intArrayOf(Color.parseColor("#B294F8"), Color.parseColor("#B294F8")))
                    .orientation(GradientDrawable.Orientation.TOP_BOTTOM)
                    .cornerRadius(DensityUtils.dpToPx(context, 12.5F).toFloat())
                    .applyTo(activity_sign_button)
                activity_sign_button.text = currentActivity.getText(R.string.new_daily_sign_and_task_activity_go_to_sign)
                activity_sign_button.setClickable(true)
            }
            val signImage1 = activity_sign_image_1
            val signImage2 = activity_sign_image_2
            val signImage3 = activity_sign_image_3
            val signImage4 = activity_sign_image_4
            val signImage5 = activity_sign_image_5
            val signImage6 = activity_sign_image_6
            val signImage7 = activity_sign_image_7
            // Both lists are in day order, so index i always refers to day i + 1 in the strip.
            val signImageList = listOf(signImage1, signImage2, signImage3, signImage4, signImage5, signImage6, signImage7)

            val signText1 = activity_sign_text_1
            val signText2 = activity_sign_text_2
            val signText3 = activity_sign_text_3
            val signText4 = activity_sign_text_4
            val signText5 = activity_sign_text_5
            val signText6 = activity_sign_text_6
            val signText7 = activity_sign_text_7
            val signTextList = listOf(signText1, signText2, signText3, signText4, signText5, signText6, signText7)
            // Marks days 1..signDays as signed. Example: signDays 3 marks days 1 to 3 as signed
            // and shows day labels for 4 to 7; 7 or more marks every day, and 0 or less marks
            // none.
            for (i in 0..6) {
                val day = i + 1
                if (signDays >= day) {
                    signImageList[i].setImageResource(R.drawable.new_check_and_task_activity_sign_icon)
                    signTextList[i].setTextColor(Color.parseColor("#D2D2D2"))
                    signTextList[i].text = getString(R.string.new_daily_sign_and_task_activity_already_sign)
                } else {
                    signImageList[i].setImageResource(R.drawable.new_check_and_task_activity_no_sign_icon)
                    signTextList[i].setTextColor(Color.parseColor("#949494"))
                    // Unsigned days reuse the day-count format string with that day's number, for
                    // example day 5 gets the string formatted with "5".
                    signTextList[i].text = String.format(getString(R.string.peplive_check_tasks_days_num), day.toString())
                }
            }
        }
    }


    /**
     * Claims a new-user task through completeTask. Only result 1 reloads the list and rechecks
     * section visibility; codes 0 and 2 to 6 only show toasts, and null, other codes or errors do
     * nothing.
     */
    private fun claimNewUserTaskReward(item: TaskDomain) {
      
        AccountServiceImpl.getInstance().completeTask(
            item.id,
            object : ResultCallback<Long?> {
                override fun onSuccess(completeTaskCode: Long?) {
                    // Matching on a nullable Long: a null result matches no branch and is silently
                    // ignored.
                    when (completeTaskCode) {
                        0L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_zero)
                        }
                        1L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_one)
                            loadNewUserTasks()
                            // Visibility is rechecked after a successful claim, so the section
                            // hides whenever the login state now comes back as 1.
                            refreshNewUserTaskVisibility()
                        }
                        2L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_two)
                        }
                        3L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_three)
                        }
                        4L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_four)
                        }
                        5L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_five)
                        }
                        6L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_six)
                        }
                    }
                }
                override fun onError(e: Exception) {
                }
            })
    }

    /**
     * Claims a daily task through claimTaskReward with the same result codes and toasts as the
     * new-user claim, but result 1 reloads only the daily list.
     */
    private fun claimDailyTaskReward(item: TaskDomain) {
       
        AccountServiceImpl.getInstance().claimTaskReward(item.id, object : ResultCallback<Long?> {
                override fun onSuccess(taskCode: Long?) {
                    // As in claimNewUserTaskReward, a null or unlisted code shows nothing and
                    // leaves the list unchanged.
                    when (taskCode) {
                        0L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_zero)
                        }
                        1L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_one)
                            loadDailyTasks()
                        }

                        2L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_two)
                        }

                        3L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_three)
                        }

                        4L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_four)
                        }

                        5L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_five)
                        }

                        6L -> {
                            showToastFromResource(R.string.peplive_check_tasks_result_six)
                        }
                    }
                }

                // Errors are swallowed, so a failed claim leaves the row in its claimable state
                // with no feedback.
                override fun onError(e: java.lang.Exception) {
                }
            })
    }

}
