/*
 * Draws one vertical line in the header view's color and stroke, at half the screen width minus
 * 15dp, from the top down to the view's measured height. onMeasure stores that height and asks for
 * a redraw whenever it is positive.
 */
package com.jcodecraeer.xrecyclerview.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

public class XRefreshHeaderLineBg extends View {


    private int radius;
    private int lineX;
    private int strokeWidth;
    private Paint paint;
    private int lineHeight = 0;

    public XRefreshHeaderLineBg(Context context) {
        this(context, null);
    }

    public XRefreshHeaderLineBg(Context context, AttributeSet attrs) {
        super(context, attrs);

        initPaint();
    }

    private void initPaint() {
        DisplayMetrics metrics = getResources().getDisplayMetrics();
        radius = (int) (15 * metrics.density);
        strokeWidth = (int) (1 * metrics.density);
        // Same formula as XRefreshHeaderView's lineX, so both lines sit at the same x.
        lineX = metrics.widthPixels / 2 - radius;

        paint = new Paint();
        paint.setAntiAlias(true);//抗锯齿
        paint.setStrokeWidth(strokeWidth);      //线条宽度
        paint.setStyle(Paint.Style.STROKE); //只描边，不填充
        paint.setColor(0xff998b98);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawLine(lineX, 0, lineX, lineHeight, paint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int newHeight = getMeasuredHeight();
        // A zero measured height keeps the previous length; until the first positive measure
        // lineHeight is 0 and nothing visible is drawn.
        if (newHeight > 0) {
            lineHeight = newHeight;
            invalidate();
        }
    }
}
