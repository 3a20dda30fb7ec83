/*
 * Maps the alert_singer_detail layout onto typed fields: a button, two image views and six text
 * views beneath a LinearLayout root. inflate creates the views and calls bind, which looks up all
 * nine ids one after another and stops at the first miss. Construction therefore happens only when
 * every view exists, and the private constructor just stores the references it is given.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class AlertSingerDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btOk;

  @NonNull
  public final ImageView ivHeadimg;

  @NonNull
  public final ImageView ivSex;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvCost;

  @NonNull
  public final TextView tvFuwu;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTime;

  /**
   * Only bind calls this, after each of the nine lookups has returned a view.
   */
  private AlertSingerDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btOk,
      @NonNull ImageView ivHeadimg, @NonNull ImageView ivSex, @NonNull TextView tvAge,
      @NonNull TextView tvCost, @NonNull TextView tvFuwu, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btOk = btOk;
    this.ivHeadimg = ivHeadimg;
    this.ivSex = ivSex;
    this.tvAge = tvAge;
    this.tvCost = tvCost;
    this.tvFuwu = tvFuwu;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same root that bind received, as a LinearLayout.
    return rootView;
  }

  @NonNull
  public static AlertSingerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with parent null and attachToParent false, so the root carries no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AlertSingerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate hands back this layout's root rather than parent; the
    // attachToParent flag is honoured on the next lines instead.
    View root = inflater.inflate(R.layout.alert_singer_detail, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws a NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AlertSingerDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    missingId: {
      // Ids are tried in a fixed order: bt_ok, iv_headimg, iv_sex, then tv_age through tv_time as
      // listed below.
      id = R.id.bt_ok;
      Button btOk = ViewBindings.findChildViewById(rootView, id);
      if (btOk == null) {
        break missingId;
      }

      id = R.id.iv_headimg;
      ImageView ivHeadimg = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadimg == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      ImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_cost;
      TextView tvCost = ViewBindings.findChildViewById(rootView, id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tv_fuwu;
      TextView tvFuwu = ViewBindings.findChildViewById(rootView, id);
      if (tvFuwu == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The cast needs the layout's root element to be a LinearLayout; it is reached only when all
      // nine views were found.
      return new AlertSingerDetailBinding((LinearLayout) rootView, btOk, ivHeadimg, ivSex, tvAge,
          tvCost, tvFuwu, tvName, tvNum, tvTime);
    }
    // id is the last value assigned before the break, e.g. "com.elnetro:id/tv_cost" when only
    // tv_cost is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Any absent view ends in this exception, so bind never returns a partial binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
