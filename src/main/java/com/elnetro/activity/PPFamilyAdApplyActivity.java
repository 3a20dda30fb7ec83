/*
 * Gathers a family room's ad application and sends it for review, with an optional cover picture
 * uploaded beforehand. start puts the room id into the intent, and onCreate reads it back and
 * wires up the back, cover and confirm buttons. Picking a cover crops it through the picker base
 * class, uploads it to COS and keeps the returned key in coverKey. submit then reads the typed
 * fields, parses the two times and calls publishActivityEvent with that key.
 */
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

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Locale;

import callback.ResultCallback;

/**
 * Applies to advertise an event of the family's room: a title, a description, the begin and end
 * times and a cover picture. The application goes to review; once it is accepted (result 1) the
 * waiting page is shown in this screen's place.
 */
public class PPFamilyAdApplyActivity extends PPPickPicBaseActivity {

    /**
     * start and onCreate must use this same key, or the room id arrives as 0.
     */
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
        // The placeholder at the top takes the status bar's height, so the content begins below
        // the bar.
        findViewById(R.id.statusView).getLayoutParams().height = MyUtils.getStatusBarHeightReflect(this);

        // Without the extra the id is 0, and submit still sends it unchanged.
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

    /**
     * A field initializer runs before onCreate, so this listener exists before any cover tap can
     * reach showCropPicker.
     */
    private final PickPicListener coverPickListener = new PickPicListener() {
        @Override
        public void onPicked(String path, Bitmap bitmap) {
            // Each of the three outcome callbacks closes this dialog; onProgress leaves it open.
            DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading));
            COSClient.getInstance().uploadImage(path, new COSUploadListener() {
                @Override
                public void onProgress(long progress, long max) {
                }

                @Override
                public void upLoadSuccess(String key) {
                    DialogHelper.cancelWaitingDialog();
                    // The upload can finish after the screen is closing; the dialog is still
                    // cancelled, but the key and preview are dropped.
                    if (currentActivity.isFinishing()) {
                        return;
                    }
                    // A later successful upload overwrites the key, so only the latest picture is
                    // submitted.
                    coverKey = key;
                    // The preview is loaded back from the uploaded key, not from the local bitmap,
                    // so it shows what was stored.
                    ImageLoader.getInstance().loadCosImage(currentActivity, 345, 160, key, coverImage);
                }

                @Override
                public void upLoadFailed(String error) {
                    DialogHelper.cancelWaitingDialog();
                    // On failure coverKey keeps its earlier value, so a cover uploaded before
                    // stays in use.
                    showShortToast(getString(R.string.tips_uploading_failed));
                }

                @Override
                public void fileCannotRead() {
                    DialogHelper.cancelWaitingDialog();
                    showShortToast(getString(R.string.file_is_not_available));
                }
            });
        }

        // Picker errors are ignored; no waiting dialog has been opened yet, so nothing needs
        // closing.
        @Override
        public void onError() {
        }
    };

    /**
     * A title is required; the other fields may stay empty. The event is sent in the app's
     * language: its start and how long it continues (end minus start, when the end comes later),
     * in milliseconds, from the times typed as "yyyy-MM-dd HH:mm" (a time left empty or in another
     * form counts as 0); with no social media nickname, hot screening or action url.
     */
    private void submit() {
        // Trimming makes a title of only spaces count as empty.
        String title = titleInput.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            // Nothing is sent; focus moves to the title so the user sees what is missing.
            titleInput.requestFocus();
            return;
        }
        long start = timeOf(beginTimeInput);
        long end = timeOf(endTimeInput);
        // onSuccess and onError both close this dialog.
        DialogHelper.showWaitingDialog(currentActivity, "Loading...");
        // Worked example: an end two and a half hours after the start sends "9000000"; a blank end
        // parses to 0, so end > start fails and "0" is sent.
        FamilyServiceImpl.getInstance().publishActivityEvent(roomId, Sheng.getInstance().getAppMode(), start,
                title, contentInput.getText().toString().trim(), String.valueOf(end > start ? end - start : 0L),
                "", "", coverKey, "", new ResultCallback<Long>() {
                    @Override
                    public void onSuccess(Long result) {
                        DialogHelper.cancelWaitingDialog();
                        // A null result or any value other than 1 shows the raw value, for example
                        // "error:null".
                        if (result != null && result == 1L) {
                            // Finishing after the start means back from the waiting page skips
                            // this form.
                            startActivity(new Intent(currentActivity, PPFamilyAdWaitActivity.class));
                            finish();
                        } else {
                            showShortToast("error:" + result);
                        }
                    }

                    @Override
                    public void onError(Exception e) {
                        DialogHelper.cancelWaitingDialog();
                        showShortToast("error:" + e.getMessage());
                    }
                });
    }

    /**
     * Locale.US keeps the digits independent of the device language. Times are read in the default
     * time zone. The format is lenient, so an hour such as 25 rolls over instead of failing.
     */
    private static long timeOf(EditText input) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.US).parse(input.getText().toString().trim()).getTime();
        } catch (ParseException e) {
            // A blank field also throws here, so empty input gives 0.
            return 0L;
        }
    }
}
