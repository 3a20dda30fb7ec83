/*
 * Shows a row of dice faces in a shadowed popup above an anchor view and reports the tapped value.
 * The constructor builds one ImageView per value and uses the value to choose its face. Each tap
 * reports that value to the listener and then dismisses the popup. showAbove computes offsets that
 * centre the popup over the anchor.
 */
package com.elnetro.widget.ludo;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import app.chat.bubble.ShadowShape;

import com.elnetro.R;
import com.elnetro.utils.DensityUtils;

import java.util.List;

public class DicePopup extends PopupWindow {
    private final int anchorGap;
    private final int edgePadding;
    private final int itemSpacing;
    private final int itemSize;
    private final int popupHeight;
    private final int popupWidth;
    private final int itemWidth;
    private final int itemPadding;

    public DicePopup(Context context, List<Integer> diceValues, OnDiceSelectedListener listener) {
        super(context);
        anchorGap = DensityUtils.dpToPx(context, 5);
        edgePadding = DensityUtils.dpToPx(context, 7.5f);
        itemSpacing = DensityUtils.dpToPx(context, 15);
        itemSize = DensityUtils.dpToPx(context, 30);
        itemWidth = DensityUtils.dpToPx(context, 45);
        popupHeight = DensityUtils.dpToPx(context, 50);
        // Width for n dice is n items plus n + 1 gaps. For example, two dice at 1 px per dp give
        // 30 * 2 + 15 * 3 = 105; showAbove uses this width for centring.
        popupWidth = itemSize * diceValues.size() + itemSpacing * (diceValues.size() + 1);
        itemPadding = DensityUtils.dpToPx(context, 10);

        LinearLayout layout = new LinearLayout(context);
        layout.setLayoutParams(new ViewGroup.LayoutParams(popupWidth, popupHeight));
        layout.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        layout.setBackground(new ShapeDrawable(new ShadowShape(
                DensityUtils.dpToPx(context, 8),
                DensityUtils.dpToPx(context, 3)
        )));
        layout.setPadding(edgePadding, 0, edgePadding, 0);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setOrientation(LinearLayout.HORIZONTAL);

        for (int i = 0; i < diceValues.size(); i++) {
            ImageView diceView = new ImageView(context);
            diceView.setLayoutParams(new LinearLayout.LayoutParams(itemWidth, popupHeight));
            // Values must be 1 to 6 to index diceIcons; any other value throws. diceIcons is
            // already set here because field initializers run before the constructor body,
            // wherever they appear in the class.
            diceView.setImageResource(diceIcons[diceValues.get(i) - 1]);
            diceView.setPadding(edgePadding, itemPadding, edgePadding, itemPadding);
            layout.addView(diceView);
            // Copy of the loop index, needed because the anonymous listener can capture only
            // effectively final locals.
            int finalI = i;
            diceView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) listener.onDiceSelected(diceValues.get(finalI));
                    dismiss();
                }
            });
        }

        setContentView(layout);
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(popupHeight);
        setOutsideTouchable(true);
        // A background drawable combined with outside-touchable lets taps outside the popup
        // dismiss it.
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public void showAbove(View anchor) {
        // showAsDropDown places the popup below the anchor, so the anchor height, the popup height
        // and a gap are subtracted to put it above. For example, anchor 40, popup 50 and gap 5
        // give y = -95.
        int y = -anchorGap - popupHeight - anchor.getHeight();
        int anchorCenter = anchor.getWidth();
        int popupCenter = popupWidth / 2;
        // anchorCenter holds the full anchor width, and x = -(popupWidth / 2 - anchorWidth / 2)
        // lines up the two centres. With popupWidth 105 and anchor width 40: x = -(52 - 20) = -32,
        // so the popup centre lands at -32 + 52 = 20, the anchor's centre.
        int x = -(popupCenter - anchorCenter / 2);
        this.showAsDropDown(anchor, x, y, Gravity.BOTTOM);
    }

    final int[] diceIcons = {
            R.drawable.dice_1,
            R.drawable.dice_2,
            R.drawable.dice_3,
            R.drawable.dice_4,
            R.drawable.dice_5,
            R.drawable.dice_6
    };

    /**
     * Receives the value of the tapped die just before the popup dismisses.
     */
    public interface OnDiceSelectedListener {
        void onDiceSelected(int value);
    }
}
