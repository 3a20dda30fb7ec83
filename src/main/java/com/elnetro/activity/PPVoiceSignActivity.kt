/*
 * Records a voice clip of up to 60 seconds, lets the user replay or discard it, and uploads it as
 * the user's voice signature. One start button works as a small state machine over isRecording and
 * audioPath. When nothing is recorded it starts the Mp3Recorder and the countdown timer, while
 * recording it stops and keeps the returned path, and once a path exists it uploads. The timer
 * drives the progress ring and the duration label, and it ends the recording by itself at the
 * limit. The uploaded URL is sent with the profile fields fetched in onResume, and on success the
 * shared current user is updated and the screen closes.
 */
package com.elnetro.activity

import android.Manifest
import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import recorder.Mp3Recorder
import callback.ResultCallback
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.MessageEvent
import com.elnetro.domain.UserDomain
import com.elnetro.progress.CircleProgressView
import com.elnetro.service.cos.COSClient
import com.elnetro.service.cos.COSUploadListener
import com.elnetro.service.impl.AccountServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.IntervalCountDownTimer
import com.elnetro.utils.MyUtils
import com.elnetro.widget.AutoMirroredImageView
import java.io.IOException
import java.util.Locale
import launcher.ActivityLauncher
import app.media.SystemMessageManager
import org.greenrobot.eventbus.EventBus
import permission.PermissionHelper

class PPVoiceSignActivity : PPBaseActivity() {

    /**
     * Created on first use, which is the length-delegate call inside requestPermissions after the
     * permission request.
     */
    private val audioEngine: Mp3Recorder by lazy { Mp3Recorder.create(currentActivity) }
    /**
     * Milliseconds recorded, taken from the last tick or pinned to 60000 at the limit;
     * updateVoiceSign sends it as whole seconds, so 42350 becomes 42.
     */
    private var recordTime = 0L
    /**
     * Empty means no finished recording, so the start button records; non-empty makes the same
     * button upload. It is filled by audioEngine.stop() and cleared by restart.
     */
    private var audioPath = ""
    private lateinit var mUserDomain: UserDomain
    /**
     * Set in initCountTimer from setupViews during onCreate; onDestroy cancels it and expects that
     * setup to have run.
     */
    private lateinit var countTimer: IntervalCountDownTimer
    /**
     * Null until the first playback, then reused for every replay and released in onDestroy.
     */
    private var mVoiceMediaPlayer: MediaPlayer? = null
    /**
     * Chooses which branch the start button takes: stop when true, record or upload when false.
     */
    private var isRecording = false


    private fun initCountTimer() {
        // Runs 60 s in total and ticks every 100 ms.
        countTimer = object : IntervalCountDownTimer(60000L, 100L) {
            override fun onTick(millisUntilFinished: Long) {
                val str = "aaaaaaaaaaaaaaaaa$millisUntilFinished"
                // Example: 45000 ms left gives elapsed 15000 and progress 25, because each percent
                // of the ring is 600 ms.
                val elapsed = 60000 - millisUntilFinished
                val progress = elapsed / 600f
                findViewById<CircleProgressView>(R.id.anim1Progress).setProgress(progress.toInt())

                // Progress reaches 50 after 30000 ms. The start button was disabled when recording
                // began, so a manual stop only becomes possible after 30 seconds.
                if (progress >= 50f) {
                    findViewById<ImageView>(R.id.startRecord).isEnabled = true
                    findViewById<ImageView>(R.id.startRecord).isClickable = true
                }

                // The value is whole elapsed seconds, so 15000 ms shows as "00:15".
                val minutes = String.format(Locale.ENGLISH, "%02d", elapsed / 1000)
                findViewById<TextView>(R.id.recordDuration).text = "00:$minutes"
                recordTime = elapsed
            }

            // Mirrors the manual stop branch of the start button, so a recording that hits the
            // limit ends in the same state with a saved path.
            override fun onFinish() {
                recordTime = 60000L
                this@PPVoiceSignActivity.audioPath = audioEngine.stop()
                countTimer.cancel()
                findViewById<ImageView>(R.id.startRecord).isEnabled = true
                findViewById<ImageView>(R.id.startRecord).isClickable = true
                findViewById<CircleProgressView>(R.id.anim1Progress).setProgress(100)
                findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.voice_sign_finish_state)

                showRecordControls(true)
                isRecording = false
                // The last tick can only show up to 00:59, so the full minute is written here.
                findViewById<TextView>(R.id.recordDuration).text = "01:00"
            }
        }
    }

    // 申请录制音频权限
    fun requestPermissions(){
        val permissionList = listOf(
            Manifest.permission.RECORD_AUDIO,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // Every permission result is accepted. The recorder gets its length delegate only when all
        // three permissions are granted.
        PermissionHelper.init(this)
            .permissions(permissionList)
            .request { allGranted, grantedList, deniedList ->
                if (allGranted) {
                    audioEngine.setRecordLengthDelegate { millis ->
                        val str = "ccccccccccccccccccccccc$millis"
                    }
                }
            }
    }

    fun setupViews() {
        // The timer has to exist before the start button can be clicked and before onDestroy
        // cancels it.
        initCountTimer()
        // The screen starts in the pre-record state, with the replay and restart controls hidden.
        showRecordControls(show=false)
        findViewById<TextView>(R.id.recordDuration).visibility = View.INVISIBLE
        findViewById<TextView>(R.id.recordTipsTv).visibility = View.VISIBLE

        requestPermissions()
        findViewById<ImageView>(R.id.startRecord).setOnClickListener{
            if(!isRecording){
                // With no recording yet, start one. After a stop, this branch uploads instead.
                if(audioPath.isNullOrEmpty()){
                    audioPath = ""
                    audioEngine.start2()
                    countTimer.start()
                    // The button stays disabled until the tick reaches 30 seconds.
                    findViewById<ImageView>(R.id.startRecord).isEnabled = false
                    findViewById<ImageView>(R.id.startRecord).isClickable = false
                    findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.voice_sign_working_state)
                    isRecording = true
                    findViewById<TextView>(R.id.recordDuration).visibility = View.VISIBLE
                    recordTime = 0L
                } else{
                    uploadVoice()
                }
                findViewById<TextView>(R.id.recordTipsTv).visibility = View.GONE
            } else{
                // Manual stop: the recorder returns the file path, and the replay and restart
                // controls appear.
                isRecording = false
                audioPath = audioEngine.stop()
                countTimer.cancel()
                findViewById<ImageView>(R.id.startRecord).isEnabled = true
                findViewById<ImageView>(R.id.startRecord).isClickable = true
                findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.voice_sign_finish_state)
                showRecordControls(show=true)
            }
        }

        // 点击试听
        findViewById<ImageView>(R.id.tryPlay).setOnClickListener{
            // Toggles playback. With no player or a stopped one it plays from the start, and if it
            // is playing it stops and allows restart again.
            if (mVoiceMediaPlayer == null) {
                playRecording()
            } else {
                if (mVoiceMediaPlayer?.isPlaying == true) {
                    findViewById<ImageView>(R.id.tryPlay).setImageResource(R.drawable.voice_sign_try_playing)
                    mVoiceMediaPlayer!!.stop()
                    findViewById<ImageView>(R.id.restart).isEnabled = true
                    findViewById<ImageView>(R.id.restart).isClickable = true
                } else {
                    playRecording()
                }
            }
        }

        // Returns to the pre-record state. Clearing audioPath makes the next start click record
        // again, and recordTime is reset to 0 by that start.
        findViewById<ImageView>(R.id.restart).setOnClickListener {
            showRecordControls(false)
            findViewById<ImageView>(R.id.startRecord).setImageResource(R.drawable.voice_sign_preper_state)
            isRecording = false
            audioPath = ""
            findViewById<ImageView>(R.id.restart).isEnabled = true
            findViewById<ImageView>(R.id.restart).isClickable = true
            findViewById<ImageView>(R.id.tryPlay).setImageResource(R.drawable.voice_sign_try_playing)
            findViewById<TextView>(R.id.recordTipsTv).visibility = View.VISIBLE
        }

        findViewById<AutoMirroredImageView>(R.id.backBtn).setOnClickListener {
            finish()
            audioEngine.stop()
            if (mVoiceMediaPlayer != null) {
                if (mVoiceMediaPlayer!!.isPlaying) {
                    mVoiceMediaPlayer!!.stop()
                    mVoiceMediaPlayer!!.release()
                    mVoiceMediaPlayer = null
                }
            }
        }
    }

    /**
     * stop and reset run on every call, so one player can be reused whatever state it is in.
     * prepare runs synchronously on the current audioPath.
     */
    private fun playRecording() {
        if (mVoiceMediaPlayer == null) {
            mVoiceMediaPlayer = MediaPlayer()
        }
        try {
            mVoiceMediaPlayer!!.stop()
            mVoiceMediaPlayer!!.reset()
            mVoiceMediaPlayer!!.setAudioStreamType(AudioManager.STREAM_MUSIC)
            mVoiceMediaPlayer!!.setDataSource(audioPath)
            mVoiceMediaPlayer!!.prepare()
            mVoiceMediaPlayer!!.start()
            findViewById<ImageView>(R.id.tryPlay).setImageResource(R.drawable.voice_sign_try_pause)

            // On completion the play icon comes back and restart is enabled again. Restart stays
            // disabled while the clip plays, so it can't be discarded mid-playback.
            mVoiceMediaPlayer!!.setOnCompletionListener {
                findViewById<ImageView>(R.id.tryPlay).setImageResource(R.drawable.voice_sign_try_playing)
                findViewById<ImageView>(R.id.restart).isEnabled = true
                findViewById<ImageView>(R.id.restart).isClickable = true
            }

            findViewById<ImageView>(R.id.restart).isEnabled = false
            findViewById<ImageView>(R.id.restart).isClickable = false

        } catch (e: IOException) {
            e.printStackTrace()
            showShortToast("播放失败")
        }
    }

    /**
     * Shows or hides the restart and replay buttons and their labels together.
     */
    fun showRecordControls(show: Boolean) {
        val visibility = if (show) View.VISIBLE else View.GONE
        findViewById<ImageView>(R.id.restart).visibility = visibility
        findViewById<TextView>(R.id.restartTv).visibility = visibility
        findViewById<ImageView>(R.id.tryPlay).visibility = visibility
        findViewById<TextView>(R.id.tryPlayTv).visibility = if (show) View.VISIBLE else View.GONE
    }

    private fun updateVoiceSign(voiceUrl: String) {
        val callback = object: ResultCallback<UserDomain> {
            override fun onSuccess(user: UserDomain) {
                EventBus.getDefault().post(MessageEvent(2036))
                // Copies the returned profile fields onto the shared current user before passing
                // it to SystemMessageManager. The existing countryCode is kept when the response
                // has none.
                val currentUser: UserDomain = Sheng.getInstance().currentUser
                currentUser.profilePath = user.profilePath
                currentUser.nickname = user.nickname
                currentUser.sex = user.sex
                currentUser.birthday = user.birthday
                currentUser.age = user.age
                currentUser.info = user.info
                currentUser.audioInfo = user.audioInfo
                currentUser.country = user.country
                currentUser.countryFlag = user.countryFlag
                currentUser.audioDuration = user.audioDuration
                if(!user.countryCode.isNullOrEmpty()) {
                    currentUser.countryCode = user.countryCode
                }
                SystemMessageManager.getInstance().switchUser(currentUser)
                EventBus.getDefault().post(MessageEvent(2004))
                // The dialog is closed and the screen finishes only on success. On error the
                // screen stays open so the user can try the upload again.
                DialogHelper.cancelWaitingDialog()
                finish()
            }

            override fun onError(e: Exception) {
                showShortToast("修改失败")
                DialogHelper.cancelWaitingDialog()
            }
        }
        // mUserDomain is lateinit and set only by loadUserInfo. Until that load succeeds the
        // change is reported as failed. With a country flag set, the country code goes along too.
        if (!::mUserDomain.isInitialized) {
            showShortToast("修改失败")
            DialogHelper.cancelWaitingDialog()
            return
        }
        // The endpoint depends on whether the loaded profile has a country flag. Only the
        // with-country variant also sends countryCode.
        if(mUserDomain.countryFlag.isNullOrEmpty()){
            AccountServiceImpl.getInstance().editProfile(
                mUserDomain.nickname, mUserDomain.profilePathPriority,
                mUserDomain.headdressUrl, mUserDomain.sex, MyUtils
                    .formatDateOnly(mUserDomain.birthday), mUserDomain.info,
                voiceUrl, (recordTime / 1000).toInt(), callback
            )
        } else{
            AccountServiceImpl.getInstance().editProfileWithCountry(
                mUserDomain.nickname, mUserDomain.profilePathPriority,
                mUserDomain.headdressUrl, mUserDomain.sex, MyUtils
                    .formatDateOnly(mUserDomain.birthday), mUserDomain.info,
                voiceUrl, (recordTime / 1000).toInt(), mUserDomain.countryCode, callback
            )
        }
    }

    /**
     * Does nothing without a recording. Otherwise it shows a waiting dialog and hands the file to
     * COSClient.
     */
    private fun uploadVoice(){
        if (audioPath.isNullOrEmpty()) {
            return
        }
        DialogHelper.showWaitingDialog(currentActivity, getString(R.string.loading))
        COSClient.getInstance().uploadAudio(audioPath, object : COSUploadListener {
            // The waiting dialog closes at the first progress report, not when the whole upload
            // finishes.
            override fun onProgress(progressExcludeOss: Long, total: Long) {
                DialogHelper.cancelWaitingDialog()
            }

            override fun upLoadSuccess(fileUrl: String?) {
                // The URL is asserted non-null and passed on to update the profile.
                updateVoiceSign(fileUrl!!)
            }

            override fun upLoadFailed(exception: String?) {
                DialogHelper.cancelWaitingDialog()
                showShortToast("修改失败")
            }

            // An unreadable file only closes the dialog and shows no toast.
            override fun fileCannotRead() {
                DialogHelper.cancelWaitingDialog()
            }
        })
    }

    /**
     * Runs from onResume, so the profile is fetched again each time the screen returns. Errors are
     * ignored, which can leave mUserDomain uninitialized; updateVoiceSign checks for that.
     */
    private fun loadUserInfo(){
        AccountServiceImpl.getInstance().getAccountInfo(Sheng.getInstance().getCurrentUserSsId(),
            object : ResultCallback<UserDomain> {
                override fun onSuccess(bean: UserDomain) {
                    mUserDomain = bean
                }

                override fun onError(e: Exception) {
                }
            })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_work_voice_record)
        setFullScreenMode(false)
        // Sizes the status-bar spacer view to the status bar height.
        val mStatusParams: ViewGroup.LayoutParams = findViewById<View>(R.id.view_bar).layoutParams
        mStatusParams.height = MyUtils.getStatusBarHeightReflect(this)
        setupViews()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both the timer and the recorder are stopped so neither keeps running after the screen is
        // gone.
        countTimer.cancel()
        audioEngine.stop()
        // Stop is only called while playing, but release always runs, and the reference is cleared
        // afterwards.
        if (mVoiceMediaPlayer?.isPlaying == true) {
            mVoiceMediaPlayer!!.stop()
        }
        mVoiceMediaPlayer?.release()
        mVoiceMediaPlayer = null
    }

    override fun onResume() {
        super.onResume()
        loadUserInfo()
    }

    companion object {
        /**
         * Opens this screen with no extras.
         */
        fun start(context: Context) {
            ActivityLauncher.startActivity(context, PPVoiceSignActivity::class.java, arrayOf())
        }
    }
}
