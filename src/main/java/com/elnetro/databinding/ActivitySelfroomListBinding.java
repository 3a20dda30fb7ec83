/*
 * Binds the tree built from R.layout.activity_selfroom_list, whose root is a RelativeLayout, to
 * six typed views: a back image, a RecyclerView, a no-data container, a TwinklingRefreshLayout and
 * two TextViews. inflate builds the tree and calls bind. bind resolves each id in turn, throws a
 * NullPointerException naming the first view it cannot find, and otherwise builds the binding
 * through the private constructor.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySelfroomListBinding implements ViewBinding {
	/**
	 * Private root, returned by getRoot typed as RelativeLayout.
	 */
	@NonNull
	private final RelativeLayout rootView;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final RecyclerView mRecyclerView;

	@NonNull
	public final LinearLayout noDataLayout;

	@NonNull
	public final TwinklingRefreshLayout refreshLayout;

	@NonNull
	public final TextView tvRight;

	@NonNull
	public final TextView tvTitle;

	/**
	 * Called only from bind, after all six lookups returned non-null views.
	 */
	private ActivitySelfroomListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBack,
			@NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout,
			@NonNull TwinklingRefreshLayout refreshLayout, @NonNull TextView tvRight, @NonNull TextView tvTitle) {
		this.rootView = rootView;
		this.ivBack = ivBack;
		this.mRecyclerView = mRecyclerView;
		this.noDataLayout = noDataLayout;
		this.refreshLayout = refreshLayout;
		this.tvRight = tvRight;
		this.tvTitle = tvTitle;
	}

	@NonNull
	@Override
	public RelativeLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySelfroomListBinding bind(@NonNull View rootView) {
		int id;
		// The first failed lookup breaks out with id still holding that view's id, so the return
		// below is skipped.
		missingId:
		{
			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.mRecyclerView;
			RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, R.id.mRecyclerView);
			if (mRecyclerView == null) {
				break missingId;
			}

			id = R.id.no_data_layout;
			LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, R.id.no_data_layout);
			if (noDataLayout == null) {
				break missingId;
			}

			// This layout uses the id refreshLayout, while the send-avatar-box binding looks up
			// refresh_layout. The constant here must match this layout's XML.
			id = R.id.refreshLayout;
			TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView,
					R.id.refreshLayout);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.tv_right;
			TextView tvRight = ViewBindings.findChildViewById(rootView, R.id.tv_right);
			if (tvRight == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
			if (tvTitle == null) {
				break missingId;
			}

			// The root is cast to RelativeLayout only after every lookup passed. A root of another
			// type then throws ClassCastException instead of returning.
			return new ActivitySelfroomListBinding((RelativeLayout) rootView, ivBack, mRecyclerView, noDataLayout,
					refreshLayout, tvRight, tvTitle);
		}
		// For example, a missing no_data_layout gives a message ending in "id/no_data_layout".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivitySelfroomListBinding inflate(@NonNull LayoutInflater inflater) {
		// Inflates with no parent, so the root stays detached and has no parent layout params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySelfroomListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Attach is forced to false here and done by hand below. This needs a non-null parent
		// whenever attachToParent is true.
		View root = inflater.inflate(R.layout.activity_selfroom_list, parent, false);
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
