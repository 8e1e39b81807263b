// Picasso under its short name com.squareup.picasso.y_2: d() is Picasso.get(), f(url) is load(url), handing on to the real Picasso.
package com.squareup.picasso;

public final class y_2 {
    public final Picasso picasso;

    public y_2(Picasso picasso) {
        this.picasso = picasso;
    }

    /** Picasso.get(): the singleton. */
    public static y_2 d() {
        return new y_2(Picasso.get());
    }

    /** load(url): a request for the image at the path or URL. */
    public e0_2 f(String path) {
        return new e0_2(picasso.load(path));
    }
}
