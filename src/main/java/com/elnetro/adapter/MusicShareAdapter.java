/*
 * Lists songs in item_share_song rows for a ShareSongDialog, showing the number, name, duration,
 * singer, a share button and a play icon. The play or pause image comes from the dialog's
 * currentSong and playing fields, read only at bind time, so it changes only when rows are
 * rebound. There are two click paths. The play icon's handler in the view holder sends onPlayClick
 * with the layout position. The share button uses the adapter itself as its OnClickListener, finds
 * the holder through the view tag and sends onShareClick with the adapter position.
 */
package com.elnetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.dialog.ShareSongDialog;
import com.elnetro.domain.MusicModelDomain;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.TimeZone;

@SuppressLint("All")
public class MusicShareAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements View.OnClickListener {

    private final List<MusicModelDomain> musicList;
    private final Context context;

    private OnMusicItemClickListener itemClickListener;
    private OnItemLongClickListener itemLongClickListener;
    private OnTopSongListener topSongListener;
    private final ShareSongDialog musicDialog;

    public interface OnTopSongListener {

    }

    public interface OnMusicItemClickListener {
        void onShareClick(MusicModelDomain music, int position);

        void onPlayClick(MusicModelDomain music, int position);
    }

    public interface OnItemLongClickListener {

    }

    class MusicViewHolder extends RecyclerView.ViewHolder {

        TextView musicInfoText;
        ImageView shareButton;
        TextView indexText;
        LinearLayout itemLayout;
        TextView nameText;
        ImageView playingIcon;

        MusicViewHolder(@NonNull View itemView) {
            super(itemView);

            musicInfoText = itemView.findViewById(R.id.tv_music_info);
            shareButton = itemView.findViewById(R.id.share);
            indexText = itemView.findViewById(R.id.note_text);
            itemLayout = itemView.findViewById(R.id.ll_share_song_item);
            nameText = itemView.findViewById(R.id.tv_name_share_song_item);
            playingIcon = itemView.findViewById(R.id.iv_playing_share_song_item);

            playingIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null == itemClickListener) return;
                    int position = getLayoutPosition();

                    // Drops the tap when the position is NO_POSITION (-1), or past the end of the
                    // list because the list has shrunk.
                    if (position == -1 || position >= getItemCount()) return;
                    itemClickListener.onPlayClick(musicList.get(position), position);
                }
            });
        }
    }

    public MusicShareAdapter(Context context, ShareSongDialog musicDialog, List<MusicModelDomain> musicList) {
        this.context = context;
        this.musicList = musicList;
        this.musicDialog = musicDialog;
    }

    @Override
    public int getItemCount() {
        return null == musicList ? 0 : musicList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        MusicModelDomain musicModel = musicList.get(position);
        MusicViewHolder holder = (MusicViewHolder) viewHolder;
        // Made visible on every bind, so a recycled row always shows its play icon.
        holder.playingIcon.setVisibility(View.VISIBLE);

        holder.nameText.setText(musicModel.getMusicName());
        // Numbering is 1-based: position 0 shows "1.".
        holder.indexText.setText(String.format("%d.", position + 1));
        // SimpleDateFormat.format reads a number as milliseconds since the epoch, and UTC removes
        // the local offset. For example, 215000 becomes "03:35". The pattern has no hours, so
        // minutes wrap each hour: 3900000 (65 minutes) shows "05:00".
        SimpleDateFormat durationFormat = new SimpleDateFormat("mm:ss");
        durationFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        holder.musicInfoText.setText(
                String.format("%s  |  %s",
                        durationFormat.format(musicModel.getDuration()),
                        TextUtils.isEmpty(musicModel.getSinger()) ? "<unKnow>" : musicModel.getSinger()));

        // One listener, the adapter itself, serves every share button, and the tag set next gives
        // it the holder so it can work out the row's current position.
        holder.shareButton.setOnClickListener(this);
        holder.shareButton.setTag(holder);

        // Objects.equals also copes with null ids. Only the current song shows the pause image,
        // and only while playing; every other row shows the play image.
        if (musicDialog.currentSong != null && java.util.Objects.equals(musicDialog.currentSong.getId(), musicModel.getId())) {
            if (musicDialog.playing) {
                holder.playingIcon.setBackgroundResource(R.drawable.iv_share_song_puase);
            } else {
                holder.playingIcon.setBackgroundResource(R.drawable.iv_share_song_play);
            }
        } else {
            holder.playingIcon.setBackgroundResource(R.drawable.iv_share_song_play);
        }
    }

    @Override
    public void onClick(View view) {
        // Only the share button id is handled; clicks on any other view do nothing.
        int i = view.getId();
        if (i == R.id.share) {
            MusicViewHolder viewHolder = (MusicViewHolder) view.getTag();
            // Uses the adapter position, which can differ from the layout position used by the
            // play icon while updates are pending.
            int position = viewHolder.getAdapterPosition();
            if (position > -1 && position < getItemCount()) {
                if (null == itemClickListener) return;
                itemClickListener.onShareClick(musicList.get(position), position);
            }
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_share_song, viewGroup, false);
        MusicViewHolder holder = new MusicViewHolder(view);
        return holder;
    }

    public void setItemClickListener(OnMusicItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public void setItemLongClickListener(OnItemLongClickListener itemLongClickListener) {
        this.itemLongClickListener = itemLongClickListener;
    }

    public void setTopSongListener(OnTopSongListener topSongListener) {
        this.topSongListener = topSongListener;
    }


}
