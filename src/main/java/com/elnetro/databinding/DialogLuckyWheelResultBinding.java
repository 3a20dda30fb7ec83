/*
 * Binds the nine named views of the dialog_lucky_wheel_result layout to public fields: two inner
 * LinearLayouts, a RecyclerView and six TextViews. inflate creates the view tree and hands its
 * root to bind. bind walks a nine-step chain of id lookups, each nested inside the previous
 * success, and builds the binding only at the innermost level. Any null lookup drops out of the
 * chain to a single throw that names the id being searched. getRoot exposes the LinearLayout root,
 * which is kept private and set once.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogLuckyWheelResultBinding implements ViewBinding {
    @NonNull
    public final LinearLayout actionsLL;

    @NonNull
    public final TextView exchangeTV;

    @NonNull
    public final TextView exchangeValTV;

    @NonNull
    public final LinearLayout giftPriceLayout;

    /**
     * A TextView despite its name; bind assigns the iv_price lookup to a TextView variable, so the
     * layout element must be a TextView or that assignment throws ClassCastException.
     */
    @NonNull
    public final TextView ivPrice;

    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView wheelResultDes;

    @NonNull
    public final TextView wheelResultTitle;

    @NonNull
    private final LinearLayout rootView;

    /**
     * Arguments arrive in the same order in which bind looks the views up; several of them share
     * the TextView type, so a swapped argument would still compile.
     */
    private DialogLuckyWheelResultBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout actionsLL, @NonNull TextView exchangeTV, @NonNull TextView exchangeValTV, @NonNull LinearLayout giftPriceLayout, @NonNull TextView ivPrice, @NonNull RecyclerView rvList, @NonNull TextView tvConfirm, @NonNull TextView wheelResultDes, @NonNull TextView wheelResultTitle) {
        this.rootView = rootView;
        this.actionsLL = actionsLL;
        this.exchangeTV = exchangeTV;
        this.exchangeValTV = exchangeValTV;
        this.giftPriceLayout = giftPriceLayout;
        this.ivPrice = ivPrice;
        this.rvList = rvList;
        this.tvConfirm = tvConfirm;
        this.wheelResultDes = wheelResultDes;
        this.wheelResultTitle = wheelResultTitle;
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static DialogLuckyWheelResultBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static DialogLuckyWheelResultBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // attachToRoot is false, so the parent only lends layout params; the addView below ties
        // attachment to attachToParent and needs a non-null viewGroup when that flag is true.
        View inflate = layoutInflater.inflate(R.layout.dialog_lucky_wheel_result, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @NonNull
    public static DialogLuckyWheelResultBinding bind(@NonNull View view) {
        // Reassigned before each lookup so the throw can name the first missing view; for
        // instance, with the first four views present and iv_price absent, the message names
        // iv_price and the later views are never searched.
        int id;
        id = R.id.actionsLL;
        LinearLayout linearLayout = ViewBindings.findChildViewById(view, id);
        if (linearLayout != null) {
            id = R.id.exchangeTV;
            TextView textView = ViewBindings.findChildViewById(view, id);
            if (textView != null) {
                id = R.id.exchangeValTV;
                TextView textView2 = ViewBindings.findChildViewById(view, id);
                if (textView2 != null) {
                    id = R.id.gift_price_layout;
                    LinearLayout linearLayout2 = ViewBindings.findChildViewById(view, id);
                    if (linearLayout2 != null) {
                        id = R.id.iv_price;
                        TextView textView3 = ViewBindings.findChildViewById(view, id);
                        if (textView3 != null) {
                            id = R.id.rv_list;
                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, id);
                            if (recyclerView != null) {
                                id = R.id.tv_confirm;
                                TextView textView4 = ViewBindings.findChildViewById(view, id);
                                if (textView4 != null) {
                                    id = R.id.wheel_result_des;
                                    TextView textView5 = ViewBindings.findChildViewById(view, id);
                                    if (textView5 != null) {
                                        id = R.id.wheel_result_title;
                                        TextView textView6 = ViewBindings.findChildViewById(view, id);
                                        if (textView6 != null) {
                                            // Reached only when all nine lookups succeed; the root
                                            // is cast to LinearLayout here.
                                            return new DialogLuckyWheelResultBinding((LinearLayout) view, linearLayout, textView, textView2, linearLayout2, textView3, recyclerView, textView4, textView5, textView6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
