/*
 * Binds the six children of the activity_yys_room_text_content_setting layout to typed fields: a
 * back image, an EditText, three TextViews and a plain View. bind finds each child by id and
 * builds the object only if all six are present, otherwise it throws naming the first missing id.
 * The inflate overloads inflate the layout and hand its LinearLayout root to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityYysRoomTextContentSettingBinding implements ViewBinding {

    private final LinearLayout rootView;
    public final ImageView backIV;
    public final EditText inputET;
    public final TextView ruleTV;
    public final TextView saveTV;
    public final View statusView;
    public final TextView titleTV;

    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so instances exist only through bind, which means all six fields are non-null.
     */
    private ActivityYysRoomTextContentSettingBinding(LinearLayout rootView, ImageView backIV, EditText inputET, TextView ruleTV, TextView saveTV, View statusView, TextView titleTV) {
        this.rootView = rootView;
        this.backIV = backIV;
        this.inputET = inputET;
        this.ruleTV = ruleTV;
        this.saveTV = saveTV;
        this.statusView = statusView;
        this.titleTV = titleTV;
    }

    /**
     * i is updated before each lookup, so if, say, ruleTV is absent the chain of checks stops
     * there and the exception names ruleTV rather than backIV or saveTV. view must be a
     * LinearLayout for the final cast to succeed.
     */
    public static ActivityYysRoomTextContentSettingBinding bind(View view) {
        int i = R.id.backIV;
        ImageView backIV = ViewBindings.findChildViewById(view, R.id.backIV);
        if (backIV != null) {
            i = R.id.inputET;
            EditText inputET = ViewBindings.findChildViewById(view, R.id.inputET);
            if (inputET != null) {
                i = R.id.ruleTV;
                TextView ruleTV = ViewBindings.findChildViewById(view, R.id.ruleTV);
                if (ruleTV != null) {
                    i = R.id.saveTV;
                    TextView saveTV = ViewBindings.findChildViewById(view, R.id.saveTV);
                    if (saveTV != null) {
                        i = R.id.statusView;
                        View statusView = ViewBindings.findChildViewById(view, R.id.statusView);
                        if (statusView != null) {
                            i = R.id.titleTV;
                            TextView titleTV = ViewBindings.findChildViewById(view, R.id.titleTV);
                            if (titleTV != null) {
                                return new ActivityYysRoomTextContentSettingBinding((LinearLayout) view, backIV, inputET, ruleTV, saveTV, statusView, titleTV);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates detached, attaches by hand when asked, then binds. attachToParent true with a null
     * viewGroup throws from addView.
     */
    public static ActivityYysRoomTextContentSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_yys_room_text_content_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        return bind(root);
    }

    public static ActivityYysRoomTextContentSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
