/*
 * Shows a red-packet popup whose open button unlocks after a five-second countdown. Tapping open
 * asks the service for the grabbed amount and switches between the got and missed layouts. The
 * caller passes the packet to setHBRecord and then calls show(), which resets every layout and
 * starts a new timer that onDismiss cancels. The outcome is saved in shared preferences under the
 * packet id, and the OK button closes the popup and calls back into the hosting room activity.
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.activity.room.PPGroupKRoomActivity;
import com.elnetro.domain.HBDomain;
import com.elnetro.domain.HBRecordDomain;
import com.elnetro.service.impl.HongBaoServiceImpl;
import com.elnetro.service.impl.SocialServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;
import com.elnetro.widget.ResizableDialog;

import callback.ResultCallback;

public class HongBaoDialog extends ResizableDialog implements View.OnClickListener, DialogInterface.OnDismissListener {
    private ImageView packetImage;
    private TextView nickNameText;
    private TextView coinText;
    private Button closeButton;
    private Button openButton;
    private LinearLayout lossLayout;
    private CheckBox followCheck;
    private LinearLayout gotLayout;
    private TextView followDescText;
    private TextView titleText;
    private TextView descriptionText;
    private Button okButton;

    /**
     * A new timer is created in each show() and cleared in onDismiss, so one countdown runs per
     * showing.
     */
    private CountdownTimer countdownTimer;

    /**
     * This is set only by setHBRecord with non-null data. The open and OK clicks read it, so it
     * must be set before those buttons are used.
     */
    private HBDomain hbDomain;
    /**
     * When this is false, which is the default, a successful grab fetches the packet record
     * instead of writing the total into the coin text.
     */
    private boolean showTotalCoin;

    private final Activity activity;

    public HongBaoDialog(Activity activity) {
        super(activity, R.style.send_gift_dialog);
        this.activity = activity;
        initDialog();
    }

    private void loadHbRecord(long pkId) {
        HongBaoServiceImpl.getInstance().getHongBaoRecord(pkId, new ResultCallback<HBRecordDomain>() {
            @Override
            public void onSuccess(HBRecordDomain result) {
                // A non-null record only hides the packet image, none of the record's fields are
                // displayed, and errors are ignored.
                if (result != null) {
                    packetImage.setVisibility(View.GONE);
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    private void bindViews() {
        packetImage = (ImageView) findViewById(R.id.iv_packet);
        nickNameText = (TextView) findViewById(R.id.tv_nickname);
        coinText = (TextView) findViewById(R.id.tv_coin);
        closeButton = (Button) findViewById(R.id.close_hb_form);
        openButton = (Button) findViewById(R.id.open_hb_btn);
        okButton = (Button) findViewById(R.id.hb_ok_btn);
        lossLayout = (LinearLayout) findViewById(R.id.loss_hb_layout);
        followCheck = (CheckBox) findViewById(R.id.follow_check);
        gotLayout = (LinearLayout) findViewById(R.id.got_hb_layout);
        followDescText = (TextView) findViewById(R.id.follow_desc);
        titleText = (TextView) findViewById(R.id.follow_hb_title);
        descriptionText = (TextView) findViewById(R.id.hb_des);

        openButton.setOnClickListener(this);
        closeButton.setOnClickListener(this);
        okButton.setOnClickListener(this);
    }

    private void setCoinText(long totalCoin) {
        coinText.setText("" + totalCoin);
    }

    private void grabRedPacket(long hbId) {
        // The follow box is ticked every time a packet is opened, so the OK click in the missed
        // case follows unless the user unticks it.
        followCheck.setChecked(true);

        HongBaoServiceImpl.getInstance().getHongBaoTotal(hbId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                // Whatever the outcome, the open button is replaced by the OK button.
                okButton.setVisibility(View.VISIBLE);
                openButton.setVisibility(View.GONE);

                // A null result or one below 1 counts as missed. The values 0, -3 and -4 are
                // stored as they are, and any other value, such as null or -1, is stored as 0.
                if (result == null || result < 1) {
                    if (result != null &&
                            (result == 0 || result == -3 || result == -4)) {
                        packetImage.setImageResource(R.drawable.empty_redpackage);
                        SharedPrefUtils.setVecoLongPref(hbId + "", result);

                        gotLayout.setVisibility(View.GONE);
                        lossLayout.setVisibility(View.VISIBLE);
                    } else {
                        packetImage.setImageResource(R.drawable.empty_redpackage);
                        SharedPrefUtils.setVecoLongPref(hbId + "", 0L);

                        gotLayout.setVisibility(View.GONE);
                        lossLayout.setVisibility(View.VISIBLE);
                    }
                } else {
                    // A result of 1 or more is a successful grab, and it is stored as -4 under the
                    // packet id.
                    if (showTotalCoin) {
                        setCoinText(result);
                    } else {
                        loadHbRecord(hbId);
                    }
                    SharedPrefUtils.setVecoLongPref(hbId + "", -4L);

                    packetImage.setImageResource(R.drawable.got_redpackage);

                    gotLayout.setVisibility(View.VISIBLE);
                    lossLayout.setVisibility(View.GONE);

                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });
    }

    /**
     * Asks the social service for the follow count of the given id, and errors are ignored.
     */
    public void followAuthor(long ssId) {
        SocialServiceImpl.getInstance().getFollowCount(ssId, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long result) {
                if (result != 1) {
                    result.longValue();
                }
            }

            @Override
            public void onError(Exception ex) {

            }
        });

    }

    public void setShowTotalCoin(boolean showTotalCoin) {
        this.showTotalCoin = showTotalCoin;
    }

    protected void initDialog() {
        setContentView(R.layout.dialog_receive_hb);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        // A tap outside the popup does not close it.
        setCanceledOnTouchOutside(false);
        setGravityPosition(2);
        setWidth2(290);//宽度
        setHeight2(340);//高度
        applyLayoutParams();
        // Views are looked up only after setContentView, because findViewById needs the inflated
        // layout.
        bindViews();
        setOnDismissListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.close_hb_form:
                dismiss();
                break;
            case R.id.open_hb_btn:
                grabRedPacket(hbDomain.getHbId());
                break;
            case R.id.hb_ok_btn:
                // The popup is dismissed first, and then the host activity must be a
                // PPGroupKRoomActivity, or the cast throws ClassCastException.
                dismiss();
                ((PPGroupKRoomActivity) activity).showRedPacket();
                // The author is followed only in the missed case, and only while the box is still
                // ticked.
                if (lossLayout.getVisibility() == View.VISIBLE && followCheck.isChecked()) {
                    followAuthor(hbDomain.getSsId());
                }
                break;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Cancelling the timer stops further ticks or a finish from touching the open button after
        // the popup closes.
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }

    public void setHBRecord(HBDomain info) {
        // A null packet leaves the previous packet and the views unchanged.
        if (info == null) {
            return;
        }

        hbDomain = info;

        // The avatar is loaded into packetImage, the same view that grabRedPacket later switches
        // to the got or empty packet drawable.
        ImageLoader.getInstance().loadRounded(activity, hbDomain.getProfilePath(), R.drawable.chat_avatar_default_ss, packetImage);
        nickNameText.setText(hbDomain.getNickName());
        setCoinText(hbDomain.getTotalCoin());

        followDescText.setText(String.format(context.getString(R.string.miss_hongbao_follow_des), hbDomain.getNickName()));

        // Source 1 uses the super title, with the packet's own message if it is non-empty and the
        // default super text otherwise. Any other source uses the normal title and text.
        if (hbDomain.getSource() == 1) {
            titleText.setText(context.getString(R.string.miss_super_hongbao_des));

            if (StringUtils2.isNotEmpty(hbDomain.getMessage())) {
                descriptionText.setText(hbDomain.getMessage());
            } else {
                descriptionText.setText(context.getString(R.string.super_redbag));
            }
        } else {
            titleText.setText(context.getString(R.string.miss_hongbao_des));
            descriptionText.setText(context.getString(R.string.normal_redbag));
        }
    }

    @Override
    public void show() {
        super.show();
        // The open button stays unclickable until onFinish, and its label is set straight to the
        // starting value.
        openButton.setClickable(false);
        countdownTimer = new CountdownTimer(5000, 1000);
        countdownTimer.start();
        openButton.setText("00:05");

        // Every showing resets the layouts, so a reused popup starts on the got layout with OK
        // hidden.
        gotLayout.setVisibility(View.VISIBLE);
        lossLayout.setVisibility(View.GONE);
        okButton.setVisibility(View.GONE);
        openButton.setVisibility(View.VISIBLE);
    }

    class CountdownTimer extends CountDownTimer {
        public CountdownTimer(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);
        }

        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division rounds down, so 4999 ms left gives 4 and the label "00:04". The
            // single "0" before the digit fits any countdown of nine seconds or less.
            long round = millisUntilFinished / 1000;
            openButton.setText("00:0" + round);
        }

        @Override
        public void onFinish() {
            openButton.setClickable(true);
            openButton.setText("open");
        }
    }
}
