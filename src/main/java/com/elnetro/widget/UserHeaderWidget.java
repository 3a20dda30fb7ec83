/*
 * A compound view that inflates header_info_widget into itself and exposes its icon and label:
 * text calls go to the label, and background calls are redirected to the icon.
 */
package com.elnetro.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;

public class UserHeaderWidget extends FrameLayout {
    private final Context context;
    private ImageView infoIcon;
    private TextView infoName;

    public UserHeaderWidget(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public UserHeaderWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initViews();
    }

    public UserHeaderWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initViews();
    }

    private void initViews(){
        // Using this as root attaches the layout to the frame, so view is the frame itself.
        View view = View.inflate(context, R.layout.header_info_widget, this);
        infoIcon = view.findViewById(R.id.inforIcon);
        infoName = view.findViewById(R.id.infoName);
    }

    public CharSequence getText(){
        return infoName.getText();
    }

    /**
     * A background resource set on this widget lands on the icon, and the frame's own background
     * is left unchanged.
     */
    @Override
    public void setBackgroundResource(int resid) {
        infoIcon.setBackgroundResource(resid);
    }

    public void setText(String text) {
        this.infoName.setText(text);
    }
}
