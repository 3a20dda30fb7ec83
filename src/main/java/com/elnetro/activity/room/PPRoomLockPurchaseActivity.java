/*
 * Shows up to three room-lock plans for the room whose id arrives in the "crId" extra, lets the
 * user pick one, and asks the server to buy it. onCreate builds and styles the views.
 * setupRecyclerView then reads the room id, installs the adapter and loads the plans, and the
 * loaded data fills both the valid-days line and the adapter. Tapping a card stores its id in
 * selectedId; bindItem compares against it on every rebind to draw the selected look, and
 * purchase() sends it after a confirmation dialog. The server's integer status decides whether the
 * list reloads, a toast appears or a low-funds dialog opens.
 */
package com.elnetro.activity.room;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;
import app.chat.bubble.ShadowShape;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.activity.PPBaseActivity;
import com.elnetro.domain.RoomLockBean;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.MyUtils;

import java.util.List;

public class PPRoomLockPurchaseActivity extends PPBaseActivity {

    private RecyclerView recyclerView;
    private ImageView backButton;
    private TextView confirmButton;
    private TextView validDaysText;
    private LinearLayout contentLayout;

    private BaseRecyclerAdapter adapter;
    /**
     * Read from the "crId" extra in setupRecyclerView and 0 when that extra is missing; it is sent
     * with both the plan query and the purchase request.
     */
    private long roomId;

    /**
     * Id of the tapped plan, or null when none is chosen. It is null at start and again after a
     * status of 20 or more, and purchase() does nothing while it is null.
     */
    private Long selectedId = null;

    /**
     * Must run after initViews, where both buttons are looked up.
     */
    private void bindListeners() {
        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                purchase();
            }
        });
    }

    /**
     * Has to run after initViews, since it uses recyclerView and, through the load callback,
     * validDaysText. It sets roomId before loadRoomLockData sends it.
     */
    private void setupRecyclerView() {
        roomId = getIntent().getLongExtra("crId", 0);
        // Scrolling is turned off because the list holds at most three cards, each sized to a
        // third of the usable width, so all of them fit in one row.
        recyclerView.setLayoutManager(new LinearLayoutManager(currentActivity, LinearLayoutManager.HORIZONTAL, false) {
            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        });
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int pos = parent.getChildAdapterPosition(view);
                // Mirror the position for right-to-left layouts
                if (Sheng.getInstance().isRtlLayout()) {
                    // Subtracting 2 and taking the absolute value maps 0 to 2, 1 to 1 and 2 to 0.
                    // In a right-to-left row the first card sits on the right, so it takes the
                    // position-2 offsets and its wide margin lands on the right edge.
                    pos -= 2;
                    pos = Math.abs(pos);
                }
                int top = DensityUtils.dpToPx(currentActivity, 12.5f);
                int left = DensityUtils.dpToPx(currentActivity, 17);
                int right = DensityUtils.dpToPx(currentActivity, 5);
                // Only positions 0 to 2 get horizontal offsets. The outer cards get 17dp on their
                // outside edge and 5dp inside, and the middle card gets 5dp on both sides; e.g.
                // the first card in a left-to-right layout gets left 17dp and right 5dp. Every
                // card also gets a 12.5dp top offset.
                switch (pos) {
                    case 0:
                        outRect.left = left;
                        outRect.right = right;
                        break;
                    case 1:
                        outRect.left = right;
                        outRect.right = right;
                        break;
                    case 2:
                        outRect.left = right;
                        outRect.right = left;
                        break;
                }
                outRect.top = top;

            }
        });
        adapter = new BaseRecyclerAdapter<RoomLockBean.Bean>(currentActivity) {
            @Override
            protected Object createItemView() {
                return new PPRoomLockPurchaseActivity.ItemView(currentActivity);
            }

            @Override
            protected Object createEmptyView() {
                return null;
            }

            @Override
            protected void bindItem(ViewHolder holder, RoomLockBean.Bean bean, int position) {
                ItemView itemView = (ItemView) holder.getItemView();
                itemView.setSelected(position == 0);
                itemView.daysText.setText(String.valueOf(bean.getDays()));
                itemView.coinText.setText(String.valueOf(bean.getCoin()));
                // This call sets the final look: a card is drawn as selected only when its id
                // equals selectedId.
                itemView.setSelected(selectedId != null && selectedId.longValue() == bean.getId());
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Storing the id and rebinding every item moves the selected look to this
                        // card. The confirm button, disabled in initViews, becomes usable from the
                        // first tap.
                        selectedId = bean.getId();
                        notifyDataSetChanged();
                        confirmButton.setEnabled(true);
                    }
                });
            }
        };
        recyclerView.setAdapter(adapter);
        // Called only after setAdapter, because the success callback writes into adapter.
        loadRoomLockData();
    }

    /**
     * Puts the room id under the same "crId" key that setupRecyclerView reads.
     */
    public static void start(Context context, long crId) {
        Intent intent = new Intent(context, PPRoomLockPurchaseActivity.class);
        intent.putExtra("crId", crId);
        context.startActivity(intent);
    }

    /**
     * Fetches plan data for roomId. On a non-null result it fills the valid-days text and replaces
     * the adapter's list. purchase() also calls it to refresh the screen after a successful
     * status.
     */
    private void loadRoomLockData() {
        ChatRoomServiceImpl.getInstance().getRoomLockInfo(roomId, new ResultCallback<RoomLockBean>() {
            @Override
            public void onSuccess(RoomLockBean data) {
                if (data != null) {
                    // The R.string.valid_for_x_days format string receives the effective-day count
                    // wrapped in a font tag, and Html.fromHtml turns that into styled text so the
                    // number stands out from the rest of the sentence.
                    validDaysText.setText(Html.fromHtml(String.format(currentActivity.getString(R.string.valid_for_x_days), "<font color='#FFC02C' weight='bold'>" + data.getEffectiveDays() + "</font>")));
                    List<RoomLockBean.Bean> rtList = data.getRtList();
                    // Only the first three plans are kept, matching the three positions the item
                    // decoration lays out; e.g. a list of five shows its first three. subList
                    // returns a view backed by the original list.
                    if (rtList != null && rtList.size() > 3) {
                        rtList = rtList.subList(0, 3);
                    }
                    adapter.setData(rtList);
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        confirmButton = findViewById(R.id.confirmTV);
        confirmButton.setEnabled(false);
        contentLayout = findViewById(R.id.contentLL);
        recyclerView = findViewById(R.id.recyclerView);
        validDaysText = findViewById(R.id.validDaysTV);
        // In right-to-left layouts the header gradient runs right to left, so its colour order
        // follows the reading direction.
        new GradientDrawableBuilder()
                .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#B83AF3"), Color.parseColor("#8C46F7")})
                .applyTo(findViewById(R.id.topBgView));
        int radius = DensityUtils.dpToPx(currentActivity, 15);
        // In GradientDrawable's corner order the first four values are the x/y radii of the
        // top-left and top-right corners. Those are 15dp here and the bottom ones are 0.
        new GradientDrawableBuilder()
                .setSolidColor(Color.WHITE)
                .setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0})
                .applyTo(contentLayout);
        new GradientDrawableBuilder()
                .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#B628FF"), Color.parseColor("#1FD9FF")})
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 25))
                .applyTo(confirmButton);
        recyclerView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        recyclerView.setBackground(new ShapeDrawable(new ShadowShape(DensityUtils.dpToPx(currentActivity, 15), DensityUtils.dpToPx(currentActivity, 3))));
    }

    /**
     * Returns at once if no card is chosen. Otherwise it asks for confirmation first and only then
     * sends roomId and selectedId to the server.
     */
    private void purchase() {
        if (selectedId == null) {
            return;
        }
        DialogHelper.showMsgDialogWithCancel(currentActivity, currentActivity.getString(R.string.room_lock_dialog_tips), new DialogHelper.ConfirmCancelCallback() {
            @Override
            public void onConfirm() {
                ChatRoomServiceImpl.getInstance().getRoomStatusByType(roomId, selectedId, new ResultCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (data != null) {
                            // A status of 20 or more is handled as success: the selection is
                            // cleared and the plans and valid-days text are reloaded. A null
                            // status leaves the screen unchanged.
                            if (data >= 20) {
                                selectedId = null;
                                loadRoomLockData();
                            } else {
                                // Codes 2 and 3 get specific feedback, codes 4 and 5 show the raw
                                // code in a toast, and any other code below 20 produces nothing.
                                switch (data) {
                                    case 2:
                                        showToastFromResource(R.string.room_permission_denied);
                                        break;
                                    case 3:
                                    // Confirming this low-funds dialog calls
                                    // MyUtils.openDefaultPage; cancelling only closes it.
                                    DialogHelper.showMsgDialogWithCancel(currentActivity,
                                            currentActivity.getString(R.string.not_sufficient_funds),
                                            new DialogHelper.ConfirmCancelCallback() {
                                        @Override
                                        public void onConfirm() {
                                            MyUtils.openDefaultPage(currentActivity);
                                        }

                                        @Override
                                        public void onCancel2() {

                                        }
                                    });
                                        break;
                                    case 4:
                                    case 5:
                                        showShortToast("error:" + data);
                                    default:
                                        break;
                                }
                            }
                        }
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
            }

            @Override
            public void onCancel2() {

            }
        });
    }

    /**
     * The order matters here: initViews finds the views that setupRecyclerView and bindListeners
     * then use.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysroom_lock_purchase);
        setFullScreenMode(false);
        View statusView = findViewById(R.id.statusView);
        statusView.setVisibility(View.VISIBLE);
        // The spacer is sized to the status-bar height reported by MyUtils, which pushes the rest
        // of the layout below the status bar.
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        initViews();
        setupRecyclerView();
        bindListeners();
    }

    /**
     * One plan card, built in code. As an inner class it uses the activity's currentActivity for
     * its child views and resources, and bindItem must call setSelected on it each time to paint
     * its background.
     */
    class ItemView extends RelativeLayout {

        private RelativeLayout.LayoutParams layoutParams;
        private ImageView checkIcon;
        private TextView daysText;
        private TextView coinText;

        public ItemView(Context context) {
            super(context);
            // Each card takes a third of the screen width left after 79dp, and is 115dp tall. For
            // example, on a 1080px-wide screen where 79dp is 237px, each card is (1080 - 237) / 3
            // = 281px wide.
            int width = (MyUtils.getScreenWidthPx(context) - DensityUtils.dpToPx(context, 79)) / 3;
            layoutParams = new RelativeLayout.LayoutParams(width, DensityUtils.dpToPx(context, 115));
            setLayoutParams(layoutParams);
            buildViews();
        }

        /**
         * From the top, the card holds the check icon in the top-right corner, the day label 25dp
         * down, the day count 45dp down, and the coin row anchored 20dp above the bottom. The
         * layoutParams field is reassigned before each child, so every child gets its own
         * instance.
         */
        private void buildViews() {
            checkIcon = new ImageView(currentActivity);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(currentActivity, 27), DensityUtils.dpToPx(currentActivity, 27));
            layoutParams.addRule(ALIGN_PARENT_RIGHT);
            checkIcon.setLayoutParams(layoutParams);
            checkIcon.setImageResource(R.drawable.icon_room_lock_choice);
            addView(checkIcon);

            TextView daysEnText = new TextView(currentActivity);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_HORIZONTAL);
            layoutParams.topMargin = DensityUtils.dpToPx(currentActivity, 25);
            daysEnText.setLayoutParams(layoutParams);
            daysEnText.setTextColor(Color.parseColor("#FDD43A"));
            daysEnText.setTextSize(15);
            daysEnText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            daysEnText.setText(currentActivity.getString(R.string.Day));
            addView(daysEnText);

            daysText = new TextView(currentActivity);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(CENTER_HORIZONTAL);
            layoutParams.topMargin = DensityUtils.dpToPx(currentActivity, 45);
            daysText.setLayoutParams(layoutParams);
            daysText.setTextColor(Color.parseColor("#FDD43A"));
            daysText.setTextSize(12);
            daysText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            addView(daysText);

            // The coin amount and diamond icon sit side by side in a horizontal row, centred
            // vertically.
            LinearLayout coinLayout = new LinearLayout(currentActivity);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.addRule(ALIGN_PARENT_BOTTOM);
            layoutParams.addRule(CENTER_HORIZONTAL);
            layoutParams.bottomMargin = DensityUtils.dpToPx(currentActivity, 20);
            coinLayout.setLayoutParams(layoutParams);
            coinLayout.setOrientation(LinearLayout.HORIZONTAL);
            coinLayout.setGravity(Gravity.CENTER_VERTICAL);
            addView(coinLayout);

            coinText = new TextView(currentActivity);
            layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
            coinText.setLayoutParams(layoutParams);
            coinText.setTextColor(Color.parseColor("#646464"));
            coinText.setTextSize(12);
            coinText.getPaint().setTypeface(Typeface.DEFAULT_BOLD);
            coinLayout.addView(coinText);

            ImageView coinIcon = new ImageView(currentActivity);
            layoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(currentActivity, 15), DensityUtils.dpToPx(currentActivity, 15));
            // A start margin keeps the icon 5dp from the amount on the side that follows the
            // layout direction.
            layoutParams.setMarginStart(DensityUtils.dpToPx(currentActivity, 5));
            coinIcon.setLayoutParams(layoutParams);
            coinIcon.setImageResource(R.drawable.iv_diamond);
            coinLayout.addView(coinIcon);
        }

        /**
         * Repaints the card as a 15dp rounded fill with a 0.5dp stroke in the day-text colour. The
         * fill colour differs for selected cards, and the check icon shows only when selected.
         * super.setSelected is not called, so selection shows only through this background and the
         * icon.
         */
        @Override
        public void setSelected(boolean selected) {
            new GradientDrawableBuilder()
                    .setSolidColor(selected ? Color.parseColor("#3D2F0A") : Color.parseColor("#2B2540"))
                    .setCornerRadius(DensityUtils.dpToPx(currentActivity, 15))
                    .setStrokeWidth(DensityUtils.dpToPx(currentActivity, 0.5f))
                    .setStrokeColor(Color.parseColor("#FDD43A"))
                    .applyTo(this);
            checkIcon.setVisibility(selected ? View.VISIBLE : View.GONE);
        }
    }
}
