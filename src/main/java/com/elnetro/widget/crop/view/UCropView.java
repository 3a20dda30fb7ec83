/*
 * Inflates the general crop layout into this frame, with the crop view under the overlay. The crop
 * view's ratio callback, fired whenever its window is recomputed, sets the same ratio on the
 * overlay so both windows match.
 */
package com.elnetro.widget.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elnetro.databinding.UcropViewBinding;

/**
 * The crop area: the picture ({@link GestureCropImageView}) under its {@link OverlayView}, both
 * from the ucrop_view layout, with the overlay's window kept at the crop view's ratio.
 */
public class UCropView extends FrameLayout {

    private final GestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public UCropView(Context context) {
        this(context, null);
    }

    public UCropView(Context context, AttributeSet attrs) {
        super(context, attrs);
        UcropViewBinding binding = UcropViewBinding.inflate(LayoutInflater.from(context), this);
        cropImageView = binding.imageViewCrop;
        overlayView = binding.viewOverlay;
        cropImageView.setCropBoundsChangeListener(new GestureCropImageView.CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float ratio) {
                overlayView.setTargetAspectRatio(ratio);
            }
        });
        // With ratio 0 and no picture yet, this passes 0, so the overlay window fills its padded
        // area until onImageLaidOut reports the picture's ratio through the listener.
        overlayView.setTargetAspectRatio(cropImageView.getTargetAspectRatio());
    }

    public GestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
