/*
 * Binds locally stored karaoke songs into list rows showing song and artist names, and turns a tap
 * on a row's select button into a DemandedSongDomain request. Each button carries an ItemTag with
 * its song and position; one shared click listener reads that tag, builds the request from the
 * song's fields and checks that the file exists on disk. If it exists the request goes to the
 * KtvSongCallback, otherwise the LocalFileMissingListener is told; when the matching callback is
 * unset the tap does nothing further.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.domain.DemandedSongDomain;
import com.elnetro.domain.LocalKaraokeDomain;

import java.io.File;
import java.util.List;
import callback.KtvSongCallback;

public class LocalKaraokeAdapter extends BaseListAdapter<LocalKaraokeDomain> {

    private KtvSongCallback ktvSongCallback;
    private LocalFileMissingListener localFileMissingListener;
    public interface LocalFileMissingListener{
        void onFileMissing(LocalKaraokeDomain song, int position);
    }

    public LocalKaraokeAdapter(Context context, List<LocalKaraokeDomain> datas) {
        super(context, datas);
    }



    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemLayoutId(int viewType) {
        return R.layout.item_local_karao;
    }

    @Override
    public void bindItem(CommonViewHolder holder, int position, final LocalKaraokeDomain item) {
        TextView song_name = holder.getTextView(R.id.song_name);
        TextView song_desc = holder.getTextView(R.id.artist_name);
        holder.getTextView(R.id.recommInfo);

        holder.itemView.setTag(item);

        LinearLayout select_button_du = (LinearLayout) holder.getView(R.id.select_button_du);

        // A fresh tag on each bind replaces the one left on a recycled button, so a tap reports
        // the song and position of the latest bind.
        ItemTag tag = new ItemTag();
        tag.song = item;
        tag.position = position;
        select_button_du.setTag(tag);

        select_button_du.setOnClickListener(itemClickListener2);

        String name = item.getSongName();
        // Null or empty names are written as an empty string so a recycled row never keeps a
        // previous song's text.
        if (!TextUtils.isEmpty(name))
            song_name.setText(name);
        else
            song_name.setText("");

        String desc = item.getArtistName();
        if (TextUtils.isEmpty(desc))
            song_desc.setText("");
        else {
            song_desc.setText(desc);
        }
    }

    /**
     * One listener instance serves all rows and tells them apart only by the ItemTag on the
     * clicked view.
     */
    View.OnClickListener itemClickListener2 = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            ItemTag tag = (ItemTag) v.getTag();
            if (tag == null)
                return;

            LocalKaraokeDomain item = tag.song;
            if (item == null) {
                return;
            }
            DemandedSongDomain demand = new DemandedSongDomain();
            demand.setAddDate(item.getAddTime());
            // Lyric and intonation local paths are left empty; only the song's own file path is
            // carried over.
            demand.setLrcLocalPath("");
            demand.setIntonationUrlLocalPath("");
            demand.setOmName(item.getSongName());
            String karaokeLocalFilePath = item.getKaraokeLocalFilePath();
            //判断文件类型，是mp3还是mp4
            boolean endsWithMp3;
            // Type is 1 when the path ends in ".mp3" or ".MP3", else 0; e.g. "a.mp3" gives 1,
            // while "a.mp4", "a.Mp3" or a null path give 0.
            if (karaokeLocalFilePath!=null){
                endsWithMp3 = karaokeLocalFilePath.endsWith(".mp3") || karaokeLocalFilePath.endsWith(".MP3");
            }else {
                endsWithMp3 =false;
            }
            if (endsWithMp3){
                demand.setType(1);
            }else {
                demand.setType(0);
            }
            demand.setSingerName(item.getArtistName());
            demand.setKaraokeLocalPath(item.getKaraokeLocalFilePath());
            // The existence check runs at tap time, so a file removed after the list was shown is
            // routed to the missing-file listener.
            if (new File(demand.getKaraokeLocalPath()).exists()) {
                if (ktvSongCallback != null) {
                    ktvSongCallback.onSongSelected(demand, tag.position);
                }
            } else {
                if (localFileMissingListener != null) {
                    localFileMissingListener.onFileMissing(item, tag.position);
                }
            }
        }
    };

    public void setKtvSongCallBack(KtvSongCallback callback) {
        this.ktvSongCallback = callback;
    }

    public void setLocalFileNotExist(LocalFileMissingListener localFileMissingListener) {
        this.localFileMissingListener = localFileMissingListener;
    }

    // button Tag
    class ItemTag {
        LocalKaraokeDomain song;
        int position;
    }

}
