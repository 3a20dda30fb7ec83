/*
 * Item animator that adds a resize effect to the default RecyclerView animations. When an item
 * stays in the list but its bounds change size, animatePersistence sets the view's scale at once
 * so it still looks its old size, then queues an AnimationInfo. runPendingAnimations runs that
 * queue right away, or posts it after the remove duration if animateRemove has set a delay in the
 * same pass. Each queued item then animates back to scale 1 and zero translation, while the
 * superclass still handles moves, adds and removes.
 */
package com.elnetro.activity.manager;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.ViewPropertyAnimator;

import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * Item animator that scales an item whose bounds changed from its previous size back to full size.
 */
public class ScaleItemAnimator extends DefaultItemAnimator {

    /**
     * Filled by animatePersistence, then run and emptied in runPendingAnimations.
     */
    private final List<AnimationInfo> pendingAnimations = new ArrayList<>();

    /**
     * Delay before pending scale animations run; reset to 0 when a scale animation ends
     */
    private long animationDelay = 0;

    public ScaleItemAnimator() {
        super();
    }

    private class AnimationInfo {
        public RecyclerView.ViewHolder holder;
        public float scaleX, scaleY;
        public float fromLeft, fromTop, toLeft, toTop;
        public float targetScaleX, targetScaleY;

        AnimationInfo(RecyclerView.ViewHolder holder, float scaleX, float scaleY, float targetScaleX, float targetScaleY, float fromLeft, float fromTop, float toLeft, float toTop) {
            super();
            this.holder = holder;
            this.scaleX = scaleX;
            this.scaleY = scaleY;
            this.targetScaleX = targetScaleX;
            this.targetScaleY = targetScaleY;
            this.fromLeft = fromLeft;
            this.fromTop = fromTop;
            this.toLeft = toLeft;
            this.toTop = toTop;
        }
    }

    /**
     * Animates scale to the target (1) and translation to 0 so the item rests at its post-layout left/top. The duration
     * comes from getMoveDuration(). Ending resets animationDelay so the next batch runs without
     * waiting.
     */
    private void animateItem(AnimationInfo mAnimationInfo) {
        final ViewPropertyAnimator mViewPropertyAnimator = mAnimationInfo.holder.itemView.animate();
        mViewPropertyAnimator.scaleX(mAnimationInfo.targetScaleX);
        mViewPropertyAnimator.scaleY(mAnimationInfo.targetScaleY);
        mViewPropertyAnimator.translationX(0);
        mViewPropertyAnimator.translationY(0);
        mViewPropertyAnimator.setDuration(getMoveDuration()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animationDelay = 0;
            }
        }).start();
    }

    private void animatePending() {
        // Every queued item is started before the list is cleared; because a delayed run reads the
        // list when it fires, items queued before then are included too.
        for (AnimationInfo animationInfo : pendingAnimations) {
            animateItem(animationInfo);
        }

        pendingAnimations.clear();
    }

    @Override
    public boolean animatePersistence(RecyclerView.ViewHolder holder, RecyclerView.ItemAnimator.ItemHolderInfo preInfo, RecyclerView.ItemAnimator.ItemHolderInfo postInfo) {
        final int oldHolderWidth = preInfo.right - preInfo.left;
        final int oldHolderHeight = preInfo.bottom - preInfo.top;

        final int newHolderWidth = postInfo.right - postInfo.left;
        final int newHolderHeight = postInfo.bottom - postInfo.top;

        // Items whose new width or height is zero are skipped, which keeps the divisions below
        // from dividing by zero, and so are items whose size did not change.
        if (newHolderWidth != 0 && newHolderHeight != 0 && (oldHolderWidth != newHolderWidth || oldHolderHeight != newHolderHeight)) {

            // The ratio of old size to new size makes the view look its old size at first; for
            // example, an old width of 200 and a new width of 100 give 2.0, which then shrinks to
            // 1.
            final float targetScaleX = oldHolderWidth / (float) (newHolderWidth);
            final float targetScaleY = oldHolderHeight / (float) (newHolderHeight);

            // A pivot at (0, 0) keeps the top-left corner fixed, so the scale stretches or shrinks
            // only toward the right and bottom.
            holder.itemView.setPivotX(0);
            holder.itemView.setPivotY(0);

            holder.itemView.setScaleX(targetScaleX);
            holder.itemView.setScaleY(targetScaleY);

            AnimationInfo mAnimationInfo = new AnimationInfo(holder, targetScaleX, targetScaleY, 1, 1, preInfo.left, preInfo.top, postInfo.left, postInfo.top);

            pendingAnimations.add(mAnimationInfo);
        }

        // The default handling still runs, so any position change is animated by the superclass
        // alongside the queued scale.
        return super.animatePersistence(holder, preInfo, postInfo);
    }

    @Override
    public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
        return super.animateMove(holder, fromX, fromY, toX, toY);
    }

    @Override
    public void runPendingAnimations() {
        if (!pendingAnimations.isEmpty()) {
            Runnable mAnim = this::animatePending;

            // A nonzero delay, set in animateRemove, posts the batch on the first holder's view
            // after getRemoveDuration().
            if (animationDelay == 0l) {
                mAnim.run();
            } else {
                // The post waits getRemoveDuration(), the same value animateRemove stored in
                // animationDelay.
                ViewCompat.postOnAnimationDelayed(pendingAnimations.get(0).holder.itemView, mAnim, getRemoveDuration());
            }
        }
        // The superclass starts its own queued moves, removals and additions after the scale batch
        // has been run or posted.
        super.runPendingAnimations();
    }

    @Override
    public boolean animateRemove(RecyclerView.ViewHolder holder) {
        // Each removal stores the remove duration, so a scale batch queued in the same layout pass
        // waits for the removal to play out.
        animationDelay = getRemoveDuration();
        return super.animateRemove(holder);
    }
}
