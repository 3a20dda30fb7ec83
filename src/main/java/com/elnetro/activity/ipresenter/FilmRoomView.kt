/*
 * Runs a room screen that plays a shared video in an embedded web page and lays out nine seats
 * around a control seat. A video URL arrives either from room info through updateRoomTitle or from
 * an admin typing it into a dialog. Both paths tear down any old web view, build a new one and
 * load a share page that carries the URL as a query parameter. The page reports player status
 * through a JavaScript bridge, which shows or hides admin controls on the UI thread. youtubeUrl
 * holds the loaded URL, and later room updates compare against it to keep, reload or close the
 * player.
 */
package com.elnetro.activity.ipresenter

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.activity.dialog.EnterYoutobeDialog
import com.elnetro.activity.dialog.TopicShowDialog
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.service.IChatRoomService
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.MyUtils
import com.elnetro.utils.StringUtils2
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.ControlRippleLayout
import com.elnetro.widget.MyWebView
import com.elnetro.widget.RippleViewLayout
import java.lang.ref.WeakReference

class FilmRoomView(activity: Activity, presenter: GroupKRoomPresenter) : RoomBaseView(activity, presenter) {

    private var webView: MyWebView? = null
    var mTopicDialog: TopicShowDialog? = null
    /**
     * The %s receives the percent-encoded video URL from buildYoutubePageUrl.
     */
    private val youtubeUrlFormat: String = UrlConfig.API_SHARE_URL + "/activities/webapp/#/youtube?url=%s"
    /**
     * Empty means no video is loaded. It is set just before each load and cleared only when room
     * info carries no video.
     */
    private var youtubeUrl: String = ""

    /**
     * getViewById caches in the base's viewCache, which exists before this block runs.
     */
    init {
        // The casts here are non-null, so the layout must contain enterVideoUrl and closeVideo, or
        // construction throws.
        bindClickListeners()
    }

    /**
     * Reached from the page's bridge thread, not the main thread, so view changes are posted with
     * runOnUiThread. When adminType2 is not positive, nothing changes.
     */
    fun onYoutubeStatus(code: Int) {
        val presenter = mPresenter
        if (presenter.adminType2 > 0) {
            mActivity.runOnUiThread {
                val controlLayout = getViewById(R.id.controlVideoLayout) as? FrameLayout
                val videoMask = getViewById(R.id.videoMask)
                val enterVideoUrl = getViewById(R.id.enterVideoUrl) as? LinearLayout
                when (code) {
                    // Codes 1 and 2 only reveal the control overlay and leave the mask and entry
                    // button as they are. Every other code hides all three.
                    1, 2 -> {
                        controlLayout?.visibility = View.VISIBLE
                    }

                    else -> {
                        controlLayout?.visibility = View.GONE
                        videoMask?.visibility = View.GONE
                        enterVideoUrl?.visibility = View.GONE
                    }
                }
            }
        }
    }

    override fun updateRoomTitle(roomInfoDomain: ChatRoomInfoDomain?, familyId: Int) {
        super.updateRoomTitle(roomInfoDomain, familyId)
        // A null domain skips everything, which leaves visibility and the player untouched.
        roomInfoDomain?.let { domain ->
            // Hide family enter button and youtube controls by default
            val familyBtn = getViewById(R.id.tv_room_family_enter) as TextView
            familyBtn.visibility = View.GONE

            val controlLayout = getViewById(R.id.controlVideoLayout) as? FrameLayout
            controlLayout?.visibility = View.GONE

            val videoMask = getViewById(R.id.videoMask) as View
            videoMask.visibility = View.GONE

            val enterVideoUrl = getViewById(R.id.enterVideoUrl) as LinearLayout
            enterVideoUrl.visibility = View.GONE

            // Example: youtubeUrl is "" and the room reports a video. The first branch fails on
            // the empty youtubeUrl, so the second one loads it. A repeat of the same URL keeps the
            // page playing instead of reloading it.
            when {
                StringUtils2.isNotEmpty(domain.youtobeVideo)
                        && StringUtils2.isNotEmpty(youtubeUrl)
                        && domain.youtobeVideo == youtubeUrl -> {
                    // keep as is
                }

                StringUtils2.isNotEmpty(domain.youtobeVideo) -> {
                    // new video: recreate the web view and load it
                    onRoomAction(domain.youtobeVideo)
                }

                else -> {
                    // Close webview and clear
                    if (webView != null) {
                        // clearHistory, removeAllViews and destroy run in the same order as in
                        // recreateWebView. Emptying the container afterwards drops the view from
                        // the screen.
                        webView?.apply {
                            clearHistory()
                            removeAllViews()
                            destroy()
                        }
                        webView = null
                        val webViewContainer = getViewById(R.id.webViewContainer) as FrameLayout
                        webViewContainer.removeAllViews()
                    }
                    youtubeUrl = ""
                    // This gate reads the room's adminType, not the presenter's adminType2 that
                    // onYoutubeStatus checks.
                    if (domain.adminType > 0) {
                        videoMask.visibility = View.VISIBLE
                        enterVideoUrl.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun getControlView(): ControlRippleLayout {
        return getViewById(R.id.control_img) as ControlRippleLayout
    }

    override fun getSecondView(): ViewGroup {
        return getViewById(R.id.flay_second) as FrameLayout
    }

    override fun onRoomAction(s: String) {
        super.onRoomAction(s)

        // youtubeUrl is assigned before loading, so a later updateRoomTitle with the same URL
        // takes the keep branch.
        recreateWebView()
        youtubeUrl = s
        this.webView?.loadUrl(buildYoutubePageUrl(s))
    }

    private fun buildYoutubePageUrl(videoUrl: String): String {
        // Uri.encode percent-encodes the separators in the video URL, so they cannot split the
        // outer query. For example, "a?b=c&d" becomes "a%3Fb%3Dc%26d".
        return String.format(youtubeUrlFormat, Uri.encode(videoUrl))
    }

    private fun recreateWebView() {
        // A destroyed web view must not be reused, so each load starts from a fresh instance.
        if (this.webView != null) {
            this.webView?.apply {
                clearHistory()
                removeAllViews()
                destroy()
            }
            this.webView = null
            (getViewById(R.id.webViewContainer) as FrameLayout).removeAllViews()
        }
        val webView = MyWebView(mActivity)
        webView.setBackgroundColor(0)
        // This call replaces the transparent colour set just above, so the parsed colour is the
        // one shown.
        webView.setBackgroundColor(Color.parseColor("#e5101010"))
        val webViewParam = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
        val webViewContainer = getViewById(R.id.webViewContainer) as FrameLayout
        webViewContainer.addView(webView, webViewParam)
        // configureWebView is what stores the new view in this.webView. Without it, callers'
        // webView?.loadUrl would do nothing.
        configureWebView(webView)
    }

    override fun initSubViews() {
        // Clearing first stops repeated calls from appending duplicate seats.
        mSits.clear()
        val sitIds = listOf(
            R.id.sit_1,
            R.id.sit_2,
            R.id.sit_3,
            R.id.sit_4,
            R.id.sit_5,
            R.id.sit_6,
            R.id.sit_7,
            R.id.sit_8,
            R.id.sit_9
        )
        sitIds.forEach { id ->
            val rv = getViewById(id) as RippleViewLayout
            mSits.add(rv)
        }

        // set mic ids for sits (1..9)
        for (i in 0 until 9) {
            // Seat at list index i gets microphone id i + 1, so sit_1 is 1 and sit_9 is 9.
            val rv = mSits.get(i) as com.elnetro.widget.RippleViewLayout
            rv.setMicPhoneId(i + 1)
        }

        // second row sits sit 90dp lower; columns are spread over the remaining screen width
        val sgap = DensityUtils.dpToPx(mActivity, 90f)
        // Columns sit at multiples of cgap from 0 to 4. The screen width minus 450dp is spread
        // over four gaps, and each step adds 90dp. Integer division truncates. Example: width 1440
        // with conversions of 1350 and 270 gives 90 / 4 + 270 = 22 + 270 = 292.
        val cgap = (MyUtils.getScreenWidthPx(mActivity) - MyUtils.dpToPxGlobal(450f)) / 4 + MyUtils.dpToPxGlobal(90f)
        val controlLp = (getViewById(R.id.control_img) as ControlRippleLayout).layoutParams as RelativeLayout.LayoutParams
        val sit1Lp = (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit2Lp = (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit3Lp = (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit4Lp = (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit5Lp = (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit6Lp = (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit7Lp = (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit8Lp = (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        val sit9Lp = (getViewById(R.id.sit_9) as RippleViewLayout).layoutParams as RelativeLayout.LayoutParams
        // The top row holds the control seat at column 0 and sits 1 to 4 at columns 1 to 4. Each
        // marginStart mirrors the left margin so start-relative layout agrees.
        controlLp.setMargins(0, 0, 0, 0)
        controlLp.marginStart = 0

        sit1Lp.setMargins(cgap, 0, 0, 0)
        sit1Lp.marginStart = cgap
        sit2Lp.setMargins(cgap * 2, 0, 0, 0)
        sit2Lp.marginStart = cgap * 2
        sit3Lp.setMargins(cgap * 3, 0, 0, 0)
        sit3Lp.marginStart = cgap * 3
        sit4Lp.setMargins(cgap * 4, 0, 0, 0)
        sit4Lp.marginStart = cgap * 4

        // The second row puts sits 5 to 9 at columns 0 to 4, pushed down by sgap.
        sit5Lp.setMargins(0, sgap, 0, 0)
        sit5Lp.marginStart = 0
        sit6Lp.setMargins(cgap * 1, sgap, 0, 0)
        sit6Lp.marginStart = cgap * 1
        sit7Lp.setMargins(cgap * 2, sgap, 0, 0)
        sit7Lp.marginStart = cgap * 2
        sit8Lp.setMargins(cgap * 3, sgap, 0, 0)
        sit8Lp.marginStart = cgap * 3
        sit9Lp.setMargins(cgap * 4, sgap, 0, 0)
        sit9Lp.marginStart = cgap * 4

        (getViewById(R.id.sit_1) as RippleViewLayout).layoutParams = sit1Lp
        (getViewById(R.id.sit_2) as RippleViewLayout).layoutParams = sit2Lp
        (getViewById(R.id.sit_3) as RippleViewLayout).layoutParams = sit3Lp
        (getViewById(R.id.sit_4) as RippleViewLayout).layoutParams = sit4Lp
        (getViewById(R.id.sit_5) as RippleViewLayout).layoutParams = sit5Lp
        (getViewById(R.id.sit_6) as RippleViewLayout).layoutParams = sit6Lp
        (getViewById(R.id.sit_7) as RippleViewLayout).layoutParams = sit7Lp
        (getViewById(R.id.sit_8) as RippleViewLayout).layoutParams = sit8Lp
        (getViewById(R.id.sit_9) as RippleViewLayout).layoutParams = sit9Lp
    }

    override fun getViewById(id: Int): View? {
        // Only views that are found get cached. A miss returns null and is looked up again next
        // time, once containerView can resolve it.
        return viewCache[id] ?: containerView?.findViewById<View>(id)?.also {
            viewCache[id] = it
        }
    }

    private fun configureWebView(webView: MyWebView) {
        this.webView = webView
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        // Several settings are assigned twice, and the later value wins. The cache mode in effect
        // is LOAD_NO_CACHE.
        webView.settings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webView.settings.textZoom = 100 //文字大小
        webView.settings.javaScriptEnabled = true //d打开JavaScript支持
        webView.settings.domStorageEnabled = true
        webView.settings.blockNetworkImage = false
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.settings.loadsImagesAutomatically = true
        // This replaces the whole default user agent string rather than appending to it.
        webView.settings.userAgentString = "mchangapp/android"
        webView.settings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        webView.settings.loadsImagesAutomatically = true
        webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        // The page calls postYoutubeStatus through the name "sgapp". Callers load a URL only after
        // this method returns, so the bridge is registered first.
        webView.addJavascriptInterface(YoutubeJsBridge(this), "sgapp")
        webView.setDf { }
        webView.webViewClient = MyWebViewClient(this)
    }

    /**
     * Holds its view strongly and forwards each status code unchanged.
     */
    class YoutubeJsBridge(var view: FilmRoomView) {

        @JavascriptInterface
        fun postYoutubeStatus(code: Int) {
            view.onYoutubeStatus(code)
        }
    }

    private fun bindClickListeners() {
        val enterVideoUrl = getViewById(R.id.enterVideoUrl) as LinearLayout
        enterVideoUrl.setOnClickListener { onEnterVideoUrlClicked() }

        val closeVideo = getViewById(R.id.closeVideo) as ImageView
        closeVideo.setOnClickListener { onCloseVideoClicked() }
    }

    private fun onEnterVideoUrlClicked() {
        // The callback runs with the entered URL. It loads the video locally, hides the entry
        // overlay and posts the URL as a chat message. The local youtubeUrl is set before the
        // server update, so a room update echoing this URL keeps the player.
        EnterYoutobeDialog(mActivity) { url ->
            recreateWebView()
            youtubeUrl = url
            webView?.loadUrl(buildYoutubePageUrl(url))
            (getViewById(R.id.videoMask) as View).visibility = View.GONE
            (getViewById(R.id.enterVideoUrl) as LinearLayout).visibility = View.GONE
            mPresenter.sendChatMessage(url)

            // update to room server
            sendVideoUrl(url)
        }.show()
    }

    /**
     * Only the overlays change here. The web view and youtubeUrl are left as they are, so the page
     * stays loaded behind the mask.
     */
    private fun onCloseVideoClicked() {
        (getViewById(R.id.controlVideoLayout) as FrameLayout?)?.visibility = View.GONE
        (getViewById(R.id.videoMask) as View).visibility = View.VISIBLE
        (getViewById(R.id.enterVideoUrl) as LinearLayout).visibility = View.VISIBLE
    }

    class MyWebViewClient(view: FilmRoomView) : WebViewClient() {
        /**
         * A weak reference lets the client read views without keeping the room view reachable.
         * Once the view is collected, get() returns null and the progress updates are skipped.
         */
        val activityWeak by lazy { WeakReference(view) }

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            val filmRoomView = activityWeak.get()
            val progress = filmRoomView?.getViewById(R.id.progressView) as ImageView?
            progress?.visibility = View.GONE
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
            val filmRoomView = activityWeak.get()
            val progress = filmRoomView?.getViewById(R.id.progressView) as ImageView?
            progress?.visibility = View.VISIBLE
            // The spinner animates only when the image's drawable is an AnimationDrawable. Any
            // other drawable is just shown.
            val anim = (activityWeak.get()?.getViewById(R.id.progressView) as ImageView?)?.drawable
            (anim as? AnimationDrawable)?.start()
        }
    }

    private fun sendVideoUrl(videoUrl: String) {
        val service: IChatRoomService = ChatRoomServiceImpl.getInstance()
        // The room id comes from the presenter's roomId3. Both callback methods are empty, so
        // neither success nor failure changes the screen.
        service.updateRoomVideo(mPresenter!!.roomId3, videoUrl, object : ResultCallback<Long> {
            override fun onSuccess(result: Long?) {
            }

            override fun onError(e: Exception?) {
            }
        })
    }
}
