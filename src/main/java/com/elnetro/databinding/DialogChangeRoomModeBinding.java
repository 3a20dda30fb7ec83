/*
 * Binds the dialog_change_room_mode resource: a LinearLayout root with a FrameLayout, nine
 * RadioButtons and a confirm TextView. inflate creates the tree and passes the root to bind. bind
 * checks all eleven ids in order and calls the private constructor only when every one is found. A
 * missing view therefore fails at bind time instead of surfacing later as a null field.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class DialogChangeRoomModeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * This class only holds the reference and adds nothing to the frame.
     */
    @NonNull
    public final FrameLayout flBanner;

    /**
     * The nine RadioButton fields are independent references. This class neither groups them nor
     * records which one is checked, so selection state must be read from the buttons themselves.
     */
    @NonNull
    public final RadioButton rbFifteen;

    @NonNull
    public final RadioButton rbFilm;

    @NonNull
    public final RadioButton rbFullscreentwelve;

    @NonNull
    public final RadioButton rbGroup;

    @NonNull
    public final RadioButton rbNormal;

    @NonNull
    public final RadioButton rbThirty;

    @NonNull
    public final RadioButton rbTopic;

    @NonNull
    public final RadioButton rbTwenty;

    @NonNull
    public final RadioButton rbWedding;

    @NonNull
    public final TextView tvConfirm;

    /**
     * Receives views that bind has already found, in field order. Argument order matters, because
     * nine parameters share the RadioButton type and a swapped pair would still compile.
     */
    private DialogChangeRoomModeBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flBanner, @NonNull RadioButton rbFifteen,
            @NonNull RadioButton rbFilm, @NonNull RadioButton rbFullscreentwelve,
            @NonNull RadioButton rbGroup, @NonNull RadioButton rbNormal,
            @NonNull RadioButton rbThirty, @NonNull RadioButton rbTopic,
            @NonNull RadioButton rbTwenty, @NonNull RadioButton rbWedding,
            @NonNull TextView tvConfirm) {
        this.rootView = rootView;
        this.flBanner = flBanner;
        this.rbFifteen = rbFifteen;
        this.rbFilm = rbFilm;
        this.rbFullscreentwelve = rbFullscreentwelve;
        this.rbGroup = rbGroup;
        this.rbNormal = rbNormal;
        this.rbThirty = rbThirty;
        this.rbTopic = rbTopic;
        this.rbTwenty = rbTwenty;
        this.rbWedding = rbWedding;
        this.tvConfirm = tvConfirm;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogChangeRoomModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogChangeRoomModeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The resource id is fixed here, so this binding fits only dialog_change_room_mode.
        // Passing parent supplies layout parameters without attaching the view.
        View root = inflater.inflate(R.layout.dialog_change_room_mode, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogChangeRoomModeBinding bind(@NonNull View rootView) {
        int id;
        // Eleven ids are checked one at a time, and id holds the one last tried. If rb_wedding
        // were absent, nine lookups would succeed before it and the break would leave id at
        // R.id.rb_wedding. The thrown message would then name rb_wedding.
        missingId: {
            id = R.id.fl_banner;
            FrameLayout flBanner = ViewBindings.findChildViewById(rootView, id);
            if (flBanner == null) {
                break missingId;
            }

            id = R.id.rb_fifteen;
            RadioButton rbFifteen = ViewBindings.findChildViewById(rootView, id);
            if (rbFifteen == null) {
                break missingId;
            }

            id = R.id.rb_film;
            RadioButton rbFilm = ViewBindings.findChildViewById(rootView, id);
            if (rbFilm == null) {
                break missingId;
            }

            id = R.id.rb_fullscreentwelve;
            RadioButton rbFullscreentwelve = ViewBindings.findChildViewById(rootView, id);
            if (rbFullscreentwelve == null) {
                break missingId;
            }

            id = R.id.rb_group;
            RadioButton rbGroup = ViewBindings.findChildViewById(rootView, id);
            if (rbGroup == null) {
                break missingId;
            }

            id = R.id.rb_normal;
            RadioButton rbNormal = ViewBindings.findChildViewById(rootView, id);
            if (rbNormal == null) {
                break missingId;
            }

            id = R.id.rb_thirty;
            RadioButton rbThirty = ViewBindings.findChildViewById(rootView, id);
            if (rbThirty == null) {
                break missingId;
            }

            id = R.id.rb_topic;
            RadioButton rbTopic = ViewBindings.findChildViewById(rootView, id);
            if (rbTopic == null) {
                break missingId;
            }

            id = R.id.rb_twenty;
            RadioButton rbTwenty = ViewBindings.findChildViewById(rootView, id);
            if (rbTwenty == null) {
                break missingId;
            }

            id = R.id.rb_wedding;
            RadioButton rbWedding = ViewBindings.findChildViewById(rootView, id);
            if (rbWedding == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            // Reached only when all eleven views were found. The cast to LinearLayout throws
            // ClassCastException if the root passed to bind is another type.
            return new DialogChangeRoomModeBinding((LinearLayout) rootView, flBanner, rbFifteen, rbFilm,
                    rbFullscreentwelve, rbGroup, rbNormal, rbThirty, rbTopic, rbTwenty, rbWedding, tvConfirm);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Absent views surface as a NullPointerException thrown here, at bind time, rather than
        // later when a field is used.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
