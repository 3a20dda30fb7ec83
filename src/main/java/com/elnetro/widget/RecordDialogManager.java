/*
 * Shows a modal recording indicator and switches its icon between the recording and cancel states.
 * While it is shown, a runnable reposts itself every 500 ms, and the handler sets the volume image
 * to a random level from 1 to 6, so the level does not come from audio input. The state methods do
 * nothing until showDialog has run, and dismissDialog stops the loop.
 */
package com.elnetro.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.elnetro.R;

import java.util.Random;

public class RecordDialogManager {
    private Dialog dialog;
    private final Context context;
    private ImageView volumeImage;
    private ImageView iconImage;
    private TextView hintText;

    /**
     * 构造
     */
    public RecordDialogManager(Context context){
        this.context = context;
    }
    Random random = new Random();

    /**
     * 显示录音时音量大小的 view
     * @param level 1-6
     */
    public void setVolumeLevel(int level){
        if(dialog!=null && dialog.isShowing()){
            // Looks up drawables named v1 to v6 by name; getIdentifier returns 0 when no drawable
            // has that name.
            int resId = context.getResources().getIdentifier("v"+level,
                    "drawable", context.getPackageName());
            volumeImage.setImageResource(resId);
        }
    }

    Runnable volumeUpdater = new Runnable() {
        @Override
        public void run() {
            // Reposts before sending, so a tick happens every 500 ms until dismissDialog removes
            // the callbacks.
            volumeHandler.postDelayed(volumeUpdater, 500);
            volumeHandler.sendEmptyMessage(10);
        }
    };

    /**
     * @Description: 显示正在录音的dialog
     */
    public void showDialog() {

        // Each call builds a new dialog and rebinds the three view fields to it.
        dialog = new Dialog(context, R.style.Theme_audioDialog);
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.dialog_manager, null);
        dialog.setContentView(view);

        iconImage = (ImageView) dialog.findViewById(R.id.dialog_icon);
        volumeImage = (ImageView) dialog.findViewById(R.id.dialog_voice);
        hintText = (TextView) dialog.findViewById(R.id.recorder_dialogtext);
        dialog.show();

        // The first volume tick comes 500 ms after the dialog appears.
        volumeHandler.postDelayed(volumeUpdater, 500);
    }
    /**
     * 打断录音
     */
    public void showCancel() {
        // 只有录音dialog存在的时候，更改，背景等
        if (dialog != null && dialog.isShowing()) {
            iconImage.setVisibility(View.VISIBLE);
            // The cancel state hides the volume bars so that only the cancel icon and hint remain.
            volumeImage.setVisibility(View.GONE);
            hintText.setVisibility(View.VISIBLE);
            iconImage.setImageResource(R.drawable.img_private_recorder_cancel);
        }
    }
    /**
     * 解除打断录音
     */
    public void showRecording() {
        // 只有录音dialog存在的时候，更改，背景等
        if (dialog != null && dialog.isShowing()) {
            iconImage.setVisibility(View.VISIBLE);
            volumeImage.setVisibility(View.VISIBLE);
            hintText.setVisibility(View.VISIBLE);
            iconImage.setImageResource(R.drawable.recorder);
        }
    }
    /**
     * 销毁dialog
     */
    public void dismissDialog() {
        if (dialog!= null && dialog.isShowing()) {
            dialog.dismiss();
            // Clearing the reference makes later state and volume calls do nothing until
            // showDialog runs again.
            dialog = null;
        }
        // The loop is stopped here, also when the user has already closed the dialog.
        volumeHandler.removeCallbacksAndMessages(null);
    }
    /**
     * Bound to the looper of the thread that constructs the manager, so the view updates run on
     * that thread.
     */
    Handler volumeHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 10:
                    // nextInt(6) gives 0 to 5, so adding 1 maps 0 to level 1 and 5 to level 6.
                    setVolumeLevel(random.nextInt(6) + 1);
                    break;
            }
        }
    };
}
