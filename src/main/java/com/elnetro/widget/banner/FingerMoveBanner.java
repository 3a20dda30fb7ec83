package com.elnetro.widget.banner;

import android.content.Context;
import android.view.View;

import com.cxd.banner.PointsOptions;
import com.cxd.banner.OnSelectedListener;
import com.elnetro.widget.BannerExt;

import java.util.List;

/**
 * The hot tab's banner: pages that follow the finger and otherwise turn by themselves, as
 * {@link BannerExt} does, set up through its own {@link Builder}.
 */
public class FingerMoveBanner extends BannerExt {

    public FingerMoveBanner(Context context) {
        super(context);
    }

    /**
     * Settings of a {@link FingerMoveBanner}. The play style, layout style and options name the
     * banner library's options; this banner always slides sideways and shows no indicator.
     */
    public static class Builder {
        private Context context;
        private List<?> data;
        private long interval = 3000L;
        private long duration = 800L;
        private boolean autoPlay = true;
        private boolean loop = true;
        private OnSelectedListener<? extends View, ?> binder;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDatas(List<?> data) {
            this.data = data;
            return this;
        }

        public Builder setInterval(long interval) {
            this.interval = interval;
            return this;
        }

        public Builder setDuration(long duration) {
            this.duration = duration;
            return this;
        }

        public Builder setPlayStyle(int playStyle) {
            return this;
        }

        public Builder setLayoutStyle(int layoutStyle) {
            return this;
        }

        public Builder setAutoPlay(boolean autoPlay) {
            this.autoPlay = autoPlay;
            return this;
        }

        public Builder setOptions(PointsOptions options) {
            return this;
        }

        /** With false the banner stops at its last page instead of going round. */
        public Builder setLoop(boolean loop) {
            this.loop = loop;
            return this;
        }

        public Builder setBinder(OnSelectedListener<? extends View, ?> binder) {
            this.binder = binder;
            return this;
        }

        public FingerMoveBanner build() {
            FingerMoveBanner banner = new FingerMoveBanner(context);
            if (data != null) {
                banner.data.addAll(data);
            }
            banner.interval = interval;
            banner.duration = duration;
            banner.autoPlay = autoPlay;
            banner.loop = loop;
            banner.binder = binder;
            return banner;
        }
    }
}
