/*
 * Lets the current user pick a red packet and send it to a group. It fetches packet configurations
 * for the normal or super type and shows their coin amounts and recipient counts on radio buttons.
 * The chosen configuration id and coin value are kept in fields that the radio listeners write and
 * the send step reads. Pressing send posts the choice and the typed description to the packet
 * service. A returned id above 1000 goes to the presenter and then to the chat square: the dialog
 * enters the chat room saved in shared preferences and posts a custom attachment message carrying
 * the sender's profile extras.
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.graphics.Typeface;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.chatroom.ChatRoomMessageBuilder;
import com.netease.nimlib.sdk.chatroom.ChatRoomService;
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomData;
import com.netease.nimlib.sdk.chatroom.model.EnterChatRoomResultData;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.ChatSquarePresenter;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.RedPacketConfigDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.domain.HbConfigModel;
import com.elnetro.im.domain.HBPasswordAttachment;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Acts as its own click listener for the send button and for the area that hides the soft
 * keyboard; all other input comes through the three radio group listeners declared as fields.
 */
public class RedPacketSendDialog extends ResizableDialog implements View.OnClickListener {
   private final String TAG = RedPacketSendDialog.class.getSimpleName();
   /**
    * Holds the four configurations of the last accepted load; it is cleared and refilled as a
    * whole, never merged.
    */
   private final List<RedPacketConfigDomain> hbConfigs;
   private final GroupKRoomPresenter presenter;
   private final String groupId;
   private final Activity activity;

   private UserDomain currentUser;
   private Button sendButton;
   private RadioGroup packageTypeGroup;
   private RadioGroup coinNumGroup;
   private final int initialSelection = 0;
   /**
    * Id of the configuration that will be sent; zero means none has been picked yet, which the
    * loader uses as its cue to fill in the preview text.
    */
   private long selectedHbId = 0;
   /**
    * Coin value of the chosen configuration, taken from its model rather than from the coin
    * button's label, and passed on as the chat message's category.
    */
   private long selectedCoin = 0;
   private RadioGroup peopleNumGroup;
   private ImageView senderAvatar;
   private TextView senderNick;
   private TextView redSenderDes;
   /**
    * Empty until enterChatRoomAndSend reads the square id, so sendHongbaoMessage only addresses a
    * room when it is called after that.
    */
   private String chatRoomId = "";
   private ConstraintLayout superRedLayout;
   private TextView superRedText;
   private TextView normalRedText;
   private RelativeLayout keyboardHideLayout;
   private TextView desWordsView;
   private EditText desWordsInput;

   public RedPacketSendDialog(Activity activity, String groupId, GroupKRoomPresenter presenter) {
      super(activity, R.style.send_gift_dialog);
      hbConfigs = new ArrayList<>();
      this.activity = activity;
      this.groupId = groupId;
      this.presenter = presenter;
      // Runs last, so the listener fields below are already assigned when bindViews hooks them to
      // the groups; field initialisers run before the constructor body.
      setupDialog();
   }

   RadioGroup.OnCheckedChangeListener packageTypeListener = new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
         // Restyles the type buttons first, then switches the layout between the normal and super
         // forms and reloads the coin choices for that type.
         selectRadioButton(group, checkedId);
         switch (checkedId) {
            case R.id.rad_type_1:
               //普通红包
               superRedLayout.setVisibility(View.GONE);
               superRedText.setVisibility(View.GONE);
               normalRedText.setVisibility(View.VISIBLE);
               peopleNumGroup.setVisibility(View.VISIBLE);
               // Reset to zero so the reload treats the selection as fresh and rewrites the
               // preview text for the new type's first coin amount.
               selectedHbId = 0;
               loadHbConfigs(1);
               break;
            case R.id.rad_type_2:
               //超级红包
               superRedLayout.setVisibility(View.VISIBLE);
               superRedText.setVisibility(View.VISIBLE);
               normalRedText.setVisibility(View.GONE);
               // Super packets offer no recipient count choice, so the people group is hidden and
               // loadHbConfigs(2) leaves its buttons untouched.
               peopleNumGroup.setVisibility(View.GONE);
               selectedHbId = 0;
               loadHbConfigs(2);
               break;
            default:
               break;
         }
      }
   };

   /**
    * Fetches the configurations for type 1 (normal) or 2 (super) and fills the coin buttons from
    * them. A reply is used only when it holds exactly four entries; any other size, and any error,
    * leaves the buttons and the selection as they were.
    */
   private void loadHbConfigs(int type) {
      HongBaoServiceImpl.getInstance().getHongBaoCategories(type, new ResultCallback<List<RedPacketConfigDomain>>() {

         @Override
         public void onSuccess(List<RedPacketConfigDomain> redPacketConfigDomains) {
            if (redPacketConfigDomains.size() == 4) {
               hbConfigs.clear();
               hbConfigs.addAll(redPacketConfigDomains);
               for (int i = 0; i < redPacketConfigDomains.size(); i++) {
                  // Each coin button keeps its configuration as its tag, which coinNumListener
                  // reads back to list that configuration's recipient counts.
                  RadioButton rad = (RadioButton)coinNumGroup.getChildAt(i);
                  if (rad != null) {
                     rad.setText(String.valueOf(redPacketConfigDomains.get(i).getCoin()));
                     rad.setTag(redPacketConfigDomains.get(i));
                  }

                  // After the first pass selectedHbId is nonzero, so this block runs at most once
                  // per load, and only when the selection was reset or never set.
                  if (selectedHbId == 0) {
                     selectedHbId = ((HbConfigModel) redPacketConfigDomains.get(0).getHbConfigModelBases().get(0)).getId();
                     redSenderDes.setText(senderDes(redPacketConfigDomains.get(0).getCoin()));
                  }

                  // Only the first configuration's models are written to the people buttons here;
                  // later coin choices rewrite them in coinNumListener. Each people button's tag
                  // is the model id as a Long.
                  if (i == 0 && type == 1) {
                     for (int j = 0; j < redPacketConfigDomains.get(0).getHbConfigModelBases().size(); j++) {
                        RadioButton pRad = (RadioButton)peopleNumGroup.getChildAt(j);
                        if (pRad != null) {
                           pRad.setText(String.valueOf(((HbConfigModel) redPacketConfigDomains.get(0).getHbConfigModelBases().get(j)).getNum()));
                           pRad.setTag(Long.valueOf(((HbConfigModel) redPacketConfigDomains.get(0).getHbConfigModelBases().get(j)).getId()));
                        }
                     }
                  }
               }

               if (type == 1) {
                  // check() fires coinNumListener only when the checked button changes, and that
                  // listener also rewrites the people buttons and the selection. The explicit
                  // assignments below still make the first model of the first configuration the
                  // selection when the first coin button was already checked and no event fires.
                  selectRadioButton(coinNumGroup, R.id.couin_num_1);
                  coinNumGroup.check(R.id.couin_num_1);
                  selectRadioButton(peopleNumGroup, R.id.people_num_1);
                  peopleNumGroup.check(R.id.people_num_1);
                  selectedHbId = ((HbConfigModel) redPacketConfigDomains.get(0).getHbConfigModelBases().get(0)).getId();
                  selectedCoin = ((HbConfigModel) redPacketConfigDomains.get(0).getHbConfigModelBases().get(0)).getCoin();
               } else {
                  // Same selection as the normal branch, without touching the people group, which
                  // stays hidden for super packets.
                  selectedHbId = 0;
                  selectRadioButton(coinNumGroup, R.id.couin_num_1);
                  coinNumGroup.check(R.id.couin_num_1);
                  selectedHbId = ((HbConfigModel) redPacketConfigDomains.get(0).getHbConfigModelBases().get(0)).getId();
                  selectedCoin = ((HbConfigModel) redPacketConfigDomains.get(0).getHbConfigModelBases().get(0)).getCoin();
               }
            }
         }

         @Override
         public void onError(Exception e) {

         }
      });
   }

   RadioGroup.OnCheckedChangeListener coinNumListener = new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
         // The tag is null until a load has tagged the buttons, so a check before that only
         // restyles. Picking, say, the third coin button lists the third configuration's model
         // counts on the people buttons and selects its first model.
         RadioButton view = selectRadioButton(group, checkedId);
         RedPacketConfigDomain rad = (RedPacketConfigDomain)view.getTag();
         if (rad != null) {
            for (int i = 0; i < rad.getHbConfigModelBases().size(); i++) {
               RadioButton pRad = (RadioButton)peopleNumGroup.getChildAt(i);
               if (pRad != null) {
                  pRad.setText(String.valueOf(((HbConfigModel) rad.getHbConfigModelBases().get(i)).getNum()));
                  pRad.setTag(Long.valueOf(((HbConfigModel) rad.getHbConfigModelBases().get(i)).getId()));
               }
            }
            // Checking first and restyling afterwards keeps the bold face on the first people
            // button even though check() fires peopleNumListener; the id it sets is then
            // overwritten with the first model's id anyway.
            peopleNumGroup.check(R.id.people_num_1);
            selectRadioButton(peopleNumGroup, R.id.people_num_1);
            redSenderDes.setText(senderDes(rad.getCoin()));
            selectedHbId = ((HbConfigModel) rad.getHbConfigModelBases().get(0)).getId();
            selectedCoin = ((HbConfigModel) rad.getHbConfigModelBases().get(0)).getCoin();
         }
      }
   };

   RadioGroup.OnCheckedChangeListener peopleNumListener = new RadioGroup.OnCheckedChangeListener() {
      @Override
      public void onCheckedChanged(RadioGroup group, int checkedId) {
         // The tag is the model id set by the loader or by coinNumListener; before a normal load
         // has tagged the buttons it is null and the selection stays as it was.
         RadioButton view = selectRadioButton(group, checkedId);
         if (view.getTag() != null) {
            selectedHbId = (Long)view.getTag();
         }
      }
   };

   /** The preview's words for a packet of that many coins, a super or a normal one as the type group is checked. */
   private String senderDes(long coin) {
      boolean isSuper = ((RadioButton)packageTypeGroup.getChildAt(1)).isChecked();
      return activity.getString(isSuper ? R.string.super_hongbao_banner_des : R.string.hongbao_banner_des) + " " + coin;
   }

   /**
    * Bolds the button whose id matches and sets every other child to normal, returning the matched
    * button or null when none matches. Every child must be a RadioButton, since each one is cast.
    */
   private RadioButton selectRadioButton(RadioGroup group, int checkedId) {
      int count = group.getChildCount();
      RadioButton radio = null;
      for (int i = 0; i < count; i++) {
         RadioButton rb = (RadioButton)group.getChildAt(i);
         if (rb.getId() == checkedId) {
            radio = rb;
            rb.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
         } else {
            rb.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
         }
      }
      return radio;
   }

   private void sendHongbao() {
      // Without a group id nothing is sent and the dialog stays open.
      if (TextUtils.isEmpty(groupId)) return;
      long isSuper = (((RadioButton)packageTypeGroup.getChildAt(1)).isChecked()) ? 1 : 0;
      // The coin value and the super flag are captured now, so later changes to the radios cannot
      // alter what the chat message reports.
      long category = this.selectedCoin;
      long finalIsSuper = isSuper;
      HongBaoServiceImpl.getInstance().sendHongBaoMessage(groupId, selectedHbId, desWordsInput.getText().toString(), new ResultCallback<Long>() {
         @Override
         public void onSuccess(Long aLong) {
            // The service's reply doubles as a status code: values above 1000 are packet ids, 1
            // and 4 are handled errors, and everything else, such as exactly 1000 or 2, falls to
            // the generic failure toast.
            if (aLong != null && aLong > 1000) {
               // The dialog is dismissed before the chat room step, and enterChatRoomAndSend
               // dismisses again on every outcome of its callback.
               dismiss();
               if (presenter != null) {
                  presenter.messagePresenter.sendHongbaoMessage(aLong);
               }
               // Posts the same packet to the chat square as well as through the presenter; if no
               // square id is stored, only the presenter path runs.
               enterChatRoomAndSend(groupId, aLong, finalIsSuper, category);
            } else if (aLong != null && aLong == 1L) {
               DialogHelper.showMsgDialogWithCancel(activity, context.getString(R.string.send_headwear_no_coin), new DialogHelper.ConfirmCancelCallback() {
                  @Override
                  public void onConfirm() {
                     // Confirm closes this dialog before opening the page, so it does not stay on
                     // top of it.
                     RedPacketSendDialog.this.dismiss();
                     MyUtils.openDefaultPage(RedPacketSendDialog.this.activity);
                  }

                  @Override
                  public void onCancel2() {

                  }
               });
            } else if (aLong != null && aLong == 4L) {
//               字符过长
                showToastById(R.string.PP_send_HB_error_code_character_too_long);
            } else {
               showToast("红包发送失败");
            }
         }

         @Override
         public void onError(Exception e) {
            showToast("红包发送失败");
         }
      });
   }

   private void bindViews() {
      // The current user is read once here for the nickname and the avatar shown in the preview.
      currentUser = Sheng.getInstance().getCurrentUser();
      sendButton = (Button) findViewById(R.id.bt_sendHbMyRoom);
      packageTypeGroup = (RadioGroup) findViewById(R.id.redpackage_type_rg);
      selectRadioButton(packageTypeGroup, R.id.rad_type_1);
      coinNumGroup = (RadioGroup) findViewById(R.id.redCoinNumRg);
      selectRadioButton(coinNumGroup, R.id.couin_num_1);
      peopleNumGroup = (RadioGroup) findViewById(R.id.redpeopleNumRg);
      selectRadioButton(peopleNumGroup, R.id.people_num_1);
      senderAvatar = (ImageView) findView(R.id.sender_avator);
      senderNick = (TextView) findView(R.id.sender_nick);
      redSenderDes = (TextView) findView(R.id.red_sender_des);
      superRedLayout = (ConstraintLayout) findView(R.id.superRedLayout);
      superRedText = (TextView) findView(R.id.superRedText);
      normalRedText = (TextView) findView(R.id.normalRedText);
      keyboardHideLayout = (RelativeLayout) findView(R.id.keyboardHideLayout);
      desWordsView = (TextView) findView(R.id.des_words_text_view);
      desWordsInput = (EditText) findView(R.id.input_des_words);
      packageTypeGroup.setOnCheckedChangeListener(packageTypeListener);
      coinNumGroup.setOnCheckedChangeListener(coinNumListener);
      peopleNumGroup.setOnCheckedChangeListener(peopleNumListener);
      sendButton.setOnClickListener(this);
      keyboardHideLayout.setOnClickListener(this);
      senderNick.setText(currentUser.getNickname());
      COSClient cService = COSClient.getInstance();
      String pUrl = cService.pullSizeImagePath(activity, currentUser.getProfilePath(), 40, 40);
      ImageLoader.getInstance().loadWithError(context, pUrl, R.drawable.trancolor, senderAvatar);
      // Loads the super type's configurations at start, whichever type button was bolded above;
      // the type listener reloads on each later switch.
      loadHbConfigs(2);

      desWordsInput.addTextChangedListener(new TextWatcher() {
         @Override
         public void beforeTextChanged(CharSequence s, int start, int count, int after) {

         }

         @Override
         public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
            // Mirrors each edit of the description into the preview text view, so the preview
            // always shows the full current input.
            desWordsView.setText(charSequence.toString());
         }

         @Override
         public void afterTextChanged(Editable editable) {

         }
      });
   }

   /**
    * Sender details attached to the chat message as its remote extension; the family fields always
    * get the fixed values "-1" and an empty string.
    */
   private Map<String, Object> buildUserExtras() {
      UserDomain userDomain = Sheng.getInstance().getCurrentUser();
      Map<String, Object> userExtras = new HashMap();
      userExtras.put("nickName", userDomain.getNickname());
      userExtras.put("ssId", userDomain.getSsId());
      userExtras.put("userPrifileUrl", userDomain.getProfilePath());
      userExtras.put("vip", userDomain.getVip());
      userExtras.put("vipIcoUrl", userDomain.getVipIcoUrl());
      userExtras.put("vipIcoUrl2", userDomain.getVipIcoUrl2());
      userExtras.put("vip_valid", userDomain.getVipIsValid());
      userExtras.put("familyid", "-1");
      userExtras.put("familyname", "");
      return userExtras;
   }

   public void enterChatRoomAndSend(String groupId, long hongbaoId, long isSuper, long category) {
      // The square room id comes from shared preferences, not from groupId; when none is stored
      // the method returns without entering or sending.
      this.chatRoomId = SharedPrefUtils.getChatSquareId();
      if (StringUtils2.isEmpty(this.chatRoomId)) {
         return;
      }
      final EnterChatRoomData enterData = new EnterChatRoomData(this.chatRoomId);
      UserDomain userDomain = Sheng.getInstance().getCurrentUser();
      Map<String, Object> notifyExtentsion = new HashMap();
      notifyExtentsion.put("vipIcoUrl", userDomain.getVipIcoUrl());
      notifyExtentsion.put("vipIcoUrl2", userDomain.getVipIcoUrl2());
      notifyExtentsion.put("vipIsValid", userDomain.getVipIsValid());
      // The notify extension carries the VIP fields under a key name that differs from
      // buildUserExtras ("vipIsValid" here, "vip_valid" there).
      enterData.setNotifyExtension(notifyExtentsion);
      NIMClient.getService(ChatRoomService.class).enterChatRoom(enterData).setCallback(new RequestCallback<EnterChatRoomResultData>() {
         @Override
         public void onSuccess(EnterChatRoomResultData enterChatRoomResultData) {
            // groupId must be decimal digits here, because Long.parseLong throws
            // NumberFormatException otherwise. The message is sent only after entry succeeds; a
            // failure or exception just closes the dialog.
            sendHongbaoMessage(Long.parseLong(groupId), hongbaoId, isSuper, category);
            dismiss();

         }

         @Override
         public void onFailed(int code) {
            dismiss();
         }

         @Override
         public void onException(Throwable throwable) {
            dismiss();
         }
      });

   }

   protected void setupDialog() {
      // The layout must be set before bindViews, since its view lookups search this content view.
      setContentView(R.layout.dialog_send_hb_chatroom);
      getWindow().setWindowAnimations(R.style.AnimBottom);
      setCanceledOnTouchOutside(true);
      setGravityPosition(0);
      setWidth2(-1.0F);
      setHeight2(499.0F);
      applyLayoutParams();
      bindViews();
   }

   public void sendHongbaoMessage(long groupId, long hongbaoId, long isSuper, long category) {
      // The attachment carries the group id, the packet id, the super flag (1 or 0) and the coin
      // value as its category.
      HBPasswordAttachment customAttachment = new HBPasswordAttachment(groupId, hongbaoId, isSuper, category);
      // Addressed to chatRoomId, which enterChatRoomAndSend sets before it calls this.
      final ChatRoomMessage message = ChatRoomMessageBuilder.createChatRoomCustomMessage(this.chatRoomId, customAttachment);
      Map<String, Object> userExtras = buildUserExtras();
      message.setRemoteExtension(userExtras);
      sendChatRoomMessage(message);
   }

   public void sendChatRoomMessage(final ChatRoomMessage message) {
      NIMClient.getService(ChatRoomService.class).sendMessage(message, false).setCallback(new RequestCallback<Void>() {
         @Override
         public void onSuccess(Void param) {
            // The message is added to the square list only when a presenter is cached. A failure
            // is shown as a toast; exceptions are not shown to the user.
            ChatSquarePresenter chatSquarePresenter = Sheng.getRoomTempCache().getChatSquarePresenter();
            if (chatSquarePresenter != null) {
               chatSquarePresenter.addMessage(message, true);
            }
         }

         @Override
         public void onFailed(int code) {
            StringBuilder append = new StringBuilder().append("消息发送失败 code:").append(code);
            showToastById(R.string.fail);
         }

         @Override
         public void onException(Throwable exception) {
         }
      });
   }

   @Override
   public void onClick(View v) {
      // The send button starts sendHongbao; the background layout hides the soft keyboard for the
      // description field.
      if (v.getId() == R.id.bt_sendHbMyRoom) {
         sendHongbao();
      } else if (v.getId() == R.id.keyboardHideLayout) {
         MyUtils.hideSoftKeyboard(context, desWordsInput);
      }
   }
}
