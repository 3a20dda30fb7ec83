/*
 * Drives a RecyclerView of PK match rows, each with two avatars, nicknames, a power bar and a
 * countdown, for one list type fixed at construction: type 2 shows the game-end countdown and type
 * 1 the waiting countdown. The first full bind starts a one-second java.util.Timer whose task
 * switches to the UI thread, decrements every item's countdown in the shared list and calls
 * notifyItemChanged with a payload, so the payload bind redraws only the countdown text. The timer
 * stops when the RecyclerView leaves the window or drops the adapter, and restarts on reattach
 * only if it had been running. The Context must be an Activity, because the timer casts it to
 * reach runOnUiThread.
 */
package com.elnetro.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.PKListInfoBean;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.widget.PkProgressView;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

public class PkListAdapter extends RecyclerView.Adapter<PkListAdapter.PkViewHolder> {

    private final Context context;
    private final List<PKListInfoBean> pkList;
    /**
     * Selects which countdown field is shown and decremented. For values other than 1 and 2, a
     * bind loads only the background image and timer ticks change nothing.
     */
    private final int pkType;
    private PkItemClickListener itemClickListener;
    private Timer timer;
    private TimerTask timerTask = null;
    /**
     * 1 while the timer is scheduled, 0 otherwise; it prevents a second start from the bind path
     * and a cancel on a nulled timer.
     */
    private int timerActive;
    /**
     * Set on window detach when the timer was running, so that reattaching resumes it; cleared
     * once used.
     */
    private boolean resumeCountDown;
    private final View.OnAttachStateChangeListener attachListener = new View.OnAttachStateChangeListener() {
        @Override
        public void onViewAttachedToWindow(View v) {
            if (resumeCountDown) {
                resumeCountDown = false;
                startCountDown(pkType);
            }
        }

        @Override
        public void onViewDetachedFromWindow(View v) {
            // The flag must be read before stopCountDown, which resets timerActive to 0.
            resumeCountDown = timerActive == 1;
            stopCountDown();
        }
    };

    public PkListAdapter(Context context, List<PKListInfoBean> pkList, int pkType) {
        this.context = context;
        this.pkList = pkList;
        this.pkType = pkType;
    }

    // Every second, counts down each item's remaining time (type 2: game end, type 1: waiting)
    private void startCountDown(int type) {
        timerActive = 1;
        if (timer == null) {
            timer = new Timer();
        }
        if (timerTask == null) {
            // A TimerTask can be scheduled only once. A cancelled Timer accepts no more tasks. So
            // both are built again here after stopCountDown has cancelled and nulled them.
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Runs on the UI thread because it changes the list and sends adapter
                            // notifications. Each tick lowers a value by one and clamps it at 0: 5
                            // becomes 4, while 1 or 0 becomes 0. Every row is notified on every
                            // tick, even after its value has reached 0.
                            if (type == 2) {
                                for (int i = 0; i < pkList.size(); i++) {
                                    long time = pkList.get(i).getGameEndCountDown();
                                    if (time > 1) {
                                        time--;
                                    } else {
                                        time = 0;
                                    }
                                    pkList.get(i).setGameEndCountDown(time);
                                    // The non-empty payload routes to the partial bind, which
                                    // updates only the countdown text instead of reloading images.
                                    notifyItemChanged(i, "update-time");
                                }
                            } else if (type == 1) {
                                for (int i = 0; i < pkList.size(); i++) {
                                    long time = pkList.get(i).getWaitingCountDown();
                                    if (time > 1) {
                                        time--;
                                    } else {
                                        time = 0;
                                    }
                                    pkList.get(i).setWaitingCountDown(time);
                                    notifyItemChanged(i, "update-time");
                                }
                            }
                        }
                    });
                }
            };
        }
        // Delay 0 fires the first tick at once, then one tick every 1000 ms. Scheduling a
        // TimerTask that is already scheduled throws IllegalStateException, which is why the bind
        // path checks timerActive before calling here.
        timer.schedule(timerTask, 0, 1000);
    }

    private void stopCountDown() {
        // Without this guard, a second stop would call cancel on the nulled timer.
        if (timerActive == 1) {
            timer.cancel();
            timer = null;
            timerTask.cancel();
            timerTask = null;
            timerActive = 0;
        }
    }

    @NonNull
    @Override
    public PkViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.item_game_pk_list, parent, false);
        return new PkViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pkList.size();
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // Listens to the RecyclerView's window attachment so that the countdown pauses while the
        // list is detached.
        recyclerView.addOnAttachStateChangeListener(attachListener);
    }

    @Override
    public void onDetachedFromRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onDetachedFromRecyclerView(recyclerView);
        recyclerView.removeOnAttachStateChangeListener(attachListener);
        // Stops the timer once the adapter is removed, so no task keeps notifying an adapter that
        // is no longer shown.
        stopCountDown();
    }

    @Override
    public void onBindViewHolder(@NonNull PkViewHolder holder, int position) {
        PKListInfoBean pkInfoBean = pkList.get(position);
        // The background loads for every type; the remaining row fields are filled only for types
        // 1 and 2.
        ImageLoader.getInstance().loadResourceId(context, R.drawable.img_pk_list_item_bg, holder.bgImage);
        if (pkType == 2) {
            ImageLoader.getInstance().loadCircleWithPlaceholder(context, pkInfoBean.getProfilePath(), R.drawable.circle_head_default, holder.avatarImage);
            ImageLoader.getInstance().loadCircleWithPlaceholder(context, pkInfoBean.getProfilePathV2(), R.drawable.circle_head_default, holder.avatarImage2);
            holder.nickText.setText(pkInfoBean.getNickname());
            holder.nickText2.setText(pkInfoBean.getNicknameV2());
            holder.progressView.setPower(pkInfoBean.getPower(), pkInfoBean.getPowerV2());
            // The countdown shows only above 1 second. The seconds value becomes milliseconds less
            // 100 before the shared countdown format is applied; for example, 65 becomes 64900.
            if (pkInfoBean.getGameEndCountDown() > 1) {
                SimpleDateFormat simpleDateFormat = PKListAdapter.countdownFormat();
                holder.countDownText.setVisibility(View.VISIBLE);
                holder.countDownText.setText(simpleDateFormat.format(pkInfoBean.getGameEndCountDown() * 1000 - 100));
            } else {
                holder.countDownText.setVisibility(View.INVISIBLE);
            }
        } else if (pkType == 1) {
            ImageLoader.getInstance().loadCircleWithPlaceholder(context, pkInfoBean.getProfilePath(), R.drawable.circle_head_default, holder.avatarImage);
            ImageLoader.getInstance().loadCircleWithPlaceholder(context, pkInfoBean.getProfilePathV2(), R.drawable.circle_head_default, holder.avatarImage2);
            holder.nickText.setText(pkInfoBean.getNickname());
            holder.nickText2.setText(pkInfoBean.getNicknameV2());
            holder.progressView.setPower(pkInfoBean.getPower(), pkInfoBean.getPowerV2());
            if (pkInfoBean.getWaitingCountDown() > 1) {
                SimpleDateFormat simpleDateFormat = PKListAdapter.countdownFormat();
                holder.countDownText.setVisibility(View.VISIBLE);
                holder.countDownText.setText(simpleDateFormat.format(pkInfoBean.getWaitingCountDown() * 1000 - 100));
            } else {
                holder.countDownText.setVisibility(View.INVISIBLE);
            }
        }
        // Each avatar joins a different room: the first uses getCrId and the second getToCrId,
        // both passed as strings.
        holder.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomJoinManager.joinRoom(context, String.valueOf(pkInfoBean.getCrId()));
            }
        });
        holder.avatarImage2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                RoomJoinManager.joinRoom(context, String.valueOf(pkInfoBean.getToCrId()));
            }
        });
        // Start the countdown timer on the first full bind only
        if (timerActive != 1) {
            startCountDown(pkType);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PkViewHolder holder, int position, @NonNull List<Object> payloads) {
        // An empty payload list means a full rebind; any payload, such as the timer's, takes the
        // text-only branch.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            PKListInfoBean pkInfoBean = pkList.get(position);
            if (pkType == 2) {
                // This branch only sets the text or hides the view; it never sets the countdown
                // visible, so visibility changes back only on a full bind.
                if (pkInfoBean.getGameEndCountDown() > 1) {
                    SimpleDateFormat simpleDateFormat = PKListAdapter.countdownFormat();
                    holder.countDownText.setText(simpleDateFormat.format(pkInfoBean.getGameEndCountDown() * 1000 - 100));
                } else {
                    holder.countDownText.setVisibility(View.INVISIBLE);
                }
            } else if (pkType == 1) {
                if (pkInfoBean.getWaitingCountDown() > 1) {
                    SimpleDateFormat simpleDateFormat = PKListAdapter.countdownFormat();
                    holder.countDownText.setText(simpleDateFormat.format(pkInfoBean.getWaitingCountDown() * 1000 - 100));
                } else {
                    holder.countDownText.setVisibility(View.INVISIBLE);
                }
            }
        }
    }

    public void setOnItemClickListener(PkItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    public interface PkItemClickListener {
    }

    class PkViewHolder extends RecyclerView.ViewHolder {
        private final ImageView bgImage;
        private final ImageView avatarImage;
        private final ImageView avatarImage2;
        private final TextView nickText;
        private final TextView nickText2;
        private final TextView countDownText;
        private final PkProgressView progressView;

        public PkViewHolder(@NonNull View itemView) {
            super(itemView);
            bgImage = itemView.findViewById(R.id.iv_pk_bg);
            avatarImage = itemView.findViewById(R.id.iv_pk_avatar);
            avatarImage2 = itemView.findViewById(R.id.iv_pk_avatar2);
            nickText = itemView.findViewById(R.id.tv_pk_nick);
            nickText2 = itemView.findViewById(R.id.tv_pk_nick2);
            countDownText = itemView.findViewById(R.id.tv_pk_count_down);
            progressView = itemView.findViewById(R.id.progress_pk);
        }
    }
}
