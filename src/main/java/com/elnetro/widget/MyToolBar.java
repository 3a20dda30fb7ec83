/*
 * A Toolbar that shows a title and two image buttons from its own inflated layout rather than the
 * built-in title. ensureInflated adds that layout once, and the constructors then apply left and
 * right icons from attributes. setTitle inflates on demand before filling in the text. The
 * listener setters use the buttons directly, so they need the layout in place.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.elnetro.R;

public class MyToolBar extends Toolbar {

    private LayoutInflater inflater;
    private View container;
    private TextView titleView;
    private ImageButton leftButton, rightButton;

    public MyToolBar(Context context) {
        // Only the two- and three-argument constructors inflate the layout and apply icon
        // attributes; otherwise the layout is added by the first setTitle call.
        super(context, null);
    }

    public MyToolBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MyToolBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflation comes first so the icon setters below find their buttons; without it they
        // would do nothing.
        ensureInflated();

        if (attrs != null) {
            // Indexes 0 and 1 are positions in the MyToolBar styleable array, read as the left and
            // right icons.
            TintTypedArray ta = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.MyToolBar, defStyleAttr, 0);
            Drawable leftIcon = ta.getDrawable(0);
            if (leftIcon != null) {
                setLeftButtonIcon(leftIcon);
            }
            Drawable rightIcon = ta.getDrawable(1);
            if (rightIcon != null) {
                setRightButtonIcon(rightIcon);
            }
            ta.recycle();
        }
    }

    private void ensureInflated() {
        // This guard stops later calls from setTitle from adding a second container.
        if (container == null) {
            inflater = LayoutInflater.from(getContext());
            // Inflating with a null parent drops the XML root's layout params, so the ones built
            // below apply.
            container = inflater.inflate(R.layout.layout_my_toolbar, null);
            titleView = (TextView) container.findViewById(R.id.toolbar_title);
            leftButton = (ImageButton) container.findViewById(R.id.toolbar_leftbutton);
            rightButton = (ImageButton) container.findViewById(R.id.toolbar_rightbutton);

            LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
            this.addView(container, params);
        }
    }

    private void setLeftButtonIcon(Drawable icon) {
        if (leftButton != null) {
            leftButton.setImageDrawable(icon);
            // A button becomes visible only once an icon is set.
            leftButton.setVisibility(View.VISIBLE);
        }
    }

    public void showTitle() {
        if (titleView != null) {
            titleView.setVisibility(View.VISIBLE);
        }
    }

    /**
     * leftButton is null until the layout is inflated, so this needs the two- or three-argument
     * constructor or an earlier setTitle.
     */
    public void setLeftButtonOnClickLinster(OnClickListener onClickLinster) {
        leftButton.setOnClickListener(onClickLinster);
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

    @Override
    public void setTitle(int resId) {
        // Resolves the string resource and routes it through the CharSequence overload, so
        // inflation and visibility are handled the same way.
        setTitle(getContext().getText(resId));
    }

    public void setTitleAlpha(float alpha) {
        // Alpha from 0 to 1 scales onto a fixed dark grey, e.g. 0.5 gives an alpha of 127.
        // titleView must exist, so call this after inflation.
        titleView.setTextColor(android.graphics.Color.argb((int) (255 * alpha), 0x1f, 0x1f, 0x1f));
    }

    @Override
    public void setTitle(CharSequence title) {
        ensureInflated();
        if (titleView != null) {
            // super.setTitle is not called, so the text appears only in titleView and not in
            // Toolbar's own title.
            titleView.setText(title);
            showTitle();
        }
    }
}
