/*
 * Binds the activity_phone_bind layout: two buttons, a checkbox, phone and code input fields, a
 * back image and a name label are held with the root LinearLayout. Both inflate paths build the
 * view tree and call bind, which resolves the seven children in a fixed order. bind then either
 * returns an immutable binding or throws naming the first ID it could not find.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPhoneBindBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btRegister;

    @NonNull
    public final Button btSend;

    @NonNull
    public final CheckBox cbxAgreed;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvName;

    /**
     * Private so that instances come only from bind, after every lookup has returned a view; the
     * fields never change afterwards.
     */
    private ActivityPhoneBindBinding(@NonNull LinearLayout rootView, @NonNull Button btRegister,
            @NonNull Button btSend, @NonNull CheckBox cbxAgreed, @NonNull EditText etCode, @NonNull EditText etPhone,
            @NonNull ImageView ivBack, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btRegister = btRegister;
        this.btSend = btSend;
        this.cbxAgreed = cbxAgreed;
        this.etCode = etCode;
        this.etPhone = etPhone;
        this.ivBack = ivBack;
        this.tvName = tvName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and no attach, so the caller decides where the root goes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneBindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed with attachToRoot false, so it affects only the root's layout
        // parameters. When attachToParent is true the parent must be non-null for the explicit
        // addView.
        View view = inflater.inflate(R.layout.activity_phone_bind, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @NonNull
    public static ActivityPhoneBindBinding bind(@NonNull View rootView) {

        int id;
        // Lookups run from bt_register to tv_name, each setting id first, so a failed lookup
        // breaks out with id naming that view.
        missingId: {
            id = R.id.bt_register;
            Button btRegister = ViewBindings.findChildViewById(rootView, id);
            if (btRegister == null) {
                break missingId;
            }

            id = R.id.bt_send;
            Button btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.cbx_agreed;
            // The checkbox is resolved by type on assignment; a view of another class under
            // cbx_agreed throws ClassCastException.
            CheckBox cbxAgreed = ViewBindings.findChildViewById(rootView, id);
            if (cbxAgreed == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_phone;
            // et_phone is looked up after et_code, so if both are missing the error names et_code.
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.iv_back;
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            // Reached only when all seven views exist; the cast requires a LinearLayout root.
            return new ActivityPhoneBindBinding((LinearLayout) rootView, btRegister, btSend, cbxAgreed, etCode,
                    etPhone, ivBack, tvName);
        }
        // getResourceName turns the failing ID into its package:id/name form for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
