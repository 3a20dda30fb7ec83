/*
 * Wraps a Toolbar around a custom bar layout that holds a title text and left and right icon
 * buttons, added as a full-width, vertically centred child. The three-argument constructor, which
 * the two-argument one delegates to, inflates the bar and then applies icon drawables from XML
 * attributes. The one-argument constructor inflates nothing, so the bar appears only when
 * setTitle(CharSequence) calls initViews. The image setters check for null and do nothing before
 * inflation. The click-listener setters and setTitleAlpha use the views directly, so they need the
 * bar to exist first.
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

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.TintTypedArray;
import androidx.appcompat.widget.Toolbar;

import com.elnetro.R;

public class PersonalZoneTitleBar extends Toolbar {
    private LayoutInflater inflater;
    private View titleBarView;
    private TextView titleView;
    private ImageView leftButton;
    private ImageView rightButton;

    /**
     * TintTypedArray is a restricted AppCompat API, so the lint check for restricted APIs is
     * suppressed on this constructor.
     */
    @SuppressLint("RestrictedApi")
    public PersonalZoneTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);


        // Inflation has to come before the attributes are read, because the icon setters below
        // only act once the buttons have been found; otherwise they would skip the icons without
        // any error.
        initViews();

        if (attrs != null) {
            // Attributes are read by position within R.styleable.MyToolBar: index 0 gives the left
            // icon and index 2 gives the right icon, and index 1 is not read.
            TintTypedArray array = TintTypedArray.obtainStyledAttributes(getContext(), attrs, R.styleable.MyToolBar, defStyleAttr, 0);
            Drawable leftIcon = array.getDrawable(0);
            if (leftIcon != null) setLeftButtonIcon(leftIcon);


            Drawable roghtIcon = array.getDrawable(2);
            if (roghtIcon != null) setRightButtonIcon(roghtIcon);

            // Hands the typed array back for reuse, so it must come after every getDrawable call.
            array.recycle();
        }
    }

    private void initViews() {
        // The guard makes repeated calls harmless: setTitle calls this on every update, and
        // without the check each call would inflate and add another bar.
        if (titleBarView == null) {
            inflater = LayoutInflater.from(getContext());
            // Inflating with a null parent drops the root's XML layout params, which is why
            // explicit Toolbar.LayoutParams are supplied when the bar is added.
            titleBarView = inflater.inflate(R.layout.layout_personal_zone_title_bar, null);
            titleView = titleBarView.findViewById(R.id.toolbar_title);
            leftButton = titleBarView.findViewById(R.id.toolbar_leftbutton);
            rightButton = titleBarView.findViewById(R.id.toolbar_edit);

            LayoutParams lp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL);
            addView(titleBarView, lp);
        }
    }

    /**
     * Also forces the button VISIBLE, unlike setLeftRes, which only swaps the image and leaves
     * visibility as it is.
     */
    private void setLeftButtonIcon(Drawable bitmap) {
        if (leftButton != null) {
            leftButton.setImageDrawable(bitmap);
            leftButton.setVisibility(VISIBLE);
        }
    }

    public void showTitle() {
        if (titleView != null) titleView.setVisibility(View.VISIBLE);
    }

    /**
     * Has no null check, so it needs an inflated bar: either the three-argument constructor or an
     * earlier setTitle call.
     */
    public void setLeftButtonOnClickLinster(OnClickListener onClickLinster) {
        leftButton.setOnClickListener(onClickLinster);
    }

    public void setLeftRes(@DrawableRes int res) {
        if (leftButton != null) leftButton.setImageResource(res);
    }

    public void setRightButtonIcon(Drawable bitmap) {
        if (rightButton != null) {
            rightButton.setImageDrawable(bitmap);
            rightButton.setVisibility(VISIBLE);
        }
    }

    public void setRightButtonOnClickLinster(OnClickListener onClickLinster) {
        rightButton.setOnClickListener(onClickLinster);
    }

    public void setRightRes(@DrawableRes int res) {
        if (rightButton != null) rightButton.setImageResource(res);
    }

    @Override
    public void setTitle(@StringRes int resId) {
        // Resolves the string and routes it through the CharSequence overload, so lazy inflation
        // also applies here. The text goes only into the custom title view, not into Toolbar's own
        // title.
        setTitle(getContext().getText(resId));
    }

    @Override
    public void setTitle(CharSequence title) {
        // The one-argument constructor never inflates the bar, so the first setTitle call creates
        // it.
        initViews();
        if (titleView != null) {
            titleView.setText(title);
            showTitle();
        }
    }

    /**
     * Goes through the three-argument constructor with the default Toolbar style, so the bar is
     * inflated and the icon attributes are read.
     */
    public PersonalZoneTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, androidx.appcompat.R.attr.toolbarStyle);
    }

    public PersonalZoneTitleBar(Context context) {
        super(context);
    }

    public void setTitleAlpha(float alpha) {
        // Expects alpha from 0 to 1, scaled to an alpha of 0 to 255; for example, 0.5 gives 127. The
        // RGB is always 31, 31, 31.
        titleView.setTextColor(Color.argb((int) (alpha * 255), 31, 31, 31));
    }
}
