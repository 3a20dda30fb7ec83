/*
 * Binds the item_privacy_message_list_new layout to typed view references. inflate builds the view
 * tree and passes its root to bind, which looks up the three required child views and stores them
 * with the root in final fields. If any child is missing, bind throws instead of returning, so a
 * caller holds either a complete binding or none.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemPrivacyMessageListNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemMsg;

  @NonNull
  public final ToggleButton tbState;

  @NonNull
  public final TextView tvTitle;

  private ItemPrivacyMessageListNewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemMsg, @NonNull ToggleButton tbState, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llItemMsg = llItemMsg;
    this.tbState = tbState;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivacyMessageListNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivacyMessageListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent with attachToRoot false lets the inflater build layout params from the
    // parent without attaching the root, and it returns the inflated root rather than the parent.
    // Attaching happens explicitly below, and with attachToParent true the parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_privacy_message_list_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivacyMessageListNewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_item_msg;
      LinearLayout llItemMsg = ViewBindings.findChildViewById(rootView, id);
      if (llItemMsg == null) {
        break missingId;
      }

      id = R.id.tb_state;
      ToggleButton tbState = ViewBindings.findChildViewById(rootView, id);
      if (tbState == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemPrivacyMessageListNewBinding((LinearLayout) rootView, llItemMsg, tbState,
          tvTitle);
    }
    // If ll_item_msg and tb_state are found but tv_title is not, id still holds R.id.tv_title
    // here, so the message names the resource of tv_title, the first view that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
