/*
 * Lets the user pick labels from groups fetched from the account service, up to a cap, and submits
 * the chosen label ids before leaving the screen. onCreate reads the "type" and "guide" extras,
 * then initView styles the buttons and requests the label groups. Each group becomes a row of
 * clickable children whose look, together with selectedLabels and selectedCount, is kept in step
 * by selectLabel and deselectLabel. onNextClick sends the ids through deleteLabels, then refreshes
 * account info before posting an event and navigating. The skip button, the back button and the
 * back key share one navigation choice driven by type and fromGuide.
 */
package com.elnetro.activity

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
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
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.FixFlowLayout
import org.greenrobot.eventbus.EventBus

class TagLabelSelectActivity : PPBaseActivity() {
    /**
     * Read from the intent, defaulting to 0. 0 hides the skip button and relabels next; 1 sends
     * skip, back and a successful save to the guide or main tab screen; any other value keeps the
     * skip button, which then just finishes.
     */
    private var type = 0
    /**
     * One drawable instance shared by every selected child; it is assigned in initView before the
     * label request starts, so it exists before selectLabel can run.
     */
    private lateinit var selectBg: GradientDrawable
    /**
     * Keeps selection order, which fixes the order of ids in the string sent by onNextClick.
     */
    private val selectedLabels: MutableList<RuUserLabelModel> = ArrayList()
    /**
     * Incremented once for every child label view built, across all groups.
     */
    private var itemCount = 0
    /**
     * Cap checked by selectLabel and shown in the title as the second number.
     */
    private var maxLabels = 12
    /**
     * Always reassigned from selectedLabels.size after a change, so it cannot drift from the list.
     */
    private var selectedCount = 0
    private var fromGuide = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_tag_label_select)
        setTransparentStatusBar(true)
        type = intent.getIntExtra("type", 0)
        fromGuide = intent.getBooleanExtra("guide", false)
        initView()
    }

    /**
     * 初始化界面
     */
    private fun initView() {
        val ivBack = findViewById<AutoMirroredImageView>(R.id.iv_back)
        ivBack.setOnClickListener { view: View -> onBackClick(view) }

        // Background applied to a child when it becomes selected.
        selectBg = GradientDrawableBuilder()
            .solidColor(-0xb96f01)
            .cornerRadius(MyUtils.dpToPxGlobal(14.0f))
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .build()
        val jumpOver = findViewById<TextView>(R.id.jump_over)
        jumpOver.background = GradientDrawableBuilder()
            .solidColor(-0x1)
            .cornerRadius(MyUtils.dpToPxGlobal(28.0f))
            .strokeColor(Color.parseColor("#FFD133"))
            .strokeWidth(MyUtils.dpToPxGlobal(2.0f))
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .build()

        val next = findViewById<TextView>(R.id.next)
        next.background = GradientDrawableBuilder()
            .solidColor(Color.parseColor("#FFD133"))
            .cornerRadius(MyUtils.dpToPxGlobal(28.0f))
            .orientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .build()
        // Asynchronous; each model becomes one group row appended to R.id.labels. The title is
        // written once after all rows, so it shows the count of preselected labels; onError does
        // nothing, leaving no rows and the layout's own title text.
        AccountServiceImpl.getInstance().getMyLabels(object : ResultCallback<List<RuUserLabelModel>> {
            override fun onSuccess(ruUserLabelModelRoot: List<RuUserLabelModel>) {
                for ((index, labelModel) in ruUserLabelModelRoot.withIndex()) {
                    val labelView = createLabelView(labelModel, index)
                    (findViewById<View>(R.id.labels) as LinearLayout).addView(labelView)
                }
                (findViewById<View>(R.id.label_title) as TextView).text = String.format(
                    getString(R.string.label_p_title),
                    selectedCount,
                    maxLabels
                )
            }

            override fun onError(e: Exception) {}
        })
        jumpOver.setOnClickListener { view: View -> onJumpClick(view) }

        next.setOnClickListener { view: View -> onNextClick(view) }
        // Type 0 hides skip and uses the setup text on the next button.
        if (type == 0) {
            jumpOver.visibility = View.GONE
            next.setText(R.string.setup)
        }
    }

    /**
     * Inflates one group row and fills its flow layout with one child per entry in signTaskList;
     * the index argument is not read.
     */
    private fun createLabelView(labelModel: RuUserLabelModel, index: Int): View {
        val root = LayoutInflater.from(this).inflate(R.layout.item_label_layout, null)
        val tvLabelType = root.findViewById<TextView>(androidx.core.R.id.title)
        val flowLayout = root.findViewById<FixFlowLayout>(R.id.llLabels)
        val appMode = Sheng.getInstance().appMode
        // appMode 1 selects labelName1; every other value selects labelName2. The same rule names
        // each child.
        tvLabelType.text = if (appMode == 1) labelModel.labelName1 else labelModel.labelName2
        flowLayout.removeAllViews()
        for (labelInfModel in labelModel.signTaskList) {
            // Create child labels view
            val child = LayoutInflater.from(this).inflate(R.layout.item_label, null)
            val ivEmoji = child.findViewById<ImageView>(R.id.icon)
            val tvLabelName = child.findViewById<TextView>(R.id.name)
            // The icon is shown and loaded at 19×19 only when labelPic is non-empty; otherwise it
            // is hidden.
            if (StringUtils2.isNotEmpty(labelInfModel.labelPic)) {
                ivEmoji.visibility = View.VISIBLE
                ImageLoader.getInstance().loadCosImageSized(
                    currentActivity,
                    19,
                    19,
                    0,
                    ivEmoji,
                    labelInfModel.labelPic
                )
            } else {
                ivEmoji.visibility = View.GONE
            }
            tvLabelName.text = if (appMode == 1) labelInfModel.labelName1 else labelInfModel.labelName2
            // The listener captures this child's model and text view, so a click toggles exactly
            // this entry.
            child.setOnClickListener { v: View -> onLabelClick(labelInfModel, tvLabelName, v) }
            val isSelected = labelInfModel.isChecked
            // Preselection goes through selectLabel, so the cap still applies: with 14 checked
            // entries and a cap of 12, the 13th and 14th each raise a toast and keep the layout's
            // default look without being added.
            if (isSelected) {
                selectLabel(child, labelInfModel, tvLabelName)
            } else {
                deselectLabel(child, labelInfModel, tvLabelName)
            }
            itemCount++
            flowLayout.addItemView(child, null)
        }
        return root
    }

    private fun onLabelClick(
        labelInfModel: RuUserLabelModel,
        tvLabelName: TextView,
        v: View
    ) {
        // The view's own selected flag is the source of truth for toggling.
        val isSelected = v.isSelected
        if (isSelected) {
            deselectLabel(v, labelInfModel, tvLabelName)
        } else {
            selectLabel(v, labelInfModel, tvLabelName)
        }
        (findViewById<View>(R.id.label_title) as TextView).text = String.format(
            getString(R.string.label_p_title),
            selectedCount,
            maxLabels
        )
    }

    private fun selectLabel(
        v: View,
        labelInfModel: RuUserLabelModel,
        tvLabelName: TextView
    ) {
        // When full, nothing changes: the child stays unselected and only the toast appears.
        if (selectedCount >= maxLabels) {
            showShortToast(String.format(getString(R.string.set_up_to_x_labels), maxLabels))
            return
        }
        v.isSelected = true
        v.background = selectBg
        tvLabelName.setTextColor(Color.WHITE)
        // No duplicate check here; click handling only reaches this when the view is not selected.
        selectedLabels.add(labelInfModel)
        selectedCount = selectedLabels.size
    }

    private fun deselectLabel(v: View, labelInfModel: RuUserLabelModel, tvLabelName: TextView) {
        v.isSelected = false
        v.setBackgroundResource(R.drawable.bg_f5f5f5_14)
        // Removes the first element equal to the model; a model not in the list leaves it
        // unchanged.
        selectedLabels.remove(labelInfModel)
        tvLabelName.setTextColor(Color.BLACK)
        selectedCount = selectedLabels.size
    }

    /**
     * Type 1 opens the guide or main tab screen without finishing this one; other types only
     * finish.
     */
    private fun onJumpClick(view: View) {
        if (type == 1) {
            if (fromGuide) {
                PPRegisterGuideActivity.start(context)
            } else {
                val intent = Intent(this, PPMainTabNewActivity::class.java)
                intent.putExtra("jumpType", -2)
                startActivity(intent)
            }
        } else {
            finish()
        }
    }

    private fun onBackClick(view: View) {
        onBackPressed()
    }

    /**
     * The back key is routed to onBackPressed and reported as handled.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            true
        } else {
            super.onKeyDown(keyCode, event)
        }
    }

    /**
     * Type 1 starts the next screen first, then this screen finishes in every case.
     */
    override fun onBackPressed() {
        if (type == 1) {
            if (fromGuide) {
                PPRegisterGuideActivity.start(context)
            } else {
                val intent = Intent(this, PPMainTabNewActivity::class.java)
                intent.putExtra("jumpType", -2)
                startActivity(intent)
            }
        }
        finish()
        super.onBackPressed()
    }

    private fun onNextClick(view: View) {
        // Nothing is sent when no label is selected.
        if (selectedLabels.size <= 0) {
            showShortToast(getString(R.string.select_at_least_one_label))
            return
        }
        // Selected ids 3 and 7 produce "3,7".
        val labelIdStr = selectedLabels.joinToString(",") { it.labelId.toString() }
        // Disabled so repeated taps cannot start a second request; the error callbacks, a null
        // result and the account-info success callback enable it again.
        findViewById<TextView>(R.id.next).isEnabled = false
        DialogHelper.showWaitingDialog(context, getString(R.string.loading))
        // The nested account-info request runs only after this call returns a non-null result.
        AccountServiceImpl.getInstance().deleteLabels(labelIdStr, object : ResultCallback<Long?> {

            override fun onSuccess(result: Long?) {
                // A null result re-enables the button, closes the dialog and reports the failure.
                if (result == null) {
                    findViewById<TextView>(R.id.next).isEnabled = true
                    DialogHelper.cancelWaitingDialog()
                    showShortToast(getString(R.string.failed_to_set_label))
                    return
                }
                // result is non-null here, so the block always runs.
                result?.let {
                    AccountServiceImpl.getInstance().getAccountInfo(
                        Sheng.getInstance().currentUser.ssId,
                        object : ResultCallback<UserDomain?> {
                            // Runs even when userDomain is null; the button and dialog are
                            // restored before the result is checked.
                            override fun onSuccess(userDomain: UserDomain?) {
                                findViewById<TextView>(R.id.next).isEnabled = true
                                DialogHelper.cancelWaitingDialog()
                                // Posted after every account-info success, whether or not the save
                                // result equals 1.
                                EventBus.getDefault().post(MessageEvent(2036))
                                // Only 1 counts as success and triggers navigation; for type 1
                                // this screen is not finished.
                                if (it == 1L) {
                                    if (type == 1) {
                                        if (fromGuide) {
                                            PPRegisterGuideActivity.start(context)
                                        } else {
                                            val intent =
                                                Intent(this@TagLabelSelectActivity, PPMainTabNewActivity::class.java)
                                            intent.putExtra("jumpType", -2)
                                            startActivity(intent)
                                        }
                                    } else {
                                        finish()
                                    }
                                } else {
                                    // Any other value is appended to the failure text, so a result
                                    // of 0 shows the message followed by 0.
                                    showShortToast(getString(R.string.failed_to_set_label) + it)
                                }
                            }

                            // The label call succeeded, but a failed account refresh still reports
                            // a failure.
                            override fun onError(e: Exception) {
                                findViewById<TextView>(R.id.next).isEnabled = true
                                DialogHelper.cancelWaitingDialog()
                                showShortToast(getString(R.string.failed_to_set_label))
                            }
                        })
                }
            }

            // Restores the button and dialog so the user can try again.
            override fun onError(e: Exception) {
                findViewById<TextView>(R.id.next).isEnabled = true
                DialogHelper.cancelWaitingDialog()
                showShortToast(getString(R.string.failed_to_set_label))
            }
        })
    }

    companion object
}
