/*
 * Binds the views of the layout_kroom_zhoubang layout to typed final fields so callers can reach
 * them without repeated lookups. Either inflate overload inflates the layout and passes its root
 * to bind. bind looks up ten child views by ID in a fixed order and passes them, with the root
 * cast to FrameLayout, to the private constructor. If any lookup returns null, bind stops at that
 * view and throws a NullPointerException naming its resource, so an instance exists only when all
 * eleven references are present.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout;

import androidx.viewbinding.ViewBindings;

/**
 * Holds one final reference per required view; rootView is private and is exposed only through
 * getRoot.
 */
public final class LayoutKroomZhoubangBinding implements ViewBinding {
   @NonNull
   private final FrameLayout rootView;
   @NonNull
   public final TextView dayRankInfo;
   @NonNull
   public final ImageView ivEmpty;
   @NonNull
   public final RecyclerView mRecyclerView;
   @NonNull
   public final LinearLayout noDataLayout;
   @NonNull
   public final RadioButton rbDay;
   @NonNull
   public final RadioButton rbWeek;
   @NonNull
   public final TwinklingRefreshLayout refreshLayout;
   @NonNull
   public final RadioGroup rgRanking;
   @NonNull
   public final RelativeLayout rlRank;
   @NonNull
   public final TextView tvNoData;

   /**
    * Called only from bind after every lookup has succeeded, so no argument reaching here is null.
    */
   private LayoutKroomZhoubangBinding(@NonNull FrameLayout rootView, @NonNull TextView dayRankInfo, @NonNull ImageView ivEmpty, @NonNull RecyclerView mRecyclerView, @NonNull LinearLayout noDataLayout, @NonNull RadioButton rbDay, @NonNull RadioButton rbWeek, @NonNull TwinklingRefreshLayout refreshLayout, @NonNull RadioGroup rgRanking, @NonNull RelativeLayout rlRank, @NonNull TextView tvNoData) {
      this.rootView = rootView;
      this.dayRankInfo = dayRankInfo;
      this.ivEmpty = ivEmpty;
      this.mRecyclerView = mRecyclerView;
      this.noDataLayout = noDataLayout;
      this.rbDay = rbDay;
      this.rbWeek = rbWeek;
      this.refreshLayout = refreshLayout;
      this.rgRanking = rgRanking;
      this.rlRank = rlRank;
      this.tvNoData = tvNoData;
   }

   @Override
   @NonNull
   public FrameLayout getRoot() {
      // Returns the same view that bind received. The cast in bind means the layout's root must be
      // a FrameLayout, otherwise a ClassCastException is raised before an instance exists.
      return this.rootView;
   }

   @NonNull
   public static LayoutKroomZhoubangBinding inflate(@NonNull LayoutInflater inflater) {
      // Inflates with no parent, so the root gets no layout params from a container and stays
      // detached; the caller must add it to a view tree itself.
      return inflate(inflater, (ViewGroup)null, false);
   }

   @NonNull
   public static LayoutKroomZhoubangBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
      // attachToRoot is fixed at false so inflate returns the layout's own root rather than
      // parent, and parent only supplies layout params. Attaching is done on the next lines
      // instead, so bind always receives the layout root.
      View root = inflater.inflate(R.layout.layout_kroom_zhoubang, parent, false);
      // When this is true, parent must be non-null because addView is called on it directly.
      if (attachToParent) {
         parent.addView(root);
      }

      return bind(root);
   }

   @NonNull
   public static LayoutKroomZhoubangBinding bind(@NonNull View rootView) {
      String missingId;
      // id tracks the view being looked up so a missing one can be named in the exception.
      int id = R.id.day_rank_info;
      // findChildViewById searches the descendants of rootView. Each later lookup runs only if the
      // previous one found its view, so the first missing view in this order is the one reported.
      TextView dayRankInfo = ViewBindings.findChildViewById(rootView, R.id.day_rank_info);
      if (dayRankInfo != null) {
         // The ivEmpty, mRecyclerView and tvNoData lookups use integer literals in place of R.id
         // names. id is set to the same literal first, so the error message can still resolve a
         // resource name for it.
         id = 2131297994;
         ImageView ivEmpty = ViewBindings.findChildViewById(rootView, 2131297994);
         if (ivEmpty != null) {
            id = 2131298803;
            RecyclerView mRecyclerView = ViewBindings.findChildViewById(rootView, 2131298803);
            if (mRecyclerView != null) {
               id = R.id.no_data_layout;
               LinearLayout noDataLayout = ViewBindings.findChildViewById(rootView, R.id.no_data_layout);
               if (noDataLayout != null) {
                  id = R.id.rb_day;
                  RadioButton rbDay = ViewBindings.findChildViewById(rootView, R.id.rb_day);
                  if (rbDay != null) {
                     id = R.id.rb_week;
                     RadioButton rbWeek = ViewBindings.findChildViewById(rootView, R.id.rb_week);
                     if (rbWeek != null) {
                        id = R.id.refreshLayout;
                        TwinklingRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, R.id.refreshLayout);
                        if (refreshLayout != null) {
                           id = R.id.rg_ranking;
                           RadioGroup rgRanking = ViewBindings.findChildViewById(rootView, R.id.rg_ranking);
                           if (rgRanking != null) {
                              id = R.id.rl_rank;
                              RelativeLayout rlRank = ViewBindings.findChildViewById(rootView, R.id.rl_rank);
                              if (rlRank != null) {
                                 id = 2131300903;
                                 TextView tvNoData = ViewBindings.findChildViewById(rootView, 2131300903);
                                 if (tvNoData != null) {
                                    // Reached only when all ten lookups succeeded; the cast
                                    // assumes the layout root is a FrameLayout.
                                    return new LayoutKroomZhoubangBinding((FrameLayout)rootView, dayRankInfo, ivEmpty, mRecyclerView, noDataLayout, rbDay, rbWeek, refreshLayout, rgRanking, rlRank, tvNoData);
                                 }
                              }
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      // Reached only when some lookup returned null, and id still holds that view's ID. For
      // example, if rbDay is found but rbWeek is not, id equals R.id.rb_week, and getResourceName
      // turns it into a package:type/entry string for the message.
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
   }
}
