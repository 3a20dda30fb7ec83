/*
 * Binds the clear_charm_adapter layout, a LinearLayout with three TextViews and a RoundImageView,
 * to typed fields. inflate creates the tree and optionally attaches it, then calls bind. bind
 * looks up the four children by id and returns an instance only if all are found, otherwise it
 * throws naming the first id missing.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ClearCharmAdapterBinding implements ViewBinding {
    public final TextView clearBtn;
    public final TextView micNum;
    public final TextView nickName;
    private final LinearLayout rootView;
    public final RoundImageView userIcon;

    /**
     * The three TextView arguments are positional. In bind they must stay in the order clearBtn,
     * micNum, nickName, or fields will point at the wrong rows.
     */
    private ClearCharmAdapterBinding(LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, RoundImageView roundImageView) {
        this.rootView = linearLayout;
        this.clearBtn = textView;
        this.micNum = textView2;
        this.nickName = textView3;
        this.userIcon = roundImageView;
    }

    @Override // androidx.viewbinding.ViewBinding
    public LinearLayout getRoot() {
        return this.rootView;
    }

    public static ClearCharmAdapterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching, then adds the root to parent only when attachToParent is true.
     * parent must be non-null in that case, because addView is called on it.
     */
    public static ClearCharmAdapterBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.clear_charm_adapter, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ClearCharmAdapterBinding bind(View view) {
        int i = R.id.clearBtn;
        TextView textView = ViewBindings.findChildViewById(view, R.id.clearBtn);
        if (textView != null) {
            i = R.id.micNum;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.micNum);
            if (textView2 != null) {
                i = R.id.nickName;
                TextView textView3 = ViewBindings.findChildViewById(view, R.id.nickName);
                if (textView3 != null) {
                    i = R.id.userIcon;
                    // The view under userIcon must be a RoundImageView. A plain ImageView there
                    // fails the implicit cast rather than producing the missing-view error.
                    RoundImageView roundImageView = ViewBindings.findChildViewById(view, R.id.userIcon);
                    if (roundImageView != null) {
                        // The cast fixes getRoot's type. A root that is not a LinearLayout fails
                        // here after all four lookups have passed.
                        return new ClearCharmAdapterBinding((LinearLayout) view, textView, textView2, textView3, roundImageView);
                    }
                }
            }
        }
        // Thrown when any of the four lookups returns null. i gives the message the id that was
        // being searched when the chain stopped.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
