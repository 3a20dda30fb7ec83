/*
 * Gives typed access to a wheel dialog layout rooted at a RelativeLayout. It holds fifteen
 * required children: cancel and start images, a buy button, a radio group with one-hit and ten-hit
 * options, a TurnTableMainViewNew, six text views, a play-zone frame and a background image.
 * Either inflate overload inflates the layout and then hands it to bind. bind resolves the
 * children in declaration order and builds the binding only if every one is present. All fields
 * are final, so the view references stay fixed after binding.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.TurnTableMainViewNew;

import androidx.viewbinding.ViewBindings;

public final class DialogLuckyWheelBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivStart;

  @NonNull
  public final Button llBuyTicket;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton rbHit1;

  @NonNull
  public final RadioButton rbHit10;

  @NonNull
  public final TurnTableMainViewNew turn;

  @NonNull
  public final TextView tvBag;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvHandLuckRank;

  @NonNull
  public final TextView tvRecord;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTicketNum;

  @NonNull
  public final FrameLayout wheelPlayZone;

  @NonNull
  public final ImageView wholeBg;

  /**
   * Private, so bind is the only path to an instance, and it calls this only after all fifteen
   * lookups succeed.
   */
  private DialogLuckyWheelBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivCancel,
      @NonNull ImageView ivStart, @NonNull Button llBuyTicket, @NonNull RadioGroup radioGroup,
      @NonNull RadioButton rbHit1, @NonNull RadioButton rbHit10,
      @NonNull TurnTableMainViewNew turn, @NonNull TextView tvBag, @NonNull TextView tvBalance,
      @NonNull TextView tvHandLuckRank, @NonNull TextView tvRecord, @NonNull TextView tvRule,
      @NonNull TextView tvTicketNum, @NonNull FrameLayout wheelPlayZone,
      @NonNull ImageView wholeBg) {
    this.rootView = rootView;
    this.ivCancel = ivCancel;
    this.ivStart = ivStart;
    this.llBuyTicket = llBuyTicket;
    this.radioGroup = radioGroup;
    this.rbHit1 = rbHit1;
    this.rbHit10 = rbHit10;
    this.turn = turn;
    this.tvBag = tvBag;
    this.tvBalance = tvBalance;
    this.tvHandLuckRank = tvHandLuckRank;
    this.tvRecord = tvRecord;
    this.tvRule = tvRule;
    this.tvTicketNum = tvTicketNum;
    this.wheelPlayZone = wheelPlayZone;
    this.wholeBg = wholeBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root's XML layout params are discarded, so the caller must provide
    // params when attaching it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLuckyWheelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to generate layout params. Attaching is done by addView below, so
    // attachToParent true with a null parent fails there.
    View root = inflater.inflate(R.layout.dialog_lucky_wheel, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLuckyWheelBinding bind(@NonNull View rootView) {
    // Required children are looked up in order; the first missing ID is reported.
    int id;
    missingId: {
      // Each lookup casts to the field's type on assignment. A view carrying this ID but of
      // another class throws ClassCastException instead of reaching the missing-view message.
      id = R.id.iv_cancel;
      ImageView ivCancel = ViewBindings.findChildViewById(rootView, id);
      if (ivCancel == null) {
        break missingId;
      }

      id = R.id.iv_start;
      ImageView ivStart = ViewBindings.findChildViewById(rootView, id);
      if (ivStart == null) {
        break missingId;
      }

      id = R.id.ll_buy_ticket;
      // The declared type is Button, so the layout must place a Button, or a subclass of it, under
      // this ID.
      Button llBuyTicket = ViewBindings.findChildViewById(rootView, id);
      if (llBuyTicket == null) {
        break missingId;
      }

      id = R.id.radio_group;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.rb_hit1;
      // The radio buttons are searched from the root, not from radioGroup, so this binding does
      // not check that they sit inside that group.
      RadioButton rbHit1 = ViewBindings.findChildViewById(rootView, id);
      if (rbHit1 == null) {
        break missingId;
      }

      id = R.id.rb_hit10;
      RadioButton rbHit10 = ViewBindings.findChildViewById(rootView, id);
      if (rbHit10 == null) {
        break missingId;
      }

      id = R.id.turn;
      // Requires the custom TurnTableMainViewNew type under this ID; a plain view with the same ID
      // fails the cast.
      TurnTableMainViewNew turn = ViewBindings.findChildViewById(rootView, id);
      if (turn == null) {
        break missingId;
      }

      id = R.id.tv_bag;
      TextView tvBag = ViewBindings.findChildViewById(rootView, id);
      if (tvBag == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_hand_luck_rank;
      TextView tvHandLuckRank = ViewBindings.findChildViewById(rootView, id);
      if (tvHandLuckRank == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = ViewBindings.findChildViewById(rootView, id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_ticket_num;
      TextView tvTicketNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTicketNum == null) {
        break missingId;
      }

      id = R.id.wheel_play_zone;
      FrameLayout wheelPlayZone = ViewBindings.findChildViewById(rootView, id);
      if (wheelPlayZone == null) {
        break missingId;
      }

      id = R.id.whole_bg;
      ImageView wholeBg = ViewBindings.findChildViewById(rootView, id);
      if (wholeBg == null) {
        break missingId;
      }

      // The root element must be a RelativeLayout for this cast to hold.
      return new DialogLuckyWheelBinding((RelativeLayout) rootView, ivCancel, ivStart, llBuyTicket,
          radioGroup, rbHit1, rbHit10, turn, tvBag, tvBalance, tvHandLuckRank, tvRecord, tvRule,
          tvTicketNum, wheelPlayZone, wholeBg);
    }
    // Only the first absent ID is reported. If tv_bag and whole_bg are both missing, the message
    // names package:id/tv_bag, and the lookups after it never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
