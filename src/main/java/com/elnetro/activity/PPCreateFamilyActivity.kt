/*
 * Runs the screen where a user applies to create a family. onCreate starts three independent async
 * loads: family member state, the default country for the language, and banners. Each callback
 * fills its own views and fields. The create button works in two steps: the first tap swaps the
 * condition panel for the fill-in form, and the second validates the form and submits it. The
 * cover and country feed the submission through familyCoverUrl and countryCode, which the upload
 * callback, the country lookup and the CityListActivity result set. A successful submission closes
 * the screen and posts MessageEvent(2037) on EventBus.
 */
package com.elnetro.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import callback.ResultCallback
import com.cxd.banner.Banner
import com.cxd.banner.BannerOptions
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.BannerDomain
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.FamilyMemberInfoBean
import com.elnetro.domain.MessageEvent
import com.elnetro.service.cos.COSClient
import com.elnetro.service.cos.COSUploadListener
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.GradientDrawableBuilder
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StatusBarUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.RoundImageView
import org.greenrobot.eventbus.EventBus

/**
 * Holds the form state shared between the async callbacks and the click handler. Cover picking
 * comes from PPPickPicBaseActivity.showCropPicker.
 */
class PPCreateFamilyActivity : PPPickPicBaseActivity(), View.OnClickListener {

    /**
     * Stays -1 until loadMyFamilyMember succeeds. onClick goes ahead only on 0 and shows a toast
     * on 2, so taps made before the load returns, or after it fails, silently do nothing.
     */
    var state = -1
    /**
     * Empty until a cover upload reports success. submitCreateFamily refuses to submit while it is
     * empty, so a pending or failed upload blocks creation.
     */
    var familyCoverUrl: String = ""
    /**
     * Set by loadCountryInfo or by a CityListActivity result. Submission requires a value above 0,
     * so the initial -1 counts as no country chosen.
     */
    var countryCode = -1L
    /**
     * Starts as the launch extra and prefills the invite code field. It is overwritten at
     * submission with the field's current text, so the user's edits win.
     */
    private var bdInviteCode: String = ""

    companion object Launcher {
        /**
         * The extra key must match the one read in onCreate, or the code is lost.
         */
        fun startWithInviteCode(context: Context, BDInviteCode: String) {
            val starter = Intent(context, PPCreateFamilyActivity::class.java)
            starter.putExtra("createagencybdinvitecode", BDInviteCode)
            context.startActivity(starter)
        }
        fun start(context: Context) {
            val starter = Intent(context, PPCreateFamilyActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_yyscreate_family)

        // A missing extra becomes an empty string, which initViews treats as having no invite
        // code.
        bdInviteCode = intent.getStringExtra("createagencybdinvitecode") ?: ""
        initViews()
        setFullScreenMode(false)
        val topBgLp = findViewById<FrameLayout>(R.id.top_bg_layout).layoutParams
        // The header is 220dp minus the status bar. For example, at 3x density with a 72px status
        // bar it is 660 - 72 = 588px. It is set before the first layout pass, so no re-assignment
        // of layoutParams is needed.
        topBgLp.height = DensityUtils.dpToPx(currentActivity, 220f) - StatusBarUtils.getStatusBarHeight(context)

        // No order is required among these calls. Their callbacks can arrive in any sequence
        // because each touches different views and fields.
        loadFamilyInfo()
        loadCountryInfo()
        loadBanners()
    }

    private fun initViews() {
        findViewById<RelativeLayout>(R.id.rl_reward).setBackground(
                GradientDrawableBuilder().cornerRadius(MyUtils.dpToPx(context, 15f)).solidColor(0x1A000000).build()
        )
        val conners = MyUtils.dpToPx(context, 15f)
        findViewById<TextView>(R.id.tv_state).setBackground(GradientDrawableBuilder().cornerRadii(0f, conners, 0f, conners).solidColor(0xFF3BD7B0.toInt()).build())

        findViewById<ImageView>(R.id.iv_back).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_set_cover).setOnClickListener(this)
        findViewById<FrameLayout>(R.id.set_cover_layout).setOnClickListener(this)
        findViewById<TextView>(R.id.tv_create_family).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.mapRL).setOnClickListener(this)

        // The counter shows the current length against 30 after every edit, e.g. "12/30". This
        // watcher only displays the count and does not cut the text.
        findViewById<EditText>(R.id.edt_room_title).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                findViewById<TextView>(R.id.tv_title_length).setText("${findViewById<EditText>(R.id.edt_room_title).text.length}/30")
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // Same counter pattern as the title, against a limit of 300.
        findViewById<EditText>(R.id.edt_room_description).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) {
                findViewById<TextView>(R.id.tv_description_length).setText("${findViewById<EditText>(R.id.edt_room_description).text.length}/300")
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}
        })
        // A passed invite code is prefilled so the user can submit it unchanged or edit it before
        // submitting.
        if(!StringUtils2.isEmpty(bdInviteCode)){
            findViewById<LinearLayout>(R.id.bd_invite_code_layout).visibility = View.VISIBLE
            findViewById<EditText>(R.id.bd_invite_code_content).setText(bdInviteCode)
        } else {
            findViewById<LinearLayout>(R.id.bd_invite_code_layout).visibility = View.VISIBLE
        }
    }

    private fun loadFamilyInfo() {
        // onError leaves state at -1, which leaves the create button without effect.
        FamilyServiceImpl.getInstance().loadMyFamilyMember(object : ResultCallback<FamilyMemberInfoBean> {
            override fun onSuccess(familyMember: FamilyMemberInfoBean?) {
                familyMember?.let {
                    state = it.state
                    findViewById<TextView>(R.id.tv_diamond).text = it.familyCoinForzen.toString()
                    // Picks familyCoinDescAl when the layout is right-to-left, otherwise
                    // familyCoinDescEn.
                    findViewById<TextView>(R.id.tv_rule).text = if (Sheng.getInstance().isRtlLayout) it.familyCoinDescAl else it.familyCoinDescEn
                }
            }
            override fun onError(e: Exception?) {}
        })
    }

    private fun loadCountryInfo() {
        // Supplies a default country, so the countryCode check in submitCreateFamily passes unless
        // the lookup fails and the user never picks a country.
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(object : ResultCallback<ChatRoomInfoDomain> {
            override fun onSuccess(bean: ChatRoomInfoDomain) {
                countryCode = bean.countryCode
                findViewById<TextView>(R.id.countryNameTV).text = bean.country

                // With no flag URL the image view is hidden so no empty slot remains. Otherwise
                // the flag is loaded at 35 by 25.
                if(StringUtils2.isEmpty(bean.countryFlag)) {
                    findViewById<ImageView>(R.id.flagIV).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.flagIV).visibility = View.VISIBLE
                    ImageLoader.getInstance().loadCosImage(currentActivity, 35, 25, bean.countryFlag, findViewById<ImageView>(R.id.flagIV))
                }
            }

            override fun onError(e: Exception) {
            }
        })
    }

    private fun loadBanners() {
        // The banner slot requested depends on layout direction: 24 for right-to-left, 23
        // otherwise.
        val position = if (Sheng.getInstance().isRtlLayout) 24L else 23L
        AccountServiceImpl.getInstance().getBanners(position, object : ResultCallback<List<BannerDomain?>?> {
            override fun onSuccess(banners: List<BannerDomain?>?) {
                // A null or empty list changes nothing, so the banner frame keeps whatever
                // visibility the layout gives it.
                if(banners != null && banners.isNotEmpty()) {
                    findViewById<FrameLayout>(R.id.bannerFL).visibility = View.VISIBLE
                    val options = BannerOptions.Builder()
                            .setCount(banners.size)
                            .setIndicatorSpace(DensityUtils.dpToPx(currentActivity, 5f))
                            .setIndicatorSelectedColor(Color.WHITE)
                            .setIndicatorWidth(DensityUtils.dpToPx(currentActivity, 4f))
                            .setIndicatorHeight(DensityUtils.dpToPx(currentActivity, 4f))
                            .setIndicatorNormalColor(Color.GRAY)
                            .build()
                    // Pages auto-advance every 3000ms with a 1000ms scroll and do not loop. With a
                    // single banner, no indicator is drawn.
                    val banner: Banner = Banner.Builder()
                            .setContext(currentActivity)
                            .setDatas(banners)
                            .setDelayTime(3000)
                            .setScrollDuration(1000)
                            .setIndicatorStyle(if (banners.size == 1) Banner.NONE else Banner.INDICATOR_SELECTED)
                            .setIndicatorPosition(Banner.INDICATOR_BOTTOM_CENTER)
                            .setAutoPlay(true)
                            .setIndicatorOptions(options)
                            .setLoop(false)
                            .setBinder(BannerBinder(this@PPCreateFamilyActivity))
                            .build()
                    // Clearing the frame first keeps a repeated callback from stacking a second
                    // banner on top of the first.
                    findViewById<FrameLayout>(R.id.bannerFL).removeAllViews()
                    findViewById<FrameLayout>(R.id.bannerFL).addView(banner)
                    banner.start()
                }
            }

            override fun onError(e: Exception) {
            }
        })

    }

    /**
     * Only handles request code 1000, which is started by the mapRL click.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 1000 && data != null) {
                // The country name and flag are replaced on every OK result, even when the
                // returned code is missing.
                val countryName = data.getStringExtra("cityName")
                findViewById<TextView>(R.id.countryNameTV).text = countryName

                val flagUrl = data.getStringExtra("flagUrl")
                if(StringUtils2.isEmpty(flagUrl)) {
                    findViewById<ImageView>(R.id.flagIV).visibility = View.GONE
                } else {
                    findViewById<ImageView>(R.id.flagIV).visibility = View.VISIBLE
                    ImageLoader.getInstance().loadCosImage(currentActivity, 35, 25, flagUrl, findViewById<ImageView>(R.id.flagIV))
                }

                // A null or empty code keeps the previous countryCode, so the name shown can
                // differ from the code that is submitted.
                val code = data.getStringExtra("countryCode")
                if(code!=null && code != "") {
                    countryCode = code.toLong()
                }
            }
        }
    }

    /**
     * Dispatches the clicks registered in initViews. The create button's behaviour depends on
     * which panel is visible.
     */
    override fun onClick(v: View?) {
        when(v?.id) {
            R.id.iv_back -> finish()
            R.id.tv_create_family -> {
                // A visible condition panel means the first step. Passing the checks only swaps to
                // the fill-in form, and nothing is sent yet.
                if (findViewById<LinearLayout>(R.id.ll_create_condition).visibility == View.VISIBLE) {
                    val myVip = Sheng.getInstance().getCurrentUser().vip
                    // Any user with vip 0 or higher passes this gate. A negative vip only gets the
                    // not-enough-level toast.
                    if (myVip >= 0) {
                        if(0 == state) {
                            findViewById<LinearLayout>(R.id.ll_create_condition).visibility = View.GONE
                            findViewById<LinearLayout>(R.id.ll_create_fill_in).visibility = View.VISIBLE
                        } else if (2 == state) {
                            showShortToast(getString(R.string.create_family_failed))
                        }
                    } else {
                        showShortToast(currentActivity.getString(R.string.not_enougth_level_to_create_family))
                    }
                } else {
                    // Second step: the same vip and state checks run again before submitting,
                    // since state could have changed between taps.
                    val myVip = Sheng.getInstance().getCurrentUser().vip
                    if (myVip >= 0) {
                        if (0 == state) {
                            submitCreateFamily()
                        } else if (2 == state) {
                            showShortToast(getString(R.string.create_family_failed))
                        }
                    } else {
                        showShortToast(currentActivity.getString(R.string.not_enougth_level_to_create_family))
                        return
                    }
                }
            }
            // Only uploads the picked cover, without previewing it
            R.id.tv_set_cover -> showCropPicker(object : PPPickPicBaseActivity.PickPicListener {
                override fun onPicked(filePath: String?, bitmap: Bitmap?) {
                    if (StringUtils2.isNotEmpty(filePath)) {
                        uploadCover(filePath!!)
                    }
                }

                override fun onError() {}
            })
            // Unlike tv_set_cover, this shows the picked bitmap at once and hides the add icon.
            R.id.set_cover_layout -> showCropPicker(object : PPPickPicBaseActivity.PickPicListener {
                override fun onPicked(filePath: String?, bitmap: Bitmap?) {
                    if (StringUtils2.isNotEmpty(filePath)) {
                        uploadCover(filePath!!)
                        // The preview appears before the upload finishes. It therefore stays
                        // visible even if the upload fails and familyCoverUrl is still empty.
                        findViewById<RoundImageView>(R.id.cover_image).setImageBitmap(bitmap)
                        findViewById<ImageView>(R.id.cover_add).visibility = View.GONE
                    }
                }

                override fun onError() {}
            })
            R.id.mapRL -> {
                val intent = Intent(currentActivity, CityListActivity::class.java)
                startActivityForResult(intent, 1000)
            }
        }
    }

    /**
     * Only a successful upload changes state. If an earlier upload succeeded and a later one
     * fails, the earlier path is still submitted. With two uploads in flight, the one that
     * finishes last wins.
     */
    private fun uploadCover(filePath: String) {
        COSClient.getInstance().uploadImage(filePath, object : COSUploadListener{
            override fun onProgress(progress: Long, max: Long) {
            }

            override fun fileCannotRead() {
            }

            override fun upLoadSuccess(path: String?) {
                path?.let {
                    familyCoverUrl = it
                }
            }

            override fun upLoadFailed(errMsg: String?) {
            }
        })
    }

    /**
     * Fields are checked in a fixed order, and the first empty one stops submission. Every missing
     * field shares one toast, while a missing country has its own message.
     */
    private fun submitCreateFamily() {
        val familyTitle = findViewById<EditText>(R.id.edt_room_title).text.toString()
        val description = findViewById<EditText>(R.id.edt_room_description).text.toString()
        val name = findViewById<EditText>(R.id.name_edit).text.toString()
        val whatsapp = findViewById<EditText>(R.id.whatsapp_edit).text.toString()
        val email = findViewById<EditText>(R.id.email_edit).text.toString()
        val hostnumber = findViewById<EditText>(R.id.host_number_edit).text.toString()
        if (StringUtils2.isEmpty(familyTitle)) {
            showShortToast(getString(R.string.create_family_fill_inform))
            return
        }
        if (StringUtils2.isEmpty(description)) {
            showShortToast(getString(R.string.create_family_fill_inform))
            return
        }
        if (StringUtils2.isEmpty(familyCoverUrl)) {
            showShortToast(getString(R.string.create_family_fill_inform))
            return
        }

        if (StringUtils2.isEmpty(name)) {
            showShortToast(getString(R.string.create_family_fill_inform))
            return
        }

        if (StringUtils2.isEmpty(whatsapp)) {
            showShortToast(getString(R.string.create_family_fill_inform))
            return
        }

        if (StringUtils2.isEmpty(email)) {
            showShortToast(getString(R.string.create_family_fill_inform))
            return
        }

        if (StringUtils2.isEmpty(hostnumber)) {
            showShortToast(getString(R.string.create_family_fill_inform))
            return
        }

        if (countryCode <= 0) {
            showShortToast(getString(R.string.create_family_select_country))
            return
        }

        // Re-reads the field here so that the value typed by the user, not the launch extra, is
        // sent.
        bdInviteCode = findViewById<EditText>(R.id.bd_invite_code_content).text.toString()
        // Disabling the button blocks duplicate requests while the dialog is shown. Both callbacks
        // re-enable it and dismiss the dialog.
        findViewById<TextView>(R.id.tv_create_family).isClickable = false
        DialogHelper.showWaitingDialog(this@PPCreateFamilyActivity, getString(R.string.uploading))
        if (StringUtils2.isNotEmpty(familyCoverUrl)) {
            FamilyServiceImpl.getInstance().createFamily(familyTitle,
                    description, familyCoverUrl, name, "", whatsapp, email, hostnumber, countryCode, bdInviteCode, object : ResultCallback<Int> {
                override fun onSuccess(retCode: Int?) {
                    findViewById<TextView>(R.id.tv_create_family).isClickable = true
                    DialogHelper.cancelWaitingDialog()
                    // Return code 1 is the only success. Codes 3, 11, 15, 25 and 12 each map to
                    // their own string resource.
                    if (retCode != null && retCode.toInt() == 1) {
                        finish()
                        showShortToast(getString(R.string.agency_create_successful_application))
                        // Posting event 2037 lets other subscribed screens react to the new
                        // application after this one finishes.
                        EventBus.getDefault().post(MessageEvent(2037))

                    } else if (retCode != null && retCode.toInt() == 3) {
                        showShortToast(getString(R.string.create_family_failed))
                    } else if (retCode != null && retCode.toInt() == 11) {         //图片不合规范
                        showShortToast(getString(R.string.picture_violation))
                    } else if (retCode != null && retCode.toInt() == 15) {
                        showShortToast(getString(R.string.peplive_db_invite_code_create_agency_result_two))
                    } else if (retCode != null && retCode.toInt() == 25) {         //请先选择国家地区
                        showShortToast(getString(R.string.create_family_select_country))
                    } else if (retCode != null && retCode.toInt() == 12) {
                        showShortToast(getString(R.string.peplive_db_invite_code_create_agency_result_one))
                    } else {
                        // Any other code, including null, shows its raw value, e.g. "Failed
                        // code:7" or "Failed code:null".
                        showShortToast("" + ("Failed code:${retCode}"))
                    }
                }

                // A network or service error only logs the trace. The user gets no message, but
                // the button works again.
                override fun onError(e: Exception?) {
                    findViewById<TextView>(R.id.tv_create_family).isClickable = true
                    DialogHelper.cancelWaitingDialog()
                    e?.printStackTrace()
                }
            })
        } else {
            findViewById<TextView>(R.id.tv_create_family).isClickable = true
        }
    }

    /**
     * Fills each banner page with a rounded image, centred and as wide as the screen minus 25dp.
     */
    class BannerBinder(private val activity: PPCreateFamilyActivity) : com.cxd.banner.BannerBinder<RelativeLayout, BannerDomain> {
        override fun bindView(layout: RelativeLayout, bean: BannerDomain, position: Int) {
            // For example, a 1080px screen at 3x density gives 1080 - 75 = 1005px, which is also
            // the width requested from the loader.
            val lyW: Int = MyUtils.getScreenWidthPx(activity.currentActivity) - DensityUtils.dpToPx(activity.currentActivity, 25f)
            val bg = RoundImageView(activity.currentActivity, 2)
            val param = RelativeLayout.LayoutParams(lyW, RelativeLayout.LayoutParams.MATCH_PARENT)
            param.addRule(RelativeLayout.CENTER_IN_PARENT)
            bg.layoutParams = param
            bg.setRadius(DensityUtils.dpToPx(activity.currentActivity, 32.5f))
            bg.scaleType = ImageView.ScaleType.CENTER_CROP
            layout.addView(bg)
            // The image is requested at the page width and 65dp tall. CENTER_CROP fills the view
            // from whatever size comes back.
            ImageLoader.getInstance().loadCosPixelsAuto(activity.currentActivity,
                lyW, DensityUtils.dpToPx(activity.currentActivity, 65f), bean.imgUrl2, bg)

            // The click goes to the shared banner handler built from the bean, so each page acts
            // according to its own data.
            layout.setOnClickListener(MyUtils.createBannerClickListener(activity.currentActivity, bean))

        }

        /**
         * Nothing depends on which page is showing.
         */
        override fun onPageSelected(position: Int) {}
    }

}
