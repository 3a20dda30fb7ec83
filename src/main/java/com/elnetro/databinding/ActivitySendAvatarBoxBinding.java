/*
 * Binds the tree built from R.layout.activity_send_avatar_box, rooted in a LinearLayout, to eleven
 * typed views: a search EditText with an ImageButton, a back image, a result container, a
 * RecyclerView, a TwinklingRefreshLayout and five TextViews. Both inflate methods end in bind,
 * which must find all eleven ids. The first one missing, in field order, aborts with a
 * NullPointerException that names it. A successful bind passes every view to the private
 * constructor, so no field of a built instance is null.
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

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

public final class ActivitySendAvatarBoxBinding implements ViewBinding {
	/**
	 * Private root, returned by getRoot typed as LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final EditText etSearch;

	@NonNull
	public final ImageButton ibtClean;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final LinearLayout llResult;

	@NonNull
	public final RecyclerView mRecyclerView;

	@NonNull
	public final TwinklingRefreshLayout refreshLayout;

	@NonNull
	public final TextView tvAll;

	@NonNull
	public final TextView tvCancel;

	@NonNull
	public final TextView tvConfirm;

	@NonNull
	public final TextView tvMulti;

	@NonNull
	public final TextView tvName;

	/**
	 * The parameters follow field order. Several are TextViews, so swapping two arguments would
	 * still compile but bind the wrong views.
	 */
	private ActivitySendAvatarBoxBinding(@NonNull LinearLayout rootView, @NonNull EditText etSearch,
			@NonNull ImageButton ibtClean, @NonNull ImageView ivBack, @NonNull LinearLayout llResult,
			@NonNull RecyclerView mRecyclerView, @NonNull TwinklingRefreshLayout refreshLayout, @NonNull TextView tvAll,
			@NonNull TextView tvCancel, @NonNull TextView tvConfirm, @NonNull TextView tvMulti,
			@NonNull TextView tvName) {
		this.rootView = rootView;
		this.etSearch = etSearch;
		this.ibtClean = ibtClean;
		this.ivBack = ivBack;
		this.llResult = llResult;
		this.mRecyclerView = mRecyclerView;
		this.refreshLayout = refreshLayout;
		this.tvAll = tvAll;
		this.tvCancel = tvCancel;
		this.tvConfirm = tvConfirm;
		this.tvMulti = tvMulti;
		this.tvName = tvName;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	@NonNull
	public static ActivitySendAvatarBoxBinding bind(@NonNull View rootView) {
		int id;
		// Each failed lookup breaks out of this block to the throw. Reaching the return inside
		// means all eleven views were found.
		missingId:
		{
			// id is updated before each lookup so that, after a break, it names the view that was
			// absent.
			id = R.id.et_search;
			EditText etSearch = ViewBindings.findChildViewById(rootView, R.id.et_search);
			if (etSearch == null) {
				break missingId;
			}

			id = R.id.ibt_clean;
			ImageButton ibtClean = ViewBindings.findChildViewById(rootView, R.id.ibt_clean);
			if (ibtClean == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
			if (ivBack == null) {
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

			// This layout uses refresh_layout, while the selfroom-list binding uses refreshLayout.
			// Each constant has to match its own XML.
			id = R.id.refresh_layout;
			TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView,
					R.id.refresh_layout);
			if (refreshLayout == null) {
				break missingId;
			}

			id = R.id.tv_all;
			TextView tvAll = ViewBindings.findChildViewById(rootView, R.id.tv_all);
			if (tvAll == null) {
				break missingId;
			}

			id = R.id.tv_cancel;
			TextView tvCancel = ViewBindings.findChildViewById(rootView, R.id.tv_cancel);
			if (tvCancel == null) {
				break missingId;
			}

			id = R.id.tv_confirm;
			TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
			if (tvConfirm == null) {
				break missingId;
			}

			id = R.id.tv_multi;
			TextView tvMulti = ViewBindings.findChildViewById(rootView, R.id.tv_multi);
			if (tvMulti == null) {
				break missingId;
			}

			id = R.id.tv_name;
			TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
			if (tvName == null) {
				break missingId;
			}

			// The root is cast to LinearLayout only once all lookups succeed. A root of another
			// type throws ClassCastException here.
			return new ActivitySendAvatarBoxBinding((LinearLayout) rootView, etSearch, ibtClean, ivBack, llResult,
					mRecyclerView, refreshLayout, tvAll, tvCancel, tvConfirm, tvMulti, tvName);
		}
		// For example, if tv_confirm is absent, id still holds R.id.tv_confirm, and the message
		// ends with "id/tv_confirm".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivitySendAvatarBoxBinding inflate(@NonNull LayoutInflater inflater) {
		// Delegates with a null parent and no attach, so the result is a detached tree.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySendAvatarBoxBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Attach stays false so the inflater only takes layout params from the parent; attaching
		// happens below.
		View root = inflater.inflate(R.layout.activity_send_avatar_box, parent, false);
		// With attachToParent true, parent must be non-null or addView throws.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
