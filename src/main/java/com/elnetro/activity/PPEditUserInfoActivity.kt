/*
 * Implements a profile-editing screen that loads the signed-in user from Sheng, shows their
 * avatar, nickname, birthday, gender, note, country flag, photo album, labels and voice signature,
 * and saves the edits through AccountServiceImpl. New images flow in from the camera, the system
 * gallery, the Android photo picker or Matisse, usually pass through a square crop, and are
 * uploaded with COSClient. Each uploaded URL then either becomes the pending avatar or is added to
 * the album, depending on the avatarEditing flag. Most click handling lives in companion functions
 * that receive the activity, so they read and change its private state directly. onCreate must
 * assign userDomain before building views and dialogs, because the later steps read it.
 */
package com.elnetro.activity

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.Editable
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.DatePicker
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.cityadaper.widget.WheelView
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.RuUserLabelModel
import com.elnetro.domain.UserDomain
import com.elnetro.service.cos.COSClient
import com.elnetro.service.cos.COSUploadListener
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.ImageServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.FileConfig
import com.elnetro.utils.FileLog
import com.elnetro.utils.GlideImageLoader
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.utils.AudioPlayerManager
import com.elnetro.widget.FixLinearLayoutManager
import com.elnetro.widget.ResizableDialog
import com.elnetro.widget.RoundImageView
import com.zhihu.matisse.Matisse
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import crop.CropBuilder
import app.media.SystemMessageManager
import org.greenrobot.eventbus.EventBus
import permission.PermissionHelper
import wheel.ArrayWheelAdapter
import java.io.File
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale

/**
 * Both onClick (back and save) and the shared clickListener send clicks here, while the companion
 * functions handle dialogs, permissions and pickers for this instance.
 */
class PPEditUserInfoActivity : PPBaseActivity(), View.OnClickListener {

    /**
     * Set from Sheng's current user in onCreate. fetchUserInfo replaces it on every resume, and
     * the voice-sign handlers read its audioInfo and audioDuration.
     */
    private lateinit var userDomain: UserDomain
    /**
     * Gender code sent on save. It starts as the user's sex and only the gender wheel's confirm
     * button changes it, to 0 or 1.
     */
    private var gender = 0
    private var username: String? = null
    private var personalNote: String? = null
    private var genderWheel: WheelView? = null
    private var genderDialog: ResizableDialog? = null
    private var tagAdapter: BaseListAdapter<RuUserLabelModel>? = null
    private var photoAdapter: BaseListAdapter<String>? = null
    // views already looked up by id
    var viewCache: MutableMap<Int, View> = mutableMapOf<Int, View>()
    /**
     * Album entries. An empty string marks the "add" tile, which loadPhotoList puts at index 0,
     * and real photo URLs follow it.
     */
    private val photoList = ArrayList<String>()
    private val labelList = ArrayList<RuUserLabelModel>()
    /**
     * Used both as the nickname's length filter and as the denominator of the personal-note
     * counter.
     */
    private val maxNameLength = 100

    /**
     * Avatar path the screen opened with. It is only used to load the initial 110x110 thumbnail.
     */
    private var originalProfilePath: String? = null
    /**
     * Newly uploaded avatar URL sent on save. It stays null unless an avatar upload finished while
     * avatarEditing was true.
     */
    private var profilePath: String? = null
    /**
     * Read when the activity is constructed. setGenderText and the gender wheel adapter both index
     * into it.
     */
    private val genderNames: Array<String> = MyUtils.getStringArrayResource(R.array.gender_list)

    /**
     * Misses are not stored, so an id that returns null is looked up again on every call.
     */
    fun findViewByIdCached(i: Int): View? {
        var view = viewCache[i]
        if (view == null) {
            view = findViewById<View>(i)
            if (view != null) {
                viewCache[i] = view
            }
        }
        return view
    }

    /**
     * For example, 1 shows genderNames[1], and any other value such as 2 falls back to
     * genderNames[0].
     */
    fun setGenderText(i: Int) {
        val view = findViewByIdCached(R.id.tv_gender) as TextView
        when (i) {
            0 -> view.text = genderNames[0]
            1 -> view.text = genderNames[1]
            else -> view.text = genderNames[0]
        }
    }

    /**
     * True after the avatar is tapped and false after an album tile is tapped. onPhotoUploaded
     * uses it to decide where the uploaded URL goes.
     */
    private var avatarEditing = false
    private var cancelButton: Button? = null
    private var headSelectDialog: ResizableDialog? = null

    /**
     * Fallback birthday used by saveUserInfo when no date was picked. It is also written to the
     * birthday label by initBirthdayPicker.
     */
    private var defaultBirthday: String? = null
    private var birthday: String? = null
    /**
     * Created once in initBirthdayPicker and shown from the layout_birthday click.
     */
    private var birthDialog: DatePickerDialog? = null
    /**
     * One listener shared by the avatar, dialog buttons, birthday and gender rows. It dispatches
     * by view id in onGenderDialogClick.
     */
    private val clickListener: View.OnClickListener = View.OnClickListener { v -> onGenderDialogClick(this, v) }
    /**
     * useMatisse and useSystemGallery are flipped by the two picker functions.
     * onPhotoPermissionResult reads them to alternate pickers while no picker mode is stored.
     */
    private var useMatisse = false
    private var useSystemGallery = true
    /**
     * Set only by the country-selection result (request 2233). When it is non-empty, saveUserInfo
     * calls editProfileWithCountry.
     */
    private var countryCode: String? = null

    /**
     * Builds the bottom gender sheet once in onCreate. The wheel has the two genderNames entries
     * and starts on item 0, so confirming without moving it picks gender 0.
     */
    private fun showGenderDialog() {
        genderDialog = ResizableDialog(this, R.style.send_gift_dialog)
        genderDialog!!.setContentView(R.layout.dialog_edit_match_info_gender)
        genderDialog!!.window!!.setWindowAnimations(R.style.AnimBottom)
        genderDialog!!.setGravityPosition(0)
        genderDialog!!.setCanceledOnTouchOutside(true)
        genderDialog!!.setWidthRatio(0.0)
        genderDialog!!.setHeight2(210f)
        genderDialog!!.applyLayoutParams()

        val genderLast = genderDialog!!.findViewById<ImageView>(R.id.ivEditMatchInfoGenderLast)
        val genderNext = genderDialog!!.findViewById<ImageView>(R.id.ivEditMatchInfoGenderNext)
        val genderSure = genderDialog!!.findViewById<View>(R.id.btnUserSexSure) as Button
        genderSure.text = resources.getString(R.string.edit_match_info_done)

        genderWheel = genderDialog!!.findViewById(R.id.wvDialogSex)
        // The arrows and the done button all go through clickListener, which reads or moves
        // genderWheel.currentItem.
        val genderAdapter = ArrayWheelAdapter<String>(currentActivity, genderNames)
        genderWheel!!.setViewAdapter(genderAdapter)
        genderWheel!!.setVisibleItems(0)
        genderWheel!!.setCurrentItem(0)

        genderLast!!.setOnClickListener(clickListener)
        genderNext!!.setOnClickListener(clickListener)
        genderSure.setOnClickListener(clickListener)
    }

    /**
     * Wires avatar, back, save, birthday, gender and nickname clicks, loads the avatar thumbnail,
     * and starts the live counter for the personal note.
     */
    private fun initViews() {
        (findViewByIdCached(R.id.img_head) as RoundImageView).setOnClickListener(clickListener)
        (findViewByIdCached(R.id.fLayoutEditMatchInfoHead) as LinearLayout).setOnClickListener(clickListener)
        // Requests a 110x110 variant of the stored avatar path, and shows chat_album if loading
        // fails.
        COSClient.pullSizeImagePath(context, originalProfilePath, 110, 110).let {
            ImageLoader.getInstance()
                .loadWithError(currentActivity, it, R.drawable.chat_album, findViewByIdCached(R.id.img_head) as RoundImageView)
        }

        // Uses userDomain.sex here, so onCreate must set userDomain before calling initViews.
        setGenderText(userDomain.sex)
        (findViewByIdCached(R.id.iv_back) as ImageView).setOnClickListener(this)
        (findViewByIdCached(R.id.edit_match_info_save) as TextView).setOnClickListener(this)
        (findViewByIdCached(R.id.layout_birthday) as LinearLayout).setOnClickListener(clickListener)
        (findViewByIdCached(R.id.edit_username) as TextView).filters =
            arrayOf<InputFilter>(InputFilter.LengthFilter(maxNameLength))
        (findViewByIdCached(R.id.layout_gender) as LinearLayout).setOnClickListener(clickListener)

        (findViewByIdCached(R.id.edit_personal_note) as EditText).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {}
            // Shows the current length over maxNameLength, so 12 typed characters show "12/100".
            override fun onTextChanged(s: CharSequence, i: Int, i1: Int, i2: Int) {
                (findViewByIdCached(R.id.text_person_length) as TextView).text =
                    "" + s.length + "/" + maxNameLength
            }
            override fun afterTextChanged(s: Editable) {}
        })

        (findViewByIdCached(R.id.name_layout) as LinearLayout).setOnClickListener { view -> showNicknameDialog(this, view) }
    }

    /**
     * Starts the system gallery with request 3001, but only when at least one activity can handle
     * ACTION_PICK for images. Otherwise it only logs. The avatar dialog is dismissed whichever
     * path is taken.
     */
    private fun pickFromSystemGallery() {
        useMatisse = false
        useSystemGallery = true
        val pickIntent = Intent(Intent.ACTION_PICK, null)
        pickIntent.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*")
        val pm = packageManager
        pickIntent.resolveActivity(pm)
        try {
            // If this query throws, the user gets a toast and the failure is logged instead of the
            // picker opening.
            val activities = pm.queryIntentActivities(pickIntent, PackageManager.GET_ACTIVITIES)
            if (activities.isNotEmpty()) {
                startActivityForResult(pickIntent, 3001)
            } else {
                FileLog.getInstance()
                    .logInfo("PPEditUserInfoActivity  your advice not find all explore~")
            }
        } catch (e: Exception) {
            showShortToast("can not get allow explore")
            FileLog.getInstance()
                .logInfo("PPEditUserInfoActivity 打开系统相册异常" + e.message)
        }
        headSelectDialog!!.dismiss()
    }

    /**
     * Crops to a 1:1 square in PPCropSquareActivity. The result arrives in onActivityResult and
     * goes on to handleCropResult.
     */
    private fun cropPhoto(uri: Uri?) {
        // Every crop writes the same cacheDir file, so each new crop replaces the previous one.
        val destinationUri = Uri.fromFile(File(cacheDir, "cropped.png"))
        CropBuilder.of(uri!!, destinationUri)
            .withAspectRatio(1.0f, 1.0f)
            .withActivityClass(PPCropSquareActivity::class.java)
            .start(this)
    }

    /**
     * Collects the edited fields and sends them in one profile call. On success it updates the
     * shared current user, posts events and closes the screen; on error it shows a toast and stays
     * open.
     */
    private fun saveUserInfo() {
        username = (findViewByIdCached(R.id.edit_username) as TextView).text.toString()
        personalNote = (findViewByIdCached(R.id.edit_personal_note) as EditText).text.toString()
        // The waiting dialog appears before validation, so the empty-username return below must
        // hide it again.
        DialogHelper.showWaitingDialog(currentActivity, "Loading...")
        if (TextUtils.isEmpty(username)) {
            DialogHelper.hideWaitingDialog()
            return
        }
        // An empty note is sent as "", and an empty birthday falls back to defaultBirthday.
        if (TextUtils.isEmpty(personalNote)) personalNote = ""
        if (TextUtils.isEmpty(birthday)) birthday = defaultBirthday

        val callback: ResultCallback<UserDomain> = object : ResultCallback<UserDomain> {
            // Copies the server's returned fields onto Sheng's current user object, so other
            // screens see the new values without reloading.
            override fun onSuccess(o: UserDomain) {
                EventBus.getDefault().post(MessageEvent(2036))
                val user = Sheng.getInstance().currentUser
                user.profilePath = o.profilePath
                user.nickname = o.nickname
                user.sex = o.sex
                user.birthday = o.birthday
                user.age = o.age
                user.info = o.info
                user.audioInfo = o.audioInfo
                user.country = o.country
                user.countryFlag = o.countryFlag
                user.audioDuration = o.audioDuration
                // The existing country code is kept when the response has none.
                if (!o.countryCode.isNullOrEmpty()) {
                    user.countryCode = o.countryCode
                }
                // SystemMessageManager switches to the updated user before the second event is
                // posted and the screen finishes.
                SystemMessageManager.getInstance().switchUser(user)
                val msg = MessageEvent(2004)
                EventBus.getDefault().post(msg)
                DialogHelper.hideWaitingDialog()
                finish()
            }

            override fun onError(e: Exception) {
                showShortToast("修改失败")
                DialogHelper.hideWaitingDialog()
            }
        }
        // Without a country picked in this session, the plain editProfile call is used and no
        // country code is sent.
        if (countryCode.isNullOrEmpty()) {
            AccountServiceImpl.getInstance().editProfile(username, profilePath, userDomain.headdressUrl, gender, birthday, personalNote, "", 0, callback)
        } else {
            AccountServiceImpl.getInstance().editProfileWithCountry(username, profilePath, userDomain.headdressUrl, gender, birthday, personalNote, "", 0, countryCode, callback)
        }
    }

    /**
     * Fills the form from userDomain. The birthday is formatted from its millisecond value as
     * yyyy-MM-dd, and the gender label uses the gender field set in onCreate.
     */
    private fun bindUserInfo() {
        (findViewByIdCached(R.id.edit_username) as TextView).text = userDomain.nickname
        val date = Date(userDomain.birthday)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        (findViewByIdCached(R.id.tvEditBirth) as TextView).text = format.format(date)
        (findViewByIdCached(R.id.edit_personal_note) as EditText).setText(userDomain.info)
        setGenderText(gender)

        ImageLoader.getInstance().loadCosImage(currentActivity, 24, 15, userDomain.countryFlag, findViewByIdCached(R.id.tv_country) as ImageView)
        (findViewByIdCached(R.id.tv_ID) as TextView).text = userDomain.username
    }

    /**
     * Builds the birthday dialog from today's year Y. It opens on January 1 of Y-18, the latest
     * selectable date is December 31 of Y-18, and the earliest is January 1 of Y-50.
     */
    private fun initBirthdayPicker() {
        val curDate = Date()
        val curFormat = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
        val datetime = curFormat.format(curDate)
        (findViewByIdCached(R.id.tvEditBirth) as TextView).text = defaultBirthday

        // Splits today's yyyy-MM-dd string, and only the year part feeds the limits.
        val date = datetime.split("-").toTypedArray()
        val year = date[0].toInt()
        val month = 1
        date[1].toInt()
        date[2].toInt()
        val minYear = year - 18
        val dayOfMonth = 1
        // DatePickerDialog months are zero-based, so the 0 passed here is January.
        birthDialog = DatePickerDialog(this,
            DatePickerDialog.OnDateSetListener { picker, y, m, d -> onBirthdaySet(this, picker, y, m, d) }, minYear, 0, dayOfMonth)
        // If either limit fails to parse, the exception is printed and the picker keeps its
        // default limits.
        try {
            val picker = birthDialog!!.datePicker
            val str = String.format(Locale.CHINA, "%d-%d-%d", minYear, 12, 31)
            val minStr = String.format(Locale.CHINA, "%d-%d-%d", year - 50, month, month)
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            picker.maxDate = sdf.parse(str).time
            picker.minDate = sdf.parse(minStr).time
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * True on Android 13 (TIRAMISU) and above, where the album button uses the system photo
     * picker.
     */
    private fun usesPhotoPicker() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU

    /**
     * Dispatches picker, crop and country results. Every branch except 69 and 96 in the else-if
     * below requires RESULT_OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                // 69 and 96 are handled as the crop result and the crop error. A crop that fails
                // returns 96 as its result code and is handled after this RESULT_OK block.
                69 -> handleCropResult(data)
                96 -> handleCropError(data)
                // Country selection result. It stores the code and shows the new flag, and an
                // empty flag URL also clears countryCode so saving skips the country call.
                2233 -> {
                    if (data != null) {
                        countryCode = data.getStringExtra("countryCode")
                        val flagUrl = data.getStringExtra("flagUrl")
                        if (!flagUrl.isNullOrEmpty()) {
                            ImageLoader.getInstance().loadCosImage(currentActivity, 24, 15, flagUrl, findViewByIdCached(R.id.tv_country) as ImageView)
                        } else {
                            ImageLoader.getInstance().loadCosImage(currentActivity, 24, 15, "", findViewByIdCached(R.id.tv_country) as ImageView)
                            countryCode = ""
                        }
                    }
                }
                // Matisse result. The first selected path is uploaded directly with no crop step,
                // and picker mode 1 is stored for later album taps.
                10035 -> {
                    val path = Matisse.obtainPathResult(data)[0]
                    uploadPhoto(path)
                    SharedPrefUtils.setJalleryVisitMethod(1)
                }
                // Photo-picker result. A missing intent is ignored, and otherwise the chosen image
                // goes to the crop screen.
                100037 -> {
                    if (data == null) {
                        return
                    }
                    cropPhoto(data.data)
                }
                // System gallery result. The image is cropped and picker mode 2 is stored, so
                // later album taps go straight to the gallery.
                3001 -> {
                    cropPhoto(data!!.data)
                    SharedPrefUtils.setJalleryVisitMethod(2)
                }
                // The camera wrote its image to FileConfig.CAMERA_IMAGE_PATH (see takePhoto), so
                // that file is cropped.
                3002 -> cropPhoto(Uri.fromFile(File(FileConfig.CAMERA_IMAGE_PATH)))
            }
        } else if (requestCode == 69 && resultCode == 96) {
            handleCropError(data)
        }
    }

    /**
     * Turns the cropped output URI into a file path and uploads it. A failed conversion shows a
     * toast instead of uploading.
     */
    private fun handleCropResult(data: Intent?) {
        val resultUri = CropBuilder.getOutput(data!!)
        if (resultUri != null) {
            try {
                val path = MyUtils.getFilePathFromUri(currentActivity, resultUri)
                uploadPhoto(path)
            } catch (e: Exception) {
                e.printStackTrace()
                showShortToast("无法剪切选择图片")
            }
        }
    }

    /**
     * Shows the crop library's error message when it has one, and a generic toast otherwise.
     */
    private fun handleCropError(data: Intent?) {
        val error = CropBuilder.getError(data!!)
        if (error != null) {
            showShortToast(error.message)
        } else {
            showShortToast("无法剪切选择图片")
        }
    }

    /**
     * Handles only back and save. All other clicks go through clickListener.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.iv_back -> onBackPressed()
            R.id.edit_match_info_save -> saveUserInfo()
        }
    }

    /**
     * The order matters: userDomain and gender are set first, views are bound, both dialogs exist
     * before any click can reach them, and remote data loads last.
     */
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_edit_user_info)
        setTransparentStatusBar(false)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        userDomain = Sheng.getInstance().currentUser
        originalProfilePath = userDomain.profilePath
        gender = userDomain.sex
        initViews()
        initRecyclerViews()
        // Creates headSelectDialog, which the picker functions and click handlers dismiss or show
        // with non-null assertions.
        showHeadDialog()
        showGenderDialog()
        initBirthdayPicker()
        loadData()
    }

    /**
     * Besides the two lists, this also wires the country, voice-record and voice-play rows.
     */
    private fun initRecyclerViews() {
        (findViewByIdCached(R.id.layout_country) as LinearLayout).setOnClickListener { view -> onCountryClick(this, view) }
        (findViewByIdCached(R.id.voiceSignLl) as RelativeLayout).setOnClickListener { view -> onVoiceSignRecordClick(this, view) }
        (findViewByIdCached(R.id.existVoiceSign) as RelativeLayout).setOnClickListener { view -> onVoiceSignClick(this, view) }

        (findViewByIdCached(R.id.mRecyclerView) as RecyclerView).layoutManager =
            FixLinearLayoutManager(currentActivity, RecyclerView.HORIZONTAL, false)
        // Album tiles: an empty-string entry shows the add icon, and any other entry shows a 77x77
        // thumbnail of that URL.
        photoAdapter = object : BaseListAdapter<String>(context, photoList) {
            override fun getItemLayoutId(position: Int): Int {
                return R.layout.item_edit_user_album_list
            }

            override fun bindItem(vh: CommonViewHolder, position: Int, item: String) {
                val photo = vh.getImageView(R.id.iv_photo)
                val add = vh.getImageView(R.id.iv_add)
                photo.layoutParams = photo.layoutParams as FrameLayout.LayoutParams
                val url = photoList[position]
                if (url.isEmpty()) {
                    add.visibility = View.VISIBLE
                    photo.visibility = View.GONE
                } else {
                    add.visibility = View.GONE
                    photo.visibility = View.VISIBLE

                    COSClient.pullSizeImagePath(this@PPEditUserInfoActivity.context, item, 77, 77).let {
                        ImageLoader.getInstance().loadWithError(currentActivity, it, R.drawable.chat_album, photo)
                    }
                }
            }
        }
        (findViewByIdCached(R.id.mRecyclerView) as RecyclerView).adapter = photoAdapter
        // Tapping a tile either offers to delete that photo or opens the image-source dialog (see
        // onPhotoItemClick).
        photoAdapter?.setOnItemClickListener { view, position -> onPhotoItemClick(this, view, position) }
        (findViewByIdCached(R.id.tags_list) as RecyclerView).layoutManager =
            FixLinearLayoutManager(currentActivity, RecyclerView.VERTICAL, false)
        // One row per user label. Its text depends on Sheng's appMode: 2, 3 and 4 use labelName2,
        // labelName3 and labelName4, and every other mode uses labelName1.
        tagAdapter = object : BaseListAdapter<RuUserLabelModel>(context, labelList) {
            override fun getItemLayoutId(position: Int): Int {
                return R.layout.item_edit_user_tag_list
            }

            override fun bindItem(viewHolder: CommonViewHolder, position: Int, domain: RuUserLabelModel) {
                val nameTv = viewHolder.getTextView(R.id.tag_name_text_view)
                val downLine = viewHolder.getView(R.id.bottom_line_view)
                when (Sheng.getInstance().appMode) {
                    2 -> nameTv.text = domain.labelName2
                    3 -> nameTv.text = domain.labelName3
                    4 -> nameTv.text = domain.labelName4
                    5 -> nameTv.text = domain.labelName1
                    6 -> nameTv.text = domain.labelName1
                    else -> nameTv.text = domain.labelName1
                }
                // The divider is hidden on the last row only.
                if (position == labelList.size - 1) {
                    downLine.visibility = View.GONE
                } else {
                    downLine.visibility = View.VISIBLE
                }
            }
        }
        (findViewByIdCached(R.id.tags_list) as RecyclerView).adapter = tagAdapter
        tagAdapter?.setOnItemClickListener { view, position -> openTagSelect(this, view, position) }
    }

    /**
     * Binds local fields right away, then starts the two network loads, which refresh their
     * adapters when they answer.
     */
    private fun loadData() {
        bindUserInfo()
        loadPhotoList()
        loadUserTags()
    }

    /**
     * Requests the first 24 album images for this user.
     */
    private fun loadPhotoList() {
        ImageServiceImpl.getInstance().getImageList(userDomain.ssId, 0, 24, object : ResultCallback<List<String>> {
            override fun onSuccess(list: List<String>?) {
                // A non-empty response resets the list to the add tile followed by the photos, so
                // 3 URLs give ["", a, b, c].
                if (list != null && list.size > 0) {
                    photoList.clear()
                    photoList.add("")
                    photoList.addAll(list)
                } else {
                    // An empty or null response appends one add tile without clearing the list.
                    photoList.add("")
                }
                photoAdapter!!.notifyDataSetChanged()
            }

            // After a failed load, an empty list gets 4 add tiles, and the adapter is not notified
            // here.
            override fun onError(e: Exception) {
                if (photoList.size <= 0) {
                    for (i in 0 until 4) {
                        photoList.add("")
                    }
                }
            }
        })
    }

    /**
     * Sends the URL at this position to ImageServiceImpl, and PhotoDeleteCallback removes that
     * index when the result is 1.
     */
    fun deletePhotoAt(position: Int) {
        ImageServiceImpl.getInstance().uploadPhoto(photoList[position], PhotoDeleteCallback(position, this))
    }

    /**
     * Refreshes userDomain from the server and shows either the "no voice sign" text or the play
     * row with its duration. onResume runs it each time, and errors are ignored.
     */
    private fun fetchUserInfo() {
        AccountServiceImpl.getInstance().getAccountInfo(userDomain.ssId, object : ResultCallback<UserDomain> {
            override fun onSuccess(bean: UserDomain) {
                ImageLoader.getInstance().loadCosImage(currentActivity, 24, 15, bean.countryFlag, findViewByIdCached(R.id.tv_country) as ImageView)
                // Replacing userDomain here changes what the voice-sign handlers and the save call
                // read from it.
                userDomain = bean
                if (StringUtils2.isEmpty(bean.audioInfo)) {
                    (findViewByIdCached(R.id.noVoiceSign) as TextView).visibility = View.VISIBLE
                    (findViewByIdCached(R.id.existVoiceSign) as RelativeLayout).visibility = View.GONE
                } else {
                    (findViewByIdCached(R.id.noVoiceSign) as TextView).visibility = View.GONE
                    (findViewByIdCached(R.id.existVoiceSign) as RelativeLayout).visibility = View.VISIBLE
                    (findViewByIdCached(R.id.voiceSignDuration) as TextView).text = "" + bean.audioDuration + "''"
                }
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    /**
     * Replaces the label list with the server's labels for the current user. A null list leaves it
     * empty, and errors leave it unchanged.
     */
    private fun loadUserTags() {
        AccountServiceImpl.getInstance()
            .getUserLabels(Sheng.getInstance().currentUserSsId.toLong(), object : ResultCallback<List<RuUserLabelModel>> {
                override fun onSuccess(refList: List<RuUserLabelModel>?) {
                    labelList.clear()
                    refList?.let { labelList.addAll(it) }
                    tagAdapter!!.notifyDataSetChanged()
                }

                override fun onError(e: Exception?) {
                }
            })
    }

    /**
     * Opens the camera only if the device reports a camera, asking it to write to the fixed
     * CAMERA_IMAGE_PATH. The 3002 result then crops that file.
     */
    @SuppressLint("NewApi")
    fun takePhoto() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            val intent = Intent("android.media.action.IMAGE_CAPTURE")
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(File(FileConfig.CAMERA_IMAGE_PATH)))
            startActivityForResult(intent, 3002)
        }
        // The avatar dialog is dismissed even when there is no camera.
        headSelectDialog!!.dismiss()
    }

    /**
     * Opens Matisse for exactly one image, with capture and preview off. The result comes back
     * under request 10035.
     */
    private fun pickWithMatisse() {
        useMatisse = true
        useSystemGallery = false
        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .showSingleMediaType(true)
            .countable(false)
            .capture(false)
            .maxSelectable(1)
            .gridExpectedSize(MyUtils.dpToPxGlobal(130f))
            .captureStrategy(CaptureStrategy(true, "com.elnetro.fileprovider"))
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .showPreview(false)
            .maxOriginalSize(10)
            .forResult(10035)
        headSelectDialog!!.dismiss()
    }

    /**
     * Builds the bottom image-source sheet with camera, album and cancel buttons. Its height is
     * the navigation bar height in dp plus 137.
     */
    private fun showHeadDialog() {
        headSelectDialog = ResizableDialog(context, R.style.send_gift_dialog)
        headSelectDialog!!.setContentView(R.layout.dialog_user_info_head)
        headSelectDialog!!.window!!.setWindowAnimations(R.style.AnimBottom)
        headSelectDialog!!.setGravityPosition(0)
        headSelectDialog!!.setCanceledOnTouchOutside(true)
        headSelectDialog!!.setWidthRatio(0.0)
        // Adding the navigation bar height keeps the buttons above the bar, which the
        // navigationBarView spacer below fills.
        headSelectDialog!!.setHeight2(DensityUtils.pxToDp(context, headSelectDialog!!.getNavigationBarHeight(context)) + 137f)
        headSelectDialog!!.addWindowFlags()

        headSelectDialog!!.findViewById<View>(R.id.navigationBarViewLayout).visibility = View.VISIBLE
        val navBarView = headSelectDialog!!.findViewById<View>(R.id.navigationBarView)
        val lp = navBarView.layoutParams
        lp.height = headSelectDialog!!.getNavigationBarHeight(context)
        // The spacer gets a translucent dark background only with button navigation, and stays as
        // it is with gesture navigation.
        if (!headSelectDialog!!.isGestureNavigation(currentActivity)) {
            navBarView.setBackgroundColor(Color.parseColor("#86000000"))
        }
        headSelectDialog!!.applyLayoutParams()

        cancelButton = headSelectDialog!!.findViewById<View>(R.id.btn_user_cancel) as Button
        val cameraBtn = headSelectDialog!!.findViewById<View>(R.id.btn_user_camera) as Button
        val albumBtn = headSelectDialog!!.findViewById<View>(R.id.btn_user_album) as Button
        cameraBtn.setOnClickListener(clickListener)
        albumBtn.setOnClickListener(clickListener)
        cancelButton!!.setOnClickListener(clickListener)
    }

    /**
     * Uploads a local file to COS behind a waiting dialog, logs how many milliseconds it took, and
     * passes the URL to onPhotoUploaded on the UI thread.
     */
    private fun uploadPhoto(uri: String) {
        DialogHelper.showWaitingDialog(this, "uploading...")
        val start = System.currentTimeMillis()
        val listener: COSUploadListener = object : COSUploadListener {
            override fun upLoadSuccess(url: String) {
                DialogHelper.cancelWaitingDialog()
                FileLog.getInstance().logInfo("uploadPhoto " + (System.currentTimeMillis() - start) + " ms")
                // Only the success path switches to the UI thread, because onPhotoUploaded changes
                // views and the adapter list.
                currentActivity.runOnUiThread { onPhotoUploaded(url) }
            }

            override fun upLoadFailed(msg: String) {
                DialogHelper.cancelWaitingDialog()
                showShortToast(getString(R.string.tips_uploading_failed) + "upLoadFailed")
            }

            override fun fileCannotRead() {
                DialogHelper.cancelWaitingDialog()
                showShortToast("文件不可用")
            }

            override fun onProgress(completedSize: Long, totalSize: Long) {
            }
        }
        COSClient.getInstance().uploadImage(uri, listener)
    }

    /**
     * With avatarEditing set, the URL becomes the pending avatar and is shown at once. Otherwise
     * it is added to the album and registered with the server.
     */
    private fun onPhotoUploaded(url: String) {
        if (avatarEditing) {
            profilePath = url
            ImageLoader.getInstance()
                .loadWithError(currentActivity, url, R.drawable.chat_album, findViewByIdCached(R.id.img_head) as RoundImageView)
        } else {
            try {
                // Index 1 places the newest photo right after the add tile. If the list is empty,
                // add(1) throws and the catch drops the photo.
                photoList.add(1, url)
                uploadPhotoToServer(url)
                photoAdapter!!.notifyDataSetChanged()
            } catch (e: IndexOutOfBoundsException) {
            }
        }
    }

    /**
     * Registers an uploaded URL with the album service, and removes that URL from the list again
     * if registration fails.
     */
    fun uploadPhotoToServer(path: String) {
        ImageServiceImpl.getInstance().uploadImage(path, object : ResultCallback<Long> {
            override fun onError(e: Exception) {
                // Removal is by value, so the first entry equal to path is the one removed.
                photoList.remove(path)
                photoAdapter!!.notifyDataSetChanged()
                showShortToast(getString(R.string.tips_uploading_failed))
            }

            override fun onSuccess(`object`: Long) {
                showShortToast("上传成功")
            }
        })
    }

    /**
     * Stops any voice playback still running and empties the album list.
     */
    override fun onDestroy() {
        super.onDestroy()
        if (AudioPlayerManager.getInstance().isPlaying) {
            AudioPlayerManager.getInstance().stop()
        }
        photoList.clear()
    }

    /**
     * Registers a progress listener keyed by this activity's hash code, which onStop removes, then
     * refreshes the account info.
     */
    override fun onResume() {
        super.onResume()
        // The duration label only changes when the playing URL is this user's voice signature.
        AudioPlayerManager.getInstance().addProgressListener(this.hashCode().toString(), object : AudioPlayerManager.PlayProgressListener {
            override fun onPlayStopped(url: String?, audioDuration: Int) {
                if (!StringUtils2.isEmpty(userDomain.audioInfo) && userDomain.audioInfo == url) {
                    (findViewByIdCached(R.id.voiceSignDuration) as TextView).text = "" + userDomain.audioDuration + "''"
                }
            }

            override fun onProgress(currentPosition: Int, duration: Int, url: String?) {
                if (!StringUtils2.isEmpty(userDomain.audioInfo) && userDomain.audioInfo == url) {
                    (findViewByIdCached(R.id.voiceSignDuration) as TextView).text = "" + currentPosition + "''"
                }
            }
        })
        fetchUserInfo()
    }

    override fun onStop() {
        super.onStop()
        AudioPlayerManager.getInstance().removeProgressListener(this.hashCode().toString())
    }

    /**
     * Toggles playback: a second tap on the playing URL stops it and restores the icon and full
     * duration.
     */
    fun playVoiceSign(musicUrl: String) {
        if (AudioPlayerManager.getInstance().isPlayingUrl(musicUrl)) {
            AudioPlayerManager.getInstance().stop()
            (findViewByIdCached(R.id.voiceSignState) as ImageView).setImageResource(R.drawable.user_edit_voice_playing_static)
            (findViewByIdCached(R.id.voiceSignDuration) as TextView).text = "" + userDomain.audioDuration + "''"
        } else {
            // While the room flag is set, a dialog is shown and nothing is played.
            if (RoomJoinManager.isRoomFlagSet()) {
                DialogUtils.showSimpleDialog(context, context.getString(R.string.video_cant_enter_room))
                return
            }
            // The animated icon is shown once playback is prepared, and the static icon and full
            // duration return on completion.
            AudioPlayerManager.getInstance().play(musicUrl, object : AudioPlayerManager.PlayStateCallback {
                override fun onPrepared2() {
                    ImageLoader.getInstance().loadResourceSized(currentActivity, R.drawable.user_edit_voice_playing, 0,
                        findViewByIdCached(R.id.voiceSignState) as ImageView)
                }

                override fun onCompletion2() {
                    (findViewByIdCached(R.id.voiceSignState) as ImageView).setImageResource(R.drawable.user_edit_voice_playing_static)
                    (findViewByIdCached(R.id.voiceSignDuration) as TextView).text = "" + userDomain.audioDuration + "''"
                }
            })
        }
    }

    companion object {

        /**
         * Opens this screen with an empty intent, because all data comes from Sheng's current
         * user.
         */
        fun start(context: Context) {
            val starter = Intent(context, PPEditUserInfoActivity::class.java)
            context.startActivity(starter)
        }

        /**
         * Handles every view wired to clickListener, switching on the view's id.
         */
        private fun onGenderDialogClick(activity: PPEditUserInfoActivity, v: View) {
            when (v.id) {
                // Only wheel items 0 and 1 change gender, then the label is updated and the sheet
                // closed.
                R.id.btnUserSexSure -> {
                    if (activity.genderWheel!!.currentItem == 0) {
                        activity.gender = 0
                    } else if (activity.genderWheel!!.currentItem == 1) {
                        activity.gender = 1
                    }
                    activity.setGenderText(activity.gender)
                    activity.genderDialog!!.dismiss()
                }
                // Requests image and video read permissions on Android 13+ and storage read below
                // it, then chooses a picker in onPhotoPermissionResult.
                R.id.btn_user_album -> {
                    val photoPerms = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO)
                    } else {
                        listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                    }
                    PermissionHelper.with(activity).request(photoPerms)
                        .callback { granted, grantedList, deniedList ->
                            onPhotoPermissionResult(activity, granted, grantedList, deniedList)
                        }
                }
                // The sheet is dismissed first. From Android 6 (M) on, camera and media
                // permissions are requested before takePhoto, and older versions call it directly.
                R.id.btn_user_camera -> {
                    activity.headSelectDialog!!.dismiss()
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                            listOf(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.CAMERA)
                        } else {
                            listOf(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                        }
                        PermissionHelper.with(activity).request(permissions)
                            .callback { granted, grantedList, deniedList ->
                                onCameraPermissionResult(activity, granted, grantedList, deniedList)
                            }
                    } else {
                        activity.takePhoto()
                    }
                }
                R.id.btn_user_cancel -> if (activity.headSelectDialog != null && activity.headSelectDialog!!.isShowing) {
                    activity.headSelectDialog!!.dismiss()
                }
                // Tapping the avatar rebuilds the image-source sheet and shows it, only when it is
                // not already showing. Setting avatarEditing sends the next upload to profilePath.
                R.id.img_head, R.id.fLayoutEditMatchInfoHead -> if (activity.headSelectDialog != null && !activity.headSelectDialog!!.isShowing) {
                    activity.showHeadDialog()
                    activity.cancelButton!!.visibility = View.VISIBLE
                    activity.headSelectDialog!!.show()
                    activity.avatarEditing = true
                }
                // The arrows step between the wheel's two items, and tapping toward the item
                // already selected does nothing.
                R.id.ivEditMatchInfoGenderLast -> {
                    if (activity.genderWheel!!.currentItem == 0) {
                        return
                    }
                    activity.genderWheel!!.currentItem = 0
                }
                R.id.ivEditMatchInfoGenderNext -> {
                    if (activity.genderWheel!!.currentItem == 1) {
                        return
                    }
                    activity.genderWheel!!.currentItem = 1
                }
                // Shows the birthday dialog built in initBirthdayPicker.
                R.id.layout_birthday -> activity.birthDialog!!.show()
                // The gender wheel opens only when gender equals 2. For any other value a
                // tips_gender toast is shown.
                R.id.layout_gender -> if (activity.gender == 2) {
                    activity.genderDialog!!.show()
                } else {
                    activity.showShortToast(activity.getString(R.string.tips_gender))
                }
            }
        }

        /**
         * On Android 13+ the photo picker opens whatever the grant result. Below that, nothing
         * happens unless the permission was granted, and then the stored mode picks the picker: -1
         * alternates, 2 uses the system gallery, and any other value uses Matisse.
         */
        private fun onPhotoPermissionResult(activity: PPEditUserInfoActivity, granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            // With no stored mode, a fresh activity has useSystemGallery true, so the first tap
            // opens Matisse. A successful pick then stores mode 1 or 2, which ends the
            // alternation.
            if (granted || activity.usesPhotoPicker()) {
                if (activity.usesPhotoPicker()) {
                    val intent = Intent(MediaStore.ACTION_PICK_IMAGES)
                    activity.currentActivity.startActivityForResult(intent, 100037)
                    activity.headSelectDialog!!.dismiss()
                } else if (SharedPrefUtils.getJalleryVisitMethod() == -1) {
                    // no stored picker mode: alternate between Matisse and the system gallery
                    if (activity.useSystemGallery) {
                        activity.pickWithMatisse()
                    } else if (activity.useMatisse) {
                        activity.pickFromSystemGallery()
                    }
                } else if (SharedPrefUtils.getJalleryVisitMethod() == 2) {
                    activity.pickFromSystemGallery()
                } else {
                    activity.pickWithMatisse()
                }
            }
        }

        /**
         * The camera opens only when every requested permission was reported granted.
         */
        private fun onCameraPermissionResult(activity: PPEditUserInfoActivity, granted: Boolean, grantedList: List<String>, deniedList: List<String>) {
            if (granted) activity.takePhoto()
        }

        /**
         * Builds a zero-padded yyyy-MM-dd string from the picker's values and shows it.
         * saveUserInfo then sends it as the birthday.
         */
        private fun onBirthdaySet(activity: PPEditUserInfoActivity, view: DatePicker, year: Int, month1: Int, dayOfMonth: Int) {
            SimpleDateFormat("yyyy-MM-dd", Locale.CHINA)
            // The picker's month is zero-based, so month1 2 and day 5 become "03" and "05".
            var monthStr = (month1 + 1).toString() + ""
            if (monthStr.length < 2) monthStr = "0$monthStr"
            var dayStr = dayOfMonth.toString() + ""
            if (dayStr.length < 2) dayStr = "0$dayStr"
            activity.birthday = "$year-$monthStr-$dayStr"
            (activity.findViewByIdCached(R.id.tvEditBirth) as TextView).text = activity.birthday
        }

        /**
         * A photo tile asks for delete confirmation. The add tile opens the image-source sheet
         * while the list has fewer than 5 entries, which with the add tile at index 0 means at
         * most 4 photos.
         */
        private fun onPhotoItemClick(activity: PPEditUserInfoActivity, view: View, position: Int) {
            val url = activity.photoList[position]
            if (url.isNotEmpty()) {
                DialogHelper.showSettingMsgDialog(activity.context, activity.getString(R.string.tips),
                    activity.getString(R.string.layout_title_delete) + "?",
                    activity.getString(R.string.btn_cancel), activity.getString(R.string.btn_ok), object : DialogHelper.ConfirmCancelCallback {
                        override fun onCancel2() {}
                        override fun onConfirm() {
                            activity.deletePhotoAt(position)
                        }
                    })
                // This is set as soon as the confirm dialog opens, whether or not the delete is
                // confirmed.
                activity.avatarEditing = false
            } else {
                // For example, ["", a, b, c] (size 4) still allows adding, while ["", a, b, c, d]
                // (size 5) shows the limit toast.
                if (activity.photoList.isEmpty() || activity.photoList.size < 5) {
                    if (activity.headSelectDialog != null && !activity.headSelectDialog!!.isShowing) {
                        activity.cancelButton!!.visibility = View.VISIBLE
                        activity.headSelectDialog!!.show()
                        activity.avatarEditing = false
                    }
                } else {
                    activity.showShortToast("The photo has reached the upper limit, please delete others")
                }
            }
        }

        /**
         * Opens a centered dialog preloaded with the current nickname, with the cursor at the end.
         * Confirming copies the text back to the edit_username view only, and nothing is saved
         * until the save button.
         */
        private fun showNicknameDialog(activity: PPEditUserInfoActivity, v: View) {
            val dialog = AlertDialog.Builder(activity.context).show()
            val window = dialog.window!!
            window.setContentView(R.layout.peplive_modify_nickname_dialog)
            // Clearing FLAG_ALT_FOCUSABLE_IM lets the soft keyboard appear for the EditText in
            // this AlertDialog window.
            window.clearFlags(WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM)
            val lp = dialog.window!!.attributes
            lp.gravity = Gravity.CENTER
            dialog.window!!.attributes = lp

            val editView: EditText = window.findViewById<EditText>(R.id.content_edit_text)
            editView.setText((activity.findViewByIdCached(R.id.edit_username) as TextView).text)
            editView.setSelection((activity.findViewByIdCached(R.id.edit_username) as TextView).text.length)
            val ok = window.findViewById<TextView>(R.id.btnOk)
            val cancle = window.findViewById<Button>(R.id.btnCancle)
            // Tapping the surrounding layout hides the keyboard, and cancel only dismisses the
            // dialog.
            ok.setOnClickListener { view -> onNicknameConfirmed(activity, editView, dialog, view) }
            cancle.setOnClickListener { view -> dismissDialog(dialog, view) }
            window.findViewById<LinearLayout>(R.id.layout_content_edit).setOnClickListener { view -> onEditLayoutClick(activity, editView, view) }
        }

        private fun onNicknameConfirmed(activity: PPEditUserInfoActivity, editView: EditText, dialog: AlertDialog, v: View) {
            (activity.findViewByIdCached(R.id.edit_username) as TextView).text = editView.text
            dialog.dismiss()
        }

        /**
         * Opens label selection for the current user. The tapped position is not used, and the
         * same screen opens for every row.
         */
        private fun openTagSelect(activity: PPEditUserInfoActivity, view: View, position: Int) {
            val currentUserSsId = Sheng.getInstance().currentUserSsId
            TagLabelSelectNewActivity.start(activity.currentActivity, currentUserSsId.toLong())
        }

        private fun onEditLayoutClick(activity: PPEditUserInfoActivity, editView: EditText, v: View) {
            MyUtils.hideSoftKeyboard(activity.context, editView)
        }

        private fun dismissDialog(dialog: AlertDialog, v: View) {
            dialog.dismiss()
        }

        /**
         * Asks the server whether the country can be changed yet. It opens country selection with
         * request 2233 when allowed, shows the remaining whole days when not, and shows a failure
         * toast for negative results or errors.
         */
        private fun onCountryClick(activity: PPEditUserInfoActivity, v: View) {
            // the result is the remaining wait in seconds; 0 means the country can be changed now
            AccountServiceImpl.getInstance().checkCountryModifyTime(object : ResultCallback<Long> {
                override fun onSuccess(o: Long) {
                    if (o == 0L) {
                        CountrySelectActivity.start(activity.currentActivity, 2233)
                    } else if (o > 0L) {
                        // Days are rounded up: 90000 seconds gives days 1, and since 90000 is
                        // greater than 86400 the toast says 2. Exactly 86400 seconds gives 1.
                        val days = o / 86400
                        val roundedDays = if (o > 3600 * days * 24) days + 1L else days
                        activity.showShortToast(String.format(activity.getString(R.string.is_modify_country_code_result_days),
                            roundedDays.toString()))
                    } else {
                        activity.showToastFromResource(R.string.is_modify_country_code_result_other_fail)
                    }
                }

                override fun onError(e: Exception?) {
                    activity.showToastFromResource(R.string.is_modify_country_code_result_other_fail)
                }
            })
        }

        /**
         * Plays or stops the voice signature only when userDomain has an audio URL.
         */
        private fun onVoiceSignClick(activity: PPEditUserInfoActivity, view: View) {
            if (StringUtils2.isNotEmpty(activity.userDomain.audioInfo)) {
                val audioInfo: String = activity.userDomain.audioInfo
                activity.playVoiceSign(audioInfo)
            }
        }

        /**
         * Opens the voice recording screen. The new signature shows up through fetchUserInfo on
         * the next resume.
         */
        private fun onVoiceSignRecordClick(activity: PPEditUserInfoActivity, v: View) {
            PPVoiceSignActivity.start(activity.currentActivity)
        }
    }

    /**
     * Keeps the tapped position and the activity so the matching tile can be removed when the
     * server answers.
     */
    private class PhotoDeleteCallback(private val position: Int, private val activity: PPEditUserInfoActivity) : ResultCallback<Long> {

        override fun onError(e: Exception) {
            activity.showShortToast("删除异常")
        }

        override fun onSuccess(`object`: Long) {
            // Result 1 removes the tile only if the position is still inside the list. Result 2
            // reports that the login has expired, and any other value reports a failed delete.
            if (`object` == 1L) {
                if (position < activity.photoList.size) {
                    activity.photoList.removeAt(position)
                    activity.photoAdapter!!.notifyDataSetChanged()
                    activity.showShortToast("删除成功")
                }
            } else if (`object` == 2L) {
                activity.showShortToast("登录失效，请重新登录")
            } else {
                activity.showShortToast("删除失败")
            }
        }
    }
}
