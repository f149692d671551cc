/*
 * Draws the refresh indicator as a line and circle in four phases. Move follows the drag position.
 * Left shortens a left-hand line while sweeping an arc to 270 degrees. Circle spins a 270-degree
 * arc until finish() has been called. Right unwinds the arc while a line rises on the right. A
 * one-thread scheduler runs RefreshTickTask every 3 ms; each tick posts to handler on the main
 * looper, which adds one to angle and sends the message that invalidates this view. onDraw reads
 * angle and is the only place that advances the phase.
 */
package com.jcodecraeer.xrecyclerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class XRefreshHeaderView extends View {

    enum DrawPhase {
        Move,
        Left, //左边竖线
        Circle,//圆圈
        Right//右边竖线
    }

    /**
     * Null until reset, startAnim or setCurY sets it; onDraw draws nothing while it is null.
     */
    private DrawPhase phase;
    private int headHeight;//headView的高度
    private double radiansPerPixel;//每单位角度对应的竖线像素

    private int radius;//圆形半径
    private int strokeWidth;//画笔宽度
    private int lineX;//竖线x坐标
    private Paint paint;
    private int curY; //当前位置Y
    private boolean finished;//是否结束刷新

    private final int updateWhat = 0x1011;
    /**
     * Milliseconds between ticks, and the time per angle step in getRightNeedTime.
     */
    private final int tickDelay = 3;


    private ScheduledThreadPoolExecutor scheduler;

    /**
     * Incremented on the main thread by the step RefreshTickTask posts, and reset to 0 at each
     * phase change.
     */
    long angle = 0;//表示某一阶段的角度.使用phase来表示阶段

    private int bottomPadding;

    public XRefreshHeaderView(Context context, int headerHeight) {
        super(context);
        this.headHeight = headerHeight;

        initLayout();
    }

    private void initLayout() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        radius = (int) (15 * metrics.density);
        strokeWidth = (int) (1 * metrics.density);
        lineX = metrics.widthPixels / 2 - radius;
        bottomPadding = (int) (40 * metrics.density);

        double perimeter = 2 * Math.PI * radius;
        // Pixels a line end moves per unit of angle: headHeight over the circumference, e.g. 240 /
        // (2π·45) ≈ 0.85 at density 3.
        radiansPerPixel = headHeight / perimeter;

        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStrokeWidth(strokeWidth);      //线条宽度
        paint.setStyle(Paint.Style.STROKE); //只描边，不填充
        paint.setColor(0xff998b98);
    }

    /**
     * shutdownNow stops further ticks, but steps already posted to the main looper still run and
     * may bump angle once more. Nulling the field lets startTimer create a new scheduler.
     */
    public void stopTimer() {
        if (scheduler != null) {
            scheduler.shutdownNow();
            scheduler = null;
        }
    }

    /**
     * Leaves the scheduler untouched; only stopTimer stops the ticks.
     */
    public void reset() {
        phase = DrawPhase.Move;
        angle = 0;
        finished = false;
        invalidate();
    }

    public void startAnim() {
        phase = DrawPhase.Left;
        invalidate();
        startTimer();
    }

    /**
     * Does nothing while a scheduler exists, so repeated calls keep a single timer. With a fixed
     * delay, each run begins 3 ms after the previous run ends.
     */
    public void startTimer() {
        if (scheduler == null) {
            scheduler = new ScheduledThreadPoolExecutor(1, new UpdateThreadFactory(this));
            scheduler.scheduleWithFixedDelay(new RefreshTickTask(this), tickDelay, tickDelay, TimeUnit.MILLISECONDS);
        }
    }

    /**
     * Counts the remaining angle steps at tickDelay ms each. In Left it counts the rest of the
     * sweep to 270, another 270, and headHeight: angle 100 with headHeight 240 gives (170 + 270 +
     * 240)·3 = 2040. Every other phase, null included, counts steps until angle mod 360 reaches
     * 270, plus headHeight: angle 400 gives 40, then 230 steps, and (230 + 240)·3 = 1410; a
     * remainder of 300 gives 330 steps.
     */
    public long getRightNeedTime(){
        long needTime = 0 ;
        long startAngle = 270;
        if(phase == DrawPhase.Left){
            needTime = (startAngle - angle + startAngle + headHeight) * tickDelay;
        }  else {
            long lastAngle = 0;
            long disangle = angle % 360;
            if(disangle > 270){
                    lastAngle =  360 - disangle + startAngle;
            }else {
                lastAngle = 270 - disangle;
            }
            needTime = lastAngle*tickDelay + headHeight*tickDelay;
        }

        return needTime;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if(phase == null){
            return;
        }

        // The circle's left edge is lineX, so the -180 point (9 o'clock) touches the vertical
        // line. Its center is at headHeight - bottomPadding, where XRefreshHeaderLayout centers
        // the logo.
        RectF oval = new RectF(lineX, headHeight - radius - bottomPadding, lineX + radius * 2, headHeight + radius - bottomPadding);
        switch (phase) {
            case Move:
                // The line follows the drag until curY reaches the circle's top; past that it
                // jumps to the center height, e.g. 75 then 120 px at density 3.
                if (curY < headHeight - radius - bottomPadding) {
                    canvas.drawLine(lineX, -bottomPadding, lineX, curY, paint);
                } else {
                    canvas.drawLine(lineX, -bottomPadding, lineX, headHeight - bottomPadding, paint);     //直线到逻辑中心点
                }
                break;
            case Left:
                // The top end moves down from -bottomPadding by angle·radiansPerPixel, so the line
                // shrinks as the arc grows, and it is no longer drawn once that end passes the
                // circle's top.
                int lineEndy = -bottomPadding + (int) (angle * radiansPerPixel);
                if (lineEndy < headHeight - radius - bottomPadding) {
                    canvas.drawLine(lineX, lineEndy, lineX, headHeight - bottomPadding, paint);  //绘制中心点左边的直线
                }

                //以 (-180,-angle)的角度绘制扇形圆弧
                canvas.drawArc(oval, -180, -angle, false, paint);
                // The phase switch waits for a draw after angle reaches 270; resetting angle makes
                // Circle start its rotation at 0.
                if (angle >= 270) {
                    phase = DrawPhase.Circle;
                    angle = 0; //进行下一阶段的重置
                }
                break;
            case Circle:
                // Start rotates with angle while the sweep stays 270, so the 90-degree gap travels
                // around the circle.
                canvas.drawArc(oval, -180 - angle, -270, false, paint);
                long roundedAngle = angle % (360);
                // Leaves Circle only once finished is set and angle mod 360 is between 268 and
                // 272. At exactly 270 this arc (from -90, sweeping -270) covers the same points as
                // the first Right arc (from 0, sweeping 270), so the switch shows no jump.
                if (finished && Math.abs(roundedAngle - 270) <= 2) {
                    phase = DrawPhase.Right;
                    angle = 0;//重置
                }
                break;
            case Right:
                // The arc shrinks back from its 12 o'clock end and vanishes after 270. Meanwhile
                // the line on the circle's right edge grows upward from the center by
                // angle·radiansPerPixel for as long as ticks keep arriving; no phase follows
                // Right.
                if (angle <= 270) {
                    canvas.drawArc(oval, 0, 270 - angle, false, paint);
                }
                int endy = headHeight - bottomPadding - (int) (angle * radiansPerPixel);
                canvas.drawLine(lineX + radius * 2, endy, lineX + radius * 2, headHeight - bottomPadding, paint);
                break;
        }
    }

    public void setBottomPadding(int bottomPadding) {
        this.bottomPadding = bottomPadding;
    }

    public void setCurY(int curY) {
        this.curY = curY;
        phase = DrawPhase.Move;
        invalidate();
    }

    public void finish() {
        this.finished = true;
        invalidate();
    }

    /**
     * Created during field initialization, after View's constructor and before initLayout. It is
     * bound to the main looper, so the angle step and the invalidate run on the UI thread
     * whichever thread builds the view.
     */
    Handler handler = new RefreshHandler(this, Looper.getMainLooper());
}
