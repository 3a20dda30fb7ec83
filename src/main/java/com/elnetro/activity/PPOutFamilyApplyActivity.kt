package com.elnetro.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.domain.FamilyInfoBean
import com.elnetro.service.impl.FamilyServiceImpl
import com.elnetro.utils.ChatMessageSender
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils

/**
 * Asks the family head to let the user leave the family. The screen shows the family; confirm
 * sends the leave application to the head's account as a private message (the same form as a
 * join application) and closes the screen. Until the family has loaded, confirm only retries
 * loading it, because the message carries the family's name.
 */
class PPOutFamilyApplyActivity : PPBaseActivity() {

    private var familyId: Long = 0
    private var headAccount: String? = null
    private var familyInfo: FamilyInfoBean? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_out_family_apply)
        setFullScreenMode(false)
        findViewById<View>(R.id.statusView).layoutParams.height = MyUtils.getStatusBarHeightReflect(this)

        familyId = intent.getLongExtra(EXTRA_FAMILY_ID, 0L)
        headAccount = intent.getStringExtra(EXTRA_ACCOUNT)

        findViewById<View>(R.id.iv_back).setOnClickListener { finish() }
        findViewById<View>(R.id.tv_confirm).setOnClickListener { sendApply() }
        loadFamily()
    }

    private fun loadFamily() {
        FamilyServiceImpl.getInstance().loadFamilyInfo(familyId, object : ResultCallback<FamilyInfoBean> {
            override fun onSuccess(bean: FamilyInfoBean?) {
                if (bean == null || isFinishing) return
                familyInfo = bean
                findViewById<TextView>(R.id.tv_family_name).text = bean.titile
                ImageLoader.getInstance().loadCosImage(this@PPOutFamilyApplyActivity, 92, 92, bean.familyCover,
                    findViewById<ImageView>(R.id.iv_family_cover))
            }

            override fun onError(e: Exception?) {
            }
        })
    }

    private fun sendApply() {
        val info = familyInfo
        if (info == null) {
            loadFamily()
            return
        }
        ChatMessageSender.sendOutFamilyApply(familyId, headAccount, info.titile)
        finish()
    }

    companion object {
        private const val EXTRA_FAMILY_ID = "family_id"
        private const val EXTRA_ACCOUNT = "account"

        /**
         * @param account the family head's private-message account, "vc" plus the head's ssId
         */
        fun start(context: Context, familyId: Long, account: String) {
            val intent = Intent(context, PPOutFamilyApplyActivity::class.java)
            intent.putExtra(EXTRA_FAMILY_ID, familyId)
            intent.putExtra(EXTRA_ACCOUNT, account)
            context.startActivity(intent)
        }
    }
}
