/*
 * Shows a swipeable viewer for the image URLs passed in the launching Intent under "imgs", opening
 * at the one passed under "uri", with back, previous, next and save buttons and an "n/total"
 * indicator. onCreate sizes the status and navigation bar placeholders, then initViews reads the
 * extras and wires the buttons, then setupPager inflates one page view per image and attaches an
 * adapter that maps each pager position to a view by position % imageCount. currentPosition holds
 * the pager position and is shared by the button handlers and PageChangeListener. Save writes the
 * shown bitmap as a JPEG to external storage and asks the media scanner to index it.
 */
package com.elnetro.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.load.engine.GlideException;
import com.elnetro.R;
import com.elnetro.gesture.GestureImageView;
import com.elnetro.progress.CircleProgressView;
import com.elnetro.progress.LoadStatusListener;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Description 图片浏览界面
 */
public class PPImageDetailActivity extends PPBaseActivity
        implements View.OnClickListener {
    /**
     * One inflated page per image, reused for every pager position; imageViews and progressViews
     * hold that page's image and spinner at the same index.
     */
    private List<View> pageViews = new ArrayList<>();
    private ArrayList<String> imageUrls = new ArrayList<>();
    /**
     * URL of the image now shown; starts as the "uri" extra and is updated on every page change.
     */
    private String imageUri = null;

    private ViewPager viewPager;
    private TextView pageIndicator;

    /**
     * Position count reported by the adapter: 100000 when there are more than three images, so
     * swiping looks endless both ways, otherwise exactly imageCount with no wrap.
     */
    private int pageCount = 0;
    /**
     * Pager position, not image index; the image index is always currentPosition % imageCount.
     * Stays -1 if setupPager gives up.
     */
    private int currentPosition = -1;
    private int imageCount = 0;

    private List<ImageView> imageViews = new ArrayList<>();
    private final List<CircleProgressView> progressViews = new ArrayList<>();
    private ImageButton btnBack;
    private ImageButton btnSave;
    private ImageButton btnPrev;
    private ImageButton btnNext;

    /**
     * Must run before setupPager, which reads imageUrls and uses pageIndicator and viewPager.
     */
    private void initViews() {
        imageUri = getIntent().getStringExtra("uri");
        // Null when the extra is absent; setupPager then leaves imageCount at 0.
        imageUrls = getIntent().getStringArrayListExtra("imgs");

        btnBack = findViewById(R.id.ibt_back);
        pageIndicator = findViewById(R.id.tv_page);
        btnPrev = findViewById(R.id.ibt_pre);
        btnNext = findViewById(R.id.ibt_next);
        btnSave = findViewById(R.id.ibt_save);

        viewPager = findViewById(R.id.viewpager);
        btnBack.setOnClickListener(this);
        btnPrev.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        btnSave.setOnClickListener(this);
    }

    /**
     * 初始化图片数据
     */
    private void setupPager() {
        if (imageUrls != null) {
            imageCount = imageUrls.size();
        }

        // With no images, no adapter is set and currentPosition stays -1, so prev and next do
        // nothing and save shows the failure toast.
        if (imageCount <= 0) return;

        if (imageCount > 3) {
            pageCount = 100000;
        } else {
            pageCount = imageCount;
        }

        // Starts near the middle, on a multiple of imageCount, plus the index. For 7 images: 50000
        // - 50000 % 7 = 49994, and uri at index 3 gives 49997, whose % 7 is 3. For three or fewer
        // images the base is 0, so an unknown uri gives -1.
        currentPosition = (pageCount / 2 - (pageCount / 2) % imageCount) + indexOfImage(imageUri);

        // For more than three images, an unknown uri still gives base - 1, which is positive and
        // shows the last image.
        if (currentPosition < 0) return;

        pageIndicator.setText((currentPosition % imageCount) + 1 + "/" + imageCount);

        for (int i = 0; i < imageCount; i++) {
            View view = View.inflate(this, R.layout.layout_photo_gallery_item, null);

            GestureImageView giv = view.findViewById(R.id.giv_image);
            CircleProgressView progressView = view.findViewById(R.id.progress_bar);
            // The spinner stays visible until the load listener reports completion.
            progressView.setVisibility(View.VISIBLE);

            pageViews.add(view);
            imageViews.add(giv);
            progressViews.add(progressView);
        }

        viewPager.setAdapter(new ImagePagerAdapter(pageViews));
        viewPager.setOnPageChangeListener(new PageChangeListener());
        viewPager.setCurrentItem(currentPosition);

        // Only the starting image is loaded here; other pages load when PageChangeListener reports
        // them selected.
        if (!TextUtils.isEmpty(imageUri)) {
            int index = currentPosition % imageCount;
            if (index < 0 || index >= imageCount) return;
            if (imageViews != null) {
                ImageView giv = imageViews.get(index);
                ImageLoader.getInstance()
                        .loadWithProgress(this, imageUri,
                                R.drawable.fail_default_img, giv, new LoadStatusListener() {
                                    @Override
                                    public void onStatusChanged(int progress,
                                                                boolean isComplete,
                                                                GlideException e) {
                                        // The progress view is looked up from the index of the
                                        // page this load belongs to, so it stays on that page.
                                        if (progressViews.get(index) != null) {
                                            progressViews.get(index).setProgress(progress);
                                            // Hides the spinner once the load reports completion,
                                            // whether or not it succeeded.
                                            progressViews.get(index).setVisibility(isComplete ? View.GONE : View.VISIBLE);
                                        }
                                    }
                                });
            }

        }

    }

    /**
     * The leading and trailing slashes let it sit between the storage root and the file name.
     */
    private static final String ROOT = "/rumi/";

    private void saveBitmap(Bitmap bitmap) throws IOException {
        String path = Environment.getExternalStorageDirectory().getAbsolutePath() + ROOT;
        File baseFile = new File(path);
        if (!baseFile.exists()) baseFile.mkdirs();
        // The result of mkdirs is not relied on; this recheck turns a missing directory into an
        // IOException, which onClick shows as the failure toast.
        if (!baseFile.exists() || !baseFile.isDirectory()) throw new IOException("cannot create " + path);
        Date date = new Date(System.currentTimeMillis());
        // Names files IMG_ plus the time to the second, so saves made in different seconds get
        // different files.
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd_HH-mm-ss");
        String format = simpleDateFormat.format(date);
        path = path + "IMG_" + format + ".jpg";
        File file = new File(path);
        file.createNewFile();
        FileOutputStream stream = null;
        try {
            stream = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw e;
        }
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
        try {
            // Asks the media scanner to index the new file so gallery apps list it; a failure here
            // is only logged, not thrown.
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
            intent.setData(Uri.fromFile(file));
            sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Runs after the broadcast whether or not it threw, so the JPEG bytes are flushed and
            // the file is closed.
            stream.flush();
            stream.close();
        }

    }


    /**
     * 从图片url中获取checked的位置
     *
     * @param img 当前放大的被点击的图片img(url地址)
     * @return 当前的位置
     */
    public int indexOfImage(String img) {

        // Linear search over the first imageCount entries, so setupPager sets imageCount before
        // calling it. Returns the first match for duplicates; null entries are skipped, and a null
        // img matches nothing.
        if (imageUrls == null) return -1;

        int i;
        for (i = 0; i < imageCount; i++) {
            if (imageUrls.get(i) != null && imageUrls
                    .get(i).equals(img)) {
                return i;
            }
        }
        return -1;
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ibt_back:
                this.onBackPressed();
                break;
            case R.id.ibt_pre:
                // With one image there is nowhere to step.
                if (imageCount <= 1) return;
                // Wraps from position 0 to the last position: with 10 images and pageCount 100000,
                // 99999 % 10 = 9, the last image.
                if ((--currentPosition) <= -1) {
                    currentPosition = pageCount - 1;
                }
                // The image itself is loaded by PageChangeListener when the pager reports the new
                // selection.
                imageUri = imageUrls.get(currentPosition % imageCount);
                viewPager.setCurrentItem(currentPosition);
                pageIndicator.setText((currentPosition % imageCount) + 1 + "/" + imageCount);
                break;
            case R.id.ibt_next:
                if (imageCount <= 1) return;
                // Wraps past the last position back to 0, which is image 0.
                if ((++currentPosition) >= pageCount) {
                    currentPosition = 0;
                }
                imageUri = imageUrls.get(currentPosition % imageCount);
                viewPager.setCurrentItem(currentPosition);
                pageIndicator.setText((currentPosition % imageCount) + 1 + "/" + imageCount);
                break;
            case R.id.ibt_save:
                // Guards against use before the pager was set up.
                if (imageCount <= 0 || currentPosition < 0) {
                    showShortToast("保存失败");
                    return;
                }
                Drawable drawable = imageViews.get(currentPosition % imageCount)
                        .getDrawable();
                // Only bitmap drawables can be saved; any other drawable type, or none yet, gives
                // the failure toast.
                if (drawable == null || !(drawable instanceof BitmapDrawable)) {
                    showShortToast("保存失败");
                    return;
                }
                Bitmap bitmap = ((BitmapDrawable) drawable).getBitmap();

                if (bitmap == null) {
                    showShortToast("保存失败");
                    return;
                }

                try {
                    saveBitmap(bitmap);
                } catch (IOException e) {
                    e.printStackTrace();
                    showShortToast("保存失败");
                    return;
                }

                showShortToast("成功保存到ssvoice文件夹");

                break;
            default:
                break;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_image_detail);
        setFullScreenMode(false);
        // 状态栏占位
        View statusBar = findViewById(R.id.statusView);
        statusBar.setVisibility(View.VISIBLE);
        // Gives the placeholder the real status bar height so content starts below it.
        statusBar.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);
        setTranslucentNavigation();

        View naviBar = findViewById(R.id.navigationBarView);
        naviBar.setVisibility(View.VISIBLE);
        // Does the same for the navigation bar so the buttons are not drawn under it.
        naviBar.getLayoutParams().height = getNavigationBarHeight(currentActivity);

        // Views must be found before setupPager uses them.
        initViews();

        setupPager();
    }

    @Override
    protected void onDestroy() {

        super.onDestroy();

        // Drops the lists so the page views and their images can be collected once the screen is
        // gone.
        imageUrls = null;
        pageViews = null;
        imageViews = null;
        System.gc();

    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    // 页面切换监听器
    public class PageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int pos) {
            // pos is the pager position; the modulo below turns it into an image index.
            currentPosition = pos;
            imageUri = imageUrls.get(currentPosition % imageCount);
            if (!TextUtils.isEmpty(imageUri)) {
                int index = currentPosition % imageCount;
                if (index >= 0 && index < imageCount && imageViews != null) {
                    ImageView iv = imageViews.get(index);
                    ImageLoader.getInstance()
                            .loadWithProgress(PPImageDetailActivity.this, imageUri,
                                    R.drawable.fail_default_img, iv,
                                    new LoadStatusListener() {
                                        @Override
                                        public void onStatusChanged(int progress, boolean isComplete, GlideException e) {
                                            // index is fixed for this load, so progress always
                                            // goes to the spinner of the page being loaded.
                                            if (progressViews.get(index) != null) {
                                                progressViews.get(index).setProgress(progress);
                                                progressViews.get(index).setVisibility(isComplete ? View.GONE : View.VISIBLE);
                                            }
                                        }
                                    });

                }

            }
            // Shows a 1-based image number: position 49997 with 7 images gives "4/7".
            pageIndicator.setText((currentPosition % imageCount) + 1 + "/" + imageCount);
        }
    }


    /**
     * 图片页面Adapter
     */
    public class ImagePagerAdapter extends PagerAdapter {

        /**
         * The same list the activity fills, one view per image.
         */
        public List<View> views;

        public ImagePagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            // Returns the position count, not views.size(), so the pager can go far past the
            // number of images.
            return pageCount;
        }

        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            // instantiateItem returns the page view itself as its key, so identity is enough.
            return arg0 == arg1;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the view the position maps to; with wrapping, one view serves many
            // positions.
            container.removeView(views.get(position % imageCount));
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Adds the shared view for this position and returns it as the key checked by
            // isViewFromObject.
            container.addView(views.get(position % imageCount), 0);
            return views.get(position % imageCount);
        }

    }
}
