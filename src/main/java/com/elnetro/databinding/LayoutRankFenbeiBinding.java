/*
 * Binds layout_rank_fenbei, whose root is a LinearLayout, to eight typed children: two ImageView,
 * two TextView, two RelativeLayout, a LinearLayout and a RecyclerView. Both inflate overloads lead
 * to bind, which finds each child by ID in a fixed order and throws as soon as one is missing. The
 * resulting holder is immutable, and every public field is non-null.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class LayoutRankFenbeiBinding implements ViewBinding {
   /**
    * The inflated root, exposed through getRoot. bind casts to LinearLayout, so the layout's root
    * must be one.
    */
   @NonNull
   private final LinearLayout rootView;

   @NonNull
   public final ImageView ivMonthHint;

   @NonNull
   public final ImageView ivWeekHint;

   @NonNull
   public final TextView monthRank;

   /**
    * A LinearLayout child, distinct from the LinearLayout root, and found by its own ID like every
    * other field.
    */
   @NonNull
   public final LinearLayout noDataLayout;

   @NonNull
   public final RecyclerView recy;

   @NonNull
   public final RelativeLayout rlMonthRank;

   @NonNull
   public final RelativeLayout rlWeekRank;

   @NonNull
   public final TextView weekRank;

   /**
    * Private; bind is the only caller and supplies the eight children after checking each.
    */
   private LayoutRankFenbeiBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivMonthHint, @NonNull ImageView ivWeekHint, @NonNull TextView monthRank, @NonNull LinearLayout noDataLayout, @NonNull RecyclerView recy, @NonNull RelativeLayout rlMonthRank, @NonNull RelativeLayout rlWeekRank, @NonNull TextView weekRank) {
      this.rootView = rootView;
      this.ivMonthHint = ivMonthHint;
      this.ivWeekHint = ivWeekHint;
      this.monthRank = monthRank;
      this.noDataLayout = noDataLayout;
      this.recy = recy;
      this.rlMonthRank = rlMonthRank;
      this.rlWeekRank = rlWeekRank;
      this.weekRank = weekRank;
   }

   @NonNull
   @Override
   public LinearLayout getRoot() {
      return this.rootView;
   }

   @NonNull
   public static LayoutRankFenbeiBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, null, false);
   }

   @NonNull
   public static LayoutRankFenbeiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
       boolean attachToParent) {
      // The inflater never attaches. A non-null parent is used only to derive the root's layout
      // parameters.
      View root = inflater.inflate(R.layout.layout_rank_fenbei, parent, false);
      // Needs a non-null parent when true. Otherwise addView throws NullPointerException before
      // bind is reached.
      if (attachToParent) {
         parent.addView(root);
      }
      return bind(root);
   }

   @NonNull
   public static LayoutRankFenbeiBinding bind(@NonNull View rootView) {
      // Kept outside the labeled block so that the failing ID survives the break and can be named.
      int id;
      // Each null lookup exits here early. Falling through to the constructor means all eight
      // children exist.
      missingId: {
         id = R.id.iv_month_hint;
         // Only descendants of rootView are searched. A view of a different class under this ID
         // throws ClassCastException on assignment.
         ImageView ivMonthHint = ViewBindings.findChildViewById(rootView, id);
         if (ivMonthHint == null) {
            break missingId;
         }

         id = R.id.iv_week_hint;
         ImageView ivWeekHint = ViewBindings.findChildViewById(rootView, id);
         if (ivWeekHint == null) {
            break missingId;
         }

         id = R.id.month_rank;
         TextView monthRank = ViewBindings.findChildViewById(rootView, id);
         if (monthRank == null) {
            break missingId;
         }

         id = R.id.no_data_layout;
         LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, id);
         if (noDataLayout == null) {
            break missingId;
         }

         id = R.id.recy;
         // The RecyclerView is fetched like any other child. Setting an adapter or layout manager
         // is left to the code that uses the binding.
         RecyclerView recy = ViewBindings.findChildViewById(rootView, id);
         if (recy == null) {
            break missingId;
         }

         id = R.id.rl_month_rank;
         RelativeLayout rlMonthRank = ViewBindings.findChildViewById(rootView, id);
         if (rlMonthRank == null) {
            break missingId;
         }

         id = R.id.rl_week_rank;
         RelativeLayout rlWeekRank = ViewBindings.findChildViewById(rootView, id);
         if (rlWeekRank == null) {
            break missingId;
         }

         id = R.id.week_rank;
         TextView weekRank = ViewBindings.findChildViewById(rootView, id);
         if (weekRank == null) {
            break missingId;
         }

         // The LinearLayout cast is checked only once all eight lookups have succeeded.
         return new LayoutRankFenbeiBinding((LinearLayout) rootView, ivMonthHint, ivWeekHint, monthRank, noDataLayout, recy, rlMonthRank, rlWeekRank, weekRank);
      }

      // Converts the failing ID to its resource name, for example package:id/recy, for the
      // exception text.
      String missingId = rootView.getResources().getResourceName(id);
      // Missing views end in an exception, so a caller never gets a binding with a null field.
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
