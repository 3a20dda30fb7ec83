/*
 * Shows a bottom-anchored dialog with three ranked tabs, all filled from one SuperWinnerDataBean
 * response that RouletteServiceImpl fetches. bindContent binds and styles the views, builds the
 * adapter (which starts the first fetch) and attaches the click listeners. show fetches again each
 * time the dialog opens. Each successful response caches the three tab lists, fills the marquee,
 * the current user's row and the power panel, and renders the first tab. Tab clicks then re-render
 * from the cached lists without a new request. Every list is split the same way: entries 0 to 2 go
 * to fixed top slots and the rest go to a RecyclerView numbered from 4.
 */
package com.elnetro.activity.dialog;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.dialog.BaseDialog;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.domain.SuperWinnerDataBean;
import com.elnetro.service.impl.RouletteServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.RoomJoinManager;
import com.elnetro.utils.UrlConfig;
import com.elnetro.widget.CircleImageView;

import callback.ResultCallback;

import adapter.BaseRecyclerAdapter;

import java.util.List;

public class SuperWinnerDialog extends BaseDialog {

    /**
     * Cached rows for each tab from the latest successful response. A list stays null until a
     * response carries it, and a later response that lacks a list keeps the older one, so tabs can
     * mix data from different loads.
     */
    private List<SuperWinnerDataBean.DataBean> superWinnerList;
    private List<SuperWinnerDataBean.DataBean> luckyWinnerList;
    private List<SuperWinnerDataBean.DataBean> crIdWinnerList;
    /**
     * The latest non-null response. It supplies the current user's head, nickname, money or coin,
     * grade icons, power and the win statistics, and it stays null until the first successful
     * load.
     */
    private SuperWinnerDataBean superWinnerData;

    private TextView marqueeTV;

    private LinearLayout dataLL;
    private RelativeLayout tabRL;
    private ImageView    tabIV;
    private Button       superWinnerButton;
    private Button       luckyWinnerButton;
    private Button       superRoomButton;
    private RelativeLayout htpItem1RL;
    private RelativeLayout htpItem2RL;
    private RelativeLayout htpItem3RL;
    private TextView       htpItem1NumTV;
    private TextView       htpItem2NumTV;
    private TextView       htpItem3NumTV;
    private LinearLayout mineLL;
    private CircleImageView myHeadCIV;
    private TextView        myNickTV;
    private TextView        myCountTV;
    private LinearLayout   myPowerRootLL;
    private CircleImageView myPowerHeadCIV;
    private TextView         myPowerNickTV;
    private ImageView        myPowerIcoIV;
    private ImageView        proPowerIcoIV1;
    private ImageView        proPowerIcoIV2;
    private ProgressBar     progressBar;
    private TextView         powerLevelTV;
    private TextView         powerWinTimesTV;
    private TextView         powerJoinTimesTV;
    private TextView         powerWinRatioTV;

    /**
     * Tab header images, loaded once here so that tab clicks and each load only swap which one
     * tabIV shows.
     */
    private final Drawable superWinnerIcon;
    private final Drawable luckyWinnerIcon;
    private final Drawable superRoomIcon;

    /**
     * The three fixed podium slots, written only by showTopThree; each slot's head, nickname and
     * count views below belong to the slot with the same number.
     */
    private LinearLayout top1LL;
    private LinearLayout top2LL;
    private LinearLayout top3LL;

    private CircleImageView top1HeadCIV;
    private CircleImageView top2HeadCIV;
    private CircleImageView top3HeadCIV;

    private TextView top1NickTV;
    private TextView top2NickTV;
    private TextView top3NickTV;

    private TextView top1CountTV;
    private TextView top2CountTV;
    private TextView top3CountTV;

    private RecyclerView recyclerView;
    /**
     * Created in setupRecycler before any data request, because both onSuccess and the tab
     * listeners call setData on it without a null check.
     */
    private BaseRecyclerAdapter<SuperWinnerDataBean.DataBean> winnerAdapter;

    /**
     * Resolves the three tab drawables from the activity's resources; context is also kept for
     * image loading, string formatting and starting activities later.
     */
    public SuperWinnerDialog(Activity context) {
        super(context);
        this.context = context;
        superWinnerIcon = context.getResources().getDrawable(R.drawable.pop_superwinner_tab_superwinner);
        luckyWinnerIcon = context.getResources().getDrawable(R.drawable.pop_superwinner_tab_luckywinner);
        superRoomIcon   = context.getResources().getDrawable(R.drawable.pop_superwinner_tab_superroom);
    }

    /**
     * Fills slot N from index N-1 when the list is long enough, and otherwise hides that slot and
     * clears its click. For example, a two-entry list shows slots 1 and 2 and hides slot 3.
     * Callers pass at most three entries, so later entries are never read here.
     */
    private void showTopThree(List<SuperWinnerDataBean.DataBean> topThree) {
        if (topThree != null) {
            int length = topThree.size();
            if (length > 0) {
                final SuperWinnerDataBean.DataBean item = topThree.get(0);
                // An entry counts as a room only when it has no user id and has a room id: ssId 0
                // with crId 7 opens room 7, while ssId 0 with crId 0 still takes the user-profile
                // branch.
                final boolean isRoom = (item.getSsId() == 0 && item.getCrId() != 0);
                top1LL.setVisibility(View.VISIBLE);
                top1LL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isRoom) {
                            RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(item.getCrId()));
                        } else {
                            MyUtils.openUserProfile(context, item.getSsId());
                        }
                    }
                });
                // A room entry shows its room icon and title and a user entry shows its profile
                // image and nickname, while the count shows money in both cases.
                ImageLoader.getInstance().loadCosHead(context, 50, top1HeadCIV, isRoom ? item.getRoomIcon() : item.getProfilePath());
                top1NickTV.setText(isRoom ? item.getRoomTitle() : item.getNickname());
                top1CountTV.setText(String.valueOf(item.getMoney()));
            } else {
                // INVISIBLE rather than GONE keeps the slot's space, so the other two slots keep
                // their positions when this one is empty.
                top1LL.setVisibility(View.INVISIBLE);
                top1LL.setOnClickListener(null);
            }
            if (topThree.size() > 1) {
                final SuperWinnerDataBean.DataBean item = topThree.get(1);
                final boolean isRoom = (item.getSsId() == 0 && item.getCrId() != 0);
                top2LL.setVisibility(View.VISIBLE);
                top2LL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isRoom) {
                            RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(item.getCrId()));
                        } else {
                            MyUtils.openUserProfile(context, item.getSsId());
                        }
                    }
                });
                ImageLoader.getInstance().loadCosHead(context, 50, top2HeadCIV, isRoom ? item.getRoomIcon() : item.getProfilePath());
                top2NickTV.setText(isRoom ? item.getRoomTitle() : item.getNickname());
                top2CountTV.setText(String.valueOf(item.getMoney()));
            } else {
                top2LL.setVisibility(View.INVISIBLE);
                top2LL.setOnClickListener(null);
            }
            if (topThree.size() > 2) {
                final SuperWinnerDataBean.DataBean item = topThree.get(2);
                final boolean isRoom = (item.getSsId() == 0 && item.getCrId() != 0);
                top3LL.setVisibility(View.VISIBLE);
                top3LL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isRoom) {
                            RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(item.getCrId()));
                        } else {
                            MyUtils.openUserProfile(context, item.getSsId());
                        }
                    }
                });
                ImageLoader.getInstance().loadCosHead(context, 50, top3HeadCIV, isRoom ? item.getRoomIcon() : item.getProfilePath());
                top3NickTV.setText(isRoom ? item.getRoomTitle() : item.getNickname());
                top3CountTV.setText(String.valueOf(item.getMoney()));
            } else {
                top3LL.setVisibility(View.INVISIBLE);
                top3LL.setOnClickListener(null);
            }
        } else {
            // With no list at all, the three slots are hidden and stop responding to clicks, so
            // the image and text they showed last are not displayed.
            top1LL.setVisibility(View.INVISIBLE);
            top2LL.setVisibility(View.INVISIBLE);
            top3LL.setVisibility(View.INVISIBLE);
            top1LL.setOnClickListener(null);
            top2LL.setOnClickListener(null);
            top3LL.setOnClickListener(null);
        }
    }

    /**
     * Sets up the lower ranking list and then requests data. It must run after recyclerView is
     * bound and before any callback can reach winnerAdapter.
     */
    private void setupRecycler() {
        // With vertical scrolling switched off, the RecyclerView never scrolls its own content
        // vertically.
        recyclerView.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        winnerAdapter = new BaseRecyclerAdapter<SuperWinnerDataBean.DataBean>(context) {
            @Override
            protected Object getItemLayout() {
                return R.layout.item_pop_superwinner_new;
            }

            @Override
            protected void bindItem(ViewHolder holder, final SuperWinnerDataBean.DataBean item, int position) {
                // The row's views are looked up on every bind through the holder rather than being
                // cached in fields.
                TextView numTV = (TextView) holder.findView(R.id.numTV);
                CircleImageView headCIV = (CircleImageView) holder.findView(R.id.headCIV);
                TextView nickTV = (TextView) holder.findView(R.id.nickTV);
                TextView countTV = (TextView) holder.findView(R.id.countTV);
                ImageView iv = (ImageView) holder.findView(R.id.iv);
                // ranks in the list start at 4, below the top three
                String num = String.valueOf(position + 4);
                // Ranks below 10 get a leading zero: position 0 gives "04", position 5 gives "09",
                // and position 6 gives "10" unchanged.
                numTV.setText(position < 6 ? "0" + num : num);
                // Uses the same room-versus-user rule as the top slots, so every row chooses its
                // icon, title and click target in the same way.
                final boolean isRoom = (item.getSsId() == 0 && item.getCrId() != 0);
                iv.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadCosHead(context, 50, headCIV, isRoom ? item.getRoomIcon() : item.getProfilePath());
                nickTV.setText(isRoom ? item.getRoomTitle() : item.getNickname());
                countTV.setText(String.valueOf(item.getMoney()));
                // The listener is replaced on each bind, so a reused row always acts on the item
                // it currently shows.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (isRoom) {
                            RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(item.getCrId()));
                        } else {
                            MyUtils.openUserProfile(context, item.getSsId());
                        }
                    }
                });
            }

            @Override
            protected Object getEmptyLayout() {
                return null;
            }
        };
        // The adapter is attached before loadData is called, so a response cannot reach
        // winnerAdapter while it is still null.
        recyclerView.setAdapter(winnerAdapter);
        loadData();
    }

    /**
     * Requests the whole ranking payload and, on success, rebuilds every data-driven view. On each
     * load the tab header is reset to the first tab, whichever tab was selected before.
     */
    private void loadData() {
        RouletteServiceImpl.getInstance().getSuperWinnerData(new ResultCallback<SuperWinnerDataBean>() {
            @Override
            public void onError(Exception error) {

            }

            @Override
            public void onSuccess(SuperWinnerDataBean dataBean) {
                if (tabIV == null) return;// views not bound
                if (dataBean != null) {
                    superWinnerData = dataBean;
                    if (dataBean.getSuperWinner() != null) {
                        superWinnerList = dataBean.getSuperWinner();
                    }
                    if (dataBean.getLuckyWinner() != null) {
                        luckyWinnerList = dataBean.getLuckyWinner();
                    }
                    if (dataBean.getCrIdWinner() != null) {
                        crIdWinnerList = dataBean.getCrIdWinner();
                    }

                    // The display returns to the first tab, showing its icon, the user row and,
                    // further down, its lists and money count, even if the lucky or room tab was
                    // selected when the new response arrived.
                    tabIV.setImageDrawable(superWinnerIcon);
                    mineLL.setVisibility(View.VISIBLE);

                    if (dataBean.getRecentWinner() != null) {
                        // Each recent winner becomes one formatted tip filled with nickname and
                        // money, and the tips are followed by three spaces each. Two winners give
                        // "tip1   tip2   ", which then scrolls as one marquee line.
                        StringBuilder b = new StringBuilder();
                        for (int i = 0; i < dataBean.getRecentWinner().size(); i++) {
                            SuperWinnerDataBean.DataBean w = dataBean.getRecentWinner().get(i);
                            String tip = String.format(context.getString(R.string.super_winner_marquee), w.getNickname(), w.getMoney());
                            b.append(tip);
                            b.append("   ");
                        }
                        marqueeTV.setText(b);
                        // Selection is set again after the text changes, so the TextView keeps
                        // running its marquee.
                        marqueeTV.setSelected(true);
                    }
                    //recycler
                    if (superWinnerList != null) {
                        // subList views share the original list, and Math.min keeps the end index
                        // in range for short lists: a list of 2 gives subList(0, 2). The adapter
                        // is only given data when there are more than three entries, and with three
                        // or fewer it is cleared.
                        showTopThree(superWinnerList.subList(0, Math.min(3, superWinnerList.size())));
                        if (superWinnerList.size() > 3) {
                            winnerAdapter.setData(superWinnerList.subList(3, superWinnerList.size()));
                        } else {
                            winnerAdapter.setData(null);
                        }
                    }
                    if (superWinnerData != null) {
                        //myInfo
                        ImageLoader.getInstance().loadCosHead(context, 45, myHeadCIV, superWinnerData.getProfilePath());

                        //myPowerInfo
                        ImageLoader.getInstance().loadCosHead(context, 45, myPowerHeadCIV, superWinnerData.getProfilePath());
                        // The first two icon views show the current grade icon, and proPowerIcoIV2
                        // shows the next grade's icon.
                        ImageLoader.getInstance().loadCosImage(context, 47, 20, superWinnerData.getGradeIcoUrl(), myPowerIcoIV);
                        ImageLoader.getInstance().loadCosImage(context, 47, 20, superWinnerData.getGradeIcoUrl(), proPowerIcoIV1);
                        ImageLoader.getInstance().loadCosImage(context, 47, 20, superWinnerData.getGradeIcoUrlNext(), proPowerIcoIV2);

                        myNickTV.setText(superWinnerData.getNickname());
                        myPowerNickTV.setText(superWinnerData.getNickname());
                        myCountTV.setText(String.valueOf(superWinnerData.getMoney()));

                        // The bar's maximum is the grade threshold and its progress is the current
                        // power. Power 120 of 300 fills the bar to 40% and prints "(120/300)".
                        // Both values are truncated to int for the bar only, and the label prints
                        // them as returned.
                        progressBar.setMax((int)superWinnerData.getGradePower());
                        progressBar.setProgress((int)superWinnerData.getPower());
                        powerLevelTV.setText("(" + superWinnerData.getPower() + "/" + superWinnerData.getGradePower() + ")");

                        // Win count, play count and win probability come straight from the
                        // response and are printed without formatting.
                        powerWinTimesTV.setText(String.valueOf(dataBean.getWin()));
                        powerJoinTimesTV.setText(String.valueOf(dataBean.getPlay()));
                        powerWinRatioTV.setText(String.valueOf(dataBean.getWinProbability()));
                    }
                }
            }
        });
    }

    /**
     * Attaches the three tab switches, the how-to-play links, the power panel link and the
     * user-row profile link. Each tab handler re-renders from the cached lists and does not fetch.
     */
    private void bindListeners() {
        superWinnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIV.setImageDrawable(superWinnerIcon);
                //recycler
                if (superWinnerList != null) {
                    // The split mirrors onSuccess: up to three entries go to the slots and the
                    // rest go to the adapter. A null list, for example before the first response,
                    // hides all slots and empties the adapter.
                    showTopThree(superWinnerList.subList(0, Math.min(3, superWinnerList.size())));
                    if (superWinnerList.size() > 3) {
                        winnerAdapter.setData(superWinnerList.subList(3, superWinnerList.size()));
                    } else {
                        winnerAdapter.setData(null);
                    }
                } else {
                    showTopThree(null);
                    winnerAdapter.setData(null);
                }

                mineLL.setVisibility(View.VISIBLE);
                // On this tab the user row count shows money; it is cleared when no response has
                // arrived yet.
                if (superWinnerData != null) {
                    myCountTV.setText(String.valueOf(superWinnerData.getMoney()));
                } else {
                    myCountTV.setText(null);
                }
            }
        });

        luckyWinnerButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIV.setImageDrawable(luckyWinnerIcon);
                //recycler
                if (luckyWinnerList != null) {
                    showTopThree(luckyWinnerList.subList(0, Math.min(3, luckyWinnerList.size())));
                    if (luckyWinnerList.size() > 3) {
                        winnerAdapter.setData(luckyWinnerList.subList(3, luckyWinnerList.size()));
                    } else {
                        winnerAdapter.setData(null);
                    }
                } else {
                    showTopThree(null);
                    winnerAdapter.setData(null);
                }

                mineLL.setVisibility(View.VISIBLE);
                if (superWinnerData != null) {
                    // The lucky tab reuses the same user row but shows coin instead of money.
                    myCountTV.setText(String.valueOf(superWinnerData.getCoin()));
                } else {
                    myCountTV.setText(null);
                }
            }
        });

        superRoomButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tabIV.setImageDrawable(superRoomIcon);
                //recycler
                if (crIdWinnerList != null) {
                    showTopThree(crIdWinnerList.subList(0, Math.min(3, crIdWinnerList.size())));
                    if (crIdWinnerList.size() > 3) {
                        winnerAdapter.setData(crIdWinnerList.subList(3, crIdWinnerList.size()));
                    } else {
                        winnerAdapter.setData(null);
                    }
                } else {
                    showTopThree(null);
                    winnerAdapter.setData(null);
                }

                // The room tab hides the user row entirely and leaves myCountTV untouched; the
                // next tab click sets the count again.
                mineLL.setVisibility(View.GONE);
            }
        });

        // One listener serves all three how-to-play items and tells them apart by view id.
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts at 1, so a view id outside the three cases opens the first section.
                int item = 1;
                switch (view.getId()) {
                    case R.id.htpItem1RL:
                        item = 1;
                        break;
                    case R.id.htpItem2RL:
                        item = 2;
                        break;
                    case R.id.htpItem3RL:
                        item = 3;
                        break;
                }

                Intent intent = new Intent(context, PPWebViewActivity.class);
                // App mode 2 selects the alternate URL constant, and every other mode uses the
                // default one.
                String url = Sheng.getInstance().getAppMode() == 2 ? UrlConfig.SUPER_WINNER_ARABIC_URL : UrlConfig.SUPER_WINNER_URL;
                // The section number is passed as a fragment suffix: the second item sends "#2"
                // under the "weburlendtext" extra, next to the base URL under "weburltag".
                String tag = "#" + item;
                intent.putExtra("weburltag", url);
                intent.putExtra("weburlendtext", tag);
                context.startActivity(intent);
            }
        };

        htpItem1RL.setOnClickListener(onClickListener);
        htpItem2RL.setOnClickListener(onClickListener);
        htpItem3RL.setOnClickListener(onClickListener);

        myPowerRootLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, PPWebViewActivity.class);
                // The three %s placeholders are filled in order with the login key, the current
                // user's ssId and the app mode. The app mode therefore becomes the lan parameter,
                // as in "...?loginKey=k&ssId=42&lan=2".
                String webPageUrl = UrlConfig.API_SHARE_URL + "/activities/SGCombatPowerRank/index.html?loginKey=%s&ssId=%s&lan=%s";
                Sheng sheng = Sheng.getInstance();
                intent.putExtra("weburltag", String.format(webPageUrl, sheng.getCurrentUserLoginKey(), sheng.getCurrentUser().getSsId(), sheng.getAppMode()));
                context.startActivity(intent);
            }
        });

        mineLL.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The user row opens the signed-in user's profile, taken from Sheng rather than
                // from the ranking response.
                MyUtils.openUserProfile(context, Sheng.getInstance().getCurrentUser().getSsId());
            }
        });

    }

    @Override
    protected Object createContentView() {
        return R.layout.dialog_superwinner_new;
    }


    /**
     * The sheet is anchored at the bottom, spans the full width and uses 76% of the screen height:
     * a 2000 px screen gives 1520 px.
     */
    @Override
    protected void applyConfig(DialogConfig config) {
        config.gravity = Gravity.BOTTOM;
        config.animationRes = R.style.AnimBottom;
        config.width = ViewGroup.LayoutParams.MATCH_PARENT;
        config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.76f);
    }

    @Override
    protected void bindContent(View contentView) {

        marqueeTV = (TextView) contentView.findViewById(R.id.marqueeTV);
        // Marking the marquee view selected lets it scroll as soon as text is set.
        marqueeTV.setSelected(true);

        dataLL = (LinearLayout) contentView.findViewById(R.id.dataLL);

        tabRL = (RelativeLayout) contentView.findViewById(R.id.tabRL);
        tabIV = (ImageView) contentView.findViewById(R.id.tabIV);
        superWinnerButton = (Button) contentView.findViewById(R.id.superWinnerButton);
        luckyWinnerButton = (Button) contentView.findViewById(R.id.luckyWinnerButton);
        superRoomButton = (Button) contentView.findViewById(R.id.superRoomButton);

        recyclerView = (RecyclerView) contentView.findViewById(R.id.recyclerView);

        top2LL = (LinearLayout) contentView.findViewById(R.id.top2LL);
        top1LL = (LinearLayout) contentView.findViewById(R.id.top1LL);
        top3LL = (LinearLayout) contentView.findViewById(R.id.top3LL);

        top2HeadCIV = (CircleImageView) contentView.findViewById(R.id.top2HeadCIV);
        top1HeadCIV = (CircleImageView) contentView.findViewById(R.id.top1HeadCIV);
        top3HeadCIV = (CircleImageView) contentView.findViewById(R.id.top3HeadCIV);

        top2NickTV = (TextView) contentView.findViewById(R.id.top2NickTV);
        top1NickTV = (TextView) contentView.findViewById(R.id.top1NickTV);
        top3NickTV = (TextView) contentView.findViewById(R.id.top3NickTV);

        top2CountTV = (TextView) contentView.findViewById(R.id.top2CountTV);
        top1CountTV = (TextView) contentView.findViewById(R.id.top1CountTV);
        top3CountTV = (TextView) contentView.findViewById(R.id.top3CountTV);

        htpItem1RL = (RelativeLayout) contentView.findViewById(R.id.htpItem1RL);
        htpItem2RL = (RelativeLayout) contentView.findViewById(R.id.htpItem2RL);
        htpItem3RL = (RelativeLayout) contentView.findViewById(R.id.htpItem3RL);

        htpItem1NumTV = (TextView) contentView.findViewById(R.id.htpItem1NumTV);
        htpItem2NumTV = (TextView) contentView.findViewById(R.id.htpItem2NumTV);
        htpItem3NumTV = (TextView) contentView.findViewById(R.id.htpItem3NumTV);

        mineLL = (LinearLayout) contentView.findViewById(R.id.mineLL);
        myHeadCIV = (CircleImageView) contentView.findViewById(R.id.myHeadCIV);
        myNickTV = (TextView)  contentView.findViewById(R.id.myNickTV);
        myCountTV = (TextView) contentView.findViewById(R.id.myCountTV);

        myPowerRootLL = (LinearLayout) contentView.findViewById(R.id.myPowerRootLL);
        myPowerHeadCIV = (CircleImageView) contentView.findViewById(R.id.myPowerHeadCIV);
        myPowerNickTV = (TextView) contentView.findViewById(R.id.myPowerNickTV);
        myPowerIcoIV = (ImageView) contentView.findViewById(R.id.myPowerIcoIV);
        proPowerIcoIV1 = (ImageView) contentView.findViewById(R.id.proPowerIcoIV1);
        proPowerIcoIV2 = (ImageView) contentView.findViewById(R.id.proPowerIcoIV2);
        progressBar = (ProgressBar) contentView.findViewById(R.id.progressBar);
        powerLevelTV = (TextView) contentView.findViewById(R.id.powerLevelTV);
        powerWinTimesTV = (TextView) contentView.findViewById(R.id.powerWinTimesTV);
        powerJoinTimesTV = (TextView) contentView.findViewById(R.id.powerJoinTimesTV);
        powerWinRatioTV = (TextView) contentView.findViewById(R.id.powerWinRatioTV);

        // The podium slots start hidden, so nothing shows in them until showTopThree has data.
        top1LL.setVisibility(View.INVISIBLE);
        top2LL.setVisibility(View.INVISIBLE);
        top3LL.setVisibility(View.INVISIBLE);

        // The tab strip is the screen width less 25dp, and its height is a fixed fraction of that
        // width. A 1080 px screen at 3x density gives 1080 - 75 = 1005 px wide and (int) 172.28 =
        // 172 px high.
        int width = MyUtils.getScreenWidthPx(context) - DensityUtils.dip2px(context, 25);
        int height = (int) (width * 0.17142858f);
        //tab
        LinearLayout.LayoutParams tabLp = new LinearLayout.LayoutParams(width, height);
        tabRL.setLayoutParams(tabLp);

        // The buttons row keeps the full width and 0.7333 of the strip height, which is 126 px for
        // a 172 px strip.
        RelativeLayout.LayoutParams tabButtonsLp = new RelativeLayout.LayoutParams(width, (int) (height * 0.73333335f));


        // Here 0.2667 of the strip height becomes the corner radius of the data and how-to-play
        // panels: (int) 45.87 = 45 px for a 172 px strip.
        int tabButtonHeight = (int) Math.abs(height * 0.26666668f);
        int gap = DensityUtils.dip2px(context, 25);

        contentView.findViewById(R.id.tabButtonsLL).setLayoutParams(tabButtonsLp);

        GradientDrawableBuilder builder = new GradientDrawableBuilder();
        // The radii array is read as eight values in four pairs. Here the first two pairs use the
        // 25dp gap and the last two are zero, so only two corners are rounded.
        builder.setCornerRadii(new float[]{gap, gap, gap, gap, 0, 0, 0, 0})
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#3BE5FC"), Color.parseColor("#5041FF")})
                .applyToView(contentView.findViewById(R.id.contentLL));


        new GradientDrawableBuilder()
                .setCornerRadius(tabButtonHeight)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#10AAF1"), Color.parseColor("#06EFB3")})
                .applyToView(dataLL);
        new GradientDrawableBuilder()
                .setCornerRadius(tabButtonHeight)
                .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#10AAF1"), Color.parseColor("#06EFB3")})
                .applyToView(contentView.findViewById(R.id.howToPlayLL));

        // The corner radius for the how-to-play items, converted from dp so the rounding keeps the
        // same size across screen densities.
        int htpItemRadius = DensityUtils.dip2px(context, 32.5f);

        float[] radiusArray;

        // mirror the rounded corners for right-to-left layouts
        if (Sheng.getInstance().isRtlLayout()) {
            // The two arrays differ only in which of the first two pairs is zero, so the single
            // square corner swaps sides while the others stay rounded.
            radiusArray = new float[]{htpItemRadius, htpItemRadius, 0, 0, htpItemRadius, htpItemRadius, htpItemRadius, htpItemRadius};
        } else {
            radiusArray = new float[]{0, 0, htpItemRadius, htpItemRadius, htpItemRadius, htpItemRadius, htpItemRadius, htpItemRadius};
        }

        // A single drawable instance is built once and set as the background of all three
        // how-to-play items.
        Drawable gd2 = new GradientDrawableBuilder()
                .setCornerRadii(radiusArray)
                .setSolidColor(Color.parseColor("#11111111"))
                .build();

        htpItem1RL.setBackground(gd2);
        htpItem2RL.setBackground(gd2);
        htpItem3RL.setBackground(gd2);

        //num
        int numRoundCorner = DensityUtils.dip2px(context, 12);
        // The first two radius pairs are zero and the last two are rounded, and one drawable
        // instance backs all three number labels.
        Drawable gd = new GradientDrawableBuilder()
                .setCornerRadii(new float[]{0, 0, 0, 0, numRoundCorner, numRoundCorner, numRoundCorner, numRoundCorner})
                .setSolidColor(Color.parseColor("#FFEF5F"))
                .build();
        htpItem1NumTV.setBackground(gd);
        htpItem2NumTV.setBackground(gd);
        htpItem3NumTV.setBackground(gd);

        // The user row gets a top-to-bottom gradient with no corner rounding.
        new GradientDrawableBuilder().setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                .setColors(new int[]{Color.parseColor("#2FB8FE"), Color.parseColor("#3CE3FF")})
                .applyToView(mineLL);

        // setupRecycler runs before bindListeners, so the adapter exists before any tab click can
        // call setData.
        setupRecycler();

        bindListeners();
    }

    @Override
    public void show() {
        super.show();
        loadData();
    }
}
