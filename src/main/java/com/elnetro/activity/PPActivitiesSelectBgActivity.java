/*
 * Lets the user choose a background image, either from a two-column grid of backgrounds fetched
 * from the poster service or by picking, cropping and uploading their own picture. Either path
 * hands a string to the static listener set by start and then closes the screen. Because the
 * listener lives in a static field, start must run before the screen opens, and the field stays
 * set after finish until the next start replaces it. While an upload runs, a waiting dialog is
 * shown; the read-failure, upload-failure and success callbacks dismiss it.
 */
package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.service.IPosterService;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.PosterServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.RoundImageView;

import adapter.BaseRecyclerAdapter;
import callback.ResultCallback;

public class PPActivitiesSelectBgActivity extends PPPickPicBaseActivity {

    /**
     * Static so that the listener passed to start is still there in the new instance. Both the
     * grid tap and a successful upload deliver a result only when this field is non-null.
     */
    private static OnBgSelectedListener resultListener;

    /**
     * The listener is stored before launching so that onCreate's callbacks can read it. A later
     * call replaces it for any instance that is still open.
     */
    public static void start(Context context, OnBgSelectedListener listener) {
        resultListener = listener;
        context.startActivity(new Intent(context, PPActivitiesSelectBgActivity.class));
    }

    /**
     * Built once in onCreate and passed to showCropPicker each time the upload button is tapped.
     */
    private PickPicListener picPickListener;

    private RecyclerView bgRecyclerView;
    private BaseRecyclerAdapter bgAdapter;

    /**
     * Requests the activity settings asynchronously and fills the grid with the bean's bgs list.
     */
    private void loadBackgrounds() {
        PosterServiceImpl.getInstance().getActivitySetting(new ResultCallback<IPosterService.ActivitySettingBean>() {
            @Override
            public void onSuccess(IPosterService.ActivitySettingBean activitySettingBean) {
                if (activitySettingBean != null) {
                    bgAdapter.setData(activitySettingBean.getBgs());
                }
            }

            @Override
            public void onError(Exception e) {
                showToastFromResource(R.string.fail);
            }
        });
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yysactivities_select_bg);
        setFullScreenMode(false);
        View statusView = findViewById(R.id.statusView);
        statusView.getLayoutParams().height = MyUtils.getStatusBarHeightReflect(currentActivity);

        // Sets the aspect, 680 by 860, that the crop picker uses for pictures chosen through
        // showCropPicker.
        setCropAspect(680.0F, 860.0F);
        picPickListener = new PickPicListener() {
            @Override
            public void onPicked(String path, Bitmap bitmap) {
                // The dialog opens before the upload starts, so every outcome except progress must
                // close it.
                DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading));
                COSClient.getInstance().uploadImage(path, new COSUploadListener() {
                    @Override
                    public void fileCannotRead() {
                        showShortToast(getString(R.string.file_is_not_available));
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void upLoadFailed(String error) {
                        showShortToast(getString(R.string.tips_uploading_failed));
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void upLoadSuccess(String finalUrl) {
                        // The isFinishing check stops a result from reaching a screen that is
                        // already closing. With no listener, the uploaded URL is dropped and the
                        // screen stays open, but the dialog is still dismissed.
                        if (!currentActivity.isFinishing() && resultListener != null) {
                            resultListener.onBgSelected(finalUrl);
                            finish();
                        }
                        DialogHelper.cancelWaitingDialog();
                    }

                    // Progress is ignored, so the waiting dialog only ever shows the uploading
                    // text.
                    @Override
                    public void onProgress(long currentSize, long totalSize) {
                    }
                });
            }

            @Override
            public void onError() {
                DialogHelper.cancelWaitingDialog();
            }
        };


        findViewById(R.id.backIV).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });



        View uploadPicTV = findViewById(R.id.uploadPicTV);
        int buttonColor1 = 0xffb628ff;
        int buttonColor2 = 0xff1fd9ff;
        GradientDrawableBuilder gdb = new GradientDrawableBuilder();
        // In right-to-left layouts the gradient runs right to left, so buttonColor1 stays at the
        // leading edge. The corners are rounded by 25 dp.
        gdb.setOrientation(Sheng.getInstance().isRtlLayout() ?
                GradientDrawable.Orientation.RIGHT_LEFT :
                GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{buttonColor1, buttonColor2})
                .setCornerRadius(DensityUtils.dpToPx(currentActivity, 25.0F));
        gdb.applyTo(uploadPicTV);
        uploadPicTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showCropPicker(picPickListener);
            }
        });

        bgRecyclerView = findViewById(R.id.bgRecyclerView);
        bgRecyclerView.setLayoutManager(new GridLayoutManager(currentActivity, 2));
        // Puts 10 dp above every item, the first row included, to space the rows apart.
        bgRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.top = DensityUtils.dpToPx(currentActivity, 10.0F);
            }
        });
        // Computed once outside the adapter so that every created cell reuses the same 190 dp
        // height.
        int itemHeight = DensityUtils.dpToPx(currentActivity, 190.0F);

        bgAdapter = new BaseRecyclerAdapter<String>(currentActivity) {
            @Override
            protected Object createItemView() {
                RelativeLayout relativeLayout = new RelativeLayout(context);
                // -1 is MATCH_PARENT, so each cell fills its column's width at a fixed height. The
                // image inside is 165 dp wide, centred horizontally and full height.
                RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(-1, itemHeight);
                relativeLayout.setLayoutParams(layoutParams);

                RoundImageView imageView = new RoundImageView(context, 2);
                imageView.setRadius(DensityUtils.dpToPx(context, 15.0F));
                RelativeLayout.LayoutParams imgLayoutParams = new RelativeLayout.LayoutParams(DensityUtils.dpToPx(context, 165.0F), -1);
                imgLayoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
                imageView.setLayoutParams(imgLayoutParams);
                imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
                relativeLayout.addView(imageView);

                return relativeLayout;
            }

            @Override
            protected Object createFooterView() {
                // Returns null, so no footer view is supplied.
                return null;
            }

            @Override
            protected void bindItem(ViewHolder holder, String itemView, int position) {
                // Relies on createItemView having added the image as the cell's child at index 0.
                ImageView imageView = (ImageView) ((RelativeLayout) holder.getItemView()).getChildAt(0);
                // itemView is the String item from bgs. It is loaded at 165 by 190, the same
                // numbers as the cell image's dp size.
                ImageLoader.getInstance().loadCosImage(currentActivity, 165, 190, itemView, imageView);
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Without a listener, a tap does nothing and the screen stays open.
                        if (resultListener != null) {
                            resultListener.onBgSelected(itemView);
                            finish();
                        }
                    }
                });
            }
        };
        bgRecyclerView.setAdapter(bgAdapter);

        // Called last because the callback writes into bgAdapter, which must already exist. A null
        // bean leaves the grid empty with no message; an error shows a short toast.
        loadBackgrounds();
    }

    /**
     * Receives the chosen picture: an entry from the settings bgs list, or the URL returned by a
     * successful upload.
     */
    public interface OnBgSelectedListener {
        void onBgSelected(String picPath);
    }
}
