/*
 * Holds typed references to the 26 required child views of the item_south_asia_dynac layout and to
 * its LinearLayout root. inflate builds the tree from that layout and passes the root to bind.
 * bind looks up each child by ID in field order and calls the private constructor, which only
 * stores them, once all are found. If any lookup comes back empty, bind throws instead of
 * returning, so every public field of a returned instance is set. The fields are final, so one
 * instance stays tied to one inflated tree.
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
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.FlowLayout;
import com.elnetro.widget.RoundImageView;
import com.elnetro.widget.UserHeadWearView;

import androidx.viewbinding.ViewBindings;

public final class ItemSouthAsiaDynacBinding implements ViewBinding {
    /**
     * Returned by getRoot. It is typed LinearLayout because bind casts the bound root to that
     * class, so this layout's top element must be one.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout flPhoto;

    /**
     * FlowLayout, UserHeadWearView, AgeGenderView and RoundImageView come from the app's widget
     * package; each lookup must find an instance of that exact class or a subclass.
     */
    @NonNull
    public final FlowLayout flowTopic;

    @NonNull
    public final UserHeadWearView ivAvatarBoxBox;

    @NonNull
    public final ImageView ivHead;

    @NonNull
    public final RoundImageView ivImage;

    @NonNull
    public final AgeGenderView llAge;

    @NonNull
    public final LinearLayout llRoomState;

    @NonNull
    public final ImageView playingVoice;

    @NonNull
    public final RelativeLayout rlVideo;

    @NonNull
    public final FrameLayout rlVoice;

    @NonNull
    public final TextView tvComment;

    @NonNull
    public final TextView tvCommentTimes;

    @NonNull
    public final TextView tvFlower;

    @NonNull
    public final TextView tvLocation;

    @NonNull
    public final TextView tvName;

    /**
     * The declared type, not the name, decides what bind accepts. The view found for
     * tvReportDialog must be a FrameLayout, and one of another class fails with ClassCastException
     * in bind.
     */
    @NonNull
    public final FrameLayout tvReportDialog;

    @NonNull
    public final TextView tvRoomState;

    @NonNull
    public final TextView tvTopic;

    @NonNull
    public final ImageView videoPlayIconIV;

    /**
     * view1 to view4 are typed only as View, so any class under their IDs passes the lookup.
     */
    @NonNull
    public final View view1;

    @NonNull
    public final View view2;

    @NonNull
    public final View view3;

    @NonNull
    public final View view4;

    @NonNull
    public final TextView voiceDuration;

    @NonNull
    public final ImageView waveVoiceAnim;

    @NonNull
    public final ImageView waveVoiceStatic;

    /**
     * Parameters follow the field order and many share a type. Swapping two TextView arguments,
     * such as tvName and tvLocation, would still compile but wire each field to the other view.
     */
    private ItemSouthAsiaDynacBinding(@NonNull LinearLayout rootView,
            @NonNull RelativeLayout flPhoto, @NonNull FlowLayout flowTopic,
            @NonNull UserHeadWearView ivAvatarBoxBox, @NonNull ImageView ivHead,
            @NonNull RoundImageView ivImage, @NonNull AgeGenderView llAge,
            @NonNull LinearLayout llRoomState, @NonNull ImageView playingVoice,
            @NonNull RelativeLayout rlVideo, @NonNull FrameLayout rlVoice,
            @NonNull TextView tvComment, @NonNull TextView tvCommentTimes, @NonNull TextView tvFlower,
            @NonNull TextView tvLocation, @NonNull TextView tvName,
            @NonNull FrameLayout tvReportDialog, @NonNull TextView tvRoomState,
            @NonNull TextView tvTopic, @NonNull ImageView videoPlayIconIV, @NonNull View view1,
            @NonNull View view2, @NonNull View view3, @NonNull View view4,
            @NonNull TextView voiceDuration, @NonNull ImageView waveVoiceAnim,
            @NonNull ImageView waveVoiceStatic) {
        this.rootView = rootView;
        this.flPhoto = flPhoto;
        this.flowTopic = flowTopic;
        this.ivAvatarBoxBox = ivAvatarBoxBox;
        this.ivHead = ivHead;
        this.ivImage = ivImage;
        this.llAge = llAge;
        this.llRoomState = llRoomState;
        this.playingVoice = playingVoice;
        this.rlVideo = rlVideo;
        this.rlVoice = rlVoice;
        this.tvComment = tvComment;
        this.tvCommentTimes = tvCommentTimes;
        this.tvFlower = tvFlower;
        this.tvLocation = tvLocation;
        this.tvName = tvName;
        this.tvReportDialog = tvReportDialog;
        this.tvRoomState = tvRoomState;
        this.tvTopic = tvTopic;
        this.videoPlayIconIV = videoPlayIconIV;
        this.view1 = view1;
        this.view2 = view2;
        this.view3 = view3;
        this.view4 = view4;
        this.voiceDuration = voiceDuration;
        this.waveVoiceAnim = waveVoiceAnim;
        this.waveVoiceStatic = waveVoiceStatic;
    }

    @NonNull
    public static ItemSouthAsiaDynacBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups run in the same order as the fields. Only the first missing view is reported,
        // since the break leaves the block at once.
        missingId: {
            // Some IDs here are integer literals and others are R.id constants. Both are plain
            // ints to the lookup and to getResourceName below, so a literal finds a view only when
            // it equals the ID the layout's element carries in this build.
            id = 2131297412;
            // findChildViewById is generic, so its result is cast to RelativeLayout at the
            // assignment. A view of another class under this ID throws ClassCastException rather
            // than yielding null.
            RelativeLayout flPhoto = ViewBindings.findChildViewById(rootView, id);
            if (flPhoto == null) {
                break missingId;
            }

            id = 2131297442;
            FlowLayout flowTopic = ViewBindings.findChildViewById(rootView, id);
            if (flowTopic == null) {
                break missingId;
            }

            id = 2131297911;
            UserHeadWearView ivAvatarBoxBox = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarBoxBox == null) {
                break missingId;
            }

            id = 2131298039;
            ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
            if (ivHead == null) {
                break missingId;
            }

            id = 2131298071;
            RoundImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = 2131298479;
            AgeGenderView llAge = ViewBindings.findChildViewById(rootView, id);
            if (llAge == null) {
                break missingId;
            }

            id = 2131298642;
            LinearLayout llRoomState = ViewBindings.findChildViewById(rootView, id);
            if (llRoomState == null) {
                break missingId;
            }

            id = 2131299333;
            ImageView playingVoice = ViewBindings.findChildViewById(rootView, id);
            if (playingVoice == null) {
                break missingId;
            }

            id = 2131299743;
            RelativeLayout rlVideo = ViewBindings.findChildViewById(rootView, id);
            if (rlVideo == null) {
                break missingId;
            }

            id = 2131299745;
            FrameLayout rlVoice = ViewBindings.findChildViewById(rootView, id);
            if (rlVoice == null) {
                break missingId;
            }

            id = 2131300637;
            TextView tvComment = ViewBindings.findChildViewById(rootView, id);
            if (tvComment == null) {
                break missingId;
            }

            id = 2131300639;
            TextView tvCommentTimes = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTimes == null) {
                break missingId;
            }

            id = 2131300723;
            TextView tvFlower = ViewBindings.findChildViewById(rootView, id);
            if (tvFlower == null) {
                // Worked case: if every view through tvCommentTimes is found but tvFlower is not,
                // id still holds the tvFlower lookup ID when this break runs, and the exception
                // names that resource.
                break missingId;
            }

            id = 2131300837;
            TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
            if (tvLocation == null) {
                break missingId;
            }

            id = 2131300887;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = 2131301008;
            FrameLayout tvReportDialog = ViewBindings.findChildViewById(rootView, id);
            if (tvReportDialog == null) {
                break missingId;
            }

            id = 2131301037;
            TextView tvRoomState = ViewBindings.findChildViewById(rootView, id);
            if (tvRoomState == null) {
                break missingId;
            }

            id = R.id.tv_topic;
            TextView tvTopic = ViewBindings.findChildViewById(rootView, id);
            if (tvTopic == null) {
                break missingId;
            }

            id = R.id.videoPlayIconIV;
            ImageView videoPlayIconIV = ViewBindings.findChildViewById(rootView, id);
            if (videoPlayIconIV == null) {
                break missingId;
            }

            // Each of the four View lookups is checked on its own, so a layout holding only some
            // of them fails at the first absent one.
            id = 2131301276;
            View view1 =  ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = 2131301277;
            View view2 =  ViewBindings.findChildViewById(rootView, id);
            if (view2 == null) {
                break missingId;
            }

            id = 2131301278;
            View view3 =  ViewBindings.findChildViewById(rootView, id);
            if (view3 == null) {
                break missingId;
            }

            id = 2131301279;
            View view4 =  ViewBindings.findChildViewById(rootView, id);
            if (view4 == null) {
                break missingId;
            }

            id = 2131301327;
            TextView voiceDuration = ViewBindings.findChildViewById(rootView, id);
            if (voiceDuration == null) {
                break missingId;
            }

            id = 2131301351;
            ImageView waveVoiceAnim = ViewBindings.findChildViewById(rootView, id);
            if (waveVoiceAnim == null) {
                break missingId;
            }

            id = R.id.wave_voice_static;
            ImageView waveVoiceStatic = ViewBindings.findChildViewById(rootView, id);
            if (waveVoiceStatic == null) {
                break missingId;
            }

            // Runs only when all 26 lookups succeeded; casting the root to LinearLayout throws
            // ClassCastException if the layout's top element is another class.
            return new ItemSouthAsiaDynacBinding((LinearLayout) rootView, flPhoto, flowTopic,
                    ivAvatarBoxBox, ivHead, ivImage, llAge, llRoomState, playingVoice, rlVideo,
                    rlVoice, tvComment, tvCommentTimes, tvFlower, tvLocation, tvName, tvReportDialog,
                    tvRoomState, tvTopic, videoPlayIconIV, view1, view2, view3, view4, voiceDuration,
                    waveVoiceAnim, waveVoiceStatic);
        }
        // getResourceName throws Resources.NotFoundException when the ID matches no resource, and
        // in that case the caller gets that exception instead of the NullPointerException below.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps the @NonNull promise on every field, because no binding is returned
        // with a null child.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemSouthAsiaDynacBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not resolved against any container and
        // nothing is attached; the caller places getRoot() itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSouthAsiaDynacBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is forced to false so that the inflater returns the layout's own root
        // rather than parent, which is what bind needs as its argument.
        View root = inflater.inflate(R.layout.item_south_asia_dynac, parent, false);
        if (attachToParent) {
            // parent must be non-null whenever attachToParent is true, or this call throws
            // NullPointerException. The view is attached before bind runs, so a failing bind still
            // leaves it in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}
