/*
 * Gives typed access to the views of the phone bind and reset screen. inflate builds the view tree
 * from R.layout.activity_phone_bind_reset and passes it to bind. bind finds nine child views by ID
 * and stores them, with the root, in one holder whose fields never change. Callers use getRoot as
 * the screen content and the public fields for its buttons, check box, text fields and image, and
 * get an exception instead of a partly filled holder when a view is missing.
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

public final class ActivityPhoneBindResetBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btBind;

    @NonNull
    public final Button btSend;

    @NonNull
    public final CheckBox cbxAgreed;

    @NonNull
    public final EditText etCode;

    @NonNull
    public final EditText etNewPhone;

    @NonNull
    public final EditText etPassword;

    @NonNull
    public final EditText etPhone;

    @NonNull
    public final ImageView ivBack;

    @NonNull
    public final TextView tvName;

    /**
     * Private, so the only way to get an instance is through bind, which calls this only after
     * every lookup has returned a non-null view.
     */
    private ActivityPhoneBindResetBinding(@NonNull LinearLayout rootView, @NonNull Button btBind,
            @NonNull Button btSend, @NonNull CheckBox cbxAgreed, @NonNull EditText etCode,
            @NonNull EditText etNewPhone, @NonNull EditText etPassword, @NonNull EditText etPhone,
            @NonNull ImageView ivBack, @NonNull TextView tvName) {
        this.rootView = rootView;
        this.btBind = btBind;
        this.btSend = btSend;
        this.cbxAgreed = cbxAgreed;
        this.etCode = etCode;
        this.etNewPhone = etNewPhone;
        this.etPassword = etPassword;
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
    public static ActivityPhoneBindResetBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a container and is not added
        // anywhere, so the caller must place getRoot itself, for example as an activity's content
        // view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPhoneBindResetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here, and parent only supplies layout params for the root.
        // Attaching happens below through addView, so parent must be non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_phone_bind_reset, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPhoneBindResetBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // Each failed lookup breaks out of this labeled block with id still set to the missing
        // view, so the constructor is skipped and control reaches the throw. Views are checked in
        // this order, so only the first missing one is reported.
        missingId: {
            id = R.id.bt_bind;
            Button btBind = ViewBindings.findChildViewById(rootView, id);
            if (btBind == null) {
                break missingId;
            }

            id = R.id.bt_send;
            Button btSend = ViewBindings.findChildViewById(rootView, id);
            if (btSend == null) {
                break missingId;
            }

            id = R.id.cbx_agreed;
            CheckBox cbxAgreed = ViewBindings.findChildViewById(rootView, id);
            if (cbxAgreed == null) {
                break missingId;
            }

            id = R.id.et_code;
            EditText etCode = ViewBindings.findChildViewById(rootView, id);
            if (etCode == null) {
                break missingId;
            }

            id = R.id.et_newPhone;
            EditText etNewPhone = ViewBindings.findChildViewById(rootView, id);
            if (etNewPhone == null) {
                break missingId;
            }

            id = R.id.et_password;
            EditText etPassword = ViewBindings.findChildViewById(rootView, id);
            if (etPassword == null) {
                break missingId;
            }

            id = R.id.et_phone;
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

            // The cast requires the layout's root to be a LinearLayout. Any other root type fails
            // here with a ClassCastException rather than the missing-view message.
            return new ActivityPhoneBindResetBinding((LinearLayout) rootView, btBind, btSend,
                    cbxAgreed, etCode, etNewPhone, etPassword, etPhone, ivBack, tvName);
        }
        // getResourceName turns the numeric ID into a readable name of the form package:id/entry.
        // If et_code is absent, the message ends in id/et_code.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
