/*
 * Applies each setting chosen in the sound effect dialog to the shared audio processor right away,
 * then stores it through SharedPrefUtils, so the live sound and the saved value change together.
 */
package com.elnetro.activity.ipresenter

import com.elnetro.activity.PPBaseActivity
import com.elnetro.utils.SharedPrefUtils
import com.elnetro.widget.SoundEffectDialog

class VolumeEffectListener : SoundEffectDialog.SoundEffectListener {

    /**
     * The value is passed on unchanged, and no range is checked here.
     */
    override fun setMicVolume(value: Float) {
        PPBaseActivity.getAudioVideoProcessor().setMicVolValue(value)
        SharedPrefUtils.setMicroVolume(value)
    }

    override fun setVoiceVolume(value: Float) {
        PPBaseActivity.getAudioVideoProcessor().setAccompyVolValue(value)
        SharedPrefUtils.setAccompanyVolume(value)
    }

    override fun setVoiceEffect(effect: Int) {
        PPBaseActivity.getAudioVideoProcessor().setEffect(effect)
        SharedPrefUtils.setEffectVolume(effect)
    }

    override fun setReverbType(type: Int) {
        PPBaseActivity.getAudioVideoProcessor().setAudioEffect(type)
        SharedPrefUtils.setEffectVolume(type)
    }
}
