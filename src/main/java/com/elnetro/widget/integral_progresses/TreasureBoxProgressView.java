/*
 * Draws a horizontal pill-shaped progress bar with five square icons spaced evenly along it, plus
 * optional one-line labels beneath them. Callers pass a fraction from 0 to 1, at least five data
 * items and an ItemBinder. setAdapter waits for the first global layout if needed, then
 * buildLayout rebuilds every child from scratch. onLayout caches the measured width and the layout
 * direction; buildLayout uses them to place items, and the inner ProgressView uses the direction
 * to fill from the start side. Icons and labels are placed by translationX rather than margins,
 * and that translation is negated in right-to-left layouts.
 */
package com.elnetro.widget.integral_progresses;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.elnetro.utils.DensityUtils;

import java.util.List;

public class TreasureBoxProgressView extends RelativeLayout {
    private final Context context;
    /**
     * Set true by the first global layout pass, either by the constructor's listener or by a
     * deferred setAdapter call; setAdapter builds at once only when this is true.
     */
    private boolean laidOut = false;
    private boolean isRtl = false;

    private final int trackColor = Color.parseColor("#E8E5E9");

    /**
     * Measured size cached in onLayout. buildLayout reads viewWidth to space the items, so it
     * stays 0 until the first layout.
     */
    private int viewHeight;
    private int viewWidth;


    public TreasureBoxProgressView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        // One-shot listener that records the first layout and then unregisters itself, so later
        // passes do not run it again.
        getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                laidOut = true;
                getViewTreeObserver().removeOnGlobalLayoutListener(this);
            }
        });
    }

    /**
     * Removes every existing child before rebuilding, so repeated calls replace the content
     * instead of stacking it. Invalid input returns early and leaves the current children
     * untouched; only the first five sources are used.
     */
    private void buildLayout(float progress, List<?> sources, boolean showLabel, ItemBinder itemBinder) {
        if (progress < 0 || progress > 1 || sources == null || itemBinder == null || sources.size() < 5) return;
        removeAllViews();

        RelativeLayout pbContainer = new RelativeLayout(context);
        // 35dp strip that holds the bar and the icons. Labels are added to this view itself,
        // aligned to its bottom, below the strip.
        pbContainer.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 35)));
        addView(pbContainer);

        // Both bar ends are inset by half an icon (15dp), so the first and last icons, centred on
        // the ends, stay inside the view.
        int itemSpacing = DensityUtils.dpToPx(context, 30) / 2;
        int itemMargin = DensityUtils.dpToPx(context, 30) / 2;

        // create progress bar
        ProgressView pb = new ProgressView(context, progress);
        LayoutParams pbParams = new LayoutParams(LayoutParams.MATCH_PARENT, DensityUtils.dpToPx(context, 10));
        pbParams.addRule(RelativeLayout.CENTER_VERTICAL);
        pbParams.setMarginStart(itemSpacing);
        pbParams.setMarginEnd(itemMargin);
        pb.setLayoutParams(pbParams);
        pbContainer.addView(pb);

        // Distance between neighbouring icon centres: the inset bar length split into four gaps
        // for five icons. At 1 px per dp with viewWidth 330: (330 - 15 - 15) / 4 = 75.
        int optimalWidth = (viewWidth - itemSpacing - itemMargin) / 4;
        int itemSize = DensityUtils.dpToPx(context, 30);

        // five items spread evenly along the bar; translation is mirrored in RTL
        for (int i = 0; i < 5; i++) {
            ItemView itemView = new ItemView(context, itemSize);
            // Moves the icon so its centre sits on point i of the bar. With the numbers above and
            // size 30: i = 0 gives -15 + 0 + 15 = 0, putting the centre at 15, the bar start; i =
            // 4 gives 300, putting the centre at 315, the bar end.
            itemView.setTranslationX((-itemView.size / 2 + optimalWidth * i + itemSpacing) * (isRtl ? -1 : 1));
            pbContainer.addView(itemView);
            itemBinder.bindIcon(sources.get(i), itemView);

            if (showLabel) {
                TextView textView = new TextView(context);
                // Each label is one step wide, so neighbouring labels meet without overlapping.
                LayoutParams params = new LayoutParams(optimalWidth, LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                textView.setLayoutParams(params);
                textView.setTextColor(Color.parseColor("#DBDBDB"));
                textView.setTextSize(12);
                textView.setGravity(Gravity.CENTER);
                // Default text; bindLabel runs afterwards and can replace it.
                textView.setText("10000");
                textView.setMaxLines(1);
                textView.setEllipsize(TextUtils.TruncateAt.END);
                // Centres label i under icon i by moving its left edge half a label-width left of
                // the icon centre. With size 30 and step 75, i = 0 gives 15 - 37 + 0 = -22, so the
                // label spans -22 to 53 around the icon centre at 15.
                textView.setTranslationX((itemView.size / 2 - optimalWidth / 2 + optimalWidth * i) * (isRtl ? -1 : 1));
                addView(textView);

                itemBinder.bindLabel(sources.get(i), textView);
            }
        }
    }

    /**
     * Maps one source item onto an icon view and, when labels are shown, onto a label. It is
     * called once per item in index order, icon first.
     */
    public abstract static class ItemBinder<T> {
        protected abstract void bindIcon(T t, ItemView view);

        protected abstract void bindLabel(T t, TextView textView);
    }

    /**
     * Runs the same checks as buildLayout. Before the first layout, the build is deferred to a
     * one-shot global layout listener so that viewWidth and isRtl are known; each deferred call
     * registers its own listener.
     */
    public void setAdapter(float progress, List<?> sources, boolean showLabel, ItemBinder itemBinder) {
        if (progress < 0 || progress > 1 || sources == null || itemBinder == null || sources.size() < 5) return;
        if (!laidOut) {
            getViewTreeObserver().addOnGlobalLayoutListener(
                    new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            buildLayout(progress, sources, showLabel, itemBinder);
                            laidOut = true;
                            getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        }
                    }
            );
        } else buildLayout(progress, sources, showLabel, itemBinder);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // The direction comes from the resources configuration, not from the view's resolved
        // layout direction.
        Configuration config = context.getResources().getConfiguration();
        isRtl = config.getLayoutDirection() == View.LAYOUT_DIRECTION_RTL;
        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();
    }

    /**
     * A non-static inner class, so it can read the outer trackColor and isRtl. The filled width
     * depends on the progress fixed at creation.
     */
    public class ProgressView extends View {
        private final float progress;
        private Paint paint;
        private final Paint trackPaint;
        private int width, height;
        private int filledWidth;
        private final RectF filledRect;
        private final RectF trackRect;
        private final int[] gradientColors = {Color.parseColor("#31F4ED"), Color.parseColor("#1DB8FF")};


        public ProgressView(Context context, float progress) {
            super(context);
            setWillNotDraw(false);
            filledRect = new RectF();
            trackRect = new RectF();
            paint = new Paint();
            paint = new Paint();
            paint.setAntiAlias(true);
            paint.setStyle(Paint.Style.FILL);
            trackPaint = new Paint();
            trackPaint.setColor(trackColor);
            trackPaint.setAntiAlias(true);
            trackPaint.setStyle(Paint.Style.FILL);
            this.progress = progress;
        }

        @SuppressLint("DrawAllocation")
        @Override
        protected void onDraw(@NonNull Canvas canvas) {
            super.onDraw(canvas);
            // A corner radius of half the height gives rounded ends. The grey track is always
            // drawn first, and the filled part is drawn on top of it.
            canvas.drawRoundRect(trackRect, height / 2, height / 2, trackPaint);
            // A progress of 0 gives filledWidth 0, so only the track shows.
            if (filledWidth > 0 && filledWidth <= width) {
                canvas.drawRoundRect(filledRect, height / 2, height / 2, paint);
            } else if (filledWidth > width)
                canvas.drawRoundRect(trackRect, height / 2, height / 2, paint);
        }

        @SuppressLint("DrawAllocation")
        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            width = getMeasuredWidth();
            height = getMeasuredHeight();
            trackRect.set(0, 0, width, height);
            // Truncated to whole pixels; for example, 0.37 * 300 = 111.
            filledWidth = (int) (progress * width);
            // In right-to-left layouts the filled part is anchored to the right edge, so it grows
            // from the start side.
            if (isRtl) {
                filledRect.set(width - filledWidth, 0, width, height);
            } else {
                filledRect.set(0, 0, filledWidth, height);
            }

            // The gradient runs from the filled part's start edge to its end edge, so the first
            // colour sits at the start side in either direction. It is rebuilt on each layout
            // because it depends on filledRect.
            Shader gradient = isRtl
                    ? new LinearGradient(
                    filledRect.right,
                    filledRect.centerY(),
                    filledRect.left,
                    filledRect.centerY(),
                    gradientColors, null, Shader.TileMode.CLAMP)
                    : new LinearGradient(
                    filledRect.left,
                    filledRect.centerY(),
                    filledRect.right,
                    filledRect.centerY(),
                    gradientColors, null, Shader.TileMode.CLAMP);

            paint.setShader(gradient);
        }
    }


    /**
     * Square icon of the given pixel size, centred vertically in its parent. size is public
     * because buildLayout reads it to centre the icon on the bar.
     */
    public class ItemView extends AppCompatImageView {
        public int size;

        public ItemView(Context context, int size) {
            super(context);
            setWillNotDraw(false);
            LayoutParams params = new LayoutParams(size, size);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            setLayoutParams(params);
            this.size = size;
        }
    }
}
