/*
 * Holds typed references to the views of the kroom_report_dialog layout, so callers can reach them
 * without repeated lookups. Either inflate overload inflates the layout and passes the root to
 * bind. bind looks up fifteen required child views by ID, one at a time, and either builds the
 * binding or throws, naming the first ID it could not find. Every field is final and set once in
 * the private constructor, so a binding always refers to the single view tree it was built from.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so that generic code can accept any binding and call getRoot on it.
 */
public final class KroomReportDialogBinding implements ViewBinding {
  @NonNull
  public final CheckBox boxAd;

  @NonNull
  public final CheckBox boxCashlist;

  @NonNull
  public final CheckBox boxDihui;

  @NonNull
  public final CheckBox boxQicha;

  @NonNull
  public final CheckBox boxQinquan;

  @NonNull
  public final CheckBox boxSeqing;

  @NonNull
  public final CheckBox boxZhengzhi;

  @NonNull
  public final Button btSubmit;

  @NonNull
  public final EditText etOther;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as LinearLayout, so the view with ID rg_complaint must be a LinearLayout or a subclass,
   * or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final LinearLayout rgComplaint;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  /**
   * Returned only through getRoot, which narrows the ViewBinding return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  private KroomReportDialogBinding(@NonNull LinearLayout rootView, @NonNull CheckBox boxAd,
      @NonNull CheckBox boxCashlist, @NonNull CheckBox boxDihui, @NonNull CheckBox boxQicha,
      @NonNull CheckBox boxQinquan, @NonNull CheckBox boxSeqing, @NonNull CheckBox boxZhengzhi,
      @NonNull Button btSubmit, @NonNull EditText etOther, @NonNull ImageView ivBack,
      @NonNull LinearLayout rgComplaint, @NonNull TextView textView3, @NonNull TextView tvName,
      @NonNull TextView tvNum, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.boxAd = boxAd;
    this.boxCashlist = boxCashlist;
    this.boxDihui = boxDihui;
    this.boxQicha = boxQicha;
    this.boxQinquan = boxQinquan;
    this.boxSeqing = boxSeqing;
    this.boxZhengzhi = boxZhengzhi;
    this.btSubmit = btSubmit;
    this.etOther = etOther;
    this.ivBack = ivBack;
    this.rgComplaint = rgComplaint;
    this.textView3 = textView3;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as passing a null parent and false, so the root is not attached and gets no layout params
   * from a container.
   */
  @NonNull
  public static KroomReportDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static KroomReportDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so a given parent only supplies layout params.
    // Attaching is done by the addView below, so attachToParent true with a null parent throws
    // there.
    View root = inflater.inflate(R.layout.kroom_report_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static KroomReportDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out of it, skipping the return, while id still
    // holds the ID that failed. For example, if box_ad and box_cashlist are found but box_dihui is
    // absent, id is left as R.id.box_dihui and no later ID is searched.
    missingId: {
      id = R.id.box_ad;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when nothing matches.
      CheckBox boxAd = ViewBindings.findChildViewById(rootView, id);
      if (boxAd == null) {
        break missingId;
      }

      id = R.id.box_cashlist;
      CheckBox boxCashlist = ViewBindings.findChildViewById(rootView, id);
      if (boxCashlist == null) {
        break missingId;
      }

      id = R.id.box_dihui;
      CheckBox boxDihui = ViewBindings.findChildViewById(rootView, id);
      if (boxDihui == null) {
        break missingId;
      }

      id = R.id.box_qicha;
      CheckBox boxQicha = ViewBindings.findChildViewById(rootView, id);
      if (boxQicha == null) {
        break missingId;
      }

      id = R.id.box_qinquan;
      CheckBox boxQinquan = ViewBindings.findChildViewById(rootView, id);
      if (boxQinquan == null) {
        break missingId;
      }

      id = R.id.box_seqing;
      CheckBox boxSeqing = ViewBindings.findChildViewById(rootView, id);
      if (boxSeqing == null) {
        break missingId;
      }

      id = R.id.box_zhengzhi;
      CheckBox boxZhengzhi = ViewBindings.findChildViewById(rootView, id);
      if (boxZhengzhi == null) {
        break missingId;
      }

      id = R.id.bt_submit;
      Button btSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btSubmit == null) {
        break missingId;
      }

      id = R.id.et_other;
      EditText etOther = ViewBindings.findChildViewById(rootView, id);
      if (etOther == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.rg_complaint;
      LinearLayout rgComplaint = ViewBindings.findChildViewById(rootView, id);
      if (rgComplaint == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups succeed. If the root is not a LinearLayout, this
      // cast throws ClassCastException instead of the missing-view error.
      return new KroomReportDialogBinding((LinearLayout) rootView, boxAd, boxCashlist, boxDihui,
          boxQicha, boxQinquan, boxSeqing, boxZhengzhi, btSubmit, etOther, ivBack, rgComplaint,
          textView3, tvName, tvNum, tvTitle);
    }
    // Converts the failed numeric ID into its full resource name so the exception message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
