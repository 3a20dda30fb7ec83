/*
 * Binds the item_pk_ing layout, a RelativeLayout with eight required children. These are a
 * countdown TextView, a left and a right side that each have a name TextView, a TextView named
 * with CrIDTV and a CircleImageView, and one central ImageView. bind searches the children
 * strictly in declaration order, one nested branch per child. The instance is built only at the
 * innermost level, after all eight lookups succeed. Otherwise the exception names the first child
 * that was not found. Every inflate path ends in this bind, so a layout change that drops a child
 * shows up when the binding is created.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.CircleImageView;

import androidx.viewbinding.ViewBindings;

public final class ItemPkIngBinding implements ViewBinding {

    @NonNull
    public final TextView counttime;

    @NonNull
    public final TextView leftCrIDTV;

    @NonNull
    public final TextView leftname;

    @NonNull
    public final ImageView pkimage;

    @NonNull
    public final CircleImageView pkleftcircle;

    @NonNull
    public final CircleImageView pkrightcircle;

    @NonNull
    public final TextView rightCrIDTV;

    @NonNull
    public final TextView rightname;

    @NonNull
    private final RelativeLayout rootView;

    private ItemPkIngBinding(@NonNull RelativeLayout rootView, @NonNull TextView counttime, @NonNull TextView leftCrIDTV, @NonNull TextView leftname, @NonNull ImageView pkimage, @NonNull CircleImageView pkleftcircle, @NonNull CircleImageView pkrightcircle, @NonNull TextView rightCrIDTV, @NonNull TextView rightname) {
        this.rootView = rootView;
        this.counttime = counttime;
        this.leftCrIDTV = leftCrIDTV;
        this.leftname = leftname;
        this.pkimage = pkimage;
        this.pkleftcircle = pkleftcircle;
        this.pkrightcircle = pkrightcircle;
        this.rightCrIDTV = rightCrIDTV;
        this.rightname = rightname;
    }

    @NonNull
    public static ItemPkIngBinding bind(@NonNull View view) {
        // The nesting depth equals the number of required children. Any change to the layout's
        // children needs a matching lookup, branch and constructor argument here.
        int missingId = R.id.counttime;
        TextView counttime = ViewBindings.findChildViewById(view, R.id.counttime);
        if (counttime != null) {
            int leftCrIDTVId = R.id.leftCrIDTV;
            TextView leftCrIDTV = ViewBindings.findChildViewById(view, R.id.leftCrIDTV);
            if (leftCrIDTV != null) {
                int leftnameId = R.id.leftname;
                TextView leftname = ViewBindings.findChildViewById(view, R.id.leftname);
                if (leftname != null) {
                    int pkimageId = R.id.pkimage;
                    ImageView pkimage = ViewBindings.findChildViewById(view, R.id.pkimage);
                    if (pkimage != null) {
                        int pkleftcircleId = R.id.pkleftcircle;
                        CircleImageView pkleftcircle = ViewBindings.findChildViewById(view, R.id.pkleftcircle);
                        if (pkleftcircle != null) {
                            int pkrightcircleId = R.id.pkrightcircle;
                            CircleImageView pkrightcircle = ViewBindings.findChildViewById(view, R.id.pkrightcircle);
                            if (pkrightcircle != null) {
                                int rightCrIDTVId = R.id.rightCrIDTV;
                                TextView rightCrIDTV = ViewBindings.findChildViewById(view, R.id.rightCrIDTV);
                                if (rightCrIDTV != null) {
                                    int rightnameId = R.id.rightname;
                                    TextView rightname = ViewBindings.findChildViewById(view, R.id.rightname);
                                    if (rightname != null) {
                                        // Constructor arguments follow the lookup order. Swapping
                                        // two views of the same type, such as pkleftcircle and
                                        // pkrightcircle, would compile but bind the wrong side.
                                        return new ItemPkIngBinding((RelativeLayout) view, counttime, leftCrIDTV, leftname, pkimage, pkleftcircle, pkrightcircle, rightCrIDTV, rightname);
                                    }
                                    // Each else branch records the id of the lookup one level up
                                    // that failed. For example, if everything through
                                    // pkrightcircle is found but rightCrIDTV is not, the flow
                                    // falls to missingId = rightCrIDTVId, and the message names
                                    // that resource.
                                    missingId = rightnameId;
                                } else {
                                    missingId = rightCrIDTVId;
                                }
                            } else {
                                missingId = pkrightcircleId;
                            }
                        } else {
                            missingId = pkleftcircleId;
                        }
                    } else {
                        missingId = pkimageId;
                    }
                } else {
                    missingId = leftnameId;
                }
            } else {
                missingId = leftCrIDTVId;
            }
        }
        // Only the first failure is reported, because later children are never searched once an
        // earlier one is absent.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @NonNull
    public static ItemPkIngBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPkIngBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The RelativeLayout root is inflated unattached and added to root only when attachToRoot
        // is true, before bind runs.
        View v = inflater.inflate(R.layout.item_pk_ing, root, false);
        if (attachToRoot) {
            root.addView(v);
        }
        return bind(v);
    }

    @NonNull
    @Override // androidx.viewbinding.ViewBinding
    public RelativeLayout getRoot() {
        return this.rootView;
    }
}
