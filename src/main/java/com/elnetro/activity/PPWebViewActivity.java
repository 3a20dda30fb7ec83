/*
 * Shows a web page inside the app, configured by intent extras read in onCreate, and turns certain
 * page navigations into native screens or actions. onCreate reads the extras, wires the toolbar,
 * configures the WebView and ends by calling loadUrlWithLoginKey, which adds the login key,
 * language and app parameters to the URL before loading it. If the page needs a login first,
 * onResume repeats that load once the user is logged in. shouldOverrideUrlLoading matches URL
 * patterns to open profiles, chats, the store, share dialogs, video or APK viewers and external
 * apps. ChromeClient forwards JS alerts and file inputs, and JsBridge lets page script set the
 * title or jump to native screens. The toolbar back button and the back key both step back through
 * page history first, then go to the main tab or finish, depending on the launch flags.
 */
package com.elnetro.activity;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.Window;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.dialog.InviteShareDialog;
import com.elnetro.activity.dialog.ActivitiesShareDialog;
import com.elnetro.activity.login.PPLoginInputPhoneActivity;
import com.elnetro.domain.SharedInfoDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.ImageSaver;
import com.elnetro.widget.MyWebView;
import imaging.BitmapDecoder;

import java.util.Locale;

/**
 * Handles clicks for the help and save-image views; the share button uses the separate
 * shareClickListener instead.
 */
public class PPWebViewActivity extends PPBaseActivity implements OnClickListener {

    private UserDomain currentUser;
    /**
     * Single-Uri file callback; onActivityResult answers it in preference to fileChooserCallback.
     */
    private ValueCallback<Uri> uploadCallback;
    /**
     * Set by ChromeClient.onShowFileChooser and cleared after each result, so each file request
     * gets exactly one answer.
     */
    private ValueCallback<Uri[]> fileChooserCallback;

    private TextView reidentifyView, helpView, saveImageButton;
    private ImageButton backButton, webShareButton;
    private TextView titleView;
    private String webTitle;
    /**
     * loadUrlWithLoginKey rewrites this in place, so after loading it holds the extended URL,
     * which showShareDialog uses as its last fallback.
     */
    private String webUrl;
    /**
     * Appended verbatim right after "&fromApp=1", so any parameters in it need their own leading
     * "&".
     */
    private String webUrlSuffix;
    /**
     * Opened with ACTION_VIEW in onCreate, and only if some activity can handle it; the page still
     * loads afterwards.
     */
    private String deepLink;

    private LinearLayout voiceAboutLayout;
    private LinearLayout voiceQqLayout, voiceWxFriendLayout;

//    标记加载网页为下载页，如果返回则关闭当前页回到首页
    private boolean webDownloadTag;
//    标记加载页面完成状态
    private boolean pageFinished;
//    标记页面是否可以手动缩放
    private boolean zoomEnabled;
    //网页的分享按钮
    private int shareType;

    private static final int REQUEST_CODE_CHOOSE_FILE = 1;
    /**
     * When true and the page has no history, back opens the main tab instead of just finishing.
     */
    private boolean isStart;
    /**
     * When true, back finishes at once and skips page history and the main-tab route.
     */
    private boolean isJustFinish;
    /**
     * Read only by goToMainTab, where both branches start the same activity.
     */
    private int userLoginFlag;

    private long publishNum = 0;
    private long listenerNum = 0;
    //歌手的姓名
    private String singerSelefName = "";
    private boolean isSingerSelefPager = false;
    private String singerIcon = "";//歌手的图标
    //分享
    private String shareImageUrl, shareUrl;
    private int formType = 0;
    //是否请求分享
    private boolean shareRequested = false;
    private MyWebView webView;
    /**
     * Makes the isJustFinish path in onCreate load the page a single time.
     */
    private boolean firstLoad;
    private String loginKey;
    /**
     * Set when the URL needs a login key but no user is logged in; onResume clears it and loads
     * once login succeeds.
     */
    private boolean loginPending;
    /**
     * Kept so that opening a new share dialog first dismisses the previous one.
     */
    private ActivitiesShareDialog shareDialog;

    private void loadUrlWithLoginKey() {
        try {
            // A failure is only logged, and loginKey keeps its previous value.
            loginKey = AccountServiceImpl.getInstance().getLoginKey();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A URL ending in an empty loginKey parameter needs a key; without a login, the login
        // screen opens and loading waits for onResume.
        if (webUrl.endsWith("loginKey=") && !Sheng.getInstance().isLoggedIn()) {
            startActivity(new Intent(this, PPLoginInputPhoneActivity.class));
            loginPending = true;
        } else {
            if (webUrl.endsWith("loginKey=")) {
                webUrl += loginKey;
            }
            // Any app mode other than 2 is sent as 1.
            int language = Sheng.getInstance().getAppMode();
            if (language != 2) {
                language = 1;
            }
            // The first added parameter uses "?" when the URL has no query yet; fromApp then
            // follows with "&" in both cases.
            if (webUrl.contains("?")) {
                webUrl += "&lan=" + language;
            } else {
                webUrl += "?lan=" + language;
            }
            webUrl += "&fromApp=1";
            if (webUrlSuffix != null) {
                webUrl += webUrlSuffix;
            }
            webView.loadUrl(webUrl);
        }
    }

    /**
     * Case-insensitive suffix check; the extension list matches the MIME mapping in
     * shouldOverrideUrlLoading.
     */
    private boolean isVideoUrl(String url) {
        return url.toLowerCase().endsWith(".mp4")
                || url.toLowerCase().endsWith(".3gp")
                || url.toLowerCase().endsWith(".mov")
                || url.toLowerCase().endsWith(".wmv");

    }

    /**
     * The picker accepts only openable image content; the chosen Uri comes back in
     * onActivityResult under REQUEST_CODE_CHOOSE_FILE.
     */
    private Intent createFileChooserIntent() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.addCategory(Intent.CATEGORY_OPENABLE);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Sets only the URL extra, so the rest take their defaults: shareType 0 hides the share
     * button, zoom is off and there is no deep link.
     */
    public static void start(Context context, String weburl) {
        Intent intent = new Intent(context, PPWebViewActivity.class);
        intent.putExtra("weburltag", weburl);
        context.startActivity(intent);
    }

    /**
     * Starts the main tab activity and finishes this one, whatever the value of userLoginFlag.
     */
    private void goToMainTab() {
        if (userLoginFlag != 0) {
            Intent mainIntent = new Intent(this, PPMainTabNewActivity.class);
            startActivity(mainIntent);
        } else {
            startActivity(new Intent(this, PPMainTabNewActivity.class));
        }
        finish();
    }

    /**
     * The ids come either from the launching intent or from the page URL, depending on which page
     * pattern matched.
     */
    private void saveSalaryList(String familyId, String peroid) {
        ImageSaver.downloadFamilyImage(currentActivity, familyId, peroid);
    }

    /**
     * 是否是网址
     */
    public boolean isHttpUrl(String url) {
        if (url == null) {
            return false;
        }
        return url.startsWith("http:") || url.startsWith("https:");
    }

    /**
     * familyid and peroid are read back when the page navigates to a /savesalarylist.html URL.
     */
    public static void startWithFamily(Context context, String weburl, String familyId, String peroid) {
        Intent intent = new Intent(context, PPWebViewActivity.class);
        intent.putExtra("weburltag", weburl);
        intent.putExtra("familyid", familyId);
        intent.putExtra("peroid", peroid);
        context.startActivity(intent);
    }

    private void showShareDialog(String url) {
        // Only one share dialog is open at a time.
        if (shareDialog != null) {
            shareDialog.dismiss();
        }
        SharedInfoDomain info = new SharedInfoDomain();
        info.setText(" ");
        String mes = "Veco";
        info.setTitle(mes);
        if (StringUtils2.isNotEmpty(shareImageUrl)) {
            info.setImageUrl(shareImageUrl);
        }
        // Share target priority: the argument, then the webshare_url extra, then the loaded webUrl
        // with its added parameters.
        if (StringUtils2.isNotEmpty(url)) {
            info.setWebUrl(url);
        } else if (!TextUtils.isEmpty(shareUrl)) {
            info.setWebUrl(shareUrl);
        } else {
            info.setWebUrl(webUrl);
        }
        int tag = 1;
        //解析url中的share_type字段
        String datastr = info.getWebUrl();
        if (datastr.contains("share_type=")) {
            datastr = datastr.substring(datastr.indexOf("share_type=") + 11);
            if (datastr.contains("&")) {
                datastr = datastr.substring(0, datastr.indexOf("&"));
            }
            try {
                tag = Integer.valueOf(datastr);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        shareDialog = new ActivitiesShareDialog(currentActivity, info, 5, tag);
        shareDialog.show();
    }

    public static void startWithUrl(Context context, String weburl) {
        Intent intent = new Intent(context, PPWebViewActivity.class);
        intent.putExtra("weburltag", weburl);
        context.startActivity(intent);
    }

    public void showAlertDialog(String msg) {
        // No dialog is shown once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        // The dialog window exists only after show(), so its content is replaced with the custom
        // layout afterwards.
        final AlertDialog dlg = new AlertDialog.Builder(this).show();
        Window window = dlg.getWindow();
        window.setContentView(R.layout.alter_dialog);
        TextView content = (TextView) window.findViewById(R.id.content);
        content.setText(msg);
        Button btn = (Button) window.findViewById(R.id.dialog_button);
        btn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dlg.dismiss();
            }
        });
    }

    //判断是否正确解析意图
    public boolean canResolveIntent(Context context, Intent intent) {
        boolean resolved = false;
        try {
            // An empty match list gives false, and a NullPointerException from the lookup is also
            // treated as unresolvable.
            resolved = !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
        } catch (NullPointerException e) {
            resolved = false;
        }
        return resolved;
    }

    public boolean isNotHttpUrl(String url) {
        return !(isHttpUrl(url));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // On cancel or no data, the pending callback receives null, which cancels the request,
        // because WebView expects every file request to be answered.
        if (resultCode != RESULT_OK || data == null) {
            if (uploadCallback != null) {
                uploadCallback.onReceiveValue(null);
            } else if (fileChooserCallback != null) {
                fileChooserCallback.onReceiveValue(null);
            }

            uploadCallback = null;
            fileChooserCallback = null;
            return;
        }

        switch (requestCode) {
            case REQUEST_CODE_CHOOSE_FILE:
                Uri result = data.getData();

                // The single-Uri callback takes precedence; for the array callback, the chosen Uri
                // is wrapped in a one-element array.
                if (uploadCallback != null) {
                    uploadCallback.onReceiveValue(result);
                    uploadCallback = null;
                } else {
                    fileChooserCallback.onReceiveValue(new Uri[]{result});
                    fileChooserCallback = null;
                }
                break;
        }
    }

    /**
     * Routes page alerts to the app's own dialog and page file inputs to the system picker.
     */
    final class ChromeClient extends WebChromeClient {
        @Override
        public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
            // The alert is confirmed at once, so the script continues without waiting for the
            // button; returning true stops WebView from showing its own dialog.
            showAlertDialog(message);
            result.confirm();
            return true;
        }

        @Override
        public void onProgressChanged(WebView view, int newProgress) {
            super.onProgressChanged(view, newProgress);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams
                fileChooserParams) {
            // Returning true commits to calling filePathCallback later, which onActivityResult
            // does; fileChooserParams is ignored, so the picker always asks for images.
            fileChooserCallback = filePathCallback;
            startActivityForResult(createFileChooserIntent(), REQUEST_CODE_CHOOSE_FILE);
            return true;
        }

        @Override
        public void onReceivedTitle(WebView view, String title) {
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Opens a new instance of this screen on the help URL with share tag 0, so that page
            // shows no share button.
            case R.id.tv_help:
                Intent intent = new Intent(currentActivity, PPWebViewActivity.class);
                intent.putExtra("weburltag", UrlConfig.HELP_URL);
                intent.putExtra("websharetag", 0);
                startActivity(intent);
                break;
            case R.id.tv_save_image:
                // The view is captured on the UI thread and written to storage on the cache pool.
                // The toast is posted back to the UI thread and skipped if the screen has closed.
                // The file name includes the current user's ssId.
                final Bitmap capture = BitmapDecoder.captureView(webView);
                Sheng.getInstance().getCacheThreadPool().execute(new Runnable() {
                    @Override
                    public void run() {
                        BitmapDecoder.saveBitmap(currentActivity, capture,
                                String.format(Locale.CHINA, "share_voice_%d", Sheng.getInstance().getCurrentUser().getSsId()));
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (currentActivity.isFinishing()) {
                                    return;
                                }
                                String msg = "Veco:保存图片成功";
                                showShortToast(msg);
                            }
                        });
                    }
                });
                break;
        }
    }

    /**
     * 网页js调用入口
     */
    public class JsBridge {
        /**
         * Used as the start context for the native screens opened from page script.
         */
        Context context;

        public JsBridge(Context c) {
            this.context = c;
        }

        @JavascriptInterface
        public void adToActivity(String activity) {
            if (TextUtils.equals("vipShop", activity)) {
                PPStoreActivity.start(context, 0);
            } else if (TextUtils.equals("shareJump", activity)) {

            } else if (TextUtils.equals("agreeJump", activity)) {

            } else {
                MyUtils.openDefaultPage(context);
            }
        }

        @JavascriptInterface
        public void title(final String mTitle) {

            if (StringUtils2.isNotEmpty(mTitle) && !mTitle.startsWith("http")) {
                PPWebViewActivity.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        titleView.setText(mTitle);
                    }
                });
            }
        }

    }

    private final OnClickListener shareClickListener = new OnClickListener() {
        @Override
        public void onClick(View view) {
            // The empty argument makes showShareDialog fall back to the shareUrl extra or webUrl.
            shareRequested = true;
            showShareDialog("");
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        setTransparentStatusBar(true);
        //等待框
        DialogHelper.showWaitingDialog(this, this.getString(R.string.loading));
        currentUser = Sheng.getInstance().getCurrentUser();
        webTitle = getIntent().getStringExtra("webtitletag");
        webUrl = getIntent().getStringExtra("weburltag");
        deepLink = getIntent().getStringExtra("webdeeplink");
        webDownloadTag = getIntent().getBooleanExtra("webdownloadtag", false);
        zoomEnabled = getIntent().getBooleanExtra("webzoomtag", false);
        // Positive values show the share button, -2 shows help, -1 shows the about layout, and 0
        // or other values add nothing.
        shareType = getIntent().getIntExtra("websharetag", 0);
        shareImageUrl = getIntent().getStringExtra("webshare_imgurl");
        shareUrl = getIntent().getStringExtra("webshare_url");

        publishNum = getIntent().getLongExtra("singerpublishnum", 0);
        listenerNum = getIntent().getLongExtra("singerlistenernum", 0);

        isStart = getIntent().getBooleanExtra("isstart", false);
        isJustFinish = getIntent().getBooleanExtra("isjustfinish", false);
        userLoginFlag = getIntent().getIntExtra("user_login", 0);

        singerSelefName = getIntent().getStringExtra("singerselefname");
        isSingerSelefPager = getIntent().getBooleanExtra("issingerselefpager", false);
        singerIcon = getIntent().getStringExtra("singericon");
        formType = getIntent().getIntExtra("formType", 0);

        webUrlSuffix = getIntent().getStringExtra("weburlendtext");

        backButton = (ImageButton) findViewById(R.id.ibt_back);
        titleView = (TextView) findViewById(R.id.tv_title);
        webShareButton = (ImageButton) findViewById(R.id.ibt_web_share);

        webView = (MyWebView) findViewById(R.id.webView);

        voiceAboutLayout = (LinearLayout) findViewById(R.id.ll_voice_about);
        voiceQqLayout = (LinearLayout) findViewById(R.id.ll_voice_qq);
        voiceWxFriendLayout = (LinearLayout) findViewById(R.id.ll_voice_wxfriend);
        helpView = (TextView) findViewWithId(R.id.tv_help);

        reidentifyView = (TextView) findViewById(R.id.tv_reidentify);
        reidentifyView.setOnClickListener(this);
        saveImageButton = (TextView) findViewById(R.id.tv_save_image);
        saveImageButton.setOnClickListener(this);

        voiceQqLayout.setOnClickListener(this);
        voiceWxFriendLayout.setOnClickListener(this);
        helpView.setOnClickListener(this);
        // Only one of the share button, help view and about layout is made visible here.
        if (shareType > 0) {
            webShareButton.setVisibility(View.VISIBLE);
            webShareButton.setOnClickListener(shareClickListener);
        } else {
            webShareButton.setVisibility(View.GONE);
            if (shareType == -2) {
                helpView.setVisibility(View.VISIBLE);
            } else if (shareType == -1) {
                voiceAboutLayout.setVisibility(View.VISIBLE);

            }
        }
        firstLoad = true;
        // Same order as onKeyDown, except that webDownloadTag is not checked here.
        backButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isJustFinish) {
                    finish();
                } else {
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return;
                    } else if (isStart) {
                        goToMainTab();
                        return;
                    }
                    finish();
                }
            }
        });

        // The later setCacheMode call replaces this, so pages load without the cache.
        webView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        // With zoom on, the page uses a single-column layout with pinch zoom and controls;
        // otherwise a wide viewport in overview mode fits the page to the screen width.
        if (zoomEnabled) {
            webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            webView.getSettings().setSupportZoom(true);
            webView.getSettings().setBuiltInZoomControls(true);
        } else {
            /* 加载完 WebView 后，调整 WebView 以适合窗口 */
            webView.getSettings().setUseWideViewPort(true);
            /* WebView 是否以概览模式加载页面 */
            webView.getSettings().setLoadWithOverviewMode(true);
        }
        // 页面内容将被缩放的百分比
        webView.getSettings().setTextZoom(100);
        /* 是否启用JavaScript,设置为启用 */
        webView.getSettings().setJavaScriptEnabled(true);
        /* 控制是否启用DOM storage */
        webView.getSettings().setDomStorageEnabled(true);
        /* 设置是否阻止网络图片,设置为不阻止 */
        webView.getSettings().setBlockNetworkImage(false);
        // Lets an HTTPS page load some HTTP subresources, following WebView's compatibility rules.
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        //是否自动载入图片
        webView.getSettings().setLoadsImagesAutomatically(true);
        // Replaces the whole default user agent, so servers see only this string.
        webView.getSettings().setUserAgentString("mchangapp/android");
        webView.setWebChromeClient(new ChromeClient());
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Pages and the onPageFinished script call the bridge by this name, so both must keep it.
        webView.addJavascriptInterface(new JsBridge(this), "webJsInstence");
        webView.setDf(new MyWebView.OnDrawListener() {
            @Override
            public void onDrawn() {
            }
        });
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Closes the waiting dialog opened in onCreate; this runs after every finished
                // page, including later navigations.
                DialogHelper.cancelWaitingDialog();
                //当图片不是自动加载时,会设置为会自动加载
                if (!webView.getSettings().getLoadsImagesAutomatically()) {
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
                // Read by onKeyDown and onCreate when deciding whether a download page should
                // return to the main tab.
                pageFinished = true;
                // Passes document.title to JsBridge.title, which updates the toolbar.
                webView.loadUrl("javascript:(function(){webJsInstence.title(document.title);})()");
            }

            /**
             * 重写url的跳转
             */
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Any navigation cancels a pending share request.
                shareRequested = false;
                try {
                    if (url.contains("/info.html?ssId=")) {
                        long ssId = Long.parseLong(url.split("=")[1].split("&")[0]);
                        MyUtils.openUserProfile(PPWebViewActivity.this.currentActivity, ssId);
                        return true;
                    } else if (url.contains("/person.html?ssId=")) {
                        long ssId = Long.parseLong(url.split("=")[1].split("&")[0]);
                        MyUtils.openUserProfile(PPWebViewActivity.this.currentActivity, ssId);
                        return true;
                    } else if (url.contains("/room.html?roomId=")) {
                        // The parsed roomId number is passed on to openPrivateChat.
                        long ssId = Long.parseLong(url.split("=")[1].split("&")[0]);
                        openPrivateChat(ssId, null);
                        return true;
                    } else if (url.contains("/beike.html")) {
                        // Opens the native screen, then steps the WebView back so the page does
                        // not stay on this link.
                        MyUtils.openDefaultPage(PPWebViewActivity.this.currentActivity);
                        webView.goBack();
                        return true;
                    } else if (url.contains("/toushi.html")) {
                        PPStoreActivity.start(PPWebViewActivity.this.currentActivity, 0);
                        webView.goBack();
                        return true;
                    } else if (isVideoUrl(url)) {
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        String type = "";
                        if (url.toLowerCase().endsWith(".mp4")) {
                            type = "mp4";
                        } else if (url.toLowerCase().endsWith(".3gp")) {
                            type = "3gp";
                        } else if (url.toLowerCase().endsWith(".mov")) {
                            type = "mov";
                        } else if (url.toLowerCase().endsWith(".wmv")) {
                            type = "wmv";
                        }
                        type = "video/" + type;
                        Uri videoUri = Uri.parse(url);
                        intent.setDataAndType(videoUri, type);
                        startActivity(intent);
                        return true;
                    } else if (url.endsWith("apk")) {
                        Uri uri = Uri.parse(url);
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    } else {
                        // Non-http schemes open externally only if an activity resolves them, and
                        // return true either way so the WebView never loads them; the patterns
                        // below therefore apply only to http(s) URLs.
                        if (isNotHttpUrl(url)) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            if (canResolveIntent(getApplicationContext(), intent)) {
                                startActivity(intent);
                            }
                            return true;
                        } else if (url.contains("/accomplish.html")) {
                            // Goes to the main tab and closes this page.
                            Intent intent = new Intent(currentActivity, PPMainTabNewActivity.class);
                            startActivity(intent);
                            finish();
                            return true;
                        } else if (url.contains("/shareSoftware.html")) {
                            // Everything after the first "url=" becomes the share target,
                            // unchanged, and share_type is then parsed from it.
                            String shareUrl = url.substring(url.indexOf("url=") + 4);
                            showShareDialog(shareUrl);
                            return true;
                        } else if (url.contains("/shareBDInviteCode.html?BDInviteCode=")) {
                            String shareCode = url.split("=")[1];
                            InviteShareDialog inviteShareDialog = new InviteShareDialog(currentActivity);
                            inviteShareDialog.showInvite(shareCode);
                            return true;
                        } else if (url.contains("/savesalarylist.html")) {
                            //家族收益明细分享
                            saveSalaryList(getIntent().getStringExtra("familyid"), getIntent().getStringExtra("peroid"));
                            // For this pattern the ids come from the extras set by
                            // startWithFamily; nothing is read from the URL.
                            return true;
                        } else if (url.contains("/savebssalarylist.html")) {
                            String[] str1 = url.split("familyid=");
                            if (str1.length >= 2) {
                                String[] str2 = str1[1].split("&peroid=");
                                if (str2.length >= 2) {
                                    String familyId = str2[0];
                                    String peroid = str2[1];
                                    saveSalaryList(familyId, peroid);
                                }
                            }
                            return true;
                        } else if (url.contains("/sendprivatemessage.html?ssId=")) {
                            //私信
                            long ssId = Long.parseLong(url.split("=")[1].split("&")[0]);
                            // A link to the user's own id is consumed and does nothing.
                            long myId = Sheng.getInstance().getCurrentUserSsId();
                            if (ssId == myId) {
                                return true;
                            }
                            Intent intent = new Intent(currentActivity, PPSendPrivateMsgActivity.class);
                            intent.putExtra("private_msg_ssid", ssId);
                            // The account id is the ssId with a "vc" prefix.
                            intent.putExtra("private_msg_accid", "vc" + ssId);
                            intent.putExtra("private_msg_from", true);
                            startActivity(intent);
                            return true;
                        }
                    }
                } catch (Exception e) {
                    // Any parse failure, such as a non-numeric id or a missing "=", is logged and
                    // falls through to false, so the WebView loads the URL itself.
                    e.printStackTrace();
                }
                // False also covers every unmatched http(s) URL, which loads normally in the
                // WebView.
                return false;
            }
        });

        // Both branches run the same load logic. At this point pageFinished and shareRequested are
        // still false and firstLoad is true, so every path ends in loadUrlWithLoginKey.
        if (deepLink != null && !deepLink.equals("")) {
            // The deep link starts in a new task; the page below still loads.
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(deepLink));
            if (canResolveIntent(currentActivity, intent)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            }
            if (isJustFinish) {
                if (firstLoad) {
                    loadUrlWithLoginKey();
                    firstLoad = false;
                }
            } else {
                if (webDownloadTag && pageFinished) {
                    goToMainTab();
                } else if (!shareRequested) {
                    webView.clearHistory();
                    loadUrlWithLoginKey();
                }
            }
        } else {
            if (isJustFinish) {
                if (firstLoad) {
                    loadUrlWithLoginKey();
                    firstLoad = false;
                }
            } else {
                if (webDownloadTag && pageFinished) {
                    goToMainTab();
                } else if (!shareRequested) {
                    webView.clearHistory();
                    loadUrlWithLoginKey();
                }
            }
        }
    }

    @Override
    protected void onDestroy() {
        if (webView != null) {
            // The WebView is detached from its parent before being stopped, cleared and destroyed.
            ViewParent parent = webView.getParent();
            if (parent != null) {
                ((ViewGroup) parent).removeView(webView);
            }
            webView.stopLoading();
            webView.getSettings().setJavaScriptEnabled(false);
            webView.clearHistory();
            webView.clearView();
            webView.removeAllViews();
            webView.destroy();
        }
        super.onDestroy();
        // Closes the waiting dialog in case no page finished loading.
        DialogHelper.cancelWaitingDialog();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Same order as the toolbar back button, plus a return to the main tab for download pages
        // that have finished loading.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isJustFinish) {
                finish();
            } else {
                if (webView.canGoBack()) {
                    webView.goBack();
                    // Returning before super keeps the activity open after stepping back in page
                    // history.
                    return false;
                } else if (webDownloadTag && pageFinished) {
                    goToMainTab();
                } else if (isStart) {
                    goToMainTab();
                }
            }
        }
        // In the other cases the key passes to super, so the platform's default back handling also
        // applies.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Resumes a load that was deferred for login, once, after the user has logged in.
        if (loginPending && Sheng.getInstance().isLoggedIn()) {
            loginPending = false;
            loadUrlWithLoginKey();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

}
