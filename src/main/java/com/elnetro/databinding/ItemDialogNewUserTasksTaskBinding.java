/*
 * Inflates or wraps the item_dialog_new_user_tasks_task layout and exposes three TextViews under
 * its LinearLayout root. inflate delegates to bind. bind looks up task_name, task_rewards_num and
 * task_state in that order and throws naming the first one not found.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ItemDialogNewUserTasksTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView taskName;

  @NonNull
  public final TextView taskRewardsNum;

  @NonNull
  public final TextView taskState;

  private ItemDialogNewUserTasksTaskBinding(@NonNull LinearLayout rootView,
      @NonNull TextView taskName, @NonNull TextView taskRewardsNum, @NonNull TextView taskState) {
    this.rootView = rootView;
    this.taskName = taskName;
    this.taskRewardsNum = taskRewardsNum;
    this.taskState = taskState;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogNewUserTasksTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // The no-parent form leaves the view detached, with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogNewUserTasksTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes layout params here. Attaching happens next if asked for, and with a
    // null parent that step throws NullPointerException.
    View root = inflater.inflate(R.layout.item_dialog_new_user_tasks_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogNewUserTasksTaskBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any null lookup skip the constructor call, while id keeps the failing
    // ID for the message.
    missingId: {
      id = R.id.task_name;
      TextView taskName = ViewBindings.findChildViewById(rootView, id);
      if (taskName == null) {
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

      // Casting the root to LinearLayout throws ClassCastException if the bound view is some other
      // type, even when all three children exist.
      return new ItemDialogNewUserTasksTaskBinding((LinearLayout) rootView, taskName,
          taskRewardsNum, taskState);
    }
    // Reached only by a break, with id holding the ID that could not be found below the root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
