/*
 * Lets the user crop one image named by the launching intent and returns the crop as a PNG written
 * to a second URI. onCreate sets the layout, stores the intent, binds the views and then
 * configures the crop view before reading extras, because loading the image needs the inner crop
 * view. Commit runs the crop and the write on a worker thread and posts the waiting dialog, the
 * result and finish back to the UI thread. Every failure path reports through returnError, and the
 * listener fades the view in once the image has loaded.
 */
package com.elnetro.activity;

import android.app.Activity;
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
import com.elnetro.widget.crop.view.GestureCropImageView;
import com.elnetro.widget.crop.view.OverlayView;
import com.elnetro.widget.crop.view.TransformImageView;
import com.elnetro.widget.crop.view.UCropView;

import java.io.OutputStream;

import streams.StreamUtils;

/**
 * Crops one image from the "com.elnetro.InputUri" extra and writes it as PNG to the
 * "com.elnetro.OutputUri" extra, reporting back through setResult.
 */
public class PPCropActivity extends PPBaseActivity implements View.OnClickListener {
	

	
	/**
	 * Container view: cropImageView and overlayView are taken from it in configureCropView.
	 */
	private UCropView cropView;
	private GestureCropImageView cropImageView;
	private OverlayView overlayView;
	
	private Button cancelButton;
	private Button commitButton;
	
	/**
	 * Stored by fetchIntent and read later by setupCrop.
	 */
	private Intent intent;

	/**
	 * Set in loadExtras and read from the worker thread in cropAndSave and again in the posted
	 * result runnable.
	 */
	private Uri outputUri;
	
	/**
	 * Only sets the result; callers call finish themselves.
	 */
	private void returnResult(Uri uri, float ratio) {
		setResult(Activity.RESULT_OK, new Intent()
				.putExtra("com.elnetro.OutputUri", uri)
				.putExtra("com.elnetro.CropAspectRatio", ratio));
	}
	

	private void fetchIntent() {
		intent = getIntent();
	}
	
	/**
	 * Needs cropImageView from configureCropView. The aspect ratio and max size extras are read
	 * even after an error result has been set above.
	 */
	private void loadExtras(Intent intent) {
		// crop by intent
		Uri inputUri = (Uri) intent.getParcelableExtra("com.elnetro.InputUri");
		outputUri = (Uri) intent.getParcelableExtra("com.elnetro.OutputUri");
		
		if (inputUri == null || outputUri == null) {
			returnError(new NullPointerException("Both input and output Uri must be specified"));
			finish();
		} else {
			try {
				cropImageView.setImageUri(inputUri);
				
			} catch (Exception e) {
				returnError(e);
				finish();
			}
		}
		
		// The ratio is X divided by Y, so X=16, Y=9 gives about 1.78; if either side is zero or
		// negative the view gets 0 instead.
		if(intent.getBooleanExtra("com.elnetro.AspectRatioSet", false)){
			float aspectRatioX = intent.getFloatExtra("com.elnetro.AspectRatioX", 0);
			float aspectRatioY = intent.getFloatExtra("com.elnetro.AspectRatioY", 0);
			if(aspectRatioX > 0 && aspectRatioY >0)
				cropImageView.setTargetAspectRatio(aspectRatioX/aspectRatioY);
			else
				cropImageView.setTargetAspectRatio(0);
		}
		
		if(intent.getBooleanExtra("com.elnetro.MaxSizeSet", false)){
			int maxSizeX = intent.getIntExtra("com.elnetro.MaxSizeX", 0);
			int maxSizeY = intent.getIntExtra("com.elnetro.MaxSizeY", 0);
			// Both limits must be positive, otherwise the view keeps its own limits.
			if(maxSizeX > 0 && maxSizeY >0) {
				cropImageView.setMaxResultImageSizeX(maxSizeX);
			    cropImageView.setMaxResultImageSizeY(maxSizeY);
			}
		}
	}
	
	/**
	 * Result code 96 marks an error, and the Throwable travels in the "com.elnetro.Error" extra.
	 */
	private void returnError(Throwable e) {
		setResult(96, new Intent().putExtra("com.elnetro.Error", e));
	}
	
	/**
	 * Must run after setContentView; only the container and buttons are looked up here.
	 */
	private void bindViews(){
		cropView = (UCropView) findViewWithId(R.id.crop_view);
		cancelButton = (Button) findViewWithId(R.id.btn_crop_cancel);
		commitButton = (Button) findViewWithId(R.id.btn_crop_commit);
		
		cancelButton.setOnClickListener(this);
		commitButton.setOnClickListener(this);
	}
	
	/**
	 * Cropping and compressing run off the UI thread, and every UI change is posted back through
	 * uiHandler.
	 */
	private void cropAndSave() {
		Thread thread = new Thread(new Runnable() {
			// Initialised when the Runnable is constructed on the calling thread (onClick, so the
			// UI thread), so posts run there rather than on the worker.
			final Handler uiHandler = new Handler();
			@Override
			public void run() {
				OutputStream outputStream = null;
				try {
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							DialogHelper
									.showWaitingDialog(
											currentActivity,
											PPCropActivity.this
													.getString(R.string.waitting_text));
						}
					});
					final Bitmap result = cropImageView.cropImage();
					if (result != null) {
						outputStream = getContentResolver().openOutputStream(
								outputUri);
						result.compress(Bitmap.CompressFormat.PNG, 85,
								outputStream);
						// The bitmap is not used after compress, so its pixel memory is released
						// at once.
						result.recycle();

						uiHandler.post(new Runnable() {
							@Override
							public void run() {
								// The ratio is read on the UI thread when the result is built.
								returnResult(outputUri, cropImageView.getTargetAspectRatio());
								finish();
							}
						});
					} else {
						uiHandler.post(new Runnable() {
							@Override
							public void run() {
								returnError(new NullPointerException(
										"CropImageView.cropImage() returned null."));
							}
						});
					}
				} catch (Exception e) {
					final Throwable throwable = e;
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							returnError(throwable);
							finish();
						}
					});
				} finally {
					// outputStream is still null if cropImage returned null or opening the stream
					// threw. The dialog dismissal is posted last, so it runs after any result
					// runnable queued above.
					StreamUtils.closeQuietly(outputStream);
					uiHandler.post(new Runnable() {
						@Override
						public void run() {
							DialogHelper.cancelWaitingDialog();
						}
					});
				}
			}
		});
		thread.start();
	}
	
	/**
	 * Scaling is on, rotation is off, and the overlay shows neither frame nor grid; the listener
	 * routes load completion and failure to mImageListener.
	 */
	private void configureCropView() {

		cropImageView = cropView.getCropImageView();
		overlayView = cropView.getOverlayView();

		cropImageView.setScaleEnabled(true);
		cropImageView.setRotateEnabled(false);

		// Overlay view options
		overlayView.setDimmedColor(Color.parseColor("#80000000"));
		overlayView.setOvalDimmedLayer(false);
		overlayView.setShowCropFrame(false);
		overlayView.setShowCropGrid(false);

		cropImageView.setTransformImageListener(mImageListener);
	}
	
	private void setupCrop() {
		configureCropView();
		loadExtras(intent);
	}

	@Override
	public void onClick(View p) {
		switch (p.getId()) {
		// Finishing here sets no result, so the caller gets RESULT_CANCELED unless returnError
		// already set one.
		case R.id.btn_crop_cancel:
			finish();
			break;
		case R.id.btn_crop_commit:
			// Each tap starts a new worker thread.
			cropAndSave();
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);		
		setContentView(R.layout.activity_crop);
		fetchIntent();
		bindViews();
		setupCrop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	private final TransformImageView.TransformImageListener mImageListener = new TransformImageView.TransformImageListener() {
		@Override
		public void onLoadComplete() {
            Animation fadeIn = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.crop_fade_in);
            fadeIn.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    cropView.setVisibility(View.VISIBLE);
                    // The image is fitted to the crop bounds as it becomes visible.
                    cropImageView.setImageToWrapCropBounds();
                }

                @Override
                public void onAnimationEnd(Animation animation) {

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            });
            cropView.startAnimation(fadeIn);
		}
		
		@Override
		public void onLoadFailure(Exception e) {
			// A failed image load ends the activity with an error result.
			returnError(e);
			finish();
		}
		
		@Override
		public void onRotate(float currentAngle) {
		}
		
		@Override
		public void onScale(float currentScale) {
		}
	};
	
}
