/*
 * Inflates the subclass layout, hands it to initView, then defers lazyLoad until a global layout
 * pass happens while the fragment's user-visible hint is true. The hasLoaded flag limits lazyLoad
 * to once per visible period, and setUserVisibleHint(false) clears it so the next visible layout
 * pass loads again. mActivity and tag are only set in onCreateView, so showToast depends on that
 * having run.
 */
package com.elnetro.activity.tabfragment.lazy_fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

/**
 * Fragment的懒加载
 */

public abstract class LazyFragment extends Fragment {
    /**
     * Set in onCreateView; until then getView throws instead of returning null.
     */
    protected View rootView;

    /**
     * 是否已加载过数据
     */
    private Boolean hasLoaded = false;
    /**
     * 当前Fragment的Activity实例
     */
    protected Activity mActivity;

    protected String tag;

    protected void showToast(String msg) {
        Toast.makeText(mActivity, msg, Toast.LENGTH_SHORT).show();
    }


    protected abstract void initView(View view);

    /**
     * 在view布局完成且对用户可见时调用，每次可见期间只加载一次
     */
    protected abstract void lazyLoad();


    protected abstract int getLayoutId();

    /**
     * Replaces Fragment.getView so callers get the inflated root, or a RuntimeException before
     * onCreateView has run.
     */
    public View getView() {
        if (rootView==null) {
            throw new RuntimeException("view未完成初始化！");
        }
        return rootView;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Passing container with attachToRoot false gives the root its layout params, while the
        // fragment manager attaches the returned view.
        rootView= LayoutInflater.from(getContext()).inflate(getLayoutId(),container,false);
        tag = this.getClass().getSimpleName() + "_TAG";
        mActivity = getActivity();

        initView(rootView);
        //调用观察者来判断当前的UI是否加载完成
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new  ViewTreeObserver.OnGlobalLayoutListener() {
            // This listener is never removed, so it fires on every layout pass; only hasLoaded
            // keeps lazyLoad from repeating.
            @Override
            public void onGlobalLayout() {
                //只有当view已经完全展示才会加载数据，并判断是否加载过
                if (getUserVisibleHint() && !hasLoaded) {
                    lazyLoad();
                    hasLoaded = true;
                }
            }
        });
        return rootView;
    }


    /**
     * 不可见时重置加载标记，下次可见时重新加载
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A true hint does nothing here; loading waits for the next layout pass.
        if (!isVisibleToUser) {
            hasLoaded = false;
        }
    }
}
