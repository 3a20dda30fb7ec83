/*
 * Builds and launches the flight of one won gift. It picks a random target in the upper part of
 * the fly region and mirrors it toward the centre to get a start point. It puts a round gift icon
 * in a framed box inside the dialog's result container. It then animates the box along a curve
 * through a fixed control point near the bottom. The highest-priced gift, marked by beginPosition,
 * gets a larger icon and box. The animator's two listeners move the box each frame and handle
 * start, cancel and end.
 */
package com.elnetro.activity.dialog;

import android.animation.ValueAnimator;
import android.graphics.Point;
import android.view.Gravity;
import android.widget.FrameLayout;

import com.elnetro.R;
import com.elnetro.domain.SSHitGoldEggAwardModelDomain;
import com.elnetro.utils.DensityUtils;
import com.elnetro.utils.ImageLoader;
import com.elnetro.utils.MyUtils;
import com.elnetro.widget.BezierPointEvaluator;
import com.elnetro.widget.CircleImageView;

import java.util.List;
import java.util.Random;

class FlyGiftRunnable extends RoomGiftDialog.HitEggRunnable {

    final Random random;
    final List result;
    final int index;
    final SSHitGoldEggAwardModelDomain award;
    final int beginPosition;
    final RoomGiftDialog dialog;

    FlyGiftRunnable(RoomGiftDialog roomgiftdialog, Random random, List list, int index, SSHitGoldEggAwardModelDomain ssHitGoldEggAwardModelDomain, int beginPosition)
    {
        // HitEggRunnable is an inner class of the dialog, so the dialog has to be given as its
        // enclosing instance.
        roomgiftdialog.super();
        dialog = roomgiftdialog;
        this.random = random;
        result = list;
        this.index = index;
        award = ssHitGoldEggAwardModelDomain;
        this.beginPosition = beginPosition;
    }

    @Override
    public void run()
    {
        // A mode of 1 in the base class cancels this flight before anything is created.
        if(1 == mode) {
            return;
        }
        int flyBaseWidth = dialog.flyBaseWidth;
        int flyBaseHeight = dialog.flyBaseHeight;
        // Splits the middle half of the width into one slot per gift and picks a random x in the
        // first half of this gift's slot: with width 440 and two gifts each slot is 110 wide, so
        // index 1 lands between 110 + 110 = 220 and 274.
        int randomX = flyBaseWidth / 4 + random.nextInt(flyBaseWidth / 2 / result.size() / 2) + flyBaseWidth / 2 / result.size() * index;
        // End y is random within the top 50 dp.
        int randomHeight = random.nextInt(DensityUtils.dp2px(dialog.context, 50F));
        int y = flyBaseHeight >> 1;
        int x;
        // Start x mirrors the target across the centre at half the distance; shift binds looser
        // than minus, so with width 440 a target of 260 starts at 220 - 20 = 200 and a target of
        // 150 starts at 35 + 220 = 255.
        if(randomX > flyBaseWidth >> 1) {
            x = (flyBaseWidth >> 1) - (randomX - (flyBaseWidth >> 1) >> 1);
        } else {
            x = ((flyBaseWidth >> 1) - randomX >> 1) + (flyBaseWidth >> 1);
        }
        Point beginPoint = new Point(x, y);
        // The control point sits centred, 25 dp above the bottom, pulling the curve toward the
        // bottom centre.
        Point controlPoint = new Point(flyBaseWidth / 2, flyBaseHeight - MyUtils.dpToPxGlobal(25F));
        Point endPoint = new Point(randomX, randomHeight);
        FrameLayout box = new FrameLayout(dialog.activity);
        CircleImageView image = new CircleImageView(dialog.activity);
        String giftIcon = award.getGiftUrl();
        ImageLoader.getInstance().loadWithError(dialog.activity, giftIcon, 0, image);
        // -1 means a single gift with no highlight; the highlighted gift gets a 45 dp image
        // instead of 40.
        if(-1 != beginPosition && beginPosition == index) {
            box.addView(image, MyUtils.dpToPxGlobal(45F), MyUtils.dpToPxGlobal(45F));
        } else {
            box.addView(image, MyUtils.dpToPxGlobal(40F), MyUtils.dpToPxGlobal(40F));
        }
        // Margins can only be changed after addView has created the layout params; 2 dp on each
        // side frames the image inside its box.
        android.widget.FrameLayout.LayoutParams imageParams = (android.widget.FrameLayout.LayoutParams)image.getLayoutParams();
        imageParams.leftMargin = MyUtils.dpToPxGlobal(2.0F);
        imageParams.rightMargin = MyUtils.dpToPxGlobal(2.0F);
        imageParams.topMargin = MyUtils.dpToPxGlobal(2.0F);
        imageParams.bottomMargin = MyUtils.dpToPxGlobal(2.0F);
        image.setLayoutParams(imageParams);
        if(-1 != beginPosition && beginPosition == index) {
            // The box is 50 dp for the highlighted gift and 45 dp otherwise.
            dialog.resultContainer.addView(box, MyUtils.dpToPxGlobal(50F), MyUtils.dpToPxGlobal(50F));
        } else {
            dialog.resultContainer.addView(box, MyUtils.dpToPxGlobal(45F), MyUtils.dpToPxGlobal(45F));
        }
        android.widget.FrameLayout.LayoutParams boxParams = (android.widget.FrameLayout.LayoutParams)box.getLayoutParams();
        // Gravity gives only the initial layout slot; the update listener sets X and Y on every
        // frame.
        boxParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        box.setLayoutParams(boxParams);
        box.setBackgroundResource(R.drawable.smash_egg_anim_result_bg);
        // The start point goes to the evaluator, the control and end points are the animator's
        // values, and FlyGiftUpdateListener reads each frame's value as a Point.
        ValueAnimator valueAnimator = ValueAnimator.ofObject(new BezierPointEvaluator(beginPoint), new Object[] {
            controlPoint, endPoint
        });
        valueAnimator.setDuration(800L);
        // The listener uses this runnable to reach the dialog, the index and the batch size.
        valueAnimator.addListener(new FlyGiftAnimatorListener(this, box));
        valueAnimator.addUpdateListener(new FlyGiftUpdateListener(this, box));
        valueAnimator.start();
        // Tracked so that a new batch, or stopping auto-play, drops the references.
        dialog.flyingGiftLayouts.add(box);
    }
}
