/*
 * Holds typed references to the nine required child views of the fragment_family_new layout, whose
 * root is a RelativeLayout. inflate builds the view tree from that layout and hands its root to
 * bind. bind looks up each child by id and stops at the first one that is missing, throwing with
 * that id's resource name. Only when all nine are found does it create the binding. Every
 * reference is final, so a binding keeps pointing at the views found at bind time.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * The constructor is private, so instances come only from bind, with every argument already
 * checked non-null.
 */
public final class FragmentFamilyNewBinding implements ViewBinding {
    /**
     * This field is private and read through getRoot, which narrows the ViewBinding return type to
     * RelativeLayout.
     */
    private final RelativeLayout rootView;
    public final FrameLayout bannerFL;
    public final Button clearBtn;
    public final LinearLayout contentLL;
    public final TextView createTV;
    public final RecyclerView recycler;
    public final FrameLayout searchAgency;
    public final RelativeLayout searchAgencyBg;
    public final EditText searchKey;
    public final TwinklingRefreshLayout twinklingRFL;

    private FragmentFamilyNewBinding(RelativeLayout rootView, FrameLayout bannerFL,
                                     Button clearBtn, LinearLayout contentLL, TextView createTV,
                                     RecyclerView recycler, FrameLayout searchAgency,
                                     RelativeLayout searchAgencyBg, EditText searchKey,
                                     TwinklingRefreshLayout twinklingRFL) {
        this.rootView = rootView;
        this.bannerFL = bannerFL;
        this.clearBtn = clearBtn;
        this.contentLL = contentLL;
        this.createTV = createTV;
        this.recycler = recycler;
        this.searchAgency = searchAgency;
        this.searchAgencyBg = searchAgencyBg;
        this.searchKey = searchKey;
        this.twinklingRFL = twinklingRFL;
    }

    /**
     * Lookups run in field order, so when several views are missing the message names the first
     * one: with both clearBtn and recycler absent, it names clearBtn. Each call searches the
     * descendants of rootView, not rootView itself. The assignment to a typed local throws
     * ClassCastException if the view with that id is of another class.
     */
    public static FragmentFamilyNewBinding bind(View rootView) {
        // On a missing view, id holds the id of that view for the error message.
        int id;
        missingId: {
            id = R.id.bannerFL;
            FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, id);
            if (bannerFL == null) {
                break missingId;
            }
            id = R.id.clearBtn;
            Button clearBtn = ViewBindings.findChildViewById(rootView, id);
            if (clearBtn == null) {
                break missingId;
            }
            id = R.id.contentLL;
            LinearLayout contentLL = ViewBindings.findChildViewById(rootView, id);
            if (contentLL == null) {
                break missingId;
            }
            id = R.id.createTV;
            TextView createTV = ViewBindings.findChildViewById(rootView, id);
            if (createTV == null) {
                break missingId;
            }
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler == null) {
                break missingId;
            }
            id = R.id.searchAgency;
            FrameLayout searchAgency = ViewBindings.findChildViewById(rootView, id);
            if (searchAgency == null) {
                break missingId;
            }
            id = R.id.searchAgencyBg;
            RelativeLayout searchAgencyBg = ViewBindings.findChildViewById(rootView, id);
            if (searchAgencyBg == null) {
                break missingId;
            }
            id = R.id.searchKey;
            EditText searchKey = ViewBindings.findChildViewById(rootView, id);
            if (searchKey == null) {
                break missingId;
            }
            id = R.id.twinklingRFL;
            TwinklingRefreshLayout twinklingRFL = ViewBindings.findChildViewById(rootView, id);
            if (twinklingRFL == null) {
                break missingId;
            }
            // This cast is reached only after all nine lookups succeed, so a root that is not a
            // RelativeLayout fails here with ClassCastException instead of the missing-view error.
            return new FragmentFamilyNewBinding(
                (RelativeLayout) rootView, bannerFL, clearBtn,
                contentLL, createTV,
                recycler,
                searchAgency, searchAgencyBg, searchKey,
                twinklingRFL
            );
        }
        // getResourceName turns the numeric id into its full resource name, so the message shows
        // the id as declared rather than an integer.
        String missingId2 = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId2));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }
    /**
     * attachToRoot is always false here, so the inflater returns the layout's own root rather than
     * viewGroup, and bind receives the view it expects. viewGroup is still passed so the root gets
     * layout parameters suited to that parent. attachToParent true needs a non-null viewGroup,
     * since addView is called on it.
     */
    public static FragmentFamilyNewBinding inflate(LayoutInflater layoutInflater,
                                                   ViewGroup viewGroup, boolean attachToParent) {
        View view = layoutInflater.inflate(R.layout.fragment_family_new, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        return bind(view);
    }

    /**
     * With no parent, the root gets no parent-derived layout parameters and stays detached until a
     * caller adds it.
     */
    public static FragmentFamilyNewBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
