/*
 * Fetches a switch list from SwitchServiceImpl, stores a derived boolean through
 * SharedPrefUtils.setBeforeReview, and runs one of two actions according to the stored flag.
 * checkReviewState refreshes the flag and then branches. runByReviewState, runIfNotBeforeReview
 * and hideIfBeforeReview only read the last stored value. A failed fetch, a null list or an empty
 * list all count as true.
 */
package com.elnetro.utils;

import android.view.View;

import com.elnetro.domain.SSResSwitchInfoDomain;
import com.elnetro.service.impl.SwitchServiceImpl;

import java.util.List;

import callback.Action;
import callback.ResultCallback;

public class ReviewUtils {

    /**
     * The flag is read back after storing, so the branch taken matches the persisted value.
     */
    public static void checkReviewState(final Action beforeReview, final Action otherwise) {
        fetchBeforeReview(new ResultCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean beforeReviewFlag) {
                SharedPrefUtils.setBeforeReview(beforeReviewFlag);
                if (SharedPrefUtils.getBeforeReview()) {
                    beforeReview.invoke();
                } else {
                    otherwise.invoke();
                }
            }

            @Override
            public void onError(Exception e) {
                SharedPrefUtils.setBeforeReview(Boolean.TRUE);
                beforeReview.invoke();
            }
        });
    }

    private static void fetchBeforeReview(final ResultCallback<Boolean> callback) {
        SwitchServiceImpl.getInstance().getSwitchesByType(
                "v1.40.15216.870000", new ResultCallback<List<SSResSwitchInfoDomain>>() {
                    @Override
                    public void onSuccess(List<SSResSwitchInfoDomain> switches) {
                        // The flag is false only when the first switch's state equals 1. A first
                        // state of 0 gives true, and so does a null or empty list.
                        Boolean beforeReview = switches == null
                                ? true
                                : switches.isEmpty()
                                ? true
                                : switches.get(0).getState() != 1;

                        callback.onSuccess(beforeReview);
                    }

                    @Override
                    public void onError(Exception e) {
                        // A fetch error is turned into true rather than passed on to onError.
                        callback.onSuccess(true);
                    }
                }
        );
    }

    /**
     * Reads the stored flag without fetching.
     */
    public static void runByReviewState(Action ifBeforeReview, Action ifNotBeforeReview) {
        if (SharedPrefUtils.getBeforeReview()) {
            ifBeforeReview.invoke();
        } else {
            ifNotBeforeReview.invoke();
        }
    }

    public static void runIfNotBeforeReview(Action action) {
        runByReviewState(ReviewUtils::doNothing, action);
    }

    public static void hideIfBeforeReview(View view) {
        // GONE removes the view from layout rather than only hiding it.
        view.setVisibility(SharedPrefUtils.getBeforeReview().booleanValue() ? View.GONE : View.VISIBLE);
    }

    /**
     * Serves as the no-op Action for the true branch in runIfNotBeforeReview.
     */
    private static void doNothing() {
    }
}
