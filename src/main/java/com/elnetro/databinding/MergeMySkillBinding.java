/*
 * Binds the four child views of the merge_my_skill layout, whose children are inflated straight
 * into a caller-supplied parent rather than under a root of their own. inflate attaches the layout
 * to that parent and then binds the parent itself, so getRoot returns the parent ViewGroup, not a
 * view this class created. bind throws, naming the first missing id, if any of the four views
 * cannot be found under the given root.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class MergeMySkillBinding implements ViewBinding {
  /**
   * Typed as a plain View because bind accepts any view and never casts it.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RelativeLayout relLayoutMySkillCer;

  @NonNull
  public final RecyclerView rvMySkill;

  @NonNull
  public final RecyclerView rvMySkillOpened;

  @NonNull
  public final TextView tvMySkillOpenedSkillEmpty;

  private MergeMySkillBinding(@NonNull View rootView, @NonNull RelativeLayout relLayoutMySkillCer,
      @NonNull RecyclerView rvMySkill, @NonNull RecyclerView rvMySkillOpened,
      @NonNull TextView tvMySkillOpenedSkillEmpty) {
    this.rootView = rootView;
    this.relLayoutMySkillCer = relLayoutMySkillCer;
    this.rvMySkill = rvMySkill;
    this.rvMySkillOpened = rvMySkillOpened;
    this.tvMySkillOpenedSkillEmpty = tvMySkillOpenedSkillEmpty;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * No attachToParent choice is offered: the children are always added to parent.
   */
  @NonNull
  public static MergeMySkillBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Runtime check behind the NonNull annotation, failing before any inflation with the parameter
    // name as the message.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // With a non-null parent this two-argument inflate attaches the inflated children to it
    // directly.
    inflater.inflate(R.layout.merge_my_skill, parent);
    // The parent serves as the root, so the lookups search all of parent's children, including any
    // it held before this call.
    return bind(parent);
  }

  @NonNull
  public static MergeMySkillBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id still set to that view's id, skipping the return.
    missingId: {
      id = R.id.rel_layout_my_skill_cer;
      RelativeLayout relLayoutMySkillCer = ViewBindings.findChildViewById(rootView, id);
      if (relLayoutMySkillCer == null) {
        break missingId;
      }

      id = R.id.rv_my_skill;
      RecyclerView rvMySkill = ViewBindings.findChildViewById(rootView, id);
      if (rvMySkill == null) {
        break missingId;
      }

      id = R.id.rv_my_skill_opened;
      RecyclerView rvMySkillOpened = ViewBindings.findChildViewById(rootView, id);
      if (rvMySkillOpened == null) {
        break missingId;
      }

      id = R.id.tv_my_skill_opened_skill_empty;
      TextView tvMySkillOpenedSkillEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvMySkillOpenedSkillEmpty == null) {
        break missingId;
      }

      return new MergeMySkillBinding(rootView, relLayoutMySkillCer, rvMySkill, rvMySkillOpened,
          tvMySkillOpenedSkillEmpty);
    }
    // Turns the failed id into its resource name so the exception says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
