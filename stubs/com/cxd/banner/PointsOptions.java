// Stand-in for the cxd banner library's PointsOptions (com.cxd.banner): how the page dots look.
package com.cxd.banner;

/**
 * {@link BannerOptions} built with the library's setter names;
 * {@link #marginBottom} is the bottom margin.
 */
public class PointsOptions extends BannerOptions {

    public final int marginBottom;

    private PointsOptions(Builder builder) {
        super(builder);
        this.marginBottom = bottomMargin;
    }

    public static class Builder extends BannerOptions.Builder {

        /** {@link #setIndicatorCount}. */
        public Builder count(int count) {
            setIndicatorCount(count);
            return this;
        }

        /** {@link #setIndicatorSpacing}. */
        public Builder space(int spacing) {
            setIndicatorSpacing(spacing);
            return this;
        }

        /** {@link #setSelectedColor}. */
        @Override
        public Builder selectedColor(int color) {
            setSelectedColor(color);
            return this;
        }

        /** {@link #setSelectedSize}. */
        public Builder selectedWidth(int size) {
            setSelectedSize(size);
            return this;
        }

        /** {@link #setNormalSize}. */
        public Builder unSelectedWidth(int size) {
            setNormalSize(size);
            return this;
        }

        /** {@link #setNormalColor}. */
        public Builder unSelectedColor(int color) {
            setNormalColor(color);
            return this;
        }

        /** {@link BannerOptions.Builder#build}, as a {@link PointsOptions}. */
        @Override
        public PointsOptions build() {
            return new PointsOptions(this);
        }
    }
}
