/*
 * Builds and shows the app's modal dialogs as static calls; each returns at once and reports the
 * user's choice later through a callback. Nearly every method first checks that the context is
 * non-null and its Activity is not finishing. It then either shows an AlertDialog and swaps its
 * window content for a custom layout, or sizes and shows a ResizableDialog. Next it fills in text
 * and images and wires click listeners, most of which dismiss the dialog and then call the
 * caller's callback. The language and follow dialogs share the static currentLanguageCode, which
 * the language list reads and writes while it is open. The waiting and loading helpers hand their
 * work to DialogManager and come in show/hide pairs.
 */
package com.elnetro.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Html;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.adapter.BaseListAdapter;
import com.elnetro.adapter.CommonViewHolder;
import com.elnetro.domain.BuyChatMemberPrice;
import com.elnetro.domain.LanguageDomain;
import com.elnetro.domain.UserDomain;
import com.elnetro.service.cos.COSClient;
import com.elnetro.service.impl.ChatRoomServiceImpl;
import com.elnetro.widget.AgeGenderView;
import com.elnetro.widget.CheckCodeEditText;
import com.elnetro.widget.CustomToast;
import com.elnetro.widget.ResizableDialog;

import java.text.SimpleDateFormat;
import java.util.Date;

import callback.ResultCallback;
import callback.SimpleCallback;
import ui.dialog.DialogManager;

/**
 * Helper class for showing various dialogs
 */
public class DialogHelper {
    
    /**
     * Show CP match success dialog
     * 显示CP匹配成功弹窗
     */
    public static AlertDialog showCpMatchSuccessDialog(Context context, String selfUrl, String targetUrl, ConfirmCancelCallback callBack) {
        // Returns null when context is null or its Activity is finishing, so callers of this and
        // the other returning variants must handle null. The context must be an Activity, because
        // the cast throws ClassCastException for any other Context.
        if (context != null && !((Activity) context).isFinishing()) {
            // Builder.show() creates and displays the dialog in one call. setContentView on its
            // window then replaces the default alert content, so views must be looked up through
            // the window rather than the builder.
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_cp_match_succes_overseas);
            // The width is written straight into the live attributes object from getAttributes.
            // The transparent ColorDrawable removes the default dialog frame, so only the layout's
            // own backgrounds are drawn.
            dialog.getWindow().getAttributes().width = ViewGroup.LayoutParams.MATCH_PARENT;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            ImageView ivSelf = window.findViewById(R.id.iv_my_avatar);
            ImageView ivTarget = window.findViewById(R.id.iv_other_avatar);
            // Both avatar paths are first turned into 162 by 162 sized image paths by
            // COSClient.pullSizeImagePath. On a failed load, default_head_img is shown instead.
            String url1 = COSClient.getInstance().pullSizeImagePath(context, selfUrl, 162, 162);
            ImageLoader.getInstance().loadWithError(context, url1, R.drawable.default_head_img, ivSelf);

            String url2 = COSClient.getInstance().pullSizeImagePath(context, targetUrl, 162, 162);
            ImageLoader.getInstance().loadWithError(context, url2, R.drawable.default_head_img, ivTarget);

            LinearLayout tvMsg = window.findViewById(R.id.llay_private_msg);
            TextView mTvCheckOutCp = window.findViewById(R.id.tv_check_out_cp);
            mTvCheckOutCp.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG); //下划线
            mTvCheckOutCp.getPaint().setAntiAlias(true);//抗锯齿

            // The underlined link reports onCancel2 and the private-message row reports onConfirm.
            // In both, the callback runs before dismiss, the reverse of the order used by most
            // dialogs below. callBack is called without a null check, so it must be non-null.
            mTvCheckOutCp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onCancel2();
                    dialog.dismiss();
                }
            });

            tvMsg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    callBack.onConfirm();
                    dialog.dismiss();
                }
            });
            // The shown dialog is returned so the caller can dismiss it itself; the null return
            // below marks the failed guard.
            return dialog;
        }
        return null;
    }
    
    /**
     * Show join room dialog
     * 显示加入房间弹窗
     */
    @SuppressLint("DefaultLocale")
    public static AlertDialog showJoinRoomDialog(Context context, String msg, String icon, long ssId, long roomId, ConfirmCancelCallback callBack) {
        // Same guard as above: a non-null Activity context that is not finishing, or null is
        // returned.
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_join_room);
            // Centres the dialog by setting gravity on the live attributes; the background is then
            // made transparent so the rounded button shapes show.
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView tvCancel = window.findViewById(R.id.tv_cancel);
            // The cancel button gets a solid fill with 25dp corners. The OK button below uses the
            // same radius with a two-colour gradient running top to bottom. dpToPxGlobal converts
            // dp without needing the context.
            tvCancel.setBackground(new GradientDrawableBuilder().setCornerRadius(MyUtils.dpToPxGlobal(25))
                    .setSolidColor(Color.parseColor("#F0F0F0"))
                    .build());
            
            TextView tvOk = window.findViewById(R.id.tv_ok);
            tvOk.setBackground(new GradientDrawableBuilder().setCornerRadius(MyUtils.dpToPxGlobal(25))
                    .setColors(new int[]{Color.parseColor("#FFA956"), Color.parseColor("#FF702B")})
                    .setOrientation(GradientDrawable.Orientation.TOP_BOTTOM)
                    .build());
            
            ImageView headImg = window.findViewById(R.id.iv_head_portrait);
            // The avatar is loaded from the icon path through loadCosHead at size 70.
            ImageLoader.getInstance().loadCosHead(context, 70, headImg, icon);
            
            TextView content = window.findViewById(R.id.content);
            content.setText(msg);
            
            // Tapping the avatar opens the profile for ssId and leaves the dialog open.
            headImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MyUtils.openUserProfile(context, ssId);
                }
            });
            
            // Both buttons dismiss first and then call back: cancel calls onCancel2 and OK calls
            // onConfirm. callBack must be non-null.
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onCancel2();
                }
            });
            
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onConfirm();
                }
            });
            
            return dialog;
        }
        return null;
    }
    
    /**
     * Show no inquiry permission dialog
     * 显示没有咨询权限弹窗
     */
    public static void showNoInquiryPermissionDialog(Activity context, String inquiryContent) {
        // Takes an Activity directly, so no cast is needed. The dialog closes on back or on an
        // outside touch, and neither path calls anything.
        if (context != null && !context.isFinishing()) {
            ResizableDialog dialog = new ResizableDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_no_inquiry_permission_layout);
            // Gravity position 2, width 280 and wrap-content height are all set before
            // applyLayoutParams, and show comes last. Views are looked up only after that.
            dialog.setGravityPosition(2);
            dialog.setWidth2(280f);
            dialog.setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.applyLayoutParams();
            dialog.show();

            // The tips1 text is replaced by inquiryContent exactly as given, with no Chinese-text
            // filtering.
            TextView inquiry = dialog.findViewById(R.id.tips1);
            inquiry.setText(inquiryContent);
            TextView openSet = dialog.findViewById(R.id.tv_open);
            // Only tv_open is wired. It dismisses first and then opens the app's settings screen
            // through ClickGuard.openAppSettings with the same Activity.
            openSet.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    ClickGuard.openAppSettings(context);
                }
            });
        }
    }
    
    /**
     * Show gift decorate dialog
     * 显示礼物装饰弹窗
     */
    public static AlertDialog showGiftDecorateDialog(Context context, String title, String title1, String expotime, String price, ConfirmCancelCallback callBack) {
        // Guard as before; returns null when context is null or finishing.
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_gift_decorate_dialog);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // The four strings go into their views unchanged: title into top_num_tx, title1 into
            // tv_gift_name, expotime into left_num_tx and price into tv_price. Unlike the message
            // dialogs below, none is checked for Chinese text.
            TextView top = window.findViewById(R.id.top_num_tx);
            top.setText(title);
            TextView title1tv = window.findViewById(R.id.tv_gift_name);
            title1tv.setText(title1);
            TextView expotimetv = window.findViewById(R.id.left_num_tx);
            expotimetv.setText(expotime);
            TextView pricetv = window.findViewById(R.id.tv_price);
            pricetv.setText(price);

            Button btnCancle = window.findViewById(R.id.btnCancle);
            Button btnOk = window.findViewById(R.id.btnOk);

            // Each button dismisses and then calls its callback method. Cancelability is left at
            // its default, and a back-key cancel calls neither method.
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onCancel2();
                }
            });
            
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onConfirm();
                }
            });
            
            return dialog;
        }
        return null;
    }
    
    /**
     * Show two-line one-button dialog
     * 显示两行一按钮弹窗
     */
    public static void showTwoLineOneButtonDialog(Context ct, String msg1, String msg2, ConfirmCallback callBack) {
        // Guard, then text filtering: any message for which MyUtils.containsChinese reports true
        // is replaced with "...". For example, Chinese text in msg2 alone shows "..." in tv_msg
        // while msg1 appears as given.
        if (ct != null && !((Activity) ct).isFinishing()) {
            msg1 = MyUtils.containsChinese(msg1) ? "..." : msg1;
            msg2 = MyUtils.containsChinese(msg2) ? "..." : msg2;
            final AlertDialog dialog = new AlertDialog.Builder(ct).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_one2_dialog);
            // Gravity is set on the attributes and then written back with setAttributes so the
            // window applies it.
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView content = window.findViewById(R.id.content);
            content.setText(msg1);
            TextView tvMsg = window.findViewById(R.id.tv_msg);
            tvMsg.setText(msg2);
            // The single button dismisses and then calls onConfirm; callBack must be non-null
            // because it is not checked.
            Button btn = window.findViewById(R.id.dialog_button);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onConfirm();
                }
            });
        }
    }
    
    /**
     * Show expand room member dialog
     * 显示扩展房间成员弹窗
     */
    public static void showExpandRoomMemberDialog(Context context, final long roomId, SimpleCallback callback) {
        // Returns nothing, so the dialog can only be closed by the user or by the server result
        // handled below. An outside touch closes it without calling the callback.
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_expand_room_member);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            
            TextView tvTitle = window.findViewById(R.id.tv_status);
            TextView tvOk = window.findViewById(R.id.tv_ok);
            tvTitle.setText(R.string.expand_room_member_confirm);
            
            // The button label comes from the cached BuyChatMemberPrice in
            // Sheng.getRoomTempCache(). For example, a price of 100 and a count of 10 give "100",
            // then the diamond string, then "/10". With no cached price, the layout's own text
            // stays.
            BuyChatMemberPrice chatMemberPrice = Sheng.getRoomTempCache().buyChatMemberPrice;
            if (chatMemberPrice != null) {
                tvOk.setText(chatMemberPrice.getBuyRoomMemberNumPrice() + context.getResources().getString(R.string.diamond) + "/" + chatMemberPrice.getBuyRoomMemberNum());
            }
            
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Each tap sends a getRoomCount request for roomId. Result 1 shows a success
                    // toast, calls the optional callback and dismisses. Result 2 shows the
                    // not-enough-funds toast, opens the default page and dismisses. Any other
                    // result, or an error, leaves the dialog open with no message, and the button
                    // can be tapped again.
                    ChatRoomServiceImpl.getInstance().getRoomCount(roomId, new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer status) {
                            // status is an Integer, so comparing it with an int literal unboxes
                            // it.
                            if (status == 1) {
                                CustomToast.showShortResource(R.string.success);
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                                dialog.dismiss();
                            } else if (status == 2) {
                                CustomToast.showShortResource(R.string.not_sufficient_funds);
                                MyUtils.openDefaultPage(context);
                                dialog.dismiss();
                            }
                        }

                        // Failures are dropped here; the user gets no toast and the dialog stays
                        // as it was.
                        @Override
                        public void onError(Exception e) {
                        }
                    });
                }
            });
        }
    }
    
    /**
     * Show expand join room member dialog
     * 显示扩展加入房间成员弹窗
     */
    public static void showExpandJoinRoomMemberDialog(Context context) {
        // Uses the same layout as the room-member dialog, with a different title and the join-room
        // price fields.
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_expand_room_member);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);
            
            TextView tvTitle = window.findViewById(R.id.tv_status);
            final TextView tvOk = window.findViewById(R.id.tv_ok);
            tvTitle.setText(R.string.expand_join_room_member_purchase);
            
            BuyChatMemberPrice chatMemberPrice = Sheng.getRoomTempCache().buyChatMemberPrice;
            if (chatMemberPrice != null) {
                // Label format as above, using getBuyUserJoinRoomNumPrice and
                // getBuyUserJoinRoomNum. For example, 50 and 3 give "50", then the diamond string,
                // then "/3".
                tvOk.setText(chatMemberPrice.getBuyUserJoinRoomNumPrice() + context.getResources().getString(R.string.diamond) + "/" + chatMemberPrice.getBuyUserJoinRoomNum());
            }
            
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getUserStatus takes no room id. Result 1 toasts and dismisses. Result 2
                    // toasts and opens the default page but leaves this dialog open, unlike the
                    // room-member variant. There is no caller callback either way.
                    ChatRoomServiceImpl.getInstance().getUserStatus(new ResultCallback<Integer>() {
                        @Override
                        public void onSuccess(Integer status) {
                            if (status == 1) {
                                CustomToast.showShortResource(R.string.success);
                                dialog.dismiss();
                            } else if (status == 2) {
                                CustomToast.showShortResource(R.string.not_sufficient_funds);
                                MyUtils.openDefaultPage(context);
                            }
                        }

                        @Override
                        public void onError(Exception e) {
                        }
                    });
                }
            });
        }
    }
    
    /**
     * Show automatic hide exit room dialog
     * 显示自动隐藏退出房间弹窗
     */
    public static void showAutoHideExitRoomDialog(Activity context, ConfirmCallback callBack) {
        // Takes an Activity directly. Width and height are both wrap-content and take effect
        // through applyLayoutParams before show.
        if (context != null && !context.isFinishing()) {
            ResizableDialog dialog = new ResizableDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.dialog_automatic_hind_exit_room_layout);
            dialog.setGravityPosition(2);
            dialog.setWidth2(ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.applyLayoutParams();
            dialog.show();

            // The cancel icon only dismisses and calls nothing.
            dialog.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            
            // The OK icon calls onConfirm, if a callback was given, before dismissing.
            dialog.findViewById(R.id.iv_ok).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (callBack != null) {
                        callBack.onConfirm();
                    }
                    dialog.dismiss();
                }
            });
        }
    }
    
    /**
     * Show exit room dialog
     * 显示退出房间弹窗
     */
    public static void showExitRoomDialog(Context context, ConfirmCancelCallback callBack) {
        // Guard as before; the dialog is not returned.
        if (context != null && !((Activity) context).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alert_exit_room_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            
            // Three click targets are wired. ll_background dismisses without calling either
            // callback method, and so does a back-key cancel.
            LinearLayout llBack = window.findViewById(R.id.ll_background);
            ImageView tvExit = window.findViewById(R.id.iv_exit);
            ImageView tvKeep = window.findViewById(R.id.iv_keep);
            
            // Keep dismisses and then calls onCancel2; exit dismisses and then calls onConfirm.
            // callBack must be non-null.
            tvKeep.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onCancel2();
                }
            });
            
            tvExit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onConfirm();
                }
            });
            
            llBack.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }
    
    /**
     * Show room follow dialog
     * 显示房间关注弹窗
     */
    public static void showRoomFollowDialog(Context context, UserDomain user, ConfirmCancelCallback callBack) {
        // Resets the shared currentLanguageCode from Sheng's current app mode; nothing else in
        // this method reads it.
        if (context != null && !((Activity) context).isFinishing()) {
            currentLanguageCode = Sheng.getInstance().getAppMode();
            ResizableDialog dialog = new ResizableDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            // Width 329 with wrap-content height, set before applyLayoutParams and show, matching
            // the other ResizableDialog setups.
            dialog.setContentView(R.layout.dialog_room_follow);
            dialog.setGravityPosition(2);
            dialog.setWidth2(329);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.applyLayoutParams();
            dialog.show();

            ImageView ivHead = dialog.findViewById(R.id.iv_follow_head);
            TextView tvName = dialog.findViewById(R.id.tv_user_name);
            ImageView ivClose = dialog.findViewById(R.id.iv_close_dialog);
            
            // With a null user, the layout's default avatar and name stay. Otherwise the profile
            // image loads with default_head_img as the fallback.
            if (user != null) {
                ImageLoader.getInstance().loadWithError(context, user.getProfilePath(), R.drawable.default_head_img, ivHead);
                tvName.setText(user.getNickname());
            }
            
            // The close icon only dismisses. Done and cancel below dismiss first and then call
            // onConfirm or onCancel2, each only when a callback was given.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            
            TextView tvOk = dialog.findViewById(R.id.tv_done);
            tvOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onConfirm();
                    }
                }
            });
            
            TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onCancel2();
                    }
                }
            });
        }
    }
    
    /**
     * Show language select dialog
     * 显示语言选择弹窗
     */
    public static void showLanguageSelectDialog(Context context, ConfirmCancelCallback callBack) {
        if (context != null && !((Activity) context).isFinishing()) {
            // currentLanguageCode is reset to the app mode on every opening, so a pick abandoned
            // by cancel or an outside touch does not carry over to the next showing.
            currentLanguageCode = Sheng.getInstance().getAppMode();
            ResizableDialog dialog = new ResizableDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            dialog.setContentView(R.layout.dialog_language_select);
            dialog.setGravityPosition(2);
            // Width 364, wrap-content height, centre animation, and closes on an outside touch.
            dialog.setWidth2(364);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.applyLayoutParams();
            dialog.show();

            // The language rows are laid out in a vertical LinearLayoutManager list.
            RecyclerView rvLanguage = dialog.findViewById(R.id.rv_language);
            rvLanguage.setLayoutManager(new LinearLayoutManager(context));
            
            // The adapter wraps MyUtils.getLanguageList(). Each row is marked selected when its
            // language code equals currentLanguageCode, and the row's item is stored as the
            // itemView tag so the click listener can recover it.
            BaseListAdapter adapter = new BaseListAdapter<LanguageDomain>(context, MyUtils.getLanguageList()) {
                @Override
                public void bindItem(CommonViewHolder holder, int index, LanguageDomain item) {
                    View vSelect = holder.getView(R.id.v_select);
                    TextView tvLanguage = holder.getTextView(R.id.tv_language);
                    vSelect.setSelected(item.getLanguageCode() == currentLanguageCode);
                    tvLanguage.setText(item.getLanguage());
                    holder.itemView.setTag(item);
                }

                @Override
                public int getItemLayoutId(int type) {
                    return R.layout.item_language_list;
                }
            };
            
            // A click reads the LanguageDomain from the tag, guarded by instanceof, casts its code
            // to int and stores it in the shared field. notifyDataSetChanged then rebinds every
            // row, so the old mark clears and the new one shows. Nothing changes in the app until
            // Done.
            adapter.setOnItemClickListener(new BaseListAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view, int position) {
                    if (view.getTag() instanceof LanguageDomain) {
                        currentLanguageCode = (int) ((LanguageDomain) view.getTag()).getLanguageCode();
                    }
                    adapter.notifyDataSetChanged();
                }
            });
            
            // The adapter is attached only after its click listener is set.
            rvLanguage.setAdapter(adapter);

            TextView tvDone = dialog.findViewById(R.id.tv_done);
            // Done always dismisses. Only a code that differs from the app mode takes effect. For
            // example, with app mode 1 and a tapped code of 2, room state is torn down,
            // setAppMode(2) runs and onConfirm follows. Re-picking the current language calls
            // nothing.
            tvDone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (currentLanguageCode != Sheng.getInstance().getAppMode()) {
                        // The room teardown runs in this order before setAppMode: restore the room
                        // from the store, exit the fully open chat room, mark the public room as
                        // not entered, then hide the floating room window.
                        RoomManager.Companion.getInstance().restoreRoomFromStore();
                        FullyOpenChatRoomUtile.getInstance().exitRoom();
                        PublicRoomUtile.getInstance().setInRoom(false);
                        FloatingRoomWindow.getInstance().hide();
                        Sheng.getInstance().setAppMode(currentLanguageCode);
                        if (callBack != null) {
                            callBack.onConfirm();
                        }
                    }
                }
            });
            
            TextView tvCancel = dialog.findViewById(R.id.tv_cancel);
            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Cancel dismisses and calls onCancel2. currentLanguageCode keeps the last
                    // tapped value until the next opening resets it.
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onCancel2();
                    }
                }
            });
        }
    }
    
    /**
     * Show share song more options dialog
     * 显示分享歌曲更多选项弹窗
     */
    public static ResizableDialog showShareSongMoreDialog(Context context, ConfirmCancelCallback callBack) {
        // Returns the shown ResizableDialog, 270 wide and centred, or null when the guard fails.
        if (context != null && !((Activity) context).isFinishing()) {
            ResizableDialog dialog = new ResizableDialog(context, R.style.send_gift_dialog);
            dialog.getWindow().setWindowAnimations(R.style.AnimCenter);
            dialog.setContentView(R.layout.dialog_sharesong_more);
            dialog.setGravityPosition(2);
            dialog.setWidth2(270);
            dialog.setCanceledOnTouchOutside(true);
            dialog.setHeight2(ViewGroup.LayoutParams.WRAP_CONTENT);
            dialog.applyLayoutParams();
            dialog.show();

            // Only the tv_desc view is wired, though it is held in a variable named btnCancel. It
            // dismisses and then calls onConfirm; callBack must be non-null, and onCancel2 is not
            // called here.
            TextView btnCancel = dialog.findViewById(R.id.tv_desc);
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callBack.onConfirm();
                }
            });
            
            return dialog;
        }
        return null;
    }
    
    /**
     * Show InviteOthers popup window
     * 显示InviteOthers弹窗
     */
    public static void showInviteOthersDialog(Context context, JSONObject object) {
        // Guard first. The current user's ssId is then read once and captured for both buttons, so
        // Sheng must have a current user.
        if (context != null && !((Activity) context).isFinishing()) {
            long userId = Sheng.getInstance().getCurrentUser().getSsId();
            // fastjson's getString gives null for an absent key and getIntValue gives 0. A missing
            // crId therefore becomes 0, and "0" is the room id passed on confirm. object must be
            // non-null.
            String headPath = object.getString("profilePath");
            String nickname = object.getString("nickname");
            int crId = object.getIntValue("crId");
            int sex = object.getIntValue("sex");
            int age = object.getIntValue("age");
            String nobleUrl = object.getString("nobleIcoUrl");
            String vipIconUrl = object.getString("vipIcoUrl");

            final AlertDialog dialog = new AlertDialog.Builder(context).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_invite_others);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);

            ImageView ivHead = window.findViewById(R.id.invite_people_image);
            TextView tvName = window.findViewById(R.id.invite_people_name);
            final TextView tvConfirm = window.findViewById(R.id.accept_invite);
            final TextView tvCancel = window.findViewById(R.id.tvCancel);
            final TextView tvNotComeTo = window.findViewById(R.id.appear_tv);
            final ImageView tvDot = window.findViewById(R.id.invite_dot);
            AgeGenderView rlSex = window.findViewById(R.id.ageGenderView);
            ImageView user_vip = window.findViewById(R.id.iv_user_vip);
            ImageView user_nobleIco = window.findViewById(R.id.user_nobleIco);
            ImageView ivBubble = window.findViewById(R.id.ivBubble);

            // 设置圆形头像
            ImageLoader.getInstance().loadRounded(context, headPath, R.drawable.circle_head_default, ivHead);

            tvName.setText(nickname);

            // Age and sex go to AgeGenderView as read, so either is 0 when its key is missing.
            rlSex.setAgeAndGender(age, sex);
            // 添加贵族图片
            if (StringUtils2.isNotEmpty(nobleUrl)) {
                // The noble and VIP badges are shown only when StringUtils2.isNotEmpty holds for
                // their URL, with trancolor as the error image. Otherwise they are set to GONE so
                // they take no space.
                user_nobleIco.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, nobleUrl, R.drawable.trancolor, user_nobleIco);
            } else {
                user_nobleIco.setVisibility(View.GONE);
            }
            // 添加VIP图片
            if (StringUtils2.isNotEmpty(vipIconUrl)) {
                user_vip.setVisibility(View.VISIBLE);
                ImageLoader.getInstance().loadWithError(context, vipIconUrl, R.drawable.trancolor, user_vip);
            } else {
                user_vip.setVisibility(View.GONE);
            }

            // Backgrounds are built and applied with applyTo: a 20dp solid fill on cancel, a 10dp
            // solid fill on the bubble, and a 20dp left-to-right gradient on confirm. Radii are
            // converted with DensityUtils.dpToPx.
            new GradientDrawableBuilder().setSolidColor(0xFFE9E9E9).setCornerRadius(DensityUtils.dpToPx(context, 20)).applyTo(tvCancel);
            new GradientDrawableBuilder().setSolidColor(0xFFFDF6FC).setCornerRadius(DensityUtils.dpToPx(context, 10)).applyTo(ivBubble);
            new GradientDrawableBuilder().setColors(new int[]{0xFFDC81F0, 0xFFF09C76})
                    .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                    .setCornerRadius(DensityUtils.dpToPx(context, 20))
                    .applyTo(tvConfirm);
            // Tapping either the label or the dot flips the dot's selected state. That state alone
            // decides whether either button stores the refuse date.
            tvNotComeTo.setOnClickListener(v -> {
                // 点击文字时切换选中状态
                tvDot.setSelected(!tvDot.isSelected());
            });
            tvDot.setOnClickListener(v -> {
                // 邀请点被点击的时候切换选中状态
                tvDot.setSelected(!tvDot.isSelected());
            });
            // Cancel hands off to recordInviteTime, which stores the date when the dot is selected
            // and always dismisses.
            tvCancel.setOnClickListener(v -> {
                recordInviteTime(tvDot, userId, dialog, v);
            });

            tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Confirm stores the date when the dot is selected, dismisses, and then enters
                    // room crId, turned into a string, through
                    // RoomJoinManager.enterRoomWithoutFlag.
                    if (tvDot.isSelected()) {
                        Date nowDate = new Date(System.currentTimeMillis());
                        // The yyyy-MM-dd pattern keeps only the day, so storing twice on the same
                        // day writes the same string.
                        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                        SharedPrefUtils.setInviteRefuseTime(userId, formatter.format(nowDate));
                    }

                    dialog.dismiss();

                    RoomJoinManager.enterRoomWithoutFlag(context, String.valueOf(crId));
                }
            });
        }
    }
    
    /**
     * Record the invite refuse date if the dot is selected, then close the dialog
     * 勾选时记录拒绝邀请日期并关闭弹窗
     */
    private static void recordInviteTime(ImageView tvDot, long userId, AlertDialog dialog, View view) {
        // Stores the formatted current day under userId through
        // SharedPrefUtils.setInviteRefuseTime, the same write as the confirm path, but only when
        // the dot is selected.
        if (tvDot.isSelected()) {
            Date nowDate = new Date(System.currentTimeMillis());
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            SharedPrefUtils.setInviteRefuseTime(userId, formatter.format(nowDate));
        }
        // Dismissal happens whether or not the date was stored.
        dialog.dismiss();
    }
    
    /**
     * Show one button dialog
     * 显示单按钮弹窗
     */
    public static void showOneButtonDialog(Context activity, String title, ConfirmCallback callback) {
        // Guard, then title filtering: text that MyUtils.containsChinese flags is shown as "...".
        // Gravity is not set, so the window keeps its default position.
        if (activity != null && !((Activity) activity).isFinishing()) {
            title = MyUtils.containsChinese(title) ? "..." : title;

            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_one_dialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // An outside touch closes the dialog without calling the callback. The button
            // dismisses and then calls onConfirm only when a callback was given.
            dialog.setCanceledOnTouchOutside(true);
            TextView content = window.findViewById(R.id.content);
            content.setText(title);
            Button btn = window.findViewById(R.id.dialog_button);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        }
    }
    
    /**
     * Show one button dialog not cancelable
     * 显示单按钮不可取消弹窗
     */
    public static void showOneButtonDialogNotCancelable(Context activity, String title, String btnTxt, ConfirmCallback callback) {
        // Same filtering as showOneButtonDialog. setCancelable(false) below blocks both the back
        // key and outside touches, so the button is the only way to close the dialog, and btnTxt
        // becomes its label.
        if (activity != null && !((Activity) activity).isFinishing()) {
            title = MyUtils.containsChinese(title) ? "..." : title;

            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_one_dialog);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setCancelable(false);
            TextView content = window.findViewById(R.id.content);
            content.setText(title);
            Button btn = window.findViewById(R.id.dialog_button);
            btn.setText(btnTxt);
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        }
    }
    
    /**
     * Show HTML confirm dialog
     * 显示HTML确认弹窗
     */
    public static void showHtmlConfirmDialog(Context activity, String content, final DialogUtils.DialogCallback callback) {
        // Outside touches are ignored, but cancelability is left at its default, so the back key
        // can still close the dialog without calling any callback.
        if (activity != null && !((Activity) activity).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_new_content_new_confirm);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            dialog.setCanceledOnTouchOutside(false);
            TextView title = window.findViewById(R.id.title);
            TextView contentView = window.findViewById(R.id.tv_status);
            TextView confirm = window.findViewById(R.id.tv_ok);
            TextView cancle = window.findViewById(R.id.tv_cancel);

            // Html.fromHtml turns the content markup into styled text before it is set; there is
            // no Chinese-text filtering here.
            contentView.setText(Html.fromHtml(content));
            // Confirm calls onConfirm and cancel calls onCancel of DialogUtils.DialogCallback,
            // each after dismiss and only when a callback was given.
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
            cancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onCancel();
                    }
                }
            });
        }
    }
    
    /**
     * Show Lucky Star gift dialog
     * 显示幸运星礼物弹窗
     */
    public static void showLuckyStarGiftDialog(final Context activity, String content, SimpleCallback callBack) {
        // Outside touches are ignored, and only tv_ok is wired: it dismisses and then calls
        // onSuccess when a callback was given.
        if (activity != null && !((Activity) activity).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_lucky_star_gift);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(false);

            TextView title = window.findViewById(R.id.title);
            // The 15dp radius is converted to pixels and passed as the first two of four radii,
            // with the other two set to 0, over a solid title fill.
            float radius = MyUtils.dpToPx(activity, 15);
            title.setBackground(
                    new GradientDrawableBuilder()
                            .setSolidColor(0xFF8F46F7)
                            .setCornerRadii(radius, radius, 0, 0)
                            .build()
            );
            TextView contentView = window.findViewById(R.id.tv_status);
            TextView confirm = window.findViewById(R.id.tv_ok);
            ImageView ivClose = window.findViewById(R.id.iv_close);

            contentView.setText(content);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }
            });
        }
    }
    
    /**
     * Show online reward dialog with the default image
     * 显示默认图片的在线奖励弹窗
     */
    public static void showDefaultOnlineRewardDialog(Context activity, String content, String imgUrl, SimpleCallback callBack) {
        // Passes 0 as the resource id, so with a non-empty imgUrl the image comes from the URL.
        // With an empty one, resource id 0 is what reaches loadResourceId.
        showOnlineRewardDialog(activity, content, 0, imgUrl, callBack);
    }
    
    /**
     * Show online reward dialog
     * 显示在线奖励弹窗
     */
    public static void showOnlineRewardDialog(final Context activity, String content, int resId, String url, SimpleCallback callBack) {
        // Closes on an outside touch without a callback. tv_ok dismisses and then calls onSuccess
        // when a callback was given.
        if (activity != null && !((Activity) activity).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.dialog_online_reward);
            window.setGravity(Gravity.CENTER);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            dialog.setCanceledOnTouchOutside(true);

            // The title gets a left-to-right two-colour gradient with the same 15dp radii pattern
            // as the lucky-star dialog.
            TextView title = window.findViewById(R.id.title);
            float radius = MyUtils.dpToPx(activity, 15);
            title.setBackground(
                    new GradientDrawableBuilder()
                            .setOrientation(GradientDrawable.Orientation.LEFT_RIGHT)
                            .setColors(new int[]{0xFFC40BFD, 0xFF1ADEFF})
                            .setCornerRadii(radius, radius, 0, 0)
                            .build()
            );
            TextView contentView = window.findViewById(R.id.tv_status);
            TextView confirm = window.findViewById(R.id.tv_ok);
            ImageView ivClose = window.findViewById(R.id.iv_close);

            // An empty url per StringUtils2 loads resId. Otherwise the COS image is loaded at 100
            // by 100 with trancolor as the placeholder, into the view held as ivClose.
            if (StringUtils2.isEmpty(url)) {
                ImageLoader.getInstance().loadResourceId(activity, resId, ivClose);
            } else {
                ImageLoader.getInstance().loadCosImageSized(activity, 100, 100, R.drawable.trancolor, ivClose, url);
            }
            contentView.setText(content);

            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    if (callBack != null) {
                        callBack.onSuccess();
                    }
                }
            });
        }
    }
    
    /**
     * Show room topic dialog
     * 显示房间主题弹窗
     */
    public static void showRoomTopicDialog(Context ct, CharSequence msg1, int type) {
        // Guard as before. msg1 is a CharSequence set as given, so any spans it carries are kept,
        // and no Chinese-text filtering is done.
        if (ct != null && !((Activity) ct).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(ct).show();
            Window window = dialog.getWindow();
            dialog.setCanceledOnTouchOutside(true);
            window.setContentView(R.layout.alert_room_topic_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            LinearLayout llLayout = window.findViewById(R.id.ll_layout);
            TextView contentTv = window.findViewById(R.id.tv_status);
            ImageView ivCancel = window.findViewById(R.id.iv_cancel);
            
            // 类型为2时使用较大尺寸
            if (type == 2) {
                // Type 2 gives 350 by 253 dp; any other type gives 329 by 230 dp. Both are
                // converted with MyUtils.dpToPx, and the new LayoutParams replace whatever the
                // layout declared for ll_layout.
                llLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        MyUtils.dpToPx(ct, 350),
                        MyUtils.dpToPx(ct, 253)));
            } else {
                llLayout.setLayoutParams(new LinearLayout.LayoutParams(
                        MyUtils.dpToPx(ct, 329),
                        MyUtils.dpToPx(ct, 230)));
            }
            
            contentTv.setText(msg1);
            // Only the cancel icon and outside touches close this dialog; there is no callback.
            ivCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                }
            });
        }
    }
    
    /**
     * Show waiting dialog
     * 显示等待弹窗
     */
    public static void showWaitingDialog(Context ct, String msg) {
        // Text that MyUtils.containsChinese flags is replaced with "waiting...". true is passed as
        // the third argument, the same position the cancelable variant fills from
        // canceledOnTouchOutside. The dialog is closed with cancelWaitingDialog.
        if (ct != null && !((Activity) ct).isFinishing()) {
            msg = MyUtils.containsChinese(msg) ? "waiting..." : msg;
            DialogManager.showLoadingDialog(ct, msg, true);
        }
    }
    
    /**
     * Show cancelable waiting dialog
     * 显示可取消的等待弹窗
     */
    public static void showCancelableWaitingDialog(Context ct, String msg, boolean canceledOnTouchOutside) {
        // Same as showWaitingDialog, except the outside-touch flag comes from the caller; it is
        // also closed with cancelWaitingDialog.
        if (ct != null && !((Activity) ct).isFinishing()) {
            msg = MyUtils.containsChinese(msg) ? "waiting..." : msg;
            DialogManager.showLoadingDialog(ct, msg, canceledOnTouchOutside);
        }
    }
    
    /**
     * Show msg dialog with cancel option
     * 显示带取消选项的消息弹窗
     */
    public static void showMsgDialogWithCancel(Context ct, CharSequence msg1, ConfirmCancelCallback callBack) {
        // msg1 must be non-null because toString is called on it. Text flagged as Chinese is
        // replaced with "...".
        if (ct != null && !((Activity) ct).isFinishing()) {
            msg1 = MyUtils.containsChinese(msg1.toString()) ? "..." : msg1;
            final AlertDialog dialog = new AlertDialog.Builder(ct).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_msg_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView content = window.findViewById(R.id.content);
            content.setText(msg1);
            Button btnCancel = window.findViewById(R.id.btnCancle);
            Button btnOk = window.findViewById(R.id.btnOk);
            
            // Cancel dismisses and then calls onCancel2; OK dismisses and then calls onConfirm.
            // callBack must be non-null.
            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onCancel2();
                }
            });
            
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    callBack.onConfirm();
                }
            });
            
            // The cancel listener covers the back key and outside touches, which also report
            // onCancel2. dismiss() from the buttons does not fire OnCancelListener, so each button
            // still produces exactly one callback.
            dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    callBack.onCancel2();
                }
            });
        }
    }
    
    /**
     * Show msg dialog
     * 显示消息弹窗
     */
    public static AlertDialog showMsgDialog(Context activity, String title, String msg, String cancel, String ok, final ConfirmCancelCallback callback) {
        // Guard, then title and msg are each replaced with "..." when flagged as Chinese. The
        // cancel and ok strings become the button labels unfiltered. callback must be non-null.
        if (activity != null && !((Activity) activity).isFinishing()) {
            title = MyUtils.containsChinese(title) ? "..." : title;
            msg = MyUtils.containsChinese(msg) ? "..." : msg;
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_msg_dialog);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            // tipTxt shows the title and content shows the message. Each button dismisses and then
            // calls its callback method.
            TextView top = window.findViewById(R.id.tipTxt);
            top.setText(title);
            TextView content = window.findViewById(R.id.content);
            content.setText(msg);

            Button btnCancle = window.findViewById(R.id.btnCancle);
            btnCancle.setText(cancel);
            Button btnOk = window.findViewById(R.id.btnOk);
            btnOk.setText(ok);

            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onCancel2();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onConfirm();
                }
            });
            return dialog;
        }
        return null;
    }
    
    /**
     * Show msg dialog without title
     * 显示无标题消息弹窗
     */
    public static AlertDialog showMsgNoTitleDialog(Context activity, String msg, String cancel, String ok, final ConfirmCancelCallback callback) {
        // Same flow as showMsgDialog without a title view, using alite_msg_no_title_dialog. Only
        // msg is filtered, and callback must be non-null.
        if (activity != null && !((Activity) activity).isFinishing()) {
            msg = MyUtils.containsChinese(msg) ? "..." : msg;
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_msg_no_title_dialog);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView content = window.findViewById(R.id.content);
            content.setText(msg);

            Button btnCancle = window.findViewById(R.id.btnCancle);
            btnCancle.setText(cancel);
            Button btnOk = window.findViewById(R.id.btnOk);
            btnOk.setText(ok);

            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onCancel2();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onConfirm();
                }
            });
            return dialog;
        }
        return null;
    }
    
    /**
     * Show shop store message dialog
     * 显示商店存储消息弹窗
     */
    public static AlertDialog showShopStoreMsgDialog(Context activity, String title, String msg, String cancel, String ok, final ConfirmCancelCallback callback) {
        // Same flow and filtering as showMsgDialog, using the alite_shop_store_msg_dialog layout;
        // returns null when the guard fails.
        if (activity != null && !((Activity) activity).isFinishing()) {
            title = MyUtils.containsChinese(title) ? "..." : title;
            msg = MyUtils.containsChinese(msg) ? "..." : msg;
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_shop_store_msg_dialog);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView top = window.findViewById(R.id.tipTxt);
            top.setText(title);
            TextView content = window.findViewById(R.id.content);
            content.setText(msg);

            Button btnCancle = window.findViewById(R.id.btnCancle);
            btnCancle.setText(cancel);
            Button btnOk = window.findViewById(R.id.btnOk);
            btnOk.setText(ok);

            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onCancel2();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onConfirm();
                }
            });
            return dialog;
        }
        return null;
    }
    
    /**
     * Show setting message dialog
     * 显示设置消息弹窗
     */
    public static AlertDialog showSettingMsgDialog(Context activity, String title, String msg, String cancel, String ok, final ConfirmCancelCallback callback) {
        // Same flow and filtering as showMsgDialog, using the alite_setting_msg_dialog layout;
        // returns null when the guard fails.
        if (activity != null && !((Activity) activity).isFinishing()) {
            title = MyUtils.containsChinese(title) ? "..." : title;
            msg = MyUtils.containsChinese(msg) ? "..." : msg;
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_setting_msg_dialog);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView top = window.findViewById(R.id.tipTxt);
            top.setText(title);
            TextView content = window.findViewById(R.id.content);
            content.setText(msg);

            Button btnCancle = window.findViewById(R.id.btnCancle);
            btnCancle.setText(cancel);
            Button btnOk = window.findViewById(R.id.btnOk);
            btnOk.setText(ok);

            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onCancel2();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onConfirm();
                }
            });
            return dialog;
        }
        return null;
    }
    
    /**
     * Show password input dialog
     * 显示密码输入弹窗
     */
    public static AlertDialog showPasswordInputDialog(Context context, String title, final int passwordLength, final PasswordInputCallback callBack) {
        // The title is filtered first. The dialog is created but not shown, and show() runs only
        // after the guard passes. Otherwise null is returned and the created dialog is dropped.
        title = MyUtils.containsChinese(title) ? "..." : title;
        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        if (context != null && !((Activity) context).isFinishing()) {
            dialog.show();
            Window window = dialog.getWindow();
            // With setCancelable(false), neither the back key nor an outside touch closes the
            // dialog. The caller must dismiss the returned dialog, for example from onCancel3 or
            // after checking the password.
            dialog.setCancelable(false);
            window.setContentView(R.layout.dialog_input_password);
            window.setWindowAnimations(R.style.AnimBottom); //设置窗口弹出动画
            WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
            params.gravity = Gravity.CENTER;
            // The window is centred, 329dp wide as converted by DensityUtils, with wrap-content
            // height, and the change is written back with setAttributes. AnimBottom supplies the
            // enter and exit animation.
            params.width = DensityUtils.dpToPx(context, 329);//设置宽度
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT;    //设置高度
            window.setAttributes(params);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            final CheckCodeEditText codeInput = window.findViewById(R.id.ping_code);
            ImageView ivClose = window.findViewById(R.id.iv_cancel);
            // The close icon only calls onCancel3 and leaves the dialog open; callBack must be
            // non-null.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    callBack.onCancel3();
                }
            });

            // 设置输入监听
            codeInput.setInputCompleteListener(new CheckCodeEditText.OnCodeInputListener() {
                @Override
                public void onInputChanged(int length) {
                    // onInputComplete fires whenever onInputChanged reports length 6 and passes
                    // the trimmed text. Deleting below 6 and typing back up to 6 fires it again
                    // with the new text.
                    if (length == 6) {
                        // 输入完成，调用回调
                        callBack.onInputComplete(codeInput.getTextContent().trim());
                    }
                }

                @Override
                public void onCodeDeleted() {
                }
            });
            // AlertDialog windows can carry FLAG_ALT_FOCUSABLE_IM or FLAG_NOT_FOCUSABLE, which
            // keep the soft keyboard away from a custom input. Clearing both lets the code field
            // take focus, and ALWAYS_VISIBLE asks for the keyboard whenever the window gains
            // focus.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            return dialog;
        }
        return null;
    }
    
    /**
     * Show exit app dialog
     * 显示退出应用弹窗
     */
    public static void showExitAppDialog(final Activity context) {
        // The Activity is used as given, with the dialog_half_tran theme. Outside touches are
        // ignored.
        if (context != null && !context.isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(context, R.style.dialog_half_tran).show();
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            // Same focus-flag clearing as the password dialog, so the soft keyboard can show, here
            // with STATE_VISIBLE.
            window.clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE | WindowManager.LayoutParams.FLAG_ALT_FOCUSABLE_IM);
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            window.setContentView(R.layout.exit_app);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            TextView content = window.findViewById(R.id.tipContent);
            content.setText(context.getString(R.string.exit_app_hint));
            TextView quit = window.findViewById(R.id.btnQuite);
            // The cancel view is found by a literal integer resource id rather than an R constant,
            // and it only dismisses.
            TextView exitCancel = window.findViewById(2131296726);
            
            exitCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                }
            });
            
            quit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Quitting runs in this order: restore the room from the store, dismiss,
                    // release the floating room window, finish all activities, and clear audio
                    // progress listeners. System.exit(0) then ends the process, so no code after
                    // it runs.
                    RoomManager.Companion.getInstance().restoreRoomFromStore();
                    dialog.dismiss();
                    FloatingRoomWindow.getInstance().release();
                    Sheng.getInstance().finishAllActivities();
                    AudioPlayerManager.getInstance().clearProgressListeners();
                    System.exit(0);
                }
            });
        }
    }
    
    /**
     * Show permission dialog
     * 显示权限弹窗
     */
    public static AlertDialog showPermissionDialog(Context activity, String title, String msg, String cancel, String ok, final ConfirmCancelCallback callback) {
        // Same flow as showMsgDialog, using alert_permission_dialog. Title and msg are filtered,
        // the button labels come from cancel and ok, and callback must be non-null.
        if (activity != null && !((Activity) activity).isFinishing()) {
            title = MyUtils.containsChinese(title) ? "..." : title;
            msg = MyUtils.containsChinese(msg) ? "..." : msg;
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alert_permission_dialog);
            dialog.getWindow().getAttributes().gravity = Gravity.CENTER;
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

            TextView top = window.findViewById(R.id.tipTxt);
            top.setText(title);
            TextView content = window.findViewById(R.id.content);
            content.setText(msg);

            Button btnCancle = window.findViewById(R.id.btnCancle);
            btnCancle.setText(cancel);
            Button btnOk = window.findViewById(R.id.btnOk);
            btnOk.setText(ok);

            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onCancel2();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onConfirm();
                }
            });
            return dialog;
        }
        return null;
    }
    
    /**
     * Show loading dialog
     * 显示加载弹窗
     */
    public static void showLoadingDialog(Context ct) {
        // Shows DialogManager's enter-room dialog with true. It is closed by hideWaitingDialog,
        // not cancelWaitingDialog.
        if (ct != null && !((Activity) ct).isFinishing()) {
            DialogManager.showEnterRoomDialog(ct, true);
        }
    }
    
    /**
     * Hide waiting dialog
     * 隐藏等待弹窗
     */
    public static void hideWaitingDialog() {
        // Dismisses the enter-room dialog shown by showLoadingDialog. Despite the name, it does
        // not close the dialog from showWaitingDialog.
        DialogManager.dismissEnterRoomDialog();
    }
    
    /**
     * Cancel waiting dialog
     * 取消等待弹窗
     */
    public static void cancelWaitingDialog() {
        // Dismisses DialogManager's loading dialog, the one opened by showWaitingDialog and
        // showCancelableWaitingDialog.
        DialogManager.dismissLoadingDialog();
    }
    
    /**
     * Show a dialog that loads the given url in a web view; back key is consumed
     * 显示网页内容弹窗，返回键不关闭
     */
    public static void showWebViewDialog(Context activity, String url, final ConfirmCancelCallback callback) {
        // Outside touches are ignored, and the web view starts loading url as soon as the layout
        // is in place.
        if (activity != null && !((Activity) activity).isFinishing()) {
            final AlertDialog dialog = new AlertDialog.Builder(activity).show();
            dialog.setCanceledOnTouchOutside(false);
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alite_web_view_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            WebView top = window.findViewById(R.id.content);
            top.loadUrl(url);
            Button btnCancle = window.findViewById(R.id.btnCancle);
            Button btnOk = window.findViewById(R.id.btnOk);

            // Each button dismisses and then calls onCancel2 or onConfirm; callback must be
            // non-null.
            btnCancle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onCancel2();
                }
            });
            btnOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    callback.onConfirm();
                }
            });

            // Returning true for every back-key event, both down and up, consumes it, so the back
            // key never cancels. Other keys pass through, which leaves the two buttons as the only
            // way out.
            dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                @Override
                public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
                    return keyCode == KeyEvent.KEYCODE_BACK;
                }
            });
        }
    }
    
    /**
     * Show OK dialog
     * 显示确定弹窗
     */
    public static void showOkDialog(Context ct, String msg1, ConfirmCallback callback) {
        // Guard and Chinese-text filtering as in showOneButtonDialog, centred. The button label is
        // set from R.string.btn_ok through MyUtils.getStringResource.
        if (ct != null && !((Activity) ct).isFinishing()) {
            msg1 = MyUtils.containsChinese(msg1) ? "..." : msg1;
            final AlertDialog dialog = new AlertDialog.Builder(ct).show();
            Window window = dialog.getWindow();
            window.setContentView(R.layout.alter_one_dialog);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            lp.gravity = Gravity.CENTER;
            window.setAttributes(lp);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            TextView content = window.findViewById(R.id.content);
            content.setText(msg1);
            Button btn = window.findViewById(R.id.dialog_button);
            btn.setText(MyUtils.getStringResource(R.string.btn_ok));
            btn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dialog.dismiss();
                    if (callback != null) {
                        callback.onConfirm();
                    }
                }
            });
        }
    }
    
    /**
     * Two-result callback used by most dialogs here. onCancel2 reports cancel buttons, and in
     * showMsgDialogWithCancel also back-key and outside-touch cancels.
     */
    public interface ConfirmCancelCallback {
        void onConfirm();
        void onCancel2();
    }
    
    /**
     * Single-result callback for one-button dialogs; the calling methods differ in whether they
     * check it for null.
     */
    public interface ConfirmCallback {
        void onConfirm();
    }
    
    /**
     * onInputComplete gets the trimmed code each time input reaches six characters, and onCancel3
     * comes from the close icon. Neither one dismisses the dialog.
     */
    public interface PasswordInputCallback {
        void onInputComplete(String password);
        void onCancel3();
    }
    
    /**
     * The room password dialog: onConfirm gets the trimmed password once six characters are
     * entered, onCancel comes from the close icon. The dialog stays open; the listener closes it.
     */
    public static AlertDialog showPasswordDialog(Context context, String title, int passwordLength, final PasswordListener listener) {
        // Maps PasswordInputCallback onto PasswordListener one to one and returns whatever
        // showPasswordInputDialog returns, null included. listener must be non-null.
        return showPasswordInputDialog(context, title, passwordLength, new PasswordInputCallback() {
            @Override
            public void onInputComplete(String password) {
                listener.onConfirm(password);
            }

            @Override
            public void onCancel3() {
                listener.onCancel();
            }
        });
    }

    /**
     * A message with cancel and OK buttons; each button dismisses and then calls the callback.
     */
    public static AlertDialog showConfirmDialog(Context context, String msg, ConfirmCancelCallback callback) {
        // The labels come from R.string.btn_cancel and btn_ok through context.getString, which
        // runs before showMsgNoTitleDialog's guard, so context must be non-null here.
        return showMsgNoTitleDialog(context, msg, context.getString(R.string.btn_cancel),
                context.getString(R.string.btn_ok), callback);
    }

    /**
     * A titled message with the given cancel and OK texts; see
     * {@link #showMsgDialog(Context, String, String, String, String, ConfirmCancelCallback)}.
     */
    public static AlertDialog showConfirmDialog(Context context, String title, String msg, String cancel,
                                                String ok, ConfirmCancelCallback callback) {
        // Passes straight through to showMsgDialog, including its Chinese-text filtering and its
        // null return when the guard fails.
        return showMsgDialog(context, title, msg, cancel, ok, callback);
    }

    /**
     * As {@link #showConfirmDialog(Context, String, ConfirmCancelCallback)}, with the two results
     * under the names onConfirm and onCancel.
     */
    public static AlertDialog showConfirmDialog(Context context, String msg, final OnDialogClickListener listener) {
        // Wraps the listener so that onConfirm maps to onConfirm and onCancel2 maps to onCancel;
        // listener must be non-null.
        return showConfirmDialog(context, msg, new ConfirmCancelCallback() {
                    @Override
                    public void onConfirm() {
                        listener.onConfirm();
                    }

                    @Override
                    public void onCancel2() {
                        listener.onCancel();
                    }
                });
    }

    /**
     * Result of {@link #showPasswordDialog}.
     */
    public interface PasswordListener {
        void onConfirm(String password);
        void onCancel();
    }

    /**
     * Single result of a one-button notice.
     */
    public interface ConfirmListener {
        void onConfirm();
    }

    /**
     * Result of {@link #showConfirmDialog(Context, String, OnDialogClickListener)}.
     */
    public interface OnDialogClickListener {
        void onConfirm();
        void onCancel();
    }
    
    // 静态变量
    public static int currentLanguageCode = 0;
}
