/*
 * Shows one-line toasts from a shared inflated layout, reusing a single static Toast so a new
 * message cancels one still visible. Below API 26, the Handler inside the Toast's internal TN
 * object is swapped once, by reflection, for ToastHandler. ToastHandler calls TN's own handleShow
 * and handleHide and swallows exceptions from them. Everything is static and uses the application
 * instance from Sheng.
 */
package com.elnetro.widget;

import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;
import android.widget.Toast;

import com.elnetro.R;
import com.elnetro.Sheng;
import com.elnetro.utils.MyUtils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class CustomToast {

    /**
     * Created lazily and reused, so the hook installed on it keeps applying to later messages.
     */
    private static Toast currentToast;


    /**
     * Set after the first attempt even if reflection failed, so hooking is never retried.
     */
    private static boolean hookInstalled;

    /**
     * 替换 Toast 内部 TN 的 Handler, 以便捕获显示时抛出的 BadTokenException.
     *
     * @param target 传入一个可用的 Toast.
     */
    private static void hookToastHandler(final Toast target) {

        // Any missing field or access failure is printed and leaves the Toast with its stock
        // handler.
        try {
            Field f = target.getClass().getDeclaredField("mTN");
            if (f == null) {
                return;
            }
            f.setAccessible(true);
            Object tn = f.get(target);

            if (tn == null) {
                return;
            }

            f = tn.getClass().getDeclaredField("mHandler");
            if (f == null) {
                return;
            }
            f.setAccessible(true);
            // The replacement wraps the same TN instance, so show and hide still act on this
            // Toast.
            f.set(tn, new ToastHandler(tn));

        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    /**
     * Toast 的 Hook 类. 通过反射直接调用 TN 的 handleShow / handleHide,
     * 并吞掉显示时的异常.
     */
    private static class ToastHandler extends Handler {
        private final Object target;
        /**
         * Left null if lookup fails; handleMessage then skips that message.
         */
        private Method handleShowMethod;
        private Method handleHideMethod;

        ToastHandler(final Object tn) {
            this.target = tn;
            try {
                handleShowMethod = tn.getClass().getDeclaredMethod("handleShow", IBinder.class);
                handleShowMethod.setAccessible(true);
                handleHideMethod = tn.getClass().getDeclaredMethod("handleHide");
                handleHideMethod.setAccessible(true);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            }
        }

        @Override
        public void handleMessage(final Message msg) {
            switch (msg.what) {
                case 2:
                    // 需要保证调用到原始 Method.
                    if (handleHideMethod != null) {
                        try {
                            handleHideMethod.invoke(target);
                        } catch (final IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (final InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                case 1:
                    // 需要保证调用到原始 Method.
                    if (handleHideMethod != null) {
                        try {
                            handleHideMethod.invoke(target);
                        } catch (final IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (final InvocationTargetException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                // SHOW.
                case 0:
                    // For message 0, obj holds the window token passed to handleShow.
                    final IBinder token = (IBinder) msg.obj;
                    // 需要保证调用到原始 Method.
                    if (handleShowMethod != null) {
                        try {
                            // Reflective failures are printed and dropped, so a failed show does
                            // not propagate to the caller.
                            handleShowMethod.invoke(target, token);
                        } catch (final IllegalAccessException e) {
                            e.printStackTrace();
                        } catch (final InvocationTargetException e) {
                            e.printStackTrace();
                        } catch (final WindowManager.BadTokenException e) {
                            e.printStackTrace();
                        }
                    }
                    break;
                default:
                    break;
            }
            super.handleMessage(msg);
        }
    }


    public static void showToast(CharSequence text, int duration) {
        // Returns without showing anything when MyUtils.containsChinese reports true for the text.
        if (MyUtils.containsChinese(text.toString())) return;
        // A fresh view each call; the TextView with id content carries the message.
        View toastView = LayoutInflater.from(Sheng.getInstance()).inflate(R.layout.toast_wiget, null);
        TextView toastTextView = toastView.findViewById(R.id.content);
        toastTextView.setText(text);

        if (currentToast == null) {
            currentToast = new Toast(Sheng.getInstance());
        }

        // Cancels only a toast whose view is currently on screen, so the new message replaces it
        // instead of queueing.
        if (currentToast.getView() != null && currentToast.getView().isShown()) {
            currentToast.cancel();
        }

        currentToast.setDuration(duration);
        currentToast.setView(toastView);

        // hook toast handler once (below Android 8.0)
        if (Build.VERSION.SDK_INT < 26 && !hookInstalled) {
            hookToastHandler(currentToast);
            hookInstalled = true;
        }
        try {
            // Exceptions from show are printed and ignored rather than thrown to the caller.
            currentToast.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void showShort(CharSequence text) {
        showToast(text, Toast.LENGTH_SHORT);
    }


    /**
     * Resolves the string through the application instance, then shows it for LENGTH_SHORT.
     */
    public static void showShortResource(int res) {
        showShort(Sheng.getInstance().getString(res));
    }

}
