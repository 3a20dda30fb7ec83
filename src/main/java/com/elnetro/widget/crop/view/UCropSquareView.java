/*
 * Inflates the square crop layout into this frame, with the crop view under the overlay, and
 * routes the crop view's ratio callback to the overlay. The crop view calls back on every window
 * update: a size change, a loaded picture or a new ratio. The overlay's window therefore follows
 * the crop view's.
 */
package com.elnetro.widget.crop.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.elnetro.databinding.UcropSquareViewBinding;

/**
 * The square crop area: a {@link SquareGestureCropImageView} under its {@link OverlayView}, both
 * from the ucrop_square_view layout, with the overlay's window kept at the crop view's ratio.
 */
public class UCropSquareView extends FrameLayout {

    private final SquareGestureCropImageView cropImageView;
    private final OverlayView overlayView;

    public UCropSquareView(Context context) {
        this(context, null);
    }

    public UCropSquareView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Passing this as the parent attaches the inflated views to this layout.
        UcropSquareViewBinding binding = UcropSquareViewBinding.inflate(LayoutInflater.from(context), this);
        cropImageView = binding.imageViewCrop;
        overlayView = binding.viewOverlay;
        cropImageView.setCropBoundsChangeListener(new GestureCropImageView.CropBoundsChangeListener() {
            @Override
            public void onCropAspectRatioChanged(float ratio) {
                overlayView.setTargetAspectRatio(ratio);
            }
        });
        // The square crop view set its ratio of 1 in its own constructor, before this listener
        // existed, so the overlay is given the current ratio once here.
        overlayView.setTargetAspectRatio(cropImageView.getTargetAspectRatio());
    }

    public SquareGestureCropImageView getCropImageView() {
        return cropImageView;
    }

    public OverlayView getOverlayView() {
        return overlayView;
    }
}
