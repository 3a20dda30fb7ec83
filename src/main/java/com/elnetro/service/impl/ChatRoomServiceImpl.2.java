package com.elnetro.service.impl;

import app.api.ApiEndpoints;
import callback.ResultCallback;
import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.ChatRoomUserInfoDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.CommonListDomain;
import com.elnetro.domain.SSChatRoomTagModelDomain;
import com.elnetro.domain.SSResSwitchInfoDomain;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.httputils.request.GetRequest;
import com.elnetro.httputils.request.PostRequest;
import com.elnetro.service.IChatRoomService;
import com.elnetro.utils.ParamEncoder;
import com.elnetro.widget.CustomToast;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Each method signs its request by Base64-encoding ParamEncoder.joinParams over the values it
 * sends and putting the result in the checkSum header. The signed values and their order must
 * change together with the form fields, or the two no longer describe the same request.
 */
public class ChatRoomServiceImpl implements IChatRoomService {

	@Override
	public void getSwitchInfo(String code, long crId, final ResultCallback callback) {
		// ssId comes from the current user and is signed along with code and crId, in the same
		// order as the form fields.
		long ssId = Sheng.getInstance().getCurrentUser().getSsId();

		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(code, crId, ssId));

		String url = ApiEndpoints.switchInfoUrl;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("code", code)
				.params("crId", String.valueOf(crId))
				.params("ssId", String.valueOf(ssId))
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<List<SSResSwitchInfoDomain>>>() {
					@Override
					public void onResponse(boolean login_success, CommonDomain<List<SSResSwitchInfoDomain>> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							// A missing or failed-verification response is reported as a plain
							// exception with no detail.
							callback.onError(new Exception());
						}
					}

					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						// The transport exception is dropped, and callers get a new exception with
						// no cause.
						callback.onError(new Exception());
					}
				});
	}

	@Override
	public void checkLoginKey(final ResultCallback<Boolean> callback) {
		// The key is read once so that the signed value and the sent value are the same string.
		final String loginKey = currentLoginKey();
		final String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));
		String url = ApiEndpoints.hallCanSendText;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Boolean>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Boolean> response, Request request, Response realResponse) {
						// Success is reported only when login_success is false and the content is
						// non-null. Any other response goes to onError.
						if (response != null && response.verifyData() && !login_success && response.getContent() != null) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void enterRoom(String roomId, final ResultCallback callback) {
		// currentLoginKey() is read again for the form field, so the signature covers whatever key
		// was current at this point.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), roomId));

		String url = ApiEndpoints.deleteMicrophoneRequest;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("crId", roomId)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getChatRoomTags(final ResultCallback callback) {
		// The app mode is used as the language value. It is signed as an int and sent as its
		// decimal text.
		int language = Sheng.getInstance().getAppMode();
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(language));
		String url = ApiEndpoints.roomTagAll;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("language", language + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonListDomain<SSChatRoomTagModelDomain>>() {

					@Override
					public void onResponse(boolean login_success, CommonListDomain<SSChatRoomTagModelDomain> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}

					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						// As in getSwitchInfo, the transport error is replaced by a bare
						// exception.
						callback.onError(new Exception());
					}
				});
	}

	@Override
	public void requestMicrophone(String roomId, int microphoneId, String loginKey, final ResultCallback callback) {
		// This method signs and sends the loginKey passed in by the caller, not the current
		// session key. The order is loginKey, roomId, microphoneId.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, roomId, microphoneId));
		String url = ApiEndpoints.offMicrophone2;
		new StringBuilder().append("loginkey = ").append(loginKey).append("crId = ").append(roomId).append("microphoneId=")
				.append(microphoneId).append("checkSum=").append(signString);
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.params("crId", roomId)
				.params("microphoneId", microphoneId + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							// -500 means the login has expired
							if (response.getContent() != null && -500L == response.getContent().longValue()) {
								CustomToast.showShort("\u767b\u5f55\u5df2\u8fc7\u671f\uff0c\u8bf7\u91cd\u65b0\u767b\u5f55");
							}
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void saveChatRoom(ChatRoomInfoDomain domain, final ResultCallback<Long> callback) {
		// crId is turned into text before signing, so the signature and the field use the same
		// decimal string.
		String crId = domain.getCrId() + "";
		int switchCharm = domain.getSwitchCharm();
		int isPrivateRoom = domain.getIsPrivateRoom();
		String roomTitle = domain.getRoomTitle();
		String roomBg = domain.getRoomBg();
		String roomPwd = domain.getRoomPwd();
		int state = domain.getState();
		int toneQuality = domain.getToneQuality();
		int freeMicrophone = domain.getFreeMicrophone();
		int personalRoomShow = domain.getPersonalRoomShow();
		String showType = domain.getShowType();
		long roomTagId = domain.getRoomTagId();
		int languageCode = domain.getLanguageCode();
		long countryCode = domain.getCountryCode();
		domain.getRoomAfficheTitle();
		String roomAffiche = domain.getRoomAffiche();
		String welcomeMsg = domain.getWelcomeMsg();
		// Null announcement and welcome texts become "" so that the signature and the form fields
		// carry the same non-null text.
		if (roomAffiche == null) {
			roomAffiche = "";
		}
		if (welcomeMsg == null) {
			welcomeMsg = "";
		}
		// The lone " " sits in the slot of roomAfficheTitle, which is always sent as a single
		// space. Keep the two in step, and keep the signed order the same as the order of the form
		// fields.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, switchCharm, isPrivateRoom, roomTitle, roomBg, roomPwd, state, toneQuality, freeMicrophone, personalRoomShow, showType, roomTagId, languageCode, countryCode, " ",roomAffiche,welcomeMsg));
		String url = ApiEndpoints.updateRoom13;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("crId", crId)
				.params("switchCharm", switchCharm + "")
				.params("isPrivateRoom", isPrivateRoom + "")
				.params("roomTitle", roomTitle)
				.params("roomBg", roomBg)
				.params("roomPwd", roomPwd)
				.params("state", state + "")
				.params("toneQuality", toneQuality + "")
				.params("freeMicrophone", freeMicrophone + "")
				.params("personalRoomShow", personalRoomShow + "")
				.params("showType", showType)
				.params("roomTagId", roomTagId + "")
				.params("language", languageCode + "")
				.params("countryCode", countryCode + "")
				.params("roomAfficheTitle", " ")
				.params("roomAffiche",roomAffiche)
                .params("welcomeMsg",welcomeMsg)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});

	}

	@Override
	public void getChatRoomUsers(String crId, final ResultCallback callback) {
		// Only crId is signed here. No login key is part of this request.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(crId));
		String url = ApiEndpoints.roomAdminUsers;
		((GetRequest) OkHttpUtils.get(String.format(url, crId)).tag(url)
				.params("crId", crId)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonListDomain<ChatRoomUserInfoDomain>>() {
					@Override
					public void onResponse(boolean login_success, CommonListDomain<ChatRoomUserInfoDomain> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}

					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}
				});

	}

	@Override
	public void queryRoomStatus(long crId, final ResultCallback<Long> callback) {
		// The key is read once and used for both the signature and the loginKey field.
		String loginKey = currentLoginKey();
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId));
		String url = ApiEndpoints.wordsTj;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.params("crId", crId + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						// A null content goes to onError, so onSuccess never receives null here.
						if (response != null && response.verifyData() && response.getContent() != null) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void sendRoomInvite(String ssId, String toSsId, String crId, final ResultCallback<Long> callback) {
		// If either id is "0", the method returns before any request and the callback is never
		// called, so callers get neither onSuccess nor onError.
		if ("0".equals(ssId) || "0".equals(toSsId)){
			return;
		}
		// This request goes out with no checkSum header and no loginKey. Only the three ids are
		// sent.
		String url = ApiEndpoints.getRideOfUser;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("ssId", ssId)
				.params("toSsId", toSsId)
				.params("crId", crId))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void getChatRoomUserList(long crId, int offset, int count, final ResultCallback<List<ChatRoomUserInfoDomain>> callback) {
		// offset and count are signed and sent as given. No range check is made here.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, offset, count));
		String url = ApiEndpoints.visitorRoom;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("crId", crId + "")
				.params("offset", offset + "")
				.params("count", count + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<List<ChatRoomUserInfoDomain>>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<List<ChatRoomUserInfoDomain>> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});

	}

	@Override
	public void sendRoomMessage(long crId, String msg, final ResultCallback<Long> callback) {
		final String loginKey = currentLoginKey();
		// msg is signed exactly as sent. A null msg goes into both the signature and the field
		// unchanged.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey, crId, msg));
		String url = ApiEndpoints.sendHallTopMsg;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.params("crId", crId + "")
				.params("msg", msg)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Long>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Long> response, Request request, Response realResponse) {
						// As in checkLoginKey, onSuccess needs login_success to be false and the
						// content to be non-null.
						if (response != null && response.verifyData() && response.getContent() != null && !login_success) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void updateRoomStyle(int type, long crId, int style, String canvas, final ResultCallback<Integer> callback) {
		// The signed order is loginKey, crId, style, canvas, type, which is not the order of the
		// form fields. style is sent as "custom" and canvas as "roomBg".
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), crId, style, canvas, type));
		String url = ApiEndpoints.updateRoom12;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("crId", crId + "")
				.params("custom", style + "")
				.params("roomBg", canvas)
				.params("type", type + "")
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Integer>>() {

					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Integer> response, Request request, Response realResponse) {
						if (response != null && response.verifyData()) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}

	@Override
	public void setRoomCheckState(int checkState, long crId, final ResultCallback callback) {
		// The signed order is loginKey, checkState, crId, the same as the form fields.
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(currentLoginKey(), checkState, crId));
		String url = ApiEndpoints.updateRoomShowState;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", currentLoginKey())
				.params("checkState", String.valueOf(checkState))
				.params("crId", String.valueOf(crId))
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<Integer>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<Integer> response, Request request, Response realResponse) {
						// onSuccess needs login_success to be false here. Null content can still
						// be passed through.
						if (response != null && response.verifyData() && !login_success) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});


	}

	@Override
	public void getAccessCode(final ResultCallback<String> callback) {
		final String loginKey = currentLoginKey();
		String signString = ParamEncoder.encodeBase64(ParamEncoder.joinParams(loginKey));
		String url = ApiEndpoints.gameRoomIdV2;
		((PostRequest) OkHttpUtils.post(url).tag(url)
				.params("loginKey", loginKey)
				.headers("checkSum", signString))
				.execute(new ResponseCallBack<CommonDomain<String>>() {
					@Override
					public void onError(boolean login_success, Call call, Response response, Exception e) {
						callback.onError(e);
					}

					@Override
					public void onResponse(boolean login_success, CommonDomain<String> response, Request request, Response realResponse) {
						// A null access code is reported as an error, never as success.
						if (response != null && response.verifyData() && response.getContent() != null) {
							callback.onSuccess(response.getContent());
						} else {
							callback.onError(new Exception());
						}
					}
				});
	}
}
