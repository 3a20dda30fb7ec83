/*
 * Binds the tasks dialog layout, whose root is a custom frame layout holding one LinearLayout.
 * inflate builds the view tree and hands it to bind, which fails fast if that container is absent.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cxd.likedouyinframelayout.LikeDouYinFrameLayout;
import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSlotGameTasksBinding implements ViewBinding {
  @NonNull
  private final LikeDouYinFrameLayout rootView;

  @NonNull
  public final LinearLayout taskParentLL;

  private DialogSlotGameTasksBinding(@NonNull LikeDouYinFrameLayout rootView,
      @NonNull LinearLayout taskParentLL) {
    this.rootView = rootView;
    this.taskParentLL = taskParentLL;
  }

  @Override
  @NonNull
  public LikeDouYinFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSlotGameTasksBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSlotGameTasksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only used for layout parameters here; attaching happens next and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.dialog_slot_game_tasks, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSlotGameTasksBinding bind(@NonNull View rootView) {
    int id;
    // Breaking out of this block with id set is how the missing view is reported.
    missingId: {
      id = R.id.taskParentLL;
      LinearLayout taskParentLL = ViewBindings.findChildViewById(rootView, id);
      if (taskParentLL == null) {
        break missingId;
      }

      // A root of any other class throws ClassCastException.
      return new DialogSlotGameTasksBinding((LikeDouYinFrameLayout) rootView, taskParentLL);
    }
    // The numeric id is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
