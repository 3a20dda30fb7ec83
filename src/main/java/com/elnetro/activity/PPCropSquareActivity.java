/*
 * Lets the user crop an image named by an input Uri, writes the crop as PNG to an output Uri and
 * reports the outcome to the caller through the activity result. onCreate keeps the launching
 * Intent, binds the buttons, configures the crop view and then applies the Intent extras: the
 * image Uri, an optional aspect ratio and an optional maximum result size. When the image finishes
 * loading, the listener fades the crop view in and fits the image to the crop bounds. The commit
 * button crops and writes on a worker thread, and a Handler posts the waiting dialog, the result
 * and finish back to the main thread.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;

import com.elnetro.R;
import com.elnetro.utils.DialogHelper;
import com.elnetro.widget.crop.view.OverlayView;
import com.elnetro.widget.crop.view.SquareGestureCropImageView;
import com.elnetro.widget.crop.view.TransformImageView;
import com.elnetro.widget.crop.view.UCropSquareView;

import streams.StreamUtils;

import java.io.OutputStream;

public class PPCropSquareActivity extends PPBaseActivity implements View.OnClickListener {
    private Intent intent;
    private Uri outputUri;

    private UCropSquareView cropView;
    private SquareGestureCropImageView cropImageView;
    private OverlayView overlayView;
    private Button cancelButton;
    private Button commitButton;

    /**
     * The caller gets the written Uri and the aspect ratio the crop view held at crop time, which
     * may differ from the requested one.
     */
    private void returnResult(Uri outputUri,float aspectRatio) {
        setResult(RESULT_OK, new Intent().putExtra("com.elnetro.OutputUri", outputUri).putExtra("com.elnetro.CropAspectRatio",aspectRatio));
    }

    /**
     * Kept in a field so initCrop can apply the extras once the views exist.
     */
    private void readIntent() {
        intent = getIntent();
    }

    /**
     * Requires both Uris, and an exception while loading the input image becomes an error result.
     * Aspect ratio and maximum size are applied only when their "Set" flag is true, so without the
     * flag the crop view keeps its own defaults.
     */
    private void applyIntentExtras(Intent intent) {
        Uri inputUri = intent.getParcelableExtra("com.elnetro.InputUri");
        outputUri = intent.getParcelableExtra("com.elnetro.OutputUri");

        if (inputUri != null && outputUri != null) {
            try {
                cropImageView.setImageUri(inputUri);
            } catch (Exception e) {
                setErrorResult(e);
                finish();
            }
        } else {
            setErrorResult(new NullPointerException("Both input and output Uri must be specified"));
            finish();
        }

        boolean isAspectRatioSet = intent.getBooleanExtra("com.elnetro.AspectRatioSet", false);
        if (isAspectRatioSet) {
            float aspectRatioX = intent.getFloatExtra("com.elnetro.AspectRatioX", 0.0F);
            float aspectRatioY = intent.getFloatExtra("com.elnetro.AspectRatioY", 0.0F);
            // X 4 and Y 3 give 4 / 3 = 1.333. If either value is zero or negative, 0 is passed
            // instead.
            if (aspectRatioX > 0 && aspectRatioY > 0) {
                cropImageView.setTargetAspectRatio(aspectRatioX / aspectRatioY);
            } else {
                cropImageView.setTargetAspectRatio(0.0F);
            }
        }

        boolean isMaxSizeSet = intent.getBooleanExtra("com.elnetro.MaxSizeSet", false);
        if (isMaxSizeSet) {
            int maxSizeX = intent.getIntExtra("com.elnetro.MaxSizeX", 0);
            int maxSizeY = intent.getIntExtra("com.elnetro.MaxSizeY", 0);
            // Both limits must be positive; otherwise neither is applied.
            if (maxSizeX > 0 && maxSizeY > 0) {
            	cropImageView.setMaxResultImageSizeX(maxSizeX);
            	cropImageView.setMaxResultImageSizeY(maxSizeY);
            }
        }
    }

    /**
     * The throwable goes back to the caller as an extra, with its own result code rather than
     * RESULT_OK or RESULT_CANCELED.
     */
    private void setErrorResult(Throwable throwable) {
        setResult(96, new Intent().putExtra("com.elnetro.Error", throwable));
    }

    private void findViews() {
        cropView = (UCropSquareView) findViewWithId(R.id.crop_view);
        cancelButton = (Button) findViewWithId(R.id.btn_crop_cancel);
        commitButton = (Button) findViewWithId(R.id.btn_crop_commit);

        // Both buttons route through onClick, which tells them apart by view id.
        cancelButton.setOnClickListener(this);
        commitButton.setOnClickListener(this);
    }

    /**
     * Cropping and compressing run off the main thread; every view and result change is posted
     * back through uiHandler.
     */
    private void cropAndSave() {
    	new Thread(new Runnable() {

            // Built by the anonymous class's field initializer, which runs when cropAndSave
            // constructs it on the calling thread. It therefore binds to that thread's looper, the
            // main thread when called from onClick.
            final Handler uiHandler = new Handler();
            // A field so the finally block can close it; it stays null if the crop fails before
            // the stream is opened.
            OutputStream os = null;

			public void run() {
				try {

					uiHandler.post(new Runnable() {
	                    @Override
	                    public void run() {
	                    	DialogHelper.showWaitingDialog(currentActivity,getString(R.string.waitting_text));
	                    }
	                });

				    Bitmap croppedBitmap = cropImageView.cropImage();
				    if (croppedBitmap != null) {
				    	os = getContentResolver().openOutputStream(outputUri);
				    	// PNG is lossless, so the quality argument has no effect here.
				    	croppedBitmap.compress(Bitmap.CompressFormat.PNG, 85, os);
				    	// Recycled only after compress has written it; the bitmap cannot be drawn
				    	// afterwards.
				    	croppedBitmap.recycle();

			            uiHandler.post(new Runnable() {
			                @Override
			                public void run() {
			                    returnResult(outputUri, cropImageView.getTargetAspectRatio());
			                    finish();
			                }
			            });
				    } else {
				        uiHandler.post(new Runnable() {
	                        @Override
	                        public void run() {
	                        	// This branch sets the error result but leaves the activity open.
	                        	setErrorResult(new NullPointerException("CropImageView.cropImage() returned null."));
	                        }
	                    });
				    }

			    } catch (final Exception e) {
			    	uiHandler.post(new Runnable() {
                        @Override
                        public void run() {
                        	setErrorResult(e);
                        	finish();
                        }
                    });
			    } finally{
			    	// Runs on every path. The dismissal is posted after any result post, so the
			    	// main thread handles them in that order.
			    	StreamUtils.closeStream(os);
	            	uiHandler.post(new Runnable() {
	                    @Override
	                    public void run() {
	                    	DialogHelper.cancelWaitingDialog();
	                    }
	                });
	            }
			}
		}).start();

    }

    /**
     * Must run before applyIntentExtras, which calls into cropImageView.
     */
    private void setupCropView() {
        cropImageView = cropView.getCropImageView();
        overlayView = cropView.getOverlayView();

        cropImageView.setScaleEnabled(true);
        cropImageView.setRotateEnabled(false);

        // Half-transparent black dims the area outside the crop; frame and grid lines are turned
        // off.
        overlayView.setDimmedColor(Color.parseColor("#80000000"));
        overlayView.setOvalDimmedLayer(false);
        overlayView.setShowCropFrame(false);
        overlayView.setShowCropGrid(false);

        cropImageView.setTransformImageListener(mImageListener);
    }

    /**
     * The view is configured before the extras load the image, so the load listener is already
     * attached when loading finishes.
     */
    private void initCrop() {
        setupCropView();
        applyIntentExtras(intent);
    }

    private final TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
        @Override
        public void onRotate(float currentAngle) {
        }

        @Override
        public void onScale(float currentScale) {
        }

        @Override
        public void onLoadComplete() {
            Animation animation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.crop_fade_in);
            animation.setAnimationListener(new Animation.AnimationListener(){

				@Override
				public void onAnimationEnd(Animation animation) {
					
				}

				@Override
				public void onAnimationRepeat(Animation animation) {
				}

				@Override
				public void onAnimationStart(Animation animation) {
					// The view becomes visible as the fade-in begins, and the image is fitted to
					// the crop bounds at the same moment.
					cropView.setVisibility(View.VISIBLE);
	                cropImageView.setImageToWrapCropBounds();
				}
            	
            });
            cropView.startAnimation(animation);
        }

        // Failing to load the image sets an error result and closes the screen.
        @Override
        public void onLoadFailure(Exception e) {
            setErrorResult(e);
            finish();
        }
    };

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_crop_cancel:
			finish();
			break;
		case R.id.btn_crop_commit:
			cropAndSave();
			break;
		default:
			break;
		}
	}

	/**
	 * readIntent and findViews must come before initCrop, because it uses both the stored Intent
	 * and cropView.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_square);
		
		readIntent();
		findViews();
		initCrop();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
