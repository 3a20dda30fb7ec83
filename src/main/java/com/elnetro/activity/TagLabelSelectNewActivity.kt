/*
 * Shows a user's label groups as titled chip lists and lets the profile owner choose child labels,
 * at most maxLabels per group. The groups are fetched asynchronously. For each group, the labelId
 * string is the FixFlowLayout's tag and also the key into selectedCounts and countViews, so every
 * chip can find its group's counter through its parent. selectedLabels collects the chosen child
 * models from all groups. The Next button sends their ids, refreshes the account and posts an
 * event. selectBackground must exist before any chip is selected, and each chip must be attached
 * to its group before it is styled.
 */
package com.elnetro.activity

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.RuUserLabelModel
import com.elnetro.domain.UserDomain
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.MyUtils
import com.elnetro.widget.FixFlowLayout
import kotlinx.android.synthetic.main.activity_new_tag_label_select.*
import org.greenrobot.eventbus.EventBus

class TagLabelSelectNewActivity : PPBaseActivity() {

    /**
     * Per-group cap; it is also the denominator in the "(n/max)" counter and the number in the
     * limit toast.
     */
    private var maxLabels = 5
    /**
     * Chosen child models across all groups, in selection order; onNextClick joins their ids.
     */
    private val selectedLabels = ArrayList<RuUserLabelModel>()
    /**
     * Stays 0 when the launching intent has no "ssId" extra.
     */
    private var targetSsId = 0L

    /**
     * Missing keys count as 0.
     */
    private val selectedCounts = mutableMapOf<String, Int>()
    private val countViews = mutableMapOf<String, TextView>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_tag_label_select)
        setTransparentStatusBar(true)
        targetSsId = intent.getLongExtra("ssId", 0L)
        initView()
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * Example: selected ids 3, 7 and 12 give "3,7,12". The button stays disabled while the request
     * runs, and every callback path re-enables it and closes the dialog.
     */
    private fun onNextClick(view: View) {
        if (selectedLabels.size <= 0) {
            showShortToast(getString(R.string.select_at_least_one_label))
            return
        }
        val labelIDs =
            selectedLabels.joinToString(",") { it.labelId.toString() }

        next.isEnabled = false
        DialogHelper.showWaitingDialog(getContext(), getString(R.string.loading))
        AccountServiceImpl.getInstance().deleteLabels(labelIDs,
            object : ResultCallback<Long?> {
                override fun onSuccess(data: Long?) {
                    // A null result returns here, turning the button back on and closing the
                    // waiting dialog.
                    if (data == null) {
                        next.isEnabled = true
                        DialogHelper.cancelWaitingDialog()
                        return
                    }
                    // The outcome is reported only after this second request for the current
                    // user's account returns.
                    AccountServiceImpl.getInstance().getAccountInfo(Sheng.getInstance().currentUser.ssId,
                        object : ResultCallback<UserDomain> {
                            override fun onSuccess(domain: UserDomain) {
                                next.isEnabled = true
                                DialogHelper.cancelWaitingDialog()
                                // Posted whether or not data is 1, so listeners hear about both
                                // outcomes.
                                EventBus.getDefault()
                                    .post(MessageEvent(2036))
                                // A result of 1 closes the screen; any other code is appended to
                                // the failure toast, so 0 gives the message followed by "0".
                                if (data == 1L) {
                                    finish()
                                } else {
                                    showShortToast(getString(R.string.failed_to_set_label) + data)
                                }
                            }

                            // No event and no toast here, and the screen stays open.
                            override fun onError(e: Exception) {
                                next.isEnabled = true
                                DialogHelper.cancelWaitingDialog()
                            }
                        })
                }

                // A failed request only restores the button and dialog; the user sees no message.
                override fun onError(e: Exception) {
                    next.isEnabled = true
                    DialogHelper.cancelWaitingDialog()
                }
            })
    }

    private fun initView() {
        iv_back.setOnClickListener { onBackClick(it) }
        // Built before the labels are requested, because selectLabel reads this lateinit drawable.
        // Each selected chip gets its own copy of it.
        selectBackground = GradientDrawableBuilder()
            .setColors(Color.parseColor("#FFCE93"), Color.parseColor("#FF997A"))
            .setCornerRadius(MyUtils.dpToPxGlobal(16f))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .build()
        // Group views are appended in the order received. The maps are cleared first, so counts
        // start from what the server marks checked.
        AccountServiceImpl.getInstance().getUserLabels(targetSsId,
            object : ResultCallback<List<RuUserLabelModel>> {
                override fun onSuccess(data: List<RuUserLabelModel>) {
                    selectedCounts.clear()
                    countViews.clear()
                    for ((i, m) in data.withIndex()) {
                        labels.addView(createLabelView(m, i))
                    }
                }

                // Errors are ignored, and the list stays empty.
                override fun onError(e: Exception?) {

                }
            })
        // only the owner of the profile may edit the labels
        val currentUserSsId = Sheng.getInstance().currentUserSsId
        // A null current user or a different ssId hides Next. For example, targetSsId 42 viewed by
        // user 17 gives GONE. createLabelView repeats this check to leave chips without listeners.
        if (currentUserSsId == null || targetSsId != currentUserSsId) {
            next.visibility = View.GONE
        } else {
            next.visibility = View.VISIBLE
        }
        next.setOnClickListener { onNextClick(it) }
    }

    private fun createLabelView(labelModel: RuUserLabelModel, i: Int): View {
        val root = LayoutInflater.from(this).inflate(R.layout.item_new_label_layout, null) as ViewGroup
        val title = root.findViewById<TextView>(androidx.core.R.id.title)
        val titleNum = root.findViewById<TextView>(R.id.titleNum)
        val content = root.findViewById<FixFlowLayout>(R.id.content)

        // Modes 2, 3 and 4 pick labelName2, 3 and 4; modes 5, 6 and any other value fall back to
        // labelName1.
        val mode = Sheng.getInstance().appMode

        title.text = when (mode) {
            2 -> {
                labelModel.labelName2
            }
            3 -> {
                labelModel.labelName3
            }
            4 -> {
                labelModel.labelName4
            }
            5 -> {
                labelModel.labelName1
            }
            6 -> {
                labelModel.labelName1
            }
            else -> {
                labelModel.labelName1
            }
        }

        content.removeAllViews()
        // selectLabel and deselectLabel read this tag back from a chip's parent, so it must equal
        // the countViews key.
        content.tag = labelModel.labelId.toString()
        countViews[labelModel.labelId.toString()] = titleNum

        // A null child list gives a group with only its title.
        labelModel.childLabelList?.forEach {
            val labelSon = LayoutInflater.from(this).inflate(R.layout.item_new_label, null) as ViewGroup
            val nameView = labelSon.findViewById<TextView>(R.id.name)
            nameView.text = when (mode) {
                2 -> {
                    it.labelName2
                }
                3 -> {
                    it.labelName3
                }
                4 -> {
                    it.labelName4
                }
                5 -> {
                    it.labelName1
                }
                6 -> {
                    it.labelName1
                }
                else -> {
                    it.labelName1
                }
            }
            labelSon.isSelected = false
            val currentUserSsId = Sheng.getInstance().currentUserSsId
            // Read-only viewers get no click listener, but checked chips still show as selected.
            if (currentUserSsId == null || targetSsId != currentUserSsId) {
                labelSon.setOnClickListener(null)
            } else {
                labelSon.setOnClickListener { v ->
                    onLabelClick(it, nameView, v)
                }
            }
            // Must happen before selectLabel or deselectLabel, which cast labelSon.parent and
            // would fail on a detached view.
            content.addView(labelSon, null)
            // Going through selectLabel updates the counter and selectedLabels. If one group has
            // more than maxLabels checked children, the extras hit the cap, show the toast and
            // stay unselected.
            if (it.isChecked) {
                selectLabel(labelSon, it, nameView)
            } else {
                // isSelected was just set to false, so the count is left alone and only styling
                // and removal apply.
                deselectLabel(labelSon, it, nameView)
            }
        }
        return root
    }

    private fun selectLabel(labelSon: View, model: RuUserLabelModel, nameView: TextView) {
        val layoutKey = (labelSon.parent as FixFlowLayout).tag as String
        // Example: a count of 5 with a cap of 5 shows the toast and changes nothing; a count of 2
        // becomes 3 and shows "(3/5)".
        if ((selectedCounts[layoutKey] ?: 0) >= maxLabels) {
            showShortToast(getString(R.string.set_up_to_x_labels).format(maxLabels))
            return
        }

        // A missing or null count starts at 1; otherwise it is incremented.
        if (selectedCounts.containsKey(layoutKey)) {
            if (selectedCounts[layoutKey] != null) {
                selectedCounts[layoutKey] = selectedCounts[layoutKey]!! + 1
            } else {
                selectedCounts[layoutKey] = 1
            }
        } else {
            selectedCounts[layoutKey] = 1
        }

        val currentCount = selectedCounts[layoutKey] ?: 0
        countViews[layoutKey]?.text = "($currentCount/$maxLabels)"

        labelSon.isSelected = true
        // Each chip gets its own drawable from the shared constant state; the shared instance is
        // used only when no constant state exists.
        labelSon.background = selectBackground.constantState?.newDrawable() ?: selectBackground
        nameView.setTextColor(Color.WHITE)
        selectedLabels.add(model)
    }

    private fun deselectLabel(labelSon: View, model: RuUserLabelModel, nameView: TextView) {
        val layoutKey = (labelSon.parent as FixFlowLayout).tag as String

        val hasKey = selectedCounts.containsKey(layoutKey)
        val selected = labelSon.isSelected
        // The count drops only for a chip that was selected, and never below 0; for example
        // "(3/5)" becomes "(2/5)".
        if (hasKey && selected) {
            if (selectedCounts[layoutKey] != null && selectedCounts[layoutKey]!! >= 1) {
                selectedCounts[layoutKey] = selectedCounts[layoutKey]!! - 1
            } else {
                selectedCounts[layoutKey] = 0
            }
            val currentCount = selectedCounts[layoutKey] ?: 0
            countViews[layoutKey]?.text = "($currentCount/$maxLabels)"
        }

        labelSon.isSelected = false
        // Styling resets even when the count was untouched.
        labelSon.setBackgroundResource(R.drawable.bg_tag_no_select)
        nameView.setTextColor(Color.parseColor("#272829"))
        // Removing a model that is not in the list does nothing.
        selectedLabels.remove(model)
    }

    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var selectBackground: GradientDrawable

    private fun onLabelClick(model: RuUserLabelModel, nameView: TextView, v: View) {
        // The view's isSelected flag, kept in step by selectLabel and deselectLabel, decides the
        // toggle direction.
        val selected = v.isSelected
        if (selected) {
            deselectLabel(v, model, nameView)
        } else {
            selectLabel(v, model, nameView)
        }
    }

    override fun onBackPressed() {
        finish()
        super.onBackPressed()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed after routing through onBackPressed; other keys get the default
        // handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    companion object {
        /**
         * The "ssId" extra is read back in onCreate.
         */
        fun start(context: Context, ssId: Long) {
            val intent = Intent(context, TagLabelSelectNewActivity::class.java)
            intent.putExtra("ssId", ssId)
            context.startActivity(intent)
        }
    }
}
