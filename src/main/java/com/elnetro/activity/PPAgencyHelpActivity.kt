/*
 * Shows the agency help screen, whose tappable views either close it or open PPWebViewActivity
 * with a page address passed under the "weburltag" extra. onCreate inflates the layout, attaches
 * the listeners, then copies the family id, welfare type and last time from the launching intent
 * into fields that the welfare-policy listener reads when tapped.
 */
package com.elnetro.activity

import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import android.widget.TextView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.utils.UrlConfig

class PPAgencyHelpActivity : PPBaseActivity() {
     private var familyId: Long = 0
     private var welfareType: String = ""
     private var lastTime: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_agency_help)
        setFullScreenMode(false)
        initViews()
        setupClickListeners()
        // This runs after the listeners are attached, which works because the listeners read the
        // fields only on a tap, after onCreate has returned.
        readIntentExtras()
    }

    private fun initViews() {}

    private fun readIntentExtras() {
        familyId = intent.getLongExtra("family_id", 0)
        // getStringExtra can return null, so a missing extra falls back to an empty string.
        welfareType = intent.getStringExtra("welfartype") ?: ""
        lastTime = intent.getStringExtra("lasttime") ?: ""
    }

    private fun setupClickListeners(){
        findViewById<ImageView>(R.id.iv_back).setOnClickListener {
            finish()
        }
        findViewById<TextView>(R.id.agency_help_text_view).setOnClickListener {
            val intent = Intent(currentActivity, PPWebViewActivity::class.java)
            // The language of the help page follows layout direction: RTL gets the Arabic page,
            // any other direction the English one.
            if (Sheng.getInstance().isRtlLayout()) {
                intent.putExtra("weburltag", UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/Arabic.html")
            } else {
                intent.putExtra("weburltag", UrlConfig.API_SHARE_URL + "/activities/SGStaticPage/English.html")
            }
            currentActivity.startActivity(intent)

        }

        findViewById<TextView>(R.id.welfare_policy_text_view).setOnClickListener {
            var intent = Intent(currentActivity, PPWebViewActivity::class.java)
            // The address is built at tap time from the stored fields, e.g. family_id 42,
            // welfartype "a" and lasttime "b" give
            // ...?family_id=42&welfartype=a&lasttime=b&loginKey=.
            intent.putExtra(
                "weburltag",
                UrlConfig.API_SHARE_URL + "/activities/webapp/#/welfarePolicy?family_id=" + familyId + "&welfartype=" + welfareType
                        + "&lasttime=" + lastTime + "&loginKey="
            )
            currentActivity.startActivity(intent)
        }
    }

    companion object
 }
