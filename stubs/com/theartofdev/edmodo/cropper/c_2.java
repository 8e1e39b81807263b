// Stand-in for Android-Image-Cropper's CropWindowHandler (com.theartofdev.edmodo.cropper, not served) under its short name c_2: the crop window's edges and limits.
package com.theartofdev.edmodo.cropper;

import android.graphics.RectF;

public final class c_2 {
    /** The crop window's edges. */
    public final RectF a = new RectF();
    /** The largest crop window, in view pixels. */
    public float e = Float.MAX_VALUE;
    public float f = Float.MAX_VALUE;
    /** The largest crop result, in image pixels, and the image-to-view scale factors. */
    public float i = Float.MAX_VALUE;
    public float j = Float.MAX_VALUE;
    public float k = 1f;
    public float l = 1f;

    /** getRect: a copy of the crop window's edges. */
    public RectF a() {
        return new RectF(a);
    }
}
