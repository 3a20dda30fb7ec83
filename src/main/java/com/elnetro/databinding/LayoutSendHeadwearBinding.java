/*
 * Gives typed access to the views of layout_send_headwear: a LinearLayout root with a
 * CircleDotView, an androidx ViewPager, a Button and a TextView. The inflate methods inflate the
 * layout and pass its root to bind; bind looks up the four ids in order and throws naming the
 * first absent one, so every field of a returned binding is set.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.CircleDotView;

import androidx.viewbinding.ViewBindings;

public final class LayoutSendHeadwearBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CircleDotView headWearDot;

    /**
     * A plain androidx ViewPager, unlike the MyViewPager field of the scroll-pager binding.
     */
    @NonNull
    public final ViewPager headWearPage;

    @NonNull
    public final Button sendBtn;

    @NonNull
    public final TextView tvYuanbao;

    private LayoutSendHeadwearBinding(@NonNull LinearLayout rootView,
                                      @NonNull CircleDotView headWearDot,
                                      @NonNull ViewPager headWearPage,
                                      @NonNull Button sendBtn,
                                      @NonNull TextView tvYuanbao) {
        this.rootView = rootView;
        this.headWearDot = headWearDot;
        this.headWearPage = headWearPage;
        this.sendBtn = sendBtn;
        this.tvYuanbao = tvYuanbao;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutSendHeadwearBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, leaving the root without layout params from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutSendHeadwearBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only supplies layout params; attaching happens below and requires a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.layout_send_headwear, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static LayoutSendHeadwearBinding bind(@NonNull View rootView) {
        // Holds the id being looked up; if head_wear_dot and head_wear_page are found but sendBtn
        // is not, the message names sendBtn.
        int id;
        missingId: {
            id = R.id.head_wear_dot;
            CircleDotView headWearDot = ViewBindings.findChildViewById(rootView, id);
            if (headWearDot != null) {
                id = R.id.head_wear_page;
                ViewPager headWearPage = ViewBindings.findChildViewById(rootView, id);
                if (headWearPage != null) {
                    id = R.id.sendBtn;
                    Button sendBtn = ViewBindings.findChildViewById(rootView, id);
                    if (sendBtn != null) {
                        id = R.id.tv_yuanbao;
                        TextView tvYuanbao = ViewBindings.findChildViewById(rootView, id);
                        if (tvYuanbao != null) {
                            // Reached only when all four lookups succeed; a root that is not a
                            // LinearLayout causes ClassCastException here.
                            return new LayoutSendHeadwearBinding((LinearLayout) rootView, headWearDot, headWearPage, sendBtn, tvYuanbao);
                        }
                    }
                }
            }
            break missingId;
        }
        // Builds the message from the package:type/entry name of the absent id.
        String resName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
