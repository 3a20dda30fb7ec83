/*
 * Shows a bottom-animated options popup with three tappable rows. showWithListener stores the
 * caller's listener and then shows the popup. A tap calls the matching listener method and then
 * dismisses the popup, while a tap with no listener set is ignored and the popup stays open.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.elnetro.R;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.ResizableDialog;

public class SingleRoomMoreDialog extends ResizableDialog {
    private LinearLayout firstOptionLayout;
    private LinearLayout secondOptionLayout;
    private LinearLayout themeLayout;

    private OptionListener listener;

    public SingleRoomMoreDialog(Context context) {
        super(context, R.style.send_gift_dialog);
        initView();
    }

    private void initView() {
        getWindow().setWindowAnimations(R.style.AnimBottom);
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_singleroom_more, null, false);
        setContentView(contentView);
        bindViews();
        setCanceledOnTouchOutside(true);
        setGravityPosition(0);
        // The width is the screen width in dp minus 46.
        setWidth2(MyUtils.getScreenWidthDp(context) - 46);
        setHeight2(-2);
        applyLayoutParams();
    }

    private void bindViews() {
        this.firstOptionLayout = (LinearLayout) findView(R.id.llay_top);
        this.secondOptionLayout = (LinearLayout) findView(R.id.llay_report);
        this.themeLayout = (LinearLayout) findView(R.id.llay_theme);

        // clickListener is a field initializer, which runs before the constructor body, so it is
        // already set when initView calls bindViews here.
        this.firstOptionLayout.setOnClickListener(this.clickListener);
        this.secondOptionLayout.setOnClickListener(this.clickListener);
        themeLayout.setOnClickListener(clickListener);
    }

    private final View.OnClickListener clickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Without a listener the tap returns early, so the popup stays open.
            if (listener == null) {
                return;
            }
            switch (v.getId()) {
                case R.id.llay_top:
                    listener.onFirstOptionClick();
                    break;
                case R.id.llay_report:
                    listener.onSecondOptionClick();
                    break;
                case R.id.llay_theme:
                    listener.onThemeClick();
                    break;
            }

            // The popup closes after any of the three rows is handled. The listener is kept until
            // the next showWithListener call replaces it.
            dismiss();
        }
    };

    public void showWithListener(OptionListener listener) {
        // The listener is stored before show(), so taps are handled as soon as the popup appears.
        this.listener = listener;
        show();
    }

    public interface OptionListener {
        void onFirstOptionClick();

        void onSecondOptionClick();

        void onThemeClick();
    }
}
