/*
 * Gives typed, final access to the four child views of the commodity_send_item layout, whose root
 * is a ConstraintLayout. Both inflate overloads end in bind, and bind can also wrap a view tree
 * that was inflated elsewhere. bind resolves every child before the private constructor runs, so
 * an instance either exists with all fields set or is never created. Callers reach the top-level
 * view only through getRoot.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

public final class CommoditySendItemBinding implements ViewBinding {
    /**
     * Private, and returned by getRoot, which narrows the ViewBinding return type so callers get a
     * ConstraintLayout without casting.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as the app's UserHeadWearView; if the layout puts another view class under
     * commodity_icon, the assignment in bind throws ClassCastException instead of returning null.
     */
    @NonNull
    public final UserHeadWearView commodityIcon;

    @NonNull
    public final TextView commodityPrice;

    @NonNull
    public final FrameLayout userHead;

    @NonNull
    public final ImageView userIcon;

    private CommoditySendItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull UserHeadWearView commodityIcon, @NonNull TextView commodityPrice,
            @NonNull FrameLayout userHead, @NonNull ImageView userIcon) {
        this.rootView = rootView;
        this.commodityIcon = commodityIcon;
        this.commodityPrice = commodityPrice;
        this.userHead = userHead;
        this.userIcon = userIcon;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CommoditySendItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params for the root,
        // and the result stays detached until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CommoditySendItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the root get layout params from parent,
        // while the addView below decides attachment; attachToParent true with a null parent fails
        // with NullPointerException at addView.
        View root = inflater.inflate(R.layout.commodity_send_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CommoditySendItemBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks past the return and leaves id holding the view that was
        // absent, so only the first gap is reported: if commodity_price is missing, userHead and
        // userIcon are never searched and the message names commodity_price.
        missingId: {
            id = R.id.commodity_icon;
            UserHeadWearView commodityIcon = ViewBindings.findChildViewById(rootView, R.id.commodity_icon);
            if (commodityIcon == null) {
                break missingId;
            }

            id = R.id.commodity_price;
            TextView commodityPrice = ViewBindings.findChildViewById(rootView, R.id.commodity_price);
            if (commodityPrice == null) {
                break missingId;
            }

            id = R.id.userHead;
            FrameLayout userHead = ViewBindings.findChildViewById(rootView, R.id.userHead);
            if (userHead == null) {
                break missingId;
            }

            id = R.id.userIcon;
            ImageView userIcon = ViewBindings.findChildViewById(rootView, R.id.userIcon);
            if (userIcon == null) {
                break missingId;
            }

            // The cast needs the view passed to bind to be a ConstraintLayout; any other root type
            // throws ClassCastException even after all four children were found.
            return new CommoditySendItemBinding((ConstraintLayout) rootView, commodityIcon,
                    commodityPrice, userHead, userIcon);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
