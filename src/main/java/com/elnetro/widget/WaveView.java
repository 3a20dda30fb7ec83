/*
 * Draws four semi-transparent white stroked sine waves around the vertical middle of the view,
 * with amplitudes 10, 15, 20 and 50 px. While active is true, each onDraw rebuilds the paths from
 * the current phase, advances phase and schedules another draw 80 ms later, so the animation keeps
 * itself going. setActive(true) starts that loop and setActive(false) stops it, because onDraw
 * then returns before drawing or scheduling.
 */
package com.elnetro.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

public class WaveView extends View {
    private Paint paintA, paintB, paintC, paintD;
    private Path wavePathA, wavePathB, wavePathC, wavePathD;

    // Wave parameters
    private float phase = 0; // 波形偏移量，用于产生波动
    private final int amplitudeA = 10; // 振幅A
    private final int amplitudeB = 15; // 振幅B
    private final int amplitudeC = 20; // 振幅C
    private final int amplitudeD = 50; // 振幅D
    private float perimeter = 0; // 周长

    /**
     * Gates both painting and the self-scheduled redraw in onDraw.
     */
    private boolean active = false;

    public WaveView(Context context) {
        super(context);
        initPaints(context, null, 0);
    }

    public WaveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints(context, attrs, 0);
    }

    public WaveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints(context, attrs, defStyleAttr);
    }

    protected void initPaints(Context context, AttributeSet attrs, int defStyleAttr) {
        // 初始化画笔
        paintA = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintA.setColor(Color.argb(102, 255, 255, 255));
        paintA.setStyle(Paint.Style.STROKE);

        paintB = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintB.setColor(Color.argb(102, 255, 255, 255));
        paintB.setStyle(Paint.Style.STROKE);

        paintC = new Paint(Paint.ANTI_ALIAS_FLAG);
        paintC.setColor(Color.argb(102, 255, 255, 255));
        paintC.setStyle(Paint.Style.STROKE);

        paintD = new Paint(Paint.ANTI_ALIAS_FLAG);
        // Wave D stands out: alpha 179, about 70 percent, against 102, 40 percent, for the others,
        // with a 3 px stroke.
        paintD.setColor(Color.argb(179, 255, 255, 255));
        paintD.setStyle(Paint.Style.STROKE);
        paintD.setStrokeWidth(3);

        wavePathA = new Path();
        wavePathB = new Path();
        wavePathC = new Path();
        wavePathD = new Path();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if(!active) return;

        int height = getHeight();
        int width = getWidth();

        // 计算周长
        perimeter = (float) (2 * Math.PI * width);

        // 清空 Path 并重新设置起点
        wavePathA.reset();
        // Each path starts at the top-left corner, so the stroke also draws a line from there down
        // to the first wave point.
        wavePathA.moveTo(0, 0);

        wavePathB.reset();
        wavePathB.moveTo(0, 0);

        wavePathC.reset();
        wavePathC.moveTo(0, 0);

        wavePathD.reset();
        wavePathD.moveTo(0, 0);

        int x;
        // Samples every 10 px; the loop exits at the first x above width, so width 1005 samples up
        // to 1000 and leaves x at 1010.
        for (x = 0; x <= width; x += 10) {
            float t = (float) x / width; // 归一化 x 值到 [0, 1]
            float periodA = 3.0F; // 周期 A
            // periodA 3 spans 3π radians, 1.5 cycles across the width; B, C and D give 1.6, 1.7
            // and 2 cycles. With phase 0, t 0.5 puts yA at height/2 - 10.
            double offsetA = Math.sin((periodA * t * Math.PI) + phase) * amplitudeA;
            // Integer division, so an odd height of 101 gives a centre of 50.
            double offsetB = height / 2;
            float yA = (float) (offsetB + offsetA);

            float periodB = 3.2F; // 周期 B
            double offsetB2 = Math.sin((periodB * t * Math.PI) + phase) * amplitudeB;
            float yB = (float) (offsetB + offsetB2);

            float periodC = 3.4F; // 周期 C
            double offsetC = Math.sin((periodC * t * Math.PI) + phase) * amplitudeC;
            float yC = (float) (offsetB + offsetC);

            float periodD = 4.0F; // 周期 D
            double offsetD = Math.sin((periodD * t * Math.PI) + phase) * amplitudeD;
            float yD = (float) (offsetB + offsetD);

            // 记录路径，相对于 Canvas 的坐标系
            wavePathA.lineTo(x, yA);
            wavePathB.lineTo(x, yB);
            wavePathC.lineTo(x, yC);
            wavePathD.lineTo(x, yD);

        }

        // 终点取循环结束时的 x 值减一
        wavePathA.lineTo(x - 1, 0);
        wavePathA.close();

        wavePathB.lineTo(x - 1, 0);
        wavePathB.close();

        wavePathC.lineTo(x - 1, 0);
        wavePathC.close();

        wavePathD.lineTo(x - 1, 0);
        wavePathD.close();

        // 更新偏移量
        phase += 0.1;
        if (phase >= 2 * Math.PI) {
            phase -= 2 * Math.PI; // 保持偏移量在 [0, 2π] 范围内
        }

        // 绘制波形
        canvas.drawPath(wavePathA, paintA);
        canvas.drawPath(wavePathB, paintB);
        canvas.drawPath(wavePathC, paintC);
        canvas.drawPath(wavePathD, paintD);

        // 动态刷新波形
        postInvalidateDelayed(80); // 延迟一定时间后再次刷新
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setActive(boolean active) {
        // Repeating the current value does nothing; only a change to true posts a redraw, which
        // restarts the loop.
        if(this.active==active)return;
        this.active = active;
        if(active){
            postInvalidate();
        }
    }

}
