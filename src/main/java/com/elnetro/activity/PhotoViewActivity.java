/*
 * Shows one image from a URL passed in the intent. start puts the URL into the intent; onCreate
 * reads it and hands it to ImageLoader.loadWithProgress, whose listener drives the progress ring
 * while the image loads.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.bumptech.glide.load.engine.GlideException;
import com.elnetro.R;
import com.elnetro.gesture.GestureImageView;
import com.elnetro.progress.CircleProgressView;
import com.elnetro.progress.LoadStatusListener;
import com.elnetro.utils.ImageLoader;

/**
 * Shows one image full screen, zoomable, with a progress ring while it loads. A tap on the image
 * closes the screen.
 */
public class PhotoViewActivity extends PPBaseActivity {

    private static final String EXTRA_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, PhotoViewActivity.class);
        intent.putExtra(EXTRA_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.layout_photo_gallery_item);
        setFullScreenMode(false);

        GestureImageView imageView = findViewById(R.id.giv_image);
        final CircleProgressView progressView = findViewById(R.id.progress_bar);
        // The ring is shown right away, before the first progress callback arrives.
        progressView.setVisibility(View.VISIBLE);
        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // If the extra is missing the URL is null, and it is passed on unchanged.
        String url = getIntent().getStringExtra(EXTRA_URL);
        ImageLoader.getInstance().loadWithProgress(this, url, R.drawable.fail_default_img, imageView,
                new LoadStatusListener() {
                    @Override
                    public void onStatusChanged(int progress, boolean isComplete, GlideException e) {
                        progressView.setProgress(progress);
                        // The ring hides once isComplete is reported and shows again on any later
                        // call that is not complete; the exception argument is not read.
                        progressView.setVisibility(isComplete ? View.GONE : View.VISIBLE);
                    }
                });
    }
}
