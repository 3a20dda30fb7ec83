/*
 * Lists waiting PK entries in a RecyclerView, each row showing a sized profile image, nickname, a
 * same-room label and a type label. Tapping a row's join button hands that entry's game id to the
 * PkJoinListener set through setListener; with no listener set the tap is ignored.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.PKListInfoBean;

import java.util.List;

public class WaitPkAdapter extends RecyclerView.Adapter<WaitPkAdapter.PkViewHolder> {
    private final Context context ;
    /**
     * The list is held as given, so the caller's changes appear after a notify call.
     */
    private  final  List<PKListInfoBean> pkList;

    public WaitPkAdapter(Context context, List<PKListInfoBean>pkList) {
        this.context=context;
        this.pkList=pkList;
    }
    public interface PkItemClickListener{
    }
    private  PkItemClickListener itemClickListener;
    public   interface PkJoinListener{
        void onJoin(long game_id);
    }
    private PkJoinListener joinListener;

    public void setListener(PkJoinListener joinListener) {
        this.joinListener = joinListener;
    }

    public PkJoinListener getListener() {
        return joinListener;
    }

    public void  setOnItemClickListener(PkItemClickListener listener){
        this.itemClickListener=listener;
    }

    @Override
    public PkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_wait_pk,parent,false);
        final PkViewHolder  holder =new PkViewHolder(itemView);
        return holder;
    }

    @Override
    public void onBindViewHolder( PkViewHolder holder, int position) {
        final PKListInfoBean pk = pkList.get(position);
        // Loads a 65x65 image from the profile path, passing the circle_head_default drawable
        // along with it.
        com.elnetro.utils.ImageLoader.getInstance().loadCosImageSized(context,65,65,R.drawable.circle_head_default,
                holder.pkCircle, pk.getProfilePath());
        holder.pkName.setText(pk.getNickname());
        // The same-room label shows when the entry's crId equals its toCrId; otherwise it is
        // hidden but keeps its space in the layout.
        if (pk.getCrId()==pk.getToCrId()){
            holder.roomSameText.setVisibility(View.VISIBLE);
        }else {
            holder.roomSameText.setVisibility(View.INVISIBLE);
        }
        // Types 1 and 2 are labelled "pk" and every other type "Room pk".
        if (pk.getType()==1||pk.getType()==2){
            holder.pkTypeText.setText("pk");
        }else{
            holder.pkTypeText.setText("Room pk");
        }
        // The click listener captures this bind's entry, so a recycled row reports the game id of
        // its latest bind.
        holder.joinButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(joinListener!=null){
                    joinListener.onJoin(pk.getGameId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return pkList.size();
    }

     /**
      * Looks up the five child views once per inflated row so binding only sets their contents.
      */
     class PkViewHolder extends  RecyclerView.ViewHolder{
        private final ImageView pkCircle;
        private final TextView pkName;
        private  final TextView roomSameText;
        private final Button joinButton;
        private  final TextView pkTypeText;

        public PkViewHolder(View itemView) {
            super(itemView);
            pkCircle=itemView.findViewById(R.id.pkcircle);
            pkName = itemView.findViewById(R.id.pkname);
            roomSameText = itemView.findViewById(R.id.room_is_same);
            joinButton = itemView.findViewById(R.id.joinButton);
            pkTypeText=itemView.findViewById(R.id.pk_type_tv);
        }
    }
}
