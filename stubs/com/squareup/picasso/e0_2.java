// Picasso's RequestCreator under its short name com.squareup.picasso.e0_2, handing on to the real one: the flags c (noFade), d (fit) and the request data b (resize, centerCrop) are applied when the request is started.
package com.squareup.picasso;

import android.widget.ImageView;

public final class e0_2 {
    /** The request data: a(width, height) resizes, e asks for centerCrop. */
    public static final class Data {
        public int targetWidth;
        public int targetHeight;
        public boolean e;

        /** resize(width, height). */
        public void a(int width, int height) {
            this.targetWidth = width;
            this.targetHeight = height;
        }
    }

    public final RequestCreator creator;
    public final Data b = new Data();
    /** noFade(). */
    public boolean c;
    /** fit(): deferred until the target view is laid out. */
    public boolean d;

    public e0_2(RequestCreator creator) {
        this.creator = creator;
    }

    /** placeholder(resId). */
    public void g(int resId) {
        creator.placeholder(resId);
    }

    /** error(resId). */
    public void b(int resId) {
        creator.error(resId);
    }

    /** networkPolicy(policy). */
    public void f(NetworkPolicy policy) {
        creator.networkPolicy(policy);
    }

    private RequestCreator applied() {
        if (c) creator.noFade();
        if (d) creator.fit();
        if (b.targetWidth != 0 || b.targetHeight != 0) creator.resize(b.targetWidth, b.targetHeight);
        if (b.e) creator.centerCrop();
        return creator;
    }

    /** into(imageView, callback). */
    public void e(ImageView target, Callback callback) {
        applied().into(target, callback);
    }

    /** into(imageView, callback), under its own name. */
    public void into(ImageView target, Callback callback) {
        e(target, callback);
    }

    /** fetch(callback): into the cache only. */
    public void c(Callback callback) {
        applied().fetch(callback);
    }
}
