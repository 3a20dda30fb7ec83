/*
 * Binds the fr_simple_card layout, a RelativeLayout root with one TextView, using the same
 * inflate-then-bind path but with a single lookup.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class FrSimpleCardBinding implements ViewBinding {
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final TextView cardTitleTv;

	private FrSimpleCardBinding (@NonNull RelativeLayout rootView, @NonNull TextView cardTitleTv) {
		this.rootView=rootView;
		this.cardTitleTv=cardTitleTv;
	}

	@Override
	@NonNull
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static FrSimpleCardBinding inflate (@NonNull LayoutInflater inflater) {
		return inflate(inflater,null,false);
	}

	@NonNull
	public static FrSimpleCardBinding inflate (@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
		// A true attachToParent requires a non-null parent, since addView is called on it
		// unchecked.
		View root=inflater.inflate(R.layout.fr_simple_card,parent,false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}

	@NonNull
	public static FrSimpleCardBinding bind (@NonNull View rootView) {
		// With only one view to find, there is no shared id variable: a null result throws at
		// once, naming card_title_tv.
		final TextView cardTitleTv=ViewBindings.findChildViewById(rootView,R.id.card_title_tv);
		if (cardTitleTv == null) {
			String missingId=rootView.getResources().getResourceName(R.id.card_title_tv);
			throw new NullPointerException("Missing required view with ID: ".concat(missingId));
		}
		// The cast throws ClassCastException if the root passed to bind is not a RelativeLayout.
		return new FrSimpleCardBinding((RelativeLayout) rootView, cardTitleTv);
	}
}
