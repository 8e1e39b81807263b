// RangeSeekBar (com.jaygoo.widget:rangeseekbar, not served): a small working range slider, two thumbs (mode 2) or one
// (mode 1, the right one kept at max), with the setters and short names that the availability bar calls; it draws
// the track, the range, the thumbs and the labels that they always show, and a drag moves the nearer thumb.
package com.jaygoo.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import e9.a_2;
import e9.c_2;

public class RangeSeekBar extends View {
    private final c_2 leftSeekBar = new c_2(this);
    private final c_2 rightSeekBar = new c_2(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint label = new Paint(Paint.ANTI_ALIAS_FLAG);
    private a_2 listener;
    private float min = 0f;
    private float max = 100f;
    private int seekBarMode = 2;
    private int steps;
    private int stepsColor;
    private float stepsHeight;
    private float stepsWidth;
    private boolean stepsAutoBonding;
    private int tickMarkMode;
    private int progressColor = 0xFF4F7DF9;
    private boolean draggingLeft;

    /** The smallest distance between the two thumbs. */
    public float P;

    public RangeSeekBar(Context context) {
        this(context, null);
    }

    public RangeSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        rightSeekBarValue(max);
        label.setTextSize(12 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    private void rightSeekBarValue(float value) {
        setValue(rightSeekBar, value);
    }

    private static void setValue(c_2 bar, float value) {
        bar.setValue(value);
    }

    public c_2 getLeftSeekBar() {
        return leftSeekBar;
    }

    public c_2 getRightSeekBar() {
        return rightSeekBar;
    }

    public void setSeekBarMode(int mode) {
        this.seekBarMode = mode;
    }

    public void setSteps(int steps) {
        this.steps = steps;
    }

    public void setStepsColor(int color) {
        this.stepsColor = color;
    }

    public void setStepsHeight(float height) {
        this.stepsHeight = height;
    }

    /** The step mark's height and width in whole pixels, as the duration picker sets them. */
    public void setStepsHeight(int height) {
        setStepsHeight((float) height);
    }

    public void setStepsWidth(int width) {
        setStepsWidth((float) width);
    }

    public void setStepsWidth(float width) {
        this.stepsWidth = width;
    }

    public void setStepsAutoBonding(boolean autoBonding) {
        this.stepsAutoBonding = autoBonding;
    }

    public void setTickMarkMode(int mode) {
        this.tickMarkMode = mode;
    }

    public void setProgressColor(int color) {
        this.progressColor = color;
        invalidate();
    }

    public void setOnRangeChangedListener(a_2 listener) {
        this.listener = listener;
    }

    /** setRange(min, max, minInterval): the bounds; the thumbs are kept inside them. */
    public void h(float min, float max, float minInterval) {
        if (max <= min) {
            throw new IllegalArgumentException("setRange() max must be greater than min ! #max:" + max + " #min:" + min);
        }
        this.min = min;
        this.max = max;
        this.P = minInterval;
        g(leftSeekBar.e(), rightSeekBar.e());
    }

    /** setProgress(left, right): moves both thumbs (kept inside the range, snapped to the steps). */
    public void g(float left, float right) {
        float l = snap(clamp(Math.min(left, right)));
        float r = seekBarMode == 1 ? max : snap(clamp(Math.max(left, right)));
        if (r - l < P) {
            r = Math.min(max, l + P);
        }
        setValue(leftSeekBar, l);
        setValue(rightSeekBar, r);
        if (listener != null) {
            listener.a(this, l, r);
        }
        invalidate();
    }

    private float clamp(float value) {
        return Math.max(min, Math.min(max, value));
    }

    private float snap(float value) {
        if (steps <= 0 || !stepsAutoBonding) {
            return value;
        }
        float step = (max - min) / steps;
        return min + Math.round((value - min) / step) * step;
    }

    private float xOf(float value) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        return getPaddingLeft() + (max == min ? 0 : (value - min) / (max - min) * width);
    }

    private float valueOf(float x) {
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) {
            return min;
        }
        return min + (x - getPaddingLeft()) / width * (max - min);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float value = valueOf(event.getX());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                draggingLeft = seekBarMode == 1 || Math.abs(value - leftSeekBar.e()) <= Math.abs(value - rightSeekBar.e());
                if (listener != null) {
                    listener.c(this);
                }
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveThumb(value);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                moveThumb(value);
                if (listener != null) {
                    listener.b(this, draggingLeft);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveThumb(float value) {
        if (draggingLeft) {
            g(Math.min(value, rightSeekBar.e() - P), rightSeekBar.e());
        } else {
            g(leftSeekBar.e(), Math.max(value, leftSeekBar.e() + P));
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The thumbs' labels, when shown, take the top of the bar; the track lies below them.
        float top = Math.max(labelHeight(leftSeekBar), labelHeight(rightSeekBar));
        float y = (getHeight() + top) / 2f;
        paint.setStrokeWidth(Math.max(2f, getHeight() / 12f));
        paint.setColor(0xFFD6D6D6);
        canvas.drawLine(xOf(min), y, xOf(max), y, paint);
        paint.setColor(progressColor);
        float left = xOf(leftSeekBar.e());
        float right = xOf(rightSeekBar.e());
        canvas.drawLine(seekBarMode == 1 ? xOf(min) : left, y, seekBarMode == 1 ? left : right, y, paint);
        float radius = Math.max(4f, (getHeight() - top) / 4f);
        canvas.drawCircle(left, y, radius, paint);
        if (seekBarMode != 1) canvas.drawCircle(right, y, radius, paint);
        drawLabel(canvas, leftSeekBar, left - labelWidth(leftSeekBar));
        drawLabel(canvas, rightSeekBar, right);
    }

    /** The height of the thumb's label (its indicator), 0 unless it is always shown (mode 3) and has a text. */
    private float labelHeight(c_2 thumb) {
        return thumb.a != 3 || thumb.F == null ? 0 : Math.max(thumb.b, label.getFontSpacing() + thumb.m + thumb.n);
    }

    private float labelWidth(c_2 thumb) {
        return thumb.F == null ? 0 : Math.max(thumb.c, label.measureText(thumb.F) + thumb.k + thumb.l);
    }

    /**
     * The thumb's label at the top of the bar from x (the left thumb's ends at it, the right thumb's starts at it, so
     * that near thumbs keep both readable): its text in its colour on its background, kept inside the bar.
     */
    private void drawLabel(Canvas canvas, c_2 thumb, float x) {
        float height = labelHeight(thumb);
        if (height == 0) {
            return;
        }
        float width = labelWidth(thumb);
        float start = Math.max(0, Math.min(getWidth() - width, x));
        label.setColor(thumb.j);
        canvas.drawRect(start, 0, start + width, height, label);
        label.setColor(thumb.h);
        label.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(thumb.F, start + width / 2, (height - label.ascent() - label.descent()) / 2, label);
    }
}
