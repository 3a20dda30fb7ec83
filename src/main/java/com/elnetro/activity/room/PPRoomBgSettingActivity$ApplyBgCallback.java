/*
 * Handles the integer result code of a room background update and keeps the submitted values so
 * the success path and the retry path can reuse them. Code 1 notifies listeners and closes the
 * screen, and code 3 shows a permission message. Code 7 opens a retry dialog, and codes 0, 2, 4, 5
 * and 8 toast the raw code. Any other code, including 6, does nothing.
 */
package com.elnetro.activity.room;

import com.elnetro.R;
import com.elnetro.domain.MessageEvent;
import com.elnetro.utils.ChatMessageSender;

import callback.ResultCallback;

import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;

class ApplyBgCallback implements ResultCallback<Integer> {
   final PPRoomBgSettingActivity owner;
   final String roomBg;
   final String bgUrl;
   /**
    * The third BgSelection value, which is passed on to setRoomBackground when the
    * insufficient-funds dialog retries.
    */
   final int flagValue;

   ApplyBgCallback(PPRoomBgSettingActivity owner, String enType, String bgUrl, int roomFlag) {
      this.owner = owner;
      this.roomBg = enType;
      this.bgUrl = bgUrl;
      this.flagValue = roomFlag;
   }

   @Override
   public void onSuccess(Integer type) {
      if (type == null) return;
      switch (type) {
         case 1:
            owner.showShortToast("success");
            MessageEvent event = new MessageEvent(2002);
            // When the single-room screen opened this one, the new values travel inside event
            // 2002; otherwise a chat-room message with the chat id is sent and the event carries
            // no map.
            if (owner.clazz == PPSingleKRoomActivity.class) {
               HashMap<String, String> map = new HashMap<String, String>();
               map.put("roomBg", roomBg);
               map.put("customBackground", bgUrl);
               event.setObj(map);
            } else {
               ChatMessageSender.sendChatRoomText(owner.roomInfo.getNeteaseChatId() + "");
            }
            EventBus.getDefault().post(event);
            owner.finish();
            break;
         case 0:
         case 2:
         case 4:
         case 5:
         case 8:
            owner.showShortToast("error:" + type);
            break;
         case 3:
            // permission denied
            owner.showToastFromResource(R.string.room_permission_denied);
            break;
         case 7:
            // Passing this callback lets the dialog's OK listener reach both the owner and
            // flagValue at click time.
            owner.tipDialog = new InsufficientFundsDialog(this, owner.currentActivity);
            owner.tipDialog.show(R.layout.activity_yysroom_bg_setting);
            break;
      }
   }

   @Override
   public void onError(Exception e) {
   }
}
