/*
 * Binds the views of the activity_yys_room_setting layout to typed final fields, so callers reach
 * each row, label, list and image without repeated id lookups. Instances come only from bind,
 * which looks up thirty-three child ids one after another and builds the object only when every
 * lookup returns a view. The two inflate overloads inflate the layout and pass its root to bind.
 * The root is kept privately and handed out through getRoot. The fields are set once in the
 * constructor and never reassigned, so a binding stays tied to the single view tree it was built
 * from.
 */
package com.elnetro.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Implements ViewBinding so generic code can ask for the root view; the getRoot override narrows
 * the return type to LinearLayout so callers need no cast.
 */
public final class ActivityYysRoomSettingBinding implements ViewBinding {

    /**
     * Root of the inflated layout, the same object bind received and cast; kept private and
     * reachable only through getRoot.
     */
    private final LinearLayout rootView;
    /**
     * Every public field below is non-null once an instance exists, because bind throws before
     * reaching the constructor if any lookup comes back null.
     */
    public final AutoMirroredImageView backIV;
    public final LinearLayout blackMembersLL;
    public final TextView countryNameTV;
    /**
     * Three separate RecyclerViews; bind only locates them and sets no adapter on any of them.
     */
    public final RecyclerView coverAlbumRecycler;
    public final RecyclerView coverRecycler;
    public final RecyclerView coverVideoRecycler;
    public final LinearLayout diceCountLL;
    public final TextView diceCountTV;
    public final ImageView flagIV;
    public final LinearLayout micCountLL;
    public final TextView micCountTV;
    /**
     * navigationBarView and statusView are held as plain View, so only View methods are reachable
     * on them without a cast.
     */
    public final View navigationBarView;
    public final LinearLayout noticeLL;
    public final TextView noticeTV;
    public final LinearLayout passwordLL;
    public final LinearLayout roomCountryLL;
    public final LinearLayout roomLabelLL;
    public final TextView roomLabelTv;
    public final View statusView;
    public final LinearLayout svipUploadAlbumPhotoLayout;
    public final LinearLayout svipUploadVideoLayout;
    public final LinearLayout themeLL;
    public final LinearLayout titleLL;
    public final TextView titleTV;
    public final RoundImageView topicCoverIV;
    public final LinearLayout topicLL;
    public final ImageView topicPhotoIV;
    public final LinearLayout uploadOnePhotoLayout;
    public final LinearLayout vipCostLL;
    public final TextView vipCostTV;
    public final LinearLayout vipMembersLL;
    public final LinearLayout welcomeWordLL;
    public final TextView welcomeWordTV;

    /**
     * Returns the same LinearLayout on every call; ViewBinding declares View as the return type,
     * and this covariant override exposes the narrower type.
     */
    @Override
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Private, so bind (called directly or through inflate) is the only way to get an instance,
     * which is what guarantees no argument is null. Many parameters share a type, with long runs
     * of LinearLayout and TextView, so the call in bind must list arguments in exactly this order:
     * a swapped pair would still compile and silently bind the wrong view to a field.
     */
    private ActivityYysRoomSettingBinding(LinearLayout rootView, AutoMirroredImageView backIV, LinearLayout blackMembersLL, TextView countryNameTV, RecyclerView coverAlbumRecycler, RecyclerView coverRecycler, RecyclerView coverVideoRecycler, LinearLayout diceCountLL, TextView diceCountTV, ImageView flagIV, LinearLayout micCountLL, TextView micCountTV, View navigationBarView, LinearLayout noticeLL, TextView noticeTV, LinearLayout passwordLL, LinearLayout roomCountryLL, LinearLayout roomLabelLL, TextView roomLabelTv, View statusView, LinearLayout svipUploadAlbumPhotoLayout, LinearLayout svipUploadVideoLayout, LinearLayout themeLL, LinearLayout titleLL, TextView titleTV, RoundImageView topicCoverIV, LinearLayout topicLL, ImageView topicPhotoIV, LinearLayout uploadOnePhotoLayout, LinearLayout vipCostLL, TextView vipCostTV, LinearLayout vipMembersLL, LinearLayout welcomeWordLL, TextView welcomeWordTV) {
        this.rootView = rootView;
        this.backIV = backIV;
        this.blackMembersLL = blackMembersLL;
        this.countryNameTV = countryNameTV;
        this.coverAlbumRecycler = coverAlbumRecycler;
        this.coverRecycler = coverRecycler;
        this.coverVideoRecycler = coverVideoRecycler;
        this.diceCountLL = diceCountLL;
        this.diceCountTV = diceCountTV;
        this.flagIV = flagIV;
        this.micCountLL = micCountLL;
        this.micCountTV = micCountTV;
        this.navigationBarView = navigationBarView;
        this.noticeLL = noticeLL;
        this.noticeTV = noticeTV;
        this.passwordLL = passwordLL;
        this.roomCountryLL = roomCountryLL;
        this.roomLabelLL = roomLabelLL;
        this.roomLabelTv = roomLabelTv;
        this.statusView = statusView;
        this.svipUploadAlbumPhotoLayout = svipUploadAlbumPhotoLayout;
        this.svipUploadVideoLayout = svipUploadVideoLayout;
        this.themeLL = themeLL;
        this.titleLL = titleLL;
        this.titleTV = titleTV;
        this.topicCoverIV = topicCoverIV;
        this.topicLL = topicLL;
        this.topicPhotoIV = topicPhotoIV;
        this.uploadOnePhotoLayout = uploadOnePhotoLayout;
        this.vipCostLL = vipCostLL;
        this.vipCostTV = vipCostTV;
        this.vipMembersLL = vipMembersLL;
        this.welcomeWordLL = welcomeWordLL;
        this.welcomeWordTV = welcomeWordTV;
    }

    /**
     * Looks up each required child in turn and returns a binding only when all are found. The
     * nesting is a chain of null checks, so the first null skips the constructor and falls through
     * to the throw. Before each lookup, i is set to the id about to be searched, so at the throw
     * it holds the id of the first missing view.
     */
    public static ActivityYysRoomSettingBinding bind(View view) {
        // Declared here because they are assigned inside the if conditions below, not on lines of
        // their own.
        View navigationBarView;
        View statusView;
        // i tracks the lookup in progress and is read only by the throw at the end to name the
        // missing view.
        int i = R.id.backIV;
        // ViewBindings.findChildViewById searches only the descendants of view and returns null
        // when view is not a ViewGroup. In that case this first lookup already fails and the
        // exception names backIV.
        AutoMirroredImageView backIV = ViewBindings.findChildViewById(view, R.id.backIV);
        if (backIV != null) {
            i = R.id.blackMembersLL;
            LinearLayout blackMembersLL = ViewBindings.findChildViewById(view, R.id.blackMembersLL);
            if (blackMembersLL != null) {
                i = R.id.countryNameTV;
                TextView countryNameTV = ViewBindings.findChildViewById(view, R.id.countryNameTV);
                if (countryNameTV != null) {
                    i = R.id.coverAlbumRecycler;
                    RecyclerView coverAlbumRecycler = ViewBindings.findChildViewById(view, R.id.coverAlbumRecycler);
                    if (coverAlbumRecycler != null) {
                        i = R.id.coverRecycler;
                        RecyclerView coverRecycler = ViewBindings.findChildViewById(view, R.id.coverRecycler);
                        if (coverRecycler != null) {
                            i = R.id.coverVideoRecycler;
                            RecyclerView coverVideoRecycler = ViewBindings.findChildViewById(view, R.id.coverVideoRecycler);
                            if (coverVideoRecycler != null) {
                                i = R.id.diceCountLL;
                                LinearLayout diceCountLL = ViewBindings.findChildViewById(view, R.id.diceCountLL);
                                if (diceCountLL != null) {
                                    i = R.id.diceCountTV;
                                    TextView diceCountTV = ViewBindings.findChildViewById(view, R.id.diceCountTV);
                                    if (diceCountTV != null) {
                                        i = R.id.flagIV;
                                        ImageView flagIV = ViewBindings.findChildViewById(view, R.id.flagIV);
                                        if (flagIV != null) {
                                            i = R.id.micCountLL;
                                            LinearLayout micCountLL = ViewBindings.findChildViewById(view, R.id.micCountLL);
                                            if (micCountLL != null) {
                                                i = R.id.micCountTV;
                                                TextView micCountTV = ViewBindings.findChildViewById(view, R.id.micCountTV);
                                                // Two lookups share one condition. Because &&
                                                // short-circuits, a null micCountTV stops evaluation
                                                // with i still at R.id.micCountTV. Otherwise i is
                                                // reassigned to R.id.navigationBarView inside the
                                                // call itself, so a missing navigation bar view is
                                                // reported under its own id rather than under
                                                // micCountTV's.
                                                if (micCountTV != null && (navigationBarView = ViewBindings.findChildViewById(view, (i = R.id.navigationBarView))) != null) {
                                                    i = R.id.noticeLL;
                                                    LinearLayout noticeLL = ViewBindings.findChildViewById(view, R.id.noticeLL);
                                                    if (noticeLL != null) {
                                                        i = R.id.noticeTV;
                                                        TextView noticeTV = ViewBindings.findChildViewById(view, R.id.noticeTV);
                                                        if (noticeTV != null) {
                                                            i = R.id.passwordLL;
                                                            LinearLayout passwordLL = ViewBindings.findChildViewById(view, R.id.passwordLL);
                                                            if (passwordLL != null) {
                                                                i = R.id.roomCountryLL;
                                                                LinearLayout roomCountryLL = ViewBindings.findChildViewById(view, R.id.roomCountryLL);
                                                                if (roomCountryLL != null) {
                                                                    i = R.id.roomLabelLL;
                                                                    LinearLayout roomLabelLL = ViewBindings.findChildViewById(view, R.id.roomLabelLL);
                                                                    if (roomLabelLL != null) {
                                                                        i = R.id.roomLabelTv;
                                                                        TextView roomLabelTv = ViewBindings.findChildViewById(view, R.id.roomLabelTv);
                                                                        // Same pattern as the micCountTV check: a null
                                                                        // roomLabelTv leaves i at R.id.roomLabelTv, and
                                                                        // otherwise i becomes R.id.statusView before that
                                                                        // lookup, so whichever view is absent is the one
                                                                        // named.
                                                                        if (roomLabelTv != null && (statusView = ViewBindings.findChildViewById(view, (i = R.id.statusView))) != null) {
                                                                            // The three upload layouts use snake_case ids while
                                                                            // the fields use camelCase; only the R.id constant
                                                                            // passed to each lookup decides which view is found.
                                                                            i = R.id.svip_upload_album_photo_layout;
                                                                            LinearLayout svipUploadAlbumPhotoLayout = ViewBindings.findChildViewById(view, R.id.svip_upload_album_photo_layout);
                                                                            if (svipUploadAlbumPhotoLayout != null) {
                                                                                i = R.id.svip_upload_video_layout;
                                                                                LinearLayout svipUploadVideoLayout = ViewBindings.findChildViewById(view, R.id.svip_upload_video_layout);
                                                                                if (svipUploadVideoLayout != null) {
                                                                                    i = R.id.themeLL;
                                                                                    LinearLayout themeLL = ViewBindings.findChildViewById(view, R.id.themeLL);
                                                                                    if (themeLL != null) {
                                                                                        i = R.id.titleLL;
                                                                                        LinearLayout titleLL = ViewBindings.findChildViewById(view, R.id.titleLL);
                                                                                        if (titleLL != null) {
                                                                                            i = R.id.titleTV;
                                                                                            TextView titleTV = ViewBindings.findChildViewById(view, R.id.titleTV);
                                                                                            if (titleTV != null) {
                                                                                                i = R.id.topicCoverIV;
                                                                                                RoundImageView topicCoverIV = ViewBindings.findChildViewById(view, R.id.topicCoverIV);
                                                                                                if (topicCoverIV != null) {
                                                                                                    i = R.id.topicLL;
                                                                                                    LinearLayout topicLL = ViewBindings.findChildViewById(view, R.id.topicLL);
                                                                                                    if (topicLL != null) {
                                                                                                        i = R.id.topicPhotoIV;
                                                                                                        ImageView topicPhotoIV = ViewBindings.findChildViewById(view, R.id.topicPhotoIV);
                                                                                                        if (topicPhotoIV != null) {
                                                                                                            i = R.id.upload_one_photo_layout;
                                                                                                            LinearLayout uploadOnePhotoLayout = ViewBindings.findChildViewById(view, R.id.upload_one_photo_layout);
                                                                                                            if (uploadOnePhotoLayout != null) {
                                                                                                                i = R.id.vipCostLL;
                                                                                                                LinearLayout vipCostLL = ViewBindings.findChildViewById(view, R.id.vipCostLL);
                                                                                                                if (vipCostLL != null) {
                                                                                                                    i = R.id.vipCostTV;
                                                                                                                    TextView vipCostTV = ViewBindings.findChildViewById(view, R.id.vipCostTV);
                                                                                                                    if (vipCostTV != null) {
                                                                                                                        i = R.id.vipMembersLL;
                                                                                                                        LinearLayout vipMembersLL = ViewBindings.findChildViewById(view, R.id.vipMembersLL);
                                                                                                                        if (vipMembersLL != null) {
                                                                                                                            i = R.id.welcomeWordLL;
                                                                                                                            LinearLayout welcomeWordLL = ViewBindings.findChildViewById(view, R.id.welcomeWordLL);
                                                                                                                            if (welcomeWordLL != null) {
                                                                                                                                i = R.id.welcomeWordTV;
                                                                                                                                TextView welcomeWordTV = ViewBindings.findChildViewById(view, R.id.welcomeWordTV);
                                                                                                                                if (welcomeWordTV != null) {
                                                                                                                                    // Reached only when every lookup succeeded. The cast
                                                                                                                                    // of view to LinearLayout happens here, after all
                                                                                                                                    // children are found, so a root of any other type
                                                                                                                                    // throws ClassCastException only at this point.
                                                                                                                                    return new ActivityYysRoomSettingBinding((LinearLayout) view, backIV, blackMembersLL, countryNameTV, coverAlbumRecycler, coverRecycler, coverVideoRecycler, diceCountLL, diceCountTV, flagIV, micCountLL, micCountTV, navigationBarView, noticeLL, noticeTV, passwordLL, roomCountryLL, roomLabelLL, roomLabelTv, statusView, svipUploadAlbumPhotoLayout, svipUploadVideoLayout, themeLL, titleLL, titleTV, topicCoverIV, topicLL, topicPhotoIV, uploadOnePhotoLayout, vipCostLL, vipCostTV, vipMembersLL, welcomeWordLL, welcomeWordTV);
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
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached on the first null lookup, with i naming it. getResourceName turns that id into
        // its full resource name (package, type and entry). For example, with noticeTV absent and
        // everything before it present, the message ends with the resource name for noticeTV.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    /**
     * Inflates with attachToRoot false even when the caller wants the view attached, then attaches
     * it with addView. Passing viewGroup still lets the inflater build the root's LayoutParams
     * from that parent. Attaching by hand keeps the inflated root, not the parent that inflate
     * would return when attaching, as the value given to bind. attachToParent true with a null
     * viewGroup throws NullPointerException at addView.
     */
    public static ActivityYysRoomSettingBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        View root = layoutInflater.inflate(R.layout.activity_yys_room_setting, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // bind runs after attaching, so if a child is missing the exception comes after the root
        // has already been added to viewGroup.
        return bind(root);
    }

    /**
     * Inflates with no parent: the root gets no parent-derived LayoutParams and is not attached
     * anywhere, so the caller must place getRoot() itself.
     */
    public static ActivityYysRoomSettingBinding inflate(LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }
}
