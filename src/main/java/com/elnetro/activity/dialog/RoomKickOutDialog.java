/*
 * Presents a centered dialog for choosing how long to remove someone from a room, then reports the
 * choice through OnKickOutListener. The layout comes from a resource. bindContent finds its views,
 * paints a rounded dark background, fills a single-choice list and wires the two buttons. List
 * entries are minute values, with -1 meaning permanent. Tapping a row stores its value in
 * selectedMinutes, and the OK button turns that value into a listener call.
 */
package com.elnetro.activity.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.TextViewBuilder;

import java.util.ArrayList;
import java.util.List;

import adapter.BaseRecyclerAdapter;
import app.dialog.BaseDialog;

public class RoomKickOutDialog extends BaseDialog {
    private TextView titleView;
    private RecyclerView optionList;
    private BaseRecyclerAdapter adapter;
    private TextView cancelButton, okButton;

    private final OnKickOutListener listener;

    /**
     * 0 means nothing chosen, -1 means permanent, and any other value is a count of minutes;
     * setupRecyclerView presets it to 5.
     */
    private int selectedMinutes = 0;
    /**
     * Only the value 2 adds the permanent option to the list.
     */
    private final int kickLevel;

    @Override
    protected Object createContentView() {
        // Returns a layout resource rather than a built view; bindContent looks its children up by
        // id.
        return R.layout.dialog_room_switch_black;
    }

    public RoomKickOutDialog(Context context, OnKickOutListener listener, int kickLevel) {
        super(context);
        this.kickLevel = kickLevel;
        this.listener = listener;
    }

    @Override
    protected void applyConfig(DialogConfig config) {
        // Fixed 300dp width, with the height following the content.
        config.width = DensityUtils.dpToPx(context, 300);
        config.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        config.animationRes = R.style.AnimCenter;
        config.gravity = Gravity.CENTER;
    }

    @Override
    protected void bindContent(View contentView) {
        titleView = contentView.findViewById(R.id.titleTV);
        optionList = contentView.findViewById(R.id.optionList);
        cancelButton = contentView.findViewById(R.id.cancelTV);
        okButton = contentView.findViewById(R.id.okTV);
        int radius = DensityUtils.dpToPx(context, 15);
        // Gives the inflated root a dark fill with 15dp rounded corners.
        new GradientDrawableBuilder().setSolidColor(Color.parseColor("#323249")).setCornerRadius(radius).applyTo(contentView);

        titleView.setText(R.string.kick_out_of_the_room);

        setupRecyclerView();
        bindClickListeners();
    }

    private void bindClickListeners() {
        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        okButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // OK does nothing when no listener was given or nothing is selected. -1 goes to
                // onKickOutForever. One of the listed minute counts goes to onKickOutMinutes
                // converted to seconds: 5 minutes becomes 300, and 43200 minutes (30 days) becomes
                // 2592000. Any other value calls neither method.
                if (listener != null && selectedMinutes != 0) {
                    if (selectedMinutes == -1) {
                        listener.onKickOutForever();
                    } else if (selectedMinutes == 5 || selectedMinutes == 60 || selectedMinutes == 1440 || selectedMinutes == 21600 || selectedMinutes == 43200) {
                        listener.onKickOutMinutes(selectedMinutes * 60);
                    }
                }
            }
        });
    }

    private void setupRecyclerView() {
        optionList.setLayoutManager(new LinearLayoutManager(context, RecyclerView.VERTICAL, false));
        optionList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position < parent.getAdapter().getItemCount() - 1) { // no spacing after the last item
                    outRect.bottom = DensityUtils.dpToPx(context, 20);
                }
            }
        });

        adapter = new BaseRecyclerAdapter(context) {
            @Override
            protected Object createItemView() {
                return new ItemView(context);
            }

            @SuppressLint("StringFormatMatches")
            @Override
            protected void bindItem(ViewHolder viewHolder, Object item, int position) {
                ItemView itemView = (ItemView) viewHolder.getItemView();
                // Items are the boxed Integers from the data list built at the end of this method;
                // comparing with -1 unboxes them.
                Integer value = (Integer) item;
                if (value == -1) {
                    itemView.titleView.setText(R.string.Permanently_kicked_out_new_blocked);
                } else {
                    String string;
                    // Picks the largest unit that divides the value evenly: 5 gives 5 minutes, 60
                    // gives 1 hour, 1440 gives 1 day and 21600 gives 15 days.
                    if (value % 60 != 0) {
                        string = String.format(context.getString(R.string.Kicked_out_the_room_for_XXXX_minutes), value % 60);
                    } else if (value % (60 * 24) != 0) {
                        string = String.format(context.getString(R.string.Kicked_out_the_room_for_XXXX_hours), value / 60);
                    } else {
                        string = String.format(context.getString(R.string.Kicked_out_the_room_for_XXXX_days), value / (60 * 24));
                    }
                    itemView.titleView.setText(string);
                }
                // Only the row whose value equals selectedMinutes shows a filled indicator.
                itemView.setSelected(value == selectedMinutes);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Records this row's own captured value and rebinds every row, so the
                        // previously chosen row clears its indicator.
                        selectedMinutes = value;
                        notifyDataSetChanged();
                    }
                });
            }

            @Override
            protected Object getEmptyLayoutId() {
                return null;
            }
        };
        optionList.setAdapter(adapter);

        // The list always starts with 5 minutes, preselected so OK works without a tap; kickLevel
        // 2 appends the permanent option after it.
        List<Integer> data = new ArrayList<>();
        data.add(5);
        if (kickLevel == 2) {
            data.add(-1);
        }
        selectedMinutes = 5;
        adapter.setData(data);
    }

    /**
     * Option row: the label sits at the start and a 16dp indicator at the end, each 25dp in from
     * its edge. layoutParams is reused while each child is built.
     */
    class ItemView extends RelativeLayout {
        private final TextView titleView;
        private final View indicatorView;
        private RelativeLayout.LayoutParams layoutParams;

        public ItemView(Context context) {
            super(context);
            setLayoutParams(layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

            layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dpToPx(context, 25));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_START);
            titleView = new TextViewBuilder().setContext(context).setTextColor(Color.WHITE).setTextSize(12).setLayoutParams(layoutParams).build();
            addView(titleView);

            indicatorView = new View(context);
            int indicatorSize = DensityUtils.dpToPx(context, 16);
            layoutParams = new RelativeLayout.LayoutParams(indicatorSize, indicatorSize);
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_END);
            layoutParams.setMarginEnd(DensityUtils.dpToPx(context, 25));
            indicatorView.setLayoutParams(layoutParams);
            addView(indicatorView);
        }

        /**
         * Rebuilds the indicator background on every call. The base is an unfilled white 0.5dp
         * ring with 8dp corners, which on the 16dp square is a circle. When selected, a filled
         * white layer is stacked on top with a 4.5dp inset on each side, leaving a 7dp dot inside
         * the ring.
         */
        @Override
        public void setSelected(boolean selected) {
            GradientDrawable d1 = new GradientDrawableBuilder().setStrokeColor(Color.WHITE)
                    .setCornerRadius(DensityUtils.dpToPx(context, 8))
                    .setStrokeWidth(DensityUtils.dpToPx(context, 0.5f))
                    .build();
            if (selected) {
                GradientDrawable d2 = new GradientDrawableBuilder()
                        .setCornerRadius(DensityUtils.dpToPx(context, 8))
                        .setSolidColor(Color.WHITE)
                        .build();
                LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{d1, d2});
                int insetValue = DensityUtils.dpToPx(context, 4.5f);
                layerDrawable.setLayerInset(1, insetValue, insetValue, insetValue, insetValue);
                indicatorView.setBackground(layerDrawable);
            } else {
                indicatorView.setBackground(d1);
            }
        }
    }

    public interface OnKickOutListener {
        void onKickOutForever();
        /**
         * Receives seconds, not minutes: the OK handler multiplies the chosen minutes by 60.
         */
        void onKickOutMinutes(int seconds);
    }
}
