// Stand-in for com.iarcuschin.simpleratingbar.SimpleRatingBar (not served): a row of five stars drawn as dots, filled up to the rating; a touch sets the rating to the whole star under it.
package com.iarcuschin.simpleratingbar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class SimpleRatingBar extends View {
    private static final int STARS = 5;
    private final Paint filledPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float starSize;
    private float rating;

    public SimpleRatingBar(Context context) {
        this(context, null);
    }

    public SimpleRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        starSize = 24 * context.getResources().getDisplayMetrics().density;
        filledPaint.setColor(0xFFFFB300);
        emptyPaint.setColor(0xFFDDDDDD);
    }

    public float getRating() {
        return rating;
    }

    /** Sets the rating, kept between 0 and the number of stars. */
    public void setRating(float rating) {
        this.rating = Math.max(0f, Math.min(rating, STARS));
        invalidate();
    }

    /**
     * Always five here, while the library lets the count be set.
     */
    public int getNumberOfStars() {
        return STARS;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || isClickable() && hasOnClickListeners()) {
            return super.onTouchEvent(event);
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE) {
            float width = getWidth() > 0 ? getWidth() : STARS * starSize;
            // Whole stars only: on a 500-pixel-wide bar each star is 100 pixels, so a touch at x
            // 230 gives ceil(2.3) = 3 and a touch at x 0 or left of it gives 0.
            setRating((float) Math.ceil(Math.max(0f, event.getX()) / (width / STARS)));
            return true;
        }
        return event.getAction() == MotionEvent.ACTION_UP || super.onTouchEvent(event);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(resolveSize((int) (STARS * starSize), widthMeasureSpec),
                resolveSize((int) starSize, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = getWidth() / (float) STARS;
        float radius = Math.min(cell, getHeight()) / 2f * 0.8f;
        for (int i = 0; i < STARS; i++) {
            // Stars are filled whole, never in part as the library draws them: a rating of 2.4
            // fills two dots and 2.5 fills three, since Math.round rounds halves up.
            canvas.drawCircle(cell * i + cell / 2f, getHeight() / 2f, radius, i < Math.round(rating) ? filledPaint : emptyPaint);
        }
    }
}
