/*
 * Provides typed access to the two views of the item_mine_setting_icon layout, an image and a
 * title under a LinearLayout root. Inflating goes through bind, so the same checks apply whether
 * the view is new or reused. The binding is only created when both children are found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Holds references only. The private constructor leaves bind as the sole factory.
 */
public final class ItemMineSettingIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView settingIcon;

  @NonNull
  public final TextView settingTitle;

  /**
   * Both views arrive non-null from bind.
   */
  private ItemMineSettingIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView settingIcon, @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.settingIcon = settingIcon;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMineSettingIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root's layout_* attributes are not applied against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMineSettingIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached here. Only the flag below decides whether parent receives it.
    View root = inflater.inflate(R.layout.item_mine_setting_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root must be a LinearLayout. The icon is looked up first, so if both children are absent
   * the error names setting_icon.
   */
  @NonNull
  public static ItemMineSettingIconBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; id then names it for the error below.
    int id;
    missingId: {
      id = R.id.setting_icon;
      ImageView settingIcon = ViewBindings.findChildViewById(rootView, id);
      if (settingIcon == null) {
        break missingId;
      }

      id = R.id.setting_title;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed.
      return new ItemMineSettingIconBinding((LinearLayout) rootView, settingIcon, settingTitle);
    }
    // getResourceName turns the missing id into a readable package:id/entry string for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
