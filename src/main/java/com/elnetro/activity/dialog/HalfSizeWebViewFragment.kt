/*
 * Shows a web page in a bottom-anchored dialog and links it to native screens. onViewCreated reads
 * the URL from the "http" argument and registers the fragment in Sheng's webViewFragments map
 * under that URL. It then configures a single WebView, attaches it to mWebViewBox, and loads the
 * URL with a login key and a language parameter added. MyWebViewClient turns certain page links
 * into native navigation, and WebJsInterface lets page script set automationEnabled and sdkReady,
 * show a capsule-toy award dialog or show a funds prompt. setActivity has to be called before the
 * view is created, because the web client is installed only when an activity is set and all native
 * navigation goes through that activity.
 */
package com.elnetro.activity.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.webkit.JavascriptInterface
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.DialogFragment
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.PPMainTabNewActivity
import com.elnetro.activity.PPStoreActivity
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.domain.UserDomain
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.MyUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.widget.RoundWebView
import kotlinx.android.synthetic.main.fragment_half_size_web_view.*
import java.lang.ref.WeakReference

class HalfSizeWebViewFragment : DialogFragment() {

    /**
     * Unwraps the dialog with !!, so reading this before the dialog exists throws; onStart reads
     * it only after its own dialog != null check.
     */
    private val window: Window? by lazy {
        dialog!!.window
    }

    /**
     * Built lazily with Sheng.getInstance() as its context rather than the host activity, so there
     * is one instance per fragment; once releaseWebView destroys it, nothing recreates it.
     */
    private val mWebView: RoundWebView by lazy {
        RoundWebView(Sheng.getInstance())
    }

    /**
     * Read once, on first use in initWebView, and passed into WebJsInterface.
     */
    val mUser by lazy {
        Sheng.getInstance().currentUser
    }

    /**
     * Set in onViewCreated; it is also the webViewFragments key and the value passed to
     * dialogHindCallBack.
     */
    private var url: String? = ""
    /**
     * Set through setActivity and used as the target of native navigation; it is not the
     * fragment's host returned by Fragment.getActivity.
     */
    private var activity: Activity? = null
    /**
     * Raised in onPause and consumed and cleared in the next onResume.
     */
    private var reattachWebView = false
    private var paused = false

    /**
     * A tap on mNullView dismisses the dialog; dismissAllowingStateLoss still works after the host
     * has saved its state.
     */
    @SuppressLint("NewApi")
    private fun setupNullViewListener() {
        mNullView?.setOnClickListener {
            try {
                dismissAllowingStateLoss()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * True from onPause until the next onResume; capsuleToysInfo will not show its dialog while
     * this is set.
     */
    val isPaused: Boolean
        get() = paused

    /**
     * Set by page script through automationFlag and cleared by releaseWebView; it controls both
     * the reattach check in onPause and whether emptyWallet shows its prompt.
     */
    var automationEnabled = false

    private fun initWebView() {
        mWebView.settings.javaScriptEnabled = true
        // Without an activity no client is installed, so links load inside the WebView and none of
        // the native navigation in MyWebViewClient runs.
        if (activity != null) {
            mWebView.webViewClient = MyWebViewClient(this)
        }
        val webSettings: WebSettings = mWebView.settings
        webSettings.cacheMode = WebSettings.LOAD_CACHE_ELSE_NETWORK
        webSettings.textZoom = 100
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.blockNetworkImage = false
        webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webSettings.loadsImagesAutomatically = true
        webSettings.userAgentString = "mchangapp/android"

        // This later assignment replaces LOAD_CACHE_ELSE_NETWORK from above, so pages are fetched
        // without the cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE)
        // Page script reaches the WebJsInterface methods through the global name "webJsInstence".
        mWebView.addJavascriptInterface(WebJsInterface(this, mUser), "webJsInstence")

        // If mWebViewBox cannot be resolved, the WebView is configured and loads but is never
        // shown.
        mWebViewBox?.addView(mWebView, ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ))
        mWebView.setRadius(resources.getDimension(R.dimen.dp_15), resources.getDimension(R.dimen.dp_15), 0f, 0f)
    }

    /**
     * Example: "a.html?loginKey=" with appMode 2 becomes "a.html?loginKey=<key>&lan=2", and
     * "b.html" with appMode 0 becomes "b.html?lan=1". A null URL makes mUrl!! throw, the catch
     * prints it, and nothing loads.
     */
    private fun loadUrl2(url: String?) {
        try {
            var mUrl = url
            if (mUrl!!.endsWith("loginKey=")) {
                val loginKey = Sheng.getInstance().currentUserLoginKey
                mUrl += loginKey
            }
            var curLanguage = Sheng.getInstance().appMode
            // Any mode other than 2 is sent as 1.
            curLanguage = if (curLanguage == 2) curLanguage else 1

            // The check for "?" runs after the login key is added, so a URL that already has a
            // query gets "&lan=" and any other URL gets "?lan=".
            mUrl += if (mUrl.contains("?")) {
                "&lan=$curLanguage"
            } else {
                "?lan=$curLanguage"
            }

            mWebView.loadUrl(mUrl)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from every onResume. The root view must be focusable in touch mode and hold focus to
     * receive key events, and this restores that focus after the dialog regains it.
     */
    private fun setupBackKeyListener() {

        try {
            requireView().isFocusableInTouchMode = true
            requireView().requestFocus()
            requireView().setOnKeyListener(View.OnKeyListener { _, keyCode, event ->
                if (event?.action == KeyEvent.ACTION_DOWN) {
                    when (keyCode) {
                        KeyEvent.KEYCODE_BACK -> {
                            // Back first walks the WebView's history and dismisses only when there
                            // is none left; returning true on ACTION_DOWN consumes the key, while
                            // other actions return false and pass through.
                            if (mWebView.canGoBack()) {
                                mWebView.goBack()
                            } else {
                                try {
                                    // Closing the capsule-toy page also clears the global sdkReady
                                    // flag, the same step releaseWebView performs.
                                    if (!TextUtils.isEmpty(url) && url!!.contains("capsuleToys.html")) {
                                        Sheng.getInstance()?.sdkReady = false
                                    }
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                                dismissAllowingStateLoss()
                            }
                            true
                        }
                        else -> {
                            false
                        }
                    }
                } else {
                    false
                }
            })
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Called from onDestroy. The WebView is detached from its parent before it is stopped,
     * stripped and destroyed; after this the lazy instance cannot be used again.
     */
    fun releaseWebView() {

        automationEnabled = false
        try {
            if (!TextUtils.isEmpty(url) && url!!.contains("capsuleToys.html")) {
                Sheng.getInstance()?.sdkReady = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        try {
            mWebView.parent?.let {
                (it as ViewGroup).removeView(mWebView)
            }
            mWebView.stopLoading()
            // Disable WEBVIEW JavaScript
            mWebView.settings.javaScriptEnabled = false
            mWebView.clearHistory()
            mWebView.clearView()
            mWebView.removeAllViews()
            mWebView.destroy()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run in onCreate, before DialogFragment builds its dialog, for the theme
        // to apply.
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.dialog_gift_detail)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_half_size_web_view, container, false)
    }

    override fun onDestroy() {
        releaseWebView()
        super.onDestroy()
    }

    /**
     * When automation is on, the WebView is marked for reattachment only if this fragment's URL is
     * no longer among webViewFragments' keys. If the URL is still registered, it is left where it
     * is.
     */
    override fun onPause() {
        if (automationEnabled) {
            val set = Sheng.getInstance()?.webViewFragments?.keys
            var needPause = true
            for (key in set!!) {
                if (TextUtils.equals(url, key)) {
                    needPause = false
                }
            }
            if (needPause) {
                reattachWebView = true
            }
        }
        super.onPause()
        paused = true
    }

    /**
     * Reattaching takes the WebView out of whatever parent holds it and adds it back to
     * mWebViewBox. If it has no parent, the cast throws and the catch skips the reattach for this
     * resume.
     */
    override fun onResume() {
        super.onResume()
        paused = false

        // reAttach webView
        if (reattachWebView) {
            reattachWebView = false
            try {
                (mWebView.parent as ViewGroup).removeView(mWebView)
                mWebViewBox?.addView(mWebView, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        setupBackKeyListener()
        try {
            if (!automationEnabled) {
                mWebView
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Runs on every start. It anchors the window at the bottom, sets full width (-1, MATCH_PARENT)
     * and content height (-2, WRAP_CONTENT), and makes the background transparent.
     */
    override fun onStart() {

        super.onStart()
        if (dialog != null) {

            window!!.apply {
                setGravity(Gravity.BOTTOM)
                setWindowAnimations(R.style.luck_box_dialog_theme)
                setLayout(-1, -2)
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

            window!!.attributes.run {
                // A dim amount of 0 together with FLAG_DIM_BEHIND leaves content behind the dialog
                // undimmed; the attributes are assigned back to the window so the change takes
                // effect.
                dimAmount = 0.0f
                flags = this.flags or WindowManager.LayoutParams.FLAG_DIM_BEHIND
                window!!.attributes = this
            }

            // This replaces the listener DialogFragment installs, so it calls onDismiss(it) itself
            // to keep the fragment's own dismiss handling; the callback runs first and receives
            // the page URL.
            dialog!!.setOnDismissListener {
                dialogHindCallBack?.onDismiss(url)
                onDismiss(it)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // "http" is the key createWithUrl stores, so a fragment not made through the companion
        // gets a null URL and loads nothing.
        url = arguments?.getString("http")
        // kept by its url while open: the dismiss callbacks remove it, the room's exit releases it
        url?.let { Sheng.getInstance().webViewFragments[it] = this }
        initWebView()
        setupNullViewListener()
        loadUrl2(url)
    }

    override fun onDestroyView() {

        super.onDestroyView()
    }

    /**
     * Returns whatever setActivity stored, which may be null.
     */
    fun getActivity2(): Activity? {
        return activity
    }

    fun setActivity(activity: Activity?) {
        this.activity = activity
    }

    interface DismissCallback {
        fun onDismiss(url: String?)
    }

    var dialogHindCallBack: DismissCallback? = null
    /**
     * Holds the award dialog currently shown; each capsuleToysInfo call dismisses it and replaces
     * it.
     */
    var capsoultToysAwardFragment: CapsoultToysAwardFragment? = null

    companion object {

        @JvmStatic
        fun newInstance(url: String): HalfSizeWebViewFragment = createWithUrl(url)

        fun createWithUrl(http: String): HalfSizeWebViewFragment {
            val fragment = HalfSizeWebViewFragment()

            val args = Bundle()
            args.putString("http", http)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Reaches the fragment through activityWeak; getActivity2 on that fragment supplies the
     * activity for every native navigation.
     */
    class MyWebViewClient(fragment: HalfSizeWebViewFragment) : WebViewClient() {

        val activityWeak: WeakReference<HalfSizeWebViewFragment> by lazy {
            WeakReference(
                fragment
            )
        }

        override fun onPageFinished(view: WebView?, url: String) {
            try {
                // firstly load all content, then show images.
                if (!activityWeak.get()!!.mWebView.settings.loadsImagesAutomatically) {
                    activityWeak.get()?.let {
                        it.mWebView.settings.loadsImagesAutomatically = true
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
            super.onPageStarted(view, url, favicon)
        }

        override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
            when {
                url.contains("/info.html?ssId=") -> {
                    val split = url.split("=", "&")
                    val ssId = split[1].toLong()
                    MyUtils.openUserProfile(activityWeak.get()?.getActivity2(), ssId)
                    return true
                }
                url.contains("/person.html?ssId=") -> {
                    val split = url.split("=", "&")
                    val ssId = split[1].toLong()
                    MyUtils.openUserProfile(activityWeak.get()?.getActivity2(), ssId)
                    return true
                }
                url.contains("/room.html?roomId=") -> {
                    val split = url.split("=", "&")
                    try {
                        val roomId = split[1].toLong()
                        // A room ID of zero or less, or one that does not parse, is ignored, but
                        // the URL still counts as handled.
                        if (roomId > 0) {
                            RoomJoinManager.enterRoomWithoutFlag(
                                activityWeak.get()?.getActivity2(),
                                roomId.toString()
                            )
                        }
                    } catch (e: Exception) {
                        e.message
                    }
                    return true
                }
                // These two pages open a native screen and then step the WebView back, so the page
                // that linked to them stays in view.
                url.contains("/beike.html") -> {
                    MyUtils.openDefaultPage(activityWeak.get()?.getActivity2())
                    activityWeak.get()?.apply {
                        this.mWebView.goBack()
                    }
                    return true
                }
                url.contains("/toushi.html") -> {
                    PPStoreActivity.start(activityWeak.get()?.getActivity2(), 0)
                    activityWeak.get()?.apply {
                        this.mWebView.goBack()
                    }
                    return true
                }
                url.endsWith("apk") -> {
                    // URLs ending in "apk" go to the system as an ACTION_VIEW intent, and only
                    // when an activity has been set.
                    val intent = android.content.Intent(android.content.Intent.ACTION_VIEW, Uri.parse(url))
                    activityWeak.get()?.let {
                        if(it.getActivity2()!=null) it.getActivity2()?.startActivity(intent)
                    }
                }
                else -> return false
            }
            return false
        }
    }

    /**
     * Holds the fragment strongly; the page calls these methods through the name "webJsInstence".
     */
    class WebJsInterface(var mFragment: HalfSizeWebViewFragment, var mUser: UserDomain) {

        @JavascriptInterface
        fun automationFlag(flag: String) {
            // An empty flag changes nothing. Any other value except "false" turns
            // automationEnabled and sdkReady on; for example, "1" sets both to true.
            if (!TextUtils.isEmpty(flag)) {
                mFragment.automationEnabled = !TextUtils.equals(flag, "false")
                Sheng.getInstance()?.sdkReady = !TextUtils.equals(flag, "false")
            }
        }

        @JavascriptInterface
        fun adToActivity(destActivity: String) {
        }

        /**
         * Nothing happens unless an activity is set. Any earlier award dialog is always dismissed,
         * and a new one is made only while the fragment is not paused and its URL is still
         * registered in webViewFragments.
         */
        @JavascriptInterface
        fun capsuleToysInfo(json: String) {
            try {
                if (mFragment?.getActivity2() != null) {
                    if (mFragment?.capsoultToysAwardFragment != null) {
                        mFragment.capsoultToysAwardFragment?.dismissAllowingStateLoss()
                        mFragment.capsoultToysAwardFragment = null
                    }

                    if (!mFragment.isPaused) {
                        if (Sheng.getInstance()?.webViewFragments?.get(mFragment.url) != null) {

                            var capsuleToysJson = json
                            // A payload without the wrapper key is wrapped, for example "[...]"
                            // becomes {"gashaponBaseModelList":[...]} with some whitespace; an
                            // empty payload is passed on unchanged.
                            capsuleToysJson = if (!TextUtils.isEmpty(capsuleToysJson) && !capsuleToysJson.contains("gashaponBaseModelList")) {
                                "{\n" +
                                        "                                        \"gashaponBaseModelList\":" +
                                        "$capsuleToysJson}"
                            } else {
                                json
                            }

                            mFragment.capsoultToysAwardFragment = CapsoultToysAwardFragment.newInstance(capsuleToysJson)
                            // The dialog is shown only when the activity is PPMainTabNewActivity
                            // or PPGroupKRoomActivity; for any other activity it is created and
                            // stored but never shown.
                            if (mFragment?.getActivity2() is PPMainTabNewActivity) {
                                mFragment.capsoultToysAwardFragment?.let { dialog ->
                                    dialog.show(
                                        (mFragment?.getActivity2() as PPMainTabNewActivity).supportFragmentManager,
                                        mFragment.capsoultToysAwardFragment?.tag
                                    )
                                }

                            } else if (mFragment.getActivity2() is PPGroupKRoomActivity) {
                                mFragment.capsoultToysAwardFragment?.let { dialog ->
                                    dialog.show(
                                        (mFragment?.getActivity2() as PPGroupKRoomActivity).supportFragmentManager,
                                        mFragment.capsoultToysAwardFragment?.tag
                                    )
                                }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        @JavascriptInterface
        fun accreditState(accState: String, msg: String?) {
        }

        /**
         * The prompt appears only for the exact flag "true" while automation is on. Either button
         * dismisses this fragment, and the confirm button also opens the default page first.
         */
        @JavascriptInterface
        fun emptyWallet(flag: String) {
            try {
                if (TextUtils.equals(flag, "true")) {
                    if (mFragment.automationEnabled) {
                        DialogHelper.showMsgDialog(
                            mFragment?.context,
                            mFragment?.context?.getString(R.string.tips),
                            mFragment?.context?.getString(R.string.not_sufficient_funds),
                            mFragment?.context?.getString(R.string.cancel),
                            mFragment?.context?.getString(R.string.recharge_title),
                            object : DialogHelper.ConfirmCancelCallback {
                                override fun onConfirm() {
                                    MyUtils.openDefaultPage(mFragment?.getActivity2())
                                    mFragment.dismissAllowingStateLoss()
                                }

                                override fun onCancel2() {
                                    mFragment.dismissAllowingStateLoss()
                                }
                            }
                        )
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
