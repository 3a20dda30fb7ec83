/*
 * Wraps the tag result layout whose root is one TextView, exposed both as getRoot and as
 * tvContent. bind does no id lookups, so it can only fail on a null root or a root of the wrong
 * type.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

public final class ItemVoiceInfoTagCpResultBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvContent;

  private ItemVoiceInfoTagCpResultBinding(@NonNull TextView rootView,
      @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVoiceInfoTagCpResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVoiceInfoTagCpResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated view is returned as the row itself, and attachToParent true requires a non-null
    // parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_voice_info_tag_cp_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVoiceInfoTagCpResultBinding bind(@NonNull View rootView) {
    // This explicit check turns a null root into a NullPointerException that names the parameter,
    // before the cast can be reached.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // tvContent and the stored root are the same object, so changing its text changes the whole
    // row.
    TextView tvContent = (TextView) rootView;

    return new ItemVoiceInfoTagCpResultBinding((TextView) rootView, tvContent);
  }
}
