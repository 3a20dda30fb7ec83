/*
 * Full-screen dialog showing an optional text message. The message may arrive before the view
 * exists: setMessage stores it, and onCreate applies it after finding the text view. This lets
 * callers set text at any time.
 */
package ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.elnetro.R;

public class LoadingDialog extends Dialog {
    private final Context context;
    private TextView messageView;
    private String message;
    private final int layoutResId;

    public LoadingDialog(Context context, int theme, int resLayout) {
        super(context, theme);
        this.context = context;

        // 设置窗口宽度为全屏
        WindowManager.LayoutParams params = this.getWindow().getAttributes();
        // Both dimensions are set in the constructor, before any content view, to fill the screen.
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.MATCH_PARENT;
        this.getWindow().setAttributes(params);
        this.layoutResId = resLayout;
    }

    /**
     * 更新消息视图
     */
    private void updateMessageView() {
        // A null or empty message changes nothing, so earlier text and the visibility from the
        // layout remain.
        if (messageView != null && !TextUtils.isEmpty(message)) {
            messageView.setVisibility(View.VISIBLE);
            messageView.setText(message);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(layoutResId);
        messageView = findViewById(R.id.dialogStr);
        updateMessageView();
    }

    public void setMessage(String message) {
        this.message = message;
        updateMessageView();
    }

    public LoadingDialog(Context context, String message) {
        this(context, R.style.easy_dialog_style, R.layout.load_dialog);
        // The view is not created yet, so this only stores the text for onCreate to apply.
        this.setMessage(message);
    }

    public LoadingDialog(Context context) {
        this(context, R.style.easy_dialog_style, R.layout.load_dialog);
    }
}
