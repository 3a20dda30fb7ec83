/*
 * Image viewer dialog. The constructor stores its arguments and then calls initWindow3, which sets
 * the layout, the window animation and the sizing values, and then calls initViews. initViews
 * binds the gesture image view, picks its two scale modes from the flags, sets the title when one
 * is given, and loads the image with a fallback drawable. Tapping either the back button or the
 * image closes the dialog.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.gesture.GestureImageView;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.ResizableDialog;

public class ImageViewDialog extends ResizableDialog implements View.OnClickListener{

	private final Context context;
	private final String imageUrl;
	private final String title;
	private final boolean isFitWidth;
	private final boolean isFitXY;
	
	private ImageButton ibtBack;
	private TextView tvTitle;
	private GestureImageView imageView;

	public ImageViewDialog(Context context, String imageUrl, String title, boolean isFitWidth, boolean isFitXY) {
		super(context, R.style.dialog_tran);
		this.context = context;
		this.imageUrl = imageUrl;
		this.title = title;
		this.isFitWidth = isFitWidth;
		this.isFitXY = isFitXY;
		// Called last, after every field is assigned, because initViews reads imageUrl, title and
		// both flags.
		this.initWindow3();
	}

	private void initViews() {
		ibtBack = (ImageButton) findViewById(R.id.ibt_back);
		tvTitle = (TextView) findViewById(R.id.title_tv);
		imageView = (GestureImageView) findViewById(R.id.gestureImageView);
		ibtBack.setOnClickListener(this);
		imageView.setOnClickListener(this);
		// The two flags act independently: isFitWidth picks width or height scaling, and isFitXY
		// picks center-crop or center-inside.
		if (this.isFitWidth) {
			imageView.applyWidthScale();
		} else {
			imageView.applyHeightScale();
		}
		if (this.isFitXY) {
			imageView.applyCenterCrop();
		} else {
			imageView.applyCenterInside();
		}
		// A null or empty title leaves the layout's own title text unchanged.
		if (!TextUtils.isEmpty(this.title)) {
			tvTitle.setText(this.title);
		}
		// fail_default_img is shown if the image fails to load.
		ImageLoader.getInstance().loadWithError(context, imageUrl, R.drawable.fail_default_img, imageView);
	}

	protected void initWindow3() {
		this.setContentView(R.layout.dialog_show_max_image);
		
		Window dialogWin = this.getWindow();
		
		dialogWin.setWindowAnimations(R.style.AnimCenter);
		
		// All sizing values are set before applyLayoutParams is called.
		this.setGravityPosition(2);
		this.setWidthRatio(0);
		this.setHeight2(-1);
		this.applyLayoutParams();

		this.initViews();
	}

	@Override
	public void onClick(View v) {
		// The back button and the image both dismiss the dialog; clicks on any other view are
		// ignored.
		switch (v.getId()) {
		case R.id.ibt_back:
			this.dismiss();
			break;
		case R.id.gestureImageView:
			this.dismiss();
			break;

		default:
			break;
		}
	}
}
