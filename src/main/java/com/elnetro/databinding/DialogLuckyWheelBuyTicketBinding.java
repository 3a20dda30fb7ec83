/*
 * Binds the views of the dialog_lucky_wheel_buy_ticket layout to typed fields: a number input,
 * three image views and two text views. Either inflate builds the layout and passes its root to
 * bind, or a caller passes an existing root to bind directly. bind resolves each child by id and
 * throws if any one is absent, so every public field is non-null once an instance exists.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLuckyWheelBuyTicketBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final EditText edtNum;

    @NonNull
    public final ImageView ivCancel;

    @NonNull
    public final ImageView ivPlus;

    @NonNull
    public final ImageView ivSub;

    @NonNull
    public final TextView tvBuy;

    @NonNull
    public final TextView tvPrice;

    /**
     * Private so that instances come only from bind, after every view has been found.
     */
    private DialogLuckyWheelBuyTicketBinding(@NonNull LinearLayout rootView, @NonNull EditText edtNum, @NonNull ImageView ivCancel, @NonNull ImageView ivPlus, @NonNull ImageView ivSub, @NonNull TextView tvBuy, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.edtNum = edtNum;
        this.ivCancel = ivCancel;
        this.ivPlus = ivPlus;
        this.ivSub = ivSub;
        this.tvBuy = tvBuy;
        this.tvPrice = tvPrice;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLuckyWheelBuyTicketBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLuckyWheelBuyTicketBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is always false here, so the parent only supplies layout params; the view
        // is added afterwards only when attachToParent is true, which then requires a non-null
        // viewGroup.
        View inflate = layoutInflater.inflate(R.layout.dialog_lucky_wheel_buy_ticket, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogLuckyWheelBuyTicketBinding bind(@NonNull View view) {
        // id is set before each lookup, so a failed lookup leaves it holding the missing view's
        // id; if edt_num and iv_cancel resolve but iv_plus does not, the exception names iv_plus.
        int id;
        id = R.id.edt_num;
        EditText editText = ViewBindings.findChildViewById(view, id);
        if (editText != null) {
            id = R.id.iv_cancel;
            ImageView imageView = ViewBindings.findChildViewById(view, id);
            if (imageView != null) {
                id = R.id.iv_plus;
                ImageView imageView2 = ViewBindings.findChildViewById(view, id);
                if (imageView2 != null) {
                    id = R.id.iv_sub;
                    ImageView imageView3 = ViewBindings.findChildViewById(view, id);
                    if (imageView3 != null) {
                        id = R.id.tv_buy;
                        TextView textView = ViewBindings.findChildViewById(view, id);
                        if (textView != null) {
                            id = R.id.tv_price;
                            TextView textView2 = ViewBindings.findChildViewById(view, id);
                            if (textView2 != null) {
                                // The root is cast to LinearLayout, so a layout with another root
                                // type fails here with ClassCastException.
                                return new DialogLuckyWheelBuyTicketBinding((LinearLayout) view, editText, imageView, imageView2, imageView3, textView, textView2);
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
