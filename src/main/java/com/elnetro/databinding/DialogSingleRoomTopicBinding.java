/*
 * Binds the dialog_single_room_topic layout's nine child views (three edit fields, a RecyclerView,
 * a cancel image and four text views) to public final fields, with a LinearLayout root available
 * from getRoot. Callers inflate the layout through either inflate overload or pass an existing
 * root to bind. bind looks the ids up in a fixed order, from edt_content to tv_selectTag, and
 * stops at the first missing one with a NullPointerException carrying its resource name. Only when
 * all nine are found does it cast the root and construct the binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSingleRoomTopicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * edtContent and etContent are two separate EditText fields, bound from the distinct ids
   * edt_content and et_content.
   */
  @NonNull
  public final EditText edtContent;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final EditText etCustom;

  @NonNull
  public final RecyclerView mRecyclerView;

  /**
   * Declared and looked up as an ImageView, so callers get ImageView methods on it, not TextView
   * ones.
   */
  @NonNull
  public final ImageView tvCancel;

  @NonNull
  public final TextView tvContentCount;

  @NonNull
  public final TextView tvCustomCount;

  @NonNull
  public final TextView tvDone;

  @NonNull
  public final TextView tvSelectTag;

  private DialogSingleRoomTopicBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtContent, @NonNull EditText etContent, @NonNull EditText etCustom,
      @NonNull RecyclerView mRecyclerView, @NonNull ImageView tvCancel,
      @NonNull TextView tvContentCount, @NonNull TextView tvCustomCount, @NonNull TextView tvDone,
      @NonNull TextView tvSelectTag) {
    this.rootView = rootView;
    this.edtContent = edtContent;
    this.etContent = etContent;
    this.etCustom = etCustom;
    this.mRecyclerView = mRecyclerView;
    this.tvCancel = tvCancel;
    this.tvContentCount = tvContentCount;
    this.tvCustomCount = tvCustomCount;
    this.tvDone = tvDone;
    this.tvSelectTag = tvSelectTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSingleRoomTopicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSingleRoomTopicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the returned view is the layout root; when attachToParent
    // is true, parent must be non-null for the addView call.
    View root = inflater.inflate(R.layout.dialog_single_room_topic, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSingleRoomTopicBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    // Lookups run in declaration order. E.g. if edt_content, et_content and et_custom exist but
    // mRecyclerView is absent, the block is left with id equal to R.id.mRecyclerView, and the
    // other five ids are never searched.
    missingId: {
      id = R.id.edt_content;
      EditText edtContent = ViewBindings.findChildViewById(rootView, id);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_custom;
      EditText etCustom = ViewBindings.findChildViewById(rootView, id);
      if (etCustom == null) {
        break missingId;
      }

      id = R.id.mRecyclerView;
      // The found view is assigned to a RecyclerView variable, so a view with this id of another
      // class throws ClassCastException here instead of taking the null path.
      RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      ImageView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_content_count;
      TextView tvContentCount = ViewBindings.findChildViewById(rootView, id);
      if (tvContentCount == null) {
        break missingId;
      }

      id = R.id.tv_custom_count;
      TextView tvCustomCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomCount == null) {
        break missingId;
      }

      id = R.id.tv_done;
      TextView tvDone = ViewBindings.findChildViewById(rootView, id);
      if (tvDone == null) {
        break missingId;
      }

      id = R.id.tv_selectTag;
      TextView tvSelectTag = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTag == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root cast here throws ClassCastException
      // if the layout root is not a LinearLayout.
      return new DialogSingleRoomTopicBinding((LinearLayout) rootView, edtContent, etContent,
          etCustom, mRecyclerView, tvCancel, tvContentCount, tvCustomCount, tvDone, tvSelectTag);
    }
    // The message carries the full resource name of the first missing id; an id the resources do
    // not know makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
