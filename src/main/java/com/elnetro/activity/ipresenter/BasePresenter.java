/*
 * Shared base for presenters: it keeps the Activity passed in and reads the current user from the
 * Sheng singleton on every call, so the values follow any later login change.
 */
package com.elnetro.activity.ipresenter;

import android.app.Activity;
import android.app.AlertDialog;
import android.widget.Toast;

import com.elnetro.Sheng;
import com.elnetro.domain.UserDomain;
import com.elnetro.widget.CustomToast;

import java.lang.ref.WeakReference;

public class BasePresenter {
    public Activity activity;
    private final AlertDialog alertDialog = null;

    public BasePresenter(Activity activity) {
        WeakReference<Activity> reference = new WeakReference<Activity>(activity);
        this.activity = reference.get();
    }

    /**
     * -1 stands for no logged-in user; the long ssId is narrowed to int.
     */
    public int getCurrentUserId() {
        return getCurrentUser() != null ? (int) getCurrentUser().getSsId() : -1;
    }

    public UserDomain getCurrentUser() {
        return Sheng.getInstance().getCurrentUser();
    }

    public String getNickName() {
        return getCurrentUser() != null ? getCurrentUser().getNickname() : "";
    }


    /**
     * A RuntimeException from the toast is printed and swallowed so callers keep running.
     */
    public void showToast(String text) {
        try {
            CustomToast.showToast(text, Toast.LENGTH_SHORT);
        } catch (RuntimeException e) {
            e.printStackTrace();
        }

    }
}
