/*
 * Lets the user pick and crop a picture, uploads it through COSClient and shows it as a preview,
 * then submits the returned file name as the room background through
 * ChatRoomServiceImpl.updateRoomImage. onCreate builds the views, the callbacks and the click
 * listeners in that order, and onResume asks the server for the background status. That status
 * sets bgType and isBuyMode, which decide whether the action button opens a confirm popup or
 * submits at once. imageUrl is the shared state: a successful upload sets it, both submit paths
 * check it, and result code 4 clears it. After result code 4 the activity finishes with result 1.
 */
package com.elnetro.activity.room;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import callback.ResultCallback;

import com.elnetro.R;
import com.elnetro.activity.PPPickPicBaseActivity;
import com.elnetro.activity.dialog.pops.BasePopup;
import com.elnetro.domain.ChatRoomInfoDomain;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.cos.COSUploadListener;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.DialogHelper;
import com.elnetro.utils.GradientDrawableBuilder;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.RoundImageView;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;

public class PPCustomRoomBgUploadActivity extends PPPickPicBaseActivity {
    private ImageView backButton;
    private RoundImageView roomBgImage;
    private RelativeLayout addPicLayout;
    private TextView actionText;

    /**
     * Read from the "roomId" intent extra; it is 0 when the extra is missing.
     */
    private long roomId;
    /**
     * File name returned by the last successful upload; null means there is nothing to submit, and
     * both the action button and submitBackground check it.
     */
    private String imageUrl;

    /**
     * Stays true until refreshBgStatus gets a non-null answer; true sends the action button
     * through confirmPopup, false calls submitBackground directly.
     */
    private boolean isBuyMode = true;
    private PickPicListener pickCallback;
    /**
     * Caller class passed to launch; only its identity with PPSingleKRoomActivity is used, to
     * choose the shape of the event payload.
     */
    private Class<? extends Activity> activityClass;
    /**
     * Passed unchanged to updateRoomImage; the default 2 is the same value the buy cases set in
     * refreshBgStatus.
     */
    private int bgType = 2;

    /**
     * 验证 房间背景编辑
     */
    private ConfirmPopupBase confirmPopup;

    /**
     * Tip-style popup whose cancel button only dismisses it, while subclasses supply the OK action
     * through getOkListener.
     */
    abstract class ConfirmPopupBase extends BasePopup {
        private LinearLayout rootLayout;
        private TextView cancelText;
        public TextView okText;

        public ConfirmPopupBase(Activity context) {
            super(context);
            // Width is 74% of the screen, truncated to an int; for example, a 1080 px screen gives
            // 1080 * 0.74 = 799.2, so 799 px.
            int width = (int) (MyUtils.getScreenWidthPx(context) * 0.74f);
            setWidth(width);
        }

        @Override
        protected Object createContentView() {
            return R.layout.pop_tip;
        }

        @Override
        protected void bindContent(View contentView) {
            rootLayout = contentView.findViewById(R.id.rootLL);
            cancelText = contentView.findViewById(R.id.cancelTV);
            okText = contentView.findViewById(R.id.okTV);
            // The root gets a white fill with 15 dp corners, and the two buttons below get 22.5 dp
            // pill corners: grey for cancel and a left-to-right gradient for OK.
            new GradientDrawableBuilder()
                    .setSolidColor(Color.WHITE)
                    .setCornerRadius(DensityUtils.dp2px(context, 15f))
                    .applyTo(rootLayout);

            new GradientDrawableBuilder()
                    .setSolidColor(Color.parseColor("#F0F0F0"))
                    .setCornerRadius(DensityUtils.dp2px(context, 22.5f))
                    .applyTo(cancelText);

            new GradientDrawableBuilder()
                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")})
                    .setCornerRadius(DensityUtils.dp2px(currentActivity, 22.5f))
                    .applyTo(okText);

            cancelText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
            // getOkListener is called during bindContent, so a subclass must not rely on its own
            // fields being set by then.
            okText.setOnClickListener(getOkListener());
        }

        abstract public View.OnClickListener getOkListener();
    }

    /**
     * The popup used by this activity; its OK button runs submitBackground.
     */
    class UploadConfirmPopup extends ConfirmPopupBase {
        public UploadConfirmPopup(Activity context) {
            super(context);
        }

        @Override
        public View.OnClickListener getOkListener() {
            return new UploadClickListener();
        }

        class UploadClickListener implements View.OnClickListener {

            @Override
            public void onClick(View v) {
                submitBackground();
            }
        }
    }

    /**
     * 提交房间背景修改
     */
    final void submitBackground() {

        // Returns early before any upload and after a code 4 success has cleared the field, so a
        // repeated OK tap sends nothing.
        if (imageUrl == null) {
            return;
        }

        DialogHelper.showWaitingDialog(currentActivity, "loading...");
        // OK stays disabled while the request runs and is enabled again in both onSuccess and
        // onError; confirmPopup is created in initCallbacks, so this method needs onCreate to have
        // run.
        confirmPopup.okText.setEnabled(false);

        ChatRoomServiceImpl.getInstance().updateRoomImage(roomId, imageUrl, bgType, new ResultCallback<Integer>() {

            @Override
            public void onSuccess(Integer code) {
                DialogHelper.cancelWaitingDialog();
                confirmPopup.okText.setEnabled(true);
                // A null code only restores the UI; codes 0 to 10 each show their own string
                // resource, and any other value shows nothing.
                if (code != null) {
                    switch (code) {
                        case 0:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_0);
                            break;
                        case 1:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_1);
                            break;
                        case 2:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_2);
                            break;
                        case 3:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_3);
                            break;
                        case 4:
                            //上传成功后需要拉取聊天房间信息，来更新房间背景
                            ChatRoomServiceImpl.getInstance().getChatRoomInfo(String.valueOf(roomId), new ResultCallback<ChatRoomInfoDomain>() {
                                @Override
                                public void onSuccess(ChatRoomInfoDomain domain) {
                                    if (domain != null) {
                                        // Event 2002 carries the refreshed room data to
                                        // subscribers, and its payload depends on which activity
                                        // launched this one.
                                        MessageEvent messageEvent = new MessageEvent(2002);

                                        // A null or any other caller class takes the else branch
                                        // and gets only the free microphone count as the event
                                        // int.
                                        if (activityClass == PPSingleKRoomActivity.class) {
                                            HashMap map = new HashMap<>();
                                            //改变背景发送背景改变事件
                                            map.put("roomBg", domain.getRoomBg());
                                            map.put("customBackground", domain.getCustomBackground());
                                            messageEvent.setObj(map);
                                        } else {
                                            int freeCount = domain.getFreeMicrophone();
                                            messageEvent.setEventInt(freeCount);
                                        }

                                        EventBus.getDefault().post(messageEvent);
                                    }
                                }

                                // Failures of the room-info request are ignored, so no event is
                                // posted; the success path below still runs either way.
                                @Override
                                public void onError(Exception e) {

                                }
                            });

                            //清空已上传的图片地址
                            imageUrl = null;
                            // Runs 500 ms later: it dismisses the popup, sets result 1 for the
                            // caller of launch and finishes; imageUrl was already cleared, so taps
                            // in that window are stopped by the guard.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    confirmPopup.dismiss();
                                    currentActivity.setResult(1);
                                    finish();
                                }
                            }, 500L);
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_4);
                            break;
                        case 5:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_5);
                            break;
                        case 6:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_6);
                            break;
                        case 7:
                            // For code 7 a confirm dialog and a toast both appear; confirming
                            // dismisses the popup and calls MyUtils.openDefaultPage, while
                            // cancelling does nothing.
                            DialogHelper.showMsgDialogWithCancel(currentActivity, currentActivity.getString(R.string.not_sufficient_funds), new DialogHelper.ConfirmCancelCallback() {
                                @Override
                                public void onConfirm() {
                                    confirmPopup.dismiss();
                                    MyUtils.openDefaultPage(currentActivity);
                                }

                                @Override
                                public void onCancel2() {

                                }
                            });
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_7);
                            break;
                        case 8:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_8);
                            break;
                        case 9:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_9);
                            break;
                        case 10:
                            showToastFromResource(R.string.PP_Update_Custom_Room_Bg_Result_10);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {
                // Errors only close the waiting dialog and re-enable OK; no message is shown, and
                // imageUrl is kept so the user can try again.
                DialogHelper.cancelWaitingDialog();
                confirmPopup.okText.setEnabled(true);
            }
        });
    }

    /**
     * 绑定事件监听
     */
    private void bindClickListeners() {
        // 返回
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 添加房间背景
        addPicLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // pickCallback is assigned in initCallbacks, which onCreate runs before this
                // method, so the picker never gets null here.
                PPCustomRoomBgUploadActivity.this.showCropPicker(pickCallback);
            }
        });

        //立即更换
        actionText.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                if (imageUrl == null) {
                    showShortToast("please select A picture first");
                } else {
                    // isBuyMode reflects the last status answer; if that request failed, the
                    // default true still routes through the popup.
                    if (isBuyMode) {
                        confirmPopup.show(R.layout.activity_yyscustom_room_bg_upload);
                    } else {
                        submitBackground();
                    }
                }
            }
        });
    }

    /**
     * 初始化回调
     */
    private void initCallbacks() {
        roomId = getIntent().getLongExtra("roomId", 0);
        // Unchecked cast of the serialized class extra; it is null when launched without "aclass".
        activityClass = (Class<? extends Activity>) getIntent().getSerializableExtra("aclass");

        // 选择图片回调
        pickCallback = new PickPicListener() {
            @Override
            public void onPicked(String pickedFileName, Bitmap bitmap) {
                // The waiting dialog opened here is closed in upLoadSuccess, upLoadFailed and
                // fileCannotRead; onProgress leaves it open.
                DialogHelper.showWaitingDialog(currentActivity, getString(R.string.uploading));
                COSClient.getInstance().uploadImage(pickedFileName, new COSUploadListener() {

                    @Override
                    public void upLoadSuccess(String fileName) {
                        // When the activity is finishing, neither the preview nor imageUrl is
                        // updated, but the dialog below is still cancelled.
                        if (currentActivity.isFinishing()) { // 页面正在关闭时不再更新
                        } else if (!TextUtils.isEmpty(fileName)) {
                            imageUrl = fileName;
                            // Loads the uploaded image into the preview at 116 by 116.
                            ImageLoader.getInstance().loadCosImage(currentActivity, 116, 116, imageUrl, roomBgImage);
                        } else {
                            showShortToast(getString(R.string.tips_uploading_failed));
                            // An empty file name discards any earlier upload, while upLoadFailed
                            // leaves an earlier imageUrl in place.
                            imageUrl = null;
                        }
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void upLoadFailed(String errorMsg) {
                        showShortToast(getString(R.string.tips_uploading_failed));
                        DialogHelper.cancelWaitingDialog();
                    }

                    @Override
                    public void onProgress(long progress, long max) {
                    }

                    @Override
                    public void fileCannotRead() {
                        showShortToast(getString(R.string.file_is_not_available));
                        DialogHelper.cancelWaitingDialog();
                    }
                });
            }

            @Override
            public void onError() {
                DialogHelper.cancelWaitingDialog();
            }
        };

        // Created once per activity instance; both submitBackground and the action button read
        // this field.
        confirmPopup = new UploadConfirmPopup(currentActivity);
    }

    /**
     * Starts this activity for a result; on a code 4 success the caller receives result code 1
     * under the given requestCode.
     */
    public static void launch(Activity fromActivity, long roomId, Class<? extends Activity> aclass, int requestCode) {
        Intent intent = new Intent(fromActivity, PPCustomRoomBgUploadActivity.class);
        intent.putExtra("roomId", roomId);
        intent.putExtra("aclass", aclass);
        fromActivity.startActivityForResult(intent, requestCode);
    }

    /**
     * 刷新背景图状态
     */
    private void refreshBgStatus() {
        // Maps the status code to bgType and mode: 1 gives type 3, 2 gives type 1 and 4 gives type
        // 4, all three free; 3, 9 and any other code give type 2 in buy mode.
        ChatRoomServiceImpl.getInstance().getRoomBgStatus(new ResultCallback<Integer>() {
            @Override
            public void onSuccess(Integer code) {
                // A null code or an error changes nothing, so on first load the action button
                // stays hidden and the defaults remain.
                if (code != null) {
                    // The action button becomes visible only here, after initViews hid it.
                    actionText.setVisibility(View.VISIBLE);
                    switch (code) {
                        case 1:
                            bgType = 3;
                            isBuyMode = false;
                            actionText.setText(getString(R.string.use_for_free));
                            break;
                        case 2:
                            bgType = 1;
                            isBuyMode = false;
                            actionText.setText(getString(R.string.use_for_free));
                            break;
                        case 3:
                            bgType = 2;
                            isBuyMode = true;
                            actionText.setText(getString(R.string.room_bg_buy_text));
                            break;
                        case 4:
                            bgType = 4;
                            isBuyMode = false;
                            actionText.setText(getString(R.string.use_for_free));
                            break;
                        // Same result as the default branch, listed on its own.
                        case 9:
                            bgType = 2;
                            isBuyMode = true;
                            actionText.setText(getString(R.string.room_bg_buy_text));
                            break;
                        default:
                            bgType = 2;
                            isBuyMode = true;
                            actionText.setText(getString(R.string.room_bg_buy_text));
                            break;
                    }
                }
            }

            @Override
            public void onError(Exception e) {

            }
        });
    }

    private void initViews() {
        backButton = findViewById(R.id.backIV);
        addPicLayout = findViewById(R.id.addPicRL);
        roomBgImage = findViewById(R.id.roomBgRIV);
        actionText = findViewById(R.id.confirmTV);
        // Hidden until refreshBgStatus returns a status, so the button label always matches the
        // mode.
        actionText.setVisibility(View.GONE);
        new GradientDrawableBuilder()
                .setSolidColor(Color.parseColor("#F0F0F0"))
                .setCornerRadius(DensityUtils.dp2px(currentActivity, 9f))
                .applyTo(addPicLayout);

        new GradientDrawableBuilder()
                .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                .setColors(new int[]{Color.parseColor("#FFB888"), Color.parseColor("#FE5A7A")})
                .setCornerRadius(DensityUtils.dp2px(currentActivity, 26.5f))
                .applyTo(actionText);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views must exist before bindClickListeners attaches listeners, and initCallbacks must
        // set pickCallback and confirmPopup before they are used.
        setContentView(R.layout.activity_yyscustom_room_bg_upload);
        setTransparentStatusBar(true);
        //设定裁剪图片宽高
        setCropAspect(1080f, 1920f);
        initViews();
        initCallbacks();
        bindClickListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so bgType, isBuyMode and the button label are fetched again each
        // time the activity returns to the foreground.
        refreshBgStatus();
    }
}
