/*
 * Shows a pull-to-refresh list of recommended users filtered by sex, with a follow or chat action
 * and voice-signature playback on each row, plus three game entry buttons. onCreateView inflates
 * the layout once and reuses it. onViewCreated then calls setupViews, which builds an adapter over
 * userList and starts loadUsers, and loadUsers replaces that list when results arrive. Playback
 * goes through the shared AudioPlayerManager singleton: playSignVoice starts or stops a clip and
 * records the row it changed, while the progress listener, added in onResume and removed in
 * onPause, finds the playing row by URL to update its duration text and wave image. selectedSex is
 * shared by the filter dialog and pull-to-refresh, so reloads keep the chosen filter.
 */
package com.elnetro.activity.tabfragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elnetro.R
import com.elnetro.activity.PPSendPrivateMsgActivity
import com.elnetro.activity.dialog.BottomFilletH5Dialog
import com.elnetro.activity.dialog.FoodFerrisWheelDialog
import com.elnetro.activity.dialog.SexFilterDialog
import com.elnetro.activity.dialog.GreedyGameDialog
import com.elnetro.adapter.BindingViewHolder
import com.elnetro.adapter.ViewBindingAdapter
import com.elnetro.databinding.MatchStarOnlineItemBinding
import com.elnetro.domain.SSMakingFriendModel
import com.elnetro.service.impl.ForestServiceImpl
import com.elnetro.service.impl.GreedyGameServiceImpl
import com.elnetro.service.impl.RecommendServiceImpl
import com.elnetro.service.impl.SocialServiceImpl
import com.elnetro.tkrefreshlayout.TwinklingRefreshLayout
import com.elnetro.utils.AudioPlayerManager
import com.elnetro.utils.DensityUtils
import com.elnetro.utils.DialogUtils
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.MyUtils
import com.elnetro.utils.PublicRoomUtile
import com.elnetro.utils.ReviewUtils
import com.elnetro.utils.RoomJoinManager
import com.elnetro.utils.StringUtils2
import com.elnetro.utils.UrlConfig
import com.elnetro.widget.FullyLinearLayoutManager

import callback.ResultCallback

import refresh.RefreshListener

/**
 * Holds the list state, the adapter and the playback bookkeeping for this tab; every view lookup
 * goes through requireView, so those paths need the view to exist.
 */
class TabSoulOnlineFragment : BaseFragment() {
    /**
     * Cached across view recreation; onCreateView inflates only while this is null and otherwise
     * hands back the same view tree.
     */
    private var rootView: View? = null
    /**
     * -1 is what loadUsers sends until the filter dialog reports a choice.
     */
    private var selectedSex: Int = -1
    /**
     * Created on first access in showSexDialog rather than when the fragment is constructed.
     */
    private val selectSexDialog: SexFilterDialog by lazy {
        SexFilterDialog(context) { sex ->
            loadUsers(sex)
            selectedSex = sex
        }
    }

    /**
     * Backing data for the adapter; loadUsers replaces it wholesale and followUser indexes into it
     * by position.
     */
    private val userList = mutableListOf<SSMakingFriendModel>()
    private lateinit var userAdapter: ViewBindingAdapter<MatchStarOnlineItemBinding>
    /**
     * Row whose icons playSignVoice last changed, so they can be reset to the idle images when a
     * different row starts playing.
     */
    private var playingHolder: BindingViewHolder<MatchStarOnlineItemBinding>? = null

    /**
     * Marks the user as followed only when getFollowCount reports exactly 1; any other value,
     * including null, leaves the row unchanged without a message. The full notifyDataSetChanged
     * rebinds the row, which swaps its button to the chat icon.
     */
    fun followUser(ssId: Long, pos: Int) {
        SocialServiceImpl.getInstance().getFollowCount(ssId, object : ResultCallback<Long> {
            override fun onSuccess(data: Long?) {
                if(data == 1L) {
                    userList[pos].relation = 1
                    userAdapter.notifyDataSetChanged()
                }
            }

            // A failure only shows a toast, so relation stays as it was and the follow icon
            // remains.
            override fun onError(e: Exception) {
                showToast("关注失败")
            }
        })
    }

    /**
     * Toggles playback for this user's clip: if that URL is already playing it stops and resets
     * the icons; otherwise it refuses while the room flag is set, or resets the previous row and
     * starts the new clip.
     */
    fun playSignVoice(user: SSMakingFriendModel, holder: BindingViewHolder<MatchStarOnlineItemBinding>?) {
        if (AudioPlayerManager.getInstance().isPlayingUrl(user.audioInfo)) {
            AudioPlayerManager.getInstance().stop()
            holder!!.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_play)
            holder.binding.playSignVoiceWave.setImageResource(R.drawable.user_edit_voice_playing_static)
        } else {
            if (RoomJoinManager.isRoomFlagSet()) {
                DialogUtils.showSimpleDialog(
                    context, context.getString(R.string.video_cant_enter_room)
                )
                // Returning here skips the playingHolder update, so the previously recorded row
                // stays recorded.
                return
            }

            // Only the icons are reset; AudioPlayerManager.play is what replaces the earlier clip.
            playingHolder?.let {
                it.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_play)
                it.binding.playSignVoiceWave.setImageResource(R.drawable.user_edit_voice_playing_static)
            }
            // The callbacks capture this holder rather than a position, so they change whichever
            // user the holder shows when they fire.
            AudioPlayerManager.getInstance().play(user.audioInfo, object : AudioPlayerManager.PlayStateCallback{
                override fun onPrepared2() {
                    holder!!.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_pause)

                    ImageLoader.getInstance().loadResourceSized(context, R.drawable.user_edit_voice_playing, 0,
                        holder.binding.playSignVoiceWave)
                }

                override fun onCompletion2() {
                    holder!!.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_play)
                    holder.binding.playSignVoiceWave.setImageResource(R.drawable.user_edit_voice_playing_static)
                }
            })
        }

        // Also runs after a stop, so the stopped row becomes the recorded one.
        playingHolder = holder
    }

    /**
     * URL the progress listener last looked up a row for; starting empty makes the first progress
     * event run the lookup.
     */
    var curPlayingUrl: String = ""
    /**
     * Views of the playing row found by the progress listener; they stay null when the row is not
     * laid out.
     */
    private var durationView: TextView? = null
    private var waveImageView: ImageView? = null
    /**
     * Requests the friend list for the given sex, replaces the whole list on success and ends
     * whichever refresh indicator is active.
     */
    fun loadUsers(sex: Int) {
        RecommendServiceImpl.getInstance().getFriendList(sex, object : ResultCallback<List<SSMakingFriendModel>>{
            override fun onSuccess(data: List<SSMakingFriendModel>?) {
                // On a null result the current list is kept and the refresh layout is not
                // finished.
                if (data != null) {
                    userList.clear()
                    userList.addAll(data)
                    userAdapter.notifyDataSetChanged()

                    // While a pull-to-refresh runs, the refresh is finished; any other load, such
                    // as the first one or a filter change, falls to finishLoadmore.
                    if (requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw).isRefreshing){
                        requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw).finishRefreshing()
                    }else{
                        requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw).finishLoadmore()
                    }
                }
            }

            // On failure the existing list is kept and only the indicator is stopped.
            override fun onError(e: Exception?) {
                if (requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw).isRefreshing){
                    requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw).finishRefreshing()
                }else{
                    requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw).finishLoadmore()
                }
            }

        })
    }

    /**
     * Must run after the view exists. The top margin is the status bar height plus 40dp: for
     * example, a 72px status bar on a density-3 screen gives 72 + 120 = 192px. The cast requires
     * the refresh layout's parent to be a LinearLayout.
     */
    fun setupViews() {
        val tw = requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw)
        val lp = tw.layoutParams as (LinearLayout.LayoutParams)
        lp.topMargin = DensityUtils.getStatusBarHeight(
            context
        ) + DensityUtils.dip2px(context, 40f)
        tw.layoutParams = lp

        requireView().findViewById<RecyclerView>(R.id.soul_userlist).layoutManager = FullyLinearLayoutManager(context)
        // Reads userList directly, so every change to the list needs a notify call to reach the
        // screen.
        userAdapter = object : ViewBindingAdapter<MatchStarOnlineItemBinding>() {
            override fun getItemCount(): Int {
                return userList.size
            }

            override fun onBindViewHolder(holder: BindingViewHolder<MatchStarOnlineItemBinding>, position: Int) {
                // The click listeners below capture this user and this position at bind time.
                var user = userList[position]
                holder.binding.totalLayout.setOnClickListener {
                    MyUtils.openUserProfile(context, user.ssId)
                }

                ImageLoader.getInstance()
                    .loadWithError(context, user.profilePath, R.drawable.default_head_img, holder.binding.userIcon)

                // Only the value 1 shows the online marker; the room marker below follows the same
                // rule.
                if (user.onlineSate == 1) {
                    holder.binding.onLineState.visibility = View.VISIBLE
                } else {
                    holder.binding.onLineState.visibility = View.GONE
                }
                if (user.onChatRoom == 1) {
                    holder.binding.onRoomState.visibility = View.VISIBLE
                } else {
                    holder.binding.onRoomState.visibility = View.GONE
                }
                holder.binding.userNick.text = user.nickname

                if (! StringUtils2.isEmpty(user.countryFlag)) {
                    holder.binding.countryIcon.visibility = View.VISIBLE
                    ImageLoader.getInstance().loadCosImage(context, 24, 15, user.countryFlag, holder.binding.countryIcon)
                } else {
                    holder.binding.countryIcon.visibility = View.GONE
                }

                // The VIP badge needs both the valid flag equal to 1 and a non-empty icon URL.
                if (user.vipIsValid == 1L && StringUtils2.isNotEmpty(user.vipIcoUrl2)) {
                    holder.binding.richIV.visibility = View.VISIBLE

                    ImageLoader.getInstance().loadCosImage(context, 55, 18, user.vipIcoUrl2, holder.binding.richIV)
                } else {
                    holder.binding.richIV.visibility = View.GONE
                }

                if (StringUtils2.isNotEmpty(user.newnobleicoUrl)) {
                    ImageLoader.getInstance()
                        .loadWithError(context, user.newnobleicoUrl, 0, holder.binding.nobleIcon)
                    holder.binding.nobleIcon.visibility = View.VISIBLE
                } else {
                    holder.binding.nobleIcon.visibility = View.GONE
                }

                holder.binding.agv.setAgeAndGender(user.age, user.sex)

                // A relation of 1 counts as already followed and shows the chat icon; anything
                // else shows the follow icon.
                if (user.relation == 1) {
                    holder.binding.releashipState.setImageResource(R.drawable.soul_chat_icon)
                } else {
                    holder.binding.releashipState.setImageResource(R.drawable.soul_focus_icon)
                }

                // For a followed user, opens private messaging with an account id made by
                // prefixing "vc" to ssId, so ssId 123 gives "vc123"; otherwise the user is
                // followed using the bound position.
                holder.binding.releashipState.setOnClickListener {
                    if (user.relation == 1) {
                        val intent1 = Intent(context, PPSendPrivateMsgActivity::class.java)
                        intent1.putExtra("private_msg_ssid", user.ssId)
                        intent1.putExtra("private_msg_accid", "vc${user.ssId}")
                        intent1.putExtra("private_msg_is_from_soul", true)
                        context.startActivity(intent1)
                    } else {
                        followUser(user.ssId, position)
                    }

                }

                // The voice area is hidden when there is no audio, but the duration text below is
                // still set.
                if (StringUtils2.isNotEmpty(user.audioInfo)) {
                    holder.binding.userVoiceSignRl.visibility = View.VISIBLE
                } else {
                    holder.binding.userVoiceSignRl.visibility = View.GONE
                }
                // Shows the duration with two single quotes, so 15 becomes 15''.
                holder.binding.signVoiceDuration.text = "${user.audioDuration}''"
                // Rebinding restores the pause icon and animated wave on any row whose clip is
                // currently playing, so recycled rows show the right state.
                if (AudioPlayerManager.getInstance().isPlayingUrl(user.audioInfo)) {
                    holder.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_pause)

                    ImageLoader.getInstance()
                        .loadResourceSized(context, R.drawable.user_edit_voice_playing, 0, holder.binding.playSignVoiceWave)
                } else {
                    holder.binding.playSignVoiceBtn.setImageResource(R.drawable.user_sign_voice_play)
                    holder.binding.playSignVoiceWave.setImageResource(R.drawable.user_edit_voice_playing_static)
                }

                // 播放个人介绍的声音
                holder.binding.userVoiceSignRl.setOnClickListener {
                    playSignVoice(user, holder)
                }
            }

        }

        requireView().findViewById<RecyclerView>(R.id.soul_userlist).adapter = userAdapter

        // Load-more is turned off, so only pull-to-refresh reloads, using the current selectedSex.
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw)
            .setEnableLoadmore(false)
        requireView().findViewById<TwinklingRefreshLayout>(R.id.refrushTw).setOnRefreshListener(object : RefreshListener() {
            override fun onRefresh(refreshLayout: TwinklingRefreshLayout?) {
                super.onRefresh(refreshLayout)
                loadUsers(selectedSex)
            }
        })

        // Initial load with the current filter, which is -1 until the user picks one.
        loadUsers(selectedSex)

        // 点击游戏
        requireView().findViewById<ImageView>(R.id.game1).setOnClickListener {
            showGame1Dialog(it)
        }

        requireView().findViewById<ImageView>(R.id.game2).setOnClickListener {
            showGame2Dialog(it)
        }

        requireView().findViewById<ImageView>(R.id.game3).setOnClickListener {
            showGame3Dialog(it)
        }

        // The whole game area is hidden whenever ReviewUtils decides it should be.
        ReviewUtils.hideIfBeforeReview(requireView().findViewById<RelativeLayout>(R.id.gameLl))
    }

    /**
     * Fetches a status flag, then connects to the public room if not already in it and opens the
     * game dialog with that flag. The isAdded check drops responses that arrive after the fragment
     * is detached, and errors open nothing.
     */
    private fun showGame1Dialog(view: View) {
        GreedyGameServiceImpl.getInstance().loadBoolStatus(object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (! isAdded) {
                    return
                }
                if (!PublicRoomUtile.getInstance().isInRoom) {
                    PublicRoomUtile.getInstance().connect()
                }

                GreedyGameDialog(context, data).show()
            }

            override fun onError(e: Exception) {
            }

        })
    }

    /**
     * Same flow as the first game, using the eligibility result from ForestServiceImpl.
     */
    private fun showGame2Dialog(view: View) {
        ForestServiceImpl.getInstance().checkEligibility(object : ResultCallback<Boolean> {
            override fun onSuccess(data: Boolean) {
                if (! isAdded) {
                    return
                }
                if (!PublicRoomUtile.getInstance().isInRoom) {
                    PublicRoomUtile.getInstance().connect()
                }
                FoodFerrisWheelDialog(context, data).show()
            }

            override fun onError(e: Exception) {
            }
        })
    }

    /**
     * The sheet is 70% of the screen height, so a 2400px screen gives 1680px, and its corner
     * radius is 15dp converted to pixels.
     */
    private fun showGame3Dialog(view: View) {
        val height = (MyUtils.getScreenHeightPx(context) * 0.7f).toInt()
        val radius = MyUtils.dpToPxGlobal(15f)

        BottomFilletH5Dialog(context, height, radius).showWithCrId(
            UrlConfig.SLOTS_MACHINE_URL, 0L)
    }

    /**
     * The isShowing check stops repeated taps from showing the dialog again while it is open.
     */
    fun showSexDialog() {
        if (! selectSexDialog.isShowing) {
            selectSexDialog.show()
        }
    }

    /**
     * Reuses the cached view and detaches it from any earlier parent, because Android refuses to
     * add a view that already has a parent.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.main_tab_fragment_online, container, false)
        }
        val parent =
            rootView!!.parent as ViewGroup?
        parent?.removeView(rootView)
        return rootView
    }

    /**
     * Removes the listener under the same hashCode key used in onResume, so progress updates
     * arrive only while the fragment is resumed.
     */
    override fun onPause() {
        super.onPause()

        AudioPlayerManager.getInstance().removeProgressListener(this.hashCode().toString())
    }

    override fun onResume() {
        super.onResume()

        // Keeps the duration text and wave image of the playing item in step with playback
         AudioPlayerManager.getInstance().addProgressListener(this.hashCode().toString(), object :
            AudioPlayerManager.PlayProgressListener{
            // When the URL changes, it clears the cached views and scans the list for users with
            // that audio. findViewByPosition returns null for rows that are not laid out, and each
            // match overwrites the earlier one, so with duplicate URLs the last matching row wins.
            override fun onProgress(position: Int, duration: Int, url: String) {
                if (curPlayingUrl != url) {
                    durationView = null
                    waveImageView = null
                    userList?.let {
                        for (i in 0..it.size - 1) {
                            val user = it[i]
                            if(StringUtils2.isNotEmpty(user.audioInfo) && user.audioInfo.equals(url)) {
                                val layoutManager = requireView().findViewById<RecyclerView>(R.id.soul_userlist).layoutManager
                                val listItem = layoutManager?.findViewByPosition(i)
                                durationView = listItem?.findViewById<View>(R.id.signVoiceDuration) as TextView?
                                waveImageView = listItem?.findViewById<View>(R.id.playSignVoiceWave) as ImageView?

                                if (waveImageView != null) {
                                    ImageLoader.getInstance().loadResourceSized(context, R.drawable.user_edit_voice_playing, 0, waveImageView)
                                }
                            }
                        }
                    }

                    // The scan runs once for each new URL; a row scrolled into view later is not
                    // looked up again.
                    curPlayingUrl = url
                }

                if (durationView != null) {
                    // Shows the current position with the same '' suffix used at bind time.
                    durationView!!.text = position.toString() + "''"
                }
            }

            // When playback stops, the wave returns to its static image and the total duration is
            // shown with an " s" suffix instead.
            override fun onPlayStopped(url: String, duration: Int) {
                if (waveImageView != null) {
                    waveImageView!!.setImageResource(R.drawable.user_edit_voice_playing_static)
                }

                if (durationView != null) {
                    durationView!!.text = duration.toString() + " s"
                }
            }
        })
    }

    /**
     * setupViews runs here because its requireView calls need the view this method receives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
