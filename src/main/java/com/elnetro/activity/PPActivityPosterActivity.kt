/*
 * Drives a form for publishing an activity poster, with a room ID, title, description, start and
 * end times, one tag, a language and a cover image, and sends it through
 * PosterViewModel.commitPoster. The cover passes through three steps: a picker (camera, platform
 * photo picker, Matisse or system gallery), then a square crop, then an upload with COSClient
 * whose returned URL becomes coverUrl. startTime, endTime, coverUrl, languageId and the isSelect
 * flags in posterViewModel.tagListData make up the form state, and refreshCreateButton rereads all
 * of them after each change. Once commitResult reports success, the success dialog appears, and
 * dismissing it finishes the activity.
 */
package com.elnetro.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.Window
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.HelpDialog
import com.elnetro.activity.dialog.PublicSuccessDialog
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.ActivityPosterActivityBinding
import com.elnetro.databinding.ActivityTagItemBinding
import com.elnetro.databinding.DialogUserInfoHeadBinding
import com.elnetro.databinding.LanguageSelectDialogBinding
import com.elnetro.service.cos.COSClient
import com.elnetro.service.cos.COSUploadListener
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.FileLog
import com.elnetro.utils.GlideImageLoader
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.UrlConfig
import com.elnetro.viewmodel.BaseViewModel
import com.elnetro.viewmodel.PosterViewModel
import com.elnetro.widget.CustomToast
import com.elnetro.widget.FullyGridLayoutManager
import com.elnetro.widget.ResizableDialog
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import java.io.File
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import crop.CropBuilder
import launcher.ActivityLauncher
import permission.PermissionHelper

class PPActivityPosterActivity : PPBaseActivity() {
    /**
     * These two flags alternate and are read only when SharedPrefUtils holds no gallery method
     * (-1). pickWithMatisse clears matisseAllowed and sets systemPickAllowed, and
     * pickFromSystemGallery does the reverse. So with nothing stored, the first album pick opens
     * Matisse, and if that is cancelled without a stored result, the next opens the system
     * gallery.
     */
    private var matisseAllowed: Boolean = true
    private var systemPickAllowed: Boolean = false

    /**
     * hourItems holds 0..23 and minuteItems holds 0..59, and initViews turns them into the string
     * arrays below ("0".."23" and "0".."59").
     */
    private val hourItems = (0 until 24).toList().toTypedArray()
    private val minuteItems = (0 until 60).toList().toTypedArray()
    private lateinit var languageItems: Array<String>
    private lateinit var minuteItems2: Array<String>

    /**
     * These are epoch milliseconds taken from the time pickers; 0 means not yet picked, which
     * refreshCreateButton treats as missing.
     */
    private var startTime: Long = 0L
    private var endTime: Long = 0L

    /**
     * Only showCover sets this, after an upload succeeds; while it is blank, the create button
     * stays disabled and onCreateActivityClick refuses to submit.
     */
    private var coverUrl = ""
    /**
     * The default of 1 matches the English label that initViews sets. The language dialog handlers
     * map English to 1, Arabic to 2, Turkish to 3, Portuguese to 4 and Filipino to 5.
     */
    private var languageId = 1

    /**
     * Registering the dismiss listener in initViews creates this dialog early; dismissing it for
     * any reason finishes the activity.
     */
    private val publicSuccessDialog: PublicSuccessDialog by lazy {
        PublicSuccessDialog(getContext())
    }

    private lateinit var binding: ActivityPosterActivityBinding

    private lateinit var posterViewModel: PosterViewModel
    private lateinit var tagAdapter: ViewBindingAdapter<ActivityTagItemBinding>
    /**
     * Both are created together on the first onSelectPicClick. The pick methods dismiss the sheet
     * through pickerDialog!!, so they depend on initHeadDialog having run.
     */
    private lateinit var headSelectBind: DialogUserInfoHeadBinding
    private var pickerDialog: ResizableDialog? = null

    private val activityHelpDialog: HelpDialog by lazy {
        HelpDialog(getContext())
    }


    /**
     * The binding must exist before initViews. initViews must also build tagAdapter before
     * loadDataType delivers a value, because onLoadTypeChanged touches that lateinit field.
     * loadTags comes last so its result reaches observers that are already registered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPosterActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setTransparentStatusBar(true)
        posterViewModel = ViewModelProvider(this)[PosterViewModel::class.java]
        initViews()
        observeViewModel()
        posterViewModel.loadTags()
    }

    /**
     * Every loadDataType change, whatever its type, only redraws the tag grid; commitResult values
     * go to onCommitResult.
     */
    fun observeViewModel() {
        posterViewModel.loadDataType.observe(this) { type ->
            onLoadTypeChanged(type)
        }
        posterViewModel.commitResult.observe(this) { result ->
            onCommitResult(result)
        }
    }

    fun initViews() {
        // The create button starts in the grey disabled look that refreshCreateButton also uses
        // for an incomplete form.
        binding.languageArea.setText(getString(R.string.fragment_mine_layout_english))
        languageItems = hourItems.map { it.toString() }.toTypedArray()
        minuteItems2 = minuteItems.map { it.toString() }.toTypedArray()
        GradientDrawableBuilder()
            .setCornerRadius(DensityUtils.dp2px(getContext(), 25f))
            .setSolidColor(Color.parseColor("#f0f0f0"))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .applyTo(binding.createActivity)

        binding.activityHelp.setOnClickListener {
            activityHelpDialog.show()
        }
        binding.backBtn.setOnClickListener {
            finish()
        }
        binding.selectAreIv.setOnClickListener {
            onSelectAreClick()
        }
        publicSuccessDialog.setOnDismissListener {
            onDialogDismiss()
        }
        // The counter shows the current length over 20, so typing "Party" shows "5/20". The
        // watcher itself does not cap the length.
        binding.activityTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.eventCharNum.text = s.toString().length.toString() + "/20"

                refreshCreateButton()
            }

            override fun afterTextChanged(s: Editable?) {


            }

        })

        // This works like the title counter but against 40. Room ID edits have no watcher, so the
        // button only picks up a changed room ID on the next title, description, time, tag or
        // cover change.
        binding.activityDes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                binding.desCharNum.text = s.toString().length.toString() + "/40"
                refreshCreateButton()
            }

            override fun afterTextChanged(s: Editable?) {


            }

        })
        binding.startActivityIv.setOnClickListener {
            onStartTimeClick()
        }
        binding.endActivityIv.setOnClickListener {

            onEndTimeClick()

        }
        // The adapter reads posterViewModel.tagListData directly on every bind. The click passes
        // this adapter itself to onTagClick so it can redraw every row.
        tagAdapter = object : ViewBindingAdapter<ActivityTagItemBinding>() {
            override fun getItemCount(): Int = posterViewModel.tagListData.size

            override fun onBindViewHolder(
                holder: BindingViewHolder<ActivityTagItemBinding>,
                position: Int
            ) {
                holder.binding.tagName.text = posterViewModel.tagListData[position].typeDes
                holder.binding.tagName.isSelected =
                    posterViewModel.tagListData[position].isSelect
                holder.binding.tagName.setOnClickListener {
                    onTagClick( this, position)
                }
            }
        }
        // Tags sit in three columns, and nested scrolling is off so the grid scrolls with the
        // surrounding page.
        binding.tagList.layoutManager = FullyGridLayoutManager(getContext(), 3)
        binding.tagList.adapter = tagAdapter
        binding.tagList.isNestedScrollingEnabled = false
        binding.selectActivityPic.setOnClickListener {
            onSelectPicClick()
        }
        binding.createActivity.setOnClickListener {
            onCreateActivityClick()
        }
    }

    /**
     * The button is enabled with the orange-to-pink gradient only when all seven conditions hold:
     * both times set, room ID, title and description non-empty, coverUrl non-blank and at least
     * one tag selected. Otherwise it is greyed and disabled. The texts are checked with
     * isNotEmpty, so a title of "  " enables the button, but onCreateActivityClick rejects it with
     * a toast. The returned Boolean mirrors the enabled state; the callers here ignore it.
     */
    fun refreshCreateButton(): Boolean {
        val selectTagList = posterViewModel.tagListData.filter { it.isSelect }
        val roomId = binding.roomIdEt.text.toString()
        val title = binding.activityTitle.text.toString()
        val des = binding.activityDes.text.toString()
        if (startTime > 0 && endTime > 0 && roomId.isNotEmpty() && des.isNotEmpty() && title.isNotEmpty() && coverUrl.isNotBlank() && selectTagList.isNotEmpty()) {
            binding.createActivity.isEnabled = true
            GradientDrawableBuilder()
                .setCornerRadius(
                    DensityUtils.dp2px(
                        getContext(),
                        25f
                    )
                )
                .setGradientColors(
                    intArrayOf(
                        Color.parseColor("#FFB888"),
                        Color.parseColor("#FE5A7A")
                    )
                )
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .applyTo(binding.createActivity)
            return true
        }
        GradientDrawableBuilder()
            .setCornerRadius(
                DensityUtils.dp2px(
                    getContext(),
                    25f
                )
            )
            .setSolidColor(Color.parseColor("#f0f0f0"))
            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
            .applyTo(binding.createActivity)
        binding.createActivity.isEnabled = false
        return false
    }

    /**
     * The tags act as a single choice: each item's isSelect is set to whether its index equals
     * position, so tapping the selected tag keeps it selected. The button is refreshed before the
     * whole list is redrawn.
     */
    private fun onTagClick(
        adapter: ViewBindingAdapter<ActivityTagItemBinding>,
        position: Int
    ) {
        posterViewModel.tagListData.forEachIndexed { index, room ->
            room.isSelect = index == position
        }
        refreshCreateButton()
        adapter.notifyDataSetChanged()
    }

    /**
     * The waiting dialog from onCreateActivityClick closes for every value, including null or
     * values with no branch, which show nothing more. The isShowing check stops a repeated
     * emission of 1 from stacking a second success dialog.
     */
    private fun onCommitResult(integer: Int?) {
        DialogHelper.cancelWaitingDialog()
        when (integer) {
            1 -> {
                CustomToast.showShort(getString(R.string.success))
                if (!publicSuccessDialog.isShowing) {
                    publicSuccessDialog.show()
                }
            }

            2 -> {
                CustomToast.showShort("Room does not exist")
            }

            -4 -> {
                CustomToast.showShort(getString(R.string.fail))
            }
        }
    }

    /**
     * The load type is ignored; any change just rebinds all tags.
     */
    private fun onLoadTypeChanged(type: BaseViewModel.LoadType?) {
        tagAdapter.notifyDataSetChanged()
    }

    /**
     * Stores the chosen instant and shows it to the minute, for example "2030-05-01 18:30", then
     * rechecks the form.
     */
    private fun onEndTimeSelected(date: Date, v: View?) {
        endTime = date.time
        val format2: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        binding.endTimeTv.text = format2.format(date)
        refreshCreateButton()
    }

    /**
     * The sheet is built once and reused on later taps.
     */
    private fun onSelectPicClick() {
        if (pickerDialog == null) {
            initHeadDialog()
        }
        if (!pickerDialog!!.isShowing) {
            pickerDialog!!.show()
        }
    }

    /**
     * Selection starts at the current moment and has no upper bound. The label order swaps when
     * Sheng.instance.isRtlLayout is true. Start and end are picked independently, so an end before
     * the start is caught only when the form is submitted.
     */
    private fun onEndTimeClick() {
        val currentDate = Calendar.getInstance()
        currentDate.time = Date()
        val pvTime = TimePickerBuilder(currentActivity) { date, v ->
            onEndTimeSelected(date, v)
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setCancelText(" ")
            .setSubmitText(currentActivity.getString(R.string.confirm))
            .setContentTextSize(15)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setRangDate(currentDate, null)
        if (Sheng.instance.isRtlLayout) {
            pvTime.setLabel("", "-", "-", "", ":", "")
        } else {
            pvTime.setLabel("-", "-", "", ":", "", "")
        }
        pvTime.build().show()
    }

    /**
     * Checks run in this order and stop at the first failure with a toast. An empty tag selection
     * returns without a message. Equal start and end times pass, but a start of 10:00 with an end
     * of 09:30 is rejected. Only the first selected tag's id is sent, converted to Int. The
     * waiting dialog shown here is closed in onCommitResult.
     */
    private fun onCreateActivityClick() {
        val selectTagList = posterViewModel.tagListData.filter { it.isSelect }
        if (startTime > endTime) {
            CustomToast.showShort("End time is less than start time")
            return
        }
        val roomId = binding.roomIdEt.text.toString()
        if (roomId.isBlank()) {
            CustomToast.showShort("房间ID 不能为空")
            return
        }
        val title = binding.activityTitle.text.toString()
        if (title.isBlank()) {
            CustomToast.showShort("请添加活动标题")
            return
        }
        val des = binding.activityDes.text.toString()
        if (des.isBlank()) {
            CustomToast.showShort("请添加活动描述")
            return
        }
        if (coverUrl.isBlank()) {
            CustomToast.showShort("请上传房间封面")
            return
        }
        if (selectTagList.isEmpty()) {
            return
        }
        DialogHelper.showWaitingDialog(currentActivity, getString(R.string.loading_text))
        posterViewModel.commitPoster(
            languageId,
            roomId,
            startTime,
            endTime, selectTagList[0].id.toInt(), title, des, coverUrl
        )
    }

    /**
     * The start-time counterpart of onEndTimeSelected, with the same format and a button recheck.
     */
    private fun onStartTimeSelected(date: Date, v: View?) {
        startTime = date.time
        val format2: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm")
        binding.startTimeTv.text = format2.format(date)
        refreshCreateButton()
    }

    /**
     * Reached when the success dialog closes, so the user leaves the form after publishing.
     */
    private fun onDialogDismiss() {
        finish()
    }

    private fun onStartTimeClick() {
        val currentDate = Calendar.getInstance()
        currentDate.time = Date()
        val pvTime = TimePickerBuilder(currentActivity) { date, v ->
            onStartTimeSelected(date, v)
        }
            .setType(booleanArrayOf(true, true, true, true, true, false))
            .setCancelText(" ")
            .setSubmitText(currentActivity.getString(R.string.confirm))
            .setContentTextSize(15)
            .setOutSideCancelable(true)
            .isCyclic(false)
            .setRangDate(currentDate, null)
        if (Sheng.instance.isRtlLayout) {
            pvTime.setLabel("", "-", "-", "", ":", "")
        } else {
            pvTime.setLabel("-", "-", "", ":", "", "")
        }
        pvTime.build().show()
    }

    /**
     * Each call builds a new dialog. Its attributes are changed after show() and then reassigned
     * to the window so the new size and position take effect. With TOP|LEFT gravity, x puts the
     * dialog's right edge 10 dp from the screen's right edge. For example, if dp_100 resolves to
     * 300 px and 10 dp to 30 px on a 1080 px wide screen, x is 750. y aligns the top with
     * selectAreIv's top on screen.
     */
    fun showLanguageDialog() {
        val dialog = Dialog(currentActivity)
        val dialogBinding = LanguageSelectDialogBinding.inflate(layoutInflater)
        dialog.window!!.setContentView(dialogBinding.root)
        val lp = dialog.window!!.attributes
        lp.width = getDimensionOffset(R.dimen.dp_100)
        lp.height = getDimensionOffset(R.dimen.dp_230)
        dialog.window!!.setWindowAnimations(R.style.AnimCenter)
        dialog.show()
        lp.gravity = Gravity.TOP or Gravity.LEFT
        dialog.window!!.setBackgroundDrawable(ColorDrawable(0x00000000))
        val location = IntArray(2)
        binding.selectAreIv.getLocationOnScreen(location)
        lp.x =
            screenWidth - getDimensionOffset(R.dimen.dp_100) - DensityUtils.dp2px(
                getContext(),
                10f
            )
        lp.y = location[1]
        dialog.window!!.attributes = lp
        dialogBinding.selectFilipi.setOnClickListener {
            onFilipinoSelected(dialog, it)
        }
        dialogBinding.selectPor.setOnClickListener {
            onPortugueseSelected(dialog, it)
        }
        dialogBinding.selectTur.setOnClickListener {
            onTurkishSelected(dialog, it)
        }
        dialogBinding.selectAr.setOnClickListener {
            onArabicSelected(dialog, it)
        }
        dialogBinding.selectEn.setOnClickListener {
            onEnglishSelected(dialog, it)
        }
    }

    /**
     * Each language handler closes the dialog, copies the tapped TextView's text into the label
     * and sets the id that commitPoster sends.
     */
    private fun onEnglishSelected(dialog: Dialog, view: View) {
        dialog.dismiss()
        binding.languageArea.text = (view as TextView).text
        languageId = 1
    }

    private fun onTurkishSelected(dialog: Dialog, view: View) {
        dialog.dismiss()
        binding.languageArea.text = (view as TextView).text
        languageId = 3
    }

    private fun onArabicSelected(dialog: Dialog, view: View) {
        dialog.dismiss()
        binding.languageArea.text = (view as TextView).text
        languageId = 2
    }

    private fun onPortugueseSelected(dialog: Dialog, view: View) {
        dialog.dismiss()
        binding.languageArea.text = (view as TextView).text
        languageId = 4
    }

    private fun onFilipinoSelected(dialog: Dialog, view: View) {
        dialog.dismiss()
        binding.languageArea.text = (view as TextView).text
        languageId = 5
    }

    private fun onSelectAreClick() {
        showLanguageDialog()
    }

    private fun initHeadDialog() {
        // This builds the camera, album and cancel sheet. The camera and album paths close it
        // after starting their picker.
        pickerDialog = ResizableDialog(getContext(), R.style.send_gift_dialog).also { dialog ->
            headSelectBind = DialogUserInfoHeadBinding.inflate(layoutInflater)
            dialog.setContentView(headSelectBind.getRoot())
            val window: Window = dialog.getWindow()!!
            window.setWindowAnimations(R.style.AnimBottom)
            dialog.setGravityPosition(0)
            dialog.setCanceledOnTouchOutside(true)
            dialog.setWidthRatio(0.0)
            dialog.setHeight2(137f)
            dialog.applyLayoutParams()
            headSelectBind.btnUserCamera.setOnClickListener { onCameraClick(it) }
            headSelectBind.btnUserAlbum.setOnClickListener { onAlbumClick(it) }
            headSelectBind.btnUserCancel.setOnClickListener { dialog.dismiss() }
        }
    }


    /**
     * Permissions are requested at runtime from Marshmallow up. On Tiramisu and later that means
     * media images plus camera; below it, storage read and write plus camera. If any permission is
     * denied, nothing happens and the sheet stays open. Older versions open the camera directly.
     */
    private fun onCameraClick(view: View) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val permissions = mutableListOf<String>()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
                permissions.add(Manifest.permission.CAMERA)
            } else {
                permissions.add(Manifest.permission.READ_EXTERNAL_STORAGE)
                permissions.add(Manifest.permission.CAMERA)
                permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            PermissionHelper.init(this).permissions(permissions)
                .request { isAllGranted, _, _ ->
                    if (isAllGranted) {
                        openCamera()
                    }
                }
        } else {
            openCamera()
        }
    }

    /**
     * On Tiramisu and later, the photo picker opens even when the permissions are denied, because
     * isPhotoPickerAvailable alone passes the check. Below that, a grant is required and the
     * stored method decides the route. -1 (nothing stored) uses the alternating flags, 2 opens the
     * system gallery, and any other value, such as the 1 stored after a Matisse pick, opens
     * Matisse.
     */
    private fun onAlbumClick(view: View) {
        val permissions = mutableListOf<String>()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
            permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        } else {
            permissions.add(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        }
        PermissionHelper.init(this).permissions(permissions)
            .request { isAllGranted, _, _ ->
                if (isAllGranted || isPhotoPickerAvailable()) {
                    // Android 13 及以上使用系统照片选择器
                    if (isPhotoPickerAvailable()) {
                        photoPicker()
                    } else {
                        if (SharedPrefUtils.getJalleryVisitMethod() == -1) {
                            if (matisseAllowed) {
                                pickWithMatisse()
                            } else if (systemPickAllowed) {
                                pickFromSystemGallery()
                            }
                        } else if (SharedPrefUtils.getJalleryVisitMethod() == 2) {
                            pickFromSystemGallery()
                        } else {
                            pickWithMatisse()
                        }
                    }
                }
            }
    }

    private fun photoPicker() {
        // This is the platform photo picker action. Its result comes back under 100037, where a
        // null intent is ignored.
        val str = "android.provider.action.PICK_IMAGES"
        val intent = Intent(str)
        currentActivity.startActivityForResult(
            intent,
            100037
        )
        // The chooser closes as in the other pickers; left open it covers the form's Create.
        pickerDialog!!.dismiss()
    }

    /**
     * The full-size photo is written to UrlConfig.HEAD_PATH through a file Uri, and result 3002
     * reads the same path back. Without a camera feature, only the sheet closes.
     */
    @SuppressLint("NewApi")
    fun openCamera() {
        val packageManager = packageManager
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
            //下面这句指定调用相机拍照后的照片存储的路径
            val uri = Uri.fromFile(File(UrlConfig.HEAD_PATH))
            intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
            startActivityForResult(intent, 3002)
        }
        pickerDialog!!.dismiss()
    }

    private fun isPhotoPickerAvailable(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
    }

    /**
     * Matisse is set for one still image, no capture, a single column and no preview. Its result
     * arrives under 10035 and the first returned path is used.
     */
    private fun pickWithMatisse() {
        matisseAllowed = false
        systemPickAllowed = true
        // open the Matisse image picker
        Matisse.from(this)
            .choose(MimeType.ofImage(),
                false
            )
            .showSingleMediaType(true)
            .countable(false)
            .capture(false)
            .maxSelectable(1)
            .gridExpectedSize(
                MyUtils.dpToPx(
                    currentActivity, 130f
                )
            )
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.elnetro.fileprovider"
                )
            )
            .spanCount(1)
            .thumbnailScale(
                0.85f
            )
            .imageEngine(GlideImageLoader())
            .showPreview(false)
            .maxOriginalSize(10)
            .forResult(10035)
        pickerDialog!!.dismiss()
    }

    /**
     * Flips the alternating flags the other way from pickWithMatisse. The gallery is launched only
     * if some activity answers ACTION_PICK on external images. If none does, the event is only
     * logged. An exception shows a toast and is logged, and the sheet closes in every case.
     */
    private fun pickFromSystemGallery() {
        systemPickAllowed = false
        matisseAllowed = true
        val pickPhoto =
            Intent(Intent.ACTION_PICK, null) //使用了Intent.ACTION_PICK，而不是ACTION_GET_CONTENT
        pickPhoto.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val pm = packageManager
        pickPhoto.resolveActivity(pm)
        try {
            val activities = pm.queryIntentActivities(pickPhoto, PackageManager.GET_ACTIVITIES)
            if (!activities.isEmpty()) {
                startActivityForResult(pickPhoto, 3001)
            } else {
                FileLog.instance.logInfo("PPEditUserInfoActivity  your advice not find all explore~")
            }
        } catch (e: Exception) {
            showShortToast("can not get allow explore")
            FileLog.instance.logInfo("PPEditUserInfoActivity 打开系统相册异常" + e.message)
        }
        pickerDialog!!.dismiss()
    }

    // Take pictures, select pictures from album pictures, return
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Every successful pick route converges on startCrop. Only a gallery pick (3001) stores
        // method 2 and only a Matisse pick (10035) stores method 1 for later album choices. A
        // successful crop under 69 goes to handleCropResult, and resultCode 96 under 69 goes to
        // onCropError. Any other non-OK result is ignored, leaving the form unchanged.
        super.onActivityResult(requestCode, resultCode, data)
        // The return code is available, go on
        if (RESULT_OK == resultCode) {
            if (requestCode == 3002) { // Send if camera
                startCrop(Uri.fromFile(File(UrlConfig.HEAD_PATH)))

            } else if (requestCode == 3001) { //Sent if album

                startCrop(data!!.data)
                SharedPrefUtils.setJalleryVisitMethod(2)
            } else if (requestCode == 100037) {  // 来自系统照片器
                if (data == null) return
                startCrop(data.data)
            } else if (requestCode == 10035) { //来自Matisse
                // maxSelectable(1) means the list holds one path, and the cropper reads it through
                // a file Uri.
                val list = Matisse.obtainPathResult(data)
                val path = list[0]
                startCrop(Uri.fromFile(File(path)))
                SharedPrefUtils.setJalleryVisitMethod(1)
            } else if (requestCode == 69) { //裁剪完成返回

                handleCropResult(data!!)
            }
        } else if (resultCode == 96 && requestCode == 69) { // 裁剪错误
            onCropError(data!!)
        }
    }

    /**
     * A null crop output does nothing; otherwise the cropped file's path is resolved and uploaded.
     */
    private fun handleCropResult(result: Intent) {
        var resultUri: Uri? = null
        resultUri = CropBuilder.getOutput(result)
        if (resultUri != null) {
            try {
                // Any failure in resolving the path or starting the upload is printed and shown as
                // a toast, and coverUrl stays unchanged.
                uploadCover(MyUtils.getFilePathFromUri(currentActivity, resultUri))
            } catch (e: Exception) {
                e.printStackTrace()
                showShortToast("无法剪切选择图片")
            }
        }
    }

    /**
     * The waiting dialog closes on every outcome. Success moves to the UI thread before showCover
     * because that touches views. A failure toasts the message, while fileCannotRead closes the
     * dialog without a message and leaves coverUrl as it was.
     */
    private fun uploadCover(path: String) {
        DialogHelper.showWaitingDialog(this, "uploading...")
        val timeStamp = System.currentTimeMillis()
        COSClient.getInstance().uploadImage(path, object : COSUploadListener {
            override fun onProgress(complete: Long, progress: Long) {

            }

            override fun upLoadSuccess(url: String) {
                DialogHelper.cancelWaitingDialog()
                currentActivity.runOnUiThread {
                    showCover(url)
                }
            }

            override fun upLoadFailed(msg: String) {
                DialogHelper.cancelWaitingDialog()
                showShortToast(msg)
            }

            override fun fileCannotRead() {
                DialogHelper.cancelWaitingDialog()
            }


        })
    }

    /**
     * The preview uses chat_album if the URL fails to load. coverUrl is set before the recheck so
     * a finished form enables the button right away.
     */
    private fun showCover(url: String) {
        ImageLoader.getInstance()
            .loadWithError(currentActivity, url, R.drawable.chat_album, binding.activityAlumb)
        binding.activityAlumb.visibility = View.VISIBLE
        coverUrl = url
        refreshCreateButton()
    }

    /**
     * Shows the crop library's error message if one is present, otherwise a fixed fallback
     * message.
     */
    private fun onCropError(result: Intent) {
        val cropError = CropBuilder.getError(result)
        if (cropError != null) {
            showShortToast(cropError.message)
        } else {
            showShortToast("无法剪切选择图片")
        }
    }

    /**
     * Every crop writes to the same cacheDir/cropped.png, overwriting the previous one, with a 1:1
     * ratio in PPCropSquareActivity. The source uri must not be null.
     */
    private fun startCrop(uri: Uri?) {
        val croppedDirectory = File(cacheDir, "cropped.png")
        CropBuilder.of(uri!!, Uri.fromFile(croppedDirectory))
            .withAspectRatio(1f, 1f)
            .withActivityClass(PPCropSquareActivity::class.java)
            .start(this)
    }

    companion object {

        /**
         * Opens this screen from any Context with no extras; the form always starts empty.
         */
        fun start(context: Context) {
            ActivityLauncher.startActivity(
                context,
                PPActivityPosterActivity::class.java,
                emptyArray()
            )
        }
    }
}
