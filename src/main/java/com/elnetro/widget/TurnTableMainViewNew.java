/*
 * Lays out a prize wheel of up to eight LuckyWheelPrizeBean entries around a TurnTableViewNew and
 * spins the whole layout so a chosen prize lands at the top. setPrizes stores the list and can
 * call layoutItems, which places one LuckWheelPrizeView per prize in its sector and tags it with
 * its bean for the shared click handler. setReuslt maps a gift id to a 1-based position for
 * rotateToPosition, or reports onRotateFailed when the id is absent. Each spin writes its end
 * angle and position back to the table, so the next spin continues from there.
 */
package com.elnetro.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.elnetro.R;
import com.elnetro.domain.LuckyWheelPrizeBean;
import com.elnetro.utils.MyUtils;

import interpolator.RotationInterpolator;

import java.util.ArrayList;
import java.util.List;

public class TurnTableMainViewNew extends RelativeLayout {
    private Context context;
    /**
     * Prize views currently added as children; layoutItems removes these and rebuilds them each
     * time.
     */
    List<LuckWheelPrizeView> itemViews = new ArrayList<LuckWheelPrizeView>();
    private TurnTableViewNew turnTable;

    /** 旋转圈动画时间 */
    private int rotateTime = 3000;

    /** 是否旋转中 */
    private boolean rotating = false;

    /**
     * Holds the caller's own list rather than a copy, so later changes to it show up in the next
     * layout and lookup.
     */
    private List<LuckyWheelPrizeBean> prizes = new ArrayList<LuckyWheelPrizeBean>();

    /** 结果列表 */
    private List<String> results = new ArrayList<String>();


    private ImageView startImage;

    public TurnTableMainViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TurnTableMainViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }
    
    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        // Forces left-to-right, so the leftMargin values computed in layoutItems count from the
        // left edge in right-to-left locales too.
        this.setLayoutDirection(LAYOUT_DIRECTION_LTR);
        int startImageId = 0;
        if (attrs != null) {
            // Attributes are read by index from the TurnTableView styleable; no item size is read,
            // because prize views use fixed dp sizes.
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.TurnTableView);
            startImageId = typedArray.getResourceId(8, 0);
            rotateTime = typedArray.getInt(5, 3000);
            typedArray.recycle();
        }

        turnTable = new TurnTableViewNew(context, attrs);

        LayoutParams turnTableParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        turnTableParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        turnTable.setLayoutParams(turnTableParams);
        // The radius is set here in pixels from a dp value, and layoutItems reads it back through
        // getRadius to place the prizes.
        turnTable.setRadius(MyUtils.dpToPxGlobal(138 + 0.5f));
        addView(turnTable);

        startImage = new ImageView(context);
        if (startImageId != 0) {
            startImage.setImageResource(startImageId);
        }
        LayoutParams startParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        startParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        startImage.setLayoutParams(startParams);
        // Centred over the table; prize views added later by layoutItems are drawn after it.
        addView(startImage);

    }
    
    public void setPrizes(List<LuckyWheelPrizeBean> prize,boolean reLayout){
        // A null list, or one with more than eight prizes, is ignored and the current prizes stay.
        if (prize == null || prize.size() > 8) {
            return;
        }
        this.prizes = prize;
        if (reLayout) {
            layoutItems();
        }
    }
    
    /**
     * Returns the index of the first prize with this gift id, or -1.
     */
    public int indexOfPrize(long giftId) {
        if (prizes == null) {
            return -1;
        }
        for (int i = 0; i < prizes.size(); i++) {
            if (prizes.get(i).getGiftId() == giftId) {
                return i;
            }
        }
        return -1;
    }
    
    public List<String> getResult() {
        return results;
    }
    
    public int getRotateTime() {
        return rotateTime;
    }
    
    /**
     * Must run after layout, since positions come from getWidth and getHeight.
     */
    public void layoutItems() {
        setRotation(0);
        // An empty list still gives the table 8 as its sum.
        int leftUser = prizes.size() == 0 ? 8 : prizes.size();
        turnTable.setSum(leftUser);
        turnTable.refresh();

        for (LuckWheelPrizeView item : itemViews) {
            removeView(item);
        }
        itemViews.clear();
        // -90 表示从12点钟方向开始
        float currentAngle = -90f;
        // 考虑padding的width
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        int radius = turnTable.getRadius();
        float angleDelay = turnTable.getAngle();
        for (int i = 0; i < prizes.size(); i++) {
            LuckWheelPrizeView child = new LuckWheelPrizeView(context);
            // The bean stored in the tag is what itemClick passes to the listener.
            child.setTag(prizes.get(i));
            child.setOnClickListener(itemClick);
            LayoutParams childParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Prize centres sit radius/2 + radius/6 (integer division) from the content centre,
            // further out than the avatar wheel's radius/10 step; for radius 300 that is 150 + 50
            // = 200 px.
            float x = (float) (contentWidth / 2 + (radius / 2 + radius / 6) * Math.cos((float) Math.toRadians(prizes.size() == 1 ? 0 : (currentAngle + angleDelay / 2))));
            float y = (float) (contentHeight / 2 + (radius / 2 + radius / 6) * Math.sin((float) Math.toRadians(prizes.size() == 1 ? 0 : (currentAngle + angleDelay / 2))));
            float width = MyUtils.dpToPxGlobal(45f);
            float height = MyUtils.dpToPxGlobal(88f);
            // Each view is 45 by 88 dp, converted to pixels and rounded; the margins centre it on
            // (x, y).
            childParams.width = (int) (width + 0.5f);
            childParams.height = (int) (height + 0.5f);
            childParams.leftMargin = (int) (x - width / 2 + 0.5f);
            childParams.topMargin = (int) (y - height / 2 + 0.5f);
            child.setLayoutParams(childParams);

            child.setPrizeInfo(prizes.get(i));
            if (prizes.size() != 1) {
                // Rotates each view so its top faces away from the centre, for example 22.5
                // degrees for the first of eight 45-degree sectors.
                child.setRotation((i + 1) * angleDelay - angleDelay / 2);
            }

            addView(child);
            itemViews.add(child);
            currentAngle += angleDelay;
        }
    }
    
    /**
     * position is 1-based; calls made during a spin or with an out-of-range position are dropped
     * without any callback.
     */
    public void rotateToPosition(int position, final LuckyWheelPrizeBean prize) {
        if (rotating) {
            return;
        }
        if (position <= 0 || position > prizes.size()) {
            return;
        }
        rotating = true;

        // 基础圈数
        int minTimes = turnTable.getMinTimes();
        // 单个item旋转角度
        float itemAngle = turnTable.getAngle();
        // 当前角度
        float currentAngle = turnTable.getCurrAngle();
        // 上次中奖位置
        int lastPosition = turnTable.getLastPosition();

        // Same landing rule as the avatar wheel: sector "position" ends centred at the top after
        // minTimes extra turns. Fractional degrees are kept.
        final float endAngle = (360 * minTimes - itemAngle * (position - 1) + currentAngle + (lastPosition == 0 ? -itemAngle / 2 : itemAngle * (lastPosition - 1)));
        // The animator is a local, so no method here can cancel it once started; it rotates this
        // whole layout from the stored angle to the new one.
        final ObjectAnimator rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", currentAngle, endAngle);
        // Saved before the animation starts, so the next spin begins from this end angle.
        turnTable.setCurrAngle(endAngle);
        turnTable.setLastPosition(position);
        rotateAnimator.setDuration(rotateTime);
        rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
            }
        });
        rotateAnimator.setInterpolator(new RotationInterpolator());
        rotateAnimator.addListener(new AnimatorListenerAdapter() {

            @Override
            public void onAnimationStart(Animator animation) {
                super.onAnimationStart(animation);
                if (rotateAnimatorListener != null) {
                    rotateAnimatorListener.onRotateStart();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                // rotating is cleared here and again in onAnimationEnd, so either outcome leaves
                // the view ready for the next spin.
                rotating = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                if (rotateAnimatorListener != null) {
                    rotateAnimatorListener.onRotateEnd(animation, prize);
                }
                // Cleared only after the listener returns, so a spin requested inside onRotateEnd
                // is ignored.
                rotating = false;
            }
        });
        rotateAnimator.start();
    }
    
    private OnItemClickListener itemClickListener;
    
    /**
     * One listener shared by every prize view; it recovers the bean from the clicked view's tag.
     */
    View.OnClickListener itemClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            LuckyWheelPrizeBean prize = (LuckyWheelPrizeBean)v.getTag();
            if (itemClickListener != null) {
                itemClickListener.onItemClick(prize);
            }
        }
    };

    public static interface OnItemClickListener{
        public void onItemClick(LuckyWheelPrizeBean prize);
    }
    
    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }
    
    private OnRotateAnimatorListener rotateAnimatorListener = null;

    public interface OnRotateAnimatorListener {
        public void onRotateStart();

        /**
         * Called by setReuslt when the gift id is not among the prizes; rotateToPosition never
         * calls it.
         */
        public void onRotateFailed();

        public void onRotateEnd(Animator animator, LuckyWheelPrizeBean prize);
    }

    public void setOnRotateAnimatorListener(OnRotateAnimatorListener listener) {
        this.rotateAnimatorListener = listener;
    }

    public void setResult(List<String> result) {
        this.results = result;
    }
    
    /**
     * Converts the 0-based index into rotateToPosition's 1-based position; a known id that arrives
     * during a running spin is ignored without calling onRotateFailed.
     */
    public void setReuslt(long giftId) {
        int index = indexOfPrize(giftId);
        if (index >= 0 && index < prizes.size()) {
            LuckyWheelPrizeBean prize = prizes.get(index);
            index ++;
            rotateToPosition(index,prize);
        } else if (rotateAnimatorListener != null) {
            rotateAnimatorListener.onRotateFailed();
        }
    }

    /**
     * Read when the next spin is built, not by one already running.
     */
    public void setRotateTime(int time) {
       rotateTime = time; 
    }

    public void setStartImageDrawable(Drawable drawable) {
        if (startImage != null) {
            startImage.setImageDrawable(drawable);
        }
    }

    public void setStartImageOnClickLisenter(View.OnClickListener listener) {
        if (startImage != null) {
            startImage.setOnClickListener(listener);
        }
    }
}
