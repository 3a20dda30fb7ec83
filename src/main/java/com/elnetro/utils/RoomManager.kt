/*
 * Keeps a user's presence in a voice room in step across the room server (through
 * ChatRoomServiceImpl), the NIM chat room, the RTC channel run by Sheng's worker thread, and local
 * state in the Sheng room cache, AudioChannelManager and SharedPrefUtils. enterRoom records the
 * room id and name, the join methods switch the RTC channel, and leaveRoom reports the exit to the
 * server according to the seat number, clears caches, leaves the chat room and closes the room
 * screen. Later leave calls read back the stored seat number and room id, which leaveRoom sets to
 * -1 when it runs to its end.
 */
package com.elnetro.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import callback.ResultCallback
import cn.ixteren.agora.AudioVideoPreProcessing
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.chatroom.ChatRoomService
import com.netease.nimlib.sdk.msg.MessageBuilder
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum
import com.netease.nimlib.sdk.msg.model.CustomMessageConfig
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.ipresenter.AudioChannelManager
import com.elnetro.activity.room.PPGroupKRoomActivity
import com.elnetro.activity.service.FlowWindowNewService
import com.elnetro.domain.MessageEvent
import com.elnetro.im.account.ChatRoomStaticCache
import com.elnetro.im.account.NimChatHelper
import com.elnetro.im.domain.TicketInvalidAttachment
import com.elnetro.service.ChatRoomCallback
import com.elnetro.service.impl.ChatRoomNotifierImpl
import com.elnetro.service.impl.ChatRoomServiceImpl
import com.elnetro.widget.ludo.LudoManager
import com.yanzhenjie.permission.AndPermission
import io.agora.rtc.RtcEngine
import org.greenrobot.eventbus.EventBus
import app.voice.EngineEventHandler
import app.voice.MusicPlayer
import voice.MusicPlayerImpl
import app.voice.VoiceEventListener
import app.voice.VoiceWorkThread

class RoomManager private constructor() {
    /**
     * Set to true by both join methods and back to false by clearRoomState.
     */
    private var channelJoined = false
    val audioVideoPreProcessing: AudioVideoPreProcessing = AudioVideoPreProcessing()
    /**
     * Nullable; if it is null, exitChatRoom2 skips the exit notice through the safe call but still
     * leaves the chat room.
     */
    var agoraMsgService: ChatRoomCallback? = ChatRoomNotifierImpl()

    /**
     * Fetched from Sheng on every call rather than kept, so each RTC call here goes to whatever
     * worker thread Sheng holds at that moment.
     */
    protected fun worker(): VoiceWorkThread {
        return Sheng.getInstance().workerThread
    }

    /**
     * Empties both channel names and the mic user list in AudioChannelManager, leaves the RTC
     * channel and blanks the cached channel name.
     */
    private fun clearRoomState() {
        AudioChannelManager.getInstance().currentJoinChanel = ""
        AudioChannelManager.getInstance().setCurrentRoomChanel("")
        AudioChannelManager.getInstance().setMicUserList(null)
        worker().leaveChannel("")
        Sheng.getRoomTempCache().setChannelName("")
        channelJoined = false
    }

    fun enterRoomByIdString(roomId: String, name: String?) {
        // A non-numeric id makes toLong throw NumberFormatException, which is caught and printed,
        // so nothing is stored or posted.
        try {
            enterRoom(roomId.toLong(), name)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Type 0 sets role 2 on the engine and any other value sets role 1; the !! throws if the
     * worker has no engine yet.
     */
    fun setLiveRole(type: Int) {
        if (type == 0) {
            getRtcEngine3()!!.setClientRole(2)
        } else {
            getRtcEngine3()!!.setClientRole(1)
        }
    }

    fun restoreRoomFromStore() {
        // Reads back the stored seat and room id and leaves without posting the 9006 event.
        leaveRoomSilently(SharedPrefUtils.getSeatNum(), SharedPrefUtils.getServiceRoomId().toLong())
    }

    fun leaveRoom(seatNum: Int?, id: Long?, notify: Boolean) {
        if (notify) {
            val ev = MessageEvent(9006)
            EventBus.getDefault().post(ev)
        }
        if (id != null) {
            if (seatNum != null) {
                // The seat number picks the server call: with id 42, seat -1 calls
                // closeRoomRemote(42), seat 3 calls sendRoomOperation(42, 3) and seat 0 calls
                // notifyRoomExit(42, key); toInt cuts the Long id, so ids above Int.MAX_VALUE
                // wrap.
                if (id != -1L && seatNum == -1) {
                    closeRoomRemote(id.toInt())
                }
                if (seatNum != -1 && seatNum != 0) {
                    sendRoomOperation(id.toInt(), seatNum)
                }
                if (seatNum == 0) {
                    notifyRoomExit(id.toInt(), Sheng.getInstance().currentUserLoginKey)
                }
            }
            // Runs for any non-null id, even when seatNum is null.
            sendRoomCommand("" + id, "0")
        }

        CountdownTicker.getInstance().reset()
        ChatRoomStaticCache.clearGuards()
        LudoManager.getInstance().reset()

        val domain = Sheng.getRoomTempCache().chatRoomInfoDomain
        // In a sing chat room, a leaving guest has its user mode set to 2 for room crId, sends the
        // boss a P2P ticket-invalid message with unread count and push turned off, and posts event
        // 1010 before the common exit.
        if (domain != null && domain.isSingChatRoom) {
            val bossAccid = Sheng.getRoomTempCache().bossAccid
            val user = Sheng.getInstance().currentUser
            // The boss, or a missing current user, exits the chat room and returns here, so the
            // room activity is not closed and the stored seat and room id keep their values.
            if (user == null || user.getAccId() == bossAccid) {
                exitChatRoom2()
                return
            }
            setRoomUserMode(2, domain.crId)
            // Tell the room owner that the ticket is no longer valid
            val sendIMMessage = MessageBuilder.createCustomMessage(
                bossAccid, SessionTypeEnum.P2P, TicketInvalidAttachment()
            )
            val config = CustomMessageConfig()
            config.enableUnreadCount = false
            config.enablePush = false
            sendIMMessage.config = config
            NIMClient.getService(MsgService::class.java).sendMessage(sendIMMessage, false)
            val dt1 = MessageEvent(1010)
            EventBus.getDefault().post(dt1)
        }
        exitChatRoom2()
        val act = Sheng.getInstance().roomActivity
        if (act != null && !act.isFinishing) {
            // PPGroupKRoomActivity goes through its own exitRoom; any other room activity is
            // simply finished, and one already finishing is left alone.
            if (act is PPGroupKRoomActivity) {
                act.exitRoom()
            } else {
                act.finish()
            }
        }
        // Cleared last, after the server calls above have used id and seatNum, so a later
        // leaveRoomWithStoredIds sees -1 for both.
        SharedPrefUtils.setServiceRoomId(-1)
        SharedPrefUtils.setSeatNum(-1)
    }

    protected fun getEventHandler(): EngineEventHandler {
        return worker().eventHandler
    }

    /**
     * A result of 1 from verifyRoomEntry resets the stored seat to -1; other results and errors
     * change nothing.
     */
    fun notifyRoomExit(id: Int, key: String?) {
        ChatRoomServiceImpl.getInstance().verifyRoomEntry(
            id.toString(),
            key,
            object : ResultCallback<Long?> {
                override fun onSuccess(value: Long?) {
                    if (value != null && value == 1L) {
                        SharedPrefUtils.setSeatNum(-1)
                    }
                }

                override fun onError(e: Exception) {
                }
            })
    }

    fun exitChatRoom2() {
        System.currentTimeMillis()
        Sheng.getInstance().initialized = false
        val roomId = Sheng.getRoomTempCache().yunxinId
        val accountName = Sheng.getRoomTempCache().receiverAccount
        // The room id and account are read before reset() at the end wipes them. The exit
        // notice is skipped if either is empty, but exitChatRoom still runs.
        if (StringUtils2.isNotEmpty(roomId) && StringUtils2.isNotEmpty(accountName)) {
            agoraMsgService?.onRoomMessage(
                roomId, accountName, NimChatHelper.getUserInfo().name,
                Sheng.getRoomTempCache().isMsgVisible
            )
        }
        // The chat room is exited with the id read above, then RTC and audio state are torn down,
        // and the cache is reset last because its values are read before this point.
        NIMClient.getService(ChatRoomService::class.java).exitChatRoom(roomId)
        resetRoomState()
        audioVideoPreProcessing.stopMusicmixing()
        Sheng.getRoomTempCache().reset()
    }

    /**
     * Type 0 switches to role 2 at once; other types first request RECORD_AUDIO, and the rationale
     * step continues the request without showing anything.
     */
    fun switchClientRole(type: Int, activity: Activity) {
        if (type == 0) {
            getRtcEngine3()!!.setClientRole(2)
        } else {
            // Becoming a broadcaster needs the recording permission
            AndPermission.with(activity).permission(Manifest.permission.RECORD_AUDIO)
                .rationale { context, data, executor -> executor.execute() }
                .onGranted { data -> getRtcEngine3()!!.setClientRole(1) }
                .onDenied { data ->
                    if (data != null && !data.isEmpty()) {
                        // A permanently denied permission only shows the dialog and leaves the
                        // role unchanged.
                        if (AndPermission.hasAlwaysDeniedPermission(activity, data)) {
                            DialogHelper.showNoInquiryPermissionDialog(
                                activity,
                                activity.getString(R.string.this_function_requires_system_recording_permission)
                            )
                        } else {
                            // A denial that is not permanent still switches to role 1 and posts
                            // event 2035.
                            getRtcEngine3()!!.setClientRole(1)
                            val ev = MessageEvent(2035)
                            EventBus.getDefault().post(ev)
                        }
                    }
                }.start()
        }
    }

    /**
     * Sends the room number through ChatRoomServiceImpl.enterRoom; the returned value and any
     * error are dropped.
     */
    fun closeRoomRemote(number: Int) {
        ChatRoomServiceImpl.getInstance().enterRoom(
            number.toString(), object : ResultCallback<Long> {
                override fun onSuccess(value: Long?) {
                    if (value != null) {
                        value.toLong()
                    }
                }

                override fun onError(e: Exception) {
                }
            })
    }

    fun joinChannel(channelName: String?, id: Int) {
        // An empty name returns before leaving, so the current channel stays joined.
        if (StringUtils2.isEmpty(channelName)) return
        worker().leaveChannel("")
        // Unlike joinChannelAndTrack, this marks the channel as leaving in AudioChannelManager
        // instead of recording the new name there.
        AudioChannelManager.getInstance().markChannelLeaving()
        Sheng.getRoomTempCache().setChannelName(channelName)
        worker().joinChannel(channelName, id)
        channelJoined = true
    }

    fun setAudioCaptureEnabled(muteType: Boolean, vv: VoiceWorkThread.Callback?) {
        // The flag is passed straight through, so true mutes the local microphone and false
        // unmutes it.
        worker().muteLocalAudio(muteType, vv)
    }

    fun leaveRoomWithStoredIds() {
        val num = SharedPrefUtils.getSeatNum()
        val id = SharedPrefUtils.getServiceRoomId()
        leaveRoom(num, id.toLong(), true)
    }

    fun addEventHandler(handler: VoiceEventListener) {
        getEventHandler().addListener(handler)
    }

    /**
     * Callers apply !! to this, so they throw if the worker has no engine.
     */
    protected fun getRtcEngine3(): RtcEngine? {
        return worker().rtcEngine
    }

    fun setRecordingEnabled(open: Boolean) {
        // open false mutes all remote audio and its callback sets isRecordingDisabled to true;
        // open true unmutes and clears the flag.
        worker().muteAllRemoteAudio(!open) { i -> Sheng.getRoomTempCache().isRecordingDisabled = !open }
    }

    fun leaveRoomWithId(number: Int) {
        // Room id 0 is not -1, so seat -1 here calls closeRoomRemote(0), and sendRoomCommand("0",
        // "0") follows.
        leaveRoomSilently(number, 0)
    }

    fun startFlowWindowService(mContext: Context) {
        if (!Sheng.getRoomTempCache().isFlowWindowRunning) {
            val intent = Intent(mContext, FlowWindowNewService::class.java)
            // From Android O on, the service is started with startForegroundService; nothing
            // starts if the cache says the window is already running.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                mContext.startForegroundService(intent)
            } else {
                mContext.startService(intent)
            }
        }
    }

    fun joinChannelAndTrack(channelName: String?, id: Int) {
        if (StringUtils2.isEmpty(channelName)) return
        worker().leaveChannel("")
        // Records the new name as the current joined channel in AudioChannelManager.
        AudioChannelManager.getInstance().currentJoinChanel = channelName
        Sheng.getRoomTempCache().setChannelName(channelName)
        worker().joinChannel(channelName, id)
        channelJoined = true
    }

    fun sendRoomCommand(key: String?, value: String?) {
        // Both outcomes are ignored, so a failed flag write is not reported to the caller.
        ChatRoomServiceImpl.getInstance().setRoomFlag(key, value, object : ResultCallback<Any?> {
            override fun onError(e: Exception) {
            }

            override fun onSuccess(aVoid: Any?) {
            }
        })
    }

    fun leaveRoomSilently(seatNum: Int, id: Long) {
        leaveRoom(seatNum, id, false)
    }

    fun resetRoomState() {
        // Deregisters audio preprocessing before leaving the channel, then stores seat "-1" and a
        // blank channel name in the cache.
        audioVideoPreProcessing.doDeregisterPreProcessing()
        clearRoomState()
        Sheng.getRoomTempCache().setSeatNum("-1")
        Sheng.getRoomTempCache().setChannelName("")
    }

    fun createWorkerThread(): MusicPlayer {
        return MusicPlayerImpl()
    }

    fun storeRoomIndex(number: Int) {
        SharedPrefUtils.setSeatNum(number)
    }

    /**
     * A result of 1 from requestMicrophone2 resets the stored seat to -1, as in notifyRoomExit;
     * errors are ignored.
     */
    fun sendRoomOperation(id: Int, seatNum: Int) {
        ChatRoomServiceImpl.getInstance().requestMicrophone2(
            id.toString(), seatNum, Sheng.getInstance().currentUserLoginKey,
            object : ResultCallback<Long?> {
                override fun onSuccess(value: Long?) {
                    if (value != null && value == 1L) {
                        SharedPrefUtils.setSeatNum(-1)
                    }
                }

                override fun onError(e: Exception) {
                }
            })
    }

    /**
     * The role is set through the worker here, 0 giving role 2 and anything else role 1; id is not
     * read.
     */
    fun configureAudioStream(id: Int, sessionType: Int) {
        if (sessionType == 0) {
            worker().setClientRole(2)
        } else {
            worker().setClientRole(1)
        }
        // Recorded and played frames are both requested at 44100 Hz, two channels and 2048 samples
        // per callback.
        getRtcEngine3()!!.setRecordingAudioFrameParameters(44100, 2, 2, 2048)
        getRtcEngine3()!!.setPlaybackAudioFrameParameters(44100, 2, 2, 2048)
    }

    /**
     * The arguments are reordered and widened: num goes first and id second as a Long, so
     * leaveRoom's setRoomUserMode(2, crId) calls checkUserPermission(crId, 2).
     */
    fun setRoomUserMode(id: Int, num: Long) {
        ChatRoomServiceImpl.getInstance()
            .checkUserPermission(num, id.toLong(), object : ResultCallback<Any?> {
                override fun onError(e: Exception) {
                }

                override fun onSuccess(aVoid: Any?) {
                }
            })
    }

    fun enterRoom(id: Long, name: String?) {
        try {
            // The id is stored as Long text in the cache but as Int in SharedPrefUtils and event
            // 9001, so ids past Int.MAX_VALUE differ between them.
            Sheng.getRoomTempCache().setRoomId(id.toString())
            Sheng.getRoomTempCache().setRoomName(name)
            SharedPrefUtils.setServiceRoomId(id.toInt())
            val event2 = MessageEvent(9001)
            event2.setEventStr(name)
            event2.setEventInt(id.toInt())
            EventBus.getDefault().post(event2)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Created on first access under a lock, so concurrent first callers get the same instance.
         */
        private val instanceLazy =
            lazy(LazyThreadSafetyMode.SYNCHRONIZED) { RoomManager() }
        /**
         * Renaming the property getter to instanceValue keeps it from clashing on the JVM with the
         * getInstance() function below.
         */
        @get:JvmName("instanceValue")
        val instance: RoomManager
            get() = instanceLazy.value

        /** The same instance, for the callers that ask for it as getInstance(). */
        @JvmStatic
        fun getInstance(): RoomManager = instance
    }
}
