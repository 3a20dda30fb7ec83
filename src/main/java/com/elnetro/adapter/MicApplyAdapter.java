/*
 * Lists chat-room microphone entries in two row styles chosen by each entry's microphone type:
 * type 0 uses the apply layout with agree and refuse buttons, and every other type uses the seat
 * layout with a rank number and an up-mic button. getItemViewType maps the type to view type 0 or
 * 1, onCreateViewHolder inflates the matching holder, and onBindViewHolder fills it and wires its
 * buttons to ChatRoomServiceImpl calls for the room id fixed at construction. Results are shown as
 * toasts or by redrawing the list; service errors are ignored.
 */
package com.elnetro.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.domain.ChatRoomMicPhoneDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class MicApplyAdapter extends RecyclerView.Adapter<MicApplyAdapter.MicBaseViewHolder>
{
    private final Context context;
    /**
     * Holds the caller's list by reference once the constructor runs; the empty ArrayList
     * initialiser is replaced there.
     */
    private List<ChatRoomMicPhoneDomain> mics = new ArrayList<>();
    private final long roomId;
    /**
     * Keeps the most recently inflated row view; onCreateViewHolder writes it on each call.
     */
    private View inflatedView;

    public MicApplyAdapter(Context context,List<ChatRoomMicPhoneDomain> mics,long roomId)
    {
        this.context = context;
        this.mics = mics;
        this.roomId = roomId;
    }

    @Override
    public int getItemCount()
    {
        return mics != null ? mics.size() : 0;
    }

    @Override
    public int getItemViewType(int position)
    {
        // Any non-zero type, for example 2, falls into view type 1, so only 0 picks the apply
        // layout.
        int microPhoneType = mics.get(position).getMicroPhoneType();
        if(microPhoneType == 0)
        {
            return 0;
        }else {
            return 1;
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(MicBaseViewHolder holder, int position)
    {
        final ChatRoomMicPhoneDomain mic = mics.get(position);

        // The avatar is loaded through the base holder's headView, so it runs for both row styles
        // before the type split.
        ImageLoader.getInstance().loadWithError(context, mic.getProfilePath(), R.drawable.default_head_img, holder.headView);
        if(holder instanceof MicApplyViewHolder)
        {
            MicApplyViewHolder applyHolder = (MicApplyViewHolder)holder;

            applyHolder.micName.setText(mic.getNickname());
            applyHolder.ageGender.setAgeAndGender(mic.getAge(), mic.getSex());
            // INVISIBLE keeps the icon's layout space; both branches run because recycled holders
            // keep the previous row's visibility.
            if(mic.getVipIcoUrl2() == null)
            {
                applyHolder.moneyLevel.setVisibility(View.INVISIBLE);
            }else {
                applyHolder.moneyLevel.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, mic.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, applyHolder.moneyLevel);
            }

            applyHolder.agreeMic.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {

                    // moveSeat is sent with the room id and the applicant's id; a result of 1
                    // shows "success" and any other value shows "failed".
                    ChatRoomServiceImpl.getInstance().moveSeat(roomId, mic.getSsId(), new ResultCallback<Long>()
                    {
                        @Override
                        public void onSuccess(Long ret)
                        {
                            if(ret == 1)
                            {
                                MyUtils.showToastMessage(context, "success");
                            }else {
                                MyUtils.showToastMessage(context, "failed");
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            });

            applyHolder.refuseMic.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The refuse button calls queryRoomSlot with the same room and user ids and
                    // reports the result with the same 1-means-success rule.
                    ChatRoomServiceImpl.getInstance().queryRoomSlot(roomId, mic.getSsId(), new ResultCallback<Long>() {
                        @Override
                        public void onSuccess(Long ret) {
                            if(ret == 1)
                            {
                                MyUtils.showToastMessage(context, "success");
                            }else {
                                MyUtils.showToastMessage(context, "failed");
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            });

        }else if(holder instanceof MicSeatViewHolder)
        {
            MicSeatViewHolder seatHolder = (MicSeatViewHolder)holder;
            // Only the row at position 0 hides its up button; INVISIBLE keeps its space in the
            // layout.
            if(position == 0)
            {
                seatHolder.upMicButton.setVisibility(View.INVISIBLE);
            }else {
                seatHolder.upMicButton.setVisibility(View.VISIBLE);
            }
            seatHolder.micName.setText(mic.getNickname());
            seatHolder.ageGender.setAgeAndGender(mic.getAge(), mic.getSex());
            // The rank text comes from the entry's order field, not from its list position.
            seatHolder.rankText.setText(String.valueOf(mic.getOrder()));
            if(mic.getVipIcoUrl2() == null)
            {
                seatHolder.moneyLevel.setVisibility(View.INVISIBLE);
            }else {
                seatHolder.moneyLevel.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, mic.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, seatHolder.moneyLevel);
            }

            ImageLoader.getInstance().loadWithError(context, mic.getVipIcoUrl2(), R.drawable.chat_avatar_default_ss, seatHolder.moneyLevel);
            seatHolder.upMicButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Uses the entry's microphone id rather than the user id used by the apply
                    // buttons.
                    ChatRoomServiceImpl.getInstance().occupyMicrophone(roomId, mic.getMicrophoneId(), new ResultCallback<Long>() {

                        @Override
                        public void onSuccess(Long response) {
                            // Redraws every row on any successful reply, whatever value it
                            // carries, so all rows rebind from the current list.
                            notifyDataSetChanged();
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                }
            });
        }


    }

    @Override
    public MicBaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        if(viewType == 0)
        {
            // View type 0 uses the layout with the second suffix, and type 1 uses the plain one.
            inflatedView = LayoutInflater.from(context).inflate(R.layout.item_group_apply_mic_second, parent, false);
            return new MicApplyViewHolder(inflatedView);
        }else if(viewType == 1)
        {
            inflatedView = LayoutInflater.from(context).inflate(R.layout.item_group_apply_mic, parent, false);
            return new MicSeatViewHolder(inflatedView);
        }

       // Reached only for view types other than 0 and 1, which getItemViewType does not produce.
       return new MicBaseViewHolder(inflatedView);
    }

    class MicBaseViewHolder extends RecyclerView.ViewHolder
    {
        /**
         * Shared avatar view, bound by onBindViewHolder for both row styles.
         */
        CircleImageView headView;
        public MicBaseViewHolder(View view)
        {
            super(view);
            headView = (CircleImageView)view.findViewById(R.id.head_view);
        }
    }

    class MicApplyViewHolder extends MicBaseViewHolder
    {
        CircleImageView headView2;
        TextView        micName;
        ImageView       agreeMic;
        ImageView       refuseMic;
        AgeGenderView   ageGender;
        ImageView       moneyLevel;
        public MicApplyViewHolder(View view)
        {
            super(view);
            // Looks up the same id as the base headView, so both fields point at the same view.
            headView2 = (CircleImageView)view.findViewById(R.id.head_view);
            ageGender = (AgeGenderView)view.findViewById(R.id.age_gender);
            moneyLevel = (ImageView)view.findViewById(R.id.user_money_level);
            agreeMic = (ImageView)view.findViewById(R.id.agree_mic);
            refuseMic = (ImageView)view.findViewById(R.id.refuse_mic);
            micName = (TextView)view.findViewById(R.id.mic_name);
        }
    }

    class MicSeatViewHolder extends MicBaseViewHolder
    {
        CircleImageView headView3;
        TextView micName;
        TextView rankText;
        ImageView upMicButton;
        AgeGenderView   ageGender;
        ImageView       moneyLevel;
        public MicSeatViewHolder(View view)
        {
            super(view);
            headView3 = (CircleImageView)view.findViewById(R.id.head_view);
            ageGender = (AgeGenderView)view.findViewById(R.id.age_gender);
            moneyLevel = (ImageView)view.findViewById(R.id.user_money_level);
            micName = (TextView)view.findViewById(R.id.mic_name);
            upMicButton = (ImageView)view.findViewById(R.id.up_mic);
            rankText = (TextView)view.findViewById(R.id.sit_paiming);
        }
    }
}
