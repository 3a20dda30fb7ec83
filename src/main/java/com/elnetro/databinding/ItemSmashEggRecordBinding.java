/*
 * Binds the views of the item_smash_egg_record layout to typed fields so callers reach them
 * without repeated lookups. Either inflate overload builds the view tree and hands its root to
 * bind. bind resolves five required children in a fixed order and stores them, with the
 * FrameLayout root, in a new instance whose fields are final. A missing child stops construction
 * with an exception naming its resource, so a holder never sees a partly filled binding.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemSmashEggRecordBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot; it is typed FrameLayout because bind casts
     * the root to that class.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView giftNum;

    /**
     * Typed as plain View, so whatever class the layout uses under item_bg satisfies the lookup.
     */
    @NonNull
    public final View itemBg;

    @NonNull
    public final ImageView ivGiftItemSmashEggLocal;

    @NonNull
    public final TextView tvGiftItemSmashEggLocal;

    @NonNull
    public final TextView tvTimeItemSmashEggLocal;

    private ItemSmashEggRecordBinding(@NonNull FrameLayout rootView, @NonNull TextView giftNum,
            @NonNull View itemBg, @NonNull ImageView ivGiftItemSmashEggLocal,
            @NonNull TextView tvGiftItemSmashEggLocal, @NonNull TextView tvTimeItemSmashEggLocal) {
        this.rootView = rootView;
        this.giftNum = giftNum;
        this.itemBg = itemBg;
        this.ivGiftItemSmashEggLocal = ivGiftItemSmashEggLocal;
        this.tvGiftItemSmashEggLocal = tvGiftItemSmashEggLocal;
        this.tvTimeItemSmashEggLocal = tvTimeItemSmashEggLocal;
    }

    @NonNull
    public static ItemSmashEggRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The labelled block lets every failed lookup jump to one shared error path. id is
        // reassigned before each lookup, so on a break it still holds the ID that was not found.
        missingId: {
            id = R.id.giftNum;
            TextView giftNum = ViewBindings.findChildViewById(rootView, id);
            if (giftNum == null) {
                break missingId;
            }

            id = R.id.item_bg;
            View itemBg =  ViewBindings.findChildViewById(rootView, id);
            if (itemBg == null) {
                break missingId;
            }

            id = R.id.iv_gift_item_smash_egg_local;
            ImageView ivGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
            if (ivGiftItemSmashEggLocal == null) {
                break missingId;
            }

            id = R.id.tv_gift_item_smash_egg_local;
            TextView tvGiftItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvGiftItemSmashEggLocal == null) {
                break missingId;
            }

            id = R.id.tv_time_item_smash_egg_local;
            TextView tvTimeItemSmashEggLocal = ViewBindings.findChildViewById(rootView, id);
            if (tvTimeItemSmashEggLocal == null) {
                break missingId;
            }

            // Reached only when all five lookups succeeded; the cast throws ClassCastException if
            // the inflated root is not a FrameLayout.
            return new ItemSmashEggRecordBinding((FrameLayout) rootView, giftNum, itemBg,
                    ivGiftItemSmashEggLocal, tvGiftItemSmashEggLocal, tvTimeItemSmashEggLocal);
        }
        // Turns the failing ID into its resource name for the message. For example, a layout
        // lacking tv_time_item_smash_egg_local passes the four earlier lookups and then reports
        // that name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSmashEggRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSmashEggRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_smash_egg_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}
