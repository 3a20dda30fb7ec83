/*
 * Builds the JSON text of a custom message attachment on the way out and turns that text back into
 * a typed CustomAttachment on the way in. The envelope is {"type":n,"data":{...}}. packData here
 * writes it for CustomAttachment.toJson. parse reads the type, creates the matching subclass
 * through its no-arg constructor, and passes the data object to fromJson, which calls that
 * subclass's parseData. The numbers in the switch must agree with the ones each subclass passes to
 * super, or a sent attachment comes back as a different class or as null.
 */
package com.elnetro.im.domain;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachmentParser;

public class CustomAttachParser implements MsgAttachmentParser {

    public static String packData(int type, JSONObject data) {
        JSONObject object = new JSONObject();
        object.put("type", type);
        // A null data object leaves the "data" key out, and fromJson skips parsing when that key
        // is read back as null.
        if (data != null) {
            object.put("data", data);
        }

        return object.toJSONString();
    }

    @Override
    public MsgAttachment parse(String json) {
        CustomAttachment attachment = null;
        try {
            JSONObject object = JSON.parseObject(json);
            // getInteger returns an Integer, so a missing "type" unboxes null and throws, and the
            // catch below turns that into a null result.
            int type = object.getInteger("type");
            JSONObject data = object.getJSONObject("data");
            // A type with no case here leaves attachment null and parse returns null; for example
            // a type of 55 yields a BroadcastOperateAttachment, while 99 yields null.
            switch (type) {
                case 2:
                    attachment = new ConnectedAttachment();
                    break;
                case 3:
                    attachment = new DisConnectedAttachment();
                    break;
                case 6:
                    attachment = new SpeakInfoAttachment();
                    break;
                case 27:
                    attachment = new TicketInvalidAttachment();
                    break;
                case 28:
                    attachment = new HBAttachment();
                    break;

                case 32:
                    attachment = new SingleRoomChangeModeAttach();
                    break;
                case 40:
                    attachment = new SendEffectAttachment();
                    break;
                case 45:
                    attachment = new FamilyInviteAttachment();
                    break;
                case 48:
                    attachment = new FamilyApplyAttachment();
                    break;
                case 49:
                    attachment = new FamilyOperateAttachment();
                    break;
                case 50:
                    attachment = new PrivateGiftAttchment();
                    break;
                case 51:
                    attachment = new MomentNotifyAttachment();
                    break;
                case 54:
                    attachment = new BroadCastInviteAttachment();
                    break;
                case 55:
                    attachment = new BroadcastOperateAttachment();
                    break;
                case 56:
                    attachment = new PrivateFreeGiftAttchment();
                    break;

                case 21:
                    attachment = new SingleChatRoomAttachment();
                    break;
                case 37:
                    attachment = new SingleChatRoomNewAttachment();
                    break;
                case 26:
                    attachment = new ShareRoomAttachment();
                    break;
                case 47:
                    attachment = new HBPasswordAttachment();
                    break;
                case 52:
                    attachment = new OutFamilyApplyAttachment();
                    break;
                case 53:
                    attachment = new OutFamilyOperateAttachment();
                    break;
                case 57:
                    attachment = new PPSettlableAgencyBindApplyAttachment();
                    break;
                case 58:
                    attachment = new PPSettlableAgencyBindOperateAttachment();
                    break;
                case 59:
                    attachment = new PPEarlySettlementAgencyBindApplyAttachment();
                    break;
                case 60:
                    attachment = new PPEarlySettlementAgencyBindOperateAttachment();
                    break;
                case 62:
                    attachment = new PPMomentSomeOperatesAttachment();
                    break;
            }

            // If parseData throws partway, the instance already built is still returned, holding
            // the fields read before the failure.
            if (attachment != null) {
                attachment.fromJson(data);
            }
        } catch (Exception e) {

        }

        return attachment;
    }
}
