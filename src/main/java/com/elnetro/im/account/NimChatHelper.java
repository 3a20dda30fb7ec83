/*
 * Holds the NetEase NIM account and its cached user profile in static fields, plus thin wrappers
 * over NIMClient. setAccount drops the cached profile so that getUserInfo reloads it for the new
 * account. clear empties both and sets lastResultCode to -1; before any setter runs,
 * lastResultCode reads 0.
 */
package com.elnetro.im.account;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallbackWrapper;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.constant.MemberQueryType;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMember;
import com.netease.nimlib.sdk.uinfo.UserService;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import callback.ResultCallback;

import java.util.List;

public class NimChatHelper {
	private static String account;// 用户帐号
	private static NimUserInfo cachedUserInfo;// 用户资料
	private static int lastResultCode;

	public static boolean isLoggedIn() {
		return NIMClient.getStatus() == StatusCode.LOGINED;
	}

	public static int getLastResultCode() {
		return lastResultCode;
	}

	/**
	 * Requests up to 4 members of the given type with a time anchor of 0; only code 200 counts as
	 * success, and any other code reaches onError with the code in its message.
	 */
	public static void fetchRoomMembers2(String id, MemberQueryType type, final ResultCallback callback) {
		NIMClient.getService(ChatRoomService.class).fetchRoomMembers(id, type, 0, 4)
				.setCallback(new RequestCallbackWrapper<List<ChatRoomMember>>() {

					@Override
					public void onResult(int code, List<ChatRoomMember> result, Throwable exception) {
						if (code == 200) {
							callback.onSuccess(result);
						} else {
							callback.onError(new Exception("code = " + code));
						}
					}
				});
	}

	public static void setLastResultCode(int lastResultCode) {
		NimChatHelper.lastResultCode = lastResultCode;
	}

	public static String getAccount() {
		return account;
	}

	/**
	 * If the lookup yields null, nothing is cached and the next call queries UserService again.
	 */
	public static synchronized NimUserInfo getUserInfo() {
		if (cachedUserInfo == null) {
			cachedUserInfo = NIMClient.getService(UserService.class).getUserInfo(account);
		}

		return cachedUserInfo;
	}

	public static void clear() {
		account = null;
		cachedUserInfo = null;
		lastResultCode = -1;
	}

	public static void setAccount(String account) {
		cachedUserInfo = null;
		NimChatHelper.account = account;
	}

	public static void setUserInfo(NimUserInfo info) {
		cachedUserInfo = info;
	}
}
