/*
 * Builds a five-stop progress track: a horizontal bar filled to a fraction, five round icons
 * spaced evenly along it, a caption under each icon, and a popup bubble that shows an item's label
 * when its icon is tapped. Callers pass a progress value, a list and an ItemBinder to setAdapter,
 * which defers building until the first layout pass so the measured width is known. populate then
 * clears all children and rebuilds them, using the binder's offsets as icon sizes and to set the
 * bar's inset, and calls bindItem for each stop so the caller can style it. The isRtl flag,
 * refreshed on every layout, mirrors every horizontal translation and gradient.
 */
package com.elnetro.widget.integral_progresses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.GradientDrawableBuilder;

import java.util.List;

public class IntegralTaskProgressView extends RelativeLayout {
    /**
     * Grey used for the unfilled track and by the solid backgrounds of both item types.
     */
    private final int trackColor = Color.parseColor("#E8E5E9");
    private final Context context;
    private int viewWidth;
    private int viewHeight;
    /**
     * Becomes true after the first global layout; setAdapter reads it to decide whether populate
     * can run now or must wait.
     */
    private boolean laidOut = false;
    private boolean isRtl = false;

    public IntegralTaskProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        setWillNotDraw(false);
        // Children are moved with setTranslationX, and a negative offset can push the first icon
        // or the popup past the edge, so clipping is turned off to keep them drawn.
        setClipChildren(false);
        setClipToPadding(false);

        // Marks the view as laid out after the first layout pass
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                laidOut = true;
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Requires progress in 0..1, non-null arguments and at least five items, and returns silently
     * otherwise; only items 0 to 4 are used. Each call removes every child first, so calling it
     * again replaces the previous stops and popup.
     */
    private void populate(float progress, List<?> items, ItemBinder binder) {
        if (progress < 0f || progress > 1f || items == null || binder == null) {
            return;
        }
        if (items.size() < 5) {
            return;
        }

        removeAllViews();

        int marginStart = DensityUtils.dp2px(context, 17);
        int marginEnd = DensityUtils.dp2px(context, 17);
        // Half of the first and last item sizes, so the bar starts and ends at the centres of the
        // end icons.
        int firstMargin = binder.getOffset(items.get(0)) / 2;
        int lastMargin = binder.getOffset(items.get(4)) / 2;

        // The popup is added first so later children draw over it; it starts hidden, and a tap
        // anywhere on this view that no icon consumes hides it again.
        PopView pop = new PopView(context);
        pop.setVisibility(GONE);
        addView(pop);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                pop.setVisibility(GONE);
            }
        });

        RelativeLayout progressLayout = new RelativeLayout(context);
        RelativeLayout.LayoutParams progressLayoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 30));
        progressLayoutParams.topMargin = DensityUtils.dp2px(context, 35);
        progressLayoutParams.setMarginStart(marginStart);
        progressLayoutParams.setMarginEnd(marginEnd);
        progressLayout.setLayoutParams(progressLayoutParams);
        addView(progressLayout);

        ProgressView progressView = new ProgressView(context, progress);
        RelativeLayout.LayoutParams progressViewParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.dp2px(context, 10));
        progressViewParams.addRule(CENTER_VERTICAL);
        //Move to the center of the square image
        progressViewParams.setMarginStart(firstMargin);
        progressViewParams.setMarginEnd(lastMargin);
        progressView.setLayoutParams(progressViewParams);
        progressLayout.addView(progressView);

        // Pixel distance between the centres of the first and last icons, split into four equal
        // gaps. For example, with a 1080px width, 17dp coming to 51px, and 90px end items: 1080 -
        // 51 - 51 - 45 - 45 = 888, so the gap is 222.
        int minute = viewWidth - marginStart - marginEnd - firstMargin - lastMargin;
        int space = minute / 4;

        for (int index = 0; index < 5; index++) {
            Object item = items.get(index);

            ItemView itemView = new ItemView(context, binder.getOffset(item));
            // Shifting by minus half the icon's own size centres icons of different sizes on their
            // stop. With the numbers above, stop 2 gets -45 + 444 + 45 = 444, so its centre sits
            // 489px from the layout's edge, the bar's midpoint.
            int left = -itemView.itemSize / 2;
            // In RTL the translation is negated so stops advance from the start edge toward the
            // end.
            itemView.setTranslationX((left + space * index + firstMargin) * (isRtl ? -1 : 1));
            progressLayout.addView(itemView);

            final int idx = index;
            itemView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    int offsetInView = idx * space + firstMargin;
                    // Minus 35dp is half the popup's 70dp width, which puts the popup's centre,
                    // where its arrow tip is drawn, over the tapped icon's centre.
                    int arrowOffset = -DensityUtils.dp2px(context, 35);
                    int targetOffset = marginStart + arrowOffset + offsetInView;
                    // Passing the same offset twice toggles the popup, because showAt compares it
                    // with the current translation.
                    pop.showAt(targetOffset * (isRtl ? -1 : 1), binder.getLabel(items.get(idx)));
                }
            });


            ItemTextView textView = new ItemTextView(context);
            textView.setTextColor(Color.WHITE);
            textView.setTextSize(12f);
            textView.setGravity(Gravity.CENTER);
            textView.setText(context.getString(R.string.receive));
            textView.setMaxLines(1);
            textView.setEllipsize(TextUtils.TruncateAt.END);
            // Centres the caption, whose width is its own itemSize, under the icon's centre;
            // marginStart is added because captions are direct children of this view rather than
            // of the inset progress layout.
            int textOffsetInView = marginStart + firstMargin - textView.itemSize / 2 + index * space;
            textView.setTranslationX(textOffsetInView * (isRtl ? -1 : 1));
            addView(textView);

            // Called once per stop, in index order, after both views are attached, so the binder
            // can choose backgrounds, images or text per item.
            binder.bindItem(items.get(index), itemView, textView, index);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // Read on every layout, before setAdapter's deferred populate runs, so views built
        // afterwards see the current direction and width.
        isRtl = context.getResources().getConfiguration().getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * Checks the same input rules as populate; if the view has not been laid out yet, a one-shot
     * listener builds the content after the first layout, when viewWidth holds the measured size.
     */
    public void setAdapter(float progress, List<?> items, ItemBinder binder) {
        if (progress < 0f || progress > 1f || items == null || binder == null) {
            return;
        }
        if (items.size() < 5) {
            return;
        }

        if (!laidOut) {
            getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    populate(progress, items, binder);
                    laidOut = true;
                    getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            });
        } else {
            populate(progress, items, binder);
        }
    }

    /**
     * The bar itself: a full-width grey rounded track with a gradient segment covering the
     * progress fraction, anchored to the left edge in LTR and the right edge in RTL.
     */
    public class ProgressView extends View {
        private final float progress;
        private final RectF filledRect = new RectF();
        private final RectF trackRect = new RectF();
        private final int[] gradientColors = new int[]{
                Color.parseColor("#31F4ED"),
                Color.parseColor("#1DB8FF")
        };
        private Paint progressPaint = new Paint();
        private int measuredHeight;
        private int measuredWidth;
        private final Paint trackPaint;
        private int filledWidth;

        public ProgressView(Context context, float progress) {
            super(context);
            setWillNotDraw(false);

            progressPaint = new Paint();
            progressPaint.setAntiAlias(true);
            progressPaint.setStyle(Paint.Style.FILL);

            trackPaint = new Paint();
            trackPaint.setColor(trackColor);
            trackPaint.setAntiAlias(true);
            trackPaint.setStyle(Paint.Style.FILL);

            this.progress = progress;
        }

        @SuppressLint("DrawAllocation")
        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);

            // A corner radius of half the height gives pill-shaped ends.
            canvas.drawRoundRect(trackRect, measuredHeight / 2, measuredHeight / 2, trackPaint);

            // Zero progress gives a filled width of 0 and draws no fill; the last branch paints
            // the whole track with the gradient if the computed width ever exceeds the view.
            if (filledWidth > 0 && filledWidth <= measuredWidth) {
                canvas.drawRoundRect(filledRect, measuredHeight / 2, measuredHeight / 2, progressPaint);
            } else if (filledWidth > measuredWidth) {
                canvas.drawRoundRect(trackRect, measuredHeight / 2, measuredHeight / 2, progressPaint);
            }
        }

        @SuppressLint("DrawAllocation")
        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            measuredWidth = getMeasuredWidth();
            measuredHeight = getMeasuredHeight();

            trackRect.set(0, 0, measuredWidth, measuredHeight);

            // For example, a 900px bar at progress 0.35 gives 315, which fills 0..315 in LTR or
            // 585..900 in RTL.
            filledWidth = (int) (measuredWidth * progress);
            if (isRtl) {
                filledRect.set(measuredWidth - filledWidth, 0, measuredWidth, measuredHeight);
            } else {
                filledRect.set(0, 0, filledWidth, measuredHeight);
            }

            // The gradient spans only the filled rectangle, so both colours always show in full
            // whatever the progress; in RTL it runs right to left so the first colour stays at the
            // start edge.
            LinearGradient gradient = isRtl ? new LinearGradient(filledRect.right, filledRect.centerY(), filledRect.left, filledRect.centerY(), gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient(filledRect.left, filledRect.centerY(), filledRect.right, filledRect.centerY(), gradientColors, null, Shader.TileMode.CLAMP);
            progressPaint.setShader(gradient);
        }
    }

    /**
     * Square icon for one stop; the size comes from the binder's getOffset and is kept in itemSize
     * for centring and corner radius.
     */
    public class ItemView extends AppCompatImageView {
        public int itemSize;

        public ItemView(Context context, int size) {
            super(context);
            setWillNotDraw(false);

            RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(size, size);
            lp.addRule(CENTER_VERTICAL);
            setLayoutParams(lp);

            // Padding of 1/8 on each side shrinks the icon to 3/4 of the item size
            int padding = (int) (size * 0.125f);
            setPadding(padding, padding, padding, padding);
            setImageResource(R.drawable.icon_integral_new);

            this.itemSize = size;
        }

        /**
         * A corner radius of half the size makes the background a circle; the gradient direction
         * follows the RTL state reported by Sheng.
         */
        public void applyGradientBackground() {
            new GradientDrawableBuilder()
                    .setCornerRadius(itemSize / 2)
                    .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                    .setColors(new int[]{Color.parseColor("#31F4ED"), Color.parseColor("#1DB8FF")})
                    .into(this);
        }

        public void applySolidBackground() {
            new GradientDrawableBuilder()
                    .setCornerRadius(itemSize / 2)
                    .setSolidColor(trackColor)
                    .into(this);
        }
    }

    /**
     * Caption below the bar, pinned to the bottom of this view, 60dp wide, or 50dp when isRtl is
     * already true at construction.
     */
    public class ItemTextView extends AppCompatTextView {
        public int itemSize;

        public ItemTextView(Context context) {
            super(context);
            this.itemSize = DensityUtils.dp2px(context, isRtl ? 50 : 60);
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(itemSize, DensityUtils.dp2px(context, 30));
            layoutParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            setLayoutParams(layoutParams);
        }

        public void applyGradientBackground() {
            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dp2px(context, 15))
                    .setOrientation(Sheng.getInstance().isRtlLayout() ? GradientDrawable.Orientation.RIGHT_LEFT : GradientDrawable.Orientation.LEFT_RIGHT)
                    .setColors(new int[]{Color.parseColor("#31F4ED"), Color.parseColor("#1DB8FF")})
                    .into(this);
        }

        public void applySolidBackground() {
            new GradientDrawableBuilder()
                    .setCornerRadius(DensityUtils.dp2px(context, 15))
                    .setSolidColor(trackColor)
                    .into(this);
        }
    }

    /**
     * Supplies per-item data: getOffset returns the icon size in pixels, getLabel returns the
     * popup text, and bindItem styles the views for one stop.
     */
    public abstract static class ItemBinder<T> {
        protected abstract void bindItem(T item, IntegralTaskProgressView.ItemView itemView, IntegralTaskProgressView.ItemTextView textView, int position);

        protected abstract String getLabel(T item);

        protected abstract int getOffset(T item);
    }

    // Bubble shown above a progress item with that item's label
    class PopView extends RelativeLayout {
        private final Context context;
        private final int[] gradientColors = new int[]{
                Color.parseColor("#31F4ED"),
                Color.parseColor("#1DB8FF")
        };
        /**
         * The popup is 30dp tall: a 25dp rounded body plus a 5dp arrow below it pointing down at
         * the icon.
         */
        private final int popWidth;
        private final int popHeight;
        private final int bodyHeight;
        private final int cornerRadius;
        private final RectF cornerRect;
        private final TextView label;
        private final Path bubblePath;
        private final Paint bubblePaint;
        private final int arrowWidth;
        /**
         * Used as an XOR mask with the current visibility: VISIBLE (0) becomes GONE (8), and GONE
         * becomes VISIBLE.
         */
        final int goneVisibility = View.GONE;
        private LayoutParams layoutParams;

        public PopView(Context context) {
            super(context);
            this.context = context;
            setWillNotDraw(false);

            popWidth = DensityUtils.dp2px(context, 70);
            popHeight = DensityUtils.dp2px(context, 30);
            bodyHeight = DensityUtils.dp2px(context, 25);
            arrowWidth = DensityUtils.dp2px(context, 7);
            cornerRadius = DensityUtils.dp2px(context, 12.5f);

            cornerRect = new RectF();
            bubblePath = new Path();

            bubblePaint = new Paint();
            bubblePaint.setStyle(Paint.Style.FILL);
            bubblePaint.setAntiAlias(true);
            // The gradient is fixed at construction using isRtl as it is at that moment, spanning
            // the popup's full width at body height.
            Shader gradient = isRtl ? new LinearGradient(popWidth, bodyHeight / 2, 0, bodyHeight / 2, gradientColors, null, Shader.TileMode.CLAMP) : new LinearGradient(0, bodyHeight / 2, popWidth, bodyHeight / 2, gradientColors, null, Shader.TileMode.CLAMP);
            bubblePaint.setShader(gradient);

            layoutParams = new LayoutParams(popWidth, popHeight);
            setLayoutParams(layoutParams);

            int padding = DensityUtils.dp2px(context, 2);
            setPadding(padding, 0, padding, 0);
            label = new TextView(context);
            buildContent();
        }

        /**
         * A centred row with a 20dp icon followed by the label text, sized to the body so the
         * content sits above the arrow.
         */
        private void buildContent() {
            LinearLayout layout = new LinearLayout(context);
            layoutParams = new LayoutParams(popWidth, bodyHeight);
            layout.setLayoutParams(layoutParams);
            layout.setGravity(Gravity.CENTER);
            addView(layout);

            ImageView icon = new ImageView(context);
            layoutParams = new LayoutParams(DensityUtils.dp2px(context, 20), DensityUtils.dp2px(context, 20));
            icon.setLayoutParams(layoutParams);
            icon.setImageResource(R.drawable.icon_integral_new);
            layout.addView(icon);

            layoutParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            layoutParams.setMarginStart(DensityUtils.dp2px(context, 3));
            label.setLayoutParams(layoutParams);
            label.setTextColor(Color.WHITE);
            label.setTextSize(12);
            label.setMaxLines(1);
            label.setEllipsize(TextUtils.TruncateAt.END);
            layout.addView(label);
        }

        @SuppressLint("WrongConstant")
        public void showAt(int offsetX, String text) {
            // Same position as last time toggles visibility; a new position always shows the popup
            // and moves it. The label text is updated either way.
            if (getTranslationX() == offsetX) {
                int visibility = getVisibility();
                setVisibility(visibility ^ goneVisibility);
            } else {
                setVisibility(View.VISIBLE);
                setTranslationX(offsetX);
            }
            label.setText(text);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            // The bubble is painted before the children, so the icon and label appear on top of
            // it.
            canvas.clipPath(bubblePath);
            canvas.drawPath(bubblePath, bubblePaint);
            super.onDraw(canvas);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);
            bubblePath.reset();
            // Traces the outline with semicircular ends of bodyHeight diameter, since cornerRadius
            // is half of bodyHeight, then adds the arrow under the middle.
            bubblePath.moveTo(cornerRadius, bodyHeight);
            cornerRect.set(0, 0, bodyHeight, bodyHeight);
            bubblePath.arcTo(cornerRect, 90f, 180f);
            bubblePath.lineTo(popWidth - cornerRadius - cornerRadius, 0);
            cornerRect.set(popWidth - bodyHeight, 0, popWidth, bodyHeight);
            bubblePath.arcTo(cornerRect, 270f, 180f);
            // Places the arrow base arrowWidth wide and centred: with 140px width, 25px radius and
            // 14px arrow, offset = (140 - 50 - 14) / 2 = 38, so the base runs from 63 to 77 and
            // the tip is at x 70.
            int offset = (popWidth - cornerRadius - cornerRadius - arrowWidth) / 2;
            bubblePath.lineTo(popWidth - cornerRadius - offset, bodyHeight);
            bubblePath.lineTo(popWidth / 2, popHeight);
            bubblePath.lineTo(cornerRadius + offset, bodyHeight);
            bubblePath.close();
        }
    }
}
