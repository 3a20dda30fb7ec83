/*
 * Binds the item_system_message_h5 layout: a LinearLayout root with seven required children, among
 * them an ImageView, a nested LinearLayout, four TextViews and a plain View. The two inflate
 * overloads converge on bind. bind resolves each child by id in declaration order and builds the
 * binding only when all seven are present. Otherwise it stops at the first gap and throws an
 * exception naming that id, so callers never see a half-filled instance.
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

public final class ItemSystemMessageH5Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivConver;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvReadMore;

  @NonNull
  public final TextView tvSystemMessageItemTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewLine;

  private ItemSystemMessageH5Binding(@NonNull LinearLayout rootView, @NonNull ImageView ivConver,
      @NonNull LinearLayout llContent, @NonNull TextView tvContent, @NonNull TextView tvReadMore,
      @NonNull TextView tvSystemMessageItemTime, @NonNull TextView tvTitle,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.ivConver = ivConver;
    this.llContent = llContent;
    this.tvContent = tvContent;
    this.tvReadMore = tvReadMore;
    this.tvSystemMessageItemTime = tvSystemMessageItemTime;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSystemMessageH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSystemMessageH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attachToRoot false applies the parent's layout params but
    // returns the item root instead of parent. The attach, if requested, is done explicitly below.
    View root = inflater.inflate(R.layout.item_system_message_h5, parent, false);
    // attachToParent true requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSystemMessageH5Binding bind(@NonNull View rootView) {
    int id;
    // id tracks the current lookup; on a break it still holds that value. For example, if
    // iv_conver and ll_content resolve but tv_content does not, the exception names tv_content and
    // the later four ids are never checked.
    missingId: {
      id = R.id.iv_conver;
      ImageView ivConver = ViewBindings.findChildViewById(rootView, id);
      if (ivConver == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.tv_system_message_item_time;
      TextView tvSystemMessageItemTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSystemMessageItemTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so any view with this id satisfies the lookup; only its
      // absence fails.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all seven children were found. The cast requires the layout root to be a
      // LinearLayout.
      return new ItemSystemMessageH5Binding((LinearLayout) rootView, ivConver, llContent, tvContent,
          tvReadMore, tvSystemMessageItemTime, tvTitle, viewLine);
    }
    // The numeric id is converted to its resource name so the message identifies the missing view
    // readably.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
