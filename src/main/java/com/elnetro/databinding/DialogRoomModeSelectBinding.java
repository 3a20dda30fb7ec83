/*
 * Binds the dialog_room_mode_select layout, a ScrollView root, to four RelativeLayout and four
 * TextView descendants so callers get each as a field. bind looks each id up beneath the root in a
 * fixed order and throws on the first one absent, so a returned binding never holds a null field.
 * The inflate overloads only build the tree and hand it to bind.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogRoomModeSelectBinding implements ViewBinding {
    public final RelativeLayout classicsModeRL;
    public final RelativeLayout groupModeRL;
    public final TextView groupRoomTV;
    public final TextView nomalRoomTV;
    /**
     * Private even though it sits among the public fields; getRoot is its only accessor and it is
     * the ScrollView bind received.
     */
    private final ScrollView rootView;
    public final RelativeLayout togetherModeRL;
    public final TextView togetherRoomTV;
    public final RelativeLayout topicModeRL;
    public final TextView topicRoomTV;

    /**
     * Private; only bind calls it, after every argument has been found non-null.
     */
    private DialogRoomModeSelectBinding(ScrollView rootView, RelativeLayout classicsModeRL, RelativeLayout groupModeRL, TextView groupRoomTV, TextView nomalRoomTV, RelativeLayout togetherModeRL, TextView togetherRoomTV, RelativeLayout topicModeRL, TextView topicRoomTV) {
        this.rootView = rootView;
        this.classicsModeRL = classicsModeRL;
        this.groupModeRL = groupModeRL;
        this.groupRoomTV = groupRoomTV;
        this.nomalRoomTV = nomalRoomTV;
        this.togetherModeRL = togetherModeRL;
        this.togetherRoomTV = togetherRoomTV;
        this.topicModeRL = topicModeRL;
        this.topicRoomTV = topicRoomTV;
    }

    @Override // androidx.viewbinding.ViewBinding
    public ScrollView getRoot() {
        return this.rootView;
    }

    public static DialogRoomModeSelectBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the layout's root, then adds it to parent
     * by hand; passing true with a null parent throws on addView.
     */
    public static DialogRoomModeSelectBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_room_mode_select, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * id is updated before each lookup, so when one returns null it still names that view.
     * Example: classicsModeRL, groupModeRL and groupRoomTV found but nomalRoomTV missing leaves id
     * at R.id.nomalRoomTV, and the message ends with that resource's name. rootView must be a
     * ScrollView for the final cast to succeed.
     */
    public static DialogRoomModeSelectBinding bind(View rootView) {
        int id = R.id.classicsModeRL;
        RelativeLayout classicsModeRL = ViewBindings.findChildViewById(rootView, R.id.classicsModeRL);
        if (classicsModeRL != null) {
            id = R.id.groupModeRL;
            RelativeLayout groupModeRL = ViewBindings.findChildViewById(rootView, R.id.groupModeRL);
            if (groupModeRL != null) {
                id = R.id.groupRoomTV;
                TextView groupRoomTV = ViewBindings.findChildViewById(rootView, R.id.groupRoomTV);
                if (groupRoomTV != null) {
                    id = R.id.nomalRoomTV;
                    TextView nomalRoomTV = ViewBindings.findChildViewById(rootView, R.id.nomalRoomTV);
                    if (nomalRoomTV != null) {
                        id = R.id.togetherModeRL;
                        RelativeLayout togetherModeRL = ViewBindings.findChildViewById(rootView, R.id.togetherModeRL);
                        if (togetherModeRL != null) {
                            id = R.id.togetherRoomTV;
                            TextView togetherRoomTV = ViewBindings.findChildViewById(rootView, R.id.togetherRoomTV);
                            if (togetherRoomTV != null) {
                                id = R.id.topicModeRL;
                                RelativeLayout topicModeRL = ViewBindings.findChildViewById(rootView, R.id.topicModeRL);
                                if (topicModeRL != null) {
                                    id = R.id.topicRoomTV;
                                    TextView topicRoomTV = ViewBindings.findChildViewById(rootView, R.id.topicRoomTV);
                                    if (topicRoomTV != null) {
                                        // Reached only after all eight lookups returned non-null
                                        // views.
                                        return new DialogRoomModeSelectBinding((ScrollView) rootView, classicsModeRL, groupModeRL, groupRoomTV, nomalRoomTV, togetherModeRL, togetherRoomTV, topicModeRL, topicRoomTV);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup failed; getResourceName converts the int id into the
        // resource's full name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing instead of returning a partial binding keeps every public field non-null for
        // callers.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
