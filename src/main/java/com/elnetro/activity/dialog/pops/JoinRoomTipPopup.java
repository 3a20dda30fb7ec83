/*
 * Bottom-anchored popup that shows a room's host avatar, title and fee, and lets the user join
 * that room. showRoomTip fetches the room, fills the views found in bindContent, and only then
 * shows the popup. The confirm button asks the account service to enter the room and turns the
 * returned code into a join callback, a toast or a dialog. A join is reported only if a listener
 * was set with setOnJoinListener.
 */
package com.elnetro.activity.dialog.pops;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.service.impl.AccountServiceImpl;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.CircleImageView;
import com.elnetro.widget.CustomToast;

import callback.ResultCallback;

/**
 * description:进入房间提示 房主头像/房间名/房费/加入按钮
 */

public class JoinRoomTipPopup extends BasePopup {

    /**
     * Reassigned in bindContent: it first holds the white panel background and ends up holding the
     * pink gradient.
     */
    private GradientDrawable backgroundDrawable;
    private CircleImageView avatarView;
    private TextView roomNameView, confirmView, memberFeeView;
    /**
     * Set only from the room temp cache in showRoomTip, so both click handlers ignore clicks until
     * a fetch has succeeded.
     */
    private ChatRoomInfoDomain roomInfo;
    private OnJoinListener joinListener;

    public JoinRoomTipPopup(Activity context) {
        super(context);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置popwindow出现和消失动画
        setAnimationStyle(R.style.pop_bottom_animation);
    }

    @Override
    protected Object createContentView() {
        return R.layout.pop_enter_room_30s_follow_tip;
    }

    @Override
    protected void bindContent(View view) {
        avatarView = (CircleImageView) view.findViewById(R.id.imgAvatar);
        roomNameView = (TextView) view.findViewById(R.id.roomNameTV);
        confirmView = (TextView) view.findViewById(R.id.confirmTV);
        memberFeeView = (TextView) view.findViewById(R.id.memberFeeTV);

        // 20 dp in pixels, given only to the two top corners, so the panel is rounded above and
        // square where it meets the bottom edge.
        int round = DensityUtils.dp2px(context, 20);
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(Color.WHITE);//背景颜色
        backgroundDrawable.setCornerRadii(new float[]{round, round, round, round, 0, 0, 0, 0});//四个圆角的半径，依次为左上角xy半径，右上角，右下角，左下角

        view.findViewById(R.id.rootLL).setBackground(backgroundDrawable);


        // A new instance is needed because the previous drawable is still attached to rootLL, and
        // changing it would recolor the panel.
        backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setOrientation(GradientDrawable.Orientation.TL_BR);
        int startColor = Color.parseColor("#D439F3");
        int endColor = Color.parseColor("#FF008D");
        backgroundDrawable.setColors(new int[]{startColor, endColor});
        backgroundDrawable.setCornerRadius(DensityUtils.dp2px(context, 25));
        confirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomInfo != null) {
                    // Enters the room for the current user's ssId; the Long result is a status
                    // code that is handled below.
                    AccountServiceImpl.getInstance().inviteToRoom(Sheng.getInstance().getCurrentUser().getSsId(), roomInfo.getCrId(), new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long obj) {
                            // Codes 1 and 3 both count as a successful join, and the listener is
                            // optional.
                            if (obj == 1) {
                                if (joinListener != null) {
                                    joinListener.onJoin();
                                }
                            } else if (obj == 3) {
                                if (joinListener != null) {
                                    joinListener.onJoin();
                                }
                            }

                            // 5, 6 and 7 are failure codes; any other value shows nothing, but the
                            // popup still closes.
                            if (obj == 5) {
                                //房费不够，无法进入
                                CustomToast.showShortResource(R.string.not_sufficient_funds);
                            } else if (obj == 6) {
                                DialogHelper.showExpandJoinRoomMemberDialog(context);
                            } else if (obj == 7) {
                                //房间人数上限，无法进入
                                CustomToast.showShortResource(R.string.room_member_limit_max);
                            }

                            // Closes after every successful callback whatever the code; on error
                            // the popup stays open.
                            dismiss();
                        }

                        @Override
                        public void onError(Exception error) {

                        }
                    });
                }
            }
        });

        avatarView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (roomInfo != null) {
                    MyUtils.openUserProfile(context, roomInfo.getSsId());
                }
            }
        });
    }


    /**
     * 设置房间信息-主播性别/房间名/房费/加入按钮
     */
    public void showRoomTip(int layout, String roomId) {
        // A null id returns without fetching, so the popup never appears.
        if (roomId == null) {
            return;
        }
        ChatRoomServiceImpl.getInstance().getChatRoomInfo(roomId, new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain room) {
                // roomInfo comes from the shared room temp cache rather than from the fetched
                // room, so the join and avatar clicks act on whatever room that cache holds.
                roomInfo = Sheng.getRoomTempCache().getChatRoomInfoDomain();
                ImageLoader.getInstance().loadHeadCos(context, 80,
                        room.getHostSex(), avatarView, room.getProfilePath());
                roomNameView.setText(room.getRoomTitle());
                // The fee is placed in the confirm button's label through the
                // join_dialog_member_fee format string.
                confirmView.setText(String.format(context.getString(R.string.join_dialog_member_fee), room.getFee()));

                // The freshly inflated layout only serves as the anchor for showAtLocation, at the
                // bottom with no offset; a failed fetch leaves the popup hidden.
                showAtLocation(LayoutInflater.from(context).inflate(layout, null), Gravity.BOTTOM, 0, 0);
            }

            @Override
            public void onError(Exception error) {

            }
        });
    }

    public void setOnJoinListener(OnJoinListener listener) {
        this.joinListener = listener;
    }

    /**
     * Called for each successful join result, that is codes 1 or 3.
     */
    public interface OnJoinListener {
        public void onJoin();
    }
}
