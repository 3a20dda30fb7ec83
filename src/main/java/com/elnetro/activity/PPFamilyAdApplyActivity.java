package com.elnetro.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.FamilyServiceImpl;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;

import callback.ResultCallback;

/**
 * Applies to advertise an event of the family's room: a title, a description, the begin and end
 * times and a cover picture. The application goes to review; once it is accepted (result 1) the
 * waiting page is shown in this screen's place.
 */
public class PPFamilyAdApplyActivity extends PPPickPicBaseActivity {

    private static final String EXTRA_ROOM_ID = "crId";

    private long roomId;
    private EditText titleInput;
    private EditText contentInput;
    private EditText beginTimeInput;
    private EditText endTimeInput;
    private ImageView coverImage;
    /** Key of the uploaded cover; empty until a picture has been uploaded. */
    private String coverKey = "";

    public static void start(Context context, long crId) {
        Intent intent = new Intent(context, PPFamilyAdApplyActivity.class);
        intent.putExtra(EXTRA_ROOM_ID, crId);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_ad_apply);
        setFullScreenMode(false);
        findViewById(R.id.statusView).getLayoutParams().height = MyUtils.getStatusBarHeightReflect(this);

        roomId = getIntent().getLongExtra(EXTRA_ROOM_ID, 0L);
        titleInput = findViewById(R.id.et_title);
        contentInput = findViewById(R.id.et_content);
        beginTimeInput = findViewById(R.id.et_begin_time);
        endTimeInput = findViewById(R.id.et_end_time);
        coverImage = findViewById(R.id.iv_cover);

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        coverImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MyUtils.disableViewTemporarily(v);
                showCropPicker(coverPickListener);
            }
        });
        findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });
    }

    private final PickPicListener coverPickListener = new PickPicListener() {
        @Override
        public void onPicked(String path, Bitmap bitmap) {
            DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading));
            COSClient.getInstance().uploadImage(path, new COSUploadListener() {
                @Override
                public void onProgress(long progress, long max) {
                }

                @Override
                public void upLoadSuccess(String key) {
                    DialogHelper.cancelWaitingDialog();
                    if (currentActivity.isFinishing()) {
                        return;
                    }
                    coverKey = key;
                    ImageLoader.getInstance().loadCosImage(currentActivity, 345, 160, key, coverImage);
                }

                @Override
                public void upLoadFailed(String error) {
                    DialogHelper.cancelWaitingDialog();
                    showShortToast(getString(R.string.tips_uploading_failed));
                }

                @Override
                public void fileCannotRead() {
                    DialogHelper.cancelWaitingDialog();
                    showShortToast(getString(R.string.file_is_not_available));
                }
            });
        }

        @Override
        public void onError() {
        }
    };

    /**
     * A title is required; the other fields may stay empty. The event is sent in the app's
     * language, with sort 0 and no state or extra.
     */
    private void submit() {
        String title = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            titleInput.requestFocus();
            return;
        }
        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
        FamilyServiceImpl.getInstance().publishActivityEvent(roomId, Sheng.getInstance().getAppMode(), 0L,
                title, contentInput.getText().toString().trim(), "",
                beginTimeInput.getText().toString().trim(), endTimeInput.getText().toString().trim(),
                coverKey, "", new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        DialogHelper.cancelWaitingDialog();
                        if (result != null && result == 1L) {
                            startActivity(new Intent(currentActivity, PPFamilyAdWaitActivity.class));
                            finish();
                        } else {
                            showShortToast("error:" + result);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        DialogHelper.cancelWaitingDialog();
                    }
                });
    }
}
