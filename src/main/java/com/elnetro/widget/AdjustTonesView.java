/*
 * Widget for adjusting tone: minus and plus buttons move an integer tone between 85 and 115 in
 * steps of 3, and eleven bar images highlight the current level. Each click first checks the
 * stored song id, the stored original-mode flag and the flags from setSingModel, and refuses the
 * change with a toast if any of them blocks it. After a change, refreshToneBars redraws one bar
 * and the listener receives the tone divided by 100. setAdjustTones restores a tone without
 * notifying the listener.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.SharedPrefUtils;

public class AdjustTonesView extends FrameLayout implements View.OnClickListener {

    /**
     * This gives eleven levels, 85, 88 … 115, one per bar; 85 is one more than a multiple of 3, so
     * every level passes the (tone - 1) % 3 == 0 test used below.
     */
    private static final int TONE_LEVEL_MIN = 85; // minimum tone level
    private static final int TONE_LEVEL_MAX = 115; // maximum tone level
    private static final int TONE_INCREMENT = 3; // increment value for tone adjustment
    private static final int DEFAULT_TONE = 100; // default tone level

    private final Context context;
    private final ImageView decreaseButton;
    private final ImageView increaseButton;
    private final ImageView[] toneBars;
    private int currentTone = DEFAULT_TONE;
    private ToneChangeListener toneListener;
    /**
     * Set through setSingModel; either one makes onClick refuse the change.
     */
    boolean singing;
    boolean originalMode;

    public AdjustTonesView(Context context) {
        this(context, null);
    }

    public AdjustTonesView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AdjustTonesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        // The layout is inflated without a parent, so its root's layout_ attributes are not
        // applied, and addView gives it default FrameLayout params.
        View view = LayoutInflater.from(context).inflate(R.layout.adjust_tones_view, null);
        decreaseButton = view.findViewById(R.id.iv_jian);
        increaseButton = view.findViewById(R.id.iv_jia);
        toneBars = new ImageView[]{
                view.findViewById(R.id.iv_tiao01),
                view.findViewById(R.id.iv_tiao02),
                view.findViewById(R.id.iv_tiao03),
                view.findViewById(R.id.iv_tiao04),
                view.findViewById(R.id.iv_tiao05),
                view.findViewById(R.id.iv_tiao06),
                view.findViewById(R.id.iv_tiao07),
                view.findViewById(R.id.iv_tiao08),
                view.findViewById(R.id.iv_tiao09),
                view.findViewById(R.id.iv_tiao10),
                view.findViewById(R.id.iv_tiao11)
        };
        addView(view);

        decreaseButton.setOnClickListener(this);
        increaseButton.setOnClickListener(this);
    }

    private void clearToneBars() {
        for (ImageView bar : toneBars) {
            bar.setImageDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private void refreshToneBars() {
        // Bars are cleared only when the tone is on the 85 + 3k grid and in range; an off-grid or
        // out-of-range value such as 101 leaves the old bars on screen.
        if (currentTone <= TONE_LEVEL_MAX && currentTone >= TONE_LEVEL_MIN) {
            if ((currentTone - 1) % TONE_INCREMENT == 0) {
                clearToneBars();
            }
        }

        int drawableId;
        // Each level maps to its own drawable, and any other value gives 0, so nothing is drawn.
        // Example: 100 selects tiaoyin02_06 at index (100 - 85) / 3 = 5, the sixth bar.
        switch (currentTone) {
            case 85:
                drawableId = R.drawable.tiaoyin02_01;
                break;
            case 88:
                drawableId = R.drawable.tiaoyin02_02;
                break;
            case 91:
                drawableId = R.drawable.tiaoyin02_03;
                break;
            case 94:
                drawableId = R.drawable.tiaoyin02_04;
                break;
            case 97:
                drawableId = R.drawable.tiaoyin02_05;
                break;
            case 100:
                drawableId = R.drawable.tiaoyin02_06;
                break;
            case 103:
                drawableId = R.drawable.tiaoyin02_07;
                break;
            case 106:
                drawableId = R.drawable.tiaoyin02_08;
                break;
            case 109:
                drawableId = R.drawable.tiaoyin02_09;
                break;
            case 112:
                drawableId = R.drawable.tiaoyin02_10;
                break;
            case 115:
                drawableId = R.drawable.tiaoyin02_11;
                break;
            default:
                drawableId = 0;
                break;
        }

        if (drawableId != 0) {
            // bars run from TONE_LEVEL_MIN upwards, one bar per increment
            int index = (currentTone - TONE_LEVEL_MIN) / TONE_INCREMENT;
            toneBars[index].setImageDrawable(context.getResources().getDrawable(drawableId));
        }
    }

    @Override
    public void onClick(View v) {
        // A song id of -1 or -2, or the singing flag, stops the click before any tone arithmetic
        // runs.
        Integer kroom = SharedPrefUtils.getKRoomSongInfoId();
        if (kroom == -1 || singing || kroom == -2) {
            MyUtils.showToastMessage(Sheng.getInstance(), "本地伴奏暂不支持升降调功能");
            return;
        }
        boolean originmodel = SharedPrefUtils.getFlag("kroom_orginalmodel");
        if (originmodel || originalMode) {
            MyUtils.showToastMessage(Sheng.getInstance(), "跟唱模式下暂不支持升降调功能");
            return;
        }

        switch (v.getId()) {
            case R.id.iv_jian:
                // At the floor the else branch keeps 85, but refreshToneBars and the listener
                // still run, so the listener gets 0.85 and onToneDecreased again.
                if (currentTone > TONE_LEVEL_MIN) {
                    currentTone = currentTone - TONE_INCREMENT;
                } else {
                    currentTone = TONE_LEVEL_MIN;
                }
                refreshToneBars();

                // This is the same range-and-grid test as in refreshToneBars. A tone set off the
                // grid by setAdjustTones, such as 87, steps to 84 and fails it, so nothing is
                // drawn and no callback fires.
                if (toneListener != null && currentTone <= TONE_LEVEL_MAX && currentTone >= TONE_LEVEL_MIN && (currentTone - 1) % TONE_INCREMENT == 0) {
                    toneListener.onToneChanged(currentTone / 100.0f); // tone as a ratio of the default
                    toneListener.onToneDecreased();
                }
                break;
            case R.id.iv_jia:
                // This mirrors the decrease branch: 112 becomes 115 and is reported as 1.15, and
                // at 115 the tone stays put but the listener is still notified.
                if (currentTone < TONE_LEVEL_MAX) {
                    currentTone = currentTone + TONE_INCREMENT;
                } else {
                    currentTone = TONE_LEVEL_MAX;
                }
                refreshToneBars();

                if (toneListener != null && currentTone <= TONE_LEVEL_MAX && currentTone >= TONE_LEVEL_MIN && (currentTone - 1) % TONE_INCREMENT == 0) {
                    toneListener.onToneChanged(currentTone / 100.0f); // tone as a ratio of the default
                    toneListener.onToneIncreased();
                }
                break;
            default:
                break;
        }
    }

    public int getAdjustTones() {
        return currentTone;
    }

    /**
     * The value is stored as given, with no range check and no callback; only values on the grid
     * light a bar.
     */
    public void setAdjustTones(int tones) {
        currentTone = tones;
        refreshToneBars();
    }

    public void setChangeAdjustTonesListener(ToneChangeListener toneChangeListener) {
        this.toneListener = toneChangeListener;
    }

    public void setSingModel(boolean singing, boolean originalMode) {
        this.singing = singing;
        this.originalMode = originalMode;
    }


    public interface ToneChangeListener {
        void onToneChanged(float newTonePercent);

        void onToneIncreased();

        void onToneDecreased();
    }
}
