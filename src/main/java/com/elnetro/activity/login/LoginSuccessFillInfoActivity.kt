/*
 * Collects the profile a newly logged-in user must complete (nickname, head photo, gender and
 * country) and submits it with AccountServiceImpl.editProfileWithCountry. Head photos come from a
 * grid of server-supplied default heads, the camera, Matisse, the legacy pick intent or the
 * Android 13 photo picker. Every non-default image passes through cropImage and then
 * onActivityResult, and ends in a COS upload whose id becomes headUrl. The fields headChosen,
 * headUrl, sex and countryCode are filled by these callbacks and checked together in submitInfo.
 * After a successful save, a chain of service calls decides whether the user lands in the main
 * tabs, a chat room or the register guide.
 */
package com.elnetro.activity.login

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.MediaStore
import android.text.InputFilter
import android.text.Spanned
import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.facebook.Profile
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.CountrySelectActivity
import com.elnetro.activity.PPBaseActivity
import com.elnetro.activity.PPCropSquareActivity
import com.elnetro.activity.PPMainTabNewActivity
import com.elnetro.activity.PPRegisterGuideActivity
import com.elnetro.adapter.BaseListAdapter
import com.elnetro.adapter.CommonViewHolder
import com.elnetro.cityadaper.widget.WheelView
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.SSDictionaryModelDomain
import com.elnetro.domain.SwitchBean
import com.elnetro.domain.UserDomain
import com.elnetro.service.cos.COSClient
import com.elnetro.service.cos.COSUploadListener
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.FileLog
import com.elnetro.utils.GlideImageLoader
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.AutoMirroredImageView
import com.elnetro.widget.CircleImageView
import com.elnetro.widget.CustomToast
import com.elnetro.widget.FixGridLayoutManager
import com.elnetro.widget.ResizableDialog
import com.zhihu.matisse.MimeType
import com.zhihu.matisse.internal.entity.CaptureStrategy
import callback.ResultCallback
import crop.CropBuilder
import app.media.SystemMessageManager
import permission.PermissionHelper
import com.zhihu.matisse.Matisse
import wheel.ArrayWheelAdapter

import org.greenrobot.eventbus.EventBus

import java.io.File
import java.io.Serializable

class LoginSuccessFillInfoActivity : PPBaseActivity(), View.OnClickListener {
    /**
     * Set only from the country picker result (request 1000); submitInfo refuses to send while it
     * is null or empty.
     */
    private var countryCode: String? = null
    private var nickname: String? = null
    /**
     * Holds either a COS upload id from uploadHeadPhoto or the file1 of a default head; the last
     * writer wins.
     */
    private var headUrl: String? = null
    private lateinit var mHeadPhotoDialog: ResizableDialog
    private lateinit var mSexDialog: ResizableDialog
    private var defHeadsView: View? = null
    private var sexSureButton: Button? = null
    private var sexLastIcon: ImageView? = null
    private var sexWheel: WheelView? = null
    private var cancelButton: Button? = null
    private var changeHeadLayout: RelativeLayout? = null
    /**
     * The default head whose check mark the grid shows; cleared when an uploaded photo replaces
     * it.
     */
    private var selectedDefHead: SSDictionaryModelDomain? = null
    /**
     * Becomes true on a successful upload, a tap on a default head, or a non-empty default-head
     * list; submitInfo needs it.
     */
    private var headChosen = false
    /**
     * Together with useSystemPicker, this picks the gallery to use while no gallery method has
     * been stored yet; openMatisse and openSystemPicker each set the pair to the opposite state.
     */
    private var useMatisse = false
    /**
     * 0 and 1 are the two genders (wheel index or rlSex0/rlSex1), and 2 means none chosen yet;
     * submitInfo rejects 2.
     */
    private var sex = 2
    /**
     * Shared by the default-head adapter, its item decoration and its click listener, so all three
     * see the same list after each refetch.
     */
    private val defHeadsData: ArrayList<SSDictionaryModelDomain> = ArrayList()
    private val genderList = MyUtils.getStringArrayResource(R.array.gender_list)
    private val defaultInfo = ""
    /**
     * Sent as the info argument of editProfileWithCountry; nothing here changes it from empty.
     */
    private var extraInfo = ""
    private var useSystemPicker = true


    /**
     * initViews only attaches listeners that read mHeadPhotoDialog when clicked, so it can run
     * before initHeadDialog assigns that lateinit field.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_thrid_fill_info)
        setTransparentStatusBar(true)
        initViews()
        fillNicknameFromThirdParty()
        initSexDialog()
        initHeadDialog()
        initData()
    }

    /**
     * Builds the bottom gender dialog whose wheel lists genderList; the wheel index becomes sex
     * only when the confirm button is pressed.
     */
    private fun initSexDialog() {
        mSexDialog = ResizableDialog(this@LoginSuccessFillInfoActivity, R.style.send_gift_dialog)
        mSexDialog.setContentView(R.layout.dialog_edit_match_info_gender)
        mSexDialog.window!!.setWindowAnimations(R.style.AnimBottom)
        mSexDialog.setGravityPosition(0)
        mSexDialog.setCanceledOnTouchOutside(true)
        mSexDialog.setWidthRatio(0.0)
        mSexDialog.setHeight2(210f)
        mSexDialog.applyLayoutParams()
        sexLastIcon = mSexDialog.findViewById(R.id.ivEditMatchInfoGenderLast)
        sexNextIcon = mSexDialog.findViewById(R.id.ivEditMatchInfoGenderNext)
        sexSureButton = mSexDialog.findViewById<View>(R.id.btnUserSexSure) as Button
        sexSureButton!!.text = resources.getString(R.string.edit_match_info_done)
        sexWheel = mSexDialog.findViewById(R.id.wvDialogSex)
        val mAdapter = ArrayWheelAdapter(currentActivity, genderList)
        sexWheel!!.setViewAdapter(mAdapter)
        sexWheel!!.setVisibleItems(0)
        sexWheel!!.setCurrentItem(0)
        sexLastIcon!!.setOnClickListener(this)
        sexNextIcon!!.setOnClickListener(this)
        sexSureButton!!.setOnClickListener(this)
    }

    /**
     * Pre-fills the nickname box from the stored login method. Method 5 reads the Facebook SDK's
     * current Profile and does nothing when it is null. Method 6 reads getGoogleDomain's nickname.
     * Any other method leaves the box empty.
     */
    private fun fillNicknameFromThirdParty() {
        val loginModel = SharedPrefUtils.getLoginMethod()
        when (loginModel) {
            5 -> {
                val profile = Profile.getCurrentProfile()
                if (null != profile) {
                    findViewById<EditText>(R.id.edit_username).setText(profile.name)
                }
            }

            6 -> {
                val googleDomain = SharedPrefUtils.getGoogleDomain()
                findViewById<EditText>(R.id.edit_username).setText(googleDomain.getNickName())
            }
        }
    }


    /**
     * Turns the crop output carried in data into a file path and uploads it; a missing output uri
     * is ignored, and path or upload exceptions are only printed.
     */
    private fun onPickedImage(data: Intent) {
        val uri = CropBuilder.getOutput(data)
        if (uri != null) {
            try {
                val path = MyUtils.getFilePathFromUri(currentActivity, uri)
                uploadHeadPhoto(path)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Shows a waiting dialog, uploads the file to COS and reports the elapsed milliseconds to
     * FileLog. On a read failure or upload failure it cancels the dialog and shows a toast. On
     * success with a non-null id it updates the head state on the UI thread.
     */
    private fun uploadHeadPhoto(imgPath: String?) {
        DialogHelper.showWaitingDialog(this@LoginSuccessFillInfoActivity, "uploading...")
        val upLoadStartTime = System.currentTimeMillis()
        COSClient.getInstance().uploadImage(imgPath, object : COSUploadListener {
            override fun fileCannotRead() {
                DialogHelper.cancelWaitingDialog()
                showShortToast("文件不可用")
            }

            override fun upLoadFailed(msg: String) {
                DialogHelper.cancelWaitingDialog()
                showShortToast(msg)
            }

            override fun upLoadSuccess(uploadId: String?) {
                DialogHelper.cancelWaitingDialog()
                FileLog.getInstance().logInfo("uploadPhoto " + (System.currentTimeMillis() - upLoadStartTime).toString() + " ms")
                if (uploadId != null) {
                    currentActivity.runOnUiThread {
                        headChosen = true
                        headUrl = uploadId
                        // Clearing the default selection keeps the grid's check mark from pointing
                        // at a head that is no longer headUrl.
                        selectedDefHead = null
                        ImageLoader.getInstance().loadWithError(currentActivity, uploadId, R.drawable.chat_album, findViewById<CircleImageView>(R.id.iv_user_head))
                    }
                } else {
                    showShortToast(getString(R.string.tips_uploading_failed))
                }
            }

            override fun onProgress(progress: Long, total: Long) {}
        })

    }

    /**
     * Crops to a 1:1 square inside PPCropSquareActivity and always writes to the same cropped.png
     * in the cache directory, so each crop overwrites the previous one. The source must be
     * non-null, because the !! throws otherwise.
     */
    private fun cropImage(source: Uri?) {
        val destination = Uri.fromFile(File(this.cacheDir, "cropped.png"))
        CropBuilder.of(source!!, destination).withAspectRatio(1F, 1F).withActivityClass(PPCropSquareActivity::class.java).start(this)
    }

    private var sexNextIcon: ImageView? = null

    /**
     * Handles both dialogs' buttons and two entry views registered by raw id. The arrows move the
     * two-item wheel to index 0 or 1 and return early when the wheel is already there.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.ivEditMatchInfoGenderLast -> {
                if (sexWheel!!.currentItem == 0) {
                    return
                }
                sexWheel!!.setCurrentItem(0)
            }

            R.id.ivEditMatchInfoGenderNext -> {
                if (sexWheel!!.currentItem == 1) {
                    return
                }
                sexWheel!!.setCurrentItem(1)
            }

            R.id.btnUserSexSure -> {
                // The wheel index is stored as sex directly, so wheel item 0 gives sex 0 and item
                // 1 gives sex 1.
                sex = sexWheel!!.currentItem
                mSexDialog.dismiss()
            }

            // gender entry
            2131298405 -> {
                // The wheel dialog opens only while sex is still 2; once a gender is set, a tap
                // shows the tips_gender toast instead.
                if (sex == 2) {
                    mSexDialog.show()
                } else {
                    showShortToast(getString(R.string.tips_gender))
                }
            }


            R.id.btn_user_album -> {
                // API 33 and above ask for the media permissions, and older versions ask for
                // READ_EXTERNAL_STORAGE.
                val request = if (Build.VERSION.SDK_INT >= 33) {

                    listOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                } else {

                    listOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                }

                PermissionHelper.with(this).permissions(request).request { allGranted, _, _ ->
                    if (allGranted || isAndroid13OrLater()) {
                        if (isAndroid13OrLater()) {

                            val pickerIntent = Intent(MediaStore.ACTION_PICK_IMAGES)

                            currentActivity.startActivityForResult(pickerIntent, 100037)

                            mHeadPhotoDialog.dismiss()
                        } else {

                            // With no stored method (-1), the flags decide. useSystemPicker starts
                            // true, so the first tap opens Matisse, which flips the flags so the
                            // next tap opens the system picker, and so on alternately. A stored 2
                            // always uses the system picker, and any other stored value uses
                            // Matisse.
                            if (SharedPrefUtils.getJalleryVisitMethod() == -1) {

                                if (useSystemPicker) {
                                    openMatisse()
                                } else if (useMatisse) {

                                    openSystemPicker()

                                }
                            } else if (SharedPrefUtils.getJalleryVisitMethod() == 2) {
                                openSystemPicker()
                            } else {
                                openMatisse()
                            }
                        }
                    }
                }
            }

            // The head dialog is dismissed before the permission request. On API levels below M no
            // runtime request is made and the camera opens at once.
            R.id.btn_user_camera -> {
                mHeadPhotoDialog.dismiss()

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    val permissionsToRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {

                        listOf(
                            Manifest.permission.READ_MEDIA_IMAGES,
                            Manifest.permission.CAMERA)
                    } else {

                        listOf(
                            Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.CAMERA,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE
                        )
                    }

                    PermissionHelper.with(this)
                        .permissions(permissionsToRequest)
                        .request { allGranted, _, _ ->
                            if (allGranted) {
                                openCamera()
                            }
                        }
                } else {
                    openCamera()
                }

            }

            // head photo entry
            2131297793 -> {
                // The dialog is rebuilt before each show. That also refetches the default heads,
                // and a non-empty reply reselects the first entry as headUrl, replacing any
                // earlier choice.
                if (!mHeadPhotoDialog.isShowing) {
                    initHeadDialog()
                    cancelButton!!.visibility = View.VISIBLE
                    mHeadPhotoDialog.show()
                }
            }

            R.id.btn_user_cancel -> if (mHeadPhotoDialog.isShowing) {
                mHeadPhotoDialog.dismiss()
            }

        }
    }

    /**
     * Opens Matisse for a single image with in-picker capture off. The selection comes back under
     * request 10035, where its first path is uploaded without cropping.
     */
    private fun openMatisse() {

        useMatisse = true

        useSystemPicker = false

        Matisse.from(this)
            .choose(MimeType.ofImage(), false)
            .countable(true)
            .showSingleMediaType(false)
            .capture(false)
            .maxSelectable(1)
            .gridExpectedSize(MyUtils.dpToPxGlobal(130f))
            .captureStrategy(
                CaptureStrategy(
                    true,
                    "com.elnetro.fileprovider"
                )
            )
            .restrictOrientation(1)
            .thumbnailScale(0.85f)
            .imageEngine(GlideImageLoader())
            .originalEnable(false)
            .maxOriginalSize(10)
            .forResult(10035)

        mHeadPhotoDialog.dismiss()
    }

    /**
     * Launches the legacy pick intent for images under request 3001 only when
     * queryIntentActivities finds at least one handler. Otherwise, or if the query throws, it
     * shows a toast. The head dialog is dismissed in every case.
     */
    private fun openSystemPicker() {

        useMatisse = false

        useSystemPicker = true

        val systemPickerIntent = Intent("android.intent.action.PICK", null)
        systemPickerIntent.setDataAndType(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            "image/*"
        )

        systemPickerIntent.resolveActivity(this@LoginSuccessFillInfoActivity.packageManager)
        try {
            val resolveInfoList: List<ResolveInfo> =
                this@LoginSuccessFillInfoActivity.packageManager.queryIntentActivities(
                    systemPickerIntent,
                    1
                )
            if (resolveInfoList.size > 0) {
                startActivityForResult(systemPickerIntent, 3001)
            } else {
                showShortToast(
                    "您的设备没有安装可识别的文件管理器哦，请安装后再试~"
                )
            }
        } catch (e: Exception) {
            showShortToast("无法进入文件管理器")
        }
        mHeadPhotoDialog.dismiss()
    }

    /**
     * The capture app writes to UrlConfig.HEAD_PATH through a file uri, and the 3002 result reads
     * that same path back for cropping. Without a camera feature nothing launches, but the dialog
     * is still dismissed.
     */
    fun openCamera() {
        if (packageManager.hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            val intent1 = Intent("android.media.action.IMAGE_CAPTURE")
            val outputFile1 = File(UrlConfig.HEAD_PATH)

            val fileUri1 =
                Uri.fromFile(outputFile1)
            intent1.putExtra(MediaStore.EXTRA_OUTPUT, fileUri1)
            this.startActivityForResult(intent1, 3002)
        }

        mHeadPhotoDialog.dismiss()
    }

    private fun isAndroid13OrLater(): Boolean {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU // TIRAMISU 是 Android 13 (API 33) 的代号
    }

    /**
     * Creates the head dialog, wires its camera, album and cancel buttons, and builds a
     * four-column grid of default heads backed by defHeadsData. It then asks the server for the
     * USER_PROFILE_PATH_DEFAULT dictionary. Errors from that request are ignored, so the grid
     * stays as it was.
     */
    private fun initHeadDialog() {
        mHeadPhotoDialog =
            ResizableDialog(context, R.style.send_gift_dialog)
        mHeadPhotoDialog.setContentView(R.layout.dialog_user_info_head)
        mHeadPhotoDialog.window!!.setWindowAnimations(R.style.AnimBottom)
        mHeadPhotoDialog.setGravityPosition(0)
        mHeadPhotoDialog.setCanceledOnTouchOutside(true)
        mHeadPhotoDialog.setWidthRatio(0.0)
        mHeadPhotoDialog.setHeight2(-2f)
        mHeadPhotoDialog.applyLayoutParams()
        changeHeadLayout = mHeadPhotoDialog.findViewById(R.id.change_header_img)
        defHeadsView = mHeadPhotoDialog.findViewById(R.id.def_heads)
        val recyclerDefH = mHeadPhotoDialog.findViewById<View>(R.id.recyclerDefH) as RecyclerView

        defHeadsView!!.visibility = View.VISIBLE
        cancelButton = mHeadPhotoDialog.findViewById<View>(R.id.btn_user_cancel) as Button
        val mCancelNickNameButton = mHeadPhotoDialog.findViewById<View>(R.id.btn_user_camera) as Button
        val mCancelAlterHeadButton = mHeadPhotoDialog.findViewById<View>(R.id.btn_user_album) as Button
        mCancelNickNameButton.setOnClickListener(this)
        mCancelAlterHeadButton.setOnClickListener(this)
        cancelButton!!.setOnClickListener(this)
        val mReciAdapter: BaseListAdapter<SSDictionaryModelDomain> = object :
            BaseListAdapter<SSDictionaryModelDomain>(currentActivity, defHeadsData) {
            override fun bindItem(
                holder: CommonViewHolder,
                position: Int,
                item: SSDictionaryModelDomain
            ) {
                val img = holder.getImageView(R.id.img)
                val check = holder.getImageView(R.id.check)
                // The check mark is shown by comparing each item with selectedDefHead, so only the
                // selected item gets it after notifyDataSetChanged.
                ImageLoader.getInstance().loadCosImageSized(context, 78, 78, R.drawable.default_head_img, img, item.file1)
                if (selectedDefHead == item) {
                    check.visibility = View.VISIBLE
                } else {
                    check.visibility = View.GONE
                }
            }

            override fun getItemLayoutId(viewType: Int): Int {
                return R.layout.item_def_head_layout
            }
        }
        recyclerDefH.adapter = mReciAdapter
        recyclerDefH.layoutManager = FixGridLayoutManager(currentActivity, 4)
        val w = MyUtils.getScreenWidthPx(currentActivity)
        val scrollBarW = MyUtils.dpToPxGlobal(312f)
        // Four columns each get left and right padding of space, which makes eight gaps. For
        // example, a 1080 px screen with 936 px for the 312 dp gives (1080 - 936) / 8 = 18 px per
        // side.
        val space = (w - scrollBarW) / 8
        recyclerDefH.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top =
                    DensityUtils.dp2px(currentActivity, 15f)
                outRect.left = space
                outRect.right = outRect.left
                val layoutParams: RecyclerView.LayoutParams =
                    view.layoutParams as RecyclerView.LayoutParams
                // Rows are position / 4. With 10 heads, the last index 9 is row 2, so positions 8
                // and 9 get the 15 dp bottom margin as well as the 15 dp top margin every item
                // has.
                val mPosition: Int = layoutParams.viewLayoutPosition
                // extra bottom space for the last row
                if ((defHeadsData.size - 1) / 4 == mPosition / 4) {
                    outRect.bottom =
                        DensityUtils.dp2px(currentActivity, 15f)
                }
            }
        })
        if (mReciAdapter != null) {
            // A tap makes that default head the avatar immediately and redraws the grid so the
            // check mark moves to it.
            mReciAdapter.setOnItemClickListener { v, position ->
                headChosen = true
                val bean = defHeadsData[position]
                headUrl = bean.file1
                ImageLoader.getInstance().loadWithError(currentActivity, headUrl, R.drawable.chat_album, findViewById<CircleImageView>(R.id.iv_user_head))
                selectedDefHead = bean
                recyclerDefH.adapter?.notifyDataSetChanged()
            }
        }
        AccountServiceImpl.getInstance()
            .getDictionaryByEnum("USER_PROFILE_PATH_DEFAULT", object : ResultCallback<List<SSDictionaryModelDomain>> {
                override fun onSuccess(result: List<SSDictionaryModelDomain>) {
                    // The list is replaced rather than appended, so a rebuilt dialog does not show
                    // duplicate heads.
                    defHeadsData.clear()
                    defHeadsData.addAll(result)
                    recyclerDefH.adapter?.notifyDataSetChanged()
                    if (!defHeadsData.isEmpty()) {
                        headChosen = true
                        val bean = defHeadsData[0]
                        headUrl = bean.file1
                        selectedDefHead = bean
                        ImageLoader.getInstance().loadWithError(currentActivity, headUrl, R.drawable.chat_album, findViewById<CircleImageView>(R.id.iv_user_head))
                    }
                }
                override fun onError(e: Exception?) {

                }
            })

    }

    /**
     * Checks, in order, a non-empty nickname, a chosen head, a country code and a gender other
     * than 2, stopping with a toast at the first failure. The next button is disabled until a
     * callback finishes, so repeated taps cannot send a second request.
     */
    private fun submitInfo() {
        nickname = findViewById<EditText>(R.id.edit_username).text.toString()
        if (nickname.isNullOrEmpty()) {
            CustomToast.showShort(getString(R.string.edit_info_no_nick))
            return
        }
        if (!headChosen) {
            CustomToast.showShort(getString(R.string.edit_info_not_complete))
            return
        }
        if (countryCode.isNullOrEmpty()) {
            CustomToast.showShort(getString(R.string.edit_info_not_complete))
            return
        }
        if (sex == 2) {
            CustomToast.showShort(getString(R.string.edit_info_not_complete))
            return
        }
        findViewById<TextView>(R.id.next).isEnabled = false
        AccountServiceImpl.getInstance().editProfileWithCountry(nickname, headUrl, "", sex, extraInfo, "", "", 0, countryCode, object : ResultCallback<UserDomain> {
            override fun onSuccess(result: UserDomain) {
                // The saved server values are copied field by field onto the shared current user,
                // which is then returned as the RESULT_OK extra "back" and passed to
                // SystemMessageManager.switchUser.
                var currentUser = Sheng.getInstance().getCurrentUser()
                currentUser.setProfilePath(result.profilePath)
                currentUser.setNickname(result.nickname)
                currentUser.setSex(result.sex)
                currentUser.setBirthday(result.birthday)
                currentUser.setAge(result.age)
                currentUser.setInfo(result.info)
                currentUser.setAudioInfo(result.audioInfo)
                currentUser.setAudioDuration(result.audioDuration)
                currentUser.setCountryCode(result.countryCode)
                val intent = Intent()
                intent.putExtra("back", currentUser as Serializable)
                setResult(Activity.RESULT_OK, intent)
                SystemMessageManager.getInstance().switchUser(currentUser)
                var event = MessageEvent(2004)
                EventBus.getDefault().post(event)

                // Each branch below re-enables next and cancels the waiting dialog before it
                // navigates or stops, so the screen is usable again if it stays open.
                AccountServiceImpl.getInstance().getTypeOneId(object : ResultCallback<Long?> {
                    override fun onError(e: Exception?) {
                        DialogHelper.cancelWaitingDialog()
                        findViewById<TextView>(R.id.next).isEnabled = true
                    }

                    override fun onSuccess(result: Long?) {
                        // A non-null id other than -1 opens the main tabs straight into that chat
                        // room. Anything else opens the register guide while the guide switch is
                        // on, else (or on an error) the plain main tabs.
                        if (result != null && result != -1L) {
                            DialogHelper.cancelWaitingDialog()
                            findViewById<TextView>(R.id.next).isEnabled = true

                            PPMainTabNewActivity.startWithChatRoom(currentActivity, result)
                            finish()
                        } else {
                            AccountServiceImpl.getInstance().getSwitchConfig(object : ResultCallback<SwitchBean> {
                                override fun onSuccess(bean: SwitchBean?) {
                                    findViewById<TextView>(R.id.next).isEnabled = true
                                    DialogHelper.cancelWaitingDialog()
                                    // A null bean counts as switched off, and so does a failed
                                    // switch request, so both open the main tabs.
                                    if (bean != null && bean.isState) {

                                        PPRegisterGuideActivity.start(currentActivity)
                                        finish()
                                    } else {

                                        PPMainTabNewActivity.start(currentActivity)
                                        finish()
                                    }
                                }

                                override fun onError(e: Exception?) {
                                    DialogHelper.cancelWaitingDialog()
                                    findViewById<TextView>(R.id.next).isEnabled = true

                                    PPMainTabNewActivity.start(currentActivity)
                                    finish()
                                }
                            })
                        }
                    }
                })
            }

            // A failed save keeps the user on this screen with the button enabled again so they
            // can retry.
            override fun onError(e: Exception) {
                findViewById<TextView>(R.id.next).isEnabled = true
                DialogHelper.cancelWaitingDialog()
            }
        })
    }


    /**
     * The skip action leaves only when getRedPointCount returns 1. Any other count, or an error,
     * keeps the user on this screen with no message.
     */
    private fun skipToMain() {
        AccountServiceImpl.getInstance().getRedPointCount(object : ResultCallback<Int> {
            override fun onError(e: Exception?) {}
            override fun onSuccess(result: Int) {
                val b: Int = (result as Number).toInt()
                if (b == 1) {
                    PPMainTabNewActivity.start(currentActivity)

                    finish()
                }
            }
        })
    }

    /**
     * Seeds sex from the current user, so a user whose stored sex is 0 or 1 already passes the
     * gender check in submitInfo. It also wires the back, head, submit, skip and country entries.
     */
    private fun initViews() {
        sex = Sheng.getInstance().currentUser.sex
        findViewById<AutoMirroredImageView>(R.id.iv_back).setOnClickListener {
            startActivity(Intent(this@LoginSuccessFillInfoActivity, PPLoginInputPhoneActivity::class.java))
            finish()
        }
        findViewById<TextView>(R.id.next).background = GradientDrawableBuilder().setColor(-11981).setCornerRadius(
            MyUtils.dpToPxGlobal(28f)).setOrientation(GradientDrawable.Orientation.LEFT_RIGHT).build()
        findViewById<CircleImageView>(R.id.iv_user_head).setOnClickListener{
            mHeadPhotoDialog.show()
        }
        findViewById<ImageView>(R.id.iv_set_head_img).setOnClickListener{
            mHeadPhotoDialog.show()
        }
        findViewById<TextView>(R.id.next).setOnClickListener {
            submitInfo()
        }
        findViewById<TextView>(R.id.jump_over).setOnClickListener {
            skipToMain()
        }
        findViewById<RelativeLayout>(R.id.tv_country).setOnClickListener{
            CountrySelectActivity.start(currentActivity, 1000)
        }
        //修改性别
        findViewById<RelativeLayout>(R.id.rlSex0).setOnClickListener{
            sex = 0
            findViewById<ImageView>(R.id.sex1).setImageResource(R.drawable.sex1_0)
            findViewById<ImageView>(R.id.sex2).setImageResource(R.drawable.sex0_1)
        }
        findViewById<RelativeLayout>(R.id.rlSex1).setOnClickListener{
            sex = 1
            findViewById<ImageView>(R.id.sex1).setImageResource(R.drawable.sex1_1)
            findViewById<ImageView>(R.id.sex2).setImageResource(R.drawable.sex0_0)
        }
        findViewById<TextView>(R.id.sex1tv).isSelected = false
        findViewById<TextView>(R.id.sex2tv).isSelected = true
        // Caps the nickname at 30 chars. For example, with 28 chars present and a 5-char paste,
        // retained = 30 - (28 - 0) = 2, so only the first two pasted chars are kept. If the second
        // of them is a high surrogate it is dropped, so a surrogate pair is never split. When no
        // room is left, the input is refused with a toast.
        findViewById<EditText>(R.id.edit_username).filters = arrayOf(object : InputFilter {
            private val maxLength = 30
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val retained = maxLength - (dest.length - (dend - dstart))
                if (retained <= 0) {
                    val toastText =
                        String.format(getString(R.string.cannot_exceed_xx_characters), maxLength)
                    showShortToast(toastText)
                    return ""
                } else if (retained >= end - start) {
                    return null
                } else {
                    var keep = retained + start
                    if (Character.isHighSurrogate(source[keep - 1])) {
                        --keep
                        // When the only char that would fit is a high surrogate, keep falls back
                        // to start and nothing is inserted.
                        return if (keep == start) "" else source.subSequence(start, keep)
                    } else {
                        return source.subSequence(start, keep)
                    }

                }
            }
        })
    }


    private fun initData() {
    }

    /**
     * Only RESULT_OK results are handled. Requests 3001, 3002 and 100037 go to cropImage, and the
     * crop result under 69 goes to onPickedImage. A Matisse pick (10035) is uploaded uncropped.
     * 3001 and 10035 also record which gallery worked, as 2 or 1, for the album button.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                3001 -> {
                    cropImage(data?.data)
                    SharedPrefUtils.setJalleryVisitMethod(2)
                }

                3002 -> {
                    val sdcard = File(UrlConfig.HEAD_PATH)
                    val uri1 = Uri.fromFile(sdcard)
                    cropImage(uri1)
                }


                10035 -> {
                    // Matisse returns a list of paths, and only the first is used because
                    // maxSelectable is 1.
                    uploadHeadPhoto(Matisse.obtainPathResult(data)[0])
                    SharedPrefUtils.setJalleryVisitMethod(1)
                }
                1000 -> {
                    // The country picker returns the name, code and an optional flag url. An empty
                    // flag url hides the flag view rather than leaving an old flag visible.
                    findViewById<TextView>(R.id.mTVCountry).text = data?.getStringExtra("cityName")
                    countryCode = data?.getStringExtra("countryCode")
                    var flagUrl = data?.getStringExtra("flagUrl")
                    if (StringUtils2.isEmpty(flagUrl)) {
                        findViewById<ImageView>(R.id.flagIV).visibility = View.GONE
                    } else {
                        findViewById<ImageView>(R.id.flagIV).visibility = View.VISIBLE
                        ImageLoader.getInstance().loadCosImage(
                            currentActivity,
                            40,
                            28,
                            flagUrl,
                            findViewById<ImageView>(R.id.flagIV)
                        )
                    }
                }

                69 -> if (data != null) {
                    onPickedImage(data)
                }


                100037 -> {
                    if (data == null) {
                        return
                    }
                    cropImage(data.data)
                }
            }
        }
    }

    /**
     * The back key is consumed and routed through onBackPressed, so both back paths end on
     * PPLoginInputPhoneActivity.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPressed()
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Like the back arrow in initViews, leaving this screen sends the user to
     * PPLoginInputPhoneActivity and finishes it.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        startActivity(Intent(this@LoginSuccessFillInfoActivity, PPLoginInputPhoneActivity::class.java))
        finish()

    }


    companion object {
        /**
         * Only intent1 is started, so this opens LoginSuccessFillInfoActivity with no extras.
         */
        fun start(context: Context) {
            val intent0 = Intent(context, PPRegisterGuideActivity::class.java)
            val intent1 = Intent(context, LoginSuccessFillInfoActivity::class.java)
            val intent2 = Intent(context, PPMainTabNewActivity::class.java)
            context.startActivity(intent1)
        }
    }
}
