/*
 * Manages one draggable overlay window, placed through WindowManager, that shows the current
 * room's name and a spinning room icon. It offers one tap target to re-enter the room and one to
 * leave it. The singleton registers itself on the default EventBus when constructed and reacts to
 * MessageEvent states: 9002 shows the window, 9003 and 9006 hide it, 9001 renames it and 9007
 * reloads the icon. The view is built lazily by createWindowView, added hidden, and afterwards
 * only toggled between GONE and VISIBLE; release unregisters and removes it. The touch listener
 * and the enter click listener share lastTouchX/Y, downX/Y and isClick, so the end of a drag is
 * not taken as a tap.
 */
package com.elnetro.utils;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.PixelFormat;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.domain.MessageEvent;
import com.elnetro.service.cos.COSClient;
import com.elnetro.widget.ludo.LudoManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FloatingRoomWindow {


    /**
     * volatile makes the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile FloatingRoomWindow instance;


    /**
     * Only the first call constructs the object and so registers it on EventBus; later calls
     * return the same one.
     */
    public static FloatingRoomWindow getInstance() {
        if (instance == null) {
            synchronized (FloatingRoomWindow.class) {
                if (instance == null) {
                    instance = new FloatingRoomWindow();
                }
            }
        }
        return instance;
    }


    /**
     * Null until createWindowView runs; hide and the show and hide events create it on demand.
     */
    private View windowView;
    /**
     * 系统窗口管理器
     */
    private WindowManager windowManager;
    /**
     * 浮窗显示的TextView
     */
    private TextView roomNameView;

    private LinearLayout enterLayout;
    private RelativeLayout exitLayout;
    private ImageView iconView;
    /**
     * Start position in pixels for a newly created window, later overwritten with raw touch
     * coordinates. A later createWindowView therefore places the window at the last touch point.
     */
    private float lastTouchX = 30;
    private float lastTouchY = 1080;

    private Context getContext() {
        return Sheng.getInstance().getApplicationContext();
    }

    private FloatingRoomWindow() {
        EventBus.getDefault().register(this);
    }

    /**
     * Unregisters first so no further events arrive. Any exception from removeView, for example
     * when the view was never added, is swallowed.
     */
    public void release() {
        EventBus.getDefault().unregister(this);
        try {
            if (windowView != null) {
                windowView.setVisibility(View.GONE);
            }
            if (windowManager != null && windowView != null) {
                windowManager.removeView(windowView);
            }
        } catch (Exception e) {

        }
    }

    public void hide() {
        // A newly created view starts GONE, so in that case isShown is false and nothing more
        // happens.
        if (windowView == null) createWindowView();
        {
            if (windowView.isShown()) {
                windowView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 创建浮动容器
     */
    public void createWindowView() {
        // The window service comes from the application object, so the overlay does not depend on
        // any Activity.
        windowManager = (WindowManager) Sheng.getInstance().getSystemService(Context.WINDOW_SERVICE);
        //新建一个可以添加到WindowManager的View
        windowView = LayoutInflater.from(getContext()).inflate(R.layout.view_flow_window, null);
        //设置好悬浮窗的参数
        final WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        //Android 8.0
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The window type is chosen by API level: application overlay on 8.0 and later, phone
            // type on 6.0 to 7.x and on older MIUI, and toast type otherwise.
            layoutParams.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else if (PermissionUtils.isMiuiRom()) {
            layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
        } else {
            layoutParams.type = WindowManager.LayoutParams.TYPE_TOAST;
        }
        // With LEFT|TOP gravity, x and y are pixel offsets from the top-left corner, so the drag
        // deltas added in ACTION_MOVE move the window directly.
        layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
        //背景透明
        layoutParams.format = PixelFormat.RGBA_8888;
        //外部触摸可穿透且不可获取焦点
        layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL | WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        //悬浮窗宽高
        final int width = DensityUtils.dip2px(getContext(), 150.5f);
        // dip2px turns the 150.5 by 62 dp size into pixels for the current screen density.
        final int height = DensityUtils.dip2px(getContext(), 62f);

        layoutParams.width = width;
        layoutParams.height = height;
        //起始显示的坐标位置
        layoutParams.x = (int) lastTouchX;
        layoutParams.y = (int) lastTouchY;

        // Added hidden; the window first appears when event 9002 arrives.
        windowView.setVisibility(View.GONE);
        //将View添加到WindowManager中去
        try {
            // If addView throws, for example because overlay permission is missing, the error is
            // only printed and setup continues on a view that is not attached.
            windowManager.addView(windowView, layoutParams);
        } catch (Exception e) {
            e.printStackTrace();
        }

        enterLayout = windowView.findViewById(R.id.ly_flow_room_enter);
        roomNameView = windowView.findViewById(R.id.tv_flow_room_name);
        exitLayout = windowView.findViewById(R.id.tv_flow_room_exit);
        iconView = windowView.findViewById(R.id.icon);

        //设置新的房间名
        roomNameView.setText(Sheng.getRoomTempCache().getRoomName());

        // Without room info the icon keeps whatever the layout sets.
        if (Sheng.getRoomTempCache().getChatRoomInfoDomain() != null) {
            // Requests a 30 by 30 sized image path; loadWithError shows icon_default_room if
            // loading fails.
            String imagePath = COSClient
                    .pullSizeImagePath(Sheng.getInstance(), Sheng.getRoomTempCache().getChatRoomInfoDomain().getRoomImage(), 30, 30);

            ImageLoader.getInstance().loadWithError(Sheng.getInstance(), imagePath, R.drawable.icon_default_room, iconView);
        }
        //旋转动画
        ObjectAnimator animator = ObjectAnimator.ofFloat(iconView, "rotation", 0f, 360f);
        //动画持续时间
        animator.setDuration(10000);
        //设置动画重复次数,ValueAnimator.INFINITE表示无限循环
        animator.setRepeatCount(ValueAnimator.INFINITE);
        //开启动画
        animator.start();


        enterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // After a drag the touch listener has set isClick to false, so lifting the finger
                // does not post the enter event.
                if (!isClick) return;
                // Posts state 8002 carrying the room id stored in SharedPrefUtils.
                MessageEvent messageEvent = new MessageEvent(8002);
                messageEvent.setEventInt(SharedPrefUtils.getServiceRoomId());
                EventBus.getDefault().post(messageEvent);
            }
        });

        exitLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                Activity topActivity = Sheng.getInstance().getTopActivity();
                // A confirmation dialog appears only while a Ludo game is playing and a live top
                // Activity can host it; otherwise the code below leaves the room at once.
                if (topActivity != null && !topActivity.isFinishing() && LudoManager.getInstance().isPlaying()) {

                    String tip = getContext().getString(R.string.ludoing_join_other_roon);
                    DialogUtils.showDialog(topActivity, tip, new DialogUtils.DialogCallback() {


                        @Override
                        public void onConfirm() {
                            // The game is left before the same clear, hide and leave steps as the
                            // direct path below.
                            LudoManager.getInstance().leaveGame();

                            Sheng.getRoomTempCache().setGiftDomain(null);

                            windowView.setVisibility(View.GONE);

                            RoomManager.Companion.getInstance().leaveRoomWithStoredIds();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });


                    // Returns so the room is left only from onConfirm; onCancel does nothing.
                    return;
                }
                Sheng.getRoomTempCache().setGiftDomain(null);

                windowView.setVisibility(View.GONE);


                RoomManager.Companion.getInstance().leaveRoomWithStoredIds();
            }
        });

        //浮动窗口按钮接触监听
        windowView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // Records the press point as both the drag reference and the tap origin,
                        // and starts each gesture as a possible tap.
                        lastTouchX = (int) event.getRawX();
                        lastTouchY = (int) event.getRawY();
                        downX = lastTouchX;
                        downY = lastTouchY;
                        isClick = true;
                        break;
                    case MotionEvent.ACTION_MOVE:
                        //移动中动态设置位置
                        float dx = event.getRawX() - lastTouchX;
                        float dy = event.getRawY() - lastTouchY;
                        // The window moves by the finger's movement since the last event. For
                        // example, last 100,200 and now 112,205 moves it 12 right and 5 down.
                        layoutParams.x += dx;
                        layoutParams.y += dy;

                        lastTouchX = event.getRawX();
                        lastTouchY = event.getRawY();

                        //更新悬浮球控件位置
                        windowManager.updateViewLayout(windowView, layoutParams);
                    // ACTION_MOVE has no break and falls into this case, so isClick is recomputed
                    // on every move as well as on release. With a press at 100,100, a release at
                    // 105,108 stays a tap; 115,100 does not, because 15 is more than 10.
                    case MotionEvent.ACTION_UP:
                        float dXX = event.getRawX() - downX;
                        float dyy = event.getRawY() - downY;
                        isClick = Math.abs(dXX) <= 10 && Math.abs(dyy) <= 10;
                        break;
                }
                // Returning false leaves the event unconsumed, so normal view touch handling still
                // runs.
                return false;
            }
        });
    }

    /**
     * Written by the touch listener and read by the enter click listener.
     */
    public boolean isClick = true;
    /**
     * Raw coordinates of the latest ACTION_DOWN, used to measure how far a gesture has moved.
     */
    private float downX = 30;
    private float downY = 1080;


    /**
     * MAIN thread mode runs the view changes on the UI thread, whichever thread posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMoonEvent(MessageEvent event) {

        int eventState = event.getState();
        switch (eventState) {
            // 显示浮窗
            case 9002:
                // Creates the window on first use, then makes it visible.
                if (windowView == null) createWindowView();
                if (!windowView.isShown()) {
                    windowView.setVisibility(View.VISIBLE);
                }
                break;
            // 更新房间名
            case 9001:
                try {
                    // roomNameView is null until the window has been created; the resulting
                    // exception is caught and printed.
                    roomNameView.setText(event.getEventStr());
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            // 隐藏浮窗
            case 9003:
            // 9003 and 9006 are handled alike, both hiding the window.
            case 9006:
                if (windowView == null) createWindowView();
                if (windowView.isShown()) {
                    windowView.setVisibility(View.GONE);
                }
                break;
            // 刷新房间图标
            case 9007:
                // Same icon load as in createWindowView, for when the room image changes after
                // creation.
                if (Sheng.getRoomTempCache().getChatRoomInfoDomain() != null) {
                    String imagePath = COSClient
                            .pullSizeImagePath(Sheng.getInstance(), Sheng.getRoomTempCache().getChatRoomInfoDomain().getRoomImage(), 30, 30);

                    ImageLoader.getInstance().loadWithError(Sheng.getInstance(), imagePath, R.drawable.icon_default_room, iconView);
                }
                break;
        }
    }
}
