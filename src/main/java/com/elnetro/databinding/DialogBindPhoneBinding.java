/*
 * Wraps the dialog_bind_phone layout: a LinearLayout root holding four Buttons, two EditText
 * fields and one TextView, each exposed as a final public field. inflate builds the view tree from
 * the resource and hands it to bind, and bind can also be called directly on a view that is
 * already inflated. bind resolves all seven ids before the private constructor runs, so callers
 * may use any field without null checks.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogBindPhoneBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view passed to bind, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDialogBindPhoneBind;

    @NonNull
    public final Button btnDialogBindPhoneClearCode;

    @NonNull
    public final Button btnDialogBindPhoneClearPhone;

    @NonNull
    public final Button btnDialogBindPhoneClose;

    /**
     * The two EditText fields point at the live widgets, so text read from them reflects whatever
     * the field holds at the moment of reading.
     */
    @NonNull
    public final EditText edtDialogBindPhoneCode;

    @NonNull
    public final EditText edtDialogBindPhoneNum;

    @NonNull
    public final TextView tvDialogBindPhoneGetCode;

    private DialogBindPhoneBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDialogBindPhoneBind, @NonNull Button btnDialogBindPhoneClearCode,
            @NonNull Button btnDialogBindPhoneClearPhone, @NonNull Button btnDialogBindPhoneClose,
            @NonNull EditText edtDialogBindPhoneCode, @NonNull EditText edtDialogBindPhoneNum,
            @NonNull TextView tvDialogBindPhoneGetCode) {
        this.rootView = rootView;
        this.btnDialogBindPhoneBind = btnDialogBindPhoneBind;
        this.btnDialogBindPhoneClearCode = btnDialogBindPhoneClearCode;
        this.btnDialogBindPhoneClearPhone = btnDialogBindPhoneClearPhone;
        this.btnDialogBindPhoneClose = btnDialogBindPhoneClose;
        this.edtDialogBindPhoneCode = edtDialogBindPhoneCode;
        this.edtDialogBindPhoneNum = edtDialogBindPhoneNum;
        this.tvDialogBindPhoneGetCode = tvDialogBindPhoneGetCode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no container. With a null parent, the root's layout_
        // attributes have no parent to build LayoutParams from.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_bind_phone, parent, false);
        // When true, parent must be non-null. The view is added using the layout parameters that
        // were derived from parent during inflation.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogBindPhoneBinding bind(@NonNull View rootView) {
        int id;
        // Seven lookups run in field order: the four buttons, the two edit fields, then the
        // get-code text. If edtDialogBindPhoneNum is missing, the first five succeed and id is
        // left at R.id.edtDialogBindPhoneNum. The exception then names that resource, and the
        // views already found are dropped.
        missingId: {
            id = R.id.btnDialogBindPhoneBind;
            Button btnDialogBindPhoneBind = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogBindPhoneBind == null) {
                break missingId;
            }

            id = R.id.btnDialogBindPhoneClearCode;
            Button btnDialogBindPhoneClearCode = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogBindPhoneClearCode == null) {
                break missingId;
            }

            id = R.id.btnDialogBindPhoneClearPhone;
            Button btnDialogBindPhoneClearPhone = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogBindPhoneClearPhone == null) {
                break missingId;
            }

            id = R.id.btnDialogBindPhoneClose;
            Button btnDialogBindPhoneClose = ViewBindings.findChildViewById(rootView, id);
            if (btnDialogBindPhoneClose == null) {
                break missingId;
            }

            id = R.id.edtDialogBindPhoneCode;
            EditText edtDialogBindPhoneCode = ViewBindings.findChildViewById(rootView, id);
            if (edtDialogBindPhoneCode == null) {
                break missingId;
            }

            id = R.id.edtDialogBindPhoneNum;
            EditText edtDialogBindPhoneNum = ViewBindings.findChildViewById(rootView, id);
            if (edtDialogBindPhoneNum == null) {
                break missingId;
            }

            id = R.id.tvDialogBindPhoneGetCode;
            TextView tvDialogBindPhoneGetCode = ViewBindings.findChildViewById(rootView, id);
            if (tvDialogBindPhoneGetCode == null) {
                break missingId;
            }

            return new DialogBindPhoneBinding((LinearLayout) rootView, btnDialogBindPhoneBind,
                    btnDialogBindPhoneClearCode, btnDialogBindPhoneClearPhone, btnDialogBindPhoneClose,
                    edtDialogBindPhoneCode, edtDialogBindPhoneNum, tvDialogBindPhoneGetCode);
        }
        // getResourceName turns the int id into its package:type/entry form, so the message
        // identifies the view by its layout id rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
