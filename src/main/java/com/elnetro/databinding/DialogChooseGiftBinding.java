/*
 * Exposes the views of the dialog_choose_gift layout as final fields: a LinearLayout root, a
 * project CircleDotView, two plain Views, two TextViews for text, two ImageViews for the minute
 * controls, a ViewPager, and two further TextViews. inflate builds the tree and hands it to bind.
 * bind resolves all ten ids before constructing, so a binding exists only when the layout contains
 * every view.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.CircleDotView;

import androidx.viewbinding.ViewBindings;

public final class DialogChooseGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * CircleDotView comes from com.elnetro.widget and is found by the id dotView_gfit.
     */
    @NonNull
    public final CircleDotView dotViewGfit;

    /**
     * Typed as plain View, so only View methods are available without a cast; the same holds for
     * upTimeV.
     */
    @NonNull
    public final View downTimeV;

    @NonNull
    public final ImageView giftanychoose;

    @NonNull
    public final TextView gifttext;

    @NonNull
    public final ImageView minutedown;

    @NonNull
    public final ImageView minuteup;

    /**
     * A reference only. This class sets no adapter, so the pager shows no pages until a caller
     * supplies one.
     */
    @NonNull
    public final ViewPager pkGiftPager;

    @NonNull
    public final TextView pkMinute;

    @NonNull
    public final TextView startPk;

    @NonNull
    public final View upTimeV;

    private DialogChooseGiftBinding(@NonNull LinearLayout rootView,
            @NonNull CircleDotView dotViewGfit, @NonNull View downTimeV,
            @NonNull ImageView giftanychoose, @NonNull TextView gifttext,
            @NonNull ImageView minutedown, @NonNull ImageView minuteup,
            @NonNull ViewPager pkGiftPager, @NonNull TextView pkMinute,
            @NonNull TextView startPk, @NonNull View upTimeV) {
        this.rootView = rootView;
        this.dotViewGfit = dotViewGfit;
        this.downTimeV = downTimeV;
        this.giftanychoose = giftanychoose;
        this.gifttext = gifttext;
        this.minutedown = minutedown;
        this.minuteup = minuteup;
        this.pkGiftPager = pkGiftPager;
        this.pkMinute = pkMinute;
        this.startPk = startPk;
        this.upTimeV = upTimeV;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChooseGiftBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation uses attachToRoot false so that bind receives the layout root; attaching, if
        // requested, happens afterwards.
        View root = inflater.inflate(R.layout.dialog_choose_gift, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChooseGiftBinding bind(@NonNull View rootView) {
        int id;
        // Ten lookups run in field order, each setting id first. If pk_gift_pager is absent, the
        // six lookups before it succeed, the break leaves id at R.id.pk_gift_pager, and the
        // exception names it.
        missingId: {
            id = R.id.dotView_gfit;
            CircleDotView dotViewGfit = ViewBindings.findChildViewById(rootView, id);
            if (dotViewGfit == null) {
                break missingId;
            }

            id = R.id.downTimeV;
            View downTimeV = ViewBindings.findChildViewById(rootView, id);
            if (downTimeV == null) {
                break missingId;
            }

            id = R.id.giftanychoose;
            ImageView giftanychoose = ViewBindings.findChildViewById(rootView, id);
            if (giftanychoose == null) {
                break missingId;
            }

            id = R.id.gifttext;
            TextView gifttext = ViewBindings.findChildViewById(rootView, id);
            if (gifttext == null) {
                break missingId;
            }

            id = R.id.minutedown;
            ImageView minutedown = ViewBindings.findChildViewById(rootView, id);
            if (minutedown == null) {
                break missingId;
            }

            id = R.id.minuteup;
            ImageView minuteup = ViewBindings.findChildViewById(rootView, id);
            if (minuteup == null) {
                break missingId;
            }

            id = R.id.pk_gift_pager;
            // findChildViewById returns a generic type, so the assignment casts to ViewPager. A
            // view of another type under this id would throw ClassCastException here instead of
            // returning null.
            ViewPager pkGiftPager = ViewBindings.findChildViewById(rootView, id);
            if (pkGiftPager == null) {
                break missingId;
            }

            id = R.id.pk_minute;
            TextView pkMinute = ViewBindings.findChildViewById(rootView, id);
            if (pkMinute == null) {
                break missingId;
            }

            id = R.id.start_pk;
            TextView startPk = ViewBindings.findChildViewById(rootView, id);
            if (startPk == null) {
                break missingId;
            }

            id = R.id.upTimeV;
            View upTimeV = ViewBindings.findChildViewById(rootView, id);
            if (upTimeV == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed. The root cast assumes a LinearLayout.
            return new DialogChooseGiftBinding((LinearLayout) rootView, dotViewGfit, downTimeV,
                    giftanychoose, gifttext, minutedown, minuteup, pkGiftPager, pkMinute, startPk, upTimeV);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
