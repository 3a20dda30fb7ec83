/*
 * Ties the views of the item_user_board_video layout to typed fields, so callers reach each view
 * without doing their own lookups. A binding comes either from inflate, which inflates the layout
 * and passes its root to bind, or from bind on a view that already holds that layout. bind looks
 * up twenty-eight child IDs one after another and builds the object only once every lookup has
 * found a view. The first missing ID ends the chain with a NullPointerException that names it. All
 * fields are final and set once in the private constructor, so a binding keeps the view references
 * found at bind time.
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
import com.elnetro.widget.AgeGenderVecoView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Holds nothing but view references and never reads or changes the views itself. Setting text,
 * images or listeners is left to callers, through the public fields.
 */
public final class ItemUserBoardVideoBinding implements ViewBinding {
    /**
     * Top element of the layout. bind casts the passed view to FrameLayout, so a layout whose root
     * is another type fails there with ClassCastException rather than with the
     * NullPointerException used for missing children.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Each public field below is filled by looking up its ID among the root's descendants. The
     * declared type is also the cast target, so the view carrying that ID must be of this type or
     * a subclass.
     */
    @NonNull
    public final RelativeLayout flPhoto;

    /**
     * The type comes from the com.elnetro.widget package; bind only requires that the view under
     * gender_view be an instance of it.
     */
    @NonNull
    public final AgeGenderVecoView genderView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final ImageView ivImageViewRoomOnline;

    @NonNull
    public final ImageView ivLike;

    /**
     * Declared as FrameLayout, so the view under iv_room_online must be a FrameLayout or subclass;
     * otherwise the assignment in bind throws ClassCastException.
     */
    @NonNull
    public final FrameLayout ivRoomOnline;

    @NonNull
    public final ImageView ivRoomSetting;

    @NonNull
    public final LinearLayout llBottom;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llGift;

    @NonNull
    public final LinearLayout llLike;

    @NonNull
    public final LinearLayout llShare;

    @NonNull
    public final ImageView richIcon;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvFirstComment;

    @NonNull
    public final TextView tvLike;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSeeAll;

    @NonNull
    public final TextView tvView;

    @NonNull
    public final ImageView videoPlayIconIV;

    /**
     * view1 to view4 are typed as plain View, so any view type under these IDs is accepted, and
     * callers get only the methods of View on them.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    /**
     * Private, so instances come only from bind, which has already checked that no argument is
     * null. Many neighbouring parameters share a type, so a swapped argument in bind's single call
     * would still compile; the order here and there must stay in step.
     */
    private ItemUserBoardVideoBinding(@NonNull final FrameLayout rootView11, @NonNull final RelativeLayout flPhoto,
      @NonNull final AgeGenderVecoView genderView, @NonNull final ImageView ivAvatar,
      @NonNull final RoundImageView ivImage, @NonNull final ImageView ivImageViewRoomOnline,
      @NonNull final ImageView ivLike, @NonNull final FrameLayout ivRoomOnline, @NonNull final ImageView ivRoomSetting,
      @NonNull final LinearLayout llBottom, @NonNull final LinearLayout llComment, @NonNull final LinearLayout llGift,
      @NonNull final LinearLayout llLike, @NonNull final LinearLayout llShare, @NonNull final ImageView richIcon,
      @NonNull final RelativeLayout rlVideo, @NonNull final TextView tvComment, @NonNull final TextView tvContent,
      @NonNull final TextView tvDate, @NonNull final TextView tvFirstComment, @NonNull final TextView tvLike,
      @NonNull final TextView tvName, @NonNull final TextView tvSeeAll, @NonNull final TextView tvView,
      @NonNull final ImageView videoPlayIconIV, @NonNull final View view1, @NonNull final View view2,
      @NonNull final View view3, @NonNull final View view4) {
        // Keeps the root under its narrower FrameLayout type, so getRoot can return FrameLayout
        // instead of plain View.
        this.rootView = rootView11;
        this.flPhoto = flPhoto;
        this.genderView = genderView;
        this.ivAvatar = ivAvatar;
        this.ivImage = ivImage;
        this.ivImageViewRoomOnline = ivImageViewRoomOnline;
        this.ivLike = ivLike;
        this.ivRoomOnline = ivRoomOnline;
        this.ivRoomSetting = ivRoomSetting;
        this.llBottom = llBottom;
        this.llComment = llComment;
        this.llGift = llGift;
        this.llLike = llLike;
        this.llShare = llShare;
        this.richIcon = richIcon;
        this.rlVideo = rlVideo;
        this.tvComment = tvComment;
        this.tvContent = tvContent;
        this.tvDate = tvDate;
        this.tvFirstComment = tvFirstComment;
        this.tvLike = tvLike;
        this.tvName = tvName;
        this.tvSeeAll = tvSeeAll;
        this.tvView = tvView;
        this.videoPlayIconIV = videoPlayIconIV;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
    }

    /**
     * Covariant override of ViewBinding.getRoot. Callers holding this class get a FrameLayout,
     * while callers going through the ViewBinding interface still receive a View. It is the same
     * object that was given to bind or produced by inflate.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Works on a view that already contains this layout and inflates nothing. Each lookup is
     * nested inside the success of the one before it, so a full success costs twenty-eight
     * searches and a failure stops at the first absent ID. Every call returns a new binding; two
     * calls on the same root give two objects pointing at the same views.
     */
    @NonNull
    public static ItemUserBoardVideoBinding bind(@NonNull final View rootView) {
        // id always holds the ID of the lookup in progress. When a lookup returns null, the
        // nesting unwinds to the code after the last brace with id still naming the view that was
        // not found.
        int id = R.id.fl_photo;
        // ViewBindings.findChildViewById searches the descendants of rootView but not rootView
        // itself, so a root carrying fl_photo does not satisfy this lookup. The assignment casts
        // the result to RelativeLayout, so a different view type under fl_photo throws
        // ClassCastException here.
        final RelativeLayout flPhoto = ViewBindings.findChildViewById(rootView, R.id.fl_photo);
        // Null means no descendant has this ID. Every later lookup is skipped and control falls
        // through to the exception at the end.
        if (flPhoto != null) {
            id = R.id.gender_view;
            final AgeGenderVecoView genderView = ViewBindings.findChildViewById(rootView, R.id.gender_view);
            if (genderView != null) {
                id = R.id.iv_avatar;
                final ImageView ivAvatar = ViewBindings.findChildViewById(rootView, R.id.iv_avatar);
                if (ivAvatar != null) {
                    id = R.id.iv_image;
                    final RoundImageView ivImage = ViewBindings.findChildViewById(rootView, R.id.iv_image);
                    if (ivImage != null) {
                        id = R.id.iv_image_view_room_online;
                        final ImageView ivImageViewRoomOnline = ViewBindings.findChildViewById(rootView, R.id.iv_image_view_room_online);
                        if (ivImageViewRoomOnline != null) {
                            id = R.id.iv_like;
                            final ImageView ivLike = ViewBindings.findChildViewById(rootView, R.id.iv_like);
                            if (ivLike != null) {
                                id = R.id.iv_room_online;
                                // Same pattern, but the expected type is FrameLayout. An ImageView
                                // under iv_room_online would throw ClassCastException here instead
                                // of reaching the null check.
                                final FrameLayout ivRoomOnline = ViewBindings.findChildViewById(rootView, R.id.iv_room_online);
                                if (ivRoomOnline != null) {
                                    id = R.id.iv_room_setting;
                                    final ImageView ivRoomSetting = ViewBindings.findChildViewById(rootView, R.id.iv_room_setting);
                                    if (ivRoomSetting != null) {
                                        id = R.id.ll_bottom;
                                        final LinearLayout llBottom = ViewBindings.findChildViewById(rootView, R.id.ll_bottom);
                                        if (llBottom != null) {
                                            id = R.id.ll_comment;
                                            final LinearLayout llComment = ViewBindings.findChildViewById(rootView, R.id.ll_comment);
                                            if (llComment != null) {
                                                id = R.id.ll_gift;
                                                final LinearLayout llGift = ViewBindings.findChildViewById(rootView, R.id.ll_gift);
                                                if (llGift != null) {
                                                    id = R.id.ll_like;
                                                    final LinearLayout llLike = ViewBindings.findChildViewById(rootView, R.id.ll_like);
                                                    if (llLike != null) {
                                                        id = R.id.ll_share;
                                                        final LinearLayout llShare = ViewBindings.findChildViewById(rootView, R.id.ll_share);
                                                        if (llShare != null) {
                                                            id = R.id.richIcon;
                                                            final ImageView richIcon = ViewBindings.findChildViewById(rootView, R.id.richIcon);
                                                            if (richIcon != null) {
                                                                id = R.id.rl_video;
                                                                final RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, R.id.rl_video);
                                                                if (rlVideo != null) {
                                                                    id = R.id.tv_comment;
                                                                    final TextView tvComment = ViewBindings.findChildViewById(rootView, R.id.tv_comment);
                                                                    if (tvComment != null) {
                                                                        id = R.id.tv_content;
                                                                        final TextView tvContent = ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                                                        if (tvContent != null) {
                                                                            id = R.id.tv_date;
                                                                            final TextView tvDate = ViewBindings.findChildViewById(rootView, R.id.tv_date);
                                                                            if (tvDate != null) {
                                                                                id = R.id.tv_first_comment;
                                                                                final TextView tvFirstComment = ViewBindings.findChildViewById(rootView, R.id.tv_first_comment);
                                                                                if (tvFirstComment != null) {
                                                                                    id = R.id.tv_like;
                                                                                    final TextView tvLike = ViewBindings.findChildViewById(rootView, R.id.tv_like);
                                                                                    if (tvLike != null) {
                                                                                        id = R.id.tv_name;
                                                                                        final TextView tvName = ViewBindings.findChildViewById(rootView, R.id.tv_name);
                                                                                        if (tvName != null) {
                                                                                            id = R.id.tv_see_all;
                                                                                            final TextView tvSeeAll = ViewBindings.findChildViewById(rootView, R.id.tv_see_all);
                                                                                            if (tvSeeAll != null) {
                                                                                                id = R.id.tv_view;
                                                                                                final TextView tvView = ViewBindings.findChildViewById(rootView, R.id.tv_view);
                                                                                                if (tvView != null) {
                                                                                                    id = R.id.videoPlayIconIV;
                                                                                                    final ImageView videoPlayIconIV = ViewBindings.findChildViewById(rootView, R.id.videoPlayIconIV);
                                                                                                    if (videoPlayIconIV != null) {
                                                                                                        id = R.id.view1;
                                                                                                        // The view1 to view4 lookups accept any View type,
                                                                                                        // so for these four IDs only a missing view can make
                                                                                                        // bind fail.
                                                                                                        final View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
                                                                                                        if (view1 != null) {
                                                                                                            id = R.id.view2;
                                                                                                            final View view2 = ViewBindings.findChildViewById(rootView, R.id.view2);
                                                                                                            if (view2 != null) {
                                                                                                                id = R.id.view3;
                                                                                                                final View view3 = ViewBindings.findChildViewById(rootView, R.id.view3);
                                                                                                                if (view3 != null) {
                                                                                                                    id = R.id.view4;
                                                                                                                    final View view4 = ViewBindings.findChildViewById(rootView, R.id.view4);
                                                                                                                    if (view4 != null) {
                                                                                                                        // Reached only when all twenty-eight lookups
                                                                                                                        // succeeded. The cast of rootView to FrameLayout
                                                                                                                        // comes last, so a wrong root type is detected only
                                                                                                                        // after every child was found.
                                                                                                                        return new ItemUserBoardVideoBinding((FrameLayout) rootView, flPhoto, genderView,
                                                                                                                          ivAvatar, ivImage, ivImageViewRoomOnline, ivLike,
                                                                                                                          ivRoomOnline, ivRoomSetting, llBottom, llComment, llGift,
                                                                                                                          llLike, llShare, richIcon, rlVideo, tvComment, tvContent,
                                                                                                                          tvDate, tvFirstComment, tvLike, tvName, tvSeeAll, tvView,
                                                                                                                          videoPlayIconIV, view1, view2, view3, view4);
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
        // getResourceName turns the numeric ID into its full package:type/entry name for the
        // message. Example: with tv_date and view4 both absent, the chain stops at tv_date, id is
        // R.id.tv_date and view4 is never searched, so only the first missing ID in lookup order
        // is reported.
        final String missingId = rootView.getResources().getResourceName(id);
        // bind never returns null; every failed lookup ends here, and callers must expect a
        // NullPointerException, not a null result.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * Inflates with no parent, so the root gets no layout params from a container and is attached
     * nowhere. The caller must add getRoot() to a container itself.
     */
    @NonNull
    public static ItemUserBoardVideoBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_user_board_video and binds it in one step. When attachToParent is true, parent
     * must be non-null, because addView is called on it.
     */
    @NonNull
    public static ItemUserBoardVideoBinding inflate(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup parent,
      final boolean attachToParent) {
        // attachToRoot is false even when attaching. With a parent given, LayoutInflater still
        // applies that parent's layout params to the root, and with false it returns the inflated
        // root itself rather than parent, which is the view bind needs.
        final View root = inflater.inflate(R.layout.item_user_board_video, parent, false);
        // Attaching by hand lets the same root reference serve both addView and bind; addView
        // appends it as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A lookup failure in bind surfaces here after the root may already have been added to
        // parent.
        return bind(root);
    }
}
