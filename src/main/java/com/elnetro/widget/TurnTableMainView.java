/*
 * Builds a spinning wheel of up to eight user avatars: a TurnTableViewNew drawn behind, one
 * GoldCircleImageView per user placed around its centre, and a start image in the middle. setUsers
 * stores a copy of the list and can call layoutItems, which rebuilds the avatars from the table's
 * radius and sector angle. setOutUserAndStart or rotateToPosition rotates this whole layout with
 * an ObjectAnimator so the chosen sector lands at the top. The new angle and position are written
 * back to the table for the next spin. Callers learn of avatar clicks and of spin start and end
 * through the two listener interfaces.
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
import com.elnetro.domain.UserDomain;
import com.elnetro.utils.ImageLoader;

import interpolator.RotationInterpolator;

import java.util.ArrayList;
import java.util.List;

public class TurnTableMainView extends RelativeLayout {
    private Context context;
    /**
     * Avatars currently added as children, kept so the next layoutItems can remove exactly these
     * and leave the table and start image in place.
     */
    List<GoldCircleImageView> itemViews = new ArrayList<GoldCircleImageView>();
    private TurnTableViewNew turnTable;

    /** 旋转圈动画时间 */
    private int rotateTime = 3000;

    /** 旋转小圆头像大小 */
    private float itemSize;

    public class Holder {

    }

    /** 是否旋转中 */
    private boolean rotating = false;

    private List<UserDomain> users = new ArrayList<UserDomain>();
    
    /**
     * Users passed to setOutUserAndStart are added here in call order; this class never clears it,
     * and getListLoswer hands out this same list.
     */
    private final List<UserDomain> loserUsers = new ArrayList<UserDomain>();

    /** 结果列表 */
    private List<String> results = new ArrayList<String>();

    /**
     * True only between animation start and end, whereas rotating is set as soon as
     * rotateToPosition accepts a call.
     */
    private boolean animating = false;

    /**
     * Kept in a field so stopSpin can cancel the spin in progress.
     */
    private ObjectAnimator rotateAnimator;

    private ImageView startImage;

    public TurnTableMainView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs);
    }

    public TurnTableMainView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        this.context = context;
        int startImageId = 0;
        if (attrs != null) {
            // Attributes are read by index from the TurnTableView styleable; without attrs the
            // field defaults stay, so itemSize remains 0.
            TypedArray typedArray = this.getContext().obtainStyledAttributes(attrs, R.styleable.TurnTableView);
            startImageId = typedArray.getResourceId(8, 0);
            itemSize = typedArray.getDimension(0, 40);
            rotateTime = typedArray.getInt(5, 3000);
            typedArray.recycle();
        }

        // The table receives the same attrs, so it reads its own settings from the same XML.
        turnTable = new TurnTableViewNew(context, attrs);

        LayoutParams turnTableParams = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        turnTableParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        turnTable.setLayoutParams(turnTableParams);

        // Added before the start image, so the start image is drawn above the table; both are
        // centred.
        addView(turnTable);

        startImage = new ImageView(context);
        if (startImageId != 0) {
            startImage.setImageResource(startImageId);
        }
        LayoutParams startParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        startParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        startImage.setLayoutParams(startParams);
        addView(startImage);

    }

    /**
     * Must run after this view has been laid out, because positions come from getWidth and
     * getHeight, which are 0 before that.
     */
    public void layoutItems() {
        // Clears the rotation left by the last spin, since the animator rotates this whole view,
        // avatars included.
        setRotation(0);
        // With no users the table is still given 8 as its sum.
        int leftUser = users.size() == 0 ? 8 : users.size();
        turnTable.setSum(leftUser);
        turnTable.refresh();

        for (GoldCircleImageView item : itemViews) {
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
        for (int i = 0; i < users.size(); i++) {
            final int position = i;
            GoldCircleImageView child = new GoldCircleImageView(context);
            LayoutParams childParams = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            // Each avatar centre sits radius/2 + radius/10 (integer division) from the content
            // centre, in the middle of its sector; for radius 200 and angleDelay 45 the first
            // avatar is 120 px out at -67.5 degrees, just right of 12 o'clock. A lone user uses
            // angle 0, which places it to the right of the centre.
            float x = (float) (contentWidth / 2 + (radius / 2 + radius / 10) * Math.cos((float) Math.toRadians(users.size() == 1 ? 0 : (currentAngle + angleDelay / 2))));
            float y = (float) (contentHeight / 2 + (radius / 2 + radius / 10) * Math.sin((float) Math.toRadians(users.size() == 1 ? 0 : (currentAngle + angleDelay / 2))));
            childParams.width = (int) (itemSize + 0.5f);
            childParams.height = (int) (itemSize + 0.5f);
            // Margins are the centre minus half the size, rounded by adding 0.5 before the int
            // cast.
            childParams.leftMargin = (int) (x - itemSize / 2 + 0.5f);
            childParams.topMargin = (int) (y - itemSize / 2 + 0.5f);
            child.setLayoutParams(childParams);

            ImageLoader.getInstance().loadWithError(getContext(), users.get(i).getProfilePath(), R.drawable.default_head_img, child);
          
            if (users.size() != 1) {
                // Turns the avatar so its top points away from the centre: for i 0 and angleDelay
                // 45 this gives 22.5, the placement angle -67.5 plus 90.
                child.setRotation((i + 1) * angleDelay - angleDelay / 2);
            }
            child.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is captured per avatar; the bounds check covers a users list
                    // replaced by setUsers without a relayout.
                    if (position < users.size() && userClickListener != null) {
                        userClickListener.onUserClick(users.get(position).getSsId());
                    }
                }

            });
            addView(child);
            itemViews.add(child);
            currentAngle += angleDelay;
        }
    }

    /**
     * position is 1-based, from 1 to users.size(); calls made while a spin runs, or with a
     * position outside that range, are dropped silently.
     */
    public void rotateToPosition(int position, final UserDomain user) {
        if (rotating) {
            return;
        }
        if (position <= 0 || position > users.size()) {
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

        // Adds minTimes full turns, subtracts the sectors before position and adds an offset from
        // lastPosition; the sum is cast to int. Example with minTimes 5, itemAngle 45,
        // currentAngle 0, lastPosition 0 and position 3: 1800 - 90 + 0 - 22.5 = 1687.5, stored as
        // 1687.
        final float endAngle = (int) (360 * minTimes - itemAngle * (position - 1) + currentAngle + (lastPosition == 0 ? -itemAngle / 2 : itemAngle * (lastPosition - 1)));
        rotateAnimator = ObjectAnimator.ofFloat(this, "rotation", currentAngle, endAngle);
        // The target is saved on the table before the animation runs, so the next call starts from
        // it.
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
                animating = true;
            }

            // For a running animation, Android's Animator calls onAnimationEnd after
            // onAnimationCancel, so a cancelled spin still reports onRotateEnd with this user.
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
                rotating = false;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                animating = false;
                if (rotateAnimatorListener != null) {
                    rotateAnimatorListener.onRotateEnd(animation, user);
                }
                // rotating is cleared only after the listener returns, so a spin requested inside
                // onRotateEnd is ignored.
                rotating = false;
            }
        });
        rotateAnimator.start();
    }

    public boolean isAnimating() {
        return animating;
    }

    /**
     * Returns the index of the first user with this ssId, or -1.
     */
    public int indexOfUser(long ssId) {
        if (users == null) {
            return -1;
        }
        for (int i = 0; i < users.size(); i++) {
            if (users.get(i).getSsId() == ssId) {
                return i;
            }
        }
        return -1;
    }

    /**
     * Returns the internal list itself rather than a copy.
     */
    public List<UserDomain> getListLoswer() {
        return loserUsers;
    }  

    public List<UserDomain> getListUser() {
        return users;
    }

    public List<String> getResult() {
        return results;
    }

    public int getRotateTime() {
        return rotateTime;
    }

    /**
     * Lists of more than eight users are ignored; otherwise a copy is stored, so later changes to
     * the caller's list do not reach the wheel.
     */
    public void setUsers(List<UserDomain> users, boolean layout) {
        if (users.size() < 0 || users.size() > 8) {
            return;
        }
        this.users = new ArrayList<UserDomain>(users);
        if (layout) {
            layoutItems();
        }
    }

    /**
     * Cancels this view's spin first, then asks the table to stop its own.
     */
    public void stopSpin() {
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
        if (this.turnTable != null) {
            this.turnTable.stopSpin();
        }
    }

    public interface OnUserClickListener {
        public void onUserClick(long ssId);
    }

    private OnRotateAnimatorListener rotateAnimatorListener = null;

    private OnUserClickListener userClickListener = null;

    public interface OnRotateAnimatorListener {
        public void onRotateStart();

        public void onRotateEnd(Animator animator, UserDomain user);
    }

    public void setOnRotateAnimatorListener(OnRotateAnimatorListener rotateAnimatorListener) {
        this.rotateAnimatorListener = rotateAnimatorListener;
    }

    public void setOnUserClickListener(OnUserClickListener userClickListener) {
        this.userClickListener = userClickListener;
    }

    /**
     * Converts the 0-based index into the 1-based position rotateToPosition expects; an unknown
     * ssId does nothing. The user is added to loserUsers before the spin is requested.
     */
    public void setOutUserAndStart(long ssId){
        int index = indexOfUser(ssId);
        if (index >= 0 && index < users.size()) {
            UserDomain user = users.get(index);
            loserUsers.add(user);
            index ++;
            rotateToPosition(index,user);
        }
    }
    
    public void setResult(List<String> result) {
        this.results = result;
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
