/*
 * Binds the views of gift_box_king_dialog_layout, whose root is a RelativeLayout, to public final
 * fields. Either inflate method inflates the layout and hands its root to bind. bind looks up each
 * required child by ID in turn and builds the binding only if all are found; otherwise it throws
 * with the resource name of the first missing ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class GiftBoxKingDialogLayoutBinding implements ViewBinding {
    /**
     * bind requires both emptyAwardLL and notemptyAwardLL, so the layout must contain both
     * containers for binding to succeed.
     */
    public final ImageView awardIcon;
    public final LinearLayout emptyAwardLL;
    public final ImageView ivClose;
    public final LinearLayout notemptyAwardLL;
    public final CircleImageView numberOneIcon;
    public final TextView numberOneName;
    public final CircleImageView numberThreeIcon;
    public final TextView numberThreeName;
    public final CircleImageView numberTwoIcon;
    public final TextView numberTwoName;
    public final TextView rewardNum;
    private final RelativeLayout rootView;
    public final TextView sureBtn;

    /**
     * Stores references without checking them and relies on bind. Several parameters share the
     * TextView or CircleImageView type, so their order must match the call in bind exactly or
     * views would be bound to the wrong fields without any compile error.
     */
    private GiftBoxKingDialogLayoutBinding(RelativeLayout rootView, ImageView awardIcon, LinearLayout emptyAwardLL, ImageView ivClose, LinearLayout notemptyAwardLL, CircleImageView numberOneIcon, TextView numberOneName, CircleImageView numberThreeIcon, TextView numberThreeName, CircleImageView numberTwoIcon, TextView numberTwoName, TextView rewardNum, TextView sureBtn) {
        this.rootView = rootView;
        this.awardIcon = awardIcon;
        this.emptyAwardLL = emptyAwardLL;
        this.ivClose = ivClose;
        this.notemptyAwardLL = notemptyAwardLL;
        this.numberOneIcon = numberOneIcon;
        this.numberOneName = numberOneName;
        this.numberThreeIcon = numberThreeIcon;
        this.numberThreeName = numberThreeName;
        this.numberTwoIcon = numberTwoIcon;
        this.numberTwoName = numberTwoName;
        this.rewardNum = rewardNum;
        this.sureBtn = sureBtn;
    }

    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    public static GiftBoxKingDialogLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static GiftBoxKingDialogLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false, so the returned view is the layout root and not the
        // parent. Attaching, when requested, is done by hand on the next lines and needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.gift_box_king_dialog_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static GiftBoxKingDialogLayoutBinding bind(View rootView) {
        // id tracks the lookup in progress. If, say, numberOneIcon is found but numberOneName is
        // not, id equals R.id.numberOneName at the throw.
        int id = R.id.awardIcon;
        ImageView awardIcon = ViewBindings.findChildViewById(rootView, R.id.awardIcon);
        if (awardIcon != null) {
            id = R.id.emptyAwardLL;
            LinearLayout emptyAwardLL = ViewBindings.findChildViewById(rootView, R.id.emptyAwardLL);
            if (emptyAwardLL != null) {
                id = R.id.ivClose;
                ImageView ivClose = ViewBindings.findChildViewById(rootView, R.id.ivClose);
                if (ivClose != null) {
                    id = R.id.notemptyAwardLL;
                    LinearLayout notemptyAwardLL = ViewBindings.findChildViewById(rootView, R.id.notemptyAwardLL);
                    if (notemptyAwardLL != null) {
                        id = R.id.numberOneIcon;
                        CircleImageView numberOneIcon = ViewBindings.findChildViewById(rootView, R.id.numberOneIcon);
                        if (numberOneIcon != null) {
                            id = R.id.numberOneName;
                            TextView numberOneName = ViewBindings.findChildViewById(rootView, R.id.numberOneName);
                            if (numberOneName != null) {
                                id = R.id.numberThreeIcon;
                                CircleImageView numberThreeIcon = ViewBindings.findChildViewById(rootView, R.id.numberThreeIcon);
                                if (numberThreeIcon != null) {
                                    id = R.id.numberThreeName;
                                    TextView numberThreeName = ViewBindings.findChildViewById(rootView, R.id.numberThreeName);
                                    if (numberThreeName != null) {
                                        id = R.id.numberTwoIcon;
                                        CircleImageView numberTwoIcon = ViewBindings.findChildViewById(rootView, R.id.numberTwoIcon);
                                        if (numberTwoIcon != null) {
                                            id = R.id.numberTwoName;
                                            TextView numberTwoName = ViewBindings.findChildViewById(rootView, R.id.numberTwoName);
                                            if (numberTwoName != null) {
                                                id = R.id.rewardNum;
                                                TextView rewardNum = ViewBindings.findChildViewById(rootView, R.id.rewardNum);
                                                if (rewardNum != null) {
                                                    id = R.id.sureBtn;
                                                    TextView sureBtn = ViewBindings.findChildViewById(rootView, R.id.sureBtn);
                                                    if (sureBtn != null) {
                                                        // Reached only once all twelve lookups have returned
                                                        // views. The root is cast to RelativeLayout last and
                                                        // fails with ClassCastException if it is another
                                                        // class.
                                                        return new GiftBoxKingDialogLayoutBinding((RelativeLayout) rootView, awardIcon, emptyAwardLL, ivClose, notemptyAwardLL, numberOneIcon, numberOneName, numberThreeIcon, numberThreeName, numberTwoIcon, numberTwoName, rewardNum, sureBtn);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full resource name of the first missing ID for the unchecked
        // NullPointerException on the next line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
