/*
 * Picasso transformation that cuts a bitmap into a centered circle. It first crops the source to a
 * centered square whose side is the shorter side of the source. Then it paints that square through
 * a shader as a circle onto a new bitmap of the same size.
 */
package app.ui.common;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

import kotlin.jvm.internal.Intrinsics;

public final class BitmapCropper implements com.squareup.picasso.Transformation {

    /** Picasso's transformation: the loaded bitmap cut to a circle (for avatars). */
    @Override
    public Bitmap transform(Bitmap source) {
        return cropToCircle(source);
    }

    /**
     * Picasso uses this key in its cache key, so it must change if the output ever looks
     * different.
     */
    @Override
    public String key() {
        return "circle";
    }

    public static Bitmap cropToCircle(Bitmap source) {
        Intrinsics.checkNotNullParameter(source, "source");

        int width = source.getWidth();
        int height = source.getHeight();

        int shorterSide = Math.min(width, height);
        int circleSize = shorterSide;

        // Example: a 400x300 source gives a side of 300, offsetX 50 and offsetY 0.
        int offsetX = (width - shorterSide) / 2;
        int offsetY = (height - shorterSide) / 2;

        Bitmap squareBitmap = Bitmap.createBitmap(source, offsetX, offsetY, shorterSide, shorterSide);

        // read before the source may be recycled
        Bitmap.Config config = source.getConfig();

        // createBitmap can return the source itself when the crop covers the whole image.
        // Recycling only when the two differ keeps a bitmap that is still in use from being
        // recycled.
        if (!Intrinsics.areEqual(squareBitmap, source)) {
            source.recycle();
        }

        Bitmap bitmap = Bitmap.createBitmap(circleSize, circleSize, config);
        Canvas canvas = new Canvas(bitmap);
        Paint paint = new Paint();

        // CLAMP repeats the edge pixels outside the square, but the circle never reaches past the
        // square.
        BitmapShader shader = new BitmapShader(squareBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setShader(shader);
        paint.setAntiAlias(true);

        float radius = (float) circleSize / 2;

        canvas.drawCircle(radius, radius, radius, paint);

        // The square is recycled once it has been drawn, because only the circle bitmap is
        // returned.
        squareBitmap.recycle();

        Intrinsics.checkNotNullExpressionValue(bitmap, "bitmap");
        return bitmap;
    }
}
