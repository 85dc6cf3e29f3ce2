/*
 * Stand-in for com.github.lzyzsd.circleprogress.DonutProgress. The only version of the library that
 * Maven Central serves (1.1.0) lacks the members the app calls (setDonut_progress(String),
 * getDonut_progress(), setText(String), getText()), so this small view draws the donut and its text
 * itself.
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
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private int progress;
    private String text = "";

    public DonutProgress(Context context) {
        this(context, null);
    }

    /**
     * Unlike the library view, no donut_ attributes are read from attrs. Colours, stroke and text
     * size are fixed in onDraw.
     */
    public DonutProgress(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Progress in percent, given as text as the app passes it. */
    public void setDonut_progress(String percent) {
        progress = Integer.parseInt(percent.trim());
        invalidate();
    }

    public String getDonut_progress() {
        return String.valueOf(progress);
    }

    public int getProgress() {
        return progress;
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    public String getText() {
        return text;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float stroke = getWidth() / 10f;
        oval.set(stroke, stroke, getWidth() - stroke, getHeight() - stroke);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(stroke);
        paint.setColor(Color.LTGRAY);
        canvas.drawArc(oval, 0, 360, false, paint);
        paint.setColor(Color.rgb(0xF5, 0x7C, 0x00));
        canvas.drawArc(oval, -90, 360f * progress / 100, false, paint);
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.DKGRAY);
        paint.setTextSize(getHeight() / 6f);
        paint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(text, getWidth() / 2f, getHeight() / 2f + paint.getTextSize() / 3, paint);
    }
}
