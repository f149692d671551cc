/*
 * Draws a horizontal progress bar with a percentage label that rides above the end of the filled
 * part. Each setter updates a field and its Paint, then calls invalidate so the view redraws.
 * onDraw first works out the content width and the filled length from the current size, then calls
 * updateTextLayout to place the label and bar, and then paints them. onMeasure reads contentWidth
 * through getSuggestedMinimumWidth, and that field is only set in onDraw.
 */
package com.ralririo.bclp.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.ralririo.bclp.utils.ScreenUtils;
import com.ralririo.bclp.utils.StringUtils;

/**
 * 进度条控件:左右
 */
public class PercentProgressBar extends View {

    private final String percentSign = "%";
    /**
     * Progress fraction, held in 0..1 by setPercent; onDraw multiplies it by contentWidth to get
     * the filled length.
     */
    private float percent;

    /**
     * Refreshed at the start of every onDraw, so it is 0 until the first draw.
     */
    private int contentWidth;

    private float reachedWidth;
    private float textX;
    private float textY;
    private float labelStartX;
    private float labelEndX;

    private float barY;
    private float textWidth;
    private float textSize = ScreenUtils.spToPx(12.0F);
    /**
     * The label is a thick line whose stroke equals the text size, so its height follows the text.
     */
    private float labelStrokeWidth = textSize;

    private Paint labelPaint;
    private Paint textPaint;
    private Paint reachedPaint;
    private Paint unreachedPaint;

    private float progressLineHeight = ScreenUtils.dpToPx(10.0F);
    private float gap = ScreenUtils.dpToPx(5.0F);
    private int reachedBarColor = Color.parseColor("#FF6C76");
    private int unreachedBarColor = Color.parseColor("#A98FFD");
    private int progressTextColor = Color.parseColor("#ffffff");

    private String percentText;

    public PercentProgressBar(Context context) {
        this(context, null);
    }

    public PercentProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        initPaints();
    }

    /**
     * Picks a size for one axis: EXACTLY returns the given size. Otherwise the start is padding
     * plus the suggested minimum, and AT_MOST then limits it. For example, a height of 36+15+30=81
     * px against AT_MOST 500 gives 81.
     */
    private int measureSize(int measureSpec, boolean isWidth) {
        int padding;

        int result; // 分三类

        // 获取模式和大小
        int specMode = MeasureSpec.getMode(measureSpec);
        int specSize = MeasureSpec.getSize(measureSpec);

        // 计算padding
        if (isWidth) {
            padding = getPaddingLeft() + getPaddingRight();
        } else {
            padding = getPaddingTop() + getPaddingBottom();
        }

        if (specMode == MeasureSpec.EXACTLY) { // 具体尺寸
            result = specSize;
        } else { // 非具体尺寸
            if (isWidth) {
                result = padding + getSuggestedMinimumWidth();
            } else {
                result = padding + getSuggestedMinimumHeight();
            }

            if (specMode == MeasureSpec.AT_MOST) {
                if (isWidth) {
                    result = Math.max(result, specSize);
                } else {
                    result = Math.min(result, specSize);
                }
            }
        }

        return result;
    }

    private void initPaints() {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(reachedBarColor);
        labelPaint.setStrokeWidth(labelStrokeWidth);
        labelPaint.setStrokeCap(Paint.Cap.ROUND);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(progressTextColor);
        textPaint.setTextSize(textSize);

        reachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        reachedPaint.setColor(reachedBarColor);
        reachedPaint.setStrokeCap(Paint.Cap.ROUND);
        reachedPaint.setStrokeWidth(progressLineHeight);

        unreachedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        unreachedPaint.setColor(unreachedBarColor);
        unreachedPaint.setStrokeCap(Paint.Cap.ROUND);
        unreachedPaint.setStrokeWidth(progressLineHeight);
    }

    @Override
    protected int getSuggestedMinimumHeight() {
        // Room for the label text, the gap below it and the bar stroke.
        return (int) (textSize + gap + progressLineHeight);
    }

    @Override
    protected int getSuggestedMinimumWidth() {
        return contentWidth;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        // Example: width 400 with no padding and percent 0.5 gives reachedWidth 200.
        reachedWidth = percent * contentWidth;

        updateTextLayout();   // 更新布局

        // The round-capped label line is centred on the top padding and reaches half its stroke
        // past each end. It is drawn before the text so the text lies on top of it.
        canvas.drawLine(labelStartX, getPaddingTop(), labelEndX, getPaddingTop(), labelPaint);
        canvas.drawText(percentText, textX, textY, textPaint);

        // The full-width unreached line goes first, so the reached line drawn after it covers the
        // filled part.
        canvas.drawLine(getPaddingLeft(), barY, getWidth() - getPaddingRight(), barY, unreachedPaint);
        canvas.drawLine(getPaddingLeft(), barY, getPaddingLeft() + reachedWidth, barY, reachedPaint);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 根据传入的参数，结合实际需要的大小，计算出最终的尺寸
        int width = measureSize(widthMeasureSpec, true);
        int height = measureSize(heightMeasureSpec, false);

        setMeasuredDimension(width, height);
    }

    public void setGap(float gap) {
        this.gap = gap;
        invalidate();
    }

    /**
     * Values are clamped, so 1.3 becomes 1 and -0.2 becomes 0; invalidate only redraws the view.
     */
    public void setPercent(float percent) {
        if (percent > 1) {
            this.percent = 1;
        } else if (percent < 0) {
            this.percent = 0;
        } else {
            this.percent = percent;
        }


        invalidate();
    }

    public void setProgressLineHeight(float progressLineHeight) {
        this.progressLineHeight = progressLineHeight;
        reachedPaint.setStrokeWidth(progressLineHeight);
        unreachedPaint.setStrokeWidth(progressLineHeight);
        invalidate();
    }

    public void setProgressTextColor(int progressTextColor) {
        this.progressTextColor = progressTextColor;
        textPaint.setColor(progressTextColor);
        invalidate();
    }

    /**
     * Keeps the label stroke equal to the new text size, so the label still fits the text.
     */
    public void setProgressTextSize(float progressTextSize) {
        this.textSize = progressTextSize;
        textPaint.setTextSize(textSize);
        labelStrokeWidth = textSize;
        labelPaint.setStrokeWidth(labelStrokeWidth);
        invalidate();
    }

    public void setReachedBarColor(int reachedBarColor) {
        this.reachedBarColor = reachedBarColor;
        reachedPaint.setColor(reachedBarColor);
        invalidate();
    }

    public void setUnreachedBarColor(int unreachedBarColor) {
        this.unreachedBarColor = unreachedBarColor;
        unreachedPaint.setColor(unreachedBarColor);
        invalidate();
    }


    /**
     * Depends on the reachedWidth set in onDraw just before it, and fills in every position onDraw
     * uses, including barY.
     */
    private void updateTextLayout() {
        // 格式化输出
        percentText = StringUtils.formatOneDecimal("" + percent * 100);
        percentText = percentText + percentSign;

        // 计算文字的宽度
        textWidth = textPaint.measureText(percentText);

        // 计算单位和数值的坐标
        textX = getPaddingLeft() + reachedWidth - textWidth / 2;
        // Places the baseline a quarter of the text size plus 1 dp below the label's centre line,
        // so the text sits roughly inside the label.
        textY = getPaddingTop() + textSize / 4 + ScreenUtils.dpToPx(1.0F);


        labelStartX=getPaddingLeft() + reachedWidth - textWidth / 2;
        // The start, the text and the end all move right by the same quarter of the line height,
        // so the label and text stay aligned.
        labelStartX+=progressLineHeight/4;
        textX+=progressLineHeight/4;
        labelEndX=getPaddingLeft() + reachedWidth + textWidth / 2;
        labelEndX+=progressLineHeight/4;
        // The bar sits below the label by its stroke width plus the gap.
        barY=getPaddingTop() + labelStrokeWidth + gap;


        // Pins the label to the left padding when half of it would stick out, for example
        // reachedWidth 16 with textWidth 40.
        if(reachedWidth-textWidth / 2<0 ){
            textX=getPaddingLeft();
            labelStartX=getPaddingLeft();
            labelEndX=getPaddingLeft() + textWidth;
        }
        // This check runs after the left one, so if the label is wider than the content, the right
        // edge wins.
        if(labelEndX>getWidth() - getPaddingRight() ){
            textX=getWidth() - getPaddingRight() - textWidth;
            labelStartX=getWidth() - getPaddingRight() - textWidth;
            labelEndX=getWidth() - getPaddingRight();
        }
    }
}
