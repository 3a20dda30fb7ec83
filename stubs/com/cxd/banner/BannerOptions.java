// Stand-in for the cxd banner library's BannerOptions (com.cxd.banner): how a banner's page indicator (PointsView) looks.
package com.cxd.banner;

import android.graphics.Color;

/**
 * The page indicator: a row of {@link #count} dots {@link #spacing} apart, {@link #bottomMargin}
 * above the bottom edge; the selected dot is {@link #selectedSize} across in
 * {@link #selectedColor}, the others {@link #normalSize} in {@link #normalColor} (rings of
 * {@link #strokeWidth} when it is above 0). Sizes are pixels. The builder's setters carry the names
 * the app's callers use.
 */
public class BannerOptions {

    public final int count;
    public final int spacing;
    public final int selectedColor;
    public final int normalColor;
    public final int selectedSize;
    public final int normalSize;
    public final int strokeWidth;
    public final int bottomMargin;

    protected BannerOptions(Builder builder) {
        this.count = builder.count;
        this.spacing = builder.spacing;
        this.selectedColor = builder.selectedColor;
        this.normalColor = builder.normalColor;
        this.selectedSize = builder.selectedSize;
        this.normalSize = builder.normalSize;
        this.strokeWidth = builder.strokeWidth;
        this.bottomMargin = builder.bottomMargin;
    }

    public static class Builder {
        int count;
        int spacing;
        int selectedColor = Color.WHITE;
        int normalColor = Color.GRAY;
        int selectedSize;
        int normalSize;
        int strokeWidth;
        int bottomMargin;

        /** Number of dots. */
        public Builder setIndicatorCount(int count) {
            this.count = count;
            return this;
        }

        public Builder indicatorCount(int count) {
            return setIndicatorCount(count);
        }

        public Builder setItemCount(int count) {
            return setIndicatorCount(count);
        }

        public Builder setCount(int count) {
            return setIndicatorCount(count);
        }

        public Builder setPointCount(int count) {
            return setIndicatorCount(count);
        }

        /** Space between dots. */
        public Builder setIndicatorSpacing(int spacing) {
            this.spacing = spacing;
            return this;
        }

        public Builder indicatorSpacing(int spacing) {
            return setIndicatorSpacing(spacing);
        }

        public Builder setIndicatorSpace(int spacing) {
            return setIndicatorSpacing(spacing);
        }

        public Builder setPointMargin(int spacing) {
            return setIndicatorSpacing(spacing);
        }

        public Builder setSelectedColor(int color) {
            this.selectedColor = color;
            return this;
        }

        public Builder selectedColor(int color) {
            return setSelectedColor(color);
        }

        public Builder setIndicatorSelectedColor(int color) {
            return setSelectedColor(color);
        }

        public Builder setNormalColor(int color) {
            this.normalColor = color;
            return this;
        }

        public Builder unselectedColor(int color) {
            return setNormalColor(color);
        }

        public Builder setUnselectedColor(int color) {
            return setNormalColor(color);
        }

        public Builder setIndicatorNormalColor(int color) {
            return setNormalColor(color);
        }

        /** Diameter of the selected dot. */
        public Builder setSelectedSize(int size) {
            this.selectedSize = size;
            return this;
        }

        public Builder indicatorWidth(int size) {
            return setSelectedSize(size);
        }

        public Builder setIndicatorWidth(int size) {
            return setSelectedSize(size);
        }

        /** Diameter of the other dots. */
        public Builder setNormalSize(int size) {
            this.normalSize = size;
            return this;
        }

        public Builder indicatorHeight(int size) {
            return setNormalSize(size);
        }

        public Builder setIndicatorHeight(int size) {
            return setNormalSize(size);
        }

        /** One diameter for every dot. */
        public Builder setIndicatorSize(int size) {
            return setSelectedSize(size).setNormalSize(size);
        }

        /** One radius for every dot. */
        public Builder setIndicatorRadius(int radius) {
            return setIndicatorSize(radius * 2);
        }

        /** Draws the unselected dots as rings this wide. */
        public Builder setIndicatorStroke(int width) {
            this.strokeWidth = width;
            return this;
        }

        /** Space below the dots. */
        public Builder setIndicatorMargin(int margin) {
            this.bottomMargin = margin;
            return this;
        }

        public BannerOptions build() {
            return new BannerOptions(this);
        }
    }
}
