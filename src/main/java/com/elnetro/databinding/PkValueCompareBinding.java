/*
 * Binds the pk_value_compare layout to typed fields: inflate builds the tree and hands its root to
 * bind. bind looks up thirty-two child views by id in a fixed order and, if all are present,
 * passes them with the LinearLayout root to the private constructor. The resulting object holds
 * only final references, so callers reach the views through its public fields and getRoot without
 * further lookups. A binding is never returned partly filled, because the first absent id stops
 * bind with an exception that names it.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.PkOneToOneView;
import com.elnetro.widget.PkProgressView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

public final class PkValueCompareBinding implements ViewBinding {
  /**
   * This field is private and reached through getRoot. Its LinearLayout type must agree with the
   * cast made in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout blueLayout;

  /**
   * blueOneUser and purpleOneUser share the PkOneToOneView type, as do the two RecyclerView
   * fields, so only the id used in bind tells each pair apart.
   */
  @NonNull
  public final PkOneToOneView blueOneUser;

  /**
   * bind only stores this reference. No adapter or layout manager is set on either list here, so a
   * caller must configure them before items can show.
   */
  @NonNull
  public final RecyclerView blueUserList;

  @NonNull
  public final TextView countdownTV;

  @NonNull
  public final RoundImageView firstHelpIV;

  @NonNull
  public final RoundImageView firstHelpIV2;

  @NonNull
  public final FrameLayout fl1;

  @NonNull
  public final FrameLayout fl2;

  @NonNull
  public final FrameLayout fl5;

  @NonNull
  public final FrameLayout fl6;

  @NonNull
  public final PkProgressView gradlayout;

  @NonNull
  public final TextView miniSizeTV;

  @NonNull
  public final RelativeLayout pKCircleLayout;

  @NonNull
  public final FrameLayout pkRank;

  @NonNull
  public final ImageView pkStartAnim;

  @NonNull
  public final PkOneToOneView purpleOneUser;

  @NonNull
  public final RecyclerView purpleUserList;

  @NonNull
  public final RelativeLayout redLayout;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout roompkinfolayout;

  @NonNull
  public final LinearLayout roompkinfoleftlayout;

  @NonNull
  public final LinearLayout roompkinforightlayout;

  @NonNull
  public final TextView roompkleftroomid;

  @NonNull
  public final RoundImageView roompkleftroomimage;

  @NonNull
  public final TextView roompkleftroomtitle;

  @NonNull
  public final TextView roompkrightroomid;

  @NonNull
  public final RoundImageView roompkrightroomimage;

  @NonNull
  public final TextView roompkrightroomtitle;

  @NonNull
  public final RoundImageView secondHelpIV;

  @NonNull
  public final RoundImageView secondHelpIV2;

  @NonNull
  public final RoundImageView thirdHelpIV;

  @NonNull
  public final RoundImageView thirdHelpIV2;

  /**
   * Arguments are matched by position only. Many neighbours share a type, such as firstHelpIV and
   * firstHelpIV2 or fl1, fl2, fl5 and fl6, so a reordered call at the end of bind would still
   * compile and store views under the wrong fields.
   */
  private PkValueCompareBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout blueLayout, @NonNull PkOneToOneView blueOneUser,
      @NonNull RecyclerView blueUserList, @NonNull TextView countdownTV,
      @NonNull RoundImageView firstHelpIV, @NonNull RoundImageView firstHelpIV2,
      @NonNull FrameLayout fl1, @NonNull FrameLayout fl2, @NonNull FrameLayout fl5,
      @NonNull FrameLayout fl6, @NonNull PkProgressView gradlayout, @NonNull TextView miniSizeTV,
      @NonNull RelativeLayout pKCircleLayout, @NonNull FrameLayout pkRank,
      @NonNull ImageView pkStartAnim, @NonNull PkOneToOneView purpleOneUser,
      @NonNull RecyclerView purpleUserList, @NonNull RelativeLayout redLayout,
      @NonNull RelativeLayout rlMain, @NonNull LinearLayout roompkinfolayout,
      @NonNull LinearLayout roompkinfoleftlayout, @NonNull LinearLayout roompkinforightlayout,
      @NonNull TextView roompkleftroomid, @NonNull RoundImageView roompkleftroomimage,
      @NonNull TextView roompkleftroomtitle, @NonNull TextView roompkrightroomid,
      @NonNull RoundImageView roompkrightroomimage, @NonNull TextView roompkrightroomtitle,
      @NonNull RoundImageView secondHelpIV, @NonNull RoundImageView secondHelpIV2,
      @NonNull RoundImageView thirdHelpIV, @NonNull RoundImageView thirdHelpIV2) {
    this.rootView = rootView;
    this.blueLayout = blueLayout;
    this.blueOneUser = blueOneUser;
    this.blueUserList = blueUserList;
    this.countdownTV = countdownTV;
    this.firstHelpIV = firstHelpIV;
    this.firstHelpIV2 = firstHelpIV2;
    this.fl1 = fl1;
    this.fl2 = fl2;
    this.fl5 = fl5;
    this.fl6 = fl6;
    this.gradlayout = gradlayout;
    this.miniSizeTV = miniSizeTV;
    this.pKCircleLayout = pKCircleLayout;
    this.pkRank = pkRank;
    this.pkStartAnim = pkStartAnim;
    this.purpleOneUser = purpleOneUser;
    this.purpleUserList = purpleUserList;
    this.redLayout = redLayout;
    this.rlMain = rlMain;
    this.roompkinfolayout = roompkinfolayout;
    this.roompkinfoleftlayout = roompkinfoleftlayout;
    this.roompkinforightlayout = roompkinforightlayout;
    this.roompkleftroomid = roompkleftroomid;
    this.roompkleftroomimage = roompkleftroomimage;
    this.roompkleftroomtitle = roompkleftroomtitle;
    this.roompkrightroomid = roompkrightroomid;
    this.roompkrightroomimage = roompkrightroomimage;
    this.roompkrightroomtitle = roompkrightroomtitle;
    this.secondHelpIV = secondHelpIV;
    this.secondHelpIV2 = secondHelpIV2;
    this.thirdHelpIV = thirdHelpIV;
    this.thirdHelpIV2 = thirdHelpIV2;
  }

  /**
   * Returns the LinearLayout passed to the constructor, which is the layout root, not the parent
   * given to inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PkValueCompareBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root's layout_ attributes have no parent to
    // apply to, and the tree is returned detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PkValueCompareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here because with true the inflater would return the parent,
    // not the layout root, and bind would then search and cast the wrong view. Attaching is done
    // by hand below instead.
    View root = inflater.inflate(R.layout.pk_value_compare, parent, false);
    if (attachToParent) {
      // A non-null parent is needed whenever attachToParent is true; the inflated root is added as
      // its last child.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PkValueCompareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported by name.
    int id;
    missingId: {
      // Lookups run top to bottom and stop at the first null. With blue_layout present and
      // blue_one_user absent, the exception names blue_one_user even if later ids are missing too.
      // If an id occurs more than once under the root, the first match found is the one stored.
      id = R.id.blue_layout;
      RelativeLayout blueLayout = ViewBindings.findChildViewById(rootView, id);
      if (blueLayout == null) {
        break missingId;
      }

      id = R.id.blue_one_user;
      PkOneToOneView blueOneUser = ViewBindings.findChildViewById(rootView, id);
      if (blueOneUser == null) {
        break missingId;
      }

      id = R.id.blue_user_list;
      RecyclerView blueUserList = ViewBindings.findChildViewById(rootView, id);
      if (blueUserList == null) {
        break missingId;
      }

      id = R.id.countdownTV;
      TextView countdownTV = ViewBindings.findChildViewById(rootView, id);
      if (countdownTV == null) {
        break missingId;
      }

      id = R.id.firstHelpIV;
      RoundImageView firstHelpIV = ViewBindings.findChildViewById(rootView, id);
      if (firstHelpIV == null) {
        break missingId;
      }

      id = R.id.firstHelpIV2;
      RoundImageView firstHelpIV2 = ViewBindings.findChildViewById(rootView, id);
      if (firstHelpIV2 == null) {
        break missingId;
      }

      id = R.id.fl1;
      FrameLayout fl1 = ViewBindings.findChildViewById(rootView, id);
      if (fl1 == null) {
        break missingId;
      }

      id = R.id.fl2;
      FrameLayout fl2 = ViewBindings.findChildViewById(rootView, id);
      if (fl2 == null) {
        break missingId;
      }

      // The ids fl_5 and fl_6 differ from their field names fl5 and fl6, as do pK_circle_layout
      // and pk_rank further down. Renaming an id in the layout means changing the R.id reference
      // here, while the public field name can stay as it is.
      id = R.id.fl_5;
      FrameLayout fl5 = ViewBindings.findChildViewById(rootView, id);
      if (fl5 == null) {
        break missingId;
      }

      id = R.id.fl_6;
      FrameLayout fl6 = ViewBindings.findChildViewById(rootView, id);
      if (fl6 == null) {
        break missingId;
      }

      // Each lookup is cast to its variable's type at the assignment. A view with this id that is
      // not a PkProgressView therefore throws ClassCastException here rather than returning null.
      id = R.id.gradlayout;
      PkProgressView gradlayout = ViewBindings.findChildViewById(rootView, id);
      if (gradlayout == null) {
        break missingId;
      }

      id = R.id.miniSizeTV;
      TextView miniSizeTV = ViewBindings.findChildViewById(rootView, id);
      if (miniSizeTV == null) {
        break missingId;
      }

      id = R.id.pK_circle_layout;
      RelativeLayout pKCircleLayout = ViewBindings.findChildViewById(rootView, id);
      if (pKCircleLayout == null) {
        break missingId;
      }

      id = R.id.pk_rank;
      FrameLayout pkRank = ViewBindings.findChildViewById(rootView, id);
      if (pkRank == null) {
        break missingId;
      }

      id = R.id.pk_start_anim;
      ImageView pkStartAnim = ViewBindings.findChildViewById(rootView, id);
      if (pkStartAnim == null) {
        break missingId;
      }

      id = R.id.purple_one_user;
      PkOneToOneView purpleOneUser = ViewBindings.findChildViewById(rootView, id);
      if (purpleOneUser == null) {
        break missingId;
      }

      id = R.id.purple_user_list;
      RecyclerView purpleUserList = ViewBindings.findChildViewById(rootView, id);
      if (purpleUserList == null) {
        break missingId;
      }

      id = R.id.red_layout;
      RelativeLayout redLayout = ViewBindings.findChildViewById(rootView, id);
      if (redLayout == null) {
        break missingId;
      }

      id = R.id.rl_main;
      RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
      if (rlMain == null) {
        break missingId;
      }

      // From here on each id matches its field name exactly. The left and right sets each bind an
      // id TextView, a RoundImageView and a title TextView.
      id = R.id.roompkinfolayout;
      LinearLayout roompkinfolayout = ViewBindings.findChildViewById(rootView, id);
      if (roompkinfolayout == null) {
        break missingId;
      }

      id = R.id.roompkinfoleftlayout;
      LinearLayout roompkinfoleftlayout = ViewBindings.findChildViewById(rootView, id);
      if (roompkinfoleftlayout == null) {
        break missingId;
      }

      id = R.id.roompkinforightlayout;
      LinearLayout roompkinforightlayout = ViewBindings.findChildViewById(rootView, id);
      if (roompkinforightlayout == null) {
        break missingId;
      }

      id = R.id.roompkleftroomid;
      TextView roompkleftroomid = ViewBindings.findChildViewById(rootView, id);
      if (roompkleftroomid == null) {
        break missingId;
      }

      id = R.id.roompkleftroomimage;
      RoundImageView roompkleftroomimage = ViewBindings.findChildViewById(rootView, id);
      if (roompkleftroomimage == null) {
        break missingId;
      }

      id = R.id.roompkleftroomtitle;
      TextView roompkleftroomtitle = ViewBindings.findChildViewById(rootView, id);
      if (roompkleftroomtitle == null) {
        break missingId;
      }

      id = R.id.roompkrightroomid;
      TextView roompkrightroomid = ViewBindings.findChildViewById(rootView, id);
      if (roompkrightroomid == null) {
        break missingId;
      }

      id = R.id.roompkrightroomimage;
      RoundImageView roompkrightroomimage = ViewBindings.findChildViewById(rootView, id);
      if (roompkrightroomimage == null) {
        break missingId;
      }

      id = R.id.roompkrightroomtitle;
      TextView roompkrightroomtitle = ViewBindings.findChildViewById(rootView, id);
      if (roompkrightroomtitle == null) {
        break missingId;
      }

      id = R.id.secondHelpIV;
      RoundImageView secondHelpIV = ViewBindings.findChildViewById(rootView, id);
      if (secondHelpIV == null) {
        break missingId;
      }

      id = R.id.secondHelpIV2;
      RoundImageView secondHelpIV2 = ViewBindings.findChildViewById(rootView, id);
      if (secondHelpIV2 == null) {
        break missingId;
      }

      id = R.id.thirdHelpIV;
      RoundImageView thirdHelpIV = ViewBindings.findChildViewById(rootView, id);
      if (thirdHelpIV == null) {
        break missingId;
      }

      id = R.id.thirdHelpIV2;
      RoundImageView thirdHelpIV2 = ViewBindings.findChildViewById(rootView, id);
      if (thirdHelpIV2 == null) {
        break missingId;
      }

      // This point is reached only after all thirty-two lookups succeed. The cast requires the
      // bound view to be a LinearLayout, matching the layout root, and throws ClassCastException
      // otherwise.
      return new PkValueCompareBinding((LinearLayout) rootView, blueLayout, blueOneUser, blueUserList,
          countdownTV, firstHelpIV, firstHelpIV2, fl1, fl2, fl5, fl6, gradlayout, miniSizeTV,
          pKCircleLayout, pkRank, pkStartAnim, purpleOneUser, purpleUserList, redLayout, rlMain,
          roompkinfolayout, roompkinfoleftlayout, roompkinforightlayout, roompkleftroomid,
          roompkleftroomimage, roompkleftroomtitle, roompkrightroomid, roompkrightroomimage,
          roompkrightroomtitle, secondHelpIV, secondHelpIV2, thirdHelpIV, thirdHelpIV2);
    }
    // Only a break reaches this point, with id still holding the failed lookup. getResourceName
    // turns it into a package:type/name string so the message names the view rather than a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
