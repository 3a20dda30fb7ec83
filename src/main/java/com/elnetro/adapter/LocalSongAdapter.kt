/*
 * Shows local songs from a shared Vector, one row each with a 1-based rank, the duration and
 * singer, the song name, and a play icon hidden for songs already added. Every row's icon uses the
 * adapter itself as its click listener. The row's holder is stored as the icon's tag, so onClick
 * can find the current position and pass that song to the listener.
 */
package com.elnetro.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elnetro.R
import com.elnetro.domain.MusicModelDomain
import java.text.SimpleDateFormat
import java.util.TimeZone
import java.util.Vector

class LocalSongAdapter(
    context: Context,
    private val list: Vector<MusicModelDomain>,
    private val localSongListener: OnSongClickListener
) : RecyclerView.Adapter<LocalSongAdapter.ViewHolder>(), View.OnClickListener {

    interface OnSongClickListener {
        fun onSongItemClick(position: Int, song: MusicModelDomain)
    }

    private val mLayoutInflater: LayoutInflater

    init {
        this.mLayoutInflater = LayoutInflater.from(context)
    }

    override fun onCreateViewHolder(container: ViewGroup, viewType: Int): ViewHolder {
        val v = mLayoutInflater.inflate(R.layout.item_local_music, container, false)
        return ViewHolder(v)
    }

    @SuppressLint("SimpleDateFormat")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        // Rank is display-only: position 0 shows "1".
        holder.mTvRank.text = (position + 1).toString()
        holder.mTvMusicInfo.text = String.format(
            "%s  |  %s",
            SimpleDateFormat("mm:ss").apply { timeZone = TimeZone.getTimeZone("UTC") }.format(item.duration),
            if (TextUtils.isEmpty(item.singer)) "<UnKnow>" else item.singer
        )
        holder.mTvNameShareSongItem.text = item.musicName
        // The holder is read back from the tag in onClick
        holder.mIvPlayingShareSongItem.tag = holder
        holder.mIvPlayingShareSongItem.setOnClickListener(this)

        // Both branches set visibility because recycled holders keep the previous row's state.
        if (item.isAdded) {
            holder.mIvPlayingShareSongItem.visibility = View.GONE
        } else {
            holder.mIvPlayingShareSongItem.visibility = View.VISIBLE
        }
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val mTvRank: TextView
        val mTvNameShareSongItem: TextView
        val mTvMusicInfo: TextView
        val mIvPlayingShareSongItem: ImageView

        init {
            mTvRank = itemView.findViewById(R.id.tv_rank) as TextView
            mTvNameShareSongItem = itemView.findViewById(R.id.tv_name_share_song_item) as TextView
            mTvMusicInfo = itemView.findViewById(R.id.tv_music_info) as TextView
            mIvPlayingShareSongItem = itemView.findViewById(R.id.iv_playing_share_song_item) as ImageView
        }
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onClick(v: View?) {
        if (v != null && v.id == R.id.iv_playing_share_song_item) {
            val holder = v.tag as ViewHolder
            // adapterPosition is -1 when the holder is no longer bound, for example during a
            // pending removal; the range check drops such taps and any past the list's end.
            val position = holder.adapterPosition
            if (position > -1 && position < getItemCount()) {
                localSongListener.onSongItemClick(position, list[position])
            }
        }
    }
}
