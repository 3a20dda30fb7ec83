/*
 * Crops a list of image files one after another to one aspect ratio, 1.0 unless given, and hands
 * the saved JPEG paths to a callback. startCrop or startCropWithRatio stores the callback in a
 * static field and launches the activity with the paths. Each commit crops the current image on
 * the UI thread, writes it to the external cache directory in an AsyncTask and loads the next
 * pending path at once. When the number of saved paths reaches the starting count, the callback
 * receives them and the activity finishes. Errors end it with result code 96 and the Throwable in
 * the "com.elnetro.Error" extra.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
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

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public class PPCropMultipleSquareActivity extends PPBaseActivity {
	private UCropSquareView cropView;
	private SquareGestureCropImageView cropImageView;
	private OverlayView overlayView;

	private Button cancelButton;
	private Button commitButton;

	/**
	 * Number of paths at launch; a batch is complete when croppedPaths reaches this size.
	 */
	private int totalCount;
	private float targetAspectRatio;
	/**
	 * Paths not yet shown; the head is removed as each image loads.
	 */
	private ArrayList<String> pendingPaths;
	/**
	 * Created on the first successful save and filled in save completion order.
	 */
	private ArrayList<String> croppedPaths;

	/**
	 * Static, so it is shared by all instances; set before the activity starts and read in
	 * onPostExecute.
	 */
	private static CropResultCallback callback;

	public static void startCrop(Context context, List<String> paths,
			CropResultCallback cb) {
		startCropWithRatio(context, paths, 1.0f, cb);
	}

	/**
	 * Paths are copied into an ArrayList because the intent extra needs one.
	 */
	public static void startCropWithRatio(Context context, List<String> paths,
			float ratio, CropResultCallback cb) {
		callback = cb;
		Intent intent = new Intent(context,
				PPCropMultipleSquareActivity.class);
		intent.putStringArrayListExtra("paths", new ArrayList<String>(paths));
		intent.putExtra("targetAspectRatio", ratio);
		context.startActivity(intent);
	}

	private void bindClickListeners() {
		cancelButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});

		commitButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Loading the next image does not wait for the save. With 3 paths: readIntent
				// loads the first (2 pending), each commit saves and loads the next, and the third
				// commit leaves 0 pending; its save makes 3 saved paths, which equals totalCount.
				saveCurrentCrop();
				if (pendingPaths != null && pendingPaths.size() > 0) {
					loadImage(pendingPaths.remove(0));
				}
			}
		});
	}

	/**
	 * bindViews must run first because loadImage uses cropImageView. A null list loads nothing.
	 */
	private void readIntent() {
		Intent intent = getIntent();
		pendingPaths = intent.getStringArrayListExtra("paths");
		targetAspectRatio = intent.getFloatExtra("targetAspectRatio", 1.0f);
		if (pendingPaths != null) {
			totalCount = pendingPaths.size();
			loadImage(pendingPaths.remove(0));
		}
	}

	private void returnError(Throwable e) {
		setResult(96, new Intent().putExtra("com.elnetro.Error", e));
	}

	private void saveCurrentCrop() {
		// Cropped on the UI thread before the task starts, so it captures the current image before
		// the click handler loads the next one.
		final Bitmap result = cropImageView.cropImage();
		(new AsyncTask() {
			@Override
			protected Object doInBackground(Object... params) {
				// Named by the current time in milliseconds inside the external cache directory.
				String path = getExternalCacheDir().toString() + "/"
						+ System.currentTimeMillis() + ".jpg";

				File dir = new File(getExternalCacheDir().toString());
				if (!dir.exists()) {
					dir.mkdirs();
				}
				File file = new File(path);
				if (!file.exists()) {
					try {
						file.createNewFile();
					} catch (IOException e) {
						e.printStackTrace();
					}
				}

				if (result != null) {
					try {
						OutputStream outputStream = getContentResolver().openOutputStream(
								Uri.fromFile(file));
						try {
							if (!result.compress(Bitmap.CompressFormat.JPEG, 85,
									outputStream)) {
								throw new IOException("JPEG compression failed");
							}
						} finally {
							// Closed in finally so the stream is released even when compress
							// fails.
							outputStream.close();
						}
						result.recycle();
					} catch (Exception e) {
						// a failed save is returned in place of the path
						return e;
					}
				}
				return path;
			}

			@Override
			protected void onPostExecute(Object o) {
				super.onPostExecute(o);
				// An exception returned by doInBackground dismisses the dialog, sets the error
				// result and ends the whole batch.
				if (o instanceof Throwable) {
					DialogHelper.cancelWaitingDialog();
					returnError((Throwable) o);
					finish();
					return;
				}
				if (croppedPaths == null) {
					croppedPaths = new ArrayList<String>();
				}
				croppedPaths.add((String) o);
				DialogHelper.cancelWaitingDialog();
				// Saves that finish earlier only dismiss the dialog; only the save that completes
				// the batch calls the callback and finishes.
				if (croppedPaths.size() == totalCount) {
					if (callback != null) {
						callback.onCropsReady(croppedPaths);
					}
					finish();
				}

			}

			@Override
			protected void onPreExecute() {
				super.onPreExecute();
				// Shown on the UI thread before the background work; both branches of
				// onPostExecute dismiss it.
				DialogHelper.showWaitingDialog(currentActivity, "Loading...");

			}
		}).execute();
	}

	/**
	 * Looks up the views and configures them exactly like the single crop screen: scale on, rotate
	 * off, and no overlay frame or grid.
	 */
	private void bindViews() {
		cropView = (UCropSquareView) findViewWithId(R.id.crop_view);
		cancelButton = (Button) findViewWithId(R.id.btn_crop_cancel);
		commitButton = (Button) findViewWithId(R.id.btn_crop_commit);
		cropImageView = cropView.getCropImageView();
		overlayView = cropView.getOverlayView();
		cropImageView.setScaleEnabled(true);
		cropImageView.setRotateEnabled(false);
		overlayView.setDimmedColor(Color.parseColor("#80000000"));
		overlayView.setOvalDimmedLayer(false);
		overlayView.setShowCropFrame(false);
		overlayView.setShowCropGrid(false);
		cropImageView.setTransformImageListener(transformListener);
	}

	private void loadImage(String path) {
		Uri inputUri = Uri.fromFile(new File(path));
		if (inputUri != null) {
			try {
				cropImageView.setImageUri(inputUri);

			} catch (Exception e) {
				returnError(e);
				finish();
			}
		}
		// Reapplied for every image, including after a load exception.
		cropImageView.setTargetAspectRatio(targetAspectRatio);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_crop_square);
		bindViews();
		readIntent();
		bindClickListeners();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}

	private final TransformImageView.TransformImageListener transformListener = new TransformImageView.TransformImageListener() {
		@Override
		public void onLoadComplete() {
			Animation fadeInAnimation = AnimationUtils.loadAnimation(
					getApplicationContext(), R.anim.crop_fade_in);
			fadeInAnimation.setAnimationListener(new Animation.AnimationListener() {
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
			cropView.startAnimation(fadeInAnimation);
		}

		@Override
		public void onLoadFailure(Exception e) {
			// A failed image load ends the batch with an error result.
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

	/**
	 * Receives the absolute paths of the JPEG files in the order their saves completed.
	 */
	public interface CropResultCallback {
		void onCropsReady(ArrayList<String> croppedPaths);
	}

}
