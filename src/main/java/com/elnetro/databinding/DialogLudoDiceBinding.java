/*
 * Binds the dialog_ludo_dice layout to typed fields: a CircleCountDownView, a RelativeLayout, a
 * GifImageView, an ImageView and a LinearLayout, all under a LinearLayout root. inflate creates
 * the tree and delegates to bind, which checks the five children in order and builds the binding
 * only if every one of them is present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.ludo.CircleCountDownView;

import androidx.viewbinding.ViewBindings;

import pl.droidsonroids.gif.GifImageView;

public final class DialogLudoDiceBinding implements ViewBinding {
    @NonNull
    public final CircleCountDownView countDownView;

    @NonNull
    public final RelativeLayout diceRL;

    @NonNull
    public final GifImageView gifIV;

    @NonNull
    public final ImageView iconIV;

    @NonNull
    public final LinearLayout throwLL;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Private; only bind calls it, after confirming that all five views exist, which is what lets
     * each field be marked NonNull.
     */
    private DialogLudoDiceBinding(@NonNull LinearLayout rootView, @NonNull CircleCountDownView countDownView, @NonNull RelativeLayout diceRL, @NonNull GifImageView gifIV, @NonNull ImageView iconIV, @NonNull LinearLayout throwLL) {
        this.rootView = rootView;
        this.countDownView = countDownView;
        this.diceRL = diceRL;
        this.gifIV = gifIV;
        this.iconIV = iconIV;
        this.throwLL = throwLL;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLudoDiceBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Equivalent to inflating with a null parent and no attachment.
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLudoDiceBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inflated detached; the addView below performs attachment while the parent's layout
        // params are still applied, and it requires viewGroup to be non-null when attachToParent
        // is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_ludo_dice, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogLudoDiceBinding bind(@NonNull View view) {
        // Tracks the id being looked up so the throw reports the first missing child; if
        // countDownView and diceRL resolve but gifIV does not, iconIV and throwLL are never
        // searched and the message names gifIV.
        int id;
        id = R.id.countDownView;
        CircleCountDownView circleCountDownView = ViewBindings.findChildViewById(view, id);
        if (circleCountDownView != null) {
            id = R.id.diceRL;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(view, id);
            if (relativeLayout != null) {
                id = R.id.gifIV;
                GifImageView gifImageView = ViewBindings.findChildViewById(view, id);
                if (gifImageView != null) {
                    id = R.id.iconIV;
                    ImageView imageView = ViewBindings.findChildViewById(view, id);
                    if (imageView != null) {
                        id = R.id.throwLL;
                        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
                        if (linearLayout != null) {
                            return new DialogLudoDiceBinding((LinearLayout) view, circleCountDownView, relativeLayout, gifImageView, imageView, linearLayout);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
