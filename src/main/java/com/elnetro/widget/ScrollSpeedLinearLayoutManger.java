/*
 * A LinearLayoutManager whose smooth scrolls run at a fixed speed taken from scrollSpeed, while
 * the scroll direction still comes from this manager's own computeScrollVectorForPosition.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public class ScrollSpeedLinearLayoutManger extends LinearLayoutManager {

    /**
     * Milliseconds per density-independent pixel; at density 3 this is 0.01 ms per physical pixel,
     * so 3000 px take about 30 ms.
     */
    private float scrollSpeed = 0.03F;
    private final Context context;

    public ScrollSpeedLinearLayoutManger(Context context){
        super(context);
        this.context = context;
    }


    @Override
    public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, final int position){
        RecyclerView.SmoothScroller linearSmoothScroller = new LinearSmoothScroller(recyclerView.getContext()){
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics){
                return scrollSpeed / displayMetrics.density;
            }

            @Override
            public PointF computeScrollVectorForPosition(int targetPosition){
                // Delegating lets the scroller know which way to move toward a position that is
                // not yet laid out.
                return ScrollSpeedLinearLayoutManger.this.computeScrollVectorForPosition(targetPosition);
            }
        };
        linearSmoothScroller.setTargetPosition(position);
        startSmoothScroll(linearSmoothScroller);
    }
}
