/*
 * Adds a second creation path on top of the lazy-loading base. onCreateView takes a view from
 * createCustomView, or inflates getLayoutId when that returns null. It then passes the fragment
 * arguments to parseArguments, calls initView, and guards lazyLoad with its own layout listener
 * and the hasLoaded2 flag. onActivityCreated later calls setupViews and then loadData, so both run
 * after initView. Whether lazyLoad comes before or after them depends on when a layout pass
 * happens while the fragment is user-visible.
 */
package com.elnetro.activity.tabfragment.lazy_fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.Toast;

import com.elnetro.widget.CustomToast;

/**
 * onCreateView here replaces the parent's without calling it, so the parent's rootView and hasLoaded
 * stay unset. Subclasses work through rootView2, activity (also set as the parent's mActivity) and
 * hasLoaded2.
 */
public abstract class LazyNewFragment extends  LazyFragment{

    protected View rootView2;
    protected Activity activity;

    /**
     * Resolves the string resource and shows it through CustomToast; any exception from either
     * step is caught and printed, so a failed toast never reaches the caller.
     */
    public void showToastRes(int res) {
        try {
            CustomToast.showToast(getString(res), Toast.LENGTH_SHORT);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    protected void showToast(String msg) {
        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * 是否已加载过数据
     */
    private Boolean hasLoaded2 = false;
    protected String tag2;

    /**
     * 在view布局完成且对用户可见时调用，每次可见期间只加载一次
     */
    @Override
    protected abstract void lazyLoad();

    protected abstract void loadData();

    protected abstract void parseArguments(Bundle bundle);

    /**
     * Returning null selects layout inflation; an override that returns a view is used instead of
     * getLayoutId.
     */
    protected View createCustomView() {
        return null;
    }

    @Override
    protected abstract int getLayoutId();

    @Override
    protected abstract void initView(View view);

    protected abstract void setupViews();

    public View getView() {
        if (rootView2 == null) {
            throw new RuntimeException("view未完成初始化！");
        }
        return rootView2;
    }

    /**
     * Unlike showToastRes, any exception from CustomToast is dropped without logging.
     */
    public void showToastWithDuration(String text, int duration) {
        try {
            CustomToast.showToast(text, duration);
        } catch (Exception ex) {
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setupViews();
        loadData();
    }

    @Override
    public View  onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // When the override returns a view, it is called a second time and that second result
        // becomes the root.
        if (createCustomView() != null) {
            rootView2 = createCustomView();
        } else {
            rootView2 = LayoutInflater.from(getContext()).inflate(getLayoutId(), container, false);
        }
        if (rootView2 == null) {
            throw new NullPointerException("fragment View is cant null");
        }
        tag2 = this.getClass().getSimpleName() + "_TAG";
        activity = getActivity();
        mActivity = activity;
        // Fragment.getArguments returns null when no arguments were set, so parseArguments must
        // accept null.
        parseArguments(getArguments());
        initView(rootView2);
        rootView2.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //只有当view已经完全展示才会加载数据，并判断是否加载过
                if (getUserVisibleHint() && !hasLoaded2) {
                    lazyLoad();
                    hasLoaded2 = true;
                }
            }
        });
        return rootView2;
    }

    /**
     * 不可见时重置加载标记，下次可见时重新加载
     *
     * @param isVisibleToUser
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The parent call also clears LazyFragment's own flag before hasLoaded2 is reset here.
        super.setUserVisibleHint(isVisibleToUser);
        if (!isVisibleToUser) {
            hasLoaded2 = false;
        }
    }
}
