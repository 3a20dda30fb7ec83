/*
 * Collects the five child views of the common_game_reward_banner layout under a RelativeLayout
 * root into typed final fields. inflate builds the view tree and hands it to bind; bind searches
 * the ids in a fixed order and either returns a fully populated instance or throws. Every public
 * field is therefore non-null once an instance exists. The class sets no text, images or
 * listeners, so whoever holds the binding fills the views.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class CommonGameRewardBannerBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final LinearLayout commonGameNumBg;

    /**
     * Declared as the app's RoundImageView; a view of a different class under
     * common_game_profile_path makes the assignment in bind throw ClassCastException.
     */
    @NonNull
    public final RoundImageView commonGameProfilePath;

    /**
     * This field and commonGameText2 share a type and are told apart only by their layout ids,
     * common_game_text_1 and common_game_text_2.
     */
    @NonNull
    public final TextView commonGameText1;

    @NonNull
    public final TextView commonGameText2;

    @NonNull
    public final ImageView ivCommonGameIcon;

    private CommonGameRewardBannerBinding(@NonNull RelativeLayout rootView,
            @NonNull LinearLayout commonGameNumBg,
            @NonNull RoundImageView commonGameProfilePath, @NonNull TextView commonGameText1,
            @NonNull TextView commonGameText2, @NonNull ImageView ivCommonGameIcon) {
        this.rootView = rootView;
        this.commonGameNumBg = commonGameNumBg;
        this.commonGameProfilePath = commonGameProfilePath;
        this.commonGameText1 = commonGameText1;
        this.commonGameText2 = commonGameText2;
        this.ivCommonGameIcon = ivCommonGameIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommonGameRewardBannerBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a tree that belongs to no parent; the caller must add getRoot() to a container
        // before it shows.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommonGameRewardBannerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches here; parent only supplies layout params, and attachToParent
        // true with a null parent throws NullPointerException at addView.
        View root = inflater.inflate(R.layout.common_game_reward_banner, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommonGameRewardBannerBinding bind(@NonNull View rootView) {
        int id;
        // Lookup order sets which id appears in the error: if both text views are absent, the
        // message names common_game_text_1 because its check runs first and the break skips the
        // rest.
        missingId: {
            id = R.id.common_game_num_bg;
            LinearLayout commonGameNumBg = ViewBindings.findChildViewById(rootView, R.id.common_game_num_bg);
            if (commonGameNumBg == null) {
                break missingId;
            }

            id = R.id.common_game_profile_path;
            RoundImageView commonGameProfilePath = ViewBindings.findChildViewById(rootView, R.id.common_game_profile_path);
            if (commonGameProfilePath == null) {
                break missingId;
            }

            id = R.id.common_game_text_1;
            TextView commonGameText1 = ViewBindings.findChildViewById(rootView, R.id.common_game_text_1);
            if (commonGameText1 == null) {
                break missingId;
            }

            id = R.id.common_game_text_2;
            TextView commonGameText2 = ViewBindings.findChildViewById(rootView, R.id.common_game_text_2);
            if (commonGameText2 == null) {
                break missingId;
            }

            id = R.id.iv_common_game_icon;
            ImageView ivCommonGameIcon = ViewBindings.findChildViewById(rootView, R.id.iv_common_game_icon);
            if (ivCommonGameIcon == null) {
                break missingId;
            }

            // Fails with ClassCastException if the root handed to bind is not a RelativeLayout,
            // for example a view from some other layout.
            return new CommonGameRewardBannerBinding((RelativeLayout) rootView, commonGameNumBg,
                    commonGameProfilePath, commonGameText1, commonGameText2, ivCommonGameIcon);
        }
        // id is still the value assigned just before the failing lookup; getResourceName turns it
        // into a readable name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so a layout that lacks a required id surfaces at inflate or bind
        // time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
