// Stand-in for the cxd banner library's indicator options under the name the app's callers use (com.cxd.banner.IIll1l11lI1I).
package com.cxd.banner;

/**
 * {@link BannerOptions} built with the setter names these callers use;
 * {@link #Illl1llllII1} is the bottom margin.
 */
public class IIll1l11lI1I extends BannerOptions {

    public final int Illl1llllII1;

    private IIll1l11lI1I(IlIIIIl1l1l1l builder) {
        super(builder);
        this.Illl1llllII1 = bottomMargin;
    }

    public static class IlIIIIl1l1l1l extends BannerOptions.Builder {

        /** {@link #setIndicatorCount}. */
        public IlIIIIl1l1l1l llI1lIIl11(int count) {
            setIndicatorCount(count);
            return this;
        }

        /** {@link #setIndicatorSpacing}. */
        public IlIIIIl1l1l1l IIlI1I1lllI(int spacing) {
            setIndicatorSpacing(spacing);
            return this;
        }

        /** {@link #setSelectedColor}. */
        public IlIIIIl1l1l1l lI1111llll(int color) {
            setSelectedColor(color);
            return this;
        }

        /** {@link #setSelectedSize}. */
        public IlIIIIl1l1l1l III11I1l1I1(int size) {
            setSelectedSize(size);
            return this;
        }

        /** {@link #setNormalSize}. */
        public IlIIIIl1l1l1l I1IlIl1l11(int size) {
            setNormalSize(size);
            return this;
        }

        /** {@link #setNormalColor}. */
        public IlIIIIl1l1l1l II11ll1ll1l11(int color) {
            setNormalColor(color);
            return this;
        }

        /** {@link #build}. */
        public IIll1l11lI1I ll1lI1I11l1() {
            return new IIll1l11lI1I(this);
        }
    }
}
