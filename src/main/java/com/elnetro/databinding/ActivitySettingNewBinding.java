/*
 * Binds the tree built from R.layout.activity_setting_new, rooted in a LinearLayout, to twenty-two
 * typed views. These include row containers, an avatar RoundImageView, a ToggleButton, a plain
 * View and several TextViews and ImageViews. inflate builds the tree and calls bind, which checks
 * all twenty-two ids in a fixed order. bind stops at the first missing one with a
 * NullPointerException that names it, and otherwise passes every view to the private constructor.
 * A returned binding therefore never has a null field, and it holds no state beyond these
 * references.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivitySettingNewBinding implements ViewBinding {
	/**
	 * Private root, returned by getRoot typed as LinearLayout.
	 */
	@NonNull
	private final LinearLayout rootView;

	@NonNull
	public final LinearLayout accountLL;

	@NonNull
	public final TextView btnSettingExit;

	@NonNull
	public final LinearLayout btnSettingExitLayout;

	@NonNull
	public final TextView changePassword;

	@NonNull
	public final ImageView changePasswordIcon;

	@NonNull
	public final LinearLayout deleteAccountLL;

	/**
	 * Typed as the custom RoundImageView, so the view under ivAvatar must be that class or a
	 * subclass. Otherwise the assignment in bind throws ClassCastException.
	 */
	@NonNull
	public final RoundImageView ivAvatar;

	@NonNull
	public final ImageView ivBack;

	@NonNull
	public final LinearLayout layoutSettingClear;

	/**
	 * Typed as plain View, so any widget with the id line_delete_accountLL satisfies the binding.
	 */
	@NonNull
	public final View lineDeleteAccountLL;

	@NonNull
	public final LinearLayout llItemPrivateLocation;

	/**
	 * Despite the ll prefix, its type is RelativeLayout, and the view under ll_modify_pwd must
	 * match that type.
	 */
	@NonNull
	public final RelativeLayout llModifyPwd;

	@NonNull
	public final LinearLayout llMsgSwitch;

	@NonNull
	public final LinearLayout llPrivacy;

	@NonNull
	public final LinearLayout llUserBlack;

	@NonNull
	public final TextView passWordSettingStatus;

	@NonNull
	public final RelativeLayout rlSkillTitle;

	/**
	 * The only ToggleButton here, so the view under tb_state must be a ToggleButton or a subclass.
	 */
	@NonNull
	public final ToggleButton tbState;

	@NonNull
	public final TextView tvNickname;

	@NonNull
	public final TextView tvSettingCacheSize;

	@NonNull
	public final TextView tvTitle;

	@NonNull
	public final TextView tvUsername;

	/**
	 * The arguments must follow field order. Many neighbours share a type, such as tvNickname and
	 * tvUsername (both TextView), so a swap would compile but bind the wrong views.
	 */
	private ActivitySettingNewBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout accountLL,
			@NonNull TextView btnSettingExit, @NonNull LinearLayout btnSettingExitLayout,
			@NonNull TextView changePassword, @NonNull ImageView changePasswordIcon,
			@NonNull LinearLayout deleteAccountLL, @NonNull RoundImageView ivAvatar, @NonNull ImageView ivBack,
			@NonNull LinearLayout layoutSettingClear, @NonNull View lineDeleteAccountLL,
			@NonNull LinearLayout llItemPrivateLocation, @NonNull RelativeLayout llModifyPwd,
			@NonNull LinearLayout llMsgSwitch, @NonNull LinearLayout llPrivacy, @NonNull LinearLayout llUserBlack,
			@NonNull TextView passWordSettingStatus, @NonNull RelativeLayout rlSkillTitle,
			@NonNull ToggleButton tbState, @NonNull TextView tvNickname, @NonNull TextView tvSettingCacheSize,
			@NonNull TextView tvTitle, @NonNull TextView tvUsername) {
		this.rootView = rootView;
		this.accountLL = accountLL;
		this.btnSettingExit = btnSettingExit;
		this.btnSettingExitLayout = btnSettingExitLayout;
		this.changePassword = changePassword;
		this.changePasswordIcon = changePasswordIcon;
		this.deleteAccountLL = deleteAccountLL;
		this.ivAvatar = ivAvatar;
		this.ivBack = ivBack;
		this.layoutSettingClear = layoutSettingClear;
		this.lineDeleteAccountLL = lineDeleteAccountLL;
		this.llItemPrivateLocation = llItemPrivateLocation;
		this.llModifyPwd = llModifyPwd;
		this.llMsgSwitch = llMsgSwitch;
		this.llPrivacy = llPrivacy;
		this.llUserBlack = llUserBlack;
		this.passWordSettingStatus = passWordSettingStatus;
		this.rlSkillTitle = rlSkillTitle;
		this.tbState = tbState;
		this.tvNickname = tvNickname;
		this.tvSettingCacheSize = tvSettingCacheSize;
		this.tvTitle = tvTitle;
		this.tvUsername = tvUsername;
	}

	@NonNull
	@Override
	public LinearLayout getRoot() {
		return rootView;
	}

	/**
	 * Each lookup result is cast to its declared type at the assignment. An id that exists with
	 * the wrong view class throws ClassCastException, not the missing-view error.
	 */
	@NonNull
	public static ActivitySettingNewBinding bind(@NonNull View rootView) {
		int id;
		// Any failed lookup jumps out of this block with id still set. Only a pass through all
		// twenty-two lookups reaches the return inside.
		missingId:
		{
			// id is set before each lookup so that the error message below can name the view that
			// was absent.
			id = R.id.accountLL;
			LinearLayout accountLL = ViewBindings.findChildViewById(rootView, R.id.accountLL);
			if (accountLL == null) {
				break missingId;
			}

			id = R.id.btn_setting_exit;
			TextView btnSettingExit = ViewBindings.findChildViewById(rootView, R.id.btn_setting_exit);
			if (btnSettingExit == null) {
				break missingId;
			}

			id = R.id.btn_setting_exit_layout;
			LinearLayout btnSettingExitLayout = ViewBindings.findChildViewById(rootView,
					R.id.btn_setting_exit_layout);
			if (btnSettingExitLayout == null) {
				break missingId;
			}

			id = R.id.change_password;
			TextView changePassword = ViewBindings.findChildViewById(rootView, R.id.change_password);
			if (changePassword == null) {
				break missingId;
			}

			id = R.id.change_password_icon;
			ImageView changePasswordIcon = ViewBindings.findChildViewById(rootView,
					R.id.change_password_icon);
			if (changePasswordIcon == null) {
				break missingId;
			}

			// The id constants mix styles (accountLL, delete_accountLL, ll_userBlack, tvNickname),
			// and each must match its XML id exactly.
			id = R.id.delete_accountLL;
			LinearLayout deleteAccountLL = ViewBindings.findChildViewById(rootView, R.id.delete_accountLL);
			if (deleteAccountLL == null) {
				break missingId;
			}

			id = R.id.ivAvatar;
			RoundImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.ivAvatar);
			if (ivAvatar == null) {
				break missingId;
			}

			id = R.id.iv_back;
			ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
			if (ivBack == null) {
				break missingId;
			}

			id = R.id.layout_setting_clear;
			LinearLayout layoutSettingClear = ViewBindings.findChildViewById(rootView,
					R.id.layout_setting_clear);
			if (layoutSettingClear == null) {
				break missingId;
			}

			id = R.id.line_delete_accountLL;
			View lineDeleteAccountLL = ViewBindings.findChildViewById(rootView, R.id.line_delete_accountLL);
			if (lineDeleteAccountLL == null) {
				break missingId;
			}

			id = R.id.ll_item_private_location;
			LinearLayout llItemPrivateLocation = ViewBindings.findChildViewById(rootView,
					R.id.ll_item_private_location);
			if (llItemPrivateLocation == null) {
				break missingId;
			}

			id = R.id.ll_modify_pwd;
			RelativeLayout llModifyPwd = ViewBindings.findChildViewById(rootView, R.id.ll_modify_pwd);
			if (llModifyPwd == null) {
				break missingId;
			}

			id = R.id.llMsgSwitch;
			LinearLayout llMsgSwitch = ViewBindings.findChildViewById(rootView, R.id.llMsgSwitch);
			if (llMsgSwitch == null) {
				break missingId;
			}

			id = R.id.ll_privacy;
			LinearLayout llPrivacy = ViewBindings.findChildViewById(rootView, R.id.ll_privacy);
			if (llPrivacy == null) {
				break missingId;
			}

			id = R.id.ll_userBlack;
			LinearLayout llUserBlack = ViewBindings.findChildViewById(rootView, R.id.ll_userBlack);
			if (llUserBlack == null) {
				break missingId;
			}

			id = R.id.passWordSettingStatus;
			TextView passWordSettingStatus = ViewBindings.findChildViewById(rootView,
					R.id.passWordSettingStatus);
			if (passWordSettingStatus == null) {
				break missingId;
			}

			id = R.id.rl_skill_title;
			RelativeLayout rlSkillTitle = ViewBindings.findChildViewById(rootView, R.id.rl_skill_title);
			if (rlSkillTitle == null) {
				break missingId;
			}

			// A missing tb_state reports this id, because the lookups before it all passed.
			id = R.id.tb_state;
			ToggleButton tbState = ViewBindings.findChildViewById(rootView, R.id.tb_state);
			if (tbState == null) {
				break missingId;
			}

			id = R.id.tvNickname;
			TextView tvNickname = ViewBindings.findChildViewById(rootView, R.id.tvNickname);
			if (tvNickname == null) {
				break missingId;
			}

			id = R.id.tv_setting_cache_size;
			TextView tvSettingCacheSize = ViewBindings.findChildViewById(rootView,
					R.id.tv_setting_cache_size);
			if (tvSettingCacheSize == null) {
				break missingId;
			}

			id = R.id.tv_title;
			TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
			if (tvTitle == null) {
				break missingId;
			}

			id = R.id.tvUsername;
			TextView tvUsername = ViewBindings.findChildViewById(rootView, R.id.tvUsername);
			if (tvUsername == null) {
				break missingId;
			}

			// The root is cast to LinearLayout only after all lookups pass, so a root of another
			// type throws ClassCastException here.
			return new ActivitySettingNewBinding((LinearLayout) rootView, accountLL, btnSettingExit,
					btnSettingExitLayout, changePassword, changePasswordIcon, deleteAccountLL, ivAvatar, ivBack,
					layoutSettingClear, lineDeleteAccountLL, llItemPrivateLocation, llModifyPwd, llMsgSwitch, llPrivacy,
					llUserBlack, passWordSettingStatus, rlSkillTitle, tbState, tvNickname, tvSettingCacheSize, tvTitle,
					tvUsername);
		}
		// For example, a missing tv_setting_cache_size leaves id at R.id.tv_setting_cache_size,
		// and the message ends with "id/tv_setting_cache_size".
		String missingId = rootView.getResources().getResourceName(id);
		throw new NullPointerException("Missing required view with ID: ".concat(missingId));
	}

	@NonNull
	public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater) {
		// Uses no parent and no attach, so callers get a detached tree without parent layout
		// params.
		return inflate(inflater, null, false);
	}

	@NonNull
	public static ActivitySettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
			boolean attachToParent) {
		// Keeping attach false lets layout params come from the parent while the view is added by
		// hand below.
		View root = inflater.inflate(R.layout.activity_setting_new, parent, false);
		// With attachToParent true, parent must be non-null or addView throws a
		// NullPointerException.
		if (attachToParent) {
			parent.addView(root);
		}
		return bind(root);
	}
}
