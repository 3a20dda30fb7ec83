/*
 * Wraps the view tree built from R.layout.activity_search_find and exposes its views as typed
 * final fields, so callers skip repeated findViewById calls. Either inflate method builds the tree
 * and passes it to bind. bind looks up nine required children, throws a NullPointerException
 * naming the first one it cannot find, and otherwise hands every view to the private constructor.
 * An instance holds nothing but these references, so it stays tied to the tree it was bound to.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.tabs.TabLayout;
import com.elnetro.R;
import com.elnetro.widget.SearchViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivitySearchFindBinding implements ViewBinding {
	/**
	 * Kept private and exposed through getRoot, which narrows the ViewBinding return type to
	 * LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final EditText etSearch;

	/**
	 * Not found by id: bind fills it with the root view itself, so firstView and getRoot() are the
	 * same object.
	 */
	@NonNull
	public final LinearLayout firstView;

	@NonNull
	public final ImageButton ibtClean;

	@NonNull
	public final ImageView ivDian1;

	@NonNull
	public final ImageView ivDian2;

	@NonNull
	public final LinearLayout llResult;

	@NonNull
	public final RecyclerView mRecyclerView;

	@NonNull
	public final TabLayout tabLayout;

	@NonNull
	public final TextView tvBack;

	@NonNull
	public final SearchViewPager viewPager;

	/**
	 * Private so that bind is the only way to get an instance, which means every field has already
	 * passed its null check.
	 */
	private ActivitySearchFindBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
			@NonNull LinearLayout firstView, @NonNull ImageButton ibtClean, @NonNull ImageView ivDian1,
			@NonNull ImageView ivDian2, @NonNull LinearLayout llResult, @NonNull RecyclerView mRecyclerView,
			@NonNull TabLayout tabLayout, @NonNull TextView tvBack, @NonNull SearchViewPager viewPager) {
		this.rootView = rootView;
		this.etSearch = etSearch;
		this.firstView = firstView;
		this.ibtClean = ibtClean;
		this.ivDian1 = ivDian1;
		this.ivDian2 = ivDian2;
		this.llResult = llResult;
		this.mRecyclerView = mRecyclerView;
		this.tabLayout = tabLayout;
		this.tvBack = tvBack;
		this.viewPager = viewPager;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySearchFindBinding bind(@NonNull View rootView) {
		int id;
		// A failed lookup breaks out of this labeled block to the error code below it; a full pass
		// returns from inside and never reaches the throw.
		missingId:
		{
			// id is set before each lookup, so after a break it still holds the view that was
			// missing. Only the first missing view, in this order, gets reported.
			id = R.id.et_search;
			EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
			if (etSearch == null) {
				break missingId;
			}

			// The cast runs only after et_search was found, so a root of another type throws
			// ClassCastException here and not a missing-view error.
			LinearLayout firstView = (LinearLayout) rootView;

			id = R.id.ibt_clean;
			ImageButton ibtClean = ViewBindings.findChildViewById(rootView, R.id.ibt_clean);
			if (ibtClean == null) {
				break missingId;
			}

			id = R.id.iv_dian1;
			ImageView ivDian1 = ViewBindings.findChildViewById(rootView, R.id.iv_dian1);
			if (ivDian1 == null) {
				break missingId;
			}

			id = R.id.iv_dian2;
			ImageView ivDian2 = ViewBindings.findChildViewById(rootView, R.id.iv_dian2);
			if (ivDian2 == null) {
				break missingId;
			}

			id = R.id.ll_result;
			LinearLayout llResult = ViewBindings.findChildViewById(rootView, R.id.ll_result);
			if (llResult == null) {
				break missingId;
			}

			id = R.id.mRecyclerView;
			RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
			if (mRecyclerView == null) {
				break missingId;
			}

			id = R.id.tab_layout;
			TabLayout tabLayout = ViewBindings.findChildViewById(rootView, R.id.tab_layout);
			if (tabLayout == null) {
				break missingId;
			}

			id = R.id.tv_back;
			TextView tvBack = ViewBindings.findChildViewById(rootView, R.id.tv_back);
			if (tvBack == null) {
				break missingId;
			}

			id = R.id.viewPager;
			SearchViewPager viewPager = ViewBindings.findChildViewById(rootView, R.id.viewPager);
			if (viewPager == null) {
				break missingId;
			}

			return new ActivitySearchFindBinding((LinearLayout) rootView, etSearch, firstView, ibtClean, ivDian1,
					ivDian2, llResult, mRecyclerView, tabLayout, tvBack, viewPager);
		}
		// Turns the saved id into its full resource name. For example, a missing tv_back gives a
		// message ending in "id/tv_back".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivitySearchFindBinding inflate(@NonNull LayoutInflater inflater) {
		// No parent is given, so the root gets no parent layout params and stays detached.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySearchFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// The parent is passed but attach stays false, so the inflater can build layout params
		// from the parent without adding the view; the addView below does the attaching. A true
		// attachToParent with a null parent throws at addView.
		View root = inflater.inflate(R.layout.activity_search_find, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
