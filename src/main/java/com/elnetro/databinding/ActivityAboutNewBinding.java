/*
 * Binds the about screen's inflated layout to typed fields, so callers reach its views without
 * repeating lookups. Both inflate overloads lead into bind, which finds seven required views under
 * a ScrollView root. It then either builds the binding or throws an error naming the first id it
 * could not find. The fields are final and are set once in the constructor, and getRoot returns
 * the ScrollView so a caller can show it or add it to a parent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.elnetro.R;

public final class ActivityAboutNewBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout layoutHelp;

  @NonNull
  public final LinearLayout layoutPrivacyPolicy;

  @NonNull
  public final LinearLayout layoutTermsOfService;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvVersion;

  private ActivityAboutNewBinding(@NonNull ScrollView rootView, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull LinearLayout layoutHelp,
      @NonNull LinearLayout layoutPrivacyPolicy, @NonNull LinearLayout layoutTermsOfService,
      @NonNull TextView tvTitle, @NonNull TextView tvVersion) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.layoutHelp = layoutHelp;
    this.layoutPrivacyPolicy = layoutPrivacyPolicy;
    this.layoutTermsOfService = layoutTermsOfService;
    this.tvTitle = tvTitle;
    this.tvVersion = tvVersion;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here lets the parent supply layout params during inflation while leaving the
    // add to the line below; when attachToParent is true, parent must be non-null for addView to
    // work.
    View root = inflater.inflate(R.layout.activity_about_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutNewBinding bind(@NonNull View rootView) {
    // id is set before each lookup so a missing view can be reported by name.
    int id;
    // Any lookup that returns null breaks out of this labelled block, which skips the constructor
    // and lands on the throw with id still holding the failed lookup's id.
    missingId: {
      id = R.id.iv_add;
      ImageView ivAdd = ViewBindings.findChildViewById(rootView, id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.layout_help;
      LinearLayout layoutHelp = ViewBindings.findChildViewById(rootView, id);
      if (layoutHelp == null) {
        break missingId;
      }

      id = R.id.layout_privacy_policy;
      LinearLayout layoutPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (layoutPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.layout_terms_of_service;
      LinearLayout layoutTermsOfService = ViewBindings.findChildViewById(rootView, id);
      if (layoutTermsOfService == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Lookups run in a fixed order, so only the first missing view is reported: if everything is
      // present except tv_version, six lookups pass, this one breaks out, and the message carries
      // tv_version's full resource name.
      id = R.id.tv_version;
      TextView tvVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvVersion == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ScrollView; any other root type throws
      // ClassCastException here even though every child was found.
      return new ActivityAboutNewBinding((ScrollView) rootView, ivAdd, ivBack, layoutHelp,
          layoutPrivacyPolicy, layoutTermsOfService, tvTitle, tvVersion);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
