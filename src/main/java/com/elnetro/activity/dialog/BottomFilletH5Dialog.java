/*
 * Shows a bottom-anchored dialog that hosts a WebView inside a layout which clips its corners, and
 * loads a page whose URL gets the login key, a language flag and optionally a room id appended.
 * createContentView builds a FrameLayout, then FilletRelativeLayout, then WebView chain;
 * bindContent finds them again by child index 0 and configures the WebView, so both methods must
 * keep the same nesting. The page can call back through the "game" JavaScript object to close the
 * dialog, and certain link patterns are routed to native screens instead of being loaded. show,
 * loadUrl, showWithCrId and showCard each open the dialog and load a URL.
 */
package com.elnetro.activity.dialog;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPStoreActivity;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.StringUtils2;

import java.lang.ref.WeakReference;

import app.dialog.BaseDialog;

/**
 * The webView and filletLayout fields are set in bindContent, so the loading methods below need
 * that to have run before they touch them.
 */
public class BottomFilletH5Dialog extends BaseDialog {

    private WebView webView;

    private FilletRelativeLayout filletLayout;

    private String url;

    private int dialogHeight;

    private int cornerRadius;

    public BottomFilletH5Dialog(Context context, int dialogHeight, int cornerRadius) {
        super(context);
        this.dialogHeight = dialogHeight;
        this.cornerRadius = cornerRadius;
    }

    public BottomFilletH5Dialog(Context context, String url, long crId, int dialogHeight, int cornerRadius) {
        super(context);
        this.url = url;
        if (url.endsWith("loginKey=")) {
            this.url = this.url + Sheng.getInstance().getCurrentUserLoginKey();
        }
        // Language flag is 2 only when appMode is 2; every other mode maps to 1.
        int lang = Sheng.getInstance().getAppMode() == 2 ? 2 : 1;
        if (this.url.contains("?")){
            this.url = this.url + "&lan=" + lang;
        }else {
            this.url = this.url + "?lan=" + lang;
        }

        if (this.url.contains("?")){
            this.url = this.url + "&crId=" + crId;
        }else {
            this.url = this.url + "?crId=" + crId;
        }
        this.dialogHeight = dialogHeight;
        this.cornerRadius = cornerRadius;
    }

    /**
     * Calls super.show(), not this.show(), so a URL stored by the constructor is not loaded as
     * well. The URL is rewritten the same way as in the constructor and loaded at once.
     */
    public void showWithCrId(String url, long crId) {
        super.show();
        if (url.endsWith("loginKey=")) {
            url = url + Sheng.getInstance().getCurrentUserLoginKey();
        }
        int lang = Sheng.getInstance().getAppMode() == 2 ? 2 : 1;
        if (url.contains("?")){
            url = url + "&lan=" + lang;
        }else {
            url = url + "?lan=" + lang;
        }
        if (url.contains("?")){
            url = url + "&crId=" + crId;
        }else {
            url = url + "?crId=" + crId;
        }
        webView.loadUrl(url);
    }


    @Override protected Object createContentView() {

        FrameLayout root = new FrameLayout(context);
        // The root wraps its content height, and the dialog window height comes from applyConfig.
        root.setLayoutParams(new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.WRAP_CONTENT));

        FilletRelativeLayout filletLayout = new FilletRelativeLayout(context);
        filletLayout.setLayoutParams(new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT));

        root.addView(filletLayout);

        WebView webView = new WebView(context);
        webView.setLayoutParams(new RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.MATCH_PARENT,
            RelativeLayout.LayoutParams.MATCH_PARENT));

        filletLayout.addView(webView);
        return root;
    }

    /**
     * Pins the window to the bottom edge at full width with the caller's pixel height, and gives
     * it the bottom slide animation style.
     */
    @Override protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.BOTTOM;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.height = dialogHeight;
        config.animationRes =  R.style.AnimBottom;
    }

    /**
     * Same URL rewriting as showWithCrId but without crId. It also bypasses this.show(), so only
     * this URL is loaded.
     */
    public void loadUrl(String url) {
        super.show();
        if (url.endsWith("loginKey=")){
            url = url + Sheng.getInstance().getCurrentUserLoginKey();
        }
        int lang = Sheng.getInstance().getAppMode() == 2 ? 2 : 1;
        if (url.contains("?")){
            url = url + "&lan=" + lang;
        }else {
            url = url + "?lan=" + lang;
        }
        webView.loadUrl(url);
    }
    /**
     * In card mode the clipped layout shrinks to 300 by 366.5 dp, centres horizontally 52 dp above
     * the bottom, and rounds all four corners instead of only the top two.
     */
    public void showCard(String url, boolean card){
        loadUrl(url);
        if(card) {
            filletLayout.getLayoutParams().width = DensityUtils.dp2px(context, 300);
            filletLayout.getLayoutParams().height = DensityUtils.dp2px(context, 366.5f);
            FrameLayout.LayoutParams rbl = (FrameLayout.LayoutParams) filletLayout.getLayoutParams();
            rbl.gravity = Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM;
            rbl.bottomMargin = DensityUtils.dp2px(context, 52);
            filletLayout.setLayoutParams(rbl);
            filletLayout.setRadius(cornerRadius, card);
        }
    }

    @Override protected void bindContent(View content) {
        FrameLayout f = (FrameLayout)content;
        filletLayout = (FilletRelativeLayout) f.getChildAt(0);

        webView = (WebView) filletLayout.getChildAt(0);
        // JavaScript must stay enabled for the page to reach the "game" bridge registered below.
        // Caching is off, so each load fetches fresh content.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setBlockNetworkImage(false);
        webView.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        webView.getSettings().setLoadsImagesAutomatically(true);
        webView.getSettings().setUserAgentString("mchangapp/android");
        webView.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.addJavascriptInterface(new DialogJsBridge(this), "game");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                DialogHelper.cancelWaitingDialog();
                // Turns automatic image loading back on if anything switched it off during the
                // load.
                if (!webView.getSettings().getLoadsImagesAutomatically()){
                    webView.getSettings().setLoadsImagesAutomatically(true);
                }
            }

            @Override
            public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
                super.onPageStarted(webView, url, bitmap);
            }

            // Returning true stops the WebView from loading the URL itself; returning false lets
            // it navigate normally.
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.contains("/info.html?ssId=")){
                    // Takes the text between the first "=" and the next "&", so
                    // ".../info.html?ssId=42&x=1" yields 42. A non-numeric value makes
                    // Long.parseLong throw.
                    long id = Long.parseLong(url.split("=")[1].split("&")[0]);
                    MyUtils.openUserProfile(context, id);
                    return true;
                }else if (url.contains("/person.html?ssId=")){
                    long id = Long.parseLong(url.split("=")[1].split("&")[0]);
                    MyUtils.openUserProfile(context, id);
                    return true;
                } else if (url.contains("/room.html?roomId=")){
                    long roomId = Long.parseLong(url.split("=")[1].split("&")[0]);
                    RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(roomId));
                    return true;
                } else if (url.contains("/beike.html")){
                    MyUtils.openDefaultPage(context);
                    // Steps the WebView back after opening the native screen, so the page that
                    // issued the link stays on show.
                    webView.goBack();
                    return true;
                } else if (url.contains("/toushi.html")){
                    PPStoreActivity.start(context, 0);
                    webView.goBack();
                    return true;
                } else if (url.endsWith("apk")){
                    Uri uri = Uri.parse(url);
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    try {
                        context.startActivity(intent);
                    } catch (ActivityNotFoundException e) {
                        e.printStackTrace();
                    }
                    return true;
                }
                return false;
            }
        });

        // Gives the clipped layout the same height as the window, and sets its own radius field
        // used when building the clip path.
        filletLayout.getLayoutParams().height = dialogHeight;
        filletLayout.setCornerRadius(cornerRadius);
    }

    /**
     * Holds the dialog through a WeakReference, so the WebView's JavaScript object does not
     * strongly reference the dialog.
     */
    class DialogJsBridge {
        WeakReference<BottomFilletH5Dialog> dialogRef;

        public DialogJsBridge(BottomFilletH5Dialog dialog){
            dialogRef = new WeakReference<>(dialog);
        }

        @JavascriptInterface
        public void closePage(){
            dialogRef.get().scheduleDismiss();
        }
    }

    /**
     * The dismiss is posted to a Handler rather than called directly inside the JavaScript
     * callback.
     */
    public void scheduleDismiss() {
        new Handler().post(new Runnable() {
            @Override
            public void run() {
                BottomFilletH5Dialog.this.dismiss();
            }
        });
    }

    /**
     * Loads only the URL built by the five-argument constructor. With the three-argument
     * constructor url stays null, and nothing loads here.
     */
    @Override
    public void show() {
        super.show();
        if (StringUtils2.isNotEmpty(url)) {
            webView.loadUrl(url);
        }
    }

    /**
     * 自定义 RelativeLayout，实现圆角裁剪。
     */
    class FilletRelativeLayout extends RelativeLayout {
        private int cornerRadius;  // 圆角半径
        private int layoutWidth;
        private int layoutHeight;
        /**
         * When false, only the top-left and top-right corners are rounded, which suits a sheet
         * sliding up from the bottom.
         */
        private boolean roundAllCorners = false; // 默认只圆角top

        public FilletRelativeLayout(Context context) {
            super(context);
            // Without this a layout skips onDraw, and the clip below would never be applied.
            setWillNotDraw(false); // 启用自定义绘制
        }

        /**
         * 设置圆角半径。
         *
         * @param radius 圆角半径（单位：px）。
         */
        public void setRadius(int radius, boolean roundAllCorners){
            this.cornerRadius = radius;
            this.roundAllCorners = roundAllCorners;
            postInvalidate();  // 触发重绘
        }

        public void setCornerRadius(int radius) {
            this.cornerRadius = radius;
            postInvalidate();  // 触发重绘
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The check reads the dialog's cornerRadius, while the path uses this layout's own
            // field. The eight radii are x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so radius 20 in top-only mode gives {20,20,20,20,0,0,0,0}.
            if (BottomFilletH5Dialog.this.cornerRadius > 0) {
                // 创建圆角路径
                Path path = new Path();
                RectF rect = new RectF(0, 0, layoutWidth, layoutHeight);
                if (roundAllCorners){
                    path.addRoundRect(rect,  new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                            cornerRadius, cornerRadius, cornerRadius, cornerRadius}, Path.Direction.CW);
                }else {
                    path.addRoundRect(rect, new float[]{cornerRadius, cornerRadius, cornerRadius, cornerRadius,
                            0, 0, 0, 0}, Path.Direction.CW);
                }

                // 裁剪画布，仅保留圆角内区域
                canvas.clipPath(path);
            }

            super.onDraw(canvas);
        }

        /**
         * Records the measured size after layout so onDraw can build the clip rectangle. Until the
         * first layout both values are 0.
         */
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            // 获取布局的宽高
            layoutWidth = getMeasuredWidth();
            layoutHeight = getMeasuredHeight();
        }
    }

}
