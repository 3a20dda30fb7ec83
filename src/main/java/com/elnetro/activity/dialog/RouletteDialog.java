package com.elnetro.activity.dialog;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.adapter.ChipAdapter;
import com.elnetro.databinding.DialogRouletteBettingRecordBinding;
import com.elnetro.databinding.DialogRouletteBettingResultBinding;
import com.elnetro.databinding.DialogRouletteBinding;
import com.elnetro.databinding.DialogRouletteLuckyRewardBinding;
import com.elnetro.databinding.DialogRouletteStartBinding;
import com.elnetro.databinding.ItemRouletteBettingRecordBinding;
import com.elnetro.databinding.ItemRouletteBettingResultBinding;
import com.elnetro.domain.RouletteAliveDomain;
import com.elnetro.domain.RouletteBettingRecordBean;
import com.elnetro.domain.RouletteChipBean;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.service.impl.RouletteServiceImpl;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.TurnTableMainView;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.List;

import app.dialog.BaseDialog;
import callback.ResultCallback;

/**
 * The room's roulette game, driven by the room's control messages through GroupKRoomPresenter.
 * Up to eight players sit around the wheel (refreshAlivePlayers reads them from the server). Each
 * elimination (resumeOutUser, or the list of an automatic game, setAutoResult) spins the wheel to
 * the player who is out, one spin after the other, and takes the player off the wheel. Winners
 * (showWinner) wait in a queue until the wheel has stopped and are then shown one at a time, each
 * for WINNER_SHOW_MS; players who join with a power grade (enqueueWinner) are announced the same
 * way, one banner at a time. Anyone may join with a chip, and, while the bet area is open, bet coins
 * on a player; the lucky pool, lucky rewards and bet results come from the room messages too.
 * <p>
 * The state is kept while the dialog is hidden, so messages that arrive then are not lost: an
 * elimination while hidden just takes the player off without a spin.
 */
public class RouletteDialog extends BaseDialog {

    /** How long one winner stays on show. */
    static final long WINNER_SHOW_MS = 3000L;
    /** How long one joining player's banner stays on show. */
    static final long BANNER_SHOW_MS = 2000L;

    private final Activity activity;
    private final String roomId;
    private final GroupKRoomPresenter presenter;
    private final Handler handler = new Handler(Looper.getMainLooper());

    private DialogRouletteBinding binding;

    /** 0 no game, 1 players are joining, 2 the game runs. */
    private int roomStatus;
    private boolean showBetArea;
    private int luckyCount;

    /** The players on the wheel, in seat order. */
    private final List<UserDomain> alivePlayers = new ArrayList<>();
    /** Players announced out and not yet taken off the wheel, in order. */
    private final Deque<Long> pendingOuts = new ArrayDeque<>();
    private boolean spinning;
    private final Deque<WinnerNotice> winners = new ArrayDeque<>();
    private boolean showingWinner;
    private final Deque<JoinNotice> joinNotices = new ArrayDeque<>();
    private boolean showingJoinNotice;
    /** An automatic game's reward for this user, shown once its spins have ended. */
    private WinnerNotice pendingReward;

    private final List<RouletteChipBean.SsGameChipModelBean> chips = new ArrayList<>();
    private final List<RouletteBettingRecordBean> bettingRecords = new ArrayList<>();
    private BettingRecordAdapter bettingRecordAdapter;

    public RouletteDialog(Activity activity, String roomId, GroupKRoomPresenter presenter) {
        this(activity, roomId, presenter, 0);
    }

    /**
     * @param roomStatus the state the game is known to be in, e.g. 1 when a player's join is the
     *                   first news of it
     */
    public RouletteDialog(Activity activity, String roomId, GroupKRoomPresenter presenter, int roomStatus) {
        super(activity);
        this.activity = activity;
        this.roomId = roomId;
        this.presenter = presenter;
        this.roomStatus = roomStatus;
    }

    @Override
    protected Object createContentView() {
        binding = DialogRouletteBinding.inflate(LayoutInflater.from(context));
        return binding.getRoot();
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.BOTTOM;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.animationRes = R.style.AnimBottom;
    }

    @Override
    protected void bindContent(View contentView) {
        binding.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        binding.imgJoin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                showJoinPanel();
            }
        });
        binding.ivTorank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SuperWinnerDialog(activity).show();
            }
        });
        binding.llBettingBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showBettingRecords();
            }
        });
        binding.turn.setOnUserClickListener(new TurnTableMainView.OnUserClickListener() {
            @Override
            public void onUserClick(long ssId) {
                // The room's own user card, so the room stays open.
                presenter.showUserCard(ssId);
            }
        });
        binding.turn.setOnRotateAnimatorListener(new TurnTableMainView.OnRotateAnimatorListener() {
            @Override
            public void onRotateStart() {
            }

            @Override
            public void onRotateEnd(Animator animator, UserDomain user) {
                if (user != null) {
                    removeAlive(user.getSsId());
                }
                spinning = false;
                spinNext();
            }
        });
        binding.rlWinner.setVisibility(View.GONE);
        binding.llOutUser.setVisibility(View.GONE);
        updateStatusViews();
        updateBetViews();
        updateLuckyPool();
        binding.turn.setUsers(alivePlayers, true);
    }

    @Override
    public void show() {
        super.show();
        loadChips();
        loadBettingRecords();
        // Anything that queued up while the dialog was hidden goes on now.
        spinNext();
        showNextWinner();
        showNextJoinNotice();
    }

    private boolean isBound() {
        return binding != null && isShowing();
    }

    private long crId() {
        return Long.parseLong(roomId);
    }

    // ---- game state, as the room messages report it ----

    /**
     * A new game opened in this room: the previous one's players, eliminations and winners are
     * dropped, and the dialog opens with the players who are in.
     */
    public void showPanel() {
        handler.removeCallbacksAndMessages(null);
        alivePlayers.clear();
        pendingOuts.clear();
        winners.clear();
        joinNotices.clear();
        spinning = false;
        showingWinner = false;
        showingJoinNotice = false;
        pendingReward = null;
        if (binding != null) {
            binding.turn.stopSpin();
            binding.llOutUser.setVisibility(View.GONE);
        }
        roomStatus = 1;
        show();
        hideWinner();
        updateStatusViews();
        refreshAlivePlayers();
    }

    public void setRoomStatus(int status) {
        this.roomStatus = status;
        updateStatusViews();
    }

    /**
     * Opens the dialog again while players are still on the wheel.
     */
    public void reopenIfInGame() {
        if (!alivePlayers.isEmpty()) {
            show();
        }
    }

    /**
     * True while the wheel turns or eliminations wait for their turn.
     */
    public boolean isAnimating() {
        return spinning || !pendingOuts.isEmpty() || (binding != null && binding.turn.isAnimating());
    }

    /**
     * Reads the players in the game. While the wheel turns the new list waits for the next
     * refresh, so the wheel's seats don't move under the spin.
     */
    public void refreshAlivePlayers() {
        ChatRoomServiceImpl.getInstance().getRouletteAlive(crId(), new ResultCallback<RouletteAliveDomain>() {
            @Override
            public void onSuccess(RouletteAliveDomain result) {
                if (result == null || result.getList() == null || isAnimating()) {
                    return;
                }
                setAlivePlayers(result.getList());
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    void setAlivePlayers(List<UserDomain> players) {
        alivePlayers.clear();
        alivePlayers.addAll(players);
        if (binding != null) {
            binding.turn.setUsers(alivePlayers, true);
        }
    }

    List<UserDomain> getAlivePlayers() {
        return alivePlayers;
    }

    /**
     * A player is out: the wheel spins to the player and then takes the player off. Eliminations
     * that arrive while the wheel turns wait for their turn, in order.
     */
    public void resumeOutUser(long ssId) {
        pendingOuts.add(ssId);
        spinNext();
    }

    /**
     * An automatic game's eliminations, in order.
     */
    public void setAutoResult(List<Long> ssIds) {
        if (ssIds == null) {
            return;
        }
        for (Long ssId : ssIds) {
            if (ssId != null) {
                pendingOuts.add(ssId);
            }
        }
        spinNext();
    }

    /**
     * Takes the next elimination. A player who is not on the wheel, or any elimination while the
     * dialog is hidden, is taken off without a spin.
     */
    private void spinNext() {
        while (!spinning && !pendingOuts.isEmpty()) {
            long ssId = pendingOuts.poll();
            // The wheel spins only to a player it shows.
            if (isBound() && binding.turn.indexOfUser(ssId) >= 0) {
                spinning = true;
                binding.turn.setOutUserAndStart(ssId);
                return;
            }
            removeAlive(ssId);
        }
        if (!spinning && pendingOuts.isEmpty()) {
            if (pendingReward != null) {
                winners.add(pendingReward);
                pendingReward = null;
            }
            showNextWinner();
        }
    }

    private int indexOfAlive(long ssId) {
        for (int i = 0; i < alivePlayers.size(); i++) {
            if (alivePlayers.get(i).getSsId() == ssId) {
                return i;
            }
        }
        return -1;
    }

    private void removeAlive(long ssId) {
        int index = indexOfAlive(ssId);
        if (index >= 0) {
            alivePlayers.remove(index);
            if (binding != null) {
                binding.turn.setUsers(alivePlayers, true);
            }
        }
    }

    /**
     * The winner of a round: queued, and shown once the wheel has stopped.
     */
    public void showWinner(String profileUrl, String nickname, String giftUrl, int num) {
        winners.add(new WinnerNotice(profileUrl, nickname, giftUrl, num));
        showNextWinner();
    }

    /**
     * An automatic game's reward for this user; it is shown as this user's win when the game's
     * spins have ended.
     */
    public void setPendingReward(String giftUrl, int coin) {
        UserDomain user = Sheng.getInstance().getCurrentUser();
        pendingReward = new WinnerNotice(user.getProfilePath(), user.getNickname(), giftUrl, coin);
        if (!isAnimating()) {
            spinNext();
        }
    }

    Deque<WinnerNotice> getWinnerQueue() {
        return winners;
    }

    private void showNextWinner() {
        if (showingWinner || isAnimating() || winners.isEmpty() || !isBound()) {
            return;
        }
        WinnerNotice winner = winners.poll();
        showingWinner = true;
        binding.rlWinner.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadWithError(context, winner.profileUrl, R.drawable.default_head_img, binding.imgWinner);
        binding.tvNickname.setText(winner.nickname);
        ImageLoader.getInstance().loadWithError(context, winner.giftUrl, R.drawable.trancolor, binding.imgGift);
        binding.tvGiftNum.setText("x" + winner.num);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showingWinner = false;
                hideWinner();
                showNextWinner();
            }
        }, WINNER_SHOW_MS);
    }

    private void hideWinner() {
        if (binding != null) {
            binding.rlWinner.setVisibility(View.GONE);
        }
    }

    /**
     * A player with a power grade joined: the grade icon is announced, one player after the
     * other.
     */
    public void enqueueWinner(String nickname, String gradeIconUrl, long ssId) {
        joinNotices.add(new JoinNotice(nickname, gradeIconUrl, ssId));
        showNextJoinNotice();
    }

    Deque<JoinNotice> getJoinNoticeQueue() {
        return joinNotices;
    }

    private void showNextJoinNotice() {
        if (showingJoinNotice || joinNotices.isEmpty() || !isBound()) {
            return;
        }
        JoinNotice notice = joinNotices.poll();
        showingJoinNotice = true;
        binding.llOutUser.setVisibility(View.VISIBLE);
        ImageLoader.getInstance().loadObject(context, notice.gradeIconUrl, binding.ivOutGradeIcon);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showingJoinNotice = false;
                if (binding != null) {
                    binding.llOutUser.setVisibility(View.GONE);
                }
                showNextJoinNotice();
            }
        }, BANNER_SHOW_MS);
    }

    private void updateStatusViews() {
        if (binding == null) {
            return;
        }
        binding.llJoinInfo.setVisibility(roomStatus == 1 ? View.VISIBLE : View.GONE);
        binding.llRouletteInfo.setVisibility(roomStatus == 2 ? View.VISIBLE : View.GONE);
        binding.imgJoin.setVisibility(roomStatus == 1 ? View.VISIBLE : View.GONE);
    }

    // ---- lucky pool and rewards ----

    public void setRoomLuckyCount(int pool) {
        luckyCount = pool;
        updateLuckyPool();
    }

    private void updateLuckyPool() {
        if (binding == null) {
            return;
        }
        binding.tvLuckyPool.setVisibility(luckyCount > 0 ? View.VISIBLE : View.GONE);
        binding.tvLuckyPool.setText(String.valueOf(luckyCount));
    }

    public void setLuckyInfoSimple(String profileUrl, int winCoin) {
        setLuckyInfo(profileUrl, winCoin, "");
    }

    /**
     * Someone drew the lucky pool: their avatar and the coins won (with the gift's name, if any)
     * show in a card of their own.
     */
    public void setLuckyInfo(String profileUrl, int winCoin, String giftName) {
        if (activity.isFinishing()) {
            return;
        }
        DialogRouletteLuckyRewardBinding card = DialogRouletteLuckyRewardBinding.inflate(LayoutInflater.from(context));
        ImageLoader.getInstance().loadWithError(context, profileUrl, R.drawable.default_head_img, card.ivLuckyAvatar);
        card.tvLuckyNum.setText(giftName == null || giftName.isEmpty() ? String.valueOf(winCoin) : winCoin + " " + giftName);
        showCard(card.getRoot(), Gravity.CENTER);
    }

    /**
     * This user's bets of the round were settled: the coins bet and won, and the coins per player
     * bet on. Each entry of ppList is [player ssId, coins].
     */
    public void setLuckyResult(int betCoin, int winCoin, ArrayList<ArrayList<Integer>> ppList) {
        if (activity.isFinishing()) {
            return;
        }
        DialogRouletteBettingResultBinding card = DialogRouletteBettingResultBinding.inflate(LayoutInflater.from(context));
        ImageLoader.getInstance().loadCosHead(context, 50, card.ivBettingAvatar, Sheng.getInstance().getCurrentUser().getProfilePath());
        card.rvBettingAvatar.setLayoutManager(new LinearLayoutManager(context, RecyclerView.HORIZONTAL, false));
        card.rvBettingAvatar.setAdapter(new BettingResultAdapter(ppList != null ? ppList : new ArrayList<ArrayList<Integer>>()));
        showCard(card.getRoot(), Gravity.CENTER);
    }

    // ---- joining and betting ----

    private void loadChips() {
        ChatRoomServiceImpl.getInstance().getRouletteChip(crId(), new ResultCallback<RouletteChipBean>() {
            @Override
            public void onSuccess(RouletteChipBean result) {
                chips.clear();
                if (result != null && result.getSsGameChipModel() != null) {
                    chips.addAll(result.getSsGameChipModel());
                }
                updateBetViews();
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * One bet is the first chip's coins.
     */
    long betOnce() {
        return chips.isEmpty() ? 0L : chips.get(0).getCoin();
    }

    public void setShowBetArea(boolean show) {
        showBetArea = show;
        updateBetViews();
    }

    private void updateBetViews() {
        if (binding == null) {
            return;
        }
        binding.llBetting.setVisibility(showBetArea ? View.VISIBLE : View.GONE);
        binding.tvBettingOnce.setText(String.valueOf(betOnce()));
        binding.tvBettingNum.setText(String.valueOf(totalBets()));
        ImageLoader.getInstance().loadCosHead(context, 40, binding.ivBetting, Sheng.getInstance().getCurrentUser().getProfilePath());
    }

    long totalBets() {
        long total = 0;
        for (RouletteBettingRecordBean record : bettingRecords) {
            total += record.getBetCoin();
        }
        return total;
    }

    /**
     * Reads the coins bet on each player of the round.
     */
    public void loadBettingRecords() {
        RouletteServiceImpl.getInstance().getBettingRecords(crId(), new ResultCallback<List<RouletteBettingRecordBean>>() {
            @Override
            public void onSuccess(List<RouletteBettingRecordBean> result) {
                bettingRecords.clear();
                if (result != null) {
                    bettingRecords.addAll(result);
                }
                updateBetViews();
                if (bettingRecordAdapter != null) {
                    bettingRecordAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onError(Exception e) {
            }
        });
    }

    /**
     * Bets one bet on a player. Result 1 took the coins; the records are read again.
     */
    private void bet(long playerSsId) {
        long coins = betOnce();
        if (coins <= 0) {
            return;
        }
        RouletteServiceImpl.getInstance().transferCoins(coins, playerSsId, crId(), new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer result) {
                if (result != null && result == 1) {
                    loadBettingRecords();
                } else {
                    showToast("error:" + result);
                }
            }

            @Override
            public void onError(Exception e) {
                showToastRes(R.string.fail);
            }
        });
    }

    /**
     * The join panel: pick a chip and automatic or manual play, then join. Result 1 joined and
     * the players are read again.
     */
    private void showJoinPanel() {
        if (activity.isFinishing()) {
            return;
        }
        final DialogRouletteStartBinding panel = DialogRouletteStartBinding.inflate(LayoutInflater.from(context));
        final Dialog dialog = showCard(panel.getRoot(), Gravity.BOTTOM);
        UserDomain user = Sheng.getInstance().getCurrentUser();
        ImageLoader.getInstance().loadCosHead(context, 50, panel.ivAvatar, user.getProfilePath());
        panel.tvNickname.setText(user.getNickname());
        final ChipAdapter chipAdapter = new ChipAdapter(context, chips);
        chipAdapter.setOnItemCheckListener(new ChipAdapter.ChipCheckListener() {
            @Override
            public void onItemCheck(View view, int position) {
                chipAdapter.setSelectedPosition(position);
            }
        });
        panel.recyclerViewChip.setLayoutManager(new GridLayoutManager(context, 3));
        panel.recyclerViewChip.setAdapter(chipAdapter);
        panel.rbManual.setChecked(true);
        panel.imgClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        panel.toRankIV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                new SuperWinnerDialog(activity).show();
            }
        });
        panel.btnStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int position = chipAdapter.getSelectedPosition();
                if (position < 0 || position >= chips.size()) {
                    return;
                }
                long automatic = panel.rbAuto.isChecked() || panel.cbAuto.isChecked() ? 1L : 0L;
                ChatRoomServiceImpl.getInstance().placeGameBet(crId(), chips.get(position).getId(), automatic,
                        new ResultCallback<Long>() {
                            @Override
                            public void onSuccess(Long result) {
                                if (result != null && result == 1L) {
                                    dialog.dismiss();
                                    refreshAlivePlayers();
                                } else {
                                    showToast("error:" + result);
                                }
                            }

                            @Override
                            public void onError(Exception e) {
                                showToastRes(R.string.fail);
                            }
                        });
            }
        });
    }

    /**
     * The coins bet on each player, with a bet button per player.
     */
    private void showBettingRecords() {
        if (activity.isFinishing()) {
            return;
        }
        DialogRouletteBettingRecordBinding list = DialogRouletteBettingRecordBinding.inflate(LayoutInflater.from(context));
        bettingRecordAdapter = new BettingRecordAdapter();
        list.rvRecord.setLayoutManager(new LinearLayoutManager(context));
        list.rvRecord.setAdapter(bettingRecordAdapter);
        Dialog dialog = showCard(list.getRoot(), Gravity.BOTTOM);
        dialog.setOnDismissListener(d -> bettingRecordAdapter = null);
        loadBettingRecords();
    }

    private Dialog showCard(View content, int gravity) {
        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        Window window = dialog.getWindow();
        window.setBackgroundDrawableResource(android.R.color.transparent);
        window.setGravity(gravity);
        if (gravity == Gravity.BOTTOM) {
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }

    /**
     * Stops the wheel and every pending announcement; the room calls it when it closes.
     */
    public void releaseResources() {
        handler.removeCallbacksAndMessages(null);
        pendingOuts.clear();
        winners.clear();
        joinNotices.clear();
        spinning = false;
        showingWinner = false;
        showingJoinNotice = false;
        if (binding != null) {
            binding.turn.stopSpin();
        }
        if (isShowing()) {
            dismiss();
        }
    }

    static final class WinnerNotice {
        final String profileUrl;
        final String nickname;
        final String giftUrl;
        final int num;

        WinnerNotice(String profileUrl, String nickname, String giftUrl, int num) {
            this.profileUrl = profileUrl;
            this.nickname = nickname;
            this.giftUrl = giftUrl;
            this.num = num;
        }
    }

    static final class JoinNotice {
        final String nickname;
        final String gradeIconUrl;
        final long ssId;

        JoinNotice(String nickname, String gradeIconUrl, long ssId) {
            this.nickname = nickname;
            this.gradeIconUrl = gradeIconUrl;
            this.ssId = ssId;
        }
    }

    private class BettingRecordAdapter extends RecyclerView.Adapter<BettingRecordHolder> {

        @NonNull
        @Override
        public BettingRecordHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BettingRecordHolder(ItemRouletteBettingRecordBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        /**
         * Rows stand in the server's order, the most bet-on player first; the first three get a
         * rank mark, and each bar shows the player's share of all bets.
         */
        @Override
        public void onBindViewHolder(@NonNull BettingRecordHolder holder, int position) {
            final RouletteBettingRecordBean record = bettingRecords.get(position);
            ImageLoader.getInstance().loadCosHead(context, 40, holder.row.ivAvatar, record.getProfilePath());
            holder.row.ivRank.setVisibility(position < 3 ? View.VISIBLE : View.INVISIBLE);
            holder.row.tvTotalBetting.setText(String.valueOf(record.getBetCoin()));
            long total = totalBets();
            holder.row.progressBar.setMax(100);
            holder.row.progressBar.setProgress(total > 0 ? (int) (record.getBetCoin() * 100L / total) : 0);
            holder.row.tvBettingOnce.setText(String.valueOf(betOnce()));
            holder.row.llBettingBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.disableViewTemporarily(v);
                    bet(record.getSsId());
                }
            });
        }

        @Override
        public int getItemCount() {
            return bettingRecords.size();
        }
    }

    private static class BettingRecordHolder extends RecyclerView.ViewHolder {
        final ItemRouletteBettingRecordBinding row;

        BettingRecordHolder(ItemRouletteBettingRecordBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }

    private class BettingResultAdapter extends RecyclerView.Adapter<BettingResultHolder> {
        private final List<ArrayList<Integer>> entries;

        BettingResultAdapter(List<ArrayList<Integer>> entries) {
            this.entries = entries;
        }

        @NonNull
        @Override
        public BettingResultHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new BettingResultHolder(ItemRouletteBettingResultBinding.inflate(LayoutInflater.from(context), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull BettingResultHolder holder, int position) {
            List<Integer> entry = entries.get(position);
            if (entry == null || entry.size() < 2) {
                return;
            }
            int index = indexOfAlive(entry.get(0));
            String avatar = index >= 0 ? alivePlayers.get(index).getProfilePath() : null;
            if (index < 0) {
                for (RouletteBettingRecordBean record : bettingRecords) {
                    if (record.getSsId() == entry.get(0)) {
                        avatar = record.getProfilePath();
                        break;
                    }
                }
            }
            ImageLoader.getInstance().loadCosHead(context, 40, holder.row.ivAvatar, avatar);
            holder.row.tvCoin.setText(String.valueOf(entry.get(1)));
        }

        @Override
        public int getItemCount() {
            return entries.size();
        }
    }

    private static class BettingResultHolder extends RecyclerView.ViewHolder {
        final ItemRouletteBettingResultBinding row;

        BettingResultHolder(ItemRouletteBettingResultBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }
}
