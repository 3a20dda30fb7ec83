/*
 * Shows system messages in a RecyclerView using four row layouts chosen from each message's flag:
 * plain, H5 card, jump and reward. getItemViewType turns the flag into a view type,
 * onCreateViewHolder inflates the matching layout, and onBindViewHolder picks the fill logic by
 * the holder's class. Delete taps on plain and jump rows, and content taps on H5 rows, go to the
 * OnDeleteClickListener set through setOnDeleteClickListener. A publish date of 0 means there is
 * no date and leaves the time blank. Jump rows show month and day; the other rows show relative
 * time through MyUtils.
 */
package com.elnetro.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.activity.PPActivitiesDetailActivity;
import com.elnetro.activity.PPStoreActivity;
import com.elnetro.activity.RuDynamicDetailActivity;
import com.elnetro.domain.SystemMessageDomain;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.StringUtils2;

import java.text.SimpleDateFormat;
import java.util.List;

public class SystemMessageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Read at tap time by the holders' click handlers, so it can be set after rows exist; while it
     * is null, taps do nothing.
     */
    private OnDeleteClickListener listener;
    private final Context context;
    /**
     * May be null; getItemCount then reports zero rows, so no other method reads it.
     */
    private final List<SystemMessageDomain> messages;

    public SystemMessageAdapter(Context context, List<SystemMessageDomain> messages) {
        this.context = context;
        this.messages = messages;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, giving zero rows.
        return messages == null ? 0 : messages.size();
    }

    /**
     * Maps the flag to a view type: flags 2, 4 and 6 give 3 (jump), 3 gives 2 (H5), 9 gives 4
     * (reward), and any other flag gives 1 (plain). For example, flag 6 gives type 3, which
     * inflates a JumpViewHolder.
     */
    @Override
    public int getItemViewType(int position) {
        // Only in-range positions read the list; any other position falls back to the base
        // adapter's type 0, which onCreateViewHolder's default case inflates as a plain row.
        if (position > -1 && position < getItemCount()) {
            int flag = messages.get(position).getFlag();
            switch (flag) {
                case 2:
                    return 3;   // 带跳转的消息
                case 3:
                    return 2;  // H5消息
                case 4:
                case 6:
                    return 3;  // 带跳转的消息
                case 9:
                    return 4;  // 打赏消息
                default:
                    return 1;  // 普通消息
            }
        }
        return super.getItemViewType(position);
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Fetched once per bind; the jump row's click listener captures this object and reads its
        // flag and work id when tapped.
        SystemMessageDomain message = messages.get(position);
        // The holder classes are unrelated, so at most one branch runs, and the branch is chosen
        // by the holder created for this row's view type.
        if (holder instanceof NormalViewHolder) {
            ((NormalViewHolder) holder).contentText.setText(message.getContent());
            long date = message.getPublishDate();
            // Clearing the text stops a recycled holder from showing the previous row's time.
            if (0 == date) {
                ((NormalViewHolder) holder).timeText.setText("");
            } else {
                ((NormalViewHolder) holder).timeText.setText(MyUtils.formatRelativeTime(date));
            }
        } else if (holder instanceof JumpViewHolder) {
            ((JumpViewHolder) holder).contentText.setText(message.getContent());
            long date = message.getPublishDate();
            if (0 == date) {
                ((JumpViewHolder) holder).timeText.setText("");
            } else {
                // The pattern gives a two-digit month and day joined by a hyphen. The long is
                // passed as a Number, which DateFormat treats as epoch milliseconds in the default
                // time zone.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("MM-dd");
                ((JumpViewHolder) holder).timeText.setText(simpleDateFormat.format(date));
            }
            ((JumpViewHolder) holder).messageLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Flags 2, 4 and 6 are the ones mapped to this row type; each opens a
                    // different screen.
                    if (message.getFlag() == 2) {  // 跳转到商店页面
                        PPStoreActivity.start(context, 0);
                    } else if (message.getFlag() == 4) { // 跳转到动态详情
                        // Only a positive work id opens the dynamic detail screen, and the id is
                        // passed in the "work_id" extra; otherwise the tap does nothing.
                        if (message.getWorkId() > 0L) {
                            Intent intent = new Intent(context, RuDynamicDetailActivity.class);
                            intent.putExtra("work_id", message.getWorkId());
                            context.startActivity(intent);
                        }
                    } else if (message.getFlag() == 6) { // 跳转到活动界面
                        // Flag 6 likewise needs a positive work id before it opens the activity
                        // detail screen.
                        if (message.getWorkId() > 0L) {
                            PPActivitiesDetailActivity.open(context, message.getWorkId());
                        }
                    }
                }
            });
        } else if (holder instanceof H5ViewHolder) {

            // Unlike the other rows, an H5 row hides its time view entirely when the date is 0,
            // and shows it again for a dated message on reuse.
            long date = message.getPublishDate();
            if (0 == date) {
                ((H5ViewHolder) holder).timeText.setVisibility(View.GONE);
                ((H5ViewHolder) holder).timeText.setText("");
            } else {
                ((H5ViewHolder) holder).timeText.setVisibility(View.VISIBLE);
                ((H5ViewHolder) holder).timeText.setText(MyUtils.formatRelativeTime(date));
            }
            // With no URL, the divider and read-more label are hidden and the content area is
            // disabled, so its click handler, set in H5ViewHolder, does not fire. A URL restores
            // all three.
            String url = message.getUrl();
            if (StringUtils2.isEmpty(url)) {
                ((H5ViewHolder) holder).dividerLine.setVisibility(View.GONE);
                ((H5ViewHolder) holder).readMoreText.setVisibility(View.GONE);
                ((H5ViewHolder) holder).contentLayout.setEnabled(false);
            } else {
                ((H5ViewHolder) holder).dividerLine.setVisibility(View.VISIBLE);
                ((H5ViewHolder) holder).readMoreText.setVisibility(View.VISIBLE);
                ((H5ViewHolder) holder).contentLayout.setEnabled(true);
            }
            ((H5ViewHolder) holder).titleText.setText(message.getTitle());
            ((H5ViewHolder) holder).contentText.setText(message.getContent());
            // Loads the cover through loadCosImageSized at a size of 330 by 130, with 0 passed
            // where the other rows pass a fallback drawable.
            ImageLoader.getInstance().loadCosImageSized(context, 330, 130, 0, ((H5ViewHolder) holder).coverImage, message.getImage());

        } else if (holder instanceof ImageMessageViewHolder) {
            ((ImageMessageViewHolder) holder).contentText.setText(message.getContent());
            long date = message.getPublishDate();
            if (0 == date) {
                ((ImageMessageViewHolder) holder).timeText.setText("");
            } else {
                ((ImageMessageViewHolder) holder).timeText.setText(MyUtils.formatRelativeTime(date));
            }
            // Loads the message image at 55 by 55, falling back to default_head_img.
            ImageLoader.getInstance().loadCosImageSized(context, 55, 55, R.drawable.default_head_img, ((ImageMessageViewHolder) holder).image, message.getImage());
        } else if (holder instanceof RewardViewHolder) {
            // The reward icon is loaded at 40 by 40 with the same default head fallback.
            ImageLoader.getInstance().loadCosImageSized(context, 40, 40, R.drawable.default_head_img, ((RewardViewHolder) holder).rewardIcon, message.getImage());
            long date = message.getPublishDate();
            if (0 == date) {
                ((RewardViewHolder) holder).timeText.setText("");
            } else {
                ((RewardViewHolder) holder).timeText.setText(MyUtils.formatRelativeTime(date));
            }
            ((RewardViewHolder) holder).contentText.setText(message.getContent());
            ((RewardViewHolder) holder).actionButton.setText(message.getTitle());
        }
    }

    /**
     * Type 0, which getItemViewType returns for out-of-range positions, and any unknown type fall
     * to the default case and get the plain layout.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        switch (viewType) {
            case 1:
                return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message_new, parent, false));
            case 2:
                return new H5ViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message_h5, parent, false));
            case 3:
                return new JumpViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message_jump, parent, false));
            case 4:
                return new RewardViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message_reward, parent, false));
            default:
                return new NormalViewHolder(LayoutInflater.from(context).inflate(R.layout.item_system_message_new, parent, false));
        }
    }

    /**
     * Replaces any earlier listener; the holders read the field at tap time, so the new listener
     * takes effect at once.
     */
    public void setOnDeleteClickListener(OnDeleteClickListener listener) {
        this.listener = listener;
    }


    /**
     * Receives taps from the message rows: delete taps arrive with no row identity, and URL taps
     * carry the tapped message's URL.
     */
    public interface OnDeleteClickListener {

        public void onDeleteClick();

        /**
         * Gets the URL read from the list at tap time, so it matches the row's current position.
         */
        public void onUrlClick(String url);
    }

    class ImageMessageViewHolder extends RecyclerView.ViewHolder {


        TextView timeText;
        TextView contentText;
        ImageView image;

        protected ImageMessageViewHolder() {
            super(null);
        }
    }

    /**
     * The delete handler is wired once per holder in its constructor, because it uses no row data
     * and reads the adapter's listener at tap time.
     */
    class JumpViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView contentText;
        TextView timeText;
        LinearLayout messageLayout;
        ImageView deleteIcon;

        public JumpViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_system_message_item_title);
            contentText = (TextView) itemView.findViewById(R.id.tv_system_message_item_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_system_message_item_time);
            messageLayout = (LinearLayout) itemView.findViewById(R.id.ll_message);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_system);
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick();
                    }
                }
            });
        }
    }

    /**
     * Uses the same view IDs as JumpViewHolder and wires its delete icon the same way.
     */
    class NormalViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView contentText;
        TextView timeText;
        LinearLayout messageLayout;
        ImageView deleteIcon;

        public NormalViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.tv_system_message_item_title);
            contentText = (TextView) itemView.findViewById(R.id.tv_system_message_item_content);
            timeText = (TextView) itemView.findViewById(R.id.tv_system_message_item_time);
            messageLayout = (LinearLayout) itemView.findViewById(R.id.ll_message);
            deleteIcon = (ImageView) itemView.findViewById(R.id.iv_system);
            deleteIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onDeleteClick();
                    }
                }
            });
        }

    }

    /**
     * Holds the icon, time, content and action-label views of a reward row.
     */
    class RewardViewHolder extends RecyclerView.ViewHolder {

        TextView timeText;
        TextView contentText;
        TextView actionButton;
        ImageView rewardIcon;
        private final View contentLayout;

        RewardViewHolder(View view) {
            super(view);
            contentLayout = view.findViewById(R.id.ll_content);
            rewardIcon = view.findViewById(R.id.iv_icon);
            timeText = view.findViewById(R.id.tv_system_message_item_time);
            contentText = view.findViewById(R.id.tv_content);
            actionButton = view.findViewById(R.id.tv_button);
        }

    }

    /**
     * Wires its content tap once in the constructor and looks up the row's message at tap time
     * instead of capturing it at bind.
     */
    class H5ViewHolder extends RecyclerView.ViewHolder {

        TextView titleText;
        TextView timeText;
        ImageView systemIcon;
        TextView contentText;
        private final ImageView coverImage;
        TextView readMoreText;
        private final View contentLayout;
        View dividerLine;

        H5ViewHolder(View itemView) {
            super(itemView);
            contentLayout = itemView.findViewById(R.id.ll_content);
            coverImage = itemView.findViewById(R.id.iv_conver);
            titleText = (TextView) itemView.findViewById(R.id.tv_title);
            timeText = (TextView) itemView.findViewById(R.id.tv_system_message_item_time);
            systemIcon = (ImageView) itemView.findViewById(R.id.iv_system);
            contentText = (TextView) itemView.findViewById(R.id.tv_content);
            readMoreText = (TextView) itemView.findViewById(R.id.tv_read_more);
            dividerLine = itemView.findViewById(R.id.view_line);
            contentLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getLayoutPosition returns -1 when the holder has no current position, so the
                    // bounds check drops such taps along with any that are out of range.
                    int position = getLayoutPosition();
                    if (listener != null && position >= 0 && position < getItemCount()) {
                        // getItemCount here is the enclosing adapter's, so the index is checked
                        // against the list in use.
                        listener.onUrlClick(messages.get(position).getUrl());
                    }
                }
            });
        }

    }
}
