/*
 * Binds the four child views of the item_check_tasks_task layout to typed final fields: a name
 * text, a reward image, a reward count text and a state text. The inflate overloads create the
 * layout and pass its root to bind. bind finds each child by id in a fixed order. It then calls
 * the private constructor, or throws naming the first view it could not find.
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

public final class ItemCheckTasksTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final ImageView taskRewardsImage;

  @NonNull
  public final TextView taskRewardsNum;

  @NonNull
  public final TextView taskState;

  /**
   * Private so that instances come only from bind, after all four views were found.
   */
  private ItemCheckTasksTaskBinding(@NonNull LinearLayout rootView, @NonNull TextView taskName,
      @NonNull ImageView taskRewardsImage, @NonNull TextView taskRewardsNum,
      @NonNull TextView taskState) {
    this.rootView = rootView;
    this.taskName = taskName;
    this.taskRewardsImage = taskRewardsImage;
    this.taskRewardsNum = taskRewardsNum;
    this.taskState = taskState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCheckTasksTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is returned detached without parent layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCheckTasksTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with false so root is the item root; parent, when given, only supplies layout
    // parameters, and attaching follows below.
    View root = inflater.inflate(R.layout.item_check_tasks_task, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCheckTasksTaskBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out with id still set to the failing id; for example, a missing
    // task_state leaves id equal to R.id.task_state.
    missingId: {
      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
        break missingId;
      }

      id = R.id.task_rewards_image;
      ImageView taskRewardsImage = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardsImage == null) {
        break missingId;
      }

      id = R.id.task_rewards_num;
      TextView taskRewardsNum = ViewBindings.findChildViewById(rootView, id);
      if (taskRewardsNum == null) {
        break missingId;
      }

      id = R.id.task_state;
      TextView taskState = ViewBindings.findChildViewById(rootView, id);
      if (taskState == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ItemCheckTasksTaskBinding((LinearLayout) rootView, taskName, taskRewardsImage,
          taskRewardsNum, taskState);
    }
    // Reached only after a break; getResourceName gives the readable package:id/name form of the
    // missing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
