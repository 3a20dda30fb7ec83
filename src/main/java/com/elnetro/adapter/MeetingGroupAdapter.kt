/*
 * Lays out one page of microphone seats in a RecyclerView grid and rearranges it when a seat is
 * tapped. rawData keeps the seats in their original order, while displayData is a reorderable copy
 * that getItemCount and binding read. In mode 1 the grid has 3 spans in original order; in mode 0
 * it has 4 spans, and the chosen seat sits at position 0 with its own layout. A tap on an occupied
 * seat first goes through SocialServiceImpl and writes the returned followType into both lists,
 * then dispatchClick picks the layout change. GIF overlays are queued per seat object by
 * setGifInfo and played on the next bind, and each seat's isRipple flag triggers a one-shot sonic
 * animation.
 */
package com.elnetro.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.support.rastermill.FrameSequenceDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import callback.ResultCallback
import com.bumptech.glide.Glide
import com.bumptech.glide.gifdecoder.GifHeaderParser
import com.bumptech.glide.gifdecoder.StandardGifDecoder
import com.bumptech.glide.integration.webp.decoder.WebpDrawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifBitmapProvider
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.util.ByteBufferUtil
import com.google.android.material.imageview.ShapeableImageView
import com.elnetro.R
import com.elnetro.Sheng
import com.elnetro.domain.ChatRoomMicPhoneDomain
import com.elnetro.domain.UserDomain
import com.elnetro.service.impl.SocialServiceImpl
import com.elnetro.utils.DialogHelper
import com.elnetro.utils.ImageLoader
import com.elnetro.utils.StringUtils2
import com.elnetro.widget.GifMsgView
import com.elnetro.widget.WaveRippleNewView
import java.io.ByteArrayInputStream
import java.util.Collections

/**
 * page offsets both the displayed seat numbers and the rawData index recovered from microphoneId,
 * by 9 per page; gridLayoutManager's spanCount is changed by every mode switch.
 */
class MeetingGroupAdapter(
    val context: Context,
    private val rawData: ArrayList<ChatRoomMicPhoneDomain>,
    val gridLayoutManager: GridLayoutManager,
    val page: Int
) : RecyclerView.Adapter<MeetingGroupAdapter.SeatViewHolder>() {

    /**
     * Seats in display order. In mode 0 swaps change only this list, and returning to mode 1
     * refills it from rawData.
     */
    private val displayData = ArrayList(rawData)
    private val className = javaClass.canonicalName
    /**
     * Called with the seat and its display position when the user info area of an occupied seat is
     * tapped; does nothing until setUserClick.
     */
    private var userClickListener: (ChatRoomMicPhoneDomain, Int) -> Unit =
        { _: ChatRoomMicPhoneDomain, _: Int -> }
    /**
     * Called instead of the social lookup when an empty seat is tapped; does nothing until
     * setUpperSeat.
     */
    private var upperSeatListener: () -> Unit = { }

    /**
     * Pending GIF overlays keyed by seat object. An entry stays until its animation finishes, so
     * every bind of that seat before then reloads the GIF.
     */
    private val gifInfoMap = LinkedHashMap<ChatRoomMicPhoneDomain, GifInfo>()

    /**
     * 1 is the normal 3-span grid in original order; 0 is the 4-span layout whose position 0 uses
     * view type 0. Only toggleMode and swapToTop change it.
     */
    var mode: Int = 1
        private set

    // ViewHolder
    class SeatViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val username: TextView = itemView.findViewById(R.id.username)
        val img: ImageView = itemView.findViewById(R.id.img)
        val nullMic: ImageView = itemView.findViewById(R.id.nullMic)
        val rlUserInfo: View = itemView.findViewById(R.id.rlUserInfo)
        val banWheat: ImageView = itemView.findViewById(R.id.banWheat)
        val userIcon: ShapeableImageView = itemView.findViewById(R.id.userIcon)
        val fllowBtn: ShapeableImageView = itemView.findViewById(R.id.fllowBtn)
        val gifView: GifMsgView = itemView.findViewById(R.id.iv_gif)
        val wRippleView: WaveRippleNewView = itemView.findViewById(R.id.w_ripple_view)
        val ivVoice: ImageView = itemView.findViewById(R.id.iv_voice)
    }

    /**
     * Stored by setGifInfo; listener runs when the overlay animation ends, after the entry has
     * been removed from gifInfoMap.
     */
    class GifInfo(
        val gifUrl: String,
        private val position: Int,
        val result: String,
        val listener: GifMsgView.AnimatorFinishListener
    )

    /**
     * Picks the layout change after a seat tap. In mode 1 the tapped seat moves to the top and
     * mode 0 starts; in mode 0 a tap on the top seat returns to mode 1, and a tap on any other
     * seat swaps it with the top one. Example: in mode 1, tapping position 4 swaps displayData[0]
     * and [4] and sets 4 spans.
     */
    private fun dispatchClick(position: Int) {
        when (mode) {
            1 -> swapToTop(position)
            0 -> if (position == 0) toggleMode() else moveToTop(position)
        }
    }

    private fun bindSeat(holder: SeatViewHolder, position: Int) {
        val user = displayData[position]

        // ssId 0 marks an empty seat, which shows its number (counted over the pages of 9).
        if (user.ssId == 0L) {
            // The number comes from the seat's index in rawData, found by identity, so it does not
            // change when displayData is reordered; e.g. page 1 and rawData index 2 give 1*9 + 2 +
            // 1 = 12.
            holder.username.text = (page * 9 + rawData.indexOfFirst { it === user } + 1).toString()
            holder.img.setImageResource(0)   // 先清空
            holder.img.visibility = View.GONE
            holder.rlUserInfo.visibility = View.GONE
            holder.nullMic.visibility = View.VISIBLE
        } else {
            holder.username.text = user.nickname
            holder.img.visibility = View.VISIBLE
            holder.rlUserInfo.visibility = View.VISIBLE
            holder.nullMic.visibility = View.GONE
            holder.banWheat.visibility = if (user.isMute) View.VISIBLE else View.GONE
            // Falls back to profilePath when no room background is set.
            val imgUrl = if (StringUtils2.isEmpty(user.roomProfilePathBg))
                user.profilePath else user.roomProfilePathBg
            ImageLoader.getInstance().loadObject(context, imgUrl, holder.img)
            ImageLoader.getInstance().loadObject(context, user.profilePath, holder.userIcon)

            // The follow button shows only on the top seat in mode 0, and not on the current
            // user's own seat; followType 0 shows the unfollow image, any other value the follow
            // image.
            if (position == 0 && mode == 0 && user.ssId != Sheng.getInstance().currentUser.ssId) {
                holder.fllowBtn.visibility = View.VISIBLE
                if (user.followType == 0) {
                    holder.fllowBtn.setImageResource(R.drawable.meeting_unfollow)
                } else {
                    holder.fllowBtn.setImageResource(R.drawable.meeting_follow)
                }
            } else {
                holder.fllowBtn.visibility = View.GONE
            }
        }

        // ---------- GIF 处理 ----------
        if (gifInfoMap.containsKey(user)) {
            val gif = gifInfoMap[user]!!
            if (StringUtils2.isNotEmpty(gif.gifUrl)) {
                loadGif(user, gif, holder)
            }
        } else {
            holder.gifView.visibility = View.GONE
        }

        // isRipple is cleared once the animation starts, so a later bind of the same seat does not
        // replay it.
        if (user.isRipple) {
            showSonicAnimation(holder.ivVoice)
            user.isRipple = false
        }else{
            holder.ivVoice.visibility = View.GONE
        }
    }

    /**
     * Loads the GIF through ImageLoader and, once Glide delivers it, parses its buffer again to
     * find the total play time, so GifMsgView runs for that long. Both callbacks return false,
     * which leaves Glide's default handling of the target in place.
     */
    private fun loadGif(
        user: ChatRoomMicPhoneDomain,
        gif: GifInfo,
        holder: SeatViewHolder
    ) {
        ImageLoader.getInstance()
            .loadGif(context, gif.gifUrl, 0, holder.gifView,
                object : RequestListener<GifDrawable> {
                    override fun onLoadFailed(
                        e: GlideException?, model: Any?, t: Target<GifDrawable>, first: Boolean
                    ) = false

                    override fun onResourceReady(
                        resource: GifDrawable, model: Any, target: Target<GifDrawable>,
                        ds: DataSource, first: Boolean
                    ): Boolean {
                        resource ?: return false

                        // A separate decoder is built on the same buffer only to read the
                        // per-frame delays; the GifDrawable itself is what is shown.
                        val decoder = StandardGifDecoder(
                            GifBitmapProvider(Glide.get(context).bitmapPool)
                        )
                        val parser = GifHeaderParser()
                        try {
                            parser.setData(resource.buffer)
                        } catch (e: Exception) {
                            e.printStackTrace(); return false
                        }
                        decoder.setData(parser.parseHeader(), resource.buffer)

                        // total animation time is the sum of all frame delays
                        var total = 0
                        for (i in 0 until resource.frameCount)
                            total += decoder.getDelay(i)

                        holder.gifView.apply {
                            setImageDrawable(resource)
                            setDuration(total)
                            // Removing the entry before calling the caller's listener keeps the
                            // next bind from loading the same GIF again.
                            setAnimatorFinishListener {
                                gifInfoMap.remove(user)
                                gif.listener.onAnimatorFinish()
                            }
                            resource.start()
                            show()
                        }
                        return false
                    }
                })
    }

    /**
     * Public way to leave mode 0; does nothing in mode 1.
     */
    fun switchToNormalMode() {
        if (mode == 0) {
            toggleMode()
        }
    }

    /**
     * Flips mode, sets the matching span count, swaps position with the top slot and rebinds every
     * item. Unlike toggleMode, it never restores rawData order.
     */
    fun swapToTop(position: Int) {
        mode = if (mode == 1) 0 else 1
        gridLayoutManager.spanCount = if (mode == 0) 4 else 3
        Collections.swap(displayData, 0, position)
        notifyItemRangeChanged(0, displayData.size)
    }

    fun getRawData(): ArrayList<ChatRoomMicPhoneDomain> {
        return rawData
    }


    /**
     * Switching to mode 1 first copies rawData back into displayData, so the same index names the
     * same seat in both lists before each is overwritten. Payload 1 makes the bind partial, which
     * keeps the existing click listeners.
     */
    fun replaceItem(position: Int, domain: ChatRoomMicPhoneDomain) {
        switchToNormalMode()
        rawData[position] = domain
        displayData[position] = domain
        notifyItemRangeChanged(position, 1, 1)
    }

    /**
     * Leaving mode 0 drops any reordering by refilling displayData from rawData; entering mode 0
     * keeps the current order. All items are rebound because both the span count and position 0's
     * view type change.
     */
    fun toggleMode() {
        mode = if (mode == 1) 0 else 1
        gridLayoutManager.spanCount = if (mode == 0) 4 else 3
        if (mode == 1) {
            displayData.clear()
            displayData.addAll(rawData)
        }
        notifyItemRangeChanged(0, displayData.size)
    }

    /**
     * Loads R.drawable.sonic, casts it to WebpDrawable, rebuilds it from its raw bytes as a
     * FrameSequenceDrawable and shows it in targetView, hiding the view again when the sequence
     * finishes.
     */
    fun showSonicAnimation(targetView: ImageView) {
        ImageLoader.getInstance().loadResourceWithCallback(context, R.drawable.sonic, 0, object :
            ImageLoader.DrawableCallback {
            override fun onStart() {

            }

            override fun onResourceReady3(drawable: Drawable) {
                val webpDrawable = drawable as WebpDrawable
                val inputStream =
                    ByteArrayInputStream(ByteBufferUtil.toBytes(webpDrawable.buffer))
                val sonicDrawable = FrameSequenceDrawable(inputStream)
                sonicDrawable.setLoopBehavior(1)

                sonicDrawable.setOnFinishedListener {
                    targetView.visibility = View.GONE
                }

                targetView.setImageDrawable(sonicDrawable)
                targetView.visibility = View.VISIBLE
            }

            override fun onError() {
            }

        })
    }

    /**
     * Keys the GIF by the seat at raw position pos, then refreshes that seat wherever it now sits
     * in displayData, which can differ from pos after reordering in mode 0.
     */
    fun setGifInfo(gifUrl: String, pos: Int, result: String, listener: GifMsgView.AnimatorFinishListener) {
        gifInfoMap[rawData[pos]] = GifInfo(gifUrl, pos, result, listener)
        notifyItemRangeChanged(displayData.indexOf(rawData[pos]), 1, 1)
    }

    /**
     * Maps a rawData position to the seat's current display position before the partial refresh.
     */
    fun refreshItemAt(position: Int) {
        notifyItemRangeChanged(displayData.indexOf(rawData[position]), 1, 1)
    }

    // Adapter overrides
    override fun onCreateViewHolder(parent: ViewGroup, vt: Int): SeatViewHolder {
       // View type 0, the top seat in mode 0, uses its own layout; every other seat uses the
       // regular seat layout.
       if (vt == 0){
           return SeatViewHolder(
               LayoutInflater.from(parent.context)
                   .inflate(R.layout.meeting_sit_item_layout1, parent, false)
           )
       }else{
           val view =  LayoutInflater.from(parent.context)
               .inflate(R.layout.meeting_sit_item_layout, parent, false)
           return SeatViewHolder(
               view
           )
       }
    }

    override fun onBindViewHolder(holder: SeatViewHolder, position: Int) {
        // The three click listeners below capture this position; partial binds with a payload do
        // not set them again.
        val pos = holder.absoluteAdapterPosition
        holder.wRippleView.setColor(Color.parseColor("#FFD133"))
        bindSeat(holder, pos)
        holder.itemView.setOnClickListener { onSeatClick(this, pos, it) }
        holder.rlUserInfo.setOnClickListener { onUserInfoClick(this, pos, it) }
        holder.fllowBtn.setOnClickListener { onFollowClick(this, pos, it) }
    }

    override fun getItemCount(): Int = displayData.size

    override fun getItemViewType(position: Int): Int {
        return if(mode == 0 && position == 0){
            0
        }else {
            1
        }
    }

    override fun getItemId(position: Int): Long = position.toLong()

    override fun onBindViewHolder(
        holder: SeatViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Payload binds, from replaceItem, setGifInfo, refreshItemAt and follow changes, redraw
        // only the seat content.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position)
        } else {
            bindSeat(holder, position)   // 局部刷新，不会重建点击监听
        }
    }

    /**
     * Used in mode 0: swaps position with the top seat, reports the move, then rebinds items 0
     * through position so both seats get their new view types and listeners.
     */
    fun moveToTop(position: Int) {
        Collections.swap(displayData, 0, position)
        notifyItemMoved(0, position)
        notifyItemRangeChanged(0, position + 1)
    }

    fun setUpperSeat(us: () -> Unit) {
        upperSeatListener = us
    }

    fun setUserClick(click: (ChatRoomMicPhoneDomain, Int) -> Unit) {
        userClickListener = click
    }



    /**
     * The click handlers take the adapter as a parameter and read displayData at the position
     * captured at bind time.
     */
    companion object {
        private fun onUserInfoClick(adapter: MeetingGroupAdapter, pos: Int, v: View) {
            val data = adapter.displayData[pos]
            // Empty seats have no user to show.
            if (data.ssId == 0L) return
            adapter.userClickListener(data, pos)
        }

        /**
         * Empty seats call upperSeatListener. For an occupied seat, the SocialServiceImpl result
         * becomes followType, with null treated as 0, before the layout change; on error the
         * layout still changes and followType stays as it was.
         */
        private fun onSeatClick(adapter: MeetingGroupAdapter, pos: Int, v: View) {
            val data = adapter.displayData[pos]
            if (data.ssId == 0L) {
                adapter.upperSeatListener()
                return
            }

            SocialServiceImpl.getInstance()
                .unblock(data.ssId, object : ResultCallback<Long?> {
                    override fun onSuccess(result: Long?) {
                        adapter.displayData[pos].followType = result?.toInt() ?: 0
                        // The rawData index comes from microphoneId: e.g. page 1 and microphoneId
                        // 12 give 12 - 1 - 9 = 2, the same numbering used for empty seats.
                        adapter.rawData[adapter.displayData[pos].microphoneId - 1 - adapter.page * 9].followType =
                            (result?.toInt() ?: 0)
                        adapter.dispatchClick(pos)
                    }

                    override fun onError(e: Exception) {
                        adapter.dispatchClick(pos)
                    }

                })
        }

        private fun onFollowClick(adapter: MeetingGroupAdapter, pos: Int, v: View) {
            val data = adapter.displayData[pos]
            // Acts only on the top seat in mode 0.
            if (pos == 0 && adapter.mode == 0) {
                if (data.followType == 0) {
                    SocialServiceImpl.getInstance()
                        .getFollowCount(data.ssId, object : ResultCallback<Long?> {
                            override fun onSuccess(result: Long?) {
                                // Only a result of exactly 1 marks the seat as followed; any other
                                // result, or an error, leaves the button unchanged.
                                if (result != null && result == 1L) {
                                    adapter.displayData[pos].followType = 1
                                    adapter.rawData[adapter.displayData[pos].microphoneId - 1 - adapter.page * 9].followType =
                                        1
                                    adapter.notifyItemChanged(pos, 1)
                                }
                            }

                            override fun onError(e: Exception) {

                            }

                        })
                } else {
                    val userDomain = UserDomain()
                    userDomain.nickname = data.nickname
                    userDomain.profilePath = data.profilePath
                    // An already followed user gets a confirmation dialog before the follow is
                    // removed; cancel does nothing.
                    DialogHelper.showRoomFollowDialog(
                        adapter.context,
                        userDomain,
                        object : DialogHelper.ConfirmCancelCallback {
                            override fun onConfirm() {
                                SocialServiceImpl.getInstance().removeFollower(
                                    data.ssId,
                                    object : ResultCallback<Long?> {
                                        override fun onSuccess(result: Long?) {
                                            if (result != null && result == 1L) {
                                                adapter.displayData[pos].followType = 0
                                                adapter.rawData[adapter.displayData[pos].microphoneId - 1 - adapter.page * 9].followType =
                                                    0
                                                adapter.notifyItemChanged(pos, 1)
                                            }
                                        }

                                        override fun onError(e: Exception) {

                                        }

                                    })
                            }

                            override fun onCancel2() {

                            }

                        })
                }
            }
        }
    }
}
