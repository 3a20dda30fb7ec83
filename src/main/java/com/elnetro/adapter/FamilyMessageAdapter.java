/*
 * Shows family-related system messages in a RecyclerView and lets the user act on incoming join
 * and leave requests. The messageType given to the constructor picks one row layout for the whole
 * list: type 1 gives rows for requests sent to the user, and any other value gives rows for the
 * user's own requests. On a request row the accept and refuse buttons call FamilyServiceImpl. A
 * result code of 1 writes the new checked state into the message, redraws the row if it still
 * shows that message, and saves the message through SystemMessageManager. Rows older than 24 hours
 * show an expired badge instead of buttons or other status.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import callback.ResultCallback;
import callback.FollowCallback;
import app.media.SystemMessageManager;

import java.util.List;

/**
 * Adapter over one list of SystemMessageDomain items; every row uses the same holder class, chosen
 * by messageType.
 */
public class FamilyMessageAdapter extends RecyclerView.Adapter<FamilyMessageAdapter.BaseViewHolder>{


    /**
     * The caller's list, kept as the reference passed in and read by position in onBindViewHolder
     * and isShowing.
     */
    private final List<SystemMessageDomain> messages;
    /**
     * Used to inflate rows, resolve strings, show toasts, load avatars and open profiles.
     */
    final Context context;
    /**
     * A single field for the whole adapter. Each bind overwrites it with the bound message's
     * isChecked, and each successful button callback overwrites it too. The per-row state that
     * lasts lives in each domain's isChecked.
     */
    int checkedState;
    /**
     * Value 1 makes getItemViewType return 100 for every row; any other value gives 101.
     */
    private final int messageType;
    public FamilyMessageAdapter(Context context, List<SystemMessageDomain> messageList,int messageType){
        this.context = context;
        this.messages = messageList;
        this.messageType = messageType ;
    }

    /**
     * Maps view type 100 to MessageViewHolder and every other value to VerifyViewHolder.
     * attachToRoot is false because RecyclerView attaches the row itself.
     */
    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 100) {
            return new MessageViewHolder(LayoutInflater.from(context).inflate(R.layout.item_family_message, parent, false));
        } else {
            return new VerifyViewHolder(LayoutInflater.from(context).inflate(R.layout.item_family_verify_message, parent, false));
        }
    }

    /**
     * Guards the async server callbacks, since a holder can be recycled for another message before
     * the response arrives. It is true only when the holder still has a valid position inside the
     * list and the item there is the same object (==) as the one the click was made for. For
     * example, a holder that was bound to position 3, scrolled away and rebound to position 10
     * fails the check, so only the domain gets updated and the reused row is left alone.
     */
    private boolean isShowing(MessageViewHolder holder, SystemMessageDomain domain) {
        int position = holder.getAdapterPosition();
        return position != RecyclerView.NO_POSITION && position < messages.size() && messages.get(position) == domain;
    }

    /**
     * A null list counts as empty, so onBindViewHolder is never reached with a null list.
     */
    @Override
    public int getItemCount() {
        return messages !=null?messages.size():0;
    }

    /**
     * Every position gets the same type, because the choice depends only on messageType and not on
     * the item.
     */
    @Override
    public int getItemViewType(int position) {
        if (messages !=null) {
            if (messageType == 1) {
                return 100;
            }else{
                return 101;
            }
        }
        // Reached only for a null list, where the count is 0 anyway, so no row is created from
        // this value.
        return super.getItemViewType(position);
    }

    /**
     * Each bind sets every view that differs between states, because holders are recycled and
     * would otherwise keep values from a previous message.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holdert, int position) {
        SystemMessageDomain domain = messages.get(position);
        domain.getContent();
        // Copies the message's stored decision into the shared field so the branches below read
        // it.
        checkedState = domain.getIsChecked();

        // Request rows: requests sent to the user, with buttons while undecided.
        if (holdert instanceof MessageViewHolder) {
            MessageViewHolder viewHolder = (MessageViewHolder) holdert;
            // Tapping the avatar opens the profile of the sender, identified by fromSsId.
            viewHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(context,domain.getFromSsId());
                }
            });

            // 24 * 60 * 60 * 1000 = 86,400,000 ms, one day, which fits in an int. A message
            // published at time T counts as expired from T + 86,400,001 onward. This check runs
            // before checkedState is looked at, so an expired message shows the expired badge even
            // if it was already accepted or refused.
            if (System.currentTimeMillis() > (domain.getPublishDate()+(24 * 60 * 60 * 1000)) ) {
                // Flag 20 is a join request and flag 21 a leave request; the same two flags choose
                // the button handlers further down.
                if (domain.getFlag() == 20) {
                    viewHolder.applyNameView.setText(domain.getFromNickname()+"apply to join your family");
                }else if (domain.getFlag() == 21){
                    viewHolder.applyNameView.setText(domain.getFromNickname()+"apply to left your family");
                }
                viewHolder.statusLayout.setVisibility(View.VISIBLE);
                viewHolder.statusText.setBackgroundResource(R.drawable.bg_d8d8d8);
                viewHolder.statusText.setText(context.getString(R.string.expired));
                // Expired rows hide the buttons, so no action can be sent for them.
                viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                // Loads the sender's avatar at 54 by 54 with the default round head as
                // placeholder; every branch makes this same call.
                ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,viewHolder.avatarView,domain.getFromProfilePath());
            }else {
                // States 1 to 4 are the ones the button callbacks below write: 1 join accepted, 2
                // join refused, 3 leave accepted, 4 leave refused. Each of them hides the buttons
                // and shows a badge, orange for passed and grey for rejected.
                if (checkedState == 1) { // 表示接受
                    viewHolder.applyNameView.setText(String.format(context.getString(R.string.xxxxxx_choose_to_join_your_family_click_confirm_he_will_join_your_family_and_become_your_family_member),domain.getFromNickname()));
                    viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                    viewHolder.statusLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setBackgroundResource(R.drawable.bg_ffac4c_fede2c);
                    viewHolder.statusText.setText(context.getString(R.string.passed));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,viewHolder.avatarView,domain.getFromProfilePath());
                } else if (checkedState == 2) { // 表示拒绝
                    // States 1 and 2 use the same formatted message and differ only in the badge.
                    viewHolder.applyNameView.setText(String.format(context.getString(R.string.xxxxxx_choose_to_join_your_family_click_confirm_he_will_join_your_family_and_become_your_family_member),domain.getFromNickname()));
                    viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                    viewHolder.statusLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusText.setBackgroundResource(R.drawable.bg_d8d8d8);
                    viewHolder.statusText.setText(context.getString(R.string.rejected));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,viewHolder.avatarView,domain.getFromProfilePath());
                }else if (checkedState == 3) { // 离开接受
                    viewHolder.applyNameView.setText(String.format(context.getString(R.string.You_have_agreed_to_leave_your_family),domain.getFromNickname()));
                    viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                    viewHolder.statusText.setBackgroundResource(R.drawable.bg_ffac4c_fede2c);
                    viewHolder.statusText.setText(context.getString(R.string.passed));
                    viewHolder.statusLayout.setVisibility(View.VISIBLE);
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,viewHolder.avatarView,domain.getFromProfilePath());
                }
                else if (checkedState == 4) { // 离开拒绝
                    viewHolder.applyNameView.setText(String.format(context.getString(R.string.You_have_refused_to_leave_your_family),domain.getFromNickname()));
                    viewHolder.statusLayout.setVisibility(View.VISIBLE);
                    viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                    viewHolder.statusText.setBackgroundResource(R.drawable.bg_d8d8d8);
                    viewHolder.statusText.setText(context.getString(R.string.rejected));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,viewHolder.avatarView,domain.getFromProfilePath());
                }else {
                    viewHolder.familyButtonsLayout.setVisibility(View.VISIBLE);
                    viewHolder.statusLayout.setVisibility(View.GONE);
                    if (domain.getFlag() == 20) {
                        viewHolder.applyNameView.setText(String.format(context.getString(R.string.xxxxxx_choose_to_join_your_family_click_confirm_he_will_join_your_family_and_become_your_family_member) ,domain.getFromNickname()));
                        // Refusing a join request calls updateFamilyFlag with false for the sender
                        // in this message's family.
                        viewHolder.refuseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                FamilyServiceImpl.getInstance().updateFamilyFlag(domain.getFamilyId(), domain.getFromSsId(), false, new ResultCallback<Integer>() {

                                    @Override
                                    public void onSuccess(Integer data) {
                                        if (data == null) {
                                            return;
                                        }
                                        if (data != null && data == 16) {
                                            MyUtils.showToastMessage(context, MyUtils.getStringResource(R.string.Family_apply_timeout));
                                            return;
                                        }
                                        if (data == 0) {
                                            MyUtils.showToastMessage(context, "接受失败");
                                        }else if (data == 1) {
                                            // Writes state 2 into the domain so that a later
                                            // rebind of this message shows the refused badge.
                                            checkedState = 2;
                                            domain.setIsChecked(checkedState);
                                            // Redraws the row only if it still shows this message;
                                            // see isShowing.
                                            if (isShowing(viewHolder, domain)) {
                                                viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                                                viewHolder.statusLayout.setVisibility(View.VISIBLE);
                                                viewHolder.statusText.setBackgroundResource(R.drawable.bg_d8d8d8);
                                                viewHolder.statusText.setText(context.getString(R.string.rejected));
                                            }
                                            // Saves the updated message with its new isChecked;
                                            // the save callback takes no action.
                                            SystemMessageManager.getInstance().insertMessage(domain, new FollowCallback() {
                                                @Override
                                                public void onSaveSuccess() {

                                                }
                                            });
                                        }else if (data == 2) {
                                            MyUtils.showToastMessage(context, "登录失效");
                                        }else if (data == 12) {
                                            MyUtils.showToastMessage(context, MyUtils.getStringResource(R.string.family_apply_over_size));
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        MyUtils.showToastMessage(context, "接受异常");
                                    }
                                });
                            }
                        });
                        viewHolder.acceptButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Accepting a join request calls the same service with true. On
                                // code 1 the state becomes 1.
                                FamilyServiceImpl.getInstance().updateFamilyFlag(domain.getFamilyId(), domain.getFromSsId(), true, new ResultCallback<Integer>() {

                                    @Override
                                    public void onSuccess(Integer data) {
                                        if (data == null) {
                                            return;
                                        }
                                        if (data != null && data == 16) {
                                            MyUtils.showToastMessage(context, MyUtils.getStringResource(R.string.Family_apply_timeout));
                                            return;
                                        }
                                        // Unlike the refuse handler, this one has no branch for
                                        // code 12, so that code shows no toast here.
                                        if (data == 0) {
                                            MyUtils.showToastMessage(context, "拒绝失败");
                                        }else if (data == 1) {
                                            checkedState = 1;
                                            domain.setIsChecked(checkedState);
                                            if (isShowing(viewHolder, domain)) {
                                                viewHolder.statusText.setBackgroundResource(R.drawable.bg_ffac4c_fede2c);
                                                viewHolder.statusText.setText(context.getString(R.string.passed));
                                                viewHolder.statusLayout.setVisibility(View.VISIBLE);
                                                viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                                            }
                                            SystemMessageManager.getInstance().insertMessage(domain, new FollowCallback() {
                                                @Override
                                                public void onSaveSuccess() {

                                                }
                                            });
                                        }else if (data == 2) {
                                            MyUtils.showToastMessage(context, "登录失效");
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        MyUtils.showToastMessage(context, "拒绝异常");
                                    }
                                });
                            }
                        });
                        ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,viewHolder.avatarView,domain.getFromProfilePath());
                    } else if (domain.getFlag() == 21){
                        viewHolder.applyNameView.setText(domain.getFromNickname()+"apply to left yur family");
                        viewHolder.refuseButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A leave request is decided through setFamilyMemberType. Its
                                // first two arguments are in the order sender then family, the
                                // reverse of updateFamilyFlag. Value 2 is the refusal and, on code
                                // 1, leads to state 4.
                                FamilyServiceImpl.getInstance().setFamilyMemberType( domain.getFromSsId(),domain.getFamilyId(),2, new ResultCallback<Integer>() {

                                    @Override
                                    public void onSuccess(Integer data) {
                                        if (data == null) {
                                            return;
                                        }
                                        if (data != null && data == 16) {
                                            MyUtils.showToastMessage(context, MyUtils.getStringResource(R.string.Family_apply_timeout));
                                            return;
                                        }
                                        if (data == 0) {
                                            MyUtils.showToastMessage(context, "接受失败");
                                        }else if (data == 1) {
                                            // State 4 makes a later rebind show the rejected badge
                                            // through the checkedState == 4 branch.
                                            checkedState = 4;
                                            domain.setIsChecked(checkedState);
                                            if (isShowing(viewHolder, domain)) {
                                                viewHolder.statusText.setBackgroundResource(R.drawable.bg_d8d8d8);
                                                viewHolder.statusText.setText(context.getString(R.string.rejected));
                                                viewHolder.statusLayout.setVisibility(View.VISIBLE);
                                                viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                                            }
                                            SystemMessageManager.getInstance().insertMessage(domain, new FollowCallback() {
                                                @Override
                                                public void onSaveSuccess() {

                                                }
                                            });
                                        }else if (data == 2) {
                                            MyUtils.showToastMessage(context, "登录失效");
                                        }else if (data == 12) {
                                            MyUtils.showToastMessage(context, MyUtils.getStringResource(R.string.family_apply_over_size));
                                        }

                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        MyUtils.showToastMessage(context, "接受异常");
                                    }
                                });
                            }
                        });

                        viewHolder.acceptButton.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Value 1 accepts the leave request; on code 1 the state becomes
                                // 3.
                                FamilyServiceImpl.getInstance().setFamilyMemberType( domain.getFromSsId(),domain.getFamilyId(),1, new ResultCallback<Integer>() {

                                    @Override
                                    public void onSuccess(Integer data) {
                                        if (data == null) {
                                            return;
                                        }
                                        if (data != null && data == 16) {
                                            MyUtils.showToastMessage(context, MyUtils.getStringResource(R.string.Family_apply_timeout));
                                            return;
                                        }
                                        if (data == 0) {
                                            MyUtils.showToastMessage(context, "拒绝失败");
                                        }else if (data == 1) {
                                            // State 3 makes a later rebind show the passed badge
                                            // through the checkedState == 3 branch.
                                            checkedState = 3;
                                            domain.setIsChecked(checkedState);
                                            if (isShowing(viewHolder, domain)) {
                                                viewHolder.statusText.setBackgroundResource(R.drawable.bg_ffac4c_fede2c);
                                                viewHolder.statusText.setText(context.getString(R.string.passed));
                                                viewHolder.statusLayout.setVisibility(View.VISIBLE);
                                                viewHolder.familyButtonsLayout.setVisibility(View.GONE);
                                            }
                                            SystemMessageManager.getInstance().insertMessage(domain, new FollowCallback() {
                                                @Override
                                                public void onSaveSuccess() {

                                                }
                                            });
                                        }else if (data == 2) {
                                            MyUtils.showToastMessage(context, "登录失效");
                                        }
                                    }

                                    @Override
                                    public void onError(Exception e) {
                                        MyUtils.showToastMessage(context, "拒绝异常");
                                    }
                                });
                            }
                        });
                        ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,viewHolder.avatarView,domain.getFromProfilePath());
                    }
                }
            }
        }else {
            // Any holder that is not a MessageViewHolder is the verify type, since
            // onCreateViewHolder creates only these two.
            VerifyViewHolder messageHolder = (VerifyViewHolder) holdert;

            messageHolder.avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(context,domain.getFromSsId());
                }
            });
            // Same one-day expiry as for request rows; an expired message shows the expired badge
            // whatever its flag.
            if (System.currentTimeMillis() > (domain.getPublishDate()+(24 * 60 * 60 * 1000)) ) {
                messageHolder.applyText.setText("your apply time out");
                messageHolder.statusButton.setBackgroundResource(R.drawable.bg_d8d8d8);
                messageHolder.statusButton.setText(context.getString(R.string.expired));
                ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,messageHolder.avatarView,domain.getFromProfilePath());
            }else {
                // The flag alone decides the badge here: 26 and 27 are under review, 22 and 24
                // passed, 23 and 25 rejected. The join texts go with 22, 23 and 26 and the leave
                // text with 24, 25 and 27. No branch matches any other flag, so nothing is set for
                // it.
                if (domain.getFlag() == 26) {
                    messageHolder.applyText.setText(context.getString(R.string.You_apply_to_join_the_xxx_family));
                    messageHolder.statusButton.setBackgroundResource(R.drawable.bg_ff4c4c_ff779f_18);
                    messageHolder.statusButton.setText(context.getString(R.string.under_review));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,messageHolder.avatarView,domain.getFromProfilePath());
                } else if (domain.getFlag() == 27) {
                    messageHolder.applyText.setText("You apply to left the family");
                    messageHolder.statusButton.setBackgroundResource(R.drawable.bg_ff4c4c_ff779f_18);
                    messageHolder.statusButton.setText(context.getString(R.string.under_review));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,messageHolder.avatarView,domain.getFromProfilePath());
                } else if (domain.getFlag() == 24) {
                    messageHolder.applyText.setText("You apply to left the family");
                    messageHolder.statusButton.setBackgroundResource(R.drawable.bg_ffac4c_fede2c);
                    messageHolder.statusButton.setText(context.getString(R.string.passed));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,messageHolder.avatarView,domain.getFromProfilePath());
                } else if (domain.getFlag() == 25) {
                    messageHolder.applyText.setText("You apply to left the family");
                    messageHolder.statusButton.setBackgroundResource(R.drawable.bg_d8d8d8);
                    messageHolder.statusButton.setText(context.getString(R.string.rejected));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,messageHolder.avatarView,domain.getFromProfilePath());
                } else if (domain.getFlag() == 22) {
                    messageHolder.applyText.setText(context.getString(R.string.You_apply_to_join_the_xxx_family));
                    messageHolder.statusButton.setBackgroundResource(R.drawable.bg_ffac4c_fede2c);
                    messageHolder.statusButton.setText(context.getString(R.string.passed));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,messageHolder.avatarView,domain.getFromProfilePath());
                } else if (domain.getFlag() == 23) {
                    messageHolder.applyText.setText(context.getString(R.string.You_apply_to_join_the_xxx_family));
                    messageHolder.statusButton.setBackgroundResource(R.drawable.bg_d8d8d8);
                    messageHolder.statusButton.setText(context.getString(R.string.rejected));
                    ImageLoader.getInstance().loadCosImageSized(context,54,54,R.drawable.circle_head_default,messageHolder.avatarView,domain.getFromProfilePath());
                }
            }
        }

    }

    /**
     * Common supertype so that one adapter can hold both row kinds.
     */
    class BaseViewHolder extends RecyclerView.ViewHolder {
        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Holds a status row, which has an avatar, a text and a badge and makes no server calls.
     */
    public class VerifyViewHolder extends BaseViewHolder {
        private final ImageView avatarView;
        private final TextView applyText;
        private final TextView statusButton;

        /**
         * Looks up the row's views once, when the holder is created, and keeps them for reuse on
         * later binds.
         */
        public VerifyViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.leftCircleView);
            applyText = itemView.findViewById(R.id.accept_familying_other);
            statusButton = itemView.findViewById(R.id.checkStatus);
        }
    }

    /**
     * Holds a request row. familyButtonsLayout holds the accept and refuse buttons, and
     * statusLayout holds the badge text; the bind code shows exactly one of the two.
     */
    public class MessageViewHolder extends BaseViewHolder {
        private final ImageView avatarView;
        private final TextView refuseButton;
        private final TextView acceptButton;
        private final TextView applyNameView;
        final LinearLayout familyButtonsLayout;
        final LinearLayout statusLayout;
        final TextView statusText;

        /**
         * Looks up each view once per holder. Callbacks use these views only after isShowing
         * confirms the holder still shows the message.
         */
        public MessageViewHolder(View itemView) {
            super(itemView);
            avatarView = itemView.findViewById(R.id.leftCircleView);
            refuseButton = itemView.findViewById(R.id.family_refuse);
            acceptButton = itemView.findViewById(R.id.family_accept);
            applyNameView = itemView.findViewById(R.id.applyName);
            familyButtonsLayout = itemView.findViewById(R.id.family_messgae_lot);
            statusLayout = itemView.findViewById(R.id.family_messgae_lot1);
            statusText = itemView.findViewById(R.id.family_message_biaoshi);
        }
    }
}
