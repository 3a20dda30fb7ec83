/*
 * Bottom dialog for singing sound settings: a grid of eight tone presets plus accompaniment and
 * microphone volume sliders, each change forwarded to a SoundEffectListener. onCreate sets the
 * layout and animation, sizes the window through the ResizableDialog setters and
 * applyLayoutParams, then initViews binds views and listeners. Saved values from SharedPrefUtils
 * preselect the tone and position both sliders before their listeners are attached.
 */
package com.elnetro.widget;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import cn.ixteren.agora.AudioVideoPreProcessing;

import com.elnetro.R;
import com.elnetro.adapter.AudioFilterAdapter;
import com.elnetro.domain.AudioFilterDomain;
import com.elnetro.utils.SharedPrefUtils;
import com.elnetro.utils.StringUtils2;

import java.util.ArrayList;
import java.util.List;

public class SoundEffectDialog extends ResizableDialog {
    private final boolean defaultEnabled = false;
    private final boolean enabledFlag = true;

    /**
     * Called on every tone click and slider change, so it must be non-null.
     */
    private final SoundEffectListener listener;
    private LinearLayout earBackLayout;
    private AudioFilterAdapter toneAdapter;
    private SeekBar soundSeekBar;
    private SeekBar micSeekBar;
    private CheckBox earBackSwitch;
    private RecyclerView toneListView;
    private List<AudioFilterDomain> toneList;
    private AdjustTonesView adjustTonesView;
    private TextView soundValueText;
    private TextView micValueText;

    private void loadToneList() {

        // Order matters: the click handler chooses the effect by position in this array.
        String[] values = {context.getString(R.string.sound_effect_original), context.getString(R.string.sound_effect_radio), context.getString(R.string.sound_effect_studio),
                context.getString(R.string.sound_effect_karaoke), context.getString(R.string.sound_effect_hall),
                context.getString(R.string.sound_effect_child), context.getString(R.string.sound_effect_man)
                , context.getString(R.string.sound_effect_woman)};
        toneList = new ArrayList<AudioFilterDomain>();
        for (String value : values) {
            AudioFilterDomain data = new AudioFilterDomain(value);
            toneList.add(data);
        }
    }

    public interface SoundEffectListener {
        public void setMicVolume(float volume);
        public void setVoiceVolume(float volume);
        public void setVoiceEffect(int type);
        public void setReverbType(int reverbType);
    }

    public void onEarBackToggled(View v, boolean isChecked) {
        show();
    }

    @Override
    public void onCreate(Bundle b) {
        super.onCreate(b);
        setContentView(R.layout.kmusic_tonepopup_sing);
        getWindow().setWindowAnimations(R.style.AnimBottom);
        // 0 selects Gravity.BOTTOM; with height 182 dp and every width field at 0,
        // applyLayoutParams gives a full-width window 182 dp high at the bottom.
        setGravityPosition(0);
        setHeight2(182.0F);
        setWidthRatio(0);

        // Runs after all setters so their values are the ones written to the window.
        applyLayoutParams();

        initViews();
    }

    void initViews() {

        // Must run before the adapter is built, which receives toneList.
        loadToneList();

        adjustTonesView = findView(R.id.adjustTonesView);
        toneListView = findView(R.id.toneListView);
        soundSeekBar = findView(R.id.soundbar);
        micSeekBar = findView(R.id.microbar);
        earBackSwitch = findView(R.id.erfanSwitch);
        earBackLayout = findView(R.id.earBackLayout);
        soundValueText = findView(R.id.tv_sound_value);
        micValueText = findView(R.id.tv_mic_value);
        toneAdapter = new AudioFilterAdapter(toneList, context);
        int selected2 = SharedPrefUtils.getEffectVolume();
        // The saved preference value is converted to a grid index before preselecting.
        int selected3 = StringUtils2.toFilterIndex(selected2);
        toneAdapter.setSelectedPosition(selected3);
        toneListView.setAdapter(toneAdapter);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(context, 4);
        toneListView.setLayoutManager(manager);
        toneListView.setNestedScrollingEnabled(false);

        toneAdapter.setOnItemClickListener(new AudioFilterAdapter.OnAudioFilterClickListener() {
            @Override
            public void onItemClick(AudioFilterDomain item, int position) {
                // Positions 0 to 4 choose a reverb type and 5 to 7 a voice effect; positions above
                // 7 only move the selection.
                if (position==0){
                    listener.setReverbType(0);
                        }else if (position==1){
                listener.setReverbType(5);
                }else if (position==2){
                    listener.setReverbType(1);
                }else if (position==3){
                    listener.setReverbType(2);
                }else if (position==4){
                    listener.setReverbType(3);
                }else if (position==5){
                    listener.setVoiceEffect(AudioVideoPreProcessing.MC_VOICE_CHILD);
                }else if (position==6){
                    listener.setVoiceEffect(AudioVideoPreProcessing.MC_VOICE_BOY);
                }else if (position==7){
                    listener.setVoiceEffect(AudioVideoPreProcessing.MC_VOICE_GIRL);
                }
                // notifyDataSetChanged redraws the whole grid so the old selection is cleared.
                toneAdapter.setSelectedPosition(position);
                toneAdapter.notifyDataSetChanged();
            }
        });


        // Stored volume maps to slider progress as v·100/2 and back as p·2/100; e.g. 1.0 becomes
        // 50 and 50 returns 1.0, while the cast turns 0.999 into 49.
        int volume = (int) (SharedPrefUtils.getAccompanyVolume() * 100f / 2f);
        // Progress is set before the listener is attached, so restoring the saved value does not
        // call the listener.
        soundSeekBar.setProgress(volume);
        soundValueText.setText(String.valueOf(volume));

        soundSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int volumes, boolean fromUser) {
                soundValueText.setText(String.valueOf(volumes));
                // fromUser is ignored, so programmatic progress changes are also forwarded.
                listener.setVoiceVolume((float) volumes * (float) 2 / 100f);

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        // Same scaling as the accompaniment slider, applied to the saved microphone volume.
        int volume2 = (int) (SharedPrefUtils.getMicroVolume() * 100f / 2f);
        micSeekBar.setProgress(volume2);
        micValueText.setText(String.valueOf(volume2));
        micSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int volumes, boolean fromUser) {
                micValueText.setText(String.valueOf(volumes));
                listener.setMicVolume((float) volumes * (float) 2 / 100f);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });


        adjustTonesView.setChangeAdjustTonesListener(new AdjustTonesView.ToneChangeListener() {
            @Override
            public void onToneDecreased() {

            }

            @Override
            public void onToneChanged(float tones) {

            }

            @Override
            public void onToneIncreased() {

            }
        });
    }


    public List<AudioFilterDomain> getToneList() {
        return toneList;
    }

    /**
     * Only stores the listener; views are bound later in onCreate, and the context must be an
     * Activity for ResizableDialog.
     */
    public SoundEffectDialog(Context context, SoundEffectListener callback) {
        super(context, R.style.send_gift_dialog);
        this.listener = callback;
    }


}
