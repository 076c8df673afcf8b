/*
 * Stand-in for the circle-progress library's donut view, which no registry serves: the unfinished
 * ring, the finished arc for progress of max, and the percentage in the middle.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

public class DonutProgress extends View {
    private final Paint ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final float finishedStrokeWidth;
    private float unfinishedStrokeWidth;
    private int unfinishedStrokeColor = Color.LTGRAY;
    private int finishedStrokeColor = Color.DKGRAY;
    private int progress;
    private int max = 100;

    /**
     * The attrs go only to View; the library's donut_ XML attributes are never read, so only the
     * defaults set below and the setters apply.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        // Fixed at 10dp with no setter, unlike the library, which lets the finished stroke width
        // be set.
        finishedStrokeWidth = 10 * density;
        unfinishedStrokeWidth = finishedStrokeWidth;
        ringPaint.setStyle(Paint.Style.STROKE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(24 * density);
        textPaint.setColor(Color.BLACK);
    }

    public void setDonut_progress(String percent) {
        progress = Integer.parseInt(percent);
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    public void setTextColor(int color) {
        textPaint.setColor(color);
        invalidate();
    }

    public void setUnfinishedStrokeWidth(float width) {
        unfinishedStrokeWidth = width;
        invalidate();
    }

    public void setUnfinishedStrokeColor(int color) {
        unfinishedStrokeColor = color;
        invalidate();
    }

    public void setFinishedStrokeColor(int color) {
        finishedStrokeColor = color;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = finishedStrokeWidth / 2;
        ring.set(inset, inset, getWidth() - inset, getHeight() - inset);
        ringPaint.setColor(unfinishedStrokeColor);
        ringPaint.setStrokeWidth(unfinishedStrokeWidth);
        canvas.drawOval(ring, ringPaint);
        ringPaint.setColor(finishedStrokeColor);
        ringPaint.setStrokeWidth(finishedStrokeWidth);
        canvas.drawArc(ring, -90, 360f * progress / max, false, ringPaint);
        float baseline = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(progress * 100 / max + "%", getWidth() / 2f, baseline, textPaint);
    }
}
