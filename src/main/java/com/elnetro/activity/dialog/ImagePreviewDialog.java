/*
 * Shows a list of items as swipeable, zoomable images, opening at a given position, with an
 * optional report button tied to a user. Subclasses decide how each item becomes an image URL
 * through getImageUrl. The constructor runs initDialog, which sets the layout and window and then
 * calls setupViews to wire the pager and the report button. showForUser is what stores the user id
 * and sets the report button's visibility, so it is the call to use when the button should reflect
 * a user.
 */
package com.elnetro.activity.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elnetro.R;
import com.elnetro.activity.PPFeedbackNewActivity;
import com.elnetro.gesture.GestureImageView;
import com.elnetro.utils.ImageLoader;
import com.elnetro.widget.ResizableDialog;

import java.util.ArrayList;
import java.util.List;

public abstract class ImagePreviewDialog<T> extends ResizableDialog {

    /**
     * Kept in its own field and used for the pages, the image loader and launching the report
     * screen.
     */
    private final Context context2;
    private final List<T> items;
    private final int startIndex;
    private ViewPager viewPager;

    private ImageView reportImage;
    /**
     * 0 means no user. showForUser hides the report button for any value that is not above 0.
     */
    private long userId = 0;

    public ImagePreviewDialog(Context context, List<T> items, int startIndex) {
        super(context, R.style.dialog_tran);
        this.context2 = context;
        // A null list becomes an empty one, so getCount returns 0 and the pager shows no pages.
        this.items = items != null ? items : new ArrayList<>();
        this.startIndex = startIndex;
        initDialog();
    }

    private void setupViews() {
        viewPager = findViewById(R.id.vp_imgs);
        viewPager.setAdapter(new ImagePagerAdapter(items));
        try {
            // Any exception thrown while moving to the start page is swallowed, so setup still
            // goes on to wire the report button.
            viewPager.setCurrentItem(startIndex);
        } catch (Exception e) {
        }
        /********  REPORT BUTTON ********/
        reportImage = findViewById(R.id.report_image);
        reportImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // userId is read when the button is clicked, so the feedback screen gets whatever
                // id the last showForUser call stored.
                Intent intent = new Intent(context2, PPFeedbackNewActivity.class);
                intent.putExtra("userzonessid", userId);
                context2.startActivity(intent);
            }
        });

    }

    public void showForUser(long userId) {
        super.show();
        // super.show runs before the id is stored. The click listener reads the field only later,
        // so this order does not change the id that is sent.
        this.userId = userId;
        if (userId > 0) {
            reportImage.setVisibility(View.VISIBLE);
        } else {
            reportImage.setVisibility(View.GONE);
        }
    }

    protected void initDialog() {
        // The content view must be set first, because the shadow lookup and setupViews below both
        // call findViewById on this layout.
        setContentView(R.layout.dialog_show_max_images);
        getWindow().setWindowAnimations(R.style.AnimCenter);
        setGravityPosition(2);
        setWidthRatio(0);
        setHeight2(-1f);
        addWindowFlags();

        View shadow = findViewById(R.id.view);
        shadow.setVisibility(View.VISIBLE);
        ViewGroup.LayoutParams params = shadow.getLayoutParams();
        // The shadow view is given the navigation bar's height.
        params.height = getNavigationBarHeight(context2);

        applyLayoutParams();
        setupViews();
    }


    /**
     * Called each time a page is built, with the item at that page's position.
     */
    public abstract String getImageUrl(T item);

    private class ImagePagerAdapter extends PagerAdapter {

        private final List<T> images;

        public ImagePagerAdapter(List<T> images) {
            this.images = images;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            // The pager gets a new zoomable, draggable view for each page it builds, and tapping
            // the image closes the dialog.
            GestureImageView gestureImageView = new GestureImageView(context2);
            gestureImageView.setLayoutParams(layoutParams);
            gestureImageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            gestureImageView.enableZoom();
            gestureImageView.enableDrag();

            String url = getImageUrl(images.get(position));
            ImageLoader.getInstance().loadWithError(context2, url, R.drawable.fail_default_img, gestureImageView);

            gestureImageView.setOnClickListener(this::onClickDismiss);

            container.addView(gestureImageView);
            return gestureImageView;
        }

        private void onClickDismiss(View v) {
            dismiss();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added, once the pager drops that page.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            return images.size();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // instantiateItem returns the view itself as the page key, so comparing identity is
            // enough.
            return view == object;
        }

    }
}
