/*
 * Inflates or wraps the item_group_room_msg layout and holds a typed reference to each view that
 * bind looks up in it, so callers can reach them without their own findViewById calls. Both
 * inflate overloads inflate the layout without attaching it, add it to the parent only on request,
 * and then hand the root to bind. bind searches beneath the root for one ID after another in a
 * fixed order, and each must resolve to a non-null view of the declared class. The first ID that
 * finds nothing ends the search with a NullPointerException naming that resource, so no partly
 * filled binding is ever built. On success the private constructor stores the root and every found
 * view in final fields, and getRoot returns that root.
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
import com.elnetro.widget.AutoMirroredImageView;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.EasyImageListView;
import com.elnetro.widget.EmojiTextView;
import com.elnetro.widget.GifMsgView;
import com.elnetro.widget.RoundImageView;

import androidx.viewbinding.ViewBindings;

/**
 * Immutable holder of view references: the constructor is private, so the static bind method is
 * the way in and instances come from bind, inflate or both. All fields are final and set once,
 * which means a binding keeps pointing at the views it found at bind time. If the hierarchy is
 * later changed, for example a view is removed or replaced, these fields still refer to the old
 * objects. To pick up new views, bind the root again.
 */
public final class ItemGroupRoomMsgBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to FrameLayout in its return statement, so a layout whose top
     * element is not a FrameLayout or subclass fails there with ClassCastException. This is the
     * object getRoot returns and the one inflate adds to a parent. The lookups in bind search only
     * its descendants, not this view itself.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * Found under R.id.commonGameIcon, which is the first lookup bind makes. If rootView is not a
     * ViewGroup the library search finds nothing at all, so that case surfaces as a
     * NullPointerException naming this ID rather than a later one.
     */
    @NonNull
    public final ImageView commonGameIcon;

    /**
     * Found under R.id.commonGameMsg as a LinearLayout. The assignment in bind casts whatever view
     * carries that ID, so changing the element in the layout to another container type fails with
     * ClassCastException at bind time unless this field type changes too.
     */
    @NonNull
    public final LinearLayout commonGameMsg;

    /**
     * Found under R.id.commonGameName and typed as TextView, so any TextView subclass in the
     * layout also satisfies the cast in bind.
     */
    @NonNull
    public final TextView commonGameName;

    /**
     * Found under R.id.commonGameRewardValue as a TextView; it sits fourth in the lookup chain, so
     * it is only searched for once the three commonGame IDs before it have resolved.
     */
    @NonNull
    public final TextView commonGameRewardValue;

    /**
     * Found under R.id.commonGameUserIcon and cast to the app's RoundImageView, so the layout
     * element must be that class or a subclass, not a plain ImageView.
     */
    @NonNull
    public final RoundImageView commonGameUserIcon;

    /**
     * Found under R.id.egg_content; the ID is snake_case while the field is camelCase, so a search
     * for the field name alone in the layout will not find it.
     */
    @NonNull
    public final TextView eggContent;

    /**
     * Found under R.id.eggMsgLy as a FrameLayout. This is one of several containers whose names do
     * not tell their class, so check the declared type here before changing the layout element.
     */
    @NonNull
    public final FrameLayout eggMsgLy;

    /**
     * Found under R.id.eggUserIcon and cast to CircleImageView, a class distinct from the
     * RoundImageView used for other avatar fields; the two are not interchangeable in the layout.
     */
    @NonNull
    public final CircleImageView eggUserIcon;

    /**
     * Found under R.id.et_box_pray and cast to the app's EmojiTextView, so the layout must use
     * that widget here and not a plain TextView.
     */
    @NonNull
    public final EmojiTextView etBoxPray;

    /**
     * Found under R.id.et_lots_pray as an EmojiTextView; it is looked up right after etBoxPray and
     * shares its type requirement.
     */
    @NonNull
    public final EmojiTextView etLotsPray;

    /**
     * Found under R.id.etv_message as an EmojiTextView; it starts the run of etv_ IDs, which bind
     * checks in the order these fields are declared.
     */
    @NonNull
    public final EmojiTextView etvMessage;

    /**
     * Found under R.id.etv_message_content as an EmojiTextView. Because every lookup runs against
     * the same root, two elements with this ID anywhere below it would resolve to whichever the
     * child-by-child search meets first.
     */
    @NonNull
    public final EmojiTextView etvMessageContent;

    /**
     * Found under R.id.etv_message_expression as an EmojiTextView.
     */
    @NonNull
    public final EmojiTextView etvMessageExpression;

    /**
     * Found under R.id.etv_message_gift as an EmojiTextView.
     */
    @NonNull
    public final EmojiTextView etvMessageGift;

    /**
     * Found under R.id.etv_message_join as an EmojiTextView.
     */
    @NonNull
    public final EmojiTextView etvMessageJoin;

    /**
     * Found under R.id.etv_messg_purple; the field keeps the ID's spelling, so renaming either
     * side alone breaks the lookup or the build.
     */
    @NonNull
    public final EmojiTextView etvMessgPurple;

    /**
     * Found under R.id.etv_notice but declared as a plain TextView, not EmojiTextView like its
     * etv_ neighbours, so the layout may use any TextView here.
     */
    @NonNull
    public final TextView etvNotice;

    /**
     * Found under R.id.firstPoke as an ImageView; it is one of three Poke image fields, with
     * secondPoke and threePoke looked up much later in bind because lookups follow alphabetical
     * field order.
     */
    @NonNull
    public final ImageView firstPoke;

    /**
     * Found under R.id.fl_family_icon as a FrameLayout.
     */
    @NonNull
    public final FrameLayout flFamilyIcon;

    /**
     * Found under R.id.fl_message_bubble as a FrameLayout.
     */
    @NonNull
    public final FrameLayout flMessageBubble;

    /**
     * Found under R.id.fl_poster but typed LinearLayout despite the fl prefix its FrameLayout
     * neighbours carry; the cast in bind follows this declared type, not the name.
     */
    @NonNull
    public final LinearLayout flPoster;

    /**
     * Found under R.id.fl_user_join_end as a FrameLayout.
     */
    @NonNull
    public final FrameLayout flUserJoinEnd;

    /**
     * Found under R.id.fruit_game_winner_des as a TextView.
     */
    @NonNull
    public final TextView fruitGameWinnerDes;

    /**
     * Found under R.id.fruit_game_winner_layout as a LinearLayout.
     */
    @NonNull
    public final LinearLayout fruitGameWinnerLayout;

    /**
     * Found under R.id.fruit_game_winner_userIcon, an ID that mixes snake_case with a camelCase
     * tail; it is cast to CircleImageView.
     */
    @NonNull
    public final CircleImageView fruitGameWinnerUserIcon;

    /**
     * Found under R.id.gameName as a TextView.
     */
    @NonNull
    public final TextView gameName;

    /**
     * Found under R.id.gemeIcon; field and ID share this spelling, and both must change together
     * for the lookup to keep working.
     */
    @NonNull
    public final ImageView gemeIcon;

    /**
     * Found under R.id.giftName1 as an EmojiTextView; giftName1 and giftName2 share a type, so
     * swapping their places in the constructor call would compile and silently cross the two.
     */
    @NonNull
    public final EmojiTextView giftName1;

    /**
     * Found under R.id.giftName2 as an EmojiTextView, looked up immediately after giftName1.
     */
    @NonNull
    public final EmojiTextView giftName2;

    /**
     * Found under R.id.img_gif and cast to the app's GifMsgView, the same type as ivGifStickers.
     */
    @NonNull
    public final GifMsgView imgGif;

    /**
     * Found under R.id.img_url as a plain ImageView.
     */
    @NonNull
    public final ImageView imgUrl;

    /**
     * Found under R.id.iv_expensive_boss_avatar as a RoundImageView.
     */
    @NonNull
    public final RoundImageView ivExpensiveBossAvatar;

    /**
     * Found under R.id.iv_expensive_icon as an ImageView; the other expensive views come under the
     * ll_ and tv_ prefixes elsewhere in bind.
     */
    @NonNull
    public final ImageView ivExpensiveIcon;

    /**
     * Found under R.id.iv_family_icon and cast to the app's AutoMirroredImageView, the only field
     * of that type here.
     */
    @NonNull
    public final AutoMirroredImageView ivFamilyIcon;

    /**
     * Found under R.id.iv_gif_stickers as a GifMsgView.
     */
    @NonNull
    public final GifMsgView ivGifStickers;

    /**
     * Found under R.id.iv_greedy_game_avatar as a RoundImageView.
     */
    @NonNull
    public final RoundImageView ivGreedyGameAvatar;

    /**
     * Found under R.id.iv_join_member_avatar as a RoundImageView.
     */
    @NonNull
    public final RoundImageView ivJoinMemberAvatar;

    /**
     * Found under R.id.iv_join_nobel; the field keeps the ID's spelling, which differs from
     * ivNobleIcon below.
     */
    @NonNull
    public final ImageView ivJoinNobel;

    /**
     * Found under R.id.iv_join_vip as an ImageView.
     */
    @NonNull
    public final ImageView ivJoinVip;

    /**
     * Found under R.id.iv_lots_pray_one_group_msg_item. Along with the result, three and two
     * fields it forms four same-typed ImageViews declared in alphabetical order (one, result,
     * three, two), and the constructor parameters follow that same order.
     */
    @NonNull
    public final ImageView ivLotsPrayOneGroupMsgItem;

    /**
     * Found under R.id.iv_lots_pray_result_group_msg_item; it is declared and passed between the
     * one and three images, not after them.
     */
    @NonNull
    public final ImageView ivLotsPrayResultGroupMsgItem;

    /**
     * Found under R.id.iv_lots_pray_three_group_msg_item; it comes before the two image in
     * declaration, lookup and constructor order.
     */
    @NonNull
    public final ImageView ivLotsPrayThreeGroupMsgItem;

    /**
     * Found under R.id.iv_lots_pray_two_group_msg_item; it is the last of the four lots-pray
     * images in every ordering this class uses.
     */
    @NonNull
    public final ImageView ivLotsPrayTwoGroupMsgItem;

    /**
     * Found under R.id.iv_msg_pk_result_bg as an ImageView.
     */
    @NonNull
    public final ImageView ivMsgPkResultBg;

    /**
     * Found under R.id.iv_noble_icon as an ImageView.
     */
    @NonNull
    public final ImageView ivNobleIcon;

    /**
     * Found under R.id.iv_picture as an ImageView.
     */
    @NonNull
    public final ImageView ivPicture;

    /**
     * Found under R.id.iv_pk_avatar as a RoundImageView.
     */
    @NonNull
    public final RoundImageView ivPkAvatar;

    /**
     * Found under R.id.iv_pk_icon as an ImageView.
     */
    @NonNull
    public final ImageView ivPkIcon;

    /**
     * Found under R.id.iv_poster_cover as a RoundImageView.
     */
    @NonNull
    public final RoundImageView ivPosterCover;

    /**
     * Found under R.id.iv_prompt_avatar and cast to CircleImageView.
     */
    @NonNull
    public final CircleImageView ivPromptAvatar;

    /**
     * Found under R.id.iv_prompt_icon as an ImageView.
     */
    @NonNull
    public final ImageView ivPromptIcon;

    /**
     * Found under R.id.iv_recharge_badge as an ImageView.
     */
    @NonNull
    public final ImageView ivRechargeBadge;

    /**
     * Found under R.id.iv_role_icon as an ImageView.
     */
    @NonNull
    public final ImageView ivRoleIcon;

    /**
     * Found under R.id.iv_slot_game_avatar as a RoundImageView.
     */
    @NonNull
    public final RoundImageView ivSlotGameAvatar;

    /**
     * Found under R.id.iv_smash_egg as a RoundImageView.
     */
    @NonNull
    public final RoundImageView ivSmashEgg;

    /**
     * Found under R.id.iv_smash_egg2, with no underscore before the 2, unlike
     * R.id.tv_greedy_game_content_2; it has the same type as ivSmashEgg, so the two can be swapped
     * by position without a compile error.
     */
    @NonNull
    public final RoundImageView ivSmashEgg2;

    /**
     * Found under R.id.iv_vip_icon as an ImageView.
     */
    @NonNull
    public final ImageView ivVipIcon;

    /**
     * Found under R.id.lay_oinView; the ID is used as it stands, and the field is a LinearLayout.
     */
    @NonNull
    public final LinearLayout layOinView;

    /**
     * Found under R.id.list_backup_wore_medals and cast to the app's EasyImageListView, the same
     * type as listWoreMedals declared next.
     */
    @NonNull
    public final EasyImageListView listBackupWoreMedals;

    /**
     * Found under R.id.list_wore_medals as an EasyImageListView.
     */
    @NonNull
    public final EasyImageListView listWoreMedals;

    /**
     * Found under R.id.ll_bg_msg_round as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llBgMsgRound;

    /**
     * Found under R.id.ll_box_group_msg_item as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llBoxGroupMsgItem;

    /**
     * Found under R.id.ll_expensive as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llExpensive;

    /**
     * Found under R.id.ll_expressionView but typed FrameLayout, not LinearLayout as the ll prefix
     * might suggest; the layout element has to match this declared type.
     */
    @NonNull
    public final FrameLayout llExpressionView;

    /**
     * Found under R.id.ll_giftView and, like llExpressionView, typed FrameLayout despite the ll
     * prefix.
     */
    @NonNull
    public final FrameLayout llGiftView;

    /**
     * Found under R.id.ll_great as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llGreat;

    /**
     * Found under R.id.ll_greedy_game as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llGreedyGame;

    /**
     * Found under R.id.ll_hb_rain as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llHbRain;

    /**
     * Found under R.id.ll_icon as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llIcon;

    /**
     * Found under R.id.ll_join_member as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llJoinMember;

    /**
     * Found under R.id.ll_lot_group_msg_item as a LinearLayout; it is a separate ID from
     * ll_lots_pray_group_msg_item declared next.
     */
    @NonNull
    public final LinearLayout llLotGroupMsgItem;

    /**
     * Found under R.id.ll_lots_pray_group_msg_item as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llLotsPrayGroupMsgItem;

    /**
     * Found under R.id.ll_MessView, with an upper-case segment in the ID, and typed RelativeLayout
     * despite the ll prefix.
     */
    @NonNull
    public final RelativeLayout llMessView;

    /**
     * Found under R.id.ll_notice as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llNotice;

    /**
     * Found under R.id.ll_picture as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llPicture;

    /**
     * Found under R.id.ll_prompt as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llPrompt;

    /**
     * Found under R.id.ll_slot_game as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llSlotGame;

    /**
     * Found under R.id.ll_smash_egg as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llSmashEgg;

    /**
     * Found under R.id.ll_smash_egg_style1 as a LinearLayout; it has the same type as
     * llSmashEggStyle2, so their constructor positions must not be swapped.
     */
    @NonNull
    public final LinearLayout llSmashEggStyle1;

    /**
     * Found under R.id.ll_smash_egg_style2 as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llSmashEggStyle2;

    /**
     * Found under R.id.ll_sticker_list as a LinearLayout.
     */
    @NonNull
    public final LinearLayout llStickerList;

    /**
     * Found under R.id.ll_zhipai as a LinearLayout; the zhipai01 to zhipai05 images are separate
     * lookups at the very end of bind.
     */
    @NonNull
    public final LinearLayout llZhipai;

    /**
     * Found under R.id.luckBoxMsgContent as a TextView.
     */
    @NonNull
    public final TextView luckBoxMsgContent;

    /**
     * Found under R.id.luckBoxMsgLL as a LinearLayout.
     */
    @NonNull
    public final LinearLayout luckBoxMsgLL;

    /**
     * Found under R.id.luckBoxUserIcon as a RoundImageView.
     */
    @NonNull
    public final RoundImageView luckBoxUserIcon;

    /**
     * Found under R.id.luckRewardLayout as a LinearLayout.
     */
    @NonNull
    public final LinearLayout luckRewardLayout;

    /**
     * Found under R.id.luckRewardTv as a TextView.
     */
    @NonNull
    public final TextView luckRewardTv;

    /**
     * Found under R.id.luckUserIcon and cast to CircleImageView, whereas luckBoxUserIcon above is
     * a RoundImageView.
     */
    @NonNull
    public final CircleImageView luckUserIcon;

    /**
     * Found under R.id.msgUserIcon as a plain ImageView.
     */
    @NonNull
    public final ImageView msgUserIcon;

    /**
     * Found under R.id.notify_wheel_bg as an ImageView.
     */
    @NonNull
    public final ImageView notifyWheelBg;

    /**
     * Found under R.id.openCloseMuteMsgContent as a TextView.
     */
    @NonNull
    public final TextView openCloseMuteMsgContent;

    /**
     * Found under R.id.openCloseMuteMsgLl as a LinearLayout.
     */
    @NonNull
    public final LinearLayout openCloseMuteMsgLl;

    /**
     * Found under R.id.pokeGameInfoListLL as a LinearLayout.
     */
    @NonNull
    public final LinearLayout pokeGameInfoListLL;

    /**
     * Found under R.id.replayLL as a LinearLayout.
     */
    @NonNull
    public final LinearLayout replayLL;

    /**
     * Found under R.id.rl_pk as a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout rlPk;

    /**
     * Found under R.id.roomMagicBoxGiftInfo, a camelCase ID, while the two roomMagicBox fields
     * after it use snake_case IDs.
     */
    @NonNull
    public final TextView roomMagicBoxGiftInfo;

    /**
     * Found under R.id.room_magic_box_info_layout as a LinearLayout.
     */
    @NonNull
    public final LinearLayout roomMagicBoxInfoLayout;

    /**
     * Found under R.id.room_magic_box_user_header as a RoundImageView.
     */
    @NonNull
    public final RoundImageView roomMagicBoxUserHeader;

    /**
     * Found under R.id.secondPoke as an ImageView; firstPoke, secondPoke and threePoke share a
     * type, so their constructor positions must match the declaration order.
     */
    @NonNull
    public final ImageView secondPoke;

    /**
     * Found under R.id.sevenMsgLl as a LinearLayout.
     */
    @NonNull
    public final LinearLayout sevenMsgLl;

    /**
     * Found under R.id.sevenRewardValue as a TextView.
     */
    @NonNull
    public final TextView sevenRewardValue;

    /**
     * Found under R.id.sevenUserIcon as a RoundImageView.
     */
    @NonNull
    public final RoundImageView sevenUserIcon;

    /**
     * Found under R.id.svip_icon_msg as an ImageView.
     */
    @NonNull
    public final ImageView svipIconMsg;

    /**
     * Found under R.id.svip_user_great as a LinearLayout.
     */
    @NonNull
    public final LinearLayout svipUserGreat;

    /**
     * Found under R.id.svip_welcome_desc as a TextView.
     */
    @NonNull
    public final TextView svipWelcomeDesc;

    /**
     * Found under R.id.svip_welcome_fl as a FrameLayout.
     */
    @NonNull
    public final FrameLayout svipWelcomeFl;

    /**
     * Found under R.id.svip_welcome_ll as a LinearLayout; it is a different ID and type from
     * svipWelcomeFl just above.
     */
    @NonNull
    public final LinearLayout svipWelcomeLl;

    /**
     * Found under R.id.threePoke as an ImageView.
     */
    @NonNull
    public final ImageView threePoke;

    /**
     * Found under R.id.tv_expensive_boss_name as a TextView.
     */
    @NonNull
    public final TextView tvExpensiveBossName;

    /**
     * Found under R.id.tv_expensive_num as a TextView.
     */
    @NonNull
    public final TextView tvExpensiveNum;

    /**
     * Found under R.id.tv_expensive_to_name as a TextView.
     */
    @NonNull
    public final TextView tvExpensiveToName;

    /**
     * Found under R.id.tv_expensive_x as a TextView; it is the last of four same-typed
     * tv_expensive fields, whose order in the constructor must follow this declaration order.
     */
    @NonNull
    public final TextView tvExpensiveX;

    /**
     * Found under R.id.tv_family_icon but typed TextView, not an image view, despite the icon in
     * its name.
     */
    @NonNull
    public final TextView tvFamilyIcon;

    /**
     * Found under R.id.tv_gift_num as a TextView.
     */
    @NonNull
    public final TextView tvGiftNum;

    /**
     * Found under R.id.tv_greedy_game_content as a TextView.
     */
    @NonNull
    public final TextView tvGreedyGameContent;

    /**
     * Found under R.id.tv_greedy_game_content_2, which has an underscore before the 2, while the
     * field name has none.
     */
    @NonNull
    public final TextView tvGreedyGameContent2;

    /**
     * Found under R.id.tv_hb_rain as a TextView.
     */
    @NonNull
    public final TextView tvHbRain;

    /**
     * Found under R.id.tv_hb_rain_end as a TextView.
     */
    @NonNull
    public final TextView tvHbRainEnd;

    /**
     * Found under R.id.tv_join_invite as a TextView.
     */
    @NonNull
    public final TextView tvJoinInvite;

    /**
     * Found under R.id.tv_join_member_nickname as a TextView.
     */
    @NonNull
    public final TextView tvJoinMemberNickname;

    /**
     * Found under R.id.tv_pk_congra as a TextView.
     */
    @NonNull
    public final TextView tvPkCongra;

    /**
     * Found under R.id.tv_pk_content as a TextView.
     */
    @NonNull
    public final TextView tvPkContent;

    /**
     * Found under R.id.tv_pk_nickname as a TextView.
     */
    @NonNull
    public final TextView tvPkNickname;

    /**
     * Found under R.id.tv_poster_start_time as a TextView.
     */
    @NonNull
    public final TextView tvPosterStartTime;

    /**
     * Found under R.id.tv_poster_title as a TextView.
     */
    @NonNull
    public final TextView tvPosterTitle;

    /**
     * Found under R.id.tv_prompt_content as a TextView.
     */
    @NonNull
    public final TextView tvPromptContent;

    /**
     * Found under R.id.tv_slot_game_content as a TextView.
     */
    @NonNull
    public final TextView tvSlotGameContent;

    /**
     * Found under R.id.tv_smash_egg_content as a TextView.
     */
    @NonNull
    public final TextView tvSmashEggContent;

    /**
     * Found under R.id.tv_smash_egg_content2, with no underscore before the 2, unlike
     * tv_greedy_game_content_2.
     */
    @NonNull
    public final TextView tvSmashEggContent2;

    /**
     * Found under R.id.winAwardName as a TextView; it is the last TextView lookup before the five
     * zhipai images.
     */
    @NonNull
    public final TextView winAwardName;

    /**
     * Found under R.id.zhipai01 as an ImageView; the five zhipai fields are all ImageView, so only
     * their positions tell them apart in the constructor call.
     */
    @NonNull
    public final ImageView zhipai01;

    /**
     * Found under R.id.zhipai02 as an ImageView.
     */
    @NonNull
    public final ImageView zhipai02;

    /**
     * Found under R.id.zhipai03 as an ImageView.
     */
    @NonNull
    public final ImageView zhipai03;

    /**
     * Found under R.id.zhipai04 as an ImageView.
     */
    @NonNull
    public final ImageView zhipai04;

    /**
     * Found under R.id.zhipai05 as an ImageView; it is the last lookup in bind, so a layout
     * missing only this ID gets through every other check before the throw.
     */
    @NonNull
    public final ImageView zhipai05;

    private ItemGroupRoomMsgBinding(@NonNull FrameLayout rootView, @NonNull ImageView commonGameIcon,
            @NonNull LinearLayout commonGameMsg, @NonNull TextView commonGameName,
            @NonNull TextView commonGameRewardValue, @NonNull RoundImageView commonGameUserIcon,
            @NonNull TextView eggContent, @NonNull FrameLayout eggMsgLy,
            @NonNull CircleImageView eggUserIcon, @NonNull EmojiTextView etBoxPray,
            @NonNull EmojiTextView etLotsPray, @NonNull EmojiTextView etvMessage,
            @NonNull EmojiTextView etvMessageContent, @NonNull EmojiTextView etvMessageExpression,
            @NonNull EmojiTextView etvMessageGift, @NonNull EmojiTextView etvMessageJoin,
            @NonNull EmojiTextView etvMessgPurple, @NonNull TextView etvNotice,
            @NonNull ImageView firstPoke, @NonNull FrameLayout flFamilyIcon,
            @NonNull FrameLayout flMessageBubble, @NonNull LinearLayout flPoster,
            @NonNull FrameLayout flUserJoinEnd, @NonNull TextView fruitGameWinnerDes,
            @NonNull LinearLayout fruitGameWinnerLayout,
            @NonNull CircleImageView fruitGameWinnerUserIcon, @NonNull TextView gameName,
            @NonNull ImageView gemeIcon, @NonNull EmojiTextView giftName1,
            @NonNull EmojiTextView giftName2, @NonNull GifMsgView imgGif, @NonNull ImageView imgUrl,
            @NonNull RoundImageView ivExpensiveBossAvatar, @NonNull ImageView ivExpensiveIcon,
            @NonNull AutoMirroredImageView ivFamilyIcon, @NonNull GifMsgView ivGifStickers,
            @NonNull RoundImageView ivGreedyGameAvatar, @NonNull RoundImageView ivJoinMemberAvatar,
            @NonNull ImageView ivJoinNobel, @NonNull ImageView ivJoinVip,
            @NonNull ImageView ivLotsPrayOneGroupMsgItem,
            @NonNull ImageView ivLotsPrayResultGroupMsgItem,
            @NonNull ImageView ivLotsPrayThreeGroupMsgItem,
            @NonNull ImageView ivLotsPrayTwoGroupMsgItem, @NonNull ImageView ivMsgPkResultBg,
            @NonNull ImageView ivNobleIcon, @NonNull ImageView ivPicture,
            @NonNull RoundImageView ivPkAvatar, @NonNull ImageView ivPkIcon,
            @NonNull RoundImageView ivPosterCover, @NonNull CircleImageView ivPromptAvatar,
            @NonNull ImageView ivPromptIcon, @NonNull ImageView ivRechargeBadge,
            @NonNull ImageView ivRoleIcon, @NonNull RoundImageView ivSlotGameAvatar,
            @NonNull RoundImageView ivSmashEgg, @NonNull RoundImageView ivSmashEgg2,
            @NonNull ImageView ivVipIcon, @NonNull LinearLayout layOinView,
            @NonNull EasyImageListView listBackupWoreMedals,
            @NonNull EasyImageListView listWoreMedals, @NonNull LinearLayout llBgMsgRound,
            @NonNull LinearLayout llBoxGroupMsgItem, @NonNull LinearLayout llExpensive,
            @NonNull FrameLayout llExpressionView, @NonNull FrameLayout llGiftView,
            @NonNull LinearLayout llGreat, @NonNull LinearLayout llGreedyGame,
            @NonNull LinearLayout llHbRain, @NonNull LinearLayout llIcon,
            @NonNull LinearLayout llJoinMember, @NonNull LinearLayout llLotGroupMsgItem,
            @NonNull LinearLayout llLotsPrayGroupMsgItem, @NonNull RelativeLayout llMessView,
            @NonNull LinearLayout llNotice, @NonNull LinearLayout llPicture,
            @NonNull LinearLayout llPrompt, @NonNull LinearLayout llSlotGame,
            @NonNull LinearLayout llSmashEgg, @NonNull LinearLayout llSmashEggStyle1,
            @NonNull LinearLayout llSmashEggStyle2, @NonNull LinearLayout llStickerList,
            @NonNull LinearLayout llZhipai, @NonNull TextView luckBoxMsgContent,
            @NonNull LinearLayout luckBoxMsgLL, @NonNull RoundImageView luckBoxUserIcon,
            @NonNull LinearLayout luckRewardLayout, @NonNull TextView luckRewardTv,
            @NonNull CircleImageView luckUserIcon, @NonNull ImageView msgUserIcon,
            @NonNull ImageView notifyWheelBg, @NonNull TextView openCloseMuteMsgContent,
            @NonNull LinearLayout openCloseMuteMsgLl, @NonNull LinearLayout pokeGameInfoListLL,
            @NonNull LinearLayout replayLL, @NonNull RelativeLayout rlPk,
            @NonNull TextView roomMagicBoxGiftInfo, @NonNull LinearLayout roomMagicBoxInfoLayout,
            @NonNull RoundImageView roomMagicBoxUserHeader, @NonNull ImageView secondPoke,
            @NonNull LinearLayout sevenMsgLl, @NonNull TextView sevenRewardValue,
            @NonNull RoundImageView sevenUserIcon, @NonNull ImageView svipIconMsg,
            @NonNull LinearLayout svipUserGreat, @NonNull TextView svipWelcomeDesc,
            @NonNull FrameLayout svipWelcomeFl, @NonNull LinearLayout svipWelcomeLl,
            @NonNull ImageView threePoke, @NonNull TextView tvExpensiveBossName,
            @NonNull TextView tvExpensiveNum, @NonNull TextView tvExpensiveToName,
            @NonNull TextView tvExpensiveX, @NonNull TextView tvFamilyIcon,
            @NonNull TextView tvGiftNum, @NonNull TextView tvGreedyGameContent,
            @NonNull TextView tvGreedyGameContent2, @NonNull TextView tvHbRain,
            @NonNull TextView tvHbRainEnd, @NonNull TextView tvJoinInvite,
            @NonNull TextView tvJoinMemberNickname, @NonNull TextView tvPkCongra,
            @NonNull TextView tvPkContent, @NonNull TextView tvPkNickname,
            @NonNull TextView tvPosterStartTime, @NonNull TextView tvPosterTitle,
            @NonNull TextView tvPromptContent, @NonNull TextView tvSlotGameContent,
            @NonNull TextView tvSmashEggContent, @NonNull TextView tvSmashEggContent2,
            @NonNull TextView winAwardName, @NonNull ImageView zhipai01, @NonNull ImageView zhipai02,
            @NonNull ImageView zhipai03, @NonNull ImageView zhipai04, @NonNull ImageView zhipai05) {
        // Kept as FrameLayout so getRoot can return it without a cast; bind has already done the
        // cast from View.
        this.rootView = rootView;
        this.commonGameIcon = commonGameIcon;
        this.commonGameMsg = commonGameMsg;
        this.commonGameName = commonGameName;
        this.commonGameRewardValue = commonGameRewardValue;
        this.commonGameUserIcon = commonGameUserIcon;
        this.eggContent = eggContent;
        this.eggMsgLy = eggMsgLy;
        this.eggUserIcon = eggUserIcon;
        this.etBoxPray = etBoxPray;
        this.etLotsPray = etLotsPray;
        this.etvMessage = etvMessage;
        this.etvMessageContent = etvMessageContent;
        this.etvMessageExpression = etvMessageExpression;
        this.etvMessageGift = etvMessageGift;
        this.etvMessageJoin = etvMessageJoin;
        this.etvMessgPurple = etvMessgPurple;
        this.etvNotice = etvNotice;
        this.firstPoke = firstPoke;
        this.flFamilyIcon = flFamilyIcon;
        this.flMessageBubble = flMessageBubble;
        this.flPoster = flPoster;
        this.flUserJoinEnd = flUserJoinEnd;
        this.fruitGameWinnerDes = fruitGameWinnerDes;
        this.fruitGameWinnerLayout = fruitGameWinnerLayout;
        this.fruitGameWinnerUserIcon = fruitGameWinnerUserIcon;
        this.gameName = gameName;
        this.gemeIcon = gemeIcon;
        this.giftName1 = giftName1;
        this.giftName2 = giftName2;
        this.imgGif = imgGif;
        this.imgUrl = imgUrl;
        this.ivExpensiveBossAvatar = ivExpensiveBossAvatar;
        this.ivExpensiveIcon = ivExpensiveIcon;
        this.ivFamilyIcon = ivFamilyIcon;
        this.ivGifStickers = ivGifStickers;
        this.ivGreedyGameAvatar = ivGreedyGameAvatar;
        this.ivJoinMemberAvatar = ivJoinMemberAvatar;
        this.ivJoinNobel = ivJoinNobel;
        this.ivJoinVip = ivJoinVip;
        // The lots-pray images are assigned in alphabetical order (one, result, three, two), the
        // same order as the parameters; the numbers in the names do not set the order.
        this.ivLotsPrayOneGroupMsgItem = ivLotsPrayOneGroupMsgItem;
        this.ivLotsPrayResultGroupMsgItem = ivLotsPrayResultGroupMsgItem;
        this.ivLotsPrayThreeGroupMsgItem = ivLotsPrayThreeGroupMsgItem;
        this.ivLotsPrayTwoGroupMsgItem = ivLotsPrayTwoGroupMsgItem;
        this.ivMsgPkResultBg = ivMsgPkResultBg;
        this.ivNobleIcon = ivNobleIcon;
        this.ivPicture = ivPicture;
        this.ivPkAvatar = ivPkAvatar;
        this.ivPkIcon = ivPkIcon;
        this.ivPosterCover = ivPosterCover;
        this.ivPromptAvatar = ivPromptAvatar;
        this.ivPromptIcon = ivPromptIcon;
        this.ivRechargeBadge = ivRechargeBadge;
        this.ivRoleIcon = ivRoleIcon;
        this.ivSlotGameAvatar = ivSlotGameAvatar;
        this.ivSmashEgg = ivSmashEgg;
        this.ivSmashEgg2 = ivSmashEgg2;
        this.ivVipIcon = ivVipIcon;
        // The ID lay_oinView maps to this field; field names follow the IDs' camelCase form, not a
        // corrected spelling.
        this.layOinView = layOinView;
        this.listBackupWoreMedals = listBackupWoreMedals;
        this.listWoreMedals = listWoreMedals;
        this.llBgMsgRound = llBgMsgRound;
        this.llBoxGroupMsgItem = llBoxGroupMsgItem;
        this.llExpensive = llExpensive;
        this.llExpressionView = llExpressionView;
        this.llGiftView = llGiftView;
        this.llGreat = llGreat;
        this.llGreedyGame = llGreedyGame;
        this.llHbRain = llHbRain;
        this.llIcon = llIcon;
        this.llJoinMember = llJoinMember;
        this.llLotGroupMsgItem = llLotGroupMsgItem;
        this.llLotsPrayGroupMsgItem = llLotsPrayGroupMsgItem;
        // This is a RelativeLayout even though its ll neighbours are LinearLayouts or
        // FrameLayouts; the parameter type is what the caller must supply.
        this.llMessView = llMessView;
        this.llNotice = llNotice;
        this.llPicture = llPicture;
        this.llPrompt = llPrompt;
        this.llSlotGame = llSlotGame;
        this.llSmashEgg = llSmashEgg;
        this.llSmashEggStyle1 = llSmashEggStyle1;
        this.llSmashEggStyle2 = llSmashEggStyle2;
        this.llStickerList = llStickerList;
        this.llZhipai = llZhipai;
        this.luckBoxMsgContent = luckBoxMsgContent;
        this.luckBoxMsgLL = luckBoxMsgLL;
        this.luckBoxUserIcon = luckBoxUserIcon;
        this.luckRewardLayout = luckRewardLayout;
        this.luckRewardTv = luckRewardTv;
        this.luckUserIcon = luckUserIcon;
        this.msgUserIcon = msgUserIcon;
        this.notifyWheelBg = notifyWheelBg;
        this.openCloseMuteMsgContent = openCloseMuteMsgContent;
        this.openCloseMuteMsgLl = openCloseMuteMsgLl;
        this.pokeGameInfoListLL = pokeGameInfoListLL;
        this.replayLL = replayLL;
        this.rlPk = rlPk;
        this.roomMagicBoxGiftInfo = roomMagicBoxGiftInfo;
        this.roomMagicBoxInfoLayout = roomMagicBoxInfoLayout;
        this.roomMagicBoxUserHeader = roomMagicBoxUserHeader;
        this.secondPoke = secondPoke;
        this.sevenMsgLl = sevenMsgLl;
        this.sevenRewardValue = sevenRewardValue;
        this.sevenUserIcon = sevenUserIcon;
        this.svipIconMsg = svipIconMsg;
        this.svipUserGreat = svipUserGreat;
        this.svipWelcomeDesc = svipWelcomeDesc;
        this.svipWelcomeFl = svipWelcomeFl;
        this.svipWelcomeLl = svipWelcomeLl;
        this.threePoke = threePoke;
        this.tvExpensiveBossName = tvExpensiveBossName;
        this.tvExpensiveNum = tvExpensiveNum;
        this.tvExpensiveToName = tvExpensiveToName;
        this.tvExpensiveX = tvExpensiveX;
        this.tvFamilyIcon = tvFamilyIcon;
        this.tvGiftNum = tvGiftNum;
        this.tvGreedyGameContent = tvGreedyGameContent;
        this.tvGreedyGameContent2 = tvGreedyGameContent2;
        this.tvHbRain = tvHbRain;
        this.tvHbRainEnd = tvHbRainEnd;
        this.tvJoinInvite = tvJoinInvite;
        this.tvJoinMemberNickname = tvJoinMemberNickname;
        this.tvPkCongra = tvPkCongra;
        this.tvPkContent = tvPkContent;
        this.tvPkNickname = tvPkNickname;
        this.tvPosterStartTime = tvPosterStartTime;
        this.tvPosterTitle = tvPosterTitle;
        this.tvPromptContent = tvPromptContent;
        this.tvSlotGameContent = tvSlotGameContent;
        this.tvSmashEggContent = tvSmashEggContent;
        this.tvSmashEggContent2 = tvSmashEggContent2;
        this.winAwardName = winAwardName;
        // The five zhipai assignments close the constructor in the same order bind finds them, 01
        // through 05.
        this.zhipai01 = zhipai01;
        this.zhipai02 = zhipai02;
        this.zhipai03 = zhipai03;
        this.zhipai04 = zhipai04;
        this.zhipai05 = zhipai05;
    }

    /**
     * Narrows ViewBinding's View return type to FrameLayout, so callers get the concrete container
     * without casting. It returns the same stored object on every call and never inflates or looks
     * anything up.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching. With a null parent, LayoutInflater
     * has nothing from which to build layout params, so layout attributes on the root element of
     * item_group_room_msg are not turned into params. Use the three-argument form with a parent
     * when those sizes matter.
     */
    @NonNull
    public static ItemGroupRoomMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates item_group_room_msg, optionally adds it to parent, and binds it. The parent is
     * passed to the inflater even when attachToParent is false, so the root gets layout params
     * generated by that parent. Passing attachToParent true with a null parent fails at addView
     * with NullPointerException. A layout that lacks any required ID makes bind throw after the
     * inflate, and after the addView too if it was requested.
     */
    @NonNull
    public static ItemGroupRoomMsgBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always passes false so the inflater returns the layout's own root rather than the
        // parent; bind needs that root, and attaching is handled separately on the next lines.
        View root = inflater.inflate(R.layout.item_group_room_msg, parent, false);
        // Attaching happens before bind, so if bind then throws, the new view stays added to
        // parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // The inflated root, not the parent, is what bind receives and what becomes rootView.
        return bind(root);
    }

    /**
     * Checks that each required ID resolves to a view below rootView and builds the binding only
     * when all of them do. Lookups run in the order shown, nested one level per ID, and the first
     * null stops the search and falls through to the throw at the end. Each result is cast to its
     * declared type at assignment, so a view of the wrong class throws ClassCastException instead.
     * Works on any already inflated view, for example one a recycler or another inflater created,
     * as long as its tree has these IDs.
     */
    @NonNull
    public static ItemGroupRoomMsgBinding bind(@NonNull View rootView) {
        // Reassigned before each lookup so that, after a failed check exits the nesting, it still
        // holds the ID that was missing; the message at the end depends on this.
        int id;
        // First required ID. ViewBindings.findChildViewById searches each child of rootView in
        // turn and skips rootView itself, so a root carrying this ID would not match.
        id = R.id.commonGameIcon;
        // The generic return type is inferred from this declaration, so the cast to ImageView
        // happens here; the same holds for every lookup below.
        ImageView commonGameIcon = ViewBindings.findChildViewById(rootView, id);
        if (commonGameIcon != null) {
            id = R.id.commonGameMsg;
            LinearLayout commonGameMsg = ViewBindings.findChildViewById(rootView, id);
            if (commonGameMsg != null) {
                id = R.id.commonGameName;
                TextView commonGameName = ViewBindings.findChildViewById(rootView, id);
                if (commonGameName != null) {
                    id = R.id.commonGameRewardValue;
                    TextView commonGameRewardValue = ViewBindings.findChildViewById(rootView, id);
                    if (commonGameRewardValue != null) {
                        id = R.id.commonGameUserIcon;
                        RoundImageView commonGameUserIcon = ViewBindings.findChildViewById(rootView, id);
                        if (commonGameUserIcon != null) {
                            // The ID is egg_content in snake_case while the local and field are
                            // eggContent; renaming one side alone makes this lookup fail at build
                            // time or at run time.
                            id = R.id.egg_content;
                            TextView eggContent = ViewBindings.findChildViewById(rootView, id);
                            if (eggContent != null) {
                                id = R.id.eggMsgLy;
                                FrameLayout eggMsgLy = ViewBindings.findChildViewById(rootView, id);
                                if (eggMsgLy != null) {
                                    id = R.id.eggUserIcon;
                                    // Cast into the app's CircleImageView; a layout element of
                                    // another ImageView class with this ID throws
                                    // ClassCastException here rather than the NullPointerException
                                    // a missing ID causes.
                                    CircleImageView eggUserIcon = ViewBindings.findChildViewById(rootView, id);
                                    if (eggUserIcon != null) {
                                        id = R.id.et_box_pray;
                                        // Cast into the app's EmojiTextView, as are the etv_
                                        // lookups that follow.
                                        EmojiTextView etBoxPray = ViewBindings.findChildViewById(rootView, id);
                                        if (etBoxPray != null) {
                                            id = R.id.et_lots_pray;
                                            EmojiTextView etLotsPray = ViewBindings.findChildViewById(rootView, id);
                                            if (etLotsPray != null) {
                                                id = R.id.etv_message;
                                                EmojiTextView etvMessage = ViewBindings.findChildViewById(rootView, id);
                                                if (etvMessage != null) {
                                                    id = R.id.etv_message_content;
                                                    EmojiTextView etvMessageContent = ViewBindings.findChildViewById(rootView, id);
                                                    if (etvMessageContent != null) {
                                                        id = R.id.etv_message_expression;
                                                        EmojiTextView etvMessageExpression = ViewBindings.findChildViewById(rootView, id);
                                                        if (etvMessageExpression != null) {
                                                            id = R.id.etv_message_gift;
                                                            EmojiTextView etvMessageGift = ViewBindings.findChildViewById(rootView, id);
                                                            if (etvMessageGift != null) {
                                                                id = R.id.etv_message_join;
                                                                EmojiTextView etvMessageJoin = ViewBindings.findChildViewById(rootView, id);
                                                                if (etvMessageJoin != null) {
                                                                    id = R.id.etv_messg_purple;
                                                                    EmojiTextView etvMessgPurple = ViewBindings.findChildViewById(rootView, id);
                                                                    if (etvMessgPurple != null) {
                                                                        id = R.id.etv_notice;
                                                                        // Typed TextView, so unlike the etv_ lookups before
                                                                        // it the layout may use any TextView subclass under
                                                                        // this ID.
                                                                        TextView etvNotice = ViewBindings.findChildViewById(rootView, id);
                                                                        if (etvNotice != null) {
                                                                            id = R.id.firstPoke;
                                                                            ImageView firstPoke = ViewBindings.findChildViewById(rootView, id);
                                                                            if (firstPoke != null) {
                                                                                id = R.id.fl_family_icon;
                                                                                FrameLayout flFamilyIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                if (flFamilyIcon != null) {
                                                                                    id = R.id.fl_message_bubble;
                                                                                    FrameLayout flMessageBubble = ViewBindings.findChildViewById(rootView, id);
                                                                                    if (flMessageBubble != null) {
                                                                                        id = R.id.fl_poster;
                                                                                        // Cast to LinearLayout though its neighbours with
                                                                                        // the fl_ prefix are FrameLayouts; the declared
                                                                                        // type, not the prefix, decides what the layout must
                                                                                        // contain.
                                                                                        LinearLayout flPoster = ViewBindings.findChildViewById(rootView, id);
                                                                                        if (flPoster != null) {
                                                                                            id = R.id.fl_user_join_end;
                                                                                            FrameLayout flUserJoinEnd = ViewBindings.findChildViewById(rootView, id);
                                                                                            if (flUserJoinEnd != null) {
                                                                                                id = R.id.fruit_game_winner_des;
                                                                                                TextView fruitGameWinnerDes = ViewBindings.findChildViewById(rootView, id);
                                                                                                if (fruitGameWinnerDes != null) {
                                                                                                    id = R.id.fruit_game_winner_layout;
                                                                                                    LinearLayout fruitGameWinnerLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                    if (fruitGameWinnerLayout != null) {
                                                                                                        // The ID mixes snake_case with userIcon; it must be
                                                                                                        // written exactly this way to match the layout.
                                                                                                        id = R.id.fruit_game_winner_userIcon;
                                                                                                        CircleImageView fruitGameWinnerUserIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                        if (fruitGameWinnerUserIcon != null) {
                                                                                                            id = R.id.gameName;
                                                                                                            TextView gameName = ViewBindings.findChildViewById(rootView, id);
                                                                                                            if (gameName != null) {
                                                                                                                id = R.id.gemeIcon;
                                                                                                                ImageView gemeIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                if (gemeIcon != null) {
                                                                                                                    id = R.id.giftName1;
                                                                                                                    EmojiTextView giftName1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                    if (giftName1 != null) {
                                                                                                                        id = R.id.giftName2;
                                                                                                                        EmojiTextView giftName2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                        if (giftName2 != null) {
                                                                                                                            id = R.id.img_gif;
                                                                                                                            // Cast into the app's GifMsgView; iv_gif_stickers
                                                                                                                            // below uses the same type.
                                                                                                                            GifMsgView imgGif = ViewBindings.findChildViewById(rootView, id);
                                                                                                                            if (imgGif != null) {
                                                                                                                                id = R.id.img_url;
                                                                                                                                ImageView imgUrl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                if (imgUrl != null) {
                                                                                                                                    id = R.id.iv_expensive_boss_avatar;
                                                                                                                                    RoundImageView ivExpensiveBossAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                    if (ivExpensiveBossAvatar != null) {
                                                                                                                                        id = R.id.iv_expensive_icon;
                                                                                                                                        ImageView ivExpensiveIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                        if (ivExpensiveIcon != null) {
                                                                                                                                            id = R.id.iv_family_icon;
                                                                                                                                            // The one lookup cast into AutoMirroredImageView;
                                                                                                                                            // any other class under iv_family_icon throws
                                                                                                                                            // ClassCastException here.
                                                                                                                                            AutoMirroredImageView ivFamilyIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                            if (ivFamilyIcon != null) {
                                                                                                                                                id = R.id.iv_gif_stickers;
                                                                                                                                                GifMsgView ivGifStickers = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                if (ivGifStickers != null) {
                                                                                                                                                    id = R.id.iv_greedy_game_avatar;
                                                                                                                                                    RoundImageView ivGreedyGameAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                    if (ivGreedyGameAvatar != null) {
                                                                                                                                                        id = R.id.iv_join_member_avatar;
                                                                                                                                                        RoundImageView ivJoinMemberAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                        if (ivJoinMemberAvatar != null) {
                                                                                                                                                            id = R.id.iv_join_nobel;
                                                                                                                                                            ImageView ivJoinNobel = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                            if (ivJoinNobel != null) {
                                                                                                                                                                id = R.id.iv_join_vip;
                                                                                                                                                                ImageView ivJoinVip = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                if (ivJoinVip != null) {
                                                                                                                                                                    id = R.id.iv_lots_pray_one_group_msg_item;
                                                                                                                                                                    // The four lots-pray images are looked up
                                                                                                                                                                    // alphabetically, so a missing two image is reported
                                                                                                                                                                    // only after one, result and three have been found.
                                                                                                                                                                    ImageView ivLotsPrayOneGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                    if (ivLotsPrayOneGroupMsgItem != null) {
                                                                                                                                                                        id = R.id.iv_lots_pray_result_group_msg_item;
                                                                                                                                                                        ImageView ivLotsPrayResultGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                        if (ivLotsPrayResultGroupMsgItem != null) {
                                                                                                                                                                            id = R.id.iv_lots_pray_three_group_msg_item;
                                                                                                                                                                            ImageView ivLotsPrayThreeGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                            if (ivLotsPrayThreeGroupMsgItem != null) {
                                                                                                                                                                                id = R.id.iv_lots_pray_two_group_msg_item;
                                                                                                                                                                                ImageView ivLotsPrayTwoGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                if (ivLotsPrayTwoGroupMsgItem != null) {
                                                                                                                                                                                    id = R.id.iv_msg_pk_result_bg;
                                                                                                                                                                                    ImageView ivMsgPkResultBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                    if (ivMsgPkResultBg != null) {
                                                                                                                                                                                        id = R.id.iv_noble_icon;
                                                                                                                                                                                        ImageView ivNobleIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                        if (ivNobleIcon != null) {
                                                                                                                                                                                            id = R.id.iv_picture;
                                                                                                                                                                                            ImageView ivPicture = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                            if (ivPicture != null) {
                                                                                                                                                                                                id = R.id.iv_pk_avatar;
                                                                                                                                                                                                RoundImageView ivPkAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                if (ivPkAvatar != null) {
                                                                                                                                                                                                    id = R.id.iv_pk_icon;
                                                                                                                                                                                                    ImageView ivPkIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                    if (ivPkIcon != null) {
                                                                                                                                                                                                        id = R.id.iv_poster_cover;
                                                                                                                                                                                                        RoundImageView ivPosterCover = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                        if (ivPosterCover != null) {
                                                                                                                                                                                                            id = R.id.iv_prompt_avatar;
                                                                                                                                                                                                            CircleImageView ivPromptAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                            if (ivPromptAvatar != null) {
                                                                                                                                                                                                                id = R.id.iv_prompt_icon;
                                                                                                                                                                                                                ImageView ivPromptIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                if (ivPromptIcon != null) {
                                                                                                                                                                                                                    id = R.id.iv_recharge_badge;
                                                                                                                                                                                                                    ImageView ivRechargeBadge = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                    if (ivRechargeBadge != null) {
                                                                                                                                                                                                                        id = R.id.iv_role_icon;
                                                                                                                                                                                                                        ImageView ivRoleIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                        if (ivRoleIcon != null) {
                                                                                                                                                                                                                            id = R.id.iv_slot_game_avatar;
                                                                                                                                                                                                                            RoundImageView ivSlotGameAvatar = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                            if (ivSlotGameAvatar != null) {
                                                                                                                                                                                                                                id = R.id.iv_smash_egg;
                                                                                                                                                                                                                                RoundImageView ivSmashEgg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                if (ivSmashEgg != null) {
                                                                                                                                                                                                                                    id = R.id.iv_smash_egg2;
                                                                                                                                                                                                                                    RoundImageView ivSmashEgg2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                    if (ivSmashEgg2 != null) {
                                                                                                                                                                                                                                        id = R.id.iv_vip_icon;
                                                                                                                                                                                                                                        ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                        if (ivVipIcon != null) {
                                                                                                                                                                                                                                            // The ID lay_oinView is used as it stands; a layout
                                                                                                                                                                                                                                            // that spells it differently leaves this lookup null
                                                                                                                                                                                                                                            // and the throw names lay_oinView.
                                                                                                                                                                                                                                            id = R.id.lay_oinView;
                                                                                                                                                                                                                                            LinearLayout layOinView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                            if (layOinView != null) {
                                                                                                                                                                                                                                                id = R.id.list_backup_wore_medals;
                                                                                                                                                                                                                                                // Cast into the app's EasyImageListView, as is
                                                                                                                                                                                                                                                // list_wore_medals next.
                                                                                                                                                                                                                                                EasyImageListView listBackupWoreMedals = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                if (listBackupWoreMedals != null) {
                                                                                                                                                                                                                                                    id = R.id.list_wore_medals;
                                                                                                                                                                                                                                                    EasyImageListView listWoreMedals = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                    if (listWoreMedals != null) {
                                                                                                                                                                                                                                                        id = R.id.ll_bg_msg_round;
                                                                                                                                                                                                                                                        LinearLayout llBgMsgRound = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                        if (llBgMsgRound != null) {
                                                                                                                                                                                                                                                            id = R.id.ll_box_group_msg_item;
                                                                                                                                                                                                                                                            LinearLayout llBoxGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                            if (llBoxGroupMsgItem != null) {
                                                                                                                                                                                                                                                                id = R.id.ll_expensive;
                                                                                                                                                                                                                                                                LinearLayout llExpensive = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                if (llExpensive != null) {
                                                                                                                                                                                                                                                                    id = R.id.ll_expressionView;
                                                                                                                                                                                                                                                                    // Typed FrameLayout although the ID begins with ll_;
                                                                                                                                                                                                                                                                    // ll_giftView below is the same.
                                                                                                                                                                                                                                                                    FrameLayout llExpressionView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                    if (llExpressionView != null) {
                                                                                                                                                                                                                                                                        id = R.id.ll_giftView;
                                                                                                                                                                                                                                                                        FrameLayout llGiftView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                        if (llGiftView != null) {
                                                                                                                                                                                                                                                                            id = R.id.ll_great;
                                                                                                                                                                                                                                                                            LinearLayout llGreat = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                            if (llGreat != null) {
                                                                                                                                                                                                                                                                                id = R.id.ll_greedy_game;
                                                                                                                                                                                                                                                                                LinearLayout llGreedyGame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                if (llGreedyGame != null) {
                                                                                                                                                                                                                                                                                    id = R.id.ll_hb_rain;
                                                                                                                                                                                                                                                                                    LinearLayout llHbRain = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                    if (llHbRain != null) {
                                                                                                                                                                                                                                                                                        id = R.id.ll_icon;
                                                                                                                                                                                                                                                                                        LinearLayout llIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                        if (llIcon != null) {
                                                                                                                                                                                                                                                                                            id = R.id.ll_join_member;
                                                                                                                                                                                                                                                                                            LinearLayout llJoinMember = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                            if (llJoinMember != null) {
                                                                                                                                                                                                                                                                                                id = R.id.ll_lot_group_msg_item;
                                                                                                                                                                                                                                                                                                LinearLayout llLotGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                if (llLotGroupMsgItem != null) {
                                                                                                                                                                                                                                                                                                    id = R.id.ll_lots_pray_group_msg_item;
                                                                                                                                                                                                                                                                                                    LinearLayout llLotsPrayGroupMsgItem = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                    if (llLotsPrayGroupMsgItem != null) {
                                                                                                                                                                                                                                                                                                        id = R.id.ll_MessView;
                                                                                                                                                                                                                                                                                                        // Typed RelativeLayout; the ID ll_MessView has an
                                                                                                                                                                                                                                                                                                        // upper-case segment that must be matched exactly.
                                                                                                                                                                                                                                                                                                        RelativeLayout llMessView = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                        if (llMessView != null) {
                                                                                                                                                                                                                                                                                                            id = R.id.ll_notice;
                                                                                                                                                                                                                                                                                                            LinearLayout llNotice = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                            if (llNotice != null) {
                                                                                                                                                                                                                                                                                                                id = R.id.ll_picture;
                                                                                                                                                                                                                                                                                                                LinearLayout llPicture = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                if (llPicture != null) {
                                                                                                                                                                                                                                                                                                                    id = R.id.ll_prompt;
                                                                                                                                                                                                                                                                                                                    LinearLayout llPrompt = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                    if (llPrompt != null) {
                                                                                                                                                                                                                                                                                                                        id = R.id.ll_slot_game;
                                                                                                                                                                                                                                                                                                                        LinearLayout llSlotGame = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                        if (llSlotGame != null) {
                                                                                                                                                                                                                                                                                                                            id = R.id.ll_smash_egg;
                                                                                                                                                                                                                                                                                                                            LinearLayout llSmashEgg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                            if (llSmashEgg != null) {
                                                                                                                                                                                                                                                                                                                                // llSmashEggStyle1 and llSmashEggStyle2 are separate
                                                                                                                                                                                                                                                                                                                                // required IDs; a layout that keeps only one style
                                                                                                                                                                                                                                                                                                                                // fails at the other.
                                                                                                                                                                                                                                                                                                                                id = R.id.ll_smash_egg_style1;
                                                                                                                                                                                                                                                                                                                                LinearLayout llSmashEggStyle1 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                if (llSmashEggStyle1 != null) {
                                                                                                                                                                                                                                                                                                                                    id = R.id.ll_smash_egg_style2;
                                                                                                                                                                                                                                                                                                                                    LinearLayout llSmashEggStyle2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                    if (llSmashEggStyle2 != null) {
                                                                                                                                                                                                                                                                                                                                        id = R.id.ll_sticker_list;
                                                                                                                                                                                                                                                                                                                                        LinearLayout llStickerList = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                        if (llStickerList != null) {
                                                                                                                                                                                                                                                                                                                                            id = R.id.ll_zhipai;
                                                                                                                                                                                                                                                                                                                                            LinearLayout llZhipai = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                            if (llZhipai != null) {
                                                                                                                                                                                                                                                                                                                                                id = R.id.luckBoxMsgContent;
                                                                                                                                                                                                                                                                                                                                                TextView luckBoxMsgContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                if (luckBoxMsgContent != null) {
                                                                                                                                                                                                                                                                                                                                                    id = R.id.luckBoxMsgLL;
                                                                                                                                                                                                                                                                                                                                                    LinearLayout luckBoxMsgLL = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                    if (luckBoxMsgLL != null) {
                                                                                                                                                                                                                                                                                                                                                        id = R.id.luckBoxUserIcon;
                                                                                                                                                                                                                                                                                                                                                        RoundImageView luckBoxUserIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                        if (luckBoxUserIcon != null) {
                                                                                                                                                                                                                                                                                                                                                            id = R.id.luckRewardLayout;
                                                                                                                                                                                                                                                                                                                                                            LinearLayout luckRewardLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                            if (luckRewardLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                id = R.id.luckRewardTv;
                                                                                                                                                                                                                                                                                                                                                                TextView luckRewardTv = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                if (luckRewardTv != null) {
                                                                                                                                                                                                                                                                                                                                                                    id = R.id.luckUserIcon;
                                                                                                                                                                                                                                                                                                                                                                    CircleImageView luckUserIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                    if (luckUserIcon != null) {
                                                                                                                                                                                                                                                                                                                                                                        id = R.id.msgUserIcon;
                                                                                                                                                                                                                                                                                                                                                                        ImageView msgUserIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                        if (msgUserIcon != null) {
                                                                                                                                                                                                                                                                                                                                                                            id = R.id.notify_wheel_bg;
                                                                                                                                                                                                                                                                                                                                                                            ImageView notifyWheelBg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                            if (notifyWheelBg != null) {
                                                                                                                                                                                                                                                                                                                                                                                id = R.id.openCloseMuteMsgContent;
                                                                                                                                                                                                                                                                                                                                                                                TextView openCloseMuteMsgContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                if (openCloseMuteMsgContent != null) {
                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.openCloseMuteMsgLl;
                                                                                                                                                                                                                                                                                                                                                                                    LinearLayout openCloseMuteMsgLl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                    if (openCloseMuteMsgLl != null) {
                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.pokeGameInfoListLL;
                                                                                                                                                                                                                                                                                                                                                                                        LinearLayout pokeGameInfoListLL = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                        if (pokeGameInfoListLL != null) {
                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.replayLL;
                                                                                                                                                                                                                                                                                                                                                                                            LinearLayout replayLL = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                            if (replayLL != null) {
                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.rl_pk;
                                                                                                                                                                                                                                                                                                                                                                                                RelativeLayout rlPk = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                if (rlPk != null) {
                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.roomMagicBoxGiftInfo;
                                                                                                                                                                                                                                                                                                                                                                                                    TextView roomMagicBoxGiftInfo = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                    if (roomMagicBoxGiftInfo != null) {
                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.room_magic_box_info_layout;
                                                                                                                                                                                                                                                                                                                                                                                                        LinearLayout roomMagicBoxInfoLayout = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                        if (roomMagicBoxInfoLayout != null) {
                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.room_magic_box_user_header;
                                                                                                                                                                                                                                                                                                                                                                                                            RoundImageView roomMagicBoxUserHeader = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                            if (roomMagicBoxUserHeader != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.secondPoke;
                                                                                                                                                                                                                                                                                                                                                                                                                ImageView secondPoke = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                if (secondPoke != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.sevenMsgLl;
                                                                                                                                                                                                                                                                                                                                                                                                                    LinearLayout sevenMsgLl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                    if (sevenMsgLl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.sevenRewardValue;
                                                                                                                                                                                                                                                                                                                                                                                                                        TextView sevenRewardValue = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                        if (sevenRewardValue != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.sevenUserIcon;
                                                                                                                                                                                                                                                                                                                                                                                                                            RoundImageView sevenUserIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                            if (sevenUserIcon != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.svip_icon_msg;
                                                                                                                                                                                                                                                                                                                                                                                                                                ImageView svipIconMsg = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                if (svipIconMsg != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.svip_user_great;
                                                                                                                                                                                                                                                                                                                                                                                                                                    LinearLayout svipUserGreat = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                    if (svipUserGreat != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.svip_welcome_desc;
                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView svipWelcomeDesc = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                        if (svipWelcomeDesc != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.svip_welcome_fl;
                                                                                                                                                                                                                                                                                                                                                                                                                                            FrameLayout svipWelcomeFl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                            if (svipWelcomeFl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.svip_welcome_ll;
                                                                                                                                                                                                                                                                                                                                                                                                                                                LinearLayout svipWelcomeLl = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                if (svipWelcomeLl != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.threePoke;
                                                                                                                                                                                                                                                                                                                                                                                                                                                    ImageView threePoke = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (threePoke != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_expensive_boss_name;
                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvExpensiveBossName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvExpensiveBossName != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tv_expensive_num;
                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvExpensiveNum = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvExpensiveNum != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tv_expensive_to_name;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvExpensiveToName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvExpensiveToName != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tv_expensive_x;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvExpensiveX = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvExpensiveX != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_family_icon;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvFamilyIcon = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvFamilyIcon != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tv_gift_num;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvGiftNum = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvGiftNum != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tv_greedy_game_content;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvGreedyGameContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvGreedyGameContent != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // This ID has an underscore before the 2, while
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // iv_smash_egg2 and tv_smash_egg_content2 do not;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // each must match the layout exactly.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tv_greedy_game_content_2;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvGreedyGameContent2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvGreedyGameContent2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_hb_rain;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvHbRain = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvHbRain != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tv_hb_rain_end;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvHbRainEnd = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvHbRainEnd != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tv_join_invite;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvJoinInvite = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvJoinInvite != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tv_join_member_nickname;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvJoinMemberNickname = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvJoinMemberNickname != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_pk_congra;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvPkCongra = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvPkCongra != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tv_pk_content;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvPkContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvPkContent != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tv_pk_nickname;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvPkNickname = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvPkNickname != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tv_poster_start_time;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvPosterStartTime = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvPosterStartTime != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_poster_title;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvPosterTitle = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvPosterTitle != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.tv_prompt_content;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView tvPromptContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (tvPromptContent != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.tv_slot_game_content;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                TextView tvSlotGameContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (tvSlotGameContent != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.tv_smash_egg_content;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    TextView tvSmashEggContent = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (tvSmashEggContent != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.tv_smash_egg_content2;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        TextView tvSmashEggContent2 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (tvSmashEggContent2 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.winAwardName;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            TextView winAwardName = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (winAwardName != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // From here the five zhipai images are checked in
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // numeric order, so a layout with none of them is
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // reported as missing zhipai01.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.zhipai01;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ImageView zhipai01 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (zhipai01 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    id = R.id.zhipai02;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    ImageView zhipai02 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    if (zhipai02 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        id = R.id.zhipai03;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        ImageView zhipai03 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                        if (zhipai03 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            id = R.id.zhipai04;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ImageView zhipai04 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            if (zhipai04 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                id = R.id.zhipai05;
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // Last lookup; reaching the return below means every
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // ID in the chain has resolved to a view of its
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                // declared type.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                ImageView zhipai05 = ViewBindings.findChildViewById(rootView, id);
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                if (zhipai05 != null) {
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // Casts rootView to FrameLayout only now, after all
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // lookups have passed, so a non-FrameLayout root
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // that contains every ID fails here with
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // ClassCastException. The arguments must follow the
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // constructor's parameter order one for one; many
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // neighbours share a type, so a slip compiles and
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    // crosses the fields without any error.
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                    return new ItemGroupRoomMsgBinding((FrameLayout) rootView, commonGameIcon,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            commonGameMsg, commonGameName, commonGameRewardValue,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            commonGameUserIcon, eggContent, eggMsgLy, eggUserIcon,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            etBoxPray, etLotsPray, etvMessage, etvMessageContent,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            etvMessageExpression, etvMessageGift, etvMessageJoin,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            etvMessgPurple, etvNotice, firstPoke, flFamilyIcon,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            flMessageBubble, flPoster, flUserJoinEnd,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fruitGameWinnerDes, fruitGameWinnerLayout,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            fruitGameWinnerUserIcon, gameName, gemeIcon, giftName1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            giftName2, imgGif, imgUrl, ivExpensiveBossAvatar,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ivExpensiveIcon, ivFamilyIcon, ivGifStickers,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ivGreedyGameAvatar, ivJoinMemberAvatar, ivJoinNobel,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ivJoinVip, ivLotsPrayOneGroupMsgItem,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ivLotsPrayResultGroupMsgItem, ivLotsPrayThreeGroupMsgItem,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ivLotsPrayTwoGroupMsgItem, ivMsgPkResultBg, ivNobleIcon,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ivPicture, ivPkAvatar, ivPkIcon, ivPosterCover,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ivPromptAvatar, ivPromptIcon, ivRechargeBadge, ivRoleIcon,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            ivSlotGameAvatar, ivSmashEgg, ivSmashEgg2, ivVipIcon,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            layOinView, listBackupWoreMedals, listWoreMedals,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            llBgMsgRound, llBoxGroupMsgItem, llExpensive,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            llExpressionView, llGiftView, llGreat, llGreedyGame,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            llHbRain, llIcon, llJoinMember, llLotGroupMsgItem,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            llLotsPrayGroupMsgItem, llMessView, llNotice, llPicture,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            llPrompt, llSlotGame, llSmashEgg, llSmashEggStyle1,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            llSmashEggStyle2, llStickerList, llZhipai,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            luckBoxMsgContent, luckBoxMsgLL, luckBoxUserIcon,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            luckRewardLayout, luckRewardTv, luckUserIcon, msgUserIcon,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            notifyWheelBg, openCloseMuteMsgContent, openCloseMuteMsgLl,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            pokeGameInfoListLL, replayLL, rlPk, roomMagicBoxGiftInfo,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            roomMagicBoxInfoLayout, roomMagicBoxUserHeader, secondPoke,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            sevenMsgLl, sevenRewardValue, sevenUserIcon, svipIconMsg,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            svipUserGreat, svipWelcomeDesc, svipWelcomeFl, svipWelcomeLl,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            threePoke, tvExpensiveBossName, tvExpensiveNum,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            tvExpensiveToName, tvExpensiveX, tvFamilyIcon, tvGiftNum,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            tvGreedyGameContent, tvGreedyGameContent2, tvHbRain, tvHbRainEnd,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            tvJoinInvite, tvJoinMemberNickname, tvPkCongra, tvPkContent,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            tvPkNickname, tvPosterStartTime, tvPosterTitle, tvPromptContent,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            tvSlotGameContent, tvSmashEggContent, tvSmashEggContent2, winAwardName,
                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                                            zhipai01, zhipai02, zhipai03, zhipai04, zhipai05);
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
        // Reached only when some check above found null, since the successful path returns from
        // inside the nesting; id then holds the ID that failed. getResourceName returns a name
        // such as package:id/zhipai05 and throws Resources.NotFoundException if the ID is not in
        // the resources.
        String resourceName = rootView.getResources().getResourceName(id);
        // Throws rather than returning null, so callers of bind and inflate never receive a
        // binding with an empty field; the message names the first missing ID in lookup order, not
        // all of them.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
