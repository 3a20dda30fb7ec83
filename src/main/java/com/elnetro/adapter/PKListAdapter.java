/*
 * Shows a RecyclerView list of head-to-head pairs, each with two avatars, nicknames, ids and a
 * countdown in m:ss. A full bind fills a row and starts one shared java.util.Timer if none exists.
 * Every second the timer decrements every item's count on the UI thread. It then notifies each row
 * with a payload, so only the countdown text is redrawn through the three-argument bind. A
 * listener on the RecyclerView cancels the timer when the list leaves the window and restarts it
 * on return, but only once a countdown has started.
 */
package com.elnetro.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.domain.PKListInfoBean;
import com.elnetro.utils.ImageLoader;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;
import java.util.TimeZone;

public class PKListAdapter extends RecyclerView.Adapter<PKListAdapter.PKViewHolder> {
    private final Context context;
    private final List<PKListInfoBean> pkList;
    private OnItemClickListener onItemClickListener;
    /**
     * Null means no countdown is running; the detach handler sets it back to null, and the full
     * bind checks it before starting one.
     */
    private Timer countdownTimer;
    private TimerTask countdownTask = null;
    /**
     * 0 until the first startCountdown call, then 1, and nothing here resets it; the attach
     * handler reads it to decide whether to restart the countdown.
     */
    private int timerState;

    public PKListAdapter(Context context, List<PKListInfoBean> pkList) {
        this.context = context;
        this.pkList = pkList;
    }

    @SuppressLint("SimpleDateFormat")
    /** The m:ss countdown, in UTC so a duration is not shifted by the time zone; PkListAdapter shares it. */
    static SimpleDateFormat countdownFormat() {
        SimpleDateFormat format = new SimpleDateFormat("m:ss");
        format.setTimeZone(TimeZone.getTimeZone("UTC"));
        return format;
    }

    /**
     * A TimerTask can be scheduled only once, so each call needs a fresh task. The full bind
     * calls this only while no timer exists.
     */
    private void startCountdown() {
        timerState = 1;
        if (countdownTimer == null) {
            countdownTimer = new Timer();
        }
        if (countdownTask == null) {
            // A TimerTask runs on the Timer's background thread, so each tick posts its work to
            // the UI thread through the context, which must therefore be an Activity or the cast
            // throws.
            countdownTask = new TimerTask() {
                @Override
                public void run() {
                    ((Activity) context).runOnUiThread(new Runnable() {
                        public void run() {
                            for (int i = 0; i < pkList.size(); i++) {
                                long temp = pkList.get(i).getGameEndCountDown();
                                // Counts step down and floor at zero: 3 becomes 2, 2 becomes 1, 1
                                // becomes 0, and 0 or a negative count becomes 0.
                                temp = temp > 1 ? temp - 1 : 0;
                                pkList.get(i).setGameEndCountDown(temp);
                                // Passing a payload sends the row to the three-argument bind,
                                // which sets only the countdown text and does not reload avatars
                                // or reattach listeners.
                                PKListAdapter.this.notifyItemChanged(i, "update-time");
                            }
                        }
                    });
                }
            };
        }

        // Delay 0 means the first tick runs at once, so every count drops by one as soon as the
        // countdown starts, then once per second with fixed delay.
        countdownTimer.schedule(countdownTask, 0, 1000);
    }

    @Override
    public void onBindViewHolder(PKViewHolder holder, int position,
                                 List<Object> payloads) {
        // An empty payload list means a full rebind; any non-empty list is treated as a countdown
        // tick, whatever it holds.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            PKListInfoBean pkListInfoBean = pkList.get(position);
            if (pkListInfoBean.getGameEndCountDown() > 1) {
                // The count is in seconds. For example, 125 becomes 124900 ms and shows "2:04".
                // Since m is minute of hour, counts of an hour or
                // more wrap.
                holder.countTime.setText(countdownFormat()
                        .format(pkListInfoBean.getGameEndCountDown() * 1000 - 100));
            } else {
                // At a count of 1 or 0 the text is hidden rather than showing a zero time.
                holder.countTime.setVisibility(View.INVISIBLE);
            }

        }
    }

    @Override
    public int getItemCount() {
        return pkList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The timer stops while the list is off the window and runs again when it returns.
        recyclerView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                // Before the first full bind timerState is still 0, so attaching alone never
                // starts a countdown.
                if (timerState == 1 && countdownTimer == null) {
                    startCountdown();
                }
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                if (countdownTimer != null) {
                    // A cancelled Timer and its task cannot be scheduled again, so both are
                    // cleared and startCountdown builds new ones.
                    countdownTimer.cancel();
                    countdownTimer = null;
                    countdownTask = null;
                }
            }
        });
    }

    @Override
    public PKViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The parent is passed only for layout params; RecyclerView attaches the row itself, hence
        // false.
        View rootView = LayoutInflater.from(context).inflate(R.layout.item_pk_ing, parent, false);
        return new PKViewHolder(rootView);
    }


    @SuppressLint("SimpleDateFormat")
    @Override
    public void onBindViewHolder(final PKViewHolder holder, int position) {
        final PKListInfoBean pkListInfoBean = pkList.get(position);

        // Left avatar
        ImageLoader.getInstance().loadCosImageSized(context, 50, 50,
                R.drawable.circle_head_default,
                holder.leftCircle,
                pkListInfoBean.getProfilePath());
        // Right avatar
        ImageLoader.getInstance().loadCosImageSized(context, 50, 50,
                R.drawable.circle_head_default,
                holder.rightCircle,
                pkListInfoBean.getProfilePathV2());
        // Left avatar click
        holder.leftCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    // The position is read when the click happens, but the id comes from the bean
                    // captured at bind time for this holder.
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition(),
                            pkListInfoBean.getCrId());
                }
            }
        });
        // Right avatar click
        holder.rightCircle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onItemClickListener != null) {
                    onItemClickListener.onItemClick(v, holder.getLayoutPosition(),
                            pkListInfoBean.getToCrId());
                }
            }
        });
        // Left nickname
        holder.leftName.setText(pkListInfoBean.getNickname());
        // Right nickname
        holder.rightName.setText(pkListInfoBean.getNicknameV2());
        holder.leftCrId.setText(pkListInfoBean.getCrId() + "");
        holder.rightCrId.setText(pkListInfoBean.getToCrId() + "");
        if (pkListInfoBean.getGameEndCountDown() > 1) {
            holder.countTime.setVisibility(View.VISIBLE);
            // A full bind sets VISIBLE again because a recycled holder may have been hidden by an
            // earlier row or tick.
            holder.countTime.setText(countdownFormat()
                    .format(pkListInfoBean.getGameEndCountDown() * 1000 - 100));
        } else {
            holder.countTime.setVisibility(View.INVISIBLE);
        }

        // Start the countdown timer once; later full binds keep the running one-second cycle.
        if (countdownTimer == null) {
            startCountdown();
        }
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class PKViewHolder extends RecyclerView.ViewHolder {
        private final ImageView leftCircle, rightCircle;
        private final TextView leftName,
                countTime,
                rightName,
                leftCrId,
                rightCrId;

        public PKViewHolder(View view) {
            super(view);
            // Views are looked up once per holder, so each bind reuses these references.
            leftCircle = view.findViewById(R.id.pkleftcircle);
            rightCircle = view.findViewById(R.id.pkrightcircle);
            leftName = view.findViewById(R.id.leftname);
            countTime = view.findViewById(R.id.counttime);
            rightName = view.findViewById(R.id.rightname);
            leftCrId = view.findViewById(R.id.leftCrIDTV);
            rightCrId = view.findViewById(R.id.rightCrIDTV);
        }
    }

    public interface OnItemClickListener {
        /**
         * crId is the left player's id for a left-avatar click and the right player's id for a
         * right-avatar click.
         */
        void onItemClick(View view, int pos, long crId);
    }

}
