/*
 * Gives typed access to the views of the activity_ra_create_group layout: a LinearLayout root
 * holding a back ImageButton, a NoSwipeViewPager, a RelativeLayout title bar and a plain view_bar
 * View. inflate builds the layout and passes its root to bind, which returns an instance only when
 * all four children are found by ID.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.adapter.NoSwipeViewPager;

import androidx.viewbinding.ViewBindings;

public final class ActivityRaCreateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageButton ibtChatBack;

  @NonNull
  public final NoSwipeViewPager myViewPager;

  @NonNull
  public final RelativeLayout titleBar;

  /**
   * Typed as plain View, so its lookup accepts whatever widget carries view_bar; the other lookups
   * fail with ClassCastException if the found view has a different type.
   */
  @NonNull
  public final View viewBar;

  private ActivityRaCreateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton ibtChatBack, @NonNull NoSwipeViewPager myViewPager,
      @NonNull RelativeLayout titleBar, @NonNull View viewBar) {
    this.rootView = rootView;
    this.ibtChatBack = ibtChatBack;
    this.myViewPager = myViewPager;
    this.titleBar = titleBar;
    this.viewBar = viewBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRaCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the root is returned detached, without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRaCreateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching by hand below keeps bind working on the layout root; attachToParent true needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_ra_create_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRaCreateGroupBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so the error can name the first missing view.
    int id;
    missingId: {
      id = R.id.ibt_chat_back;
      ImageButton ibtChatBack = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatBack == null) {
        break missingId;
      }

      id = R.id.myViewPager;
      NoSwipeViewPager myViewPager = ViewBindings.findChildViewById(rootView, id);
      if (myViewPager == null) {
        break missingId;
      }

      id = R.id.title_bar;
      RelativeLayout titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.view_bar;
      View viewBar = ViewBindings.findChildViewById(rootView, id);
      if (viewBar == null) {
        break missingId;
      }

      return new ActivityRaCreateGroupBinding((LinearLayout) rootView, ibtChatBack, myViewPager,
          titleBar, viewBar);
    }
    // Only reached by a break; with ibt_chat_back and myViewPager found but title_bar absent, id
    // holds R.id.title_bar and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
