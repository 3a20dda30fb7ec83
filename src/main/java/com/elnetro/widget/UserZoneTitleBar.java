/*
 * Builds a toolbar whose visible content is a custom layout with a title text and left and right
 * image buttons, added as one child that spans the full width. The layout is inflated once, by the
 * attribute-reading constructor or by the first setTitle call. Attributes can supply the two icons
 * at construction. Later setters change text, icons, listeners and title transparency on those
 * inflated views. Most setters skip silently when the views are missing, but the listener setters
 * and setTitleAlpha need the layout to exist already.
 */
package com.elnetro.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.elnetro.R;

public class UserZoneTitleBar extends Toolbar {
    private TextView titleView;
    private ImageView leftButton;
    private ImageView rightButton;
    private LayoutInflater inflater;
    /**
     * Serves as the inflation flag: initViews only builds and adds the layout while this is null,
     * so calling it from both the constructor and setTitle adds the layout once.
     */
    private View rootView;

    public UserZoneTitleBar(Context context) {
        super(context);
    }

    public UserZoneTitleBar(Context context, AttributeSet attrs) {
        // Passes the theme's toolbarStyle attribute as the default style, so the bar takes the
        // theme's toolbar styling and goes through the inflating constructor.
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    @SuppressLint("RestrictedApi")
    public UserZoneTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This constructor, also reached from the two-argument one, inflates the layout and applies
        // the icon attributes. The one-argument constructor leaves the views unset until setTitle
        // inflates them.
        initViews();
        if (attrs != null) {
            // Index 0 of the MyToolBar styleable supplies the left icon and index 2 the right
            // icon. A missing attribute yields null, which leaves that button as the layout
            // defines it.
            TintTypedArray a =
                    TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.MyToolBar,
                            defStyleAttr, 0);
            Drawable leftIcon = a.getDrawable(0);
            if (leftIcon != null) {
                setLeftButtonIcon(leftIcon);
            }

            Drawable rightIcon = a.getDrawable(2);
            if (rightIcon != null) {
                setRightButtonIcon(rightIcon);
            }

            // Returns the attribute array to the framework's pool once both drawables have been
            // read; the array must not be used after this.
            a.recycle();
        }
    }

    private void initViews() {
        if (rootView == null) {
            inflater = LayoutInflater.from(getContext());
            // Inflated without a parent, so the layout root's own size attributes are not applied.
            // The Toolbar.LayoutParams below give it full width and vertical centering instead.
            rootView = inflater.inflate(R.layout.layout_personal_zone_title_bar, null);
            titleView = (TextView) rootView.findViewById(R.id.toolbar_title);
            leftButton = (ImageView) rootView.findViewById(R.id.toolbar_leftbutton);
            rightButton = (ImageView) rootView.findViewById(R.id.toolbar_edit);
            Toolbar.LayoutParams layoutParams =
                    new Toolbar.LayoutParams(Toolbar.LayoutParams.MATCH_PARENT, Toolbar.LayoutParams.WRAP_CONTENT,
                            Gravity.CENTER_VERTICAL);
            addView(rootView, layoutParams);
        }
    }

    /**
     * Shows the button as well as setting its drawable, so a button that is hidden in the layout
     * appears once it gets an icon.
     */
    private void setLeftButtonIcon(Drawable resId) {
        if (leftButton != null) {
            leftButton.setImageDrawable(resId);
            leftButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Inflates on demand, so a title also works on bars built through the one-argument
        // constructor.
        initViews();
        if (titleView != null) {
            titleView.setText(title);
            showTitle();
        }
    }

    public void showTitle() {
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    public void setLeftButtonOnClickLinster(OnClickListener listener) {
        // Requires the layout to exist, from the two- or three-argument constructor or an earlier
        // setTitle.
        leftButton.setOnClickListener(listener);
    }

    /**
     * Only swaps the image and leaves visibility alone, unlike setLeftButtonIcon, so a hidden
     * button stays hidden.
     */
    public void setLeftRes(int resId) {
        if (null != leftButton) {
            leftButton.setImageResource(resId);
        }
    }

    public void setRightButtonIcon(Drawable resId) {
        if (rightButton != null) {
            rightButton.setImageDrawable(resId);
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    public void setRightButtonOnClickLinster(OnClickListener listener) {
        rightButton.setOnClickListener(listener);
    }

    public void setRightRes(int resId) {
        if (null != rightButton) {
            rightButton.setImageResource(resId);
        }
    }

    @Override
    public void setTitle(int resId) {
        // getText keeps any styling spans in the string resource, then the CharSequence overload
        // handles inflation and visibility.
        CharSequence title = getContext().getText(resId);
        setTitle(title);
    }

    public void setTitleAlpha(float alpha) {
        // Maps alpha 0..1 onto the alpha channel of a fixed dark grey. For example, 0.5 gives
        // (int) 127.5 = 127.
        titleView.setTextColor(Color.argb((int) (255 * alpha), 0x1f, 0x1f, 0x1f));

    }
}
