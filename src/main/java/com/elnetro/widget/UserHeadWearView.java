/*
 * Shows a user's headwear in one of three child views, chosen by the suffix of the image string:
 * an SVGA animation, a gif or png image in tireBg, or any other image in headwearBg. initViews
 * inflates the layout and finds the children, which must happen before loadHeadwear or setNormalBg
 * switch their visibilities. Each branch of loadHeadwear makes exactly one child visible, and a
 * null or empty string hides the whole widget through setNormalBg.
 */
package com.elnetro.widget;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.elnetro.R;
import com.elnetro.service.cos.COSClient;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;

import java.net.URL;

public class UserHeadWearView extends FrameLayout {
    private final Context context;
    private ImageView headwearBg, tireBg;
    private SVGAImageView svgaImage;

    public UserHeadWearView(Context context) {
        super(context);
        this.context = context;
        initViews();
    }

    public UserHeadWearView(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;
        initViews();
    }

    public UserHeadWearView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.context = context;
        initViews();
    }

    private void initViews(){
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Passing this as root attaches the inflated layout directly to this frame, so
        // findViewById below searches it.
        inflater.inflate(R.layout.user_headwear_layout, this);
        headwearBg = (ImageView) findViewById(R.id.iv_headwearbg);
        svgaImage = findViewById(R.id.svga_image_headwearbg);
        tireBg = findViewById(R.id.normal_tireBg);
    }

    /**
     * width and height are read as dp only in the last branch, where dip2px converts them; the
     * gif/png branch passes width for both sides unconverted, so that image is requested square.
     */
    public void loadHeadwear(String wearImage, int width, int height){
        if (!TextUtils.isEmpty(wearImage)) {
            setVisibility(VISIBLE);
            // The suffix test is case-sensitive, so a name ending in "SVGA" or "PNG" falls through
            // to the last branch.
            if (wearImage.endsWith("svga")) {
                svgaImage.setVisibility(VISIBLE);
                headwearBg.setVisibility(GONE);
                tireBg.setVisibility(GONE);
                // Parsing runs asynchronously and the drawable is set only in onComplete, so the
                // SVGA view may show its old content until then.
                SVGAParser parser = new SVGAParser(svgaImage.getContext());
                try {
                    // A malformed URL throws here and is only printed below, leaving the SVGA view
                    // visible with whatever it showed before.
                    URL url = new URL(wearImage);
                    parser.decodeFromURL(url, new SVGAParser.ParseCompletion() {
                        @Override
                        public void onComplete(SVGAVideoEntity videoItem) {
                            SVGADrawable drawable = new SVGADrawable(videoItem);
                            svgaImage.setImageDrawable(drawable);
                            // This callback removes itself from the view when onFinished is
                            // called.
                            svgaImage.setCallback(new SVGACallback() {
                                @Override
                                public void onFinished() {
                                    svgaImage.setCallback(null);
                                }

                                @Override
                                public void onRepeat() {

                                }

                                @Override
                                public void onStep(int currentFrame, double percentage) {

                                }
                            });
                            // The animation is started only after the new drawable and callback
                            // are in place.
                            svgaImage.startAnimation();
                        }

                        @Override
                        public void onError() {

                        }
                    }, null);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if(wearImage.endsWith("gif") || wearImage.endsWith("png")){
                svgaImage.setVisibility(GONE);
                headwearBg.setVisibility(GONE);
                tireBg.setVisibility(VISIBLE);
                String imagePath = COSClient.pullSizeImagePath(context, wearImage, width, width);
                // Passing 0 as the error image means no fallback drawable, whereas the branch
                // below falls back to trancolor.
                ImageLoader.getInstance().loadWithError(context, imagePath, 0, tireBg);
            } else {
                svgaImage.setVisibility(GONE);
                headwearBg.setVisibility(VISIBLE);
                tireBg.setVisibility(GONE);
                String imagePath = COSClient.pullSizeImagePathPx(context, wearImage,
                        DensityUtils.dip2px(context, width), DensityUtils.dip2px(context, height));
                ImageLoader.getInstance().loadWithError(context, imagePath, R.drawable.trancolor, headwearBg);
            }
        } else {
            setNormalBg();
        }
    }

    /**
     * Calls stopAnimation only when isAnimating returns true. tireBg keeps its image and visibility
     * and is hidden only because the whole widget goes GONE.
     */
    public void setNormalBg(){
        headwearBg.setVisibility(GONE);
        // Replacing the image with trancolor drops the previously loaded headwear from headwearBg.
        headwearBg.setImageResource(R.drawable.trancolor);
        if (svgaImage.isAnimating()) {
            svgaImage.stopAnimation();
        }
        svgaImage.setVisibility(GONE);
        setVisibility(GONE);
    }
}
