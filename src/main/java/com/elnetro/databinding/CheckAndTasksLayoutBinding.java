/*
 * Wraps the check_and_tasks_layout view tree in one object whose public final fields point
 * straight at its named children, so callers don't repeat findViewById. A caller gets an instance
 * from inflate, which builds the tree from the layout resource and may attach it to a parent, or
 * from bind, which takes a tree that already exists. bind finds all 23 child views under the root
 * and passes them in a fixed order to the private constructor. bind either returns an instance
 * whose child fields are all non-null or throws. getRoot hands back the FrameLayout that bind
 * received.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds no state beyond the view references set once in the constructor, so an instance stays
 * valid only as long as the view tree it was bound to.
 */
public final class CheckAndTasksLayoutBinding implements ViewBinding {
    /**
     * findChildViewById returns a generic type, so each field assignment in bind casts implicitly.
     * If the layout declares a different view class under the same id, a ClassCastException is
     * raised instead of the missing-view error.
     */
    public final TextView activitySignButton;
    public final TextView activitySignDay;
    /**
     * Seven image fields, activitySignImage1 to activitySignImage7, each bound to its own id. bind
     * looks them up in ascending numeric order.
     */
    public final ImageView activitySignImage1;
    public final ImageView activitySignImage2;
    public final ImageView activitySignImage3;
    public final ImageView activitySignImage4;
    public final ImageView activitySignImage5;
    public final ImageView activitySignImage6;
    public final ImageView activitySignImage7;
    /**
     * Seven text fields, activitySignText1 to activitySignText7. bind looks them up right after
     * the seven images.
     */
    public final TextView activitySignText1;
    public final TextView activitySignText2;
    public final TextView activitySignText3;
    public final TextView activitySignText4;
    public final TextView activitySignText5;
    public final TextView activitySignText6;
    public final TextView activitySignText7;
    /**
     * back_btn must be an AutoMirroredImageView in this layout. A plain ImageView under that id
     * would fail the implicit cast in bind.
     */
    public final AutoMirroredImageView backBtn;
    public final RecyclerView dailyTasksRecycler;
    public final FrameLayout newUserTaskLayout;
    public final RecyclerView newUserTasksRecycler;
    /**
     * Kept private and exposed through getRoot, whose return type is narrowed from View to
     * FrameLayout so callers need no cast.
     */
    private final FrameLayout rootView;
    /**
     * Typed as plain View, so any widget class under status_bar_view is accepted without a cast
     * failure.
     */
    public final View statusBarView;
    public final TextView tvBottomTitle;
    public final TextView tvTopTitle;

    /**
     * Arguments are matched by position only. Many of them share a type, so swapping two of them
     * still compiles but wires the wrong view to a field. For example, textView3 through textView9
     * must be the activitySignText1 to 7 views in order, and textView10 and textView11 must be
     * tvBottomTitle and tvTopTitle.
     */
    private CheckAndTasksLayoutBinding(FrameLayout frameLayout, TextView textView, TextView textView2, ImageView imageView, ImageView imageView2, ImageView imageView3, ImageView imageView4, ImageView imageView5, ImageView imageView6, ImageView imageView7, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, AutoMirroredImageView autoMirroredImageView, RecyclerView recyclerView, FrameLayout frameLayout2, RecyclerView recyclerView2, View view, TextView textView10, TextView textView11) {
        this.rootView = frameLayout;
        this.activitySignButton = textView;
        this.activitySignDay = textView2;
        this.activitySignImage1 = imageView;
        this.activitySignImage2 = imageView2;
        this.activitySignImage3 = imageView3;
        this.activitySignImage4 = imageView4;
        this.activitySignImage5 = imageView5;
        this.activitySignImage6 = imageView6;
        this.activitySignImage7 = imageView7;
        this.activitySignText1 = textView3;
        this.activitySignText2 = textView4;
        this.activitySignText3 = textView5;
        this.activitySignText4 = textView6;
        this.activitySignText5 = textView7;
        this.activitySignText6 = textView8;
        this.activitySignText7 = textView9;
        this.backBtn = autoMirroredImageView;
        this.dailyTasksRecycler = recyclerView;
        this.newUserTaskLayout = frameLayout2;
        this.newUserTasksRecycler = recyclerView2;
        this.statusBarView = view;
        this.tvBottomTitle = textView10;
        this.tvTopTitle = textView11;
    }

    @Override // androidx.viewbinding.ViewBinding
    public FrameLayout getRoot() {
        // Returns the same object that was passed to bind, not a copy or a lookup.
        return this.rootView;
    }

    /**
     * With a null parent the inflater has no ViewGroup to build LayoutParams from, so the root's
     * layout_ attributes are not applied until some container gives it params when it is added.
     */
    public static CheckAndTasksLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true the inflated view is added to parent, so parent must then be
     * non-null or addView throws a NullPointerException. When attachToParent is false, parent only
     * lends layout params to the inflater and may be null.
     */
    public static CheckAndTasksLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // false is passed even when attaching. With true, LayoutInflater would return the parent
        // rather than the inflated root, and bind needs the root.
        View root = inflater.inflate(R.layout.check_and_tasks_layout, parent, false);
        if (attachToParent) {
            // addView appends the root as the last child of parent, using the LayoutParams the
            // inflater derived from parent.
            parent.addView(root);
        }
        // bind runs after addView. If a child is missing, the exception is thrown while the view
        // is already attached to parent.
        return bind(root);
    }

    /**
     * Looks up each required child in a fixed order and stops at the first one that is absent.
     * Later ids are then not searched at all. For example, if activitySignImage3 is missing, i
     * already holds that id when the lookup returns null, so the error names it, and the searches
     * for Image4 onwards are skipped.
     */
    public static CheckAndTasksLayoutBinding bind(View view) {
        // i always holds the id of the lookup in progress. That way the throw at the end can name
        // exactly the view that was not found.
        int i = R.id.activitySignButton;
        // findChildViewById searches the descendants of view, not view itself. If view is not a
        // ViewGroup it finds nothing, and this first lookup fails with activitySignButton named.
        TextView textView = ViewBindings.findChildViewById(view, R.id.activitySignButton);
        if (textView != null) {
            i = R.id.activitySignDay;
            TextView textView2 = ViewBindings.findChildViewById(view, R.id.activitySignDay);
            if (textView2 != null) {
                i = R.id.activitySignImage1;
                ImageView imageView = ViewBindings.findChildViewById(view, R.id.activitySignImage1);
                if (imageView != null) {
                    i = R.id.activitySignImage2;
                    ImageView imageView2 = ViewBindings.findChildViewById(view, R.id.activitySignImage2);
                    if (imageView2 != null) {
                        i = R.id.activitySignImage3;
                        ImageView imageView3 = ViewBindings.findChildViewById(view, R.id.activitySignImage3);
                        if (imageView3 != null) {
                            i = R.id.activitySignImage4;
                            ImageView imageView4 = ViewBindings.findChildViewById(view, R.id.activitySignImage4);
                            if (imageView4 != null) {
                                i = R.id.activitySignImage5;
                                ImageView imageView5 = ViewBindings.findChildViewById(view, R.id.activitySignImage5);
                                if (imageView5 != null) {
                                    i = R.id.activitySignImage6;
                                    ImageView imageView6 = ViewBindings.findChildViewById(view, R.id.activitySignImage6);
                                    if (imageView6 != null) {
                                        i = R.id.activitySignImage7;
                                        ImageView imageView7 = ViewBindings.findChildViewById(view, R.id.activitySignImage7);
                                        if (imageView7 != null) {
                                            i = R.id.activitySignText1;
                                            TextView textView3 = ViewBindings.findChildViewById(view, R.id.activitySignText1);
                                            if (textView3 != null) {
                                                i = R.id.activitySignText2;
                                                TextView textView4 = ViewBindings.findChildViewById(view, R.id.activitySignText2);
                                                if (textView4 != null) {
                                                    i = R.id.activitySignText3;
                                                    TextView textView5 = ViewBindings.findChildViewById(view, R.id.activitySignText3);
                                                    if (textView5 != null) {
                                                        i = R.id.activitySignText4;
                                                        TextView textView6 = ViewBindings.findChildViewById(view, R.id.activitySignText4);
                                                        if (textView6 != null) {
                                                            i = R.id.activitySignText5;
                                                            TextView textView7 = ViewBindings.findChildViewById(view, R.id.activitySignText5);
                                                            if (textView7 != null) {
                                                                i = R.id.activitySignText6;
                                                                TextView textView8 = ViewBindings.findChildViewById(view, R.id.activitySignText6);
                                                                if (textView8 != null) {
                                                                    i = R.id.activitySignText7;
                                                                    TextView textView9 = ViewBindings.findChildViewById(view, R.id.activitySignText7);
                                                                    if (textView9 != null) {
                                                                        // Resource ids mix snake_case and camelCase here.
                                                                        // The lookup depends only on the exact id name in
                                                                        // the layout, never on the field name.
                                                                        i = R.id.back_btn;
                                                                        AutoMirroredImageView autoMirroredImageView = ViewBindings.findChildViewById(view, R.id.back_btn);
                                                                        if (autoMirroredImageView != null) {
                                                                            i = R.id.dailyTasksRecycler;
                                                                            RecyclerView recyclerView = ViewBindings.findChildViewById(view, R.id.dailyTasksRecycler);
                                                                            if (recyclerView != null) {
                                                                                i = R.id.newUserTaskLayout;
                                                                                FrameLayout frameLayout = ViewBindings.findChildViewById(view, R.id.newUserTaskLayout);
                                                                                if (frameLayout != null) {
                                                                                    i = R.id.newUserTasksRecycler;
                                                                                    RecyclerView recyclerView2 = ViewBindings.findChildViewById(view, R.id.newUserTasksRecycler);
                                                                                    if (recyclerView2 != null) {
                                                                                        i = R.id.status_bar_view;
                                                                                        View findView = ViewBindings.findChildViewById(view, R.id.status_bar_view);
                                                                                        if (findView != null) {
                                                                                            i = R.id.tvBottomTitle;
                                                                                            TextView textView10 = ViewBindings.findChildViewById(view, R.id.tvBottomTitle);
                                                                                            if (textView10 != null) {
                                                                                                i = R.id.tvTopTitle;
                                                                                                TextView textView11 = ViewBindings.findChildViewById(view, R.id.tvTopTitle);
                                                                                                if (textView11 != null) {
                                                                                                    // Casting view to FrameLayout raises
                                                                                                    // ClassCastException if the root of the bound tree
                                                                                                    // is another class, even when every child was found.
                                                                                                    return new CheckAndTasksLayoutBinding((FrameLayout) view, textView, textView2, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, textView3, textView4, textView5, textView6, textView7, textView8, textView9, autoMirroredImageView, recyclerView, frameLayout, recyclerView2, findView, textView10, textView11);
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
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName renders i in the
        // package:type/entry form, so a missing tvTopTitle gives a message ending in
        // id/tvTopTitle.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }
}
