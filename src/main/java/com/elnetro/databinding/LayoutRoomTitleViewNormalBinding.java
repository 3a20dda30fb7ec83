/*
 * Gives typed access to the views of the layout_room_title_view_normal layout, whose root is a
 * FrameLayout. A caller either inflates the layout through one of the inflate methods, which hand
 * the new root to bind, or passes an already inflated root straight to bind. bind looks up
 * seventeen child views by id in a fixed order and constructs the binding only when every one is
 * found; otherwise it throws, naming the first id that was absent. All view fields are final, so
 * the references set at bind time never change.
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
import androidx.viewbinding.ViewBinding;

import com.elnetro.R;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Implementing ViewBinding lets code that handles bindings generically reach the inflated root
 * through getRoot without knowing this concrete class.
 */
public final class LayoutRoomTitleViewNormalBinding implements ViewBinding {
    /**
     * Root of the inflated layout, kept private and exposed through getRoot; its FrameLayout type
     * comes from the cast in bind.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final RoundImageView ivRoom;

    @NonNull
    public final ImageView ivRoomFollow;

    @NonNull
    public final ImageView ivRoomTitleMore;

    /**
     * Found by id below the root here, whereas the video title binding takes its field of the same
     * name from the root itself.
     */
    @NonNull
    public final RelativeLayout kroomTopLayout;

    @NonNull
    public final TextView onlinePeopleNumTV;

    /**
     * Each of the three head views and its surrounding layout are looked up by separate ids; bind
     * does not check that a head actually sits inside the matching layout.
     */
    @NonNull
    public final RoundImageView onlineUserOneHead;

    @NonNull
    public final FrameLayout onlineUserOneLayout;

    @NonNull
    public final RoundImageView onlineUserThreeHead;

    @NonNull
    public final FrameLayout onlineUserThreeLayout;

    @NonNull
    public final RoundImageView onlineUserTwoHead;

    @NonNull
    public final FrameLayout onlineUserTwoLayout;

    @NonNull
    public final LinearLayout rlInfo;

    /**
     * Typed as LinearLayout despite its tv prefix; tvGxNum is a separate TextView.
     */
    @NonNull
    public final LinearLayout tvGongxian;

    @NonNull
    public final TextView tvGxNum;

    @NonNull
    public final TextView tvRoomIdNew;

    @NonNull
    public final TextView tvRoomName;

    @NonNull
    public final TextView tvRoomTag;

    /**
     * Private, so the only way to obtain an instance is bind, which has already checked every
     * argument for null; the constructor just stores the references.
     */
    private LayoutRoomTitleViewNormalBinding(@NonNull FrameLayout rootView,
                                             @NonNull RoundImageView ivRoom,
                                             @NonNull ImageView ivRoomFollow,
                                             @NonNull ImageView ivRoomTitleMore,
                                             @NonNull RelativeLayout kroomTopLayout,
                                             @NonNull TextView onlinePeopleNumTV,
                                             @NonNull RoundImageView onlineUserOneHead,
                                             @NonNull FrameLayout onlineUserOneLayout,
                                             @NonNull RoundImageView onlineUserThreeHead,
                                             @NonNull FrameLayout onlineUserThreeLayout,
                                             @NonNull RoundImageView onlineUserTwoHead,
                                             @NonNull FrameLayout onlineUserTwoLayout,
                                             @NonNull LinearLayout rlInfo,
                                             @NonNull LinearLayout tvGongxian,
                                             @NonNull TextView tvGxNum,
                                             @NonNull TextView tvRoomIdNew,
                                             @NonNull TextView tvRoomName,
                                             @NonNull TextView tvRoomTag) {
        this.rootView = rootView;
        this.ivRoom = ivRoom;
        this.ivRoomFollow = ivRoomFollow;
        this.ivRoomTitleMore = ivRoomTitleMore;
        this.kroomTopLayout = kroomTopLayout;
        this.onlinePeopleNumTV = onlinePeopleNumTV;
        this.onlineUserOneHead = onlineUserOneHead;
        this.onlineUserOneLayout = onlineUserOneLayout;
        this.onlineUserThreeHead = onlineUserThreeHead;
        this.onlineUserThreeLayout = onlineUserThreeLayout;
        this.onlineUserTwoHead = onlineUserTwoHead;
        this.onlineUserTwoLayout = onlineUserTwoLayout;
        this.rlInfo = rlInfo;
        this.tvGongxian = tvGongxian;
        this.tvGxNum = tvGxNum;
        this.tvRoomIdNew = tvRoomIdNew;
        this.tvRoomName = tvRoomName;
        this.tvRoomTag = tvRoomTag;
    }

    /**
     * Returns the exact view that bind received, typed as FrameLayout, so repeated calls give the
     * same object.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so the root's layout_ attributes are not turned into layout
     * params; the caller must supply params when adding the root to a container.
     */
    @NonNull
    public static LayoutRoomTitleViewNormalBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutRoomTitleViewNormalBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params for the root from it,
        // while false keeps the view detached; any attaching happens explicitly below.
        View root = inflater.inflate(R.layout.layout_room_title_view_normal, parent, false);
        // A true attachToParent requires a non-null parent, since addView is then called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after attaching, so if a required view is missing the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static LayoutRoomTitleViewNormalBinding bind(@NonNull View rootView) {
        // Updated before each lookup, so when control leaves the labeled block id still holds the
        // id whose lookup returned null.
        int id;
        // Every failed null check falls through to the end of this block and on to the single
        // error path; the only way out without throwing is the return in the innermost branch.
        missingId: {
            // Lookups stop at the first absent view: if iv_room and iv_room_follow are found but
            // iv_room_title_more is not, the later fourteen ids are never queried and the message
            // names iv_room_title_more.
            id = R.id.iv_room;
            RoundImageView ivRoom = ViewBindings.findChildViewById(rootView, id);
            if (ivRoom != null) {
                id = R.id.iv_room_follow;
                ImageView ivRoomFollow = ViewBindings.findChildViewById(rootView, id);
                if (ivRoomFollow != null) {
                    id = R.id.iv_room_title_more;
                    ImageView ivRoomTitleMore = ViewBindings.findChildViewById(rootView, id);
                    if (ivRoomTitleMore != null) {
                        id = R.id.kroom_top_layout;
                        RelativeLayout kroomTopLayout = ViewBindings.findChildViewById(rootView, id);
                        if (kroomTopLayout != null) {
                            id = R.id.online_people_num_t_v;
                            TextView onlinePeopleNumTV = ViewBindings.findChildViewById(rootView, id);
                            if (onlinePeopleNumTV != null) {
                                id = R.id.online_user_one_head;
                                RoundImageView onlineUserOneHead = ViewBindings.findChildViewById(rootView, id);
                                if (onlineUserOneHead != null) {
                                    id = R.id.online_user_one_layout;
                                    FrameLayout onlineUserOneLayout = ViewBindings.findChildViewById(rootView, id);
                                    if (onlineUserOneLayout != null) {
                                        id = R.id.online_user_three_head;
                                        RoundImageView onlineUserThreeHead = ViewBindings.findChildViewById(rootView, id);
                                        if (onlineUserThreeHead != null) {
                                            id = R.id.online_user_three_layout;
                                            FrameLayout onlineUserThreeLayout = ViewBindings.findChildViewById(rootView, id);
                                            if (onlineUserThreeLayout != null) {
                                                id = R.id.online_user_two_head;
                                                RoundImageView onlineUserTwoHead = ViewBindings.findChildViewById(rootView, id);
                                                if (onlineUserTwoHead != null) {
                                                    id = R.id.online_user_two_layout;
                                                    FrameLayout onlineUserTwoLayout = ViewBindings.findChildViewById(rootView, id);
                                                    if (onlineUserTwoLayout != null) {
                                                        id = R.id.rl_info;
                                                        LinearLayout rlInfo = ViewBindings.findChildViewById(rootView, id);
                                                        if (rlInfo != null) {
                                                            id = R.id.tv_gongxian;
                                                            LinearLayout tvGongxian = ViewBindings.findChildViewById(rootView, id);
                                                            if (tvGongxian != null) {
                                                                id = R.id.tv_gxNum;
                                                                TextView tvGxNum = ViewBindings.findChildViewById(rootView, id);
                                                                if (tvGxNum != null) {
                                                                    id = R.id.tv_room_id_new;
                                                                    TextView tvRoomIdNew = ViewBindings.findChildViewById(rootView, id);
                                                                    if (tvRoomIdNew != null) {
                                                                        id = R.id.tv_room_name;
                                                                        TextView tvRoomName = ViewBindings.findChildViewById(rootView, id);
                                                                        if (tvRoomName != null) {
                                                                            id = R.id.tv_room_tag;
                                                                            TextView tvRoomTag = ViewBindings.findChildViewById(rootView, id);
                                                                            if (tvRoomTag != null) {
                                                                                // Reached only when all seventeen lookups succeeded;
                                                                                // the cast throws ClassCastException if the root
                                                                                // passed to bind is not a FrameLayout.
                                                                                return new LayoutRoomTitleViewNormalBinding((FrameLayout) rootView, ivRoom, ivRoomFollow, ivRoomTitleMore, kroomTopLayout, onlinePeopleNumTV, onlineUserOneHead, onlineUserOneLayout, onlineUserThreeHead, onlineUserThreeLayout, onlineUserTwoHead, onlineUserTwoLayout, rlInfo, tvGongxian, tvGxNum, tvRoomIdNew, tvRoomName, tvRoomTag);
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
            break missingId;
        }
        // getResourceName returns the full package:type/entry name of the missing id, and throws
        // Resources.NotFoundException if the id has no name in these resources.
        String resName = rootView.getResources().getResourceName(id);
        // A missing view surfaces as NullPointerException instead of a null return, so bind keeps
        // its @NonNull result.
        throw new NullPointerException("Missing required view with ID: ".concat(resName));
    }
}
