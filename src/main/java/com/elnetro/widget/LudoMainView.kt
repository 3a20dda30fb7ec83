/*
 * Runs a Ludo game panel inside a chat room: it sizes a square board to the screen width and
 * switches between a creation screen, a waiting screen, the live board and a rank page according
 * to the game status. Room control messages arrive through onMessageReceived, which either
 * refetches the game (getGameInfo, then loadGameInfo, then setGameInfo) or drives a round directly
 * by updating the dice list, the chess data in mJoinList and the board animations. A RoundTimer
 * counts each round. bindPresenter must run first, because roomInfo and the presenter's adminType2
 * gate fetching, creating, starting and quitting.
 */
package com.elnetro.widget

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import callback.SimpleCallback
import com.netease.nimlib.sdk.msg.model.IMMessage
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.activity.dialog.DiceDialog
import com.elnetro.activity.ipresenter.GroupKRoomPresenter
import com.elnetro.domain.ChatRoomInfoDomain
import com.elnetro.domain.LudoGameInfoBean
import com.elnetro.domain.MsgTextDomian
import com.elnetro.domain.UserDomain
import com.elnetro.service.ILudoService
import com.elnetro.service.impl.LudoServiceImpl
import com.elnetro.utils.IntervalCountDownTimer
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.FileLog
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.widget.ludo.DicePopup
import com.elnetro.widget.ludo.GridSize
import com.elnetro.widget.ludo.LudoManager
import com.elnetro.widget.ludo.LudoView

/**
 * A vertical LinearLayout whose children all come from layout_ludo_main; every child lookup goes
 * through findViewCached, so the many repeated casts below do not repeat the view-tree search.
 */
class LudoMainView : LinearLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    /**
     * Inflates into this view itself. It then sets the root to the screen width plus 75dp, and the
     * board, the user-info overlay and the board container to exactly the screen width, which
     * keeps the board square. For example, on a 1080px-wide screen at density 3 the root is 1080 +
     * 225 = 1305px tall.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context,attrs,defStyleAttr){
        LayoutInflater.from(context).inflate(R.layout.layout_ludo_main,this)
        (findViewCached(R.id.rl_root) as RelativeLayout).layoutParams.height = MyUtils.getScreenWidthPx(context)+ MyUtils.dpToPxGlobal(75F)
        (findViewCached(R.id.ludo) as LudoView).layoutParams.height = MyUtils.getScreenWidthPx(context)
        (findViewCached(R.id.rl_user_info) as RelativeLayout).layoutParams.height = MyUtils.getScreenWidthPx(context)
        (findViewCached(R.id.rl_ludo) as RelativeLayout).layoutParams.height = MyUtils.getScreenWidthPx(context)
        (findViewCached(R.id.iv_sound) as ImageView).isSelected = true
        (findViewCached(R.id.iv_sound) as ImageView).setOnClickListener { v -> onSoundClick(this, v) }
        (findViewCached(R.id.iv_minus) as ImageView).setOnClickListener { v -> onMinusClick(this, v) }
        (findViewCached(R.id.iv_plus) as ImageView).setOnClickListener { v -> onBetPlusClick(this, v) }
        (findViewCached(R.id.tv_create) as TextView).setOnClickListener { v -> onCreateClick(this, v) }
        (findViewCached(R.id.iv_quit) as ImageView).setOnClickListener { v -> onQuitClick(context, this, v) }
        (findViewCached(R.id.tv_play_again) as TextView).setOnClickListener { v -> onPlayAgainClick(this, v) }
        (findViewCached(R.id.iv_minisize) as ImageView).setOnClickListener { v -> onMinimizeClick(this, v) }
        (findViewCached(R.id.ludo) as LudoView).setLudoLayoutListener{
            onLudoLayoutReady(this)
        }
        (findViewCached(R.id.ludo) as LudoView).setChessClickListener{ gridSize, view ->
            onChessClick(this,context,gridSize,view)
        }
    }

    /**
     * Until showAndJoin or showGameWith sets this, onMessageReceived acts only on a game-creation
     * message and drops every other one.
     */
    var mHasShowed = false
    var mGameOver = false
    /**
     * Ensures the board's airports are applied once per game, either by setGameInfo or by
     * onLudoLayoutReady, whichever runs after the board is drawn; resetGame clears it.
     */
    var mLudoHasReset = false
    /**
     * Set when the local player's own round timer runs out. While it is true, the next dice dialog
     * rolls by itself and the player's avatar shows as offline until they tap it.
     */
    var mImOffline = false

    /**
     * Drives both the sound icon's selected state and the board voice; minimizing mutes the board
     * but leaves this flag alone.
     */
    var mSoundEnable:Boolean = true
    /**
     * Hides the panel and mutes the board without resetting any game state. A later showAndJoin or
     * showGameWith brings it back with sound restored when this flag is still on.
     */
    private fun onMinimizeClick(thisView: LudoMainView, view: View) {
        (thisView.findViewCached(R.id.ludo) as LudoView).setVoice(false)
        thisView.visibility = View.GONE
    }

    /**
     * Toggles the flag and pushes it to both the icon and the board, so the two always agree.
     */
    private fun onSoundClick(thisView: LudoMainView, view: View?) {
        thisView.mSoundEnable = !thisView.mSoundEnable
        (thisView.findViewCached(R.id.iv_sound) as ImageView).isSelected = thisView.mSoundEnable
        (thisView.findViewCached(R.id.ludo) as LudoView).setVoice(thisView.mSoundEnable)
    }

    var roomInfo: ChatRoomInfoDomain? = null
    var presenter: GroupKRoomPresenter? = null

    /**
     * Takes the room info from the presenter before loading the fee config. getGameInfo does
     * nothing while roomInfo is null, so this must run before any message or click that fetches
     * game info.
     */
    fun bindPresenter(p: GroupKRoomPresenter){
        presenter = p
        roomInfo = p.roomInfo
        getGameConfig()
    }

    /**
     * Zero or less means no game. loadGameInfo then shows the creation screen, and roll and move
     * messages are dropped.
     */
    var mGameId: Long = 0
    // 1 waiting for players / 2 playing / 3 no game yet
    var mGameStatus = 3
    /**
     * Airport ids received before the board finished its first layout, kept so that
     * onLudoLayoutReady can apply them later.
     */
    var airportIdArray: IntArray? = null
    /**
     * The local player's entry in mJoinList. Null means the user only watches, which turns off
     * round timers, auto moves and the round-ending request.
     */
    var mChessInfo: LudoGameInfoBean.JoinUser? = null
    /**
     * Players of a running game in server order. A player's index here is also the index of that
     * player's dice row in mDiceListView.
     */
    val mJoinList: ArrayList<LudoGameInfoBean.JoinUser> = ArrayList()
    /**
     * Dice values the local view has recorded for the current round and not yet spent; a roll
     * notice clears it, and moves remove the spent value.
     */
    val mDiceList: ArrayList<Int> = ArrayList()
    /**
     * Keyed by view id; filled lazily by findViewCached and never cleared.
     */
    var viewCache: MutableMap<Int,View> = LinkedHashMap()
    /**
     * Bet values allowed by the server config. joinBetPos indexes into this list, and creation is
     * impossible while it is empty.
     */
    var feeLists:ArrayList<Int> = ArrayList()
    /**
     * One dice row per player, created in the same order as mJoinList by refreshJoinViews.
     */
    var mDiceListView: ArrayList<LudoDiceListView> = ArrayList()
    var mUserViewList: ArrayList<LudoUserView> = ArrayList()
    //断线倒计时
    var mCountDown:RoundTimer? = null

    /**
     * Returns the cached view, or looks it up and caches it when found. A missing id returns null
     * and is not cached, so that lookup repeats on every call.
     */
    fun findViewCached(viewId: Int):View?{
        return viewCache[viewId]?:findViewById<View>(viewId)?.apply {
            viewCache[viewId] = this
        }
    }

    /**
     * Id of the chess last tapped by the local player; chooseMove resets it to 0 after the server
     * accepts a move.
     */
    var mSelectChessId = 0
    var mAirportChess:ArrayList<LudoGameInfoBean.ChessInfo> = ArrayList()

    /**
     * Spectators (mChessInfo null) get no timer at all. Otherwise any running timer is cancelled
     * first, so two timers never fire for the same round.
     */
    private fun startCountDown(SecondLeft:Long){
        mChessInfo ?: return
        mCountDown?.cancel()
        mCountDown = RoundTimer(SecondLeft)
        mCountDown?.start()
    }

    /**
     * The popup that lets the local player pick which die to spend; a move message dismisses it.
     */
    var mDicePop: DicePopup? = null
    /**
     * Its views are cleared after a single-die move succeeds, and resetGame drops the reference.
     */
    var mLlMyDice:LinearLayout? = null

    /**
     * Writes a move's new location, status and distance to the end into the matching chess in
     * mJoinList. Later lookups (buildChessArray, refreshLudoChess and the awayTheEnd filter in
     * onChessClick) then see the board as moved. When the moved airport is the local player's,
     * mChessInfo is pointed at that same entry.
     */
    private fun updateChessInfo(
        airportId: Int,
        chessId: Int,
        chessLocation: Int,
        chessStatus: Int,
        awayTheEnd: Int
    ){
        for (joinUser in mJoinList){
            for (chessInfo in joinUser.flightChessInfoList){
                // The airport test sits inside the chess loop, so players on other airports are
                // walked but never matched.
                if (airportId == joinUser.airportId.toInt() && chessInfo.id == chessId.toLong()){
                    chessInfo.chessLocation = chessLocation
                    chessInfo.chessStatus = chessStatus
                    chessInfo.awayTheEnd = awayTheEnd
                    mChessInfo?.let {
                        if (airportId.toLong() == it.airportId){
                            mChessInfo = joinUser
                        }
                    }
                    // Ends the scan of this player's chess once the chess is found.
                    break
                }
            }
        }
    }

    /**
     * True when the local user is among the joined players of a waiting game; it decides whether
     * quitting needs a server call.
     */
    var mImReady = false
    /**
     * Set once by onLudoLayoutReady and never cleared, so later games apply their airports
     * straight from setGameInfo.
     */
    var mLudoDrawFinish = false
    /**
     * Chess the server last listed as movable for the local player; it is replaced on every roll
     * result and move, and cleared after an accepted move.
     */
    var mICanMoveChess:ArrayList<LudoGameInfoBean.ChessInfo> = ArrayList()

    /**
     * Maps a player's airport and chess id to the board's GridSize, whose second value is the
     * chess's 1-based position in that player's list. For example, chess id 42 at list index 2 on
     * airport 3 gives GridSize(3, 3). An unknown player or chess falls back to position 1.
     */
    internal fun findChessPosition(airport:Int,chessId:Int):GridSize{
        if (mJoinList.isNotEmpty()){
            var join = mJoinList.find { it -> it.airportId == airport.toLong() }
            join?.let { joinBean ->
                val index = joinBean.flightChessInfoList.indexOfFirst { flightChessInfo ->
                    flightChessInfo.id == chessId.toLong()}
                return GridSize(airport, if (index >= 0) index + 1 else 1)
            }
        }
        return GridSize(airport,1)
    }

    /**
     * Milliseconds left in the local player's round, updated by RoundTimer ticks. Tapping the
     * offline avatar restarts the timer from this value instead of a full 15 seconds.
     */
    var mMyRoundSecondLeft = 15000L
    /**
     * The local player's avatar; RoundTimer marks it offline when their time runs out.
     */
    var mMyAvatar: LudoUserView? = null
    /**
     * Dice dialog for the current local roll; dismissed by a new roll notice, by the end of the
     * game and at game over.
     */
    var mRollDialog: DiceDialog? = null
    /**
     * True from a roll notice for the local player until a roll notice for someone else; the
     * timer's offline logic and auto moves from taps depend on it.
     */
    var mIsMyRound = false
    /**
     * 1 while a roll is awaited (after a roll notice), 2 while a move is awaited (after a roll
     * result); RoundTimer only requests an auto move in phase 2.
     */
    var mRoundType = 1
    /**
     * User id of the player whose round it is. RoundTimer reports this player when their 20-second
     * round expires on another client.
     */
    var mCurrentRoundSsId = 0L

    /**
     * Asks the server to move for the local player, only when a game id exists, the game is
     * running, the user plays and automatic is true. The response is only logged; the move itself
     * arrives later as a move message.
     */
    internal fun autoMoveWith(automatic: Boolean) {
        if (mGameId>0 && mGameStatus == 2 && mChessInfo != null && automatic){
            // startGame sends moveChessAutoUrl, the auto move
            LudoServiceImpl.getInstance().startGame(mGameId, object : ResultCallback<Int>{
                override fun onSuccess(response: Int?) {
                    FileLog.getInstance().logDebug("auto move:$response")
                }

                override fun onError(e: Exception?) {
                    showToast("onError")
                    FileLog.getInstance().logDebug("auto move: error")
                }
            })
        }
    }
    /**
     * Handler() binds to the looper of the thread creating the view, normally the main thread, so
     * the delayed dice dialog is created there. removeCallbacksAndMessages(null) on it drops a
     * dialog still pending.
     */
    var mHandler: Handler? = Handler()

    /**
     * Dispatches one room control message by the typeFlag in its remote extension. Messages are
     * dropped while the hosting activity is finishing. Roll notices, roll results and moves need a
     * game id; join, quit, create and start just refetch the game. Any exception, such as a
     * missing typeFlag or a field of an unexpected type, is logged and swallowed, so one bad
     * message stops only its own handling.
     */
    fun onMessageReceived(message: IMMessage){
        try {
            if (context is Activity){
                if ((context as Activity).isFinishing) {
                    return
                }
            }
            val extension = message.remoteExtension
            val t = extension["typeFlag"] as Int
            // The sender id arrives as an Int in the extension map; any other type leaves it 0,
            // which matches no player.
            var senderId = 0L
            if (extension["ssId"] is Int){
                senderId = (extension["ssId"] as Int).toLong()
            }
            // Before the panel has been shown, a creation message shows it and fetches the game;
            // every other message is ignored.
            if (!mHasShowed){
                if (MsgTextDomian.ControlMsgType.LUDO_GAME_CREATE.value == t){
                    showAndJoin()
                }
                return
            }
            if (MsgTextDomian.ControlMsgType.LUDO_START.value == t){
                FileLog.getInstance().logDebug("start:$extension")
                // The room-wide game state is set to playing only while this panel is on screen.
                if (this.visibility == View.VISIBLE){
                    Sheng.getRoomTempCache().setGameState(2)
                }
                getGameInfo()
            }else if (MsgTextDomian.ControlMsgType.LUDO_ROLL_NOTICE.value == t){
                if (mGameId<=0) return
                // Highlights the avatar of the player whose round begins and clears the highlight
                // on all others.
                mUserViewList.forEach {
                    it.setRound(it.ssId == senderId)
                }
                FileLog.getInstance().logDebug("roll:$extension")
                mRoundType = 1
                mCurrentRoundSsId = senderId
                // A new round always restarts the timer, so the previous one is cancelled before
                // either branch starts its own.
                mCountDown?.cancel()
                var isMine = false
                // The local player gets 15 seconds and a dice dialog one second later. Every other
                // player's round runs a 20-second timer, which RoundTimer uses to report a silent
                // opponent.
                if (Sheng.getInstance().currentUser.ssId == senderId){
                    isMine = true
                    mIsMyRound = true
                    startCountDown(15000L)
                    mRollDialog?.dismiss()
                    mHandler?.postDelayed({
                        // The status is checked again after the delay, since the game may have
                        // ended in that second.
                        if (mGameStatus == 2){
                            mRollDialog = DiceDialog(context, mGameId, mSoundEnable, object : DiceDialog.DiceListener {
                                override fun onDiceResult(result: Int) {
                                    if (isMine){
                                        mDiceList.add(result)
                                        addDiceView(result,senderId)
                                    }
                                }

                                override fun onCountdownFinished() {}
                            })
                            // An offline player's dice are thrown as soon as the countdown starts.
                            mRollDialog?.showWithAutoRoll(mImOffline)
                        }
                    }, 1000L)
                }else{
                    startCountDown(20000L)
                    mIsMyRound = false
                }
                // Runs before the delayed dialog can add a roll, so the new round starts with an
                // empty dice list.
                mDiceList.clear()
                if (mDiceListView.isNotEmpty()){
                    // Old dice rows are scheduled for removal rather than cleared at once.
                    mDiceListView.forEach { it.scheduleRemoval() }
                }
            }else if (MsgTextDomian.ControlMsgType.LUDO_ROLL_RESULT.value == t){
                // A roll result switches the round to its move phase and restarts the timer for
                // whoever must now move.
                if (mGameId<=0) return
                mUserViewList.forEach {
                    it.setRound(it.ssId == senderId)
                }
                FileLog.getInstance().logDebug("roll result:$extension")
                mRoundType = 2
                mICanMoveChess.clear()
                mCountDown?.cancel()
                val diceResult = extension["result"] as Int

                // For the local player the server sends the chess that may move. Each entry is
                // parsed into mICanMoveChess and matched by id to its 1-based slot in the player's
                // list for highlighting; entries with no match stay null in the array passed to
                // showCanMove. The local roll was already recorded by the dice dialog callback.
                if (mChessInfo != null && senderId == Sheng.getInstance().currentUser.ssId){
                    startCountDown(15000L)

                    if (extension["flightChessCanMove"] is ArrayList<*>) {
                        val chessList: ArrayList<HashMap<String, Any>> = ArrayList()
                        chessList.addAll(extension["flightChessCanMove"] as ArrayList<HashMap<String, Any>>)
                        if (chessList.isNotEmpty()) {
                            val gridSize: Array<GridSize?> = arrayOfNulls(chessList.size)
                            for (index in chessList.indices) {
                                val map = chessList[index]
                                val chessInfo = parseChessInfo(map)
                                mICanMoveChess.add(chessInfo)
                                for (chessInfoIndex in mChessInfo!!.flightChessInfoList.indices) {
                                    val item = mChessInfo!!.flightChessInfoList[chessInfoIndex]
                                    if (item.id == chessInfo.id) {
                                        gridSize[index] = GridSize(mChessInfo!!.airportId.toInt(), chessInfoIndex + 1)
                                    }
                                }
                            }
                            (findViewCached(R.id.ludo) as LudoView).showCanMove(gridSize)
                        }
                    }
                }else{
                    // Other players' rolls are recorded here so their dice rows show the value;
                    // the local list is shared, but only local taps read it.
                    startCountDown(20000L)
                    mDiceList.add(diceResult)
                    addDiceView(diceResult,senderId)
                }
            }else if (MsgTextDomian.ControlMsgType.LUDO_MOVE.value == t){
                // A move message carries the path, the new chess status and the chess still
                // movable, and it drives the board animation.
                if (mGameId<=0) return
                FileLog.getInstance().logDebug("move:$extension")
                mCurrentRoundSsId = senderId
                val isMyMove  = mCurrentRoundSsId == Sheng.getInstance().currentUser.ssId

                mDicePop?.dismiss()
                mCountDown?.cancel()

                // Board locations the chess passes through, in order; the last entry is where it
                // stops.
                val tracks: ArrayList<Int> = ArrayList()
                if (extension["tracks"] is ArrayList<*>){
                    tracks.addAll(extension["tracks"] as ArrayList<Int>)
                }

                val chessIds: ArrayList<HashMap<String,Any>> = ArrayList()
                if (extension["chessIds"] is ArrayList<*>){
                    chessIds.addAll(extension["chessIds"] as ArrayList<HashMap<String,Any>>)
                }

                val chessAvailable: ArrayList<HashMap<String,Any>> = ArrayList()
                if (extension["flightChessCanMove"] is ArrayList<*>){
                    chessAvailable.addAll(extension["flightChessCanMove"] as ArrayList<HashMap<String,Any>>)
                }
                val chessSameLocation: ArrayList<HashMap<String,Any>> = ArrayList()
                if (extension["chessSameLocation"] is ArrayList<*>){
                    chessSameLocation.addAll(extension["chessSameLocation"] as ArrayList<HashMap<String,Any>>)
                }

                // Missing fields fall back to defaults: status 1 (launch), chess id 0, airport 0,
                // 57 steps to the end, game not over, and automatic 1.
                var moveResult = if ((extension["chessStatus"] is Int)) extension["chessStatus"] as Int else 1
                var chessMoveId = if ((extension["chessId"] is Int)) extension["chessId"] as Int else 0
                var airportId = if ((extension["airportId"] is Int)) extension["airportId"] as Int else 0
                val theLastOne = if ((extension["theLastOne"] is Boolean)) extension["theLastOne"] as Boolean else false
                var awayTheEnd = if ((extension["awayTheEnd"] is Int)) extension["awayTheEnd"] as Int  else 57
                val isEnd = if ((extension["isEnd"] is Boolean)) extension["isEnd"] as Boolean else false
                val isAutomatic = if ((extension["automatic"] is Int)) extension["automatic"] as Int else 1

                // The movable list is replaced with what the server allows after this move, and it
                // is reused by showMoveResult once the animation ends.
                mICanMoveChess.clear()
                chessAvailable.forEach {
                    mICanMoveChess.add(parseChessInfo(it))
                }

                // chessStatus picks the animation: 1 launches a chess from its airport, 2 walks it
                // along the tracks, and 3 walks it into the end. Each animation's completion
                // highlights the next movable chess for the mover and, when none is left, ends the
                // round. The chess data in mJoinList is updated right away, before the animation
                // finishes.
                when (moveResult){
                    1 -> {
                        if (isMyMove){
                            // A launch spends a six taken from the local dice list.
                            removeDice(6)
                        }
                        (findViewCached(R.id.ludo) as LudoView).launchChess(
                            findChessPosition(airportId,chessMoveId)
                        ) {
                            showMoveResult(chessAvailable, senderId, airportId)
                            endTheRound(chessAvailable, senderId, isAutomatic)
                        }
                        // The launched chess is recorded at the first track location with status
                        // 2.
                        updateChessInfo(airportId,chessMoveId,tracks[0],2,awayTheEnd)
                    }
                    2 -> {
                        if (tracks.isNotEmpty()){
                            if (isMyMove){
                                // The die spent is one less than the number of track entries; for
                                // example, four entries remove the first die equal to 3.
                                removeDice(tracks.size - 1)
                            }
                            val trackArray = IntArray(tracks.size)
                            tracks.forEachIndexed { index, i ->
                                trackArray[index] = i
                            }
                            (findViewCached(R.id.ludo) as LudoView).moveChess(
                                findChessPosition(airportId,chessMoveId),trackArray
                            ) {
                                showMoveResult(chessAvailable, senderId, airportId)
                                endTheRound(chessAvailable, senderId, isAutomatic)
                            }
                            // The chess is recorded at the last track location, still with status
                            // 2.
                            updateChessInfo(airportId,chessMoveId,tracks[tracks.size-1],2,awayTheEnd)
                        }
                    }
                    3 -> {
                        val trackArray = IntArray(tracks.size)
                        tracks.forEachIndexed { index, i ->
                            trackArray[index] = i
                        }
                        if (isMyMove){
                            // Here the die spent equals the number of track entries; for example,
                            // five entries remove a 5.
                            removeDice(tracks.size)
                        }

                        (findViewCached(R.id.ludo) as LudoView).moveChessToEnd(
                            findChessPosition(airportId,chessMoveId),trackArray
                        ) {
                            showMoveResult(chessAvailable, senderId, airportId)
                            endTheRound(chessAvailable, senderId, isAutomatic)
                        }
                        // A chess that reached the end is recorded with status 3, which
                        // refreshLudoChess also places on the board.
                        updateChessInfo(airportId,chessMoveId,tracks[tracks.size-1],3,awayTheEnd)
                    }
                }
                // While the game goes on, a new timer starts for the mover: 15 seconds on the
                // mover's own client and 20 seconds elsewhere. At the end of the game the dice
                // dialog, the timer and any pending delayed dialog are all dropped.
                if (!isEnd){
                    if (isMyMove){
                        startCountDown(15000L)
                    }else{
                        startCountDown(20000L)
                    }
                }else{
                    mRollDialog?.dismiss()
                    mCountDown?.cancel()
                    mHandler?.removeCallbacksAndMessages(null)
                }
            }else if (MsgTextDomian.ControlMsgType.LUDO_JOIN.value == t){
                // Joins and quits change the player list, so the whole game is refetched instead
                // of patched.
                FileLog.getInstance().logDebug("join:$extension")
                getGameInfo()
            }else if (MsgTextDomian.ControlMsgType.LUDO_GAME_QUIT.value == t){
                FileLog.getInstance().logDebug("quit:$extension")
                getGameInfo()
            }else if (MsgTextDomian.ControlMsgType.LUDO_GAME_CREATE.value == t){
                // A creation message brings a minimized panel back before refetching.
                if (this.visibility == View.GONE){
                    this.visibility = View.VISIBLE
                }
                getGameInfo()
            }else if (MsgTextDomian.ControlMsgType.LUDO_GAME_OVER.value == t){
                FileLog.getInstance().logDebug("game over:$extension")
                mRollDialog?.dismiss()
                // The room-wide state is cleared only if it still says playing.
                if (Sheng.getRoomTempCache().getGameState() == 2){
                    Sheng.getRoomTempCache().setGameState(0)
                }
                // A running game switches to the rank page. In a waiting game, users whose
                // adminType2 is 0 or less have the panel hidden and reset; others keep it.
                if (mGameStatus == 2){
                    showGameOverView()
                }else if (mGameStatus == 1){
                    if (presenter!!.adminType2 <= 0){
                        this.visibility = View.GONE
                        resetGame()
                    }
                }
            }
        }catch (e: Exception){
            FileLog.getInstance().logDebug("msg error:${e.localizedMessage}")
            e.printStackTrace()
        }
    }

    /**
     * Shows the panel and restores board sound when enabled. When the user is already seated in a
     * waiting game nothing is fetched and mHasShowed stays as it was; otherwise the game is
     * refetched and messages start being handled.
     */
    fun showAndJoin(){
        this.visibility = View.VISIBLE
        if (mSoundEnable){
            (findViewCached(R.id.ludo) as LudoView).setVoice(true)
        }
        if (mChessInfo!=null && mGameStatus == 1){
            return
        }
        getGameInfo()
        mHasShowed = true
    }

    /**
     * remove on a Kotlin ArrayList<Int> removes the first element equal to the value, not the
     * element at that index; a value not in the list changes nothing.
     */
    private fun removeDice(diceNumber:Int){
        mDiceList.remove(diceNumber)
    }

    /**
     * Builds a ChessInfo from a message map, copying only the fields that arrived as Int; other
     * fields keep ChessInfo's defaults. id and airportId are widened to Long.
     */
    internal fun parseChessInfo(map: Map<String,Any>):LudoGameInfoBean.ChessInfo{
        val chessInfo = LudoGameInfoBean.ChessInfo()
        if (map["id"] is Int){
            chessInfo.id = (map["id"] as Int).toLong()
        }
        if (map["chessStatus"] is Int){
            chessInfo.chessStatus = map["chessStatus"] as Int
        }
        if (map["chessLocation"] is Int){
            chessInfo.chessLocation = map["chessLocation"] as Int
        }
        if (map["airportId"] is Int){
            chessInfo.airportId = (map["airportId"] as Int).toLong()
        }
        if (map["awayTheEnd"] is Int){
            chessInfo.awayTheEnd = map["awayTheEnd"] as Int
        }
        return chessInfo
    }

    internal fun showToast(message: String) {
        CustomToast.showShort(message)
    }

    /**
     * A two-step refresh: first asks the server for the room's current game id with crId, then
     * loads that game. A null id and a failed request both set mGameId to 0, which loadGameInfo
     * turns into the creation screen. Without roomInfo nothing happens.
     */
    private fun getGameInfo(){
        roomInfo?.apply {

            // rollDice sends roomGameInfoVersionUrl with crId: the room's current game id
            LudoServiceImpl.getInstance().rollDice(crId, object : ResultCallback<Int>{
                override fun onSuccess(gameIdProp: Int?) {
                    mGameId = 0
                    if (null!=gameIdProp){
                        mGameId = gameIdProp.toLong()
                    }
                    loadGameInfo()
                }
                override fun onError(e: Exception?) {
                    mGameId = 0
                    loadGameInfo()
                }
            })

        }
    }

    /**
     * Rebuilds the per-player avatars and dice rows from mJoinList, only while a game runs. Both
     * are created in mJoinList order, so mDiceListView[i] belongs to mJoinList[i], which
     * addDiceView relies on. The overlay is forced left-to-right so the start and end rules place
     * players the same way in right-to-left locales.
     */
    private fun refreshJoinViews(){
        if (mGameStatus == 2){
            mDiceListView.clear()
            (findViewCached(R.id.rl_user_info) as RelativeLayout).removeAllViews()
            mUserViewList.clear()
            (findViewCached(R.id.rl_user_info) as RelativeLayout).layoutDirection = View.LAYOUT_DIRECTION_LTR
            mJoinList.forEach {
                val view = createUserView(it)
                (findViewCached(R.id.rl_user_info) as RelativeLayout).addView(view)
                mUserViewList.add(view)

                val viewDice = createDiceListView(it)
                mDiceListView.add(viewDice)
                (findViewCached(R.id.rl_user_info) as RelativeLayout).addView(viewDice)
            }
        }
    }

    /**
     * With no game id the creation screen is shown; otherwise the game details are fetched. A
     * failed fetch changes nothing, leaving the previous screen.
     */
    private fun loadGameInfo(){
        if (mGameId<=0){
            mGameStatus = 3
            updateStatusView(3)
            return
        }
        LudoServiceImpl.getInstance().getGameInfo(mGameId, object : ResultCallback<LudoGameInfoBean>{
            override fun onSuccess(response: LudoGameInfoBean?) {
                setGameInfo(response)
            }

            override fun onError(e: Exception?) {

            }
        })
    }

    /**
     * Applies a game snapshot. Any response code other than 1 turns the status into 3, so a failed
     * response shows the creation screen. The chat session is switched to this game and the room's
     * chat id before the status view is updated.
     */
    private fun setGameInfo(response: LudoGameInfoBean?){
        if (null!=response){
            if (response.code != 1){
                response.status = 3
            }
            roomInfo?.let {
                LudoManager.getInstance().switchSession(mGameId,it.neteaseChatId.toString())
            }
            mGameStatus = response.status.toInt()
            updateStatusView(mGameStatus)
            when(mGameStatus){
                // Waiting screen: shows the bet of the game being formed and the list of seats.
                1 -> {
                    (findViewCached(R.id.tv_set_bet) as TextView).text = "${response.coin}"
                    (findViewCached(R.id.rv_join_list) as RecyclerView).layoutManager = LinearLayoutManager(context,LinearLayoutManager.HORIZONTAL,false)
                    val players:ArrayList<UserDomain> = ArrayList()
                    mImReady = false
                    // Collects the joined players and detects whether the local user is one of
                    // them.
                    if (!response.flightChessGameInfoDetails.isNullOrEmpty()){
                        response.flightChessGameInfoDetails.forEach {
                            if(it.userInfoBase!=null){
                                players.add(it.userInfoBase)
                                if (it.userInfoBase.ssId == Sheng.getInstance().currentUser.ssId){
                                    mImReady = true
                                    LudoManager.getInstance().isPlaying = true
                                }
                            }
                        }
                    }
                    // Empty UserDomain entries pad the list up to the game's player count so that
                    // free seats show. For example, 4 players with 1 joined adds 3 placeholders.
                    // Tapping a placeholder, whose ssId is 0 or less, joins through onUserClick.
                    if (players.size!=response.players.toInt()){
                        for (x in 0 until response.players - players.size){
                            players.add(UserDomain())
                        }
                    }
                    val ludoListAdapter = JoinUserAdapter(players,this@LudoMainView, context )
                    ludoListAdapter.setOnItemClickListener { view, position ->
                        onUserClick(players, this@LudoMainView, view, position)
                    }
                    (findViewCached(R.id.rv_join_list) as RecyclerView).adapter = ludoListAdapter
                }
                2 -> {
                    if (this.visibility == View.VISIBLE){
                        Sheng.getRoomTempCache().setGameState(2)
                    }
                    // The join list is replaced by the server's list, not merged.
                    mJoinList.clear()
                    (findViewCached(R.id.tv_prize) as TextView).text = "${response.frozenMoney}"
                    mJoinList.addAll(response.flightChessGameInfoDetails)
                    // Airport ids per player in join order; ids below 1 stay 0, which
                    // onLudoLayoutReady replaces with defaults.
                    val airportIds = IntArray(mJoinList.size)
                    mJoinList.forEachIndexed { index, joinUser ->
                        val airport = joinUser.airportId.toInt()
                        if (airport > 0){
                            airportIds[index] = airport
                        }
                        // The local player's entry becomes mChessInfo, which makes this client a
                        // player rather than a spectator.
                        if (joinUser.userInfoBase.ssId == Sheng.getInstance().currentUser.ssId){
                            mChessInfo = joinUser
                            LudoManager.getInstance().isPlaying = true
                        }
                    }
                    // If the board is already drawn and not yet set up for this game, the airports
                    // are applied and the chess placed now; otherwise they wait in airportIdArray
                    // for onLudoLayoutReady.
                    if (mLudoDrawFinish && !mLudoHasReset){
                        mLudoHasReset = true
                        (findViewCached(R.id.ludo) as LudoView).resetAirports(airportIds)
                        refreshLudoChess()
                    }else{
                        airportIdArray = airportIds
                    }

                    refreshJoinViews()

                    // Only a seated player asks the server to reconnect it to the running game.
                    if (mChessInfo != null) {
                        // createGame sends gameId alone to createGameUrl: the reconnect
                        LudoServiceImpl.getInstance().createGame(mGameId, ConnectAgainCallback())
                    }
                }
            }
        }
    }

    /**
     * Places every chess with status 2 or 3 at its stored location on the board; chess with other
     * statuses are not placed here.
     */
    private fun refreshLudoChess(){
        mJoinList.forEach { joinUser ->
            joinUser.flightChessInfoList.forEach {
                if (it.chessStatus == 2 || it.chessStatus == 3){
                    (findViewCached(R.id.ludo) as LudoView).set(findChessPosition(joinUser.airportId.toInt(),it.id.toInt()),it.chessLocationValue)
                }
            }
        }
    }

    /**
     * Like showAndJoin, but the caller supplies the game id and snapshot instead of having them
     * fetched. A non-positive id or a null response shows the creation screen without marking the
     * panel as shown.
     */
    fun showGameWith(id:Long, response: LudoGameInfoBean?){
        this.visibility = View.VISIBLE
        if (mSoundEnable){
            (findViewCached(R.id.ludo) as LudoView).setVoice(true)
        }
        if (mChessInfo!=null && mGameStatus == 1){
            return
        }
        if (id>0 && response!=null){
            mGameId = id
            setGameInfo(response)
            mHasShowed = true
        }else{
            mGameStatus = 3
            updateStatusView(3)
            return
        }
    }

    /**
     * After confirmation, clears the shared manager first and then leaves according to status.
     * With no game, or as a spectator of a running game, the panel just resets and hides. A seated
     * player of a running game sends quit notice type 6 and resets only on answer 1. A joined
     * player of a waiting game leaves and resets on any success. Errors keep the panel as it is.
     */
    private fun onQuitClick(context: Context, thisView: LudoMainView, view: View) {

        DialogUtils.showTwoButtonDialog(
            context,
            "quit the game",
            object : DialogUtils.DialogCallback() {
                override fun onConfirm() {
                    LudoManager.getInstance().reset()
                    if (thisView.mGameStatus == 3) {
                        thisView.visibility = View.GONE
                        thisView.resetGame()
                    } else if (thisView.mGameStatus == 2) {
                        if (thisView.mChessInfo == null) {
                            thisView.resetGame()
                            thisView.visibility = View.GONE
                        } else {
                            // joinGame sends ssId, type and gameId to noticeWhoQuitUrl: the quit notice
                            LudoServiceImpl.getInstance().joinGame(
                                Sheng.getInstance().currentUser.ssId,
                                6,
                                thisView.mGameId,
                                object : ResultCallback<Int> {
                                    override fun onSuccess(response: Int?) {
                                        if (response == 1) {
                                            thisView.resetGame()
                                            thisView.visibility = View.GONE
                                        }
                                    }

                                    override fun onError(e: Exception?) {
                                    }
                                }
                            )
                        }
                    } else if (thisView.mGameStatus == 1) {
                        if (!thisView.mImReady) {
                            thisView.visibility = View.GONE
                            thisView.resetGame()
                        } else {
                            // roomGameInfoVersion sends quitGameUrl
                            LudoServiceImpl.getInstance().roomGameInfoVersion(thisView.mGameId,
                                object : ResultCallback<Int> {
                                    override fun onSuccess(response: Int?) {
                                        thisView.visibility = View.GONE
                                        thisView.resetGame()
                                    }

                                    override fun onError(e: Exception?) {
                                    }
                                }
                            )
                        }
                    }
                }
            }
        )
    }

    /**
     * Returns every game field to its no-game value, stops the timer, drops pending delayed
     * dialogs and clears dice rows and avatars. It shows the first fee again, since joinBetPos
     * goes back to 0. Visibility, mHasShowed, mLudoDrawFinish, feeLists and the sound setting are
     * not touched.
     */
    internal fun resetGame(){
        mGameStatus = 3
        joinBetPos = 0
        mGameId = 0
        mDiceList.clear()
        mJoinList.clear()
        mChessInfo = null
        mSelectChessId = 0
        airportIdArray = null
        mLudoHasReset = false
        mGameOver = false
        mRollDialog = null
        mICanMoveChess.clear()
        mIsMyRound = false
        mImOffline = false
        mRoundType = 1
        mCurrentRoundSsId = 0L
        mCountDown?.cancel()
        mHandler?.removeCallbacksAndMessages(null)
        mCountDown = null
        mMyAvatar = null
        mMyRoundSecondLeft = 15000L
        mDiceListView.forEach { it.removeAllViews() }
        (findViewCached(R.id.rl_user_info) as RelativeLayout).removeAllViews()
        mUserViewList.clear()
        mLlMyDice = null
        mImReady = false
        if (feeLists.isNotEmpty()){
            (findViewCached(R.id.tv_set_bet) as TextView).text = "${feeLists[joinBetPos]}"
        }
    }


    /**
     * Index of the chosen bet in feeLists, kept between 0 and feeLists.size - 1 by the minus and
     * plus buttons.
     */
    var joinBetPos: Int = 0

    /**
     * The index stops at 0; with an empty fee list the button does nothing.
     */
    private fun onMinusClick(thisView: LudoMainView, view: View) {
        if (thisView.feeLists.isNotEmpty()){
            if (thisView.joinBetPos>0){
                thisView.joinBetPos--
                (thisView.findViewCached(R.id.tv_set_bet) as TextView).text = "${thisView.feeLists[thisView.joinBetPos]}"
            }
        }
    }
    /**
     * Plus stops at feeLists.size - 1; e.g. with 5 fees the index runs from 0 to 4.
     */
    private fun onBetPlusClick(thisView: LudoMainView, view: View) {
        if (thisView.feeLists.isNotEmpty()){
            if (thisView.joinBetPos<thisView.feeLists.size-1){
                thisView.joinBetPos++
                (thisView.findViewCached(R.id.tv_set_bet) as TextView).text = "${thisView.feeLists[thisView.joinBetPos]}"
            }
        }
    }

    /**
     * The create button's meaning depends on the current screen, so the choice is made in
     * handleMainAction.
     */
    private fun onCreateClick(thisView: LudoMainView, view: View) {
        thisView.handleMainAction()
    }

    /**
     * One button with three meanings. On the rank page it refetches the game. In a waiting game a
     * user with adminType2 above 0 starts it and others join, and nothing happens without a
     * presenter. With no game it creates one with the chosen bet and player count.
     */
    private fun handleMainAction() {
        if (findViewCached(R.id.ll_rank)!!.visibility == View.VISIBLE){
            // the rank page is showing: start over
            getGameInfo()
        }else if (mGameStatus == 1){
            presenter?.let { roomPresenter ->
                if (roomPresenter.adminType2 > 0){
                    // moveChessAuto sends startGameUrl
                    LudoServiceImpl.getInstance().moveChessAuto(mGameId, object : ResultCallback<Int>{
                        override fun onSuccess(response: Int?) {
                            // Answer 1 shows nothing; 3, 4 and 5 show specific messages, and
                            // anything else shows the raw code.
                            when (response) {
                                1 ->{

                                }
                                3 -> {
                                    showStringRes(R.string.room_permission_denied)
                                }
                                4 -> {
                                    showToast("error status")
                                }
                                5 -> {
                                    showToast("player not enough")
                                }
                                else -> {
                                    showToast("error$response")
                                }
                            }
                        }

                        override fun onError(e: Exception?) {
                            showToast("error")
                        }

                    })
                }else{
                    joinGame()
                }
            }
        }
        else if (mGameStatus == 3 || mGameStatus == 4){
            // cb_three sets the count to 3, and cb_four sets it to 4.
            var players = 2L
            if ((findViewCached(R.id.cb_three) as CheckBox).isChecked){
                players = 3
            }
            // cb_four is read after cb_three, so with both checked the count is 4, and with
            // neither it stays 2.
            if ((findViewCached(R.id.cb_four) as CheckBox).isChecked) players = 4

            roomInfo?.apply {
                // Creation needs a loaded fee list, so before getGameConfig succeeds the button
                // does nothing.
                if (feeLists.isNotEmpty()){
                    // A positive response is the new game id; negative values are error codes
                    // shown as toasts.
                    // endRound sends crId, coin and players to endRoundUrl: the new game
                    LudoServiceImpl.getInstance().endRound(crId, feeLists[joinBetPos].toLong(), players, object : ResultCallback<Int>{
                        override fun onSuccess(response: Int?) {
                            if (response != null) {
                                when {
                                    // The waiting screen is shown at once, before the refetch
                                    // confirms the new game.
                                    response > 0 -> {
                                        mGameId = response.toLong()
                                        updateStatusView(1)
                                        getGameInfo()
                                        Sheng.getRoomTempCache().setGameState(2)
                                    }
                                    // -2 ends silently; the other listed codes map to fixed
                                    // messages, and any unlisted code is shown raw.
                                    response == -2 -> {

                                    }
                                    response == -3 -> {
                                        showToast(context.getString(R.string.ludo_control_alert))
                                    }
                                    response == -4 -> {
                                        CustomToast.showShort("error bet")
                                    }
                                    response == -5 -> {
                                        CustomToast.showShort("have game is not over")
                                    }
                                    response == -7 -> {
                                        showToast(context.getString(R.string.ludo_insufficient))
                                    }
                                    else -> {
                                        showToast("error$response")
                                    }
                                }
                            }
                        }

                        override fun onError(e: Exception?) {
                            showToast("error")
                        }

                    })
                }
            }
        }
    }

    /**
     * Joins only a waiting game the user is not yet in. Answer 1 confirms the join and marks the
     * room as playing; 2, 4, 5, 7 and 8 show specific messages; anything else shows "fail"; and
     * errors are ignored.
     */
    private fun joinGame(){
        if (mGameId>0 && mGameStatus == 1 && !mImReady ){
            // noticeWhoQuit sends gameId alone to joinGameUrl
            LudoServiceImpl.getInstance().noticeWhoQuit(mGameId, object :ResultCallback<Int>{
                override fun onSuccess(response: Int?) {
                    when (response) {
                        1 -> {
                            showToast(context.getString(R.string.ludo_join))
                            Sheng.getRoomTempCache().setGameState(2)
                        }
                        2 -> {
                            showToast("error status")
                        }
                        4 -> {
                            showStringRes(R.string.not_sufficient_funds)
                        }
                        5 -> {
                            showStringRes(R.string.ludo_full_people)
                        }
                        7 -> {
                            showToast("Join the game too often")
                        }
                        8 -> {
                            showToast("You have joined")
                        }
                        else -> {
                            showToast("fail")
                        }
                    }
                }

                override fun onError(e: Exception?) {

                }

            })

        }
    }

    /**
     * Shows a string resource as a short toast through showToast.
     */
    private fun showStringRes(int: Int){
        showToast(context.getString(int))
    }

    /**
     * Adds a 25dp die image with a 10dp right margin to the dice row of the player whose user id
     * equals senderId, using that player's index in mJoinList. Nothing is added when the player is
     * not found or their row does not exist yet. The return inside forEachIndexed leaves the whole
     * method once the sender is found.
     */
    internal fun addDiceView(value:Int,senderId: Long) {
        val view = LudoDiceView(context)
        val params = LinearLayout.LayoutParams(MyUtils.dpToPxGlobal(25f), MyUtils.dpToPxGlobal(25f))
        params.setMargins(0,0,MyUtils.dpToPxGlobal(10f),0)
        view.layoutParams = params
        view.setDice(value)
        if (mJoinList.isNotEmpty()){
            mJoinList.forEachIndexed { index, joinUser ->
                if (joinUser.userInfoBase.ssId == senderId){
                    if (index < mDiceListView.size){
                        mDiceListView[index].addView(view)
                    }
                    return
                }
            }
        }
    }

    /**
     * Places the avatar in the corner of its airport: 1 top-start, 2 top-end, 3 bottom-start and 4
     * bottom-end, with margins as fractions of the screen width. For example, on a 1080px screen
     * the top margin is 71px and the bottom margin 115px. Other airport ids get no rule and sit at
     * the top-left.
     */
    private fun createUserView(join:LudoGameInfoBean.JoinUser):LudoUserView{
        val userView = LudoUserView(context)
        val params = RelativeLayout.LayoutParams(MyUtils.dpToPxGlobal(33f), MyUtils.dpToPxGlobal(90f))

        when (join.airportId.toInt()){
            1 -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.topMargin = (MyUtils.getScreenWidthPx(context)*0.066f).toInt()
            }
            2 -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.topMargin = (MyUtils.getScreenWidthPx(context)*0.066f).toInt()
            }
            3 -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.bottomMargin = (MyUtils.getScreenWidthPx(context)*0.1066f).toInt()
            }
            4 -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                params.bottomMargin = (MyUtils.getScreenWidthPx(context)*0.1066f).toInt()
            }
        }
        userView.layoutParams = params
        userView.setUserInfo(join)
        val isMe = join.userInfoBase.ssId == Sheng.getInstance().currentUser.ssId
        // The offline mark can only show on the local player's own avatar.
        userView.setOffline(mImOffline && isMe)
        // Tapping one's own avatar while offline clears the offline flag and restarts the round
        // timer with the time that was left.
        if (isMe){
            mMyAvatar = userView
            userView.setOnClickListener { _ ->
                if (mImOffline){
                    mImOffline = false
                    userView.setOffline(false)
                    startCountDown(mMyRoundSecondLeft)
                }
            }
        }
        return userView
    }

    /**
     * Dice rows sit 30dp in from their side. Rows for airports 3 and 4 start 0.6 of the screen
     * width down, for example 648px on a 1080px screen; other airport ids get no rule.
     */
    private fun createDiceListView(join: LudoGameInfoBean.JoinUser):LudoDiceListView{
        val view = LudoDiceListView(context)
        val params = RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, MyUtils.dpToPxGlobal(25f))
        params.layoutDirection = View.LAYOUT_DIRECTION_LTR

        when (join.airportId.toInt()){
            1 -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.leftMargin = MyUtils.dpToPxGlobal(30f)
            }
            2 -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.rightMargin = MyUtils.dpToPxGlobal(30f)
            }
            3 -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_START)
                params.leftMargin = MyUtils.dpToPxGlobal(30f)
                params.topMargin = (MyUtils.getScreenWidthPx(context)*0.6).toInt()
            }
            4 -> {
                params.addRule(RelativeLayout.ALIGN_PARENT_END)
                params.rightMargin = MyUtils.dpToPxGlobal(30f)
                params.topMargin = (MyUtils.getScreenWidthPx(context)*0.6).toInt()
            }
        }
        view.layoutParams = params
        return view
    }

    /**
     * Switches to the rank page, showing the play-again button only when adminType2 is above 0,
     * clears the avatars and fetches the ranking. The game is reset inside both callbacks, so
     * mGameId is still set when the rank request is built. The first three ranks are shown with
     * avatar, reward and a diamond icon, and further entries are ignored.
     */
    internal fun showGameOverView(){
        findViewCached(R.id.ll_prize_show)!!.visibility = View.GONE
        findViewCached(R.id.rl_ludo)!!.visibility = View.GONE
        findViewCached(R.id.ll_rank)!!.visibility = View.VISIBLE
        if (presenter!=null){
            if (presenter!!.adminType2 > 0){
                findViewCached(R.id.tv_play_again)!!.visibility = View.VISIBLE
            }else{
                findViewCached(R.id.tv_play_again)!!.visibility = View.GONE
            }
        }else{
            findViewCached(R.id.tv_play_again)!!.visibility = View.GONE
        }

        (findViewCached(R.id.rl_user_info) as RelativeLayout).removeAllViews()
        mUserViewList.clear()

        LudoServiceImpl.getInstance().getGameRank(mGameId, object : ResultCallback<List<ILudoService.RankInfo>>{
            override fun onSuccess(response: List<ILudoService.RankInfo>?) {
                resetGame()
                if (response!=null){
                    if (response.isNotEmpty()){
                        response.forEachIndexed { index, rankInfo ->
                            val head = rankInfo.profile
                            val coin = "${rankInfo.rewardCoin}"
                            if (index == 0){
                                ImageLoader.getInstance().loadCosHead(context,50,findViewCached(R.id.iv_rank_first) as CircleImageView,head)
                                (findViewCached(R.id.tv_rank_first) as TextView).text = coin
                                val drawable = resources.getDrawable(R.drawable.iv_diamond)
                                // setCompoundDrawables draws with the drawable's own bounds, so
                                // they are set to 22 by 20dp first.
                                drawable.setBounds(0,0,MyUtils.dpToPxGlobal(22f), MyUtils.dpToPxGlobal(20f))
                                (findViewCached(R.id.tv_rank_first) as TextView).setCompoundDrawables(drawable,null,null,null)
                            }else if (index == 1){
                                ImageLoader.getInstance().loadCosHead(context,50,findViewCached(R.id.iv_rank_second) as CircleImageView,head)
                                (findViewCached(R.id.tv_rank_second) as TextView).text = coin
                                val drawable = resources.getDrawable(R.drawable.iv_diamond)
                                drawable.setBounds(0,0,MyUtils.dpToPxGlobal(22f), MyUtils.dpToPxGlobal(20f))
                                (findViewCached(R.id.tv_rank_second) as TextView).setCompoundDrawables(drawable,null,null,null)
                            }else if (index == 2){
                                ImageLoader.getInstance().loadCosHead(context,50,findViewCached(R.id.iv_rank_third) as CircleImageView,head)
                                (findViewCached(R.id.tv_rank_third) as TextView).text = coin
                                val drawable = resources.getDrawable(R.drawable.iv_diamond)
                                drawable.setBounds(0,0,MyUtils.dpToPxGlobal(22f), MyUtils.dpToPxGlobal(20f))
                                (findViewCached(R.id.tv_rank_third) as TextView).setCompoundDrawables(drawable,null,null,null)
                            }
                        }
                    }
                }

            }

            override fun onError(e: Exception?) {
                resetGame()
                showToast("error")
            }

        })

    }


    /**
     * Play again refetches the room's game, as handleMainAction does on the rank page.
     */
    private fun onPlayAgainClick(thisView: LudoMainView, view: View) {
        thisView.getGameInfo()
    }

    /**
     * Runs when the board has laid out. Airports saved by setGameInfo are applied once. If any id
     * is below 1, the whole array is replaced by a default for the player count: two players get
     * airports 1 and 4 (the top-start and bottom-end corners in createUserView), three get 1 to 3,
     * and four get 1 to 4. Other sizes keep the array as it is.
     */
    private fun onLudoLayoutReady(thisView: LudoMainView) {
       thisView.mLudoDrawFinish = true
        thisView.airportIdArray?.apply {
            if (isNotEmpty() && !thisView.mLudoHasReset){
                var flag = false
                forEach {
                    if (it < 1) flag = true
                }
                // fall back to default airports when one is missing
                if (flag){
                    when(size){
                        2 -> {
                            this[0] = 1;this[1] = 4
                        }
                        3 -> {
                            this[0] = 1;this[1] = 2;this[2] = 3
                        }
                        4 -> {
                            this[0] = 1;this[1] = 2;this[2] = 3;this[3] = 4
                        }
                    }
                }
                thisView.mLudoHasReset = true
                (thisView.findViewCached(R.id.ludo) as LudoView).resetAirports(this)
                thisView.refreshLudoChess()
            }
        }
    }

    /**
     * Loads the allowed bets and shows the one at joinBetPos. A failure leaves the list empty,
     * which disables the bet buttons and game creation.
     */
    private fun getGameConfig(){
        LudoServiceImpl.getInstance().getConfigList(object : ResultCallback<ILudoService.LudoConfigListBean>{
            override fun onSuccess(response: ILudoService.LudoConfigListBean?) {
                if (response!=null){
                    feeLists = response.feeLists as ArrayList<Int>
                    if (feeLists.isNotEmpty()){
                        (findViewCached(R.id.tv_set_bet) as TextView).text = "${feeLists[joinBetPos]}"
                    }
                }
            }
            override fun onError(e: Exception?) {

            }

        })
    }

    /**
     * Sends the same auto-move request as autoMoveWith with automatic set to true.
     */
    internal fun autoMoveRequest() {
        if (mGameId>0 && mGameStatus == 2 && mChessInfo != null){
            // startGame sends moveChessAutoUrl, the auto move
            LudoServiceImpl.getInstance().startGame(mGameId, object : ResultCallback<Int>{
                override fun onSuccess(response: Int?) {
                    FileLog.getInstance().logDebug("auto move:$response")
                }

                override fun onError(e: Exception?) {
                    showToast("onError")
                    FileLog.getInstance().logDebug("auto move: error")
                }
            })
        }
    }

    /**
     * Sends the chosen chess and the die value to spend; call sites pass the die, for example 6
     * for a launch. On answer 1 the selection and the movable list are cleared and the callback
     * runs. Other answers and errors leave the selection as it is.
     */
    internal fun chooseMove(chessId: Long, targetLocation: Long,callback: SimpleCallback?) {
        // connectAgain sends gameId, chessId and moves to connectAgainUrl: the chosen move
        LudoServiceImpl.getInstance().connectAgain(mGameId, chessId, targetLocation, object : ResultCallback<Int> {
            override fun onSuccess(response: Int?) {
                FileLog.getInstance().logDebug("chose move :$response")
                if (response != null){
                    if (response == 1){
                        mSelectChessId = 0
                        mICanMoveChess.clear()
                        callback?.onSuccess()
                    }
                }
            }

            override fun onError(e: Exception?) {
                FileLog.getInstance().logDebug("chose move :onError")
            }
        })
    }

    /**
     * Stops the timer and any pending dice dialog, so neither fires after the view leaves the
     * window.
     */
    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        mCountDown?.cancel()
        mHandler?.removeCallbacksAndMessages(null)
    }
    /**
     * Pauses the same way as detaching; nothing restarts the timer until the next round message.
     */
    fun onToBackground(){
        FileLog.getInstance().logDebug("toBackground")
        mCountDown?.cancel()
        mHandler?.removeCallbacksAndMessages(null)
    }


    /**
     * Called after a move animation. When no chess can move any more and the user plays, the round
     * is closed with the server. Only the mover's client sends this, unless result is 3, which
     * lets every playing client send it; result carries the move message's automatic value.
     */
    internal fun endTheRound(chessAvailable: ArrayList<HashMap<String, Any>>?, senderId: Long, result: Int) {
        if (chessAvailable.isNullOrEmpty() && mChessInfo != null){
            FileLog.getInstance().logDebug("endTheRound")
            if (senderId == Sheng.getInstance().currentUser.ssId || result == 3){
                // moveChess sends ssId and gameId to moveChessUrl: the end of the round
                LudoServiceImpl.getInstance().moveChess(senderId, mGameId, EndRoundCallback())
            }
        }
    }

    /**
     * For the mover only, highlights the chess still allowed to move after the animation. result
     * is passed the move's airport id and becomes each GridSize's airport, while chess ids are
     * matched to their 1-based positions in the local player's list.
     */
    internal fun showMoveResult(
        chessAvailable: ArrayList<HashMap<String, Any>>?,
        senderId: Long,
        result: Int
    ){
        if (!chessAvailable.isNullOrEmpty() && senderId == Sheng.getInstance().currentUser.ssId){
            mChessInfo?.apply {
                val selectGrid = arrayOfNulls<GridSize>(chessAvailable.size)
                for (index in chessAvailable.indices){
                    for (chessIndex in this.flightChessInfoList.indices){
                        if (this.flightChessInfoList[chessIndex].id == parseChessInfo(chessAvailable[index]).id){
                            selectGrid[index] = GridSize(result,chessIndex+1)
                            break
                        }
                    }
                }
                (findViewCached(R.id.ludo) as LudoView).showCanMove(selectGrid)
            }
        }
    }

    /**
     * Reverses findChessPosition: turns a board GridSize into an airport and chess id by taking
     * the chess at index - 1 of that player's list. For example, GridSize(2, 3) gives the third
     * chess of airport 2. Unknown grids give chess id 1.
     */
    private fun buildChessArray(grid: GridSize):IntArray{
        if (mJoinList.isNotEmpty()){
            mJoinList.forEach {
                if (it.airportId == grid.airportId.toLong() && grid.index - 1 < it.flightChessInfoList.size){
                    return intArrayOf(grid.airportId,it.flightChessInfoList[grid.index-1].id.toInt())
                }
            }
        }
        return intArrayOf(grid.airportId,1)
    }

    /**
     * Decides what a tap means, in order. With no dice, a tap in one's own round asks for an auto
     * move. With exactly one die the move is sent at once. A chess with status 1 launches with a
     * six if one was rolled. Otherwise the dice that do not overshoot the end are offered in a
     * popup, and with none an auto move is requested. For example, dice 6 and 3 with the chess 4
     * away from the end offer only 3.
     */
    private fun onChessClick(
        thisView: LudoMainView,
        context: Context,
        i: GridSize,
        view: View
    ) {
        if (thisView.mDiceList.isEmpty()){
            if (thisView.mIsMyRound){
                thisView.autoMoveWith(true)
            }
            return
        }
        val chessClicked = thisView.buildChessArray(i)

        thisView.mSelectChessId = chessClicked[1]
        if (thisView.mDiceList.size == 1){
            (thisView.findViewCached(R.id.ludo) as LudoView).showCanMove(null)
            thisView.chooseMove(thisView.mSelectChessId.toLong(),thisView.mDiceList[0].toLong(),object : SimpleCallback {
                override fun onSuccess() {
                    thisView.mLlMyDice?.removeAllViews()
                }
            })
            return
        }

        //chess clicked
        var hasLaunch = false
        thisView.mChessInfo?.flightChessInfoList?.forEach {
            if (it.chessStatus == 1 && it.id == thisView.mSelectChessId.toLong()){
                hasLaunch = true
            }
        }

        // a chess with status 1 moves with a six when one was rolled
        if (hasLaunch){
            for (dice in thisView.mDiceList){
                if (dice == 6){
                    (thisView.findViewCached(R.id.ludo) as LudoView).showCanMove(null)
                    thisView.chooseMove(thisView.mSelectChessId.toLong(),6L,object : SimpleCallback {
                        override fun onSuccess() {
                        }
                    })
                    return
                }
            }
        }

        //chess move
        val targetDice:ArrayList<Int> = ArrayList()
        // A die counts only when the chess is at least that many steps from the end; a chess not
        // found leaves targetDice empty.
        val selectedChess:LudoGameInfoBean.ChessInfo? = thisView.mChessInfo?.flightChessInfoList?.find { chessInfo ->
            chessInfo.id == thisView.mSelectChessId.toLong()
        }.apply {
            this?.apply {
                thisView.mDiceList.forEach {  diceResult ->
                    if (awayTheEnd >= diceResult){
                        targetDice.add(diceResult)
                    }
                }
            }
        }


        //open multi move dialog
        thisView.mDicePop?.dismiss()
        if (targetDice.isEmpty()){
            if (thisView.mIsMyRound){
                thisView.autoMoveWith(true)
            }
            return
        }
        thisView.mDicePop  = DicePopup(context, targetDice,object :
            DicePopup.OnDiceSelectedListener {
            override fun onDiceSelected(i: Int) {
                (thisView.findViewCached(R.id.ludo) as LudoView).showCanMove(null)
                thisView.chooseMove(thisView.mSelectChessId.toLong(), i.toLong(), object : SimpleCallback {
                    override fun onSuccess() {
                    }
                })
            }

        })
        // The popup is anchored above the tapped view.
        thisView.mDicePop?.showAbove(view)

    }

    /**
     * Tapping an empty seat (ssId 0 or less) joins the waiting game; tapping a filled seat does
     * nothing.
     */
    private fun onUserClick(
        players: ArrayList<UserDomain>,
        thisView: LudoMainView,
        view: View?,
        i: Int
    ) {
        if (i < players.size){
            players[i].apply {
                if (ssId <= 0){
                    thisView.joinGame()
                }
            }
        }
    }

    /**
     * Shows the screen for a status. 1 is the waiting screen with the seat list and a start label
     * when adminType2 is above 0, otherwise join. 2 is the board and prize. 3 is the creation
     * screen with bet buttons, player count and a create label. Status 2 leaves the other setup
     * views as they were, and other values change nothing.
     */
    fun updateStatusView(status: Int){
        when (status){
            1 -> {
                findViewCached(R.id.fl_ready)!!.visibility = View.VISIBLE
                findViewCached(R.id.iv_plus)!!.visibility = View.GONE
                findViewCached(R.id.iv_minus)!!.visibility = View.GONE
                findViewCached(R.id.ll_player_set)!!.visibility = View.GONE
                findViewCached(R.id.rv_join_list)!!.visibility = View.VISIBLE
                findViewCached(R.id.rl_ludo)!!.visibility = View.GONE
                findViewCached(R.id.ll_prize_show)!!.visibility = View.GONE
                findViewCached(R.id.ll_rank)!!.visibility = View.GONE
                (findViewCached(R.id.rl_user_info) as RelativeLayout).removeAllViews()
                mUserViewList.clear()
                // The start label ends the update early; only the label differs between the two
                // roles.
                if (presenter != null && presenter!!.adminType2 > 0){
                    (findViewCached(R.id.tv_create) as TextView).text = context.getString(R.string.start)
                    return
                }
                (findViewCached(R.id.tv_create) as TextView).text = context.getString(R.string.join)
            }
            2 -> {
                findViewCached(R.id.fl_ready)!!.visibility = View.GONE
                findViewCached(R.id.rl_ludo)!!.visibility = View.VISIBLE
                findViewCached(R.id.ll_prize_show)!!.visibility = View.VISIBLE
            }
            3 -> {
                findViewCached(R.id.fl_ready)!!.visibility = View.VISIBLE
                findViewCached(R.id.iv_plus)!!.visibility = View.VISIBLE
                findViewCached(R.id.iv_minus)!!.visibility = View.VISIBLE
                findViewCached(R.id.ll_player_set)!!.visibility = View.VISIBLE
                findViewCached(R.id.rv_join_list)!!.visibility = View.GONE
                findViewCached(R.id.rl_ludo)!!.visibility = View.GONE
                findViewCached(R.id.ll_prize_show)!!.visibility = View.GONE
                findViewCached(R.id.ll_rank)!!.visibility = View.GONE
                (findViewCached(R.id.rl_user_info) as RelativeLayout).removeAllViews()
                mUserViewList.clear()
                (findViewCached(R.id.tv_create) as TextView).text = context.getString(R.string.create)
            }
        }
    }

    /**
     * Leaves the game without confirmation, with the same per-status exits as the quit dialog.
     * With status 3 only the manager reset happens. A waiting player hides and resets on any
     * success, with messages for answers 2 and 4.
     */
    fun exitGame() {
        if (mGameStatus == 2){
            if (mChessInfo == null){
                resetGame()
                this.visibility = View.GONE
            }else{
                // joinGame sends ssId, type and gameId to noticeWhoQuitUrl: the quit notice
                LudoServiceImpl.getInstance().joinGame(
                    Sheng.getInstance().currentUser.ssId,
                    6,
                    mGameId,
                    object : ResultCallback<Int>{
                        override fun onSuccess(response: Int?) {
                            if (response!=null){
                                if (response == 1){
                                    resetGame()
                                    this@LudoMainView.visibility = View.GONE
                                }
                            }
                        }

                        override fun onError(e: Exception?) {
                        }
                    })
            }
        }else if (mGameStatus == 1){
            if (mImReady){
                // roomGameInfoVersion sends quitGameUrl
                LudoServiceImpl.getInstance().roomGameInfoVersion(mGameId, object : ResultCallback<Int>{
                    override fun onSuccess(response: Int?) {
                        this@LudoMainView.visibility = View.GONE
                        resetGame()
                        when (response) {
                            1 ->{

                            }
                            2 -> {
                                showToast("game have not ready")
                            }
                            4 -> {
                                showToast("have not join")
                            }
                        }
                    }

                    override fun onError(e: Exception?) {
                    }

                })
            }else{
                this.visibility = View.GONE
                resetGame()
            }
        }
        // The manager reset runs once the requests are sent, not after their answers.
        LudoManager.getInstance().reset()
    }

    // counts down the current round; when my own round runs out I am marked offline
    inner class RoundTimer(private val totalMillis: Long) : IntervalCountDownTimer(totalMillis, 1000L) {
        /**
         * Remaining time is stored only during one's own round, so the offline avatar tap resumes
         * the right amount.
         */
        override fun onTick(millisUntilFinished: Long) {
            if (mIsMyRound){
                mMyRoundSecondLeft = millisUntilFinished
            }
        }

        /**
         * When the local player's time runs out they are marked offline, and in the move phase the
         * server is asked to move for them; in the roll phase nothing more is sent here. When
         * another player's round runs out on a playing client, that player is reported with quit
         * notice type 5.
         */
        override fun onFinish() {
            if (mIsMyRound){
                mImOffline = true
                mMyAvatar?.setOffline(true)
                if (mRoundType == 2){
                    autoMoveWith(true)
                }
            }else if (mChessInfo != null && totalMillis == 20000L && mCurrentRoundSsId > 0L && mGameId > 0L
                && mCurrentRoundSsId != Sheng.getInstance().currentUser.ssId){
                FileLog.getInstance().logDebug("noticeWhoQuit $mCurrentRoundSsId , type 5")
                // joinGame sends ssId, type and gameId to noticeWhoQuitUrl: the quit notice
                LudoServiceImpl.getInstance().joinGame(mCurrentRoundSsId, 5, mGameId, object : ResultCallback<Int>{
                    override fun onSuccess(response: Int?) {
                    }

                    override fun onError(e: Exception?) {
                    }
                })
            }
        }
    }

    companion object
}
