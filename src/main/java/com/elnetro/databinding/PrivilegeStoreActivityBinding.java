/*
 * Gives typed, final references to the FrameLayout root and ten child views of the
 * privilege_store_activity layout, among them a ViewPager, a tab LinearLayout, several TextViews
 * and an AutoMirroredImageView. Both inflate overloads create the view tree and pass its root to
 * bind, which resolves every child by id in a fixed order. An instance is built only when all ten
 * are found; otherwise bind throws a NullPointerException naming the first id it could not find.
 * Because the constructor is private, bind is the only way to get an instance.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

public final class PrivilegeStoreActivityBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts whatever view it receives to FrameLayout, so a layout whose
   * root is another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AutoMirroredImageView backBtn;

  @NonNull
  public final LinearLayout bottomLl;

  @NonNull
  public final TextView buyBtn;

  @NonNull
  public final TextView des;

  @NonNull
  public final ImageView help;

  @NonNull
  public final TextView limitData;

  @NonNull
  public final TextView priceNoble;

  @NonNull
  public final View statusBarView;

  @NonNull
  public final LinearLayout tabLL;

  @NonNull
  public final ViewPager viewPager;

  private PrivilegeStoreActivityBinding(@NonNull FrameLayout rootView,
      @NonNull AutoMirroredImageView backBtn, @NonNull LinearLayout bottomLl,
      @NonNull TextView buyBtn, @NonNull TextView des, @NonNull ImageView help,
      @NonNull TextView limitData, @NonNull TextView priceNoble, @NonNull View statusBarView,
      @NonNull LinearLayout tabLL, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.bottomLl = bottomLl;
    this.buyBtn = buyBtn;
    this.des = des;
    this.help = help;
    this.limitData = limitData;
    this.priceNoble = priceNoble;
    this.statusBarView = statusBarView;
    this.tabLL = tabLL;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is passed, so the root gets no layout params from a container and is not attached;
   * the caller must add getRoot() to a view tree itself.
   */
  @NonNull
  public static PrivilegeStoreActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent lets LayoutInflater build the root's layout params, while attachToParent is
   * forwarded as false so attaching is done here by addView instead; passing true requires a
   * non-null parent.
   */
  @NonNull
  public static PrivilegeStoreActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.privilege_store_activity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so when a view is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static PrivilegeStoreActivityBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported.
    int id;
    // A successful lookup falls through to the next, and the first null breaks past the return, so
    // exactly one id is reported: if buyBtn and des are both absent, only buyBtn is named because
    // it is checked earlier.
    missingId: {
      id = R.id.backBtn;
      // findChildViewById returns null when no view below rootView has the id; its result type is
      // inferred from this variable, so a view of another class under this id throws
      // ClassCastException instead of returning null.
      AutoMirroredImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.bottomLl;
      LinearLayout bottomLl = ViewBindings.findChildViewById(rootView, id);
      if (bottomLl == null) {
        break missingId;
      }

      id = R.id.buyBtn;
      TextView buyBtn = ViewBindings.findChildViewById(rootView, id);
      if (buyBtn == null) {
        break missingId;
      }

      id = R.id.des;
      TextView des = ViewBindings.findChildViewById(rootView, id);
      if (des == null) {
        break missingId;
      }

      id = R.id.help;
      ImageView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.limitData;
      TextView limitData = ViewBindings.findChildViewById(rootView, id);
      if (limitData == null) {
        break missingId;
      }

      id = R.id.priceNoble;
      TextView priceNoble = ViewBindings.findChildViewById(rootView, id);
      if (priceNoble == null) {
        break missingId;
      }

      id = R.id.statusBarView;
      View statusBarView = ViewBindings.findChildViewById(rootView, id);
      if (statusBarView == null) {
        break missingId;
      }

      id = R.id.tabLL;
      LinearLayout tabLL = ViewBindings.findChildViewById(rootView, id);
      if (tabLL == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; arguments follow the constructor's parameter
      // order.
      return new PrivilegeStoreActivityBinding((FrameLayout) rootView, backBtn, bottomLl, buyBtn,
          des, help, limitData, priceNoble, statusBarView, tabLL, viewPager);
    }
    // getResourceName gives the full name, for example "com.elnetro:id/backBtn".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
