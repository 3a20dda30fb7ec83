/*
 * Shows the dialog for a won PK: the winner's avatar, the room id, three rewards with images and
 * names, and a countdown that closes the dialog when it runs out. The constructor copies all shown
 * values into fields and then calls setupWindow, which sets the content view and calls bindViews.
 * Because of that order, every field must be assigned before setupWindow runs. Pressing OK joins
 * the PK through PKServiceImpl, and first requests a mic seat through the presenter when
 * presenter.canApplyMic is false. dismiss also cancels the countdown.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.AwardModel;
import com.elnetro.service.impl.PKServiceImpl;
import com.elnetro.utils.PkMessageUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;
import callback.SimpleCallback;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

public class PkWinDialog extends ResizableDialog {
  private final long pkId;
  private final String winnerAvatarUrl;
  private final String reward1Url;
  private final String reward2Url;
  private final String reward3Url;
  private final String roomId;
  private final String reward1Name;
  private final String reward2Name;
  private final String reward3Name;
  private final GroupKRoomPresenter presenter;
  private final long countdownSeconds;
  /**
   * Created and started in bindViews, and cancelled in dismiss so that it stops ticking once the
   * dialog is gone.
   */
  private CountDownTimer countDownTimer;
  private final long opponentRoomId;
  private ImageView winImage;
  private TextView roomIdText;
  private TextView rewardName1;
  private TextView rewardName2;
  private TextView rewardName3;
  private RelativeLayout confirmLayout;
  private TextView timeText;
  private ImageView rewardImage1;
  private ImageView rewardImage2;
  private ImageView rewardImage3;
  private RelativeLayout okButton;


  /**
   * awardModels must hold at least three entries, because indexes 0 to 2 are read with get; a
   * shorter list throws IndexOutOfBoundsException. countdownSeconds sets how long the dialog stays
   * open on its own.
   */
  public PkWinDialog(Context context, GroupKRoomPresenter presenter, String url, String roomId,
      List<AwardModel> awardModels, long countdownSeconds, long opponentRoomId, long pkId) {
    super(context, R.style.dialog_tran);
    this.winnerAvatarUrl = url;
    this.reward1Url = awardModels.get(0).getUrl();
    this.reward2Url = awardModels.get(1).getUrl();
    this.reward3Url = awardModels.get(2).getUrl();
    this.roomId = roomId;
    this.reward1Name = awardModels.get(0).getDialGiftName();
    this.reward2Name = awardModels.get(1).getDialGiftName();
    this.reward3Name = awardModels.get(2).getDialGiftName();
    this.countdownSeconds = countdownSeconds;
    this.opponentRoomId = opponentRoomId;
    this.pkId = pkId;
    this.presenter = presenter;
    // Must stay last: setupWindow ends in bindViews, which reads the URL, name, room and countdown
    // fields assigned above.
    setupWindow();
  }

  private void bindViews() {
    winImage = findViewById(R.id.pK_win_image);
    roomIdText = findViewById(R.id.pK_win_room_id);
    rewardName1 = findViewById(R.id.pk_reward_name_1);
    rewardName2 = findViewById(R.id.pk_reward_name_2);
    rewardName3 = findViewById(R.id.pk_reward_name_3);
    confirmLayout = findViewById(R.id.pk_win_confirm);
    rewardImage1 = findViewById(R.id.pK_win_reward_1);
    rewardImage2 = findViewById(R.id.pK_win_reward_2);
    rewardImage3 = findViewById(R.id.pK_win_reward_3);
    okButton = findViewById(R.id.btnOK);
    timeText = findViewById(R.id.pk_win_time);

    // All four images load with the same size arguments and fall back to
    // R.drawable.circle_head_default.
    ImageLoader.getInstance().loadSized(context, winnerAvatarUrl,
        R.drawable.circle_head_default, 50, 50, 15, winImage);
    ImageLoader.getInstance().loadSized(context, reward1Url,
        R.drawable.circle_head_default, 50, 50, 15, rewardImage1);
    ImageLoader.getInstance().loadSized(context, reward2Url,
        R.drawable.circle_head_default, 50, 50, 15, rewardImage2);
    ImageLoader.getInstance().loadSized(context, reward3Url,
        R.drawable.circle_head_default, 50, 50, 15, rewardImage3);
    // String.valueOf turns a null roomId into the text "null" instead of throwing.
    roomIdText.setText(String.valueOf(roomId));
    rewardName1.setText(reward1Name);
    rewardName2.setText(reward2Name);
    rewardName3.setText(reward3Name);
    // Runs for countdownSeconds * 1000 ms and ticks once a second; for 90 seconds it runs 90000
    // ms, then onFinish closes the dialog.
    countDownTimer = new CountDownTimer(countdownSeconds * 1000, 1000) {
      public void onFinish() {
        dismiss();
      }

      public void onTick(long millisUntilFinished) {
        // Formats the remaining milliseconds as a duration, so 89000 ms shows "1:29". Setting UTC
        // stops the device's zone offset from being added to the minutes.
        SimpleDateFormat format = new SimpleDateFormat("m:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        timeText.setText(format.format(millisUntilFinished));
      }
    }.start();
    okButton.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // crId is read when the button is pressed, not when the dialog opens. The third argument
        // to joinPkV2 is 1 when this room is the opponent room and 2 otherwise, on both branches
        // below.
        long crId = presenter.getRoomInfo().getCrId();
        if (presenter.canApplyMic) {
          PKServiceImpl.Companion.getInstance().joinPkV2(pkId, crId, crId == opponentRoomId ? 1 : 2, -1,
                  new ResultCallback<PKServiceImpl.PKModel>() {
                            @Override
                            public void onSuccess(PKServiceImpl.PKModel result) {
                              if (result != null) {
                                int code = result.getCode();
                                // Only code 1 reloads PK info and closes the dialog. Other codes
                                // show the mapped message and leave it open. A null result
                                // does nothing, and onError shows a failure message.
                                if (code == 1) {
                                  presenter.loadPkInfo(false);
                                  dismiss();
                                } else {
                                  showToast(PkMessageUtils.Companion.getPkErrorMessage((long) code));
                                }
                                
                              }
                            }

                            @Override
                            public void onError(Exception e) {
                              showToastById(R.string.fail);
                            }
                   });
        } else {
          // Without the mic flag, a seat is requested first. Only onSuccess is overridden here, so
          // the join below runs only after the presenter reports success.
          presenter.requestMicSeatForCurrent(new SimpleCallback() {
            @Override
            public void onSuccess() {
              // Same join call and result handling as the branch above, run once the seat is
              // granted.
              PKServiceImpl.Companion.getInstance().joinPkV2(pkId, crId, crId == opponentRoomId ? 1 : 2, -1,
                      new ResultCallback<PKServiceImpl.PKModel>() {
                        @Override
                        public void onSuccess(PKServiceImpl.PKModel result) {
                          if (result != null) {
                            int code = result.getCode();
                            if (code == 1) {
                              presenter.loadPkInfo(false);
                              dismiss();
                            } else {
                              showToast(PkMessageUtils.Companion.getPkErrorMessage((long) code));
                            }
                            
                          }
                        }

                        @Override
                        public void onError(Exception e) {
                          showToastById(R.string.fail);
                        }
                      });
            }
          });
        }

      }
    });
  }

  private void setupWindow() {
    if (getWindow() != null) {
      getWindow().setWindowAnimations(R.style.AnimCenter);
    }
    setGravityPosition(2);
    setHeight2(-2.0F);
    setWidth2(-2.0F);
    setCanceledOnTouchOutside(true);
    setContentView(R.layout.dialog_pk_win);
    applyLayoutParams();
    bindViews();
  }

  @Override
  public void dismiss() {
    super.dismiss();
    if (countDownTimer != null) {
      countDownTimer.cancel();
    }
  }


}
