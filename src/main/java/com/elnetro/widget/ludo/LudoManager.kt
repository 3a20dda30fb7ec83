/*
 * Tracks the local user's state in a Ludo game played inside a chat room: the bound room and
 * session, whether the user is playing, the game stage, whether it is their turn and the turn
 * phase. One lazily created instance registers a chat-room message observer when it is
 * constructed, and custom messages for the current session update that state according to their
 * typeFlag. switchSession has to bind a session before any message is accepted. notifyQuit and
 * leaveGame report to the game service only while a room is set and isPlaying is true, and this
 * class itself only ever clears isPlaying.
 */
package com.elnetro.widget.ludo

import callback.ResultCallback
import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.Observer
import com.netease.nimlib.sdk.chatroom.ChatRoomServiceObserver
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum
import com.elnetro.Sheng
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.MsgTextDomian
import com.elnetro.service.impl.LudoServiceImpl
import com.elnetro.utils.FileLog

/**
 * The private constructor means the companion's single instance is the only one.
 */
class LudoManager private constructor() {

  /**
   * Zero means no room is bound, and notifyQuit and leaveGame then do nothing.
   */
  private var roomId = 0L
  var roomInfo: ChatRoomInfoDomain? = null
  var presenter: GroupKRoomPresenter? = null

  /**
   * True when the ssId of the last roll or move message equals the current user's ssId.
   */
  private var myTurn = false
  var isPlaying = false
  var mSessionId = ""

  /** 2 游戏进行中 3 本局结束 */
  private var gameStage = 3
  /** 1 掷骰通知 2 掷骰结果 3 已移动 */
  private var turnPhase = 1

  /**
   * Held in a field so that the registered observer is one fixed reference.
   */
  private val messageObserver = Observer<List<ChatRoomMessage>> { messages -> handleRoomMessages(messages) }

  init {
    // Registration happens once per instance, and this class never unregisters the observer.
    registerObserver()
  }

  private fun registerObserver() {
    NIMClient.getService(ChatRoomServiceObserver::class.java)
        .observeReceiveMessage(messageObserver, true)
  }

  /**
   * Moving to a different room clears the play state first, while rebinding the same room keeps it
   * and only replaces the session id.
   */
  fun switchSession(newRoomId: Long, newSessionId: String) {
    if (roomId != newRoomId) {
      isPlaying = false
      roomId = 0L
      mSessionId = ""
      gameStage = 3
      myTurn = false
    }
    roomId = newRoomId
    mSessionId = newSessionId
  }

  /**
   * turnPhase, roomInfo and presenter are left as they are.
   */
  fun reset() {
    isPlaying = false
    roomId = 0L
    mSessionId = ""
    gameStage = 3
    myTurn = false
  }

  /** 游戏进行中时上报本人退出（类型 5）。 */
  fun notifyQuit() {
    // Reports only while the stage is 2, so nothing is sent after a game has ended.
    if (roomId > 0L && isPlaying && gameStage == 2) {
      FileLog.getInstance().logDebug("noticeWhoQuit  me , type 5")
      LudoServiceImpl.getInstance().joinGame(
          Sheng.getInstance().currentUser.ssId,
          5,
          roomId,
          object : ResultCallback<Int> {
            override fun onSuccess(t: Int?) {}

            override fun onError(exception: Exception?) {}
          })
    }
  }

  /** 主动退出游戏（上报类型 6）。 */
  fun leaveGame() {
    // The room id is copied because reset() zeroes roomId before the reports are sent.
    val rid = roomId
    if (rid > 0L && isPlaying) {
      // State is cleared before the calls, so it does not depend on their results, and the
      // callbacks ignore the outcome anyway.
      reset()
      LudoServiceImpl.getInstance().roomGameInfoVersion(
          rid,
          object : ResultCallback<Int> {
            override fun onSuccess(t: Int?) {}

            override fun onError(exception: Exception?) {}
          })
      LudoServiceImpl.getInstance().joinGame(
          Sheng.getInstance().currentUser.ssId,
          6,
          rid,
          object : ResultCallback<Int> {
            override fun onSuccess(t: Int?) {
              t?.toInt()
            }

            override fun onError(exception: Exception?) {
            }
          })
    }
  }

  private fun handleRoomMessages(messages: List<ChatRoomMessage>?) {
    if (messages.isNullOrEmpty()) return
    for (item in messages) {
      // Messages from any other session are skipped.
      if (item.sessionId != mSessionId) continue
      if (item.msgType != MsgTypeEnum.custom) continue
      val extension: Map<String, Any> = item.remoteExtension ?: continue
      try {
        // A missing or non-Int typeFlag throws here, and the catch below skips only that message.
        val typeFlag = extension["typeFlag"] as Int
        // A non-Int ssId is treated as 0.
        val ssId = if (extension["ssId"] is Int) (extension["ssId"] as Int).toLong() else 0L
        when (typeFlag) {
          MsgTextDomian.ControlMsgType.LUDO_START.value -> {
            gameStage = 2
          }
          MsgTextDomian.ControlMsgType.LUDO_ROLL_NOTICE.value -> {
            // For example, a notice carrying the current user's ssId sets myTurn true, and any
            // other ssId sets it false.
            myTurn = (ssId == Sheng.getInstance().currentUser.ssId)
            turnPhase = 1
          }
          MsgTextDomian.ControlMsgType.LUDO_ROLL_RESULT.value -> {
            myTurn = (ssId == Sheng.getInstance().currentUser.ssId)
            turnPhase = 2
          }
          MsgTextDomian.ControlMsgType.LUDO_MOVE.value -> {
            myTurn = (ssId == Sheng.getInstance().currentUser.ssId)
            turnPhase = 3
            // Only a Boolean true ends the game; any other value, including the string "true",
            // counts as false.
            val isGameEnd =
                when (val flag = extension["isEnd"]) {
                  is Boolean -> flag
                  else -> false
                }
            if (isGameEnd) {
              isPlaying = false
              gameStage = 3
              myTurn = false
            }
          }
          MsgTextDomian.ControlMsgType.LUDO_GAME_QUIT.value -> {
            // Only a quit by the current user changes local state, and gameStage is left as it is.
            if (ssId == Sheng.getInstance().currentUser.ssId) {
              isPlaying = false
              myTurn = false
            }
          }
          MsgTextDomian.ControlMsgType.LUDO_GAME_OVER.value -> {
            isPlaying = false
            gameStage = 3
            myTurn = false
          }
          else -> {}
        }
      } catch (e: Exception) {
        e.printStackTrace()
      }
    }
  }

  companion object {
    /**
     * Renames the JVM getter so it does not clash with the companion's getInstance().
     */
    @get:JvmName("instanceValue")
    val instance: LudoManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { LudoManager() }

    /** The same instance, for the callers that ask for it as getInstance(). */
    @JvmStatic
    fun getInstance(): LudoManager = instance
  }
}
