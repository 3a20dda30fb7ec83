package com.elnetro.utils;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.widget.CustomToast;

import org.greenrobot.eventbus.EventBus;

import callback.ResultCallback;

/**
 * Opens the voice room screen ({@link PPGroupKRoomActivity}) the way the screens do: with the
 * room id in "chatroomid", the room's show type in "show_type" and, in "is_reload_data", whether
 * the screen must load and join the room afresh. Also holds the entry request that the room
 * screen runs once it is open (the room code and the ludo url).
 */
public class RoomJoinManager {

    /**
     * Entry request for the room screen: 0 none, 1 slot game, 2 ludo game at {@link #ludoUrl},
     * 3 option dialog. The room screen clears it after running it.
     */
    private static int roomCode;

    private static String ludoUrl = "";

    /**
     * Opens a room. The room the user already sits in opens again with its info loaded anew (its
     * title and mode may have changed) and is not joined anew ("is_reload_data" false); any other
     * room is loaded first and then joined.
     */
    public static void joinRoom(Context context, String roomId) {
        ChatRoomInfoDomain current = Sheng.getRoomTempCache().getChatRoomInfoDomain();
        if (current != null && TextUtils.equals(Sheng.getRoomTempCache().getRoomId(), roomId)
                && StringUtils2.isValidShowType(current.getShowType())) {
            loadAndStart(context, roomId, false);
            return;
        }
        loadAndStart(context, roomId, true);
    }

    /**
     * Same as {@link #joinRoom(Context, String)}; the room screen takes no peer, so the peer id
     * is not passed on.
     */
    public static void joinRoom(Context context, String roomId, String peerId) {
        joinRoom(context, roomId);
    }

    /**
     * Loads the room and opens it without the "is_reload_data" flag, so the room screen loads
     * and joins it as on a first entry, even when it is the current room. Any pending entry
     * request is dropped.
     */
    public static void enterRoomWithoutFlag(Context context, String roomId) {
        setRoomCode(0);
        setLudoUrl("");
        loadAndStart(context, roomId, null);
    }

    /**
     * Opens the current user's own room (getMyChatRoom is the chat square's hall).
     */
    public static void joinCurrentRoom(final Context context) {
        ChatRoomServiceImpl.getInstance().getChatRoomInfoByLanguage(new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain room) {
                joinRoom(context, String.valueOf(room.getCrId()));
            }

            @Override
            public void onError(Exception e) {
                CustomToast.showShort("enter room fail");
            }
        });
    }

    /**
     * True while the user sits in a room; screens that play audio or video refuse to start then.
     */
    public static boolean isRoomFlagSet() {
        return StringUtils2.isValidRoomId(Sheng.getRoomTempCache().getRoomId());
    }

    /**
     * Posts a room {@link MessageEvent} with the given state on the EventBus.
     */
    public static void postRoomEvent(int state) {
        EventBus.getDefault().post(new MessageEvent(state));
    }

    public static int getRoomCode() {
        return roomCode;
    }

    public static void setRoomCode(int code) {
        roomCode = code;
    }

    public static String getLudoUrl() {
        return ludoUrl;
    }

    public static void setLudoUrl(String url) {
        ludoUrl = url;
    }

    /**
     * Does nothing.
     */
    public static void doNothing() {
    }

    private static void loadAndStart(final Context context, final String roomId, final Boolean reload) {
        ChatRoomServiceImpl.getInstance().getChatRoomInfo(roomId, new ResultCallback<ChatRoomInfoDomain>() {
            @Override
            public void onSuccess(ChatRoomInfoDomain room) {
                if (room != null && room.getIsPrivateRoom() == 1 && reload != Boolean.FALSE
                        && room.getSsId() != Sheng.getInstance().getCurrentUser().getSsId()) {
                    askPassword(context, roomId, room, reload);
                } else if (room != null) {
                    // the room screen sets itself up from the cached room info (initRoom)
                    Sheng.getRoomTempCache().setChatRoomInfoDomain(room);
                    startRoom(context, roomId, room.getShowType(), reload);
                } else {
                    CustomToast.showShort("enter room fail");
                }
            }

            @Override
            public void onError(Exception e) {
                CustomToast.showShort("enter room fail");
            }
        });
    }

    /**
     * A locked room that is not the user's own opens only with its password, checked against the
     * room's stored hash as the room screen checks it on a rejoin.
     */
    private static void askPassword(final Context context, final String roomId, final ChatRoomInfoDomain room,
                                    final Boolean reload) {
        final AlertDialog[] dialog = new AlertDialog[1];
        dialog[0] = DialogHelper.showPasswordDialog(context,
                context.getString(R.string.room_locked_input_password_to_enter), 0, new DialogHelper.PasswordListener() {
            @Override
            public void onConfirm(String password) {
                if (MD5Utils.md5Hex16(password).equals(room.getRoomPwd())) {
                    dialog[0].dismiss();
                    Sheng.getRoomTempCache().setChatRoomInfoDomain(room);
                    startRoom(context, roomId, room.getShowType(), reload);
                } else {
                    CustomToast.showShort(context.getString(R.string.wrong_password));
                }
            }

            @Override
            public void onCancel() {
                dialog[0].dismiss();
            }
        });
    }

    private static void startRoom(Context context, String roomId, String showType, Boolean reload) {
        Intent intent = new Intent(context, PPGroupKRoomActivity.class);
        intent.putExtra("chatroomid", roomId);
        intent.putExtra("show_type", showType);
        if (reload != null) {
            intent.putExtra("is_reload_data", reload.booleanValue());
        }
        context.startActivity(intent);
    }
}
