/*
 * Gives typed access to the views of the activity_hb_detail_list layout, whose root is a
 * LinearLayout. inflate builds the tree from that layout and passes it to bind. bind looks up six
 * required children by id in order and throws for the first one that cannot be found. If all are
 * found, it returns an instance whose final fields hold those views for the life of the binding.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ActivityHbDetailListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Must be a CircleImageView in the layout; a view of another class with this id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final CircleImageView ivHead;

  @NonNull
  public final LinearLayout llayCoin;

  @NonNull
  public final RecyclerView mRecyclerView;

  @NonNull
  public final TextView tvCoin;

  @NonNull
  public final TextView tvName;

  /**
   * Private, so callers get an instance only through bind or inflate.
   */
  private ActivityHbDetailListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack,
      @NonNull CircleImageView ivHead, @NonNull LinearLayout llayCoin,
      @NonNull RecyclerView mRecyclerView, @NonNull TextView tvCoin, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivHead = ivHead;
    this.llayCoin = llayCoin;
    this.mRecyclerView = mRecyclerView;
    this.tvCoin = tvCoin;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHbDetailListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the root is neither given parent layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHbDetailListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against the parent but does not attach there, so the addView below is the only
    // attach.
    View root = inflater.inflate(R.layout.activity_hb_detail_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHbDetailListBinding bind(@NonNull View rootView) {
    // id holds the last id looked up, so a missing view can be reported by name.
    int id;
    // Once a lookup breaks out of this block, the lookups after it are skipped and the throw names
    // only that first missing id.
    missingId: {
      // The id is an integer literal rather than an R.id field; the error path still reports the
      // resource name held for that value.
      id = 2131297920;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.ivHead;
      CircleImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      // The id constant is llay_coin while the field is llayCoin, so renaming the field leaves the
      // lookup unchanged.
      id = R.id.llay_coin;
      LinearLayout llayCoin = ViewBindings.findChildViewById(rootView, id);
      if (llayCoin == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_coin;
      TextView tvCoin = ViewBindings.findChildViewById(rootView, id);
      if (tvCoin == null) {
        break missingId;
      }

      id = R.id.tvName;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only with all six views found; the root cast still throws ClassCastException if
      // the top view is not a LinearLayout.
      return new ActivityHbDetailListBinding((LinearLayout) rootView, ivBack, ivHead, llayCoin,
          mRecyclerView, tvCoin, tvName);
    }
    // Converts the failed id to its resource name, for example one ending in id/tvName, for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
