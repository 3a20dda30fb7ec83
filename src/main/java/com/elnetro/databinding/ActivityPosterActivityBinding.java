/*
 * Gives typed access to the views of R.layout.activity_poster_activity under a RelativeLayout
 * root. The views cover text fields, counters, time and area labels, clickable containers, a tag
 * RecyclerView and image buttons. inflate creates the tree, and bind finds twenty-one child views
 * by ID in a fixed order. bind returns a holder with final fields only when all of them exist, and
 * otherwise throws naming the first absent ID. The holder does no setup: the tag list gets no
 * adapter or layout manager here, and the labels get no text, so the calling screen does all
 * wiring.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;

import androidx.viewbinding.ViewBindings;

public final class ActivityPosterActivityBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * The layout IDs mix camelCase and snake_case. Field names turn underscores into camel case,
     * so activity_des becomes activityDes and id_tv becomes idTv, while activityAlumb keeps its ID
     * as written.
     */
    @NonNull
    public final ImageView activityAlumb;

    @NonNull
    public final EditText activityDes;

    @NonNull
    public final ImageView activityHelp;

    @NonNull
    public final EditText activityTitle;

    @NonNull
    public final ImageView backBtn;

    @NonNull
    public final TextView createActivity;

    /**
     * desCharNum and eventCharNum are plain TextViews. Nothing here ties them to the text fields,
     * so any count they show must be set by the caller.
     */
    @NonNull
    public final TextView desCharNum;

    /**
     * endActivityIv, selectAreIv, selectActivityPic, startActivityIv and topRl are held as
     * RelativeLayout containers. Changing their element type in the layout requires changing both
     * the field and the lookup in bind.
     */
    @NonNull
    public final RelativeLayout endActivityIv;

    @NonNull
    public final TextView endTimeTv;

    @NonNull
    public final TextView eventCharNum;

    @NonNull
    public final TextView idTv;

    @NonNull
    public final TextView languageArea;

    @NonNull
    public final EditText roomIdEt;

    @NonNull
    public final RelativeLayout selectActivityPic;

    @NonNull
    public final RelativeLayout selectAreIv;

    @NonNull
    public final RelativeLayout startActivityIv;

    @NonNull
    public final TextView startTimeTv;

    /**
     * Typed as a plain View, so any widget carrying statusBarView passes the lookup without a type
     * check.
     */
    @NonNull
    public final View statusBarView;

    /**
     * Only the view reference is held. An adapter and layout manager must be attached by the
     * caller before the list shows anything.
     */
    @NonNull
    public final RecyclerView tagList;

    @NonNull
    public final RelativeLayout topRl;

    @NonNull
    public final ImageView uploadIcon;

    /**
     * Private, so the only way to get an instance is bind, after all twenty-one lookups have
     * returned non-null. Each field is assigned exactly once.
     */
    private ActivityPosterActivityBinding(@NonNull RelativeLayout rootView,
            @NonNull ImageView activityAlumb, @NonNull EditText activityDes,
            @NonNull ImageView activityHelp, @NonNull EditText activityTitle,
            @NonNull ImageView backBtn, @NonNull TextView createActivity,
            @NonNull TextView desCharNum, @NonNull RelativeLayout endActivityIv,
            @NonNull TextView endTimeTv, @NonNull TextView eventCharNum, @NonNull TextView idTv,
            @NonNull TextView languageArea, @NonNull EditText roomIdEt,
            @NonNull RelativeLayout selectActivityPic, @NonNull RelativeLayout selectAreIv,
            @NonNull RelativeLayout startActivityIv, @NonNull TextView startTimeTv,
            @NonNull View statusBarView, @NonNull RecyclerView tagList,
            @NonNull RelativeLayout topRl, @NonNull ImageView uploadIcon) {
        this.rootView = rootView;
        this.activityAlumb = activityAlumb;
        this.activityDes = activityDes;
        this.activityHelp = activityHelp;
        this.activityTitle = activityTitle;
        this.backBtn = backBtn;
        this.createActivity = createActivity;
        this.desCharNum = desCharNum;
        this.endActivityIv = endActivityIv;
        this.endTimeTv = endTimeTv;
        this.eventCharNum = eventCharNum;
        this.idTv = idTv;
        this.languageArea = languageArea;
        this.roomIdEt = roomIdEt;
        this.selectActivityPic = selectActivityPic;
        this.selectAreIv = selectAreIv;
        this.startActivityIv = startActivityIv;
        this.startTimeTv = startTimeTv;
        this.statusBarView = statusBarView;
        this.tagList = tagList;
        this.topRl = topRl;
        this.uploadIcon = uploadIcon;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPosterActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached tree with no parent layout params, which the caller must place, for
        // example as an activity's content view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityPosterActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Never attaches during inflation, and parent only provides layout params for the
        // RelativeLayout root. The addView below needs a non-null parent whenever attachToParent
        // is true.
        View root = inflater.inflate(R.layout.activity_poster_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityPosterActivityBinding bind(@NonNull View rootView) {
        // id always holds the view being looked up, so the error can name the missing one.
        int id;
        // The labeled block turns any failed lookup into a jump past the constructor to the throw,
        // with id holding the absent view. Lookups run in this order: if create_activity and
        // uploadIcon are both missing, only create_activity is reported, because the check stops
        // at the first null.
        missingId: {
            id = R.id.activityAlumb;
            // findChildViewById returns a generic type that is cast on assignment. A view with
            // this ID but a different class fails with ClassCastException rather than the
            // missing-view message.
            ImageView activityAlumb = ViewBindings.findChildViewById(rootView, id);
            if (activityAlumb == null) {
                break missingId;
            }

            id = R.id.activity_des;
            EditText activityDes = ViewBindings.findChildViewById(rootView, id);
            if (activityDes == null) {
                break missingId;
            }

            id = R.id.activityHelp;
            ImageView activityHelp = ViewBindings.findChildViewById(rootView, id);
            if (activityHelp == null) {
                break missingId;
            }

            id = R.id.activity_title;
            EditText activityTitle = ViewBindings.findChildViewById(rootView, id);
            if (activityTitle == null) {
                break missingId;
            }

            id = R.id.back_btn;
            ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
            if (backBtn == null) {
                break missingId;
            }

            id = R.id.create_activity;
            TextView createActivity = ViewBindings.findChildViewById(rootView, id);
            if (createActivity == null) {
                break missingId;
            }

            id = R.id.desCharNum;
            TextView desCharNum = ViewBindings.findChildViewById(rootView, id);
            if (desCharNum == null) {
                break missingId;
            }

            id = R.id.endActivityIv;
            RelativeLayout endActivityIv = ViewBindings.findChildViewById(rootView, id);
            if (endActivityIv == null) {
                break missingId;
            }

            id = R.id.endTimeTv;
            TextView endTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (endTimeTv == null) {
                break missingId;
            }

            id = R.id.eventCharNum;
            TextView eventCharNum = ViewBindings.findChildViewById(rootView, id);
            if (eventCharNum == null) {
                break missingId;
            }

            id = R.id.id_tv;
            TextView idTv = ViewBindings.findChildViewById(rootView, id);
            if (idTv == null) {
                break missingId;
            }

            id = R.id.languageArea;
            TextView languageArea = ViewBindings.findChildViewById(rootView, id);
            if (languageArea == null) {
                break missingId;
            }

            id = R.id.room_id_et;
            EditText roomIdEt = ViewBindings.findChildViewById(rootView, id);
            if (roomIdEt == null) {
                break missingId;
            }

            id = R.id.selectActivityPic;
            RelativeLayout selectActivityPic = ViewBindings.findChildViewById(rootView, id);
            if (selectActivityPic == null) {
                break missingId;
            }

            id = R.id.selectAreIv;
            RelativeLayout selectAreIv = ViewBindings.findChildViewById(rootView, id);
            if (selectAreIv == null) {
                break missingId;
            }

            id = R.id.startActivityIv;
            RelativeLayout startActivityIv = ViewBindings.findChildViewById(rootView, id);
            if (startActivityIv == null) {
                break missingId;
            }

            id = R.id.startTimeTv;
            TextView startTimeTv = ViewBindings.findChildViewById(rootView, id);
            if (startTimeTv == null) {
                break missingId;
            }

            id = R.id.statusBarView;
            View statusBarView = ViewBindings.findChildViewById(rootView, id);
            if (statusBarView == null) {
                break missingId;
            }

            id = R.id.tagList;
            RecyclerView tagList = ViewBindings.findChildViewById(rootView, id);
            if (tagList == null) {
                break missingId;
            }

            id = R.id.topRl;
            RelativeLayout topRl = ViewBindings.findChildViewById(rootView, id);
            if (topRl == null) {
                break missingId;
            }

            // Last lookup. If only uploadIcon is absent, all twenty earlier views are found, and
            // then the exception names uploadIcon.
            id = R.id.uploadIcon;
            ImageView uploadIcon = ViewBindings.findChildViewById(rootView, id);
            if (uploadIcon == null) {
                break missingId;
            }

            // The argument order must match the constructor's parameter order. Several
            // neighbouring parameters share a type, such as the TextViews endTimeTv, eventCharNum
            // and idTv, so a swap would still compile but bind the wrong views.
            return new ActivityPosterActivityBinding((RelativeLayout) rootView, activityAlumb,
                    activityDes, activityHelp, activityTitle, backBtn, createActivity, desCharNum,
                    endActivityIv, endTimeTv, eventCharNum, idTv, languageArea, roomIdEt,
                    selectActivityPic, selectAreIv, startActivityIv, startTimeTv, statusBarView,
                    tagList, topRl, uploadIcon);
        }
        // Converts the numeric ID to its package:id/entry name. For example, a missing room_id_et
        // yields a message ending in id/room_id_et.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
