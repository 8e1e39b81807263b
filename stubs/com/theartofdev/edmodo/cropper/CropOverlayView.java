// Stand-in for Android-Image-Cropper's CropOverlayView (com.theartofdev.edmodo.cropper, not served): the crop window drawn over the image; d is its window handler.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CropOverlayView extends View {
    public final c_2 d = new c_2();
    private final Paint border = new Paint(Paint.ANTI_ALIAS_FLAG);

    public CropOverlayView(Context context) {
        this(context, null);
    }

    public CropOverlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        border.setStyle(Paint.Style.STROKE);
        border.setColor(0xAAFFFFFF);
        border.setStrokeWidth(3f);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawRect(d.a, border);
    }
}
