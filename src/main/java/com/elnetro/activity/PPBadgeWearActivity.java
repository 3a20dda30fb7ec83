/*
 * Shows the current user's worn badges as a three-column grid, where any cell opens a bottom
 * dialog for choosing which badges to wear. On create, the activity sizes the status-bar spacer,
 * finds its views, then sets up the grid and requests the worn badges from BadgeService. Each
 * dialog fetches the full badge list and seeds two sets, selectedIds and selectedTypes, from the
 * badges already marked as worn. The per-badge wear and cancel buttons then edit those sets,
 * allowing one badge per type. Save sends the selected ids back; on a success code it clears the
 * badge cache, reloads the grid and closes the dialog.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import app.dialog.BaseDialog;
import app.chat.bubble.ShadowShape;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.BadgeBean;
import com.elnetro.domain.util.BadgeCacheUtils;
import com.elnetro.service.impl.BadgeService;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.utils.TextViewBuilder;
import com.elnetro.widget.CustomToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class PPBadgeWearActivity extends PPBaseActivity {

    /**
     * Set in setupBadgeList and filled by the loadBadges callback, which also runs again after a
     * successful save in SelectDialog.
     */
    private BaseRecyclerAdapter<BadgeBean> badgeAdapter;
    private ImageView backButton;
    private RecyclerView badgeList;

    /**
     * Requires initViews to have assigned badgeList; the adapter is attached before loadBadges so
     * the async callback always has a target.
     */
    private void setupBadgeList() {
        badgeList.setLayoutManager(new GridLayoutManager(currentActivity, 3));
        badgeList.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        // pl is the gutter budget per column: l is a third of it, truncated, and r is the rest.
        // For pl = 36 px, l = 12 and r = 24, so the first column gets 0 + 24, the middle 12 + 12
        // and the last 24 + 0.
        badgeList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pl = DensityUtils.dpToPx(currentActivity, 12.5F);
                int l = (int) (pl * 1.0f / 3);
                int r = pl - l;
                int index = parent.getChildAdapterPosition(view);
                // Maps the adapter position to a column. Index 0 gives a = 1 (first column), index
                // 1 gives a = 2 (middle), index 2 gives a = 0 (last), and the pattern repeats
                // every three.
                int a = (index + 1) % 3;
                switch (a) {
                    case 0:
                        outRect.left = r;
                        break;
                    case 1:
                        outRect.right = r;
                        break;
                    case 2:
                        outRect.left = l;
                        outRect.right = l;
                        break;
                }
                // Positions 0 to 2 form the first row and get no top gap; every later row is
                // spaced 12.5dp from the row above.
                if (index > 2) outRect.top = DensityUtils.dpToPx(currentActivity, 12.5F);
            }
        });
        badgeAdapter = new BadgeAdapter(this, currentActivity);
        badgeList.setAdapter(badgeAdapter);
        loadBadges();
    }

    private void loadBadges() {
        // The request is keyed by the current user's ssId. The callback is the only place the grid
        // gets data, both on first load and after a save.
        BadgeService.getInstance().getBadges(Sheng.getInstance().getCurrentUser().getSsId(), new ResultCallback<List<BadgeBean>>() {

            @Override
            public void onSuccess(List<BadgeBean> result) {
                if (result != null) {
                    int size = result.size();
                    // Pads short lists with null placeholders up to five entries. For example, 2
                    // badges get 3 nulls and end at 5, while 5 badges get none; lists of 6 or more
                    // are left as they are. The padding mutates the list the service returned.
                    if (size <= 5) {
                        int num = 5 - result.size();
                        for (int i = 0; i < num; i++) {
                            result.add(null);
                        }
                    }
                }
                // Runs even when result is null, passing null to the adapter. The waiting dialog
                // is dismissed only on this success path.
                badgeAdapter.setData(result);
                DialogHelper.cancelWaitingDialog();
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void setupBackButton() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //返回按钮点击事件处理
                finish();
            }
        });
    }

    /**
     * Must run before setupBadgeList and setupBackButton, because those methods dereference
     * backButton and badgeList.
     */
    private void initViews() {
        backButton = findViewById(R.id.iv_back);
        badgeList = findViewById(R.id.rv_list);
        // Paints topBgView with a start-to-end gradient between the two theme colors.
        new GradientDrawableBuilder()
                .setOrientation(GradientDrawableBuilder.Gravity.START_END)
                .setColors(new int[]{
                                getResources().getColor(R.color.ss_color),
                                getResources().getColor(R.color.ee_color)
                        }
                ).applyTo(findViewById(R.id.topBgView));

        // The card behind the grid uses a ShadowShape built from 15dp and 3dp, converted to
        // pixels.
        ShadowShape shadowShape = new ShadowShape(DensityUtils.dpToPx(currentActivity, 15), DensityUtils.dpToPx(currentActivity, 3));
        findViewById(R.id.cardLL).setBackground(new ShapeDrawable(shadowShape));
    }

    /**
     * Launches this screen with a plain intent; no extras are passed, since the data is loaded
     * from the current user.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, PPBadgeWearActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yys_badge_wear);
        setTransparentStatusBar(false);
        View statusBar = findViewById(R.id.statusView);
        statusBar.setVisibility(View.VISIBLE);
        // Sizes the spacer view to the status bar height so content starts below it once the
        // status bar is made transparent.
        statusBar.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);

        // Views must be bound before the grid and back button are set up.
        initViews();
        setupBadgeList();
        setupBackButton();
    }

    /**
     * Grid adapter for worn badges. A null entry is a placeholder slot produced by the padding in
     * loadBadges.
     */
    class BadgeAdapter extends BaseRecyclerAdapter<BadgeBean> {

        PPBadgeWearActivity activity;

        BadgeAdapter(PPBadgeWearActivity activity, Context context) {
            super(context);
            this.activity = activity;
        }

        @Override
        protected Object createItemView() {
            // Uses the stored activity as the enclosing instance, which selects the activity's
            // ItemView and not SelectDialog's ItemView.
            return activity.new ItemView(context);
        }

        @Override
        protected Object createEmptyView() {
            return null;
        }

        @Override
        protected void bindView(ViewHolder viewHolder, BadgeBean bean, int posi) {
            // The child indexes depend on the build order in ItemView: 0 is the corner icon, 1 is
            // the vertical layout holding the badge image (0) and the name text (1).
            ItemView itemView = (ItemView) viewHolder.getItemView();
            ImageView topRightIcon = (ImageView) itemView.getChildAt(0);
            LinearLayout ll = (LinearLayout) itemView.getChildAt(1);
            ImageView badgeIcon = (ImageView) ll.getChildAt(0);
            TextView badgeName = (TextView) ll.getChildAt(1);
            // Placeholders show the empty icon and label with the corner edit icon visible. Real
            // badges hide that icon and load a 54x54 image from the bean's URL.
            if (bean == null) {
                topRightIcon.setVisibility(View.VISIBLE);
                badgeName.setText(R.string.Empty);
                badgeIcon.setImageResource(R.drawable.icon_badge_empty_new);
            } else {
                ImageLoader.getInstance().loadCosImage(context, 54, 54, bean.getIconUrl(), badgeIcon);
                badgeName.setText(bean.getName());
                topRightIcon.setVisibility(View.GONE);
            }
            // Every cell, placeholders included, opens the selection dialog. The listener is
            // replaced on each bind.
            itemView.setOnClickListener(new OpenDialogListener());
        }

        class OpenDialogListener implements View.OnClickListener {
            @Override
            public void onClick(View view) {
                // Each tap builds a fresh SelectDialog, so its selection sets start empty.
                // MyUtils.disableViewTemporarily is then applied to the tapped cell.
                new SelectDialog(context).show();
                MyUtils.disableViewTemporarily(view);
            }
        }
    }

    /**
     * One grid cell: a rounded light-grey tile with an edit icon pinned to the top end and a
     * centered column holding the badge image and name.
     */
    class ItemView extends RelativeLayout {
        public final int itemSize;
        private LayoutParams layoutParams;

        public ItemView(Context context) {
            super(context);
            // Width is the screen width minus 75dp, split three ways and truncated. For example, a
            // 1080 px screen at density 3 gives (1080 - 225) / 3 = 285 px.
            itemSize = (MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 75)) / 3;
            layoutParams = new LayoutParams(itemSize, LayoutParams.WRAP_CONTENT);
            setLayoutParams(layoutParams);

            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dpToPx(context, 10))
                    .setSolidColor(0xfff7f7f7)
                    .applyTo(this);

            int iconWH = DensityUtils.dpToPx(context, 20);
            int margin = DensityUtils.dpToPx(context, 5);
            // Added first so bindView can find it at child index 0. The 20dp icon sits 5dp from
            // the top and end edges.
            ImageView topRightIcon = new ImageView(context);
            layoutParams = new LayoutParams(iconWH, iconWH);
            layoutParams.addRule(ALIGN_PARENT_END);
            layoutParams.topMargin = margin;
            layoutParams.setMarginEnd(margin);
            topRightIcon.setLayoutParams(layoutParams);
            topRightIcon.setImageResource(R.drawable.icon_badge_edit_grey);
            addView(topRightIcon);

            LinearLayout ll = new LinearLayout(context);
            layoutParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
            ll.setLayoutParams(layoutParams);
            ll.setOrientation(LinearLayout.VERTICAL);
            ll.setGravity(Gravity.CENTER_HORIZONTAL);
            addView(ll);

            ImageView icon = new ImageView(context);
            // topPadding holds 54dp and is used as both the width and the height of the badge
            // image, which sits 30dp below the tile top.
            int topPadding = DensityUtils.dpToPx(context, 54);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(topPadding, topPadding);
            lp.topMargin = DensityUtils.dpToPx(context, 30);
            icon.setLayoutParams(lp);
            ll.addView(icon);

            lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.topMargin = DensityUtils.dpToPx(context, 12);
            lp.bottomMargin = DensityUtils.dpToPx(context, 8);
            // The name is limited to one line and ellipsized at the end. Its bottom margin sets
            // the tile's bottom padding, because the tile wraps its content.
            ll.addView(new TextViewBuilder()
                    .setContext(context)
                    .setLayoutParams(lp)
                    .setMaxLines(1)
                    .setEllipsize(TextUtils.TruncateAt.END)
                    .setTextSize(12)
                    .setTextColor(0xff999999)
                    .build());

        }
    }


    /**
     * Bottom sheet for picking worn badges. selectedIds and selectedTypes are the state shared by
     * show, the wear and cancel listeners, and the save button.
     */
    class SelectDialog extends BaseDialog {
        private ImageView closeButton;
        private RecyclerView wearList;
        private TextView saveText;
        private BaseRecyclerAdapter wearAdapter;
        /**
         * The ids to send on save, plus the types already taken, used to enforce one worn badge
         * per type.
         */
        final Set<Long> selectedIds = new HashSet<>();
        final Set<Integer> selectedTypes = new HashSet<>();

        public SelectDialog(Context context) {
            super(context);
        }

        @Override
        protected Object createContentView() {
            return R.layout.dialog_badge_wear_select;
        }

        @Override
        protected void applyConfig(DialogConfig config) {
            config.width = ViewGroup.LayoutParams.MATCH_PARENT;
            // The sheet fills the screen width and 65% of its height, anchored at the bottom with
            // a slide animation, and can be dismissed by tapping outside or pressing back.
            config.height = (int) (MyUtils.getScreenHeightPx(context) * 0.65f);
            config.cancelable = true;
            config.gravity = Gravity.BOTTOM;
            config.animationRes = R.style.AnimBottom;
        }

        @Override
        protected void bindContent(View contentView) {

            closeButton = contentView.findViewById(R.id.iv_close);
            saveText = contentView.findViewById(R.id.saveTV);
            wearList = contentView.findViewById(R.id.rv_list);

            int radius = DensityUtils.dpToPx(context, 15);
            // The radii array uses the radius for the first two corner pairs and zero for the last
            // two.
            new GradientDrawableBuilder()
                    .setSolidColor(0xffffffff)
                    .setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
                    .applyTo(contentView);

            new GradientDrawableBuilder()
                    .setOrientation(GradientDrawableBuilder.Gravity.START_END)
                    .setColors(new int[]{0xFFB628FF, 0xFF1FD9FF}).applyTo(saveText);

            setupWearList();
            bindListeners();
        }

        /**
         * The column insets differ from the activity grid: the first column gets 20dp left and
         * 14.7dp right, the middle 17.3dp on both sides, and the last column mirrors the first.
         */
        private void setupWearList() {
            wearList.setLayoutManager(new GridLayoutManager(context, 3));
            wearList.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);

                    int pl = DensityUtils.dpToPx(currentActivity, 20);
                    int pr = DensityUtils.dpToPx(currentActivity, 14.7F);
                    int spacing = DensityUtils.dpToPx(currentActivity, 17.3F);

                    int index = parent.getChildAdapterPosition(view);
                    int a = (index + 1) % 3;

                    switch (a) {
                        case 0:
                            outRect.left = pr;
                            outRect.right = pl;
                            break;
                        case 1:
                            outRect.left = pl;
                            outRect.right = pr;
                            break;
                        case 2:
                            outRect.left = spacing;
                            outRect.right = spacing;
                            break;
                    }

                    // Every cell gets 15dp above and below; the last row overrides the bottom
                    // value below.
                    int g = DensityUtils.dpToPx(context, 15);
                    outRect.top = g;
                    outRect.bottom = g;

                    int itemCount = parent.getAdapter().getItemCount();
                    // b is the size of the last row: itemCount % 3, or 3 when the rows are full.
                    // With 7 items, b = 1 and only index 6 qualifies (7 - 6 = 1). With 6 items, b
                    // = 3 and indexes 3, 4 and 5 qualify.
                    int b = itemCount % 3;
                    b = b == 0 ? 3 : b;
                    if (itemCount - index <= b) {// 最后一行
                        // Gives the last row a 65dp bottom inset.
                        outRect.bottom = DensityUtils.dpToPx(context, 65);
                    }
                }
            });
            wearAdapter = new WearAdapter(context);
            wearList.setAdapter(wearAdapter);
        }

        private void bindListeners() {
            closeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            saveText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Joins the selected ids into a comma-separated string, skipping 0 and
                    // trimming the trailing comma. For example, {12, 7} gives "12,7", in HashSet
                    // iteration order. An empty selection sends "-1" instead.
                    StringBuilder sb = new StringBuilder();
                    if (selectedIds.size() > 0) {
                        for (long id : selectedIds) {
                            if (id != 0) {
                                sb.append(id).append(",");
                            }
                        }
                        if (sb.length() > 0) sb.setLength(sb.length() - 1);
                    } else {
                        sb.append("-1");
                    }
                    wearBadges(sb.toString());
                }
            });
        }

        /**
         * Shows a waiting dialog until the service answers. Codes 0, 3 and 4 toast the raw code, 2
         * shows the max-worn message, 5 asks to retry later, and 1 counts as success. A null
         * result or any other code only removes the waiting dialog.
         */
        private void wearBadges(String badgeIdStr) {
            DialogHelper.showWaitingDialog(currentActivity, "loading...");
            BadgeService.getInstance().wearBadges(badgeIdStr, new ResultCallback<Integer>() {
                @Override
                public void onSuccess(Integer result) {
                    DialogHelper.cancelWaitingDialog();
                    if (result != null) {
                        switch (result) {
                            case 0:
                            case 3:
                            case 4:
                                showToast("error:" + result);
                                break;
                            case 1:
                                // On success the badge cache is cleared before loadBadges
                                // refetches the activity grid, then the sheet closes.
                                BadgeCacheUtils.clear();
                                loadBadges();
                                dismiss();
                                break;
                            case 2:
                                showToastRes(R.string.Have_reached_the_maximum_number_of_badges_worn);
                                break;
                            case 5:
                                CustomToast.showShort(context.getString(R.string.Please_try_later));
                                break;
                        }
                    }
                }

                @Override
                public void onError(Exception e) {
                    DialogHelper.cancelWaitingDialog();
                }
            });
        }

        @Override
        public void show() {
            // super.show runs first so isShowing() is already true when the callback arrives. The
            // callbacks use that check to skip work if the sheet was closed meanwhile.
            super.show();
            BadgeService.getInstance().getBadgeList(Sheng.getInstance().getCurrentUserSsId(), new ResultCallback<List<BadgeBean>>() {
                @Override
                public void onSuccess(List<BadgeBean> result) {
                    if (isShowing()) {
                        // Clears both sets before rebuilding them from the server's existWear
                        // flags, so the selection starts from exactly what is worn.
                        selectedIds.clear();
                        selectedTypes.clear();
                        if (result != null && !result.isEmpty()) {
                            for (BadgeBean bean : result) {
                                if (bean.getExistWear() == 1) {
                                    selectedIds.add(bean.getId());
                                    selectedTypes.add(bean.getType());
                                }
                            }
                            // Save is shown only when at least one badge exists. An empty list or
                            // an error hides it.
                            saveText.setVisibility(View.VISIBLE);
                        } else {
                            saveText.setVisibility(View.GONE);
                        }
                        wearAdapter.setData(result);
                    }
                }

                @Override
                public void onError(Exception e) {
                    if (isShowing()) {
                        saveText.setVisibility(View.GONE);
                        CustomToast.showShort(context.getString(R.string.Please_try_later));
                    }
                }
            });
        }

        /**
         * Lists every badge. Its listeners edit the enclosing dialog's selection sets and the
         * beans' existWear flags directly.
         */
        class WearAdapter extends BaseRecyclerAdapter<BadgeBean> {

            WearAdapter(Context context) {
                super(context);
            }

            @Override
            protected Object createItemView() {
                // Inside SelectDialog this name resolves to the dialog's own ItemView, a vertical
                // LinearLayout, and not the activity's cell.
                return new ItemView(context);
            }

            @Override
            protected Object createEmptyView() {
                View emptyView = LayoutInflater.from(context).inflate(R.layout.adapter_empty_view_small, null);
                // The empty view spans the full screen width. It is shifted up 15dp and left 20dp,
                // matching the top inset and first-column left inset the decoration adds.
                ViewGroup.LayoutParams lp = new ViewGroup.LayoutParams(MyUtils.getScreenWidthPx(context), ViewGroup.LayoutParams.WRAP_CONTENT);
                emptyView.setLayoutParams(lp);
                emptyView.setTranslationY(-DensityUtils.dpToPx(context, 15));
                emptyView.setTranslationX(-DensityUtils.dpToPx(context, 20));
                return emptyView;
            }

            @Override
            protected void bindView(ViewHolder viewHolder, BadgeBean bean, int posi) {
                // Child 0 is the medal image and child 1 is the button text, in the order the
                // dialog ItemView adds them.
                ItemView itemView = (ItemView) viewHolder.getItemView();
                ImageView badgeIcon = (ImageView) itemView.getChildAt(0);
                TextView wearText = (TextView) itemView.getChildAt(1);
                ImageLoader.getInstance().loadCosImage(context, 90, 90, bean.getIconUrl(), badgeIcon);

                // existWear == 1 turns the text into a cancel button. Any other value shows a wear
                // button; each state gets its own fill color.
                if (bean.getExistWear() == 1) {
                    wearText.setText(R.string.Cancel_wearing);
                    wearText.setOnClickListener(new UnwearBadgeListener(bean));
                    new GradientDrawableBuilder()
                            .setCornerRadius(DensityUtils.dpToPx(context, 15))
                            .setSolidColor(0xFFC98A00)
                            .applyTo(wearText);
                } else {
                    wearText.setText(R.string.Wear);
                    wearText.setOnClickListener(new WearBadgeListener(bean));
                    new GradientDrawableBuilder()
                            .setCornerRadius(DensityUtils.dpToPx(context, 15))
                            .setSolidColor(0xFF0E9C93)
                            .applyTo(wearText);
                }
            }

            class WearBadgeListener implements View.OnClickListener {
                final BadgeBean bean;

                WearBadgeListener(BadgeBean bean) {
                    this.bean = bean;
                }

                @Override
                public void onClick(View view) {
                    // Refuses a second badge of a type already selected. Because the type is
                    // checked and not the id, tapping wear on another badge of a worn type only
                    // shows the toast.
                    if (selectedTypes.contains(bean.getType())) {
                        showToast(context.getString(R.string.Only_one_medal_of_the_same_type_can_be_worn));
                        return;
                    }
                    selectedIds.add(bean.getId());
                    selectedTypes.add(bean.getType());
                    // Setting the flag on the bean makes the rebind show this item as worn.
                    // notifyDataSetChanged rebinds every cell.
                    bean.setExistWear(1);
                    notifyDataSetChanged();
                }
            }

            class UnwearBadgeListener implements View.OnClickListener {
                final BadgeBean bean;

                UnwearBadgeListener(BadgeBean bean) {
                    this.bean = bean;
                }

                @Override
                public void onClick(View view) {
                    // Removes both the id and the type, freeing that type for another badge. The
                    // flag is reset to 0 so the rebind shows the wear button again.
                    selectedIds.remove(bean.getId());
                    selectedTypes.remove(bean.getType());
                    bean.setExistWear(0);
                    notifyDataSetChanged();
                }
            }
        }

        /**
         * Dialog cell: a square medal image above a fixed 68x30dp button label, centered
         * horizontally.
         */
        class ItemView extends LinearLayout {
            public final int itemSize;
            private LayoutParams layoutParams;

            public ItemView(Context context) {
                super(context);
                // Width is the screen width minus 105dp, split three ways and truncated. For
                // example, 1080 px at density 3 gives (1080 - 315) / 3 = 255 px, which is also
                // used for the medal's width and height.
                itemSize = (MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 105)) / 3;
                layoutParams = new LayoutParams(itemSize, LayoutParams.WRAP_CONTENT);
                setLayoutParams(layoutParams);
                setOrientation(VERTICAL);
                setGravity(Gravity.CENTER_HORIZONTAL);

                ImageView medal = new ImageView(context);
                layoutParams = new LayoutParams(itemSize, itemSize);
                medal.setLayoutParams(layoutParams);

                addView(medal);

                layoutParams = new LayoutParams(DensityUtils.dpToPx(context, 68), DensityUtils.dpToPx(context, 30));
                layoutParams.topMargin = DensityUtils.dpToPx(context, 10);
                addView(new TextViewBuilder()
                        .setContext(context)
                        .setLayoutParams(layoutParams)
                        .setGravity(Gravity.CENTER)
                        .setMaxLines(1)
                        .setEllipsize(TextUtils.TruncateAt.MIDDLE)
                        .setTextColor(0xffffffff)
                        .setTextSize(12)
                        .build());
            }
        }

    }


}
