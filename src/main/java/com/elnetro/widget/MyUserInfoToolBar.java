/*
 * A Toolbar with its own inflated layout that holds a title and left, right and "more" image
 * views. ensureInflated adds the layout once; the constructors then apply three icons from
 * attributes, and setTitle inflates on demand. The Icon setters show their view, while the Res
 * setters only swap the image. setTitleAlpha ties text and background opacity to a single value.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.elnetro.R;

public class MyUserInfoToolBar extends Toolbar {

    private LayoutInflater inflater;
    private View container;
    private TextView titleView;
    private ImageView leftButton, rightButton, moreButton;

    public MyUserInfoToolBar(Context context) {
        // The one-argument constructor skips inflation and icon attributes; the layout is then
        // added by the first setTitle call.
        super(context);
    }

    public MyUserInfoToolBar(Context context, AttributeSet attrs) {
        // Passes the appcompat toolbarStyle theme attribute, so the toolbar's default style
        // applies when it is inflated from XML.
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public MyUserInfoToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Must come before the attribute reads so the icon setters find their views.
        ensureInflated();

        if (attrs != null) {
            // Reads the MyToolBar styleable; here index 0 is the left icon, 2 the right icon and 1
            // the more icon.
            TintTypedArray ta = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.MyToolBar, defStyleAttr, 0);
            Drawable leftIcon = ta.getDrawable(0);
            if (leftIcon != null) {
                setLeftButtonIcon(leftIcon);
            }
            Drawable rightIcon = ta.getDrawable(2);
            if (rightIcon != null) {
                setRightButtonIcon(rightIcon);
            }
            Drawable moreIcon = ta.getDrawable(1);
            if (moreIcon != null) {
                setmoreButtonIcon(moreIcon);
            }
            ta.recycle();
        }
    }

    private void ensureInflated() {
        // This guard stops a later setTitle from adding a second container.
        if (container == null) {
            inflater = LayoutInflater.from(getContext());
            // A null parent means the XML root's layout params are ignored and the ones built
            // below are used.
            container = inflater.inflate(R.layout.layout_my_user_info_toolbar, null);
            titleView = (TextView) container.findViewById(R.id.toolbar_title);
            leftButton = (ImageView) container.findViewById(R.id.toolbar_leftbutton);
            rightButton = (ImageView) container.findViewById(R.id.toolbar_edit);
            moreButton = (ImageView) container.findViewById(R.id.ib_more);

            // Makes the container fill the toolbar's width and centres it vertically.
            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            this.addView(container, params);
        }
    }

    private void setLeftButtonIcon(Drawable icon) {
        if (leftButton != null) {
            leftButton.setImageDrawable(icon);
            // Visibility changes only through the Icon setters; the Res setters leave it as it is.
            leftButton.setVisibility(View.VISIBLE);
        }
    }

    public void showTitle() {
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The button fields are null until the layout is inflated, so the listener setters need the
     * two- or three-argument constructor or an earlier setTitle.
     */
    public void setLeftButtonOnClickLinster(OnClickListener onClickLinster) {
        leftButton.setOnClickListener(onClickLinster);
    }

    public void setLeftRes(int id) {
        if (leftButton != null) {
            // Sets the image only, so a hidden button stays hidden.
            leftButton.setImageResource(id);
        }
    }

    public void setMoreButtonOnClickLinster(OnClickListener onClickLinster) {
        moreButton.setOnClickListener(onClickLinster);
    }

    public void setMoreRes(int id) {
        if (moreButton != null) {
            moreButton.setImageResource(id);
        }
    }

    public void setRightButtonIcon(Drawable icon) {
        if (rightButton != null) {
            rightButton.setImageDrawable(icon);
            rightButton.setVisibility(View.VISIBLE);
        }
    }

    public void setRightButtonOnClickLinster(OnClickListener onClickLinster) {
        rightButton.setOnClickListener(onClickLinster);
    }

    public void setRightRes(int id) {
        if (rightButton != null) {
            rightButton.setImageResource(id);
        }
    }

    @Override
    public void setTitle(int resId) {
        // Routes through the CharSequence overload so inflation happens on demand.
        setTitle(getContext().getText(resId));
    }

    // Fades the title in and, above 0.4, a white background with it
    public void setTitleAlpha(float alpha) {
        // Text alpha follows linearly, e.g. 0.5 gives 127 on a dark grey.
        titleView.setTextColor(android.graphics.Color.argb((int) (255 * alpha), 0x1f, 0x1f, 0x1f));
        // Background alpha maps the range from 0.4 to 1 onto 0 to 255: 0.7 gives (0.3 / 0.6) * 255
        // = 127, and 1.0 gives 255.
        if (alpha > 0.4f)
            setBackgroundColor(android.graphics.Color.argb((int) ((alpha - 0.40f) / 0.6f * 255), 255, 255, 255));
        else
            setBackgroundColor(android.graphics.Color.TRANSPARENT);
    }

    @Override
    public void setTitle(CharSequence title) {
        ensureInflated();
        if (titleView != null) {
            // Only titleView receives the text, because super.setTitle is not called.
            titleView.setText(title);
            showTitle();
        }
    }

    /**
     * Follows the same pattern as the other icon setters: the image is set, then the view is made
     * visible.
     */
    public void setmoreButtonIcon(Drawable icon) {
        if (moreButton != null) {
            moreButton.setImageDrawable(icon);
            moreButton.setVisibility(View.VISIBLE);
        }
    }
}
