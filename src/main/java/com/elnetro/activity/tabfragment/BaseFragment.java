/*
 * Caches the host activity, context and screen metrics in public fields for subclasses, and offers
 * toast and view-lookup helpers that wrap common calls.
 */
package com.elnetro.activity.tabfragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.elnetro.widget.CustomToast;

public class BaseFragment extends Fragment {
    public Activity activity;
    public Context context;
    public DisplayMetrics displayMetrics;
    public float scaledDensity;
    /**
     * Pixel size of the default display when onCreate ran; it is not refreshed afterwards, for
     * example after rotation.
     */
    public int screenWidth;
    public int screenHeight;
    public float density;

    public void showToast(String text) {
        try {
            CustomToast.showToast(text, 0);
        } catch (Exception e) {
        }
    }

    /**
     * getString throws if the fragment is not attached; that failure is caught and logged instead
     * of shown.
     */
    public void showToastRes(int messageResId) {
        try {
            CustomToast.showToast(getString(messageResId), 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * The return type is inferred from the caller, so assigning the result to the wrong view type
     * fails with ClassCastException at the call site.
     */
    public <T extends View> T findView(View view, int resId) {
        return view.findViewById(resId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        context = getContext();
        displayMetrics = new DisplayMetrics();
        // Requires an attached activity at this point; getActivity would otherwise return null.
        activity.getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        this.scaledDensity = displayMetrics.scaledDensity;
        this.screenWidth = displayMetrics.widthPixels;
        this.screenHeight = displayMetrics.heightPixels;
        this.density = displayMetrics.density;


    }


    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the cached activity on each resume; context and metrics are not refreshed.
        activity = getActivity();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable 	Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
