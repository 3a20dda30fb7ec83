/*
 * Lets a room owner pick a background from two list tabs and apply it to the room. onCreate builds
 * the views, reads roomId and the launching activity class from the intent, and wires the buttons;
 * onResume reloads the room info and preselects the current background. Confirm sends the
 * selection through updateRoomStyle with an ApplyBgCallback. When that reports code 7, an
 * InsufficientFundsDialog appears whose OK button calls setRoomBackground, which toggles
 * tipDialog's button. Both success paths post MessageEvent 2002 and finish; the single-room screen
 * gets the values in the event, and other rooms get a chat message instead.
 */
package com.elnetro.activity.room;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.activity.dialog.pops.BasePopup;
import com.elnetro.activity.tabfragment.RoomBgListFragment;
import com.elnetro.adapter.FragmentListAdapter;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ChatMessageSender;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.tab.CustomLineTabView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PPRoomBgSettingActivity extends PPBaseActivity {
   /**
    * Set by ApplyBgCallback on result code 7 and null until then, so setRoomBackground checks it
    * before touching its button.
    */
   ConfirmDialog tipDialog;
   /**
    * Filled by loadRoomInfo; submitBackground does nothing while it is still null.
    */
   ChatRoomInfoDomain roomInfo;
   /**
    * Class of the activity that opened this screen; comparing it with PPSingleKRoomActivity
    * selects the single-room behaviour throughout.
    */
   Class<? extends Activity> clazz;

   private ImageView backButton;
   private FrameLayout tabContainer;
   private TextView diyButton;
   private ViewPager viewPager;
   private TextView confirmButton;

   private RoomBgListFragment topicFragment;
   private RoomBgListFragment meFragment;
   /**
    * Current choice, either preselected from room info or replaced through setSelectedBg.
    */
   private BgSelection selectedBg;
   private long roomId;


   /**
    * Must run after setContentView because it looks up views; it also gives the confirm button a
    * left-to-right gradient with 26.5dp corners.
    */
   private void initViews(){
      backButton = this.findViewById(R.id.backIV);
      tabContainer = this.findViewById(R.id.tabFL);
      diyButton = this.findViewById(R.id.diyTV);
      viewPager = this.findViewById(R.id.viewPager);
      confirmButton = this.findViewById(R.id.confirmTV);

     new GradientDrawableBuilder()
              .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
              .setColors(new int[]{getResources().getColor(R.color.ss_color), getResources().getColor(R.color.ee_color)})
              .setCornerRadius(DensityUtils.dp2px(currentActivity, 26.5f))
              .applyTo(confirmButton);
   }
   /**
    * The caller's own class is stored as a Serializable extra so setupTabs can tell which room
    * screen launched this one.
    */
   public static void start(Context context, long roomId) {
      Intent intent = new Intent(context, PPRoomBgSettingActivity.class);
      intent.putExtra("roomId", roomId);
      intent.putExtra("clazz", context.getClass());
      context.startActivity(intent);
   }

   /**
    * Returns silently until both a selection and room info exist. BgSelection.getType supplies the
    * first update argument and getFlag supplies roomFlag; the submitted strings are kept in the
    * callback for the success event.
    */
   private void submitBackground() {
      if (selectedBg == null || roomInfo == null) return;
      int flag = selectedBg.getType();
      String enType = selectedBg.getRoomBg();
      int roomFlag = selectedBg.getFlag();
      String bgUrl = selectedBg.getBgUrl();
      ChatRoomServiceImpl.getInstance().updateRoomStyle(flag, roomId, roomFlag, enType, new ApplyBgCallback(this, enType, bgUrl, roomFlag));
   }

   private void bindListeners() {
      backButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            finish();
         }
      });
      diyButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            // Request code 1 matches the check in onActivityResult, so a result code of 1 from the
            // upload screen closes this screen as well.
            PPCustomRoomBgUploadActivity.launch(currentActivity, roomId, clazz, 1);
         }
      });
      confirmButton.setOnClickListener(new View.OnClickListener() {
         @Override
         public void onClick(View v) {
            submitBackground();
         }
      });
   }
   /**
    * Retry path from the insufficient-funds dialog. The OK button is disabled and a waiting dialog
    * is shown while the request runs, and both onSuccess and onError undo these first, so the
    * button does not stay disabled. Code 1 applies the change, codes 2 to 6 toast the code, code 7
    * offers to open the default page, and other codes do nothing.
    */
   final void setRoomBackground(int roomFlag) {
            if (tipDialog != null) {
               tipDialog.okButton.setEnabled(false);
            }
            DialogHelper.showWaitingDialog(currentActivity, "loading...");
            long roomId2 = this.roomId;
            ChatRoomServiceImpl.getInstance().getRoomCustomValue(roomId2, roomFlag, new ResultCallback<Integer>() {
               @Override
               public void onSuccess(Integer type) {
                  DialogHelper.cancelWaitingDialog();
                  if (tipDialog != null) {
                     tipDialog.okButton.setEnabled(true);
                  }
                  if (type == null) return;
                  switch (type) {
                     case 1:
                        // The dialog is dismissed only while it is still showing, and the room
                        // info is re-read before anything is posted.
                        if (tipDialog != null && tipDialog.isShowing())tipDialog.dismiss();
                        // Unlike ApplyBgCallback, the event values here come from a fresh server
                        // read rather than from the local selection.
                        ChatRoomServiceImpl
                                .getInstance()
                                .getChatRoomInfo(roomId + "", new ResultCallback<ChatRoomInfoDomain>() {
                                   @Override
                                   public void onSuccess(ChatRoomInfoDomain roomInfo) {
                                      if (roomInfo != null) {
                                         MessageEvent event = new MessageEvent(2002);
                                         if (clazz == PPSingleKRoomActivity.class) {
                                            HashMap<String, String> map = new HashMap<String, String>();
                                            map.put("roomBg", roomInfo.getRoomBg());
                                            map.put("customBackground", roomInfo.getCustomBackground());
                                            event.setObj(map);
                                         } else {
                                            // The callback parameter shadows the field, so the
                                            // qualified name reaches the room info loaded earlier,
                                            // which holds the chat id.
                                            ChatMessageSender.sendChatRoomText(PPRoomBgSettingActivity.this.roomInfo.getNeteaseChatId() + "");
                                         }
                                         org.greenrobot.eventbus.EventBus.getDefault().post(event);
                                         finish();
                                      }
                                   }

                                   @Override
                                   public void onError(Exception e) {

                                   }
                                });
                        break;
                     case 2:
                     case 3:
                     case 4:
                     case 5:
                     case 6:
                        showShortToast("error:" + type);
                        break;
                     case 7:
                        DialogHelper.showMsgDialogWithCancel(currentActivity, currentActivity.getString(R.string.not_sufficient_funds), new DialogHelper.ConfirmCancelCallback() {
                           @Override
                           public void onConfirm() {
                              // Closes the tip dialog before moving to the page opened by
                              // MyUtils.openDefaultPage.
                              tipDialog.dismiss();
                              MyUtils.openDefaultPage(currentActivity);
                           }

                           @Override
                           public void onCancel2() {

                           }
                        });
                        break;
                  }
               }

               @Override
               public void onError(Exception e) {
                  DialogHelper.cancelWaitingDialog();
                  if (tipDialog != null) {
                     tipDialog.okButton.setEnabled(true);
                  }
               }
            });
   }

   /**
    * Runs on every resume, so a background changed elsewhere is picked up. The single-room screen
    * reads the user's own room without an id, while other rooms are fetched with roomId as a
    * string; both branches handle the result the same way.
    */
   private void loadRoomInfo(){
      if (clazz == PPSingleKRoomActivity.class) {
         ChatRoomServiceImpl
                 .getInstance()
                 .getMyChatRoom2(new ResultCallback<ChatRoomInfoDomain>() {
                    @Override
                    public void onSuccess(ChatRoomInfoDomain roomInfo) {
                       if (roomInfo != null) {
                          PPRoomBgSettingActivity.this.roomInfo = roomInfo;
                          // Preselection order: a non-empty custom background wins as type 2 with
                          // its URL; otherwise a non-empty roomBg becomes type 1 with that name.
                          // If both are empty, the previous selection stays.
                          if (roomInfo.getCustomBackground() != null && !roomInfo.getCustomBackground().equals("")) {
                             selectedBg = new BgSelection(2, null, 0, roomInfo.getCustomBackground());
                          } else if (roomInfo.getRoomBg() != null && !roomInfo.getRoomBg().equals("")) {
                             selectedBg = new BgSelection(1, roomInfo.getRoomBg(), 0, null);
                          }
                          // Both fragments reload their lists; any exception is swallowed, and a
                          // throw from the first call skips the second.
                          try {
                             topicFragment.loadBgList();
                             meFragment.loadBgList();
                          } catch (Exception e) {}
                       }
                    }

                    @Override
                    public void onError(Exception e) {
                       showShortToast(getString(R.string.fail));
                    }
                 });
      } else {
         ChatRoomServiceImpl
                 .getInstance()
                 .getChatRoomInfo(roomId + "", new ResultCallback<ChatRoomInfoDomain>() {
                    @Override
                    public void onSuccess(ChatRoomInfoDomain roomInfo) {
                       if (roomInfo != null) {
                          PPRoomBgSettingActivity.this.roomInfo = roomInfo;
                          if (roomInfo.getCustomBackground() != null && !roomInfo.getCustomBackground().equals("")) {
                             selectedBg = new BgSelection(2, null, 0, roomInfo.getCustomBackground());
                          } else if (roomInfo.getRoomBg() != null && !roomInfo.getRoomBg().equals("")) {
                             selectedBg = new BgSelection(1, roomInfo.getRoomBg(), 0, null);
                          }
                          try {
                             topicFragment.loadBgList();
                             meFragment.loadBgList();
                          } catch (Exception e) {}
                       }
                    }

                    @Override
                    public void onError(Exception e) {
                       showShortToast(getString(R.string.fail));
                    }
                 });
      }
   }

   private void setupTabs(){
      // Missing extras give roomId 0 and a null clazz, and a null clazz follows the
      // non-single-room path.
      roomId = this.getIntent().getLongExtra("roomId", 0L);
      clazz = (Class<? extends Activity>) this.getIntent().getSerializableExtra("clazz");
      // Custom uploads are not offered when the single-room screen opened this one.
      if (clazz == PPSingleKRoomActivity.class) {
         diyButton.setVisibility(View.GONE);
      }
      List<String> tabs = new ArrayList<String>();
      List<Fragment> fragments = new ArrayList<Fragment>();

      // Each fragment gets a type argument: 1 for the topic tab and 2 for the me tab.
      topicFragment = new RoomBgListFragment();
      Bundle bundle1 = new Bundle();
      bundle1.putInt("type", 1);
      topicFragment.setArguments(bundle1);

      meFragment = new RoomBgListFragment();
      Bundle bundle2 = new Bundle();
      bundle2.putInt("type", 2);
      meFragment.setArguments(bundle2);
      // Titles and fragments are added in the same order so that index i of each list matches; in
      // right-to-left layouts both lists are reversed, which puts the me tab at position 0.
      if (!Sheng.getInstance().isRtlLayout()) {
         tabs.add(getString(R.string.topic));
         tabs.add(getString(R.string.me));
         fragments.add(topicFragment);
         fragments.add(meFragment);
      } else {
         tabs.add(getString(R.string.me));
         tabs.add(getString(R.string.topic));
         fragments.add(meFragment);
         fragments.add(topicFragment);
      }

      // fragment adapter
      FragmentListAdapter adapter = new FragmentListAdapter(getSupportFragmentManager(), fragments);
      viewPager.setAdapter(adapter);

      // Page 0 and tab 0 are both selected so the tab strip and the pager start in agreement.
      viewPager.setCurrentItem(0);
      // tab line
      CustomLineTabView tabView = new CustomLineTabView.TabOptions()
              .setContext(currentActivity)
              .setViewPager(viewPager)
              .setTitles(tabs)
              .setTabPadding(DensityUtils.dp2px(currentActivity, 25.0f))
              .setIndicatorHeight(0)
              .setIndicatorWidth(0)
              .setIndicatorColor(0)
              .setIndicatorMarginTop(0)
              .setSelectedTextSize(18)
              .setNormalTextSize(15)
              .setSelectedTextColor(Color.parseColor("#333333"))
              .setNormalTextColor(Color.parseColor("#555555"))
              .build();
      tabContainer.addView(tabView);
      tabView.setSelected(0);

   }

   /**
    * Redraws both lists; exceptions are swallowed, and a throw from the first call skips the
    * second.
    */
   public void refreshFragments() {
      try {
         topicFragment.refreshAdapter();
         meFragment.refreshAdapter();
      } catch (Exception e) {}
   }
   public BgSelection getSelectedBg() {
      return selectedBg;
   }
   /**
    * Replaces the whole selection. The arguments map in order onto the BgSelection constructor, so
    * flag here is what getFlag returns and type is what getType returns.
    */
   public void setSelectedBg(int type, String enType, int flag, String rawUrl) {
      this.selectedBg = new BgSelection(type, enType, flag, rawUrl);
   }

   /**
    * Returns the roomId taken from the intent, or 0 if none was given.
    */
   public long getRoomId4() {
      return roomId;
   }

   /**
    * Immutable selection record. The getters do not match the field names: getType returns the
    * flag field and getFlag returns flagValue, so follow the constructor positions rather than the
    * names.
    */
   public class BgSelection {
      private final int flag;
      private final String roomBg;
      private final int flagValue;
      private final String bgUrl;

      public BgSelection(int flag, String roomBg, int flagValue, String bgUrl) {
         this.flag = flag;
         this.roomBg = roomBg;
         this.flagValue = flagValue;
         this.bgUrl = bgUrl;
      }

      public int getType() {
         return flag;
      }

      public String getBgUrl() {
         return bgUrl;
      }

      public String getRoomBg() {
         return roomBg;
      }

      public int getFlag() {
         return flagValue;
      }
   }

   @Override
   protected void onActivityResult(int requestCode, int resultCode, Intent data) {
      super.onActivityResult(requestCode, resultCode, data);
      // Only a result code of 1 for request code 1, which the upload screen was started with,
      // closes this screen, and only if it is not already finishing.
      if (requestCode == 1 && resultCode == 1) {
         if (currentActivity != null && !currentActivity.isFinishing()) {
            finish();
         }
      }
   }


   @Override
   protected void onCreate(Bundle savedInstanceState) {
      super.onCreate(savedInstanceState);
      // The layout must be set before initViews. setupTabs then needs those views and fills roomId
      // and clazz, which the click handlers read later.
      super.setContentView(R.layout.activity_yysroom_bg_setting);

      super.setTransparentStatusBar(true);
      initViews();
      setupTabs();
      bindListeners();
   }

   @Override
   protected void onResume() {
      super.onResume();
      // Runs after onCreate, so the fragments that loadRoomInfo reloads already exist.
      loadRoomInfo();
   }

   /**
    * Two-button popup built on the pop_tip layout; subclasses supply only the OK action.
    * setRoomBackground reads okButton, which is assigned in bindContent.
    */
   abstract class ConfirmDialog extends BasePopup{
      private LinearLayout rootLayout;
      private TextView cancelButton;
      private TextView okButton;

      public ConfirmDialog(Activity activity){
         super(activity);
         // The width is 74% of the screen width, truncated to an int; for example, 1080 px gives
         // 799.
         int width = (int) (MyUtils.getScreenWidthPx(activity)*0.74f);
         this.setWidth(width);
      }

      @Override
      protected Object createContentView() {
         return R.layout.pop_tip;
      }

      @Override
      protected void bindContent(View view) {
         rootLayout = view.findViewById(R.id.rootLL);
         cancelButton = view.findViewById(R.id.cancelTV);
         okButton = view.findViewById(R.id.okTV);

         // Gives a white root with 15dp corners, a grey cancel pill and a gradient OK pill, both
         // pills with 22.5dp corners.
         new GradientDrawableBuilder()
                 .setColor(Color.WHITE)
                 .setCornerRadius(DensityUtils.dp2px(context, 15.0f))
                 .applyTo(rootLayout);

         new GradientDrawableBuilder()
                 .setColor(Color.parseColor("#F0F0F0"))
                 .setCornerRadius(DensityUtils.dp2px(context, 22.5f))
                 .applyTo(cancelButton);

         new GradientDrawableBuilder()
                 .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                 .setColors(new int[]{Color.parseColor("#D439F3"),Color.parseColor("#FF008D")})
                 .setCornerRadius(DensityUtils.dp2px(PPRoomBgSettingActivity.this.currentActivity, 22.5f))
                 .applyTo(okButton);

         cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               dismiss();
            }
         });
         // The OK action comes from the subclass, while cancel only dismisses the popup.
         okButton.setOnClickListener(getOkListener());
      }

      public abstract View.OnClickListener getOkListener();
   }

}
