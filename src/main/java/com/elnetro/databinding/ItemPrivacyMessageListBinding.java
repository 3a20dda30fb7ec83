/*
 * Binds the item_privacy_message_list layout, a LinearLayout root with four required children.
 * These are an inner LinearLayout, a ToggleButton for state and title and description TextViews.
 * inflate creates the tree and passes it to bind. bind looks up ll_item_msg, tb_state, tv_desc and
 * tv_title in that order. It returns an instance when all exist, or throws with the resource name
 * of the first absent one.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPrivacyMessageListBinding implements ViewBinding {

    /**
     * An inner container found by id under the root, so it is a different view from rootView.
     */
    @NonNull
    public final LinearLayout llItemMsg;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ToggleButton tbState;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvTitle;

    private ItemPrivacyMessageListBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItemMsg, @NonNull ToggleButton tbState, @NonNull TextView tvDesc, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.llItemMsg = llItemMsg;
        this.tbState = tbState;
        this.tvDesc = tvDesc;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPrivacyMessageListBinding bind(@NonNull View view) {
        // The lookup order sets which id gets reported. If tb_state and tv_title are both missing,
        // only tb_state is named, because the tv_title lookup is never reached.
        int missingId = R.id.ll_item_msg;
        LinearLayout llItemMsg = ViewBindings.findChildViewById(view, R.id.ll_item_msg);
        if (llItemMsg != null) {
            int tbStateId = R.id.tb_state;
            ToggleButton tbState = ViewBindings.findChildViewById(view, R.id.tb_state);
            if (tbState != null) {
                int tvDescId = R.id.tv_desc;
                TextView tvDesc = ViewBindings.findChildViewById(view, R.id.tv_desc);
                if (tvDesc != null) {
                    int tvTitleId = R.id.tv_title;
                    TextView tvTitle = ViewBindings.findChildViewById(view, R.id.tv_title);
                    if (tvTitle != null) {
                        // tvDesc and tvTitle share a type, so their argument order must match the
                        // constructor to avoid swapped fields.
                        return new ItemPrivacyMessageListBinding((LinearLayout) view, llItemMsg, tbState, tvDesc, tvTitle);
                    }
                    missingId = tvTitleId;
                } else {
                    missingId = tvDescId;
                }
            } else {
                missingId = tbStateId;
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemPrivacyMessageListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPrivacyMessageListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The view is inflated without attaching, so the parent adds it only when attachToRoot is
        // true, after which bind runs on it.
        View v = inflater.inflate(R.layout.item_privacy_message_list, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
