/*
 * Binds the view tree of R.layout.fragment_tab_chat and exposes the views with known ids as final
 * fields. inflate inflates the layout and passes its root to bind. bind looks up each required id
 * in order and builds the instance through the private constructor, or ends in a
 * NullPointerException naming the first id it could not find. The root LinearLayout is held twice,
 * as rootView for getRoot and as rootLL.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.ExpressionViewLayout;

import androidx.viewbinding.ViewBindings;

public final class FragmentTabChatBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout bannerFL;

  @NonNull
  public final EditText edtChatInput;

  @NonNull
  public final ExpressionViewLayout expressionViewLayout;

  @NonNull
  public final ImageButton ibtChatEmoji;

  @NonNull
  public final LinearLayout messLayout;

  @NonNull
  public final LinearLayout rootLL;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ImageButton sendButton;

  /**
   * The arguments are positional and several share a type, so they must stay in the order bind
   * passes them.
   */
  private FragmentTabChatBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout bannerFL,
      @NonNull EditText edtChatInput, @NonNull ExpressionViewLayout expressionViewLayout,
      @NonNull ImageButton ibtChatEmoji, @NonNull LinearLayout messLayout,
      @NonNull LinearLayout rootLL, @NonNull RecyclerView rvList, @NonNull ImageButton sendButton) {
    this.rootView = rootView;
    this.bannerFL = bannerFL;
    this.edtChatInput = edtChatInput;
    this.expressionViewLayout = expressionViewLayout;
    this.ibtChatEmoji = ibtChatEmoji;
    this.messLayout = messLayout;
    this.rootLL = rootLL;
    this.rvList = rvList;
    this.sendButton = sendButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTabChatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTabChatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with false and attaches by hand, so the returned view is the layout root rather
    // than parent. parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_tab_chat, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTabChatBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set before each search so that a failed lookup leaves it naming the missing view.
      id = R.id.banner_fl;
      FrameLayout bannerFL = ViewBindings.findChildViewById(rootView, id);
      if (bannerFL == null) {
        break missingId;
      }

      id = R.id.edt_chat_input;
      EditText edtChatInput = ViewBindings.findChildViewById(rootView, id);
      if (edtChatInput == null) {
        break missingId;
      }

      id = R.id.expression_view_layout;
      ExpressionViewLayout expressionViewLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (expressionViewLayout == null) {
        break missingId;
      }

      id = R.id.ibt_chat_emoji;
      ImageButton ibtChatEmoji = ViewBindings.findChildViewById(rootView, id);
      if (ibtChatEmoji == null) {
        break missingId;
      }

      id = R.id.messLayout;
      LinearLayout messLayout = ViewBindings.findChildViewById(rootView, id);
      if (messLayout == null) {
        break missingId;
      }

      // rootLL is the root itself, taken by cast rather than by lookup because findChildViewById
      // skips the root. It needs no null check and is the same object as rootView.
      LinearLayout rootLL = (LinearLayout) rootView;

      id = R.id.rv_list;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.send_button;
      ImageButton sendButton = ViewBindings.findChildViewById(rootView, id);
      if (sendButton == null) {
        break missingId;
      }

      // The root is cast again for rootView. A root that is not a LinearLayout would already have
      // failed at the rootLL cast above.
      return new FragmentTabChatBinding((LinearLayout) rootView, bannerFL, edtChatInput,
          expressionViewLayout, ibtChatEmoji, messLayout, rootLL, rvList, sendButton);
    }
    // Reached only through a break. getResourceName turns the failing id into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
