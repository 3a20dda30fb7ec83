/*
 * Builds a vertical, scrollable column of room menu icons from switch entries and wires each
 * icon's tap to a room action chosen by the entry's type. set() splits the entries it is given:
 * those flagged 2 become the list for a bottom grid dialog of games, and those with state 1 become
 * icons in the column. bindMenuItem attaches the behaviour to both the column icons and the grid
 * cells. The gift box, lucky wheel and games dialogs are cached by type in dialogCache, and set()
 * empties that cache. The public refresh and stage methods reach the cached gift box dialog or the
 * type-6 icon, so they only act once set() and a tap have created them.
 */
package com.elnetro.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPWebViewActivity;
import com.elnetro.activity.dialog.BottomFilletH5Dialog;
import com.elnetro.activity.dialog.DiamondStormDialog;
import com.elnetro.activity.dialog.DiamondStormSlotDialog;
import com.elnetro.activity.dialog.FoodFerrisWheelDialog;
import com.elnetro.activity.dialog.GiftBoxDialog;
import com.elnetro.activity.dialog.HalfSizeWebViewFragment;
import com.elnetro.activity.dialog.LuckyFruitGameDialog;
import com.elnetro.activity.dialog.LuckyWheelDialog;
import com.elnetro.activity.dialog.GreedyGameDialog;
import com.elnetro.activity.dialog.PkTeamDialog;
import com.elnetro.activity.dialog.FamousCarsGameDialog;
import com.elnetro.activity.dialog.SlotGameDialog;
import com.elnetro.activity.dialog.pops.integral.IntegralTaskDialog;
import com.elnetro.activity.ipresenter.GroupKRoomPresenter;
import com.elnetro.domain.SSResSwitchInfoDomain;
import com.elnetro.service.impl.ForestGameServiceImpl;
import com.elnetro.service.impl.ForestServiceImpl;
import com.elnetro.service.impl.SlotGameServiceImpl;
import com.elnetro.service.impl.GreedyGameServiceImpl;
import com.elnetro.service.impl.GameServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.PublicRoomUtile;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import app.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * A ScrollView may hold a single child, so every icon goes into the one LinearLayout container and
 * only that container scrolls.
 */
public class RoomMenuView extends ScrollView {
    private final Context context;
    /**
     * Holds the icon bound for type 6 so setBackgroundImage can swap its picture; it is null
     * before that icon is bound or after a type-6 entry arrives with a state other than 1.
     */
    private ImageView bgImage;
    private final LinearLayout container;
    private long roomId;
    private GroupKRoomPresenter presenter;
    /**
     * Entries flagged 2 from the last set() call; GamesDialog receives this list when it is first
     * created.
     */
    private List<SSResSwitchInfoDomain> menuItems;
    /**
     * Keyed by the menu type that opened each dialog: 6 for the gift box, 15 for the lucky wheel
     * and 17 for the games grid. It stays null until the first accepted set() call.
     */
    private HashMap<Integer, Dialog> dialogCache;
    /**
     * Pixel sizes for regular icons, converted once from 54 by 65 dp so every bind reuses them.
     */
    private final int itemWidth;
    private final int itemHeight;

    public RoomMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // Hides the scroll bar and the overscroll glow so the column scrolls without any visual
        // chrome.
        setVerticalScrollBarEnabled(false);
        setOverScrollMode(OVER_SCROLL_NEVER);
        container = new LinearLayout(context);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
        );
        container.setLayoutParams(params);
        container.setOrientation(LinearLayout.VERTICAL);
        // Centres each icon horizontally, since icons are narrower than the match-parent
        // container.
        container.setGravity(Gravity.CENTER_HORIZONTAL);
        addView(container);
        itemWidth = DensityUtils.dp2px(context, 54.0f);
        itemHeight = DensityUtils.dp2px(context, 65.0f);
    }

    /**
     * Rebuilds the menu for a room; the caller's list is changed, because entries flagged 2 are
     * removed from it through its iterator, so it must be a list that supports removal.
     */
    public void set(long id, GroupKRoomPresenter presenter, List<SSResSwitchInfoDomain> domains) {
        // A null presenter, a zero id, or a null or empty list returns at once, leaving the
        // previous icons, cache and room id exactly as they were.
        if (presenter == null || id == 0 || domains == null || domains.size() == 0) {
            return;
        }
        this.presenter = presenter;
        // Clearing the cache drops dialogs built for the previous room, so the next tap builds new
        // ones for the new id and the new games list.
        if (dialogCache != null) {
            dialogCache.clear();
        } else {
            dialogCache = new HashMap<>();
        }
        // Removing the old icons before adding new ones keeps repeated set() calls from stacking
        // duplicates in the column.
        container.removeAllViews();
        roomId = id;
        menuItems = new ArrayList<>();
        Iterator<SSResSwitchInfoDomain> iterator = domains.iterator();
        while (iterator.hasNext()) {
            SSResSwitchInfoDomain domain = iterator.next();
            // Entries flagged 2 are moved into menuItems and removed from domains. For example,
            // with entries of flags [1, 2, 1], the games list gets the middle one and the column
            // loop sees only the other two.
            if (domain.getFlag() == 2) {
                menuItems.add(domain);
                iterator.remove();
            }
        }
        for (SSResSwitchInfoDomain domain : domains) {
            // Only state 1 entries become icons; a type-6 entry that is switched off also clears
            // bgImage, so a later setBackgroundImage call does nothing.
            if (domain.getState() != 1) {
                if (domain.getType() == 6) {
                    bgImage = null;
                }
                continue;
            }
            LinearLayout.LayoutParams lp;
            // This requires getRoomInfo() to be non-null. The show type "fullscreentwelve" uses
            // square 35 dp icons; any other value uses the 54 by 65 dp size.
            if ("fullscreentwelve".equals(presenter.getRoomInfo().getShowType())) {
                lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 35.0f), DensityUtils.dp2px(context, 35.0f));
            } else {
                lp = new LinearLayout.LayoutParams(itemWidth, itemHeight);
            }
            ImageView ivIcon = new ImageView(context);
            ivIcon.setLayoutParams(lp);
            // While the image loads, or if it fails, the icon shows the trancolor drawable.
            ImageLoader.getInstance().loadWithError(context, domain.getImageUrl(), R.drawable.trancolor, ivIcon);
            bindMenuItem(domain, ivIcon);
            container.addView(ivIcon);
        }
    }

    /**
     * Attaches the action for one menu entry to the given view, chosen by the entry's type. It
     * serves both the column icons from set() and the cover images in the games grid. Types not
     * listed in the switch get no listener.
     */
    private void bindMenuItem(SSResSwitchInfoDomain domain, ImageView itemView) {

        final int type = domain.getType();
        // 当前的游戏的弹窗
        GamesDialog gamesDialog = (GamesDialog) dialogCache.get(17);

        // The games dialog looked up just above is captured when the view is bound, not when it is
        // tapped. For icons bound from set() the cache was just cleared, so it is null there. Grid
        // cells are bound after the games dialog is cached, so their taps close that dialog.
        switch (type) {
            case 0:
                // Type 0 opens the entry's action URL in PPWebViewActivity, passing 0 as the share
                // extra.
                itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(context, PPWebViewActivity.class);
                    intent.putExtra("weburltag", domain.getActionUrl());
                    intent.putExtra("websharetag", 0);
                    context.startActivity(intent);
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            // Type 29 clears the room's chat messages without showing any dialog.
            case 29:
                itemView.setOnClickListener(v -> {
                    presenter.clearChatMessages();
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 10:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // The slot dialog is shown only after the flag query answers. The games grid
                    // is closed right away, without waiting for the answer. If the query fails,
                    // nothing is shown.
                    SlotGameServiceImpl.getInstance().queryFlag(new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean flag) {
                            // Reconnects to the public room if it is not joined before the game
                            // dialog opens. The same pattern repeats for types 28, 23, 24 and 30.
                            if (!PublicRoomUtile.getInstance().isInRoom()) {
                                PublicRoomUtile.getInstance().connect();
                            }
                            if (presenter.getRoomInfo() != null) {
                                new SlotGameDialog(context, flag).show();
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 6:
            {
                // Remembering this view is what lets setBackgroundImage later change the gift box
                // icon's picture.
                bgImage = itemView;
                itemView.setOnClickListener(v -> {
                    // The gift box dialog is created on the first tap, bound to the room id as a
                    // string, and cached under 6. refreshGiftDialog and setGiftBoxStage can only
                    // reach it from then on.
                    GiftBoxDialog giftBoxDialog = (GiftBoxDialog) dialogCache.get(type);
                    if (giftBoxDialog == null) {
                        giftBoxDialog = new GiftBoxDialog(context, String.valueOf(roomId));
                        giftBoxDialog.setCallback(new GiftBoxDialog.GiftBoxCallback() {});
                        dialogCache.put(type, giftBoxDialog);
                    }
                    // showDialog(0) is called on every tap, including taps that reuse the cached
                    // dialog.
                    giftBoxDialog.showDialog(0);
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
            }
            break;

            case 15:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // The lucky wheel dialog is built once per set() call for the room's crId,
                    // then reused from the cache under 15.
                    LuckyWheelDialog luckyWheelDialog = (LuckyWheelDialog) dialogCache.get(type);
                    if (luckyWheelDialog == null) {
                        luckyWheelDialog = new LuckyWheelDialog(context, "" + presenter.getRoomInfo().getCrId());
                        // Tapping the bag inside the wheel opens the mic list through the
                        // presenter with the fixed arguments shown.
                        luckyWheelDialog.setCallback(new LuckyWheelDialog.BagClickListener() {
                            @Override
                            public void onBagClick() {
                                presenter.showMicList(true, false, 0L, 1);
                            }
                        });
                        dialogCache.put(type, luckyWheelDialog);
                    }
                    luckyWheelDialog.show();
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 13:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // Type 13 passes the action URL to the room view, which decides how to open
                    // it.
                    presenter.getkRoomView().openActionUrl(domain.getActionUrl());
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 22:
                itemView.setOnClickListener(v -> {
                    // Type 22 refreshes the mic view; type 27 below hides it, and its null check
                    // only guards the presenter call.
                    presenter.refreshMicView();
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 27:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);

                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                    if (presenter != null) {
                        presenter.hideMicView();
                    }
                });
                break;

            case 7:
                itemView.setOnClickListener(v -> {
                    // Type 7 opens the admin menu through the presenter.
                    presenter.openAdminMenu();
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 17:// 游戏
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // The games dialog is cached under 17 with the menuItems list it was built
                    // with. It persists until the next set() clears the cache.
                    GamesDialog dialog = (GamesDialog) dialogCache.get(type);
                    if (dialog == null) {
                        dialog = new GamesDialog(context, menuItems);
                        dialogCache.put(type, dialog);
                    }
                    dialog.show();
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 19:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);

                    // The web sheet's height is 70 percent of the screen, so a 2000 px screen
                    // gives 1400 px; its top corners are rounded by 15 dp. A new sheet is built on
                    // every tap and loads the action URL with the room's crId.
                    BottomFilletH5Dialog bottomFilletH5Dialog = new BottomFilletH5Dialog(context, (int) (MyUtils.getScreenHeightPx(context) * 0.7f), MyUtils.dpToPxGlobal(15.0f));
                    bottomFilletH5Dialog.showWithCrId(domain.getActionUrl(), presenter.getRoomInfo().getCrId());
                });
                break;
            case 20:
                itemView.setOnClickListener(v -> {
                    // DiamondStormDialog, and DiamondStormSlotDialog for type 26, are built fresh
                    // on each tap and never cached.
                    DiamondStormDialog diamondStormDialog = new DiamondStormDialog(context);
                    diamondStormDialog.show();
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;
            case 28:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // Type 28 asks the forest game service for a status flag and passes it to
                    // FamousCarsGameDialog.
                    ForestGameServiceImpl.getInstance().getStatus(new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean flag) {
                            if (!PublicRoomUtile.getInstance().isInRoom()) {
                                PublicRoomUtile.getInstance().connect();
                            }
                            if (presenter.getRoomInfo() != null) {
                                new FamousCarsGameDialog(context, flag).show();
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;
            case 23:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // Type 23 loads the greedy game's status flag before showing GreedyGameDialog
                    // with it.
                    GreedyGameServiceImpl.getInstance().loadBoolStatus(new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean flag) {
                            if (!PublicRoomUtile.getInstance().isInRoom()) {
                                PublicRoomUtile.getInstance().connect();
                            }
                            if (presenter.getRoomInfo() != null) {
                                new GreedyGameDialog(context, flag).show();
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });

                    MyUtils.disableViewTemporarily(v);

                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;
            case 24:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // Type 24 checks eligibility and passes the result as the flag to
                    // FoodFerrisWheelDialog.
                    ForestServiceImpl.getInstance().checkEligibility(new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean flag) {
                            if (!PublicRoomUtile.getInstance().isInRoom()) {
                                PublicRoomUtile.getInstance().connect();
                            }
                            if (presenter.getRoomInfo() != null) {
                                new FoodFerrisWheelDialog(context, flag).show();
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;
            case 26:
                itemView.setOnClickListener(v -> {
                    DiamondStormSlotDialog diamondStormSlotDialog = new DiamondStormSlotDialog(context);
                    diamondStormSlotDialog.show();
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;
            case 30:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // Type 30 queries the shared game service and shows LuckyFruitGameDialog with
                    // the result.
                    GameServiceImpl.getInstance().queryFlag(new ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean flag) {
                            if (!PublicRoomUtile.getInstance().isInRoom()) {
                                PublicRoomUtile.getInstance().connect();
                            }
                            if (presenter.getRoomInfo() != null) {
                                new LuckyFruitGameDialog(context, flag).show();
                            }
                        }

                        @Override
                        public void onError(Exception e) {

                        }
                    });
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 31:
            {
                // Opens the half-size web view as soon as the item is bound
                String urlStr = domain.getActionUrl();
                // A null URL skips the fragment entirely; no click listener is set for this type
                // in either case.
                if (null != urlStr) {
                    try {
                        // Both casts need the context to be an AppCompatActivity. If they fail,
                        // the exception is caught and printed, and no fragment is shown.
                        FragmentTransaction ft = ((AppCompatActivity) context).getSupportFragmentManager().beginTransaction();
                        HalfSizeWebViewFragment fragment = HalfSizeWebViewFragment.newInstance(urlStr);
                        fragment.setActivity((Activity) context);
                        // When the fragment is dismissed it removes its URL from Sheng's
                        // webViewFragments collection; any exception there is only printed.
                        fragment.setDialogHindCallBack(new HalfSizeWebViewFragment.DismissCallback() {
                            @Override
                            public void onDismiss(String url) {
                                try {
                                    Sheng.getInstance().webViewFragments.remove(url);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }
                            }
                        });
                        fragment.show(ft, fragment.getTag());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            break;
            case 25:
                itemView.setOnClickListener(v -> {
                    MyUtils.disableViewTemporarily(v);
                    // Type 25 does nothing without a presenter and room info. If a PK is active it
                    // reloads the PK info; otherwise it opens the team dialog for the room's crId.
                    if (presenter != null && presenter.getRoomInfo() != null) {
                        if (presenter.isPkActive()) {
                            presenter.loadPkInfo(true);
                        } else {
                            PkTeamDialog pkTeamDialog = new PkTeamDialog(context);
                            pkTeamDialog.showForTarget(presenter.getRoomInfo().getCrId());
                        }
                    }
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;

            case 11:// 积分任务
                itemView.setOnClickListener(v -> {
                    // Type 11 opens a new task dialog on each tap and closes the games grid if
                    // that is showing.
                    IntegralTaskDialog integralTaskDialog = new IntegralTaskDialog(context);
                    integralTaskDialog.show();
                    MyUtils.disableViewTemporarily(v);
                    if (gamesDialog != null && gamesDialog.isShowing()) {
                        gamesDialog.dismiss();
                    }
                });
                break;
        }
    }

    /**
     * Bottom sheet showing the flagged entries as a four-column grid. An inner class, so its cells
     * can reuse bindMenuItem, the cache and the presenter of the enclosing view.
     */
    private class GamesDialog extends BaseDialog {
        private final List<SSResSwitchInfoDomain> domains;

        public GamesDialog(Context context, List<SSResSwitchInfoDomain> items) {
            super(context);
            this.domains = items;
        }

        @Override
        protected Object createContentView() {

            return R.layout.dialog_room_menu_games;
        }

        @Override
        protected void applyConfig(DialogConfig config) {
            // Full width and content height, anchored to the bottom and animated with AnimBottom,
            // so it slides up as a sheet.
            config.width = ViewGroup.LayoutParams.MATCH_PARENT;
            config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            config.gravity = Gravity.BOTTOM;
            config.animationRes = R.style.AnimBottom;
        }

        @Override
        protected void bindContent(View rootView) {
            MyUtils.getScreenWidthPx(mContext);
            // Paints the root with a dark fill, 0xFF17162B, and 15 dp rounded corners in code,
            // rather than with a drawable resource.
            new GradientDrawableBuilder().setColor(0xFF17162B).setCornerRadius(MyUtils.dpToPxGlobal(15.0f)).applyTo(rootView.findViewById(R.id.llRoot));
            RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
            // Four columns, so eight games fill two rows.
            recyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
            BaseRecyclerAdapter<SSResSwitchInfoDomain> gameListAdapter = new BaseRecyclerAdapter<SSResSwitchInfoDomain>(mContext) {
                @Override
                protected Object getItemLayoutId() {
                    return R.layout.item_room_game_list;
                }

                @Override
                protected Object getHeaderLayoutId() {
                    return null;
                }

                @Override
                protected void convert(BaseRecyclerAdapter<SSResSwitchInfoDomain>.ViewHolder holder, SSResSwitchInfoDomain domain, int position) {
                    ImageView ivGameCover = (ImageView) holder.findView(R.id.ivGameCover);
                    TextView tvGameName = (TextView) holder.findView(R.id.gameDes);
                    // Cover images are requested at 50 by 50.
                    ImageLoader.getInstance().loadCosImage(context, 50, 50, domain.getImageUrl(), ivGameCover);
                    tvGameName.setText(domain.getDes());

                    // Binding the cover image through bindMenuItem gives each grid cell the same
                    // tap action as a column icon of that type.
                    bindMenuItem(domain, ivGameCover);

                }
            };
            recyclerView.setAdapter(gameListAdapter);
            // Passes the list given at construction, which is the menuItems list from the set()
            // call that created this dialog.
            gameListAdapter.setData(domains);
        }
    }

    /**
     * Refreshes the gift box dialog's stage if a type-6 tap has already created it; before the
     * first set() or that first tap it does nothing.
     */
    public void refreshGiftDialog() {
        if (dialogCache != null && dialogCache.get(6) != null) {
            GiftBoxDialog giftBoxDialog = (GiftBoxDialog) dialogCache.get(6);
            giftBoxDialog.refreshStage();
        }
    }

    /**
     * Loads the new picture into the type-6 icon, falling back to trancolor; it does nothing while
     * no gift box icon is bound.
     */
    public void setBackgroundImage(String icon) {
        if (bgImage != null)
            ImageLoader.getInstance().loadWithError(context, icon, R.drawable.trancolor, bgImage);
    }

    /**
     * Passes the room id as a string and the given stage to the cached gift box dialog. Like
     * refreshGiftDialog, it needs that dialog to have been created by a tap first.
     */
    public void setGiftBoxStage(int stage) {
        if (dialogCache != null && dialogCache.get(6) != null) {
            GiftBoxDialog giftBoxDialog = (GiftBoxDialog) dialogCache.get(6);
            giftBoxDialog.loadStage(String.valueOf(roomId), stage);
        }
    }
}
