/*
 * Sends group and chat-room requests as POSTs to fixed ApiEndpoints URLs and reports each reply
 * through a ResultCallback, using one shared instance. Each method joins its request values with
 * ParamEncoder, Base64-encodes them into a checkSum header, and sends the same values as form
 * fields, so the joined list and the fields must change together. Some methods include the current
 * user's login key, read from Sheng on every use. Others send only the ids they are given. Replies
 * come wrapped in CommonDomain: verified content goes to onSuccess, while a null or unverified
 * reply, or a reported failure, goes to onError.
 */
package com.elnetro.service.impl;

import com.elnetro.Sheng;
import com.elnetro.domain.ChatRoomMemberDomain;
import com.elnetro.domain.CommonDomain;
import com.elnetro.domain.GroupInfoDomain;
import com.elnetro.domain.GroupLabelDomain;
import com.elnetro.domain.GroupMemberModel;
import com.elnetro.domain.GroupRoomFlowDomain;
import com.elnetro.domain.GroupTypeDomain;
import com.elnetro.domain.SSChatRoomMemberModel;
import com.elnetro.httputils.OkHttpUtils;
import com.elnetro.httputils.callback.ResponseCallBack;
import com.elnetro.utils.ParamEncoder;

import app.api.ApiEndpoints;
import callback.ResultCallback;

import java.util.List;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class GroupService {
    /**
     * Assigned on the first getInstance call and kept in this static field afterwards.
     */
    private static GroupService instance;

    private GroupService() {

    }

    /**
     * Reads the login key from Sheng's current user each time it is called, so a method that uses
     * it twice reads it twice. If getCurrentUser() returns null, this throws NullPointerException
     * before any request is built.
     */
    private String getLoginKey9() {
        return Sheng.getInstance().getCurrentUser().getLoginKey();
    }

    /**
     * Checks for null outside the lock to skip locking once the instance exists, and again inside
     * the lock so two threads that both saw null do not each construct a service.
     */
    public static GroupService getInstance() {
        if (instance == null) {
            synchronized (GroupService.class) {
                if (instance == null) {
                    instance = new GroupService();
                }
            }
        }
        return instance;
    }

    public void getGroupInfo(long crId, final ResultCallback<GroupInfoDomain> callback){
        // The checksum covers loginKey then crId, the same values and order as the two form
        // fields. For example, crId 7 joins the login key with 7 before Base64 encoding.
        String fields = ParamEncoder.joinParams(getLoginKey9(), crId);
        // The endpoint serves both as the request URL and as its tag, so all calls of this method
        // share one tag value.
        String url = ApiEndpoints.groupRoomInfo;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .params("crId", String.valueOf(crId))
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<GroupInfoDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<GroupInfoDomain> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            // A null reply, or one whose verifyData check fails, becomes an
                            // Exception with no message. The isFromCache flag passed in is not
                            // consulted.
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void getSsChatRoomMember(long ssId,final ResultCallback<SSChatRoomMemberModel> callback){
        // Only ssId is signed and sent; no login key goes with this request.
        String fields = ParamEncoder.joinParams(ssId);
        String url = ApiEndpoints.joinGroupRoomAlt;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", String.valueOf(ssId))
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<SSChatRoomMemberModel>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<SSChatRoomMemberModel> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void getGroupRoomFlows(long crId, long type, long offset, long count,final ResultCallback<List<GroupRoomFlowDomain>> callback){
        // Five values are joined for the checksum, in the same order as the form fields: loginKey,
        // crId, type, offset and count. For example, crId 7, type 1, offset 0 and count 20 send
        // "7", "1", "0" and "20", and the checksum joins the login key followed by those four
        // values.
        String fields = ParamEncoder.joinParams(getLoginKey9(), crId, type, offset, count);
        String url = ApiEndpoints.groupRoomFlow;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .params("crId", String.valueOf(crId))
                .params("type", String.valueOf(type))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<List<GroupRoomFlowDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GroupRoomFlowDomain>> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void getGroupMembers(long crId,   long offset,
                                long count, final ResultCallback<List<GroupMemberModel>> callback){
        // No login key is used here. The checksum is crId, offset and count, matching the three
        // form fields, so the request depends only on the arguments. Offset and count are passed
        // through without range checks.
        String fields = ParamEncoder.joinParams(crId, offset, count);
        String url = ApiEndpoints.groupMemberList;
        OkHttpUtils.post(url)
                .tag(url)
                .params("crId", String.valueOf(crId))
                .params("offset", String.valueOf(offset))
                .params("count", String.valueOf(count))
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<List<GroupMemberModel>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GroupMemberModel>> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void getGroupTypes(final ResultCallback<List<GroupTypeDomain>> callback){
        // With no arguments to sign, the checksum is built from the login key alone.
        String fields = ParamEncoder.joinParams(getLoginKey9());
        String url = ApiEndpoints.groupTypes;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<List<GroupTypeDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GroupTypeDomain>> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void saveGroupInfo(long crId, String  roomTitle, String groupIcon, long groupId, String labelIds, final ResultCallback<Long> callback){
        // The checksum joins the raw arguments, but roomTitle is sent as
        // String.valueOf(roomTitle), which yields the text "null" for a null title. groupIcon and
        // labelIds go into the form as given. labelIds is a single string passed through without
        // splitting.
        String fields = ParamEncoder.joinParams(getLoginKey9(), crId, roomTitle, groupIcon, groupId, labelIds);
        String url = ApiEndpoints.updateGroupRoom;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .params("crId", String.valueOf(crId))
                .params("roomTitle", String.valueOf(roomTitle))
                .params("groupIcon", groupIcon)
                .params("groupId", String.valueOf(groupId))
                .params("labelIds", labelIds)
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            // On success, the callback receives the reply's Long content
                            // unchanged.
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void getChatRoomMember(long ssId, long roomId, final ResultCallback<ChatRoomMemberDomain> callback){
        // The checksum covers ssId then roomId, matching the form fields; no login key is sent.
        String fields = ParamEncoder.joinParams(ssId, roomId);
        String url = ApiEndpoints.groupIsJoin;
        OkHttpUtils.post(url)
                .tag(url)
                .params("ssId", String.valueOf(ssId))
                .params("roomId", String.valueOf(roomId))
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<ChatRoomMemberDomain>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<ChatRoomMemberDomain> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void getGroupLabels(long groupId, final ResultCallback<List<GroupLabelDomain>> callback){
        // The checksum joins the login key and groupId, the same pair that is sent as form fields.
        String fields = ParamEncoder.joinParams(getLoginKey9(), groupId);
        String url = ApiEndpoints.groupLabels;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .params("groupId", String.valueOf(groupId))
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<List<GroupLabelDomain>>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<List<GroupLabelDomain>> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

    public void getGroupIdByRoomId(long roomId, final ResultCallback<Long> callback){
        // Signs the login key and roomId, sends both as fields, and hands the Long content of a
        // verified reply to the callback.
        String fields = ParamEncoder.joinParams(getLoginKey9(), roomId);
        String url = ApiEndpoints.joinGroupRoom;
        OkHttpUtils.post(url)
                .tag(url)
                .params("loginKey", getLoginKey9())
                .params("roomId", String.valueOf(roomId))
                .headers("checkSum", ParamEncoder.encodeBase64(fields))
                .execute(new ResponseCallBack<CommonDomain<Long>>() {
                    @Override
                    public void onError(boolean isFromCache, Call call, Response response, Exception e) {
                        callback.onError(e);
                    }

                    @Override
                    public void onResponse(boolean isFromCache, CommonDomain<Long> response, Request request, Response reponse) {
                        if (response != null && response.verifyData()) {
                            callback.onSuccess(response.getContent());
                        } else {
                            callback.onError(new Exception());
                        }
                    }
                });
    }

}
