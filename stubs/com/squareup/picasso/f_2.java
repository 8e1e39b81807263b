// Picasso's Callback under its short name com.squareup.picasso.f_2: a() is onError; Picasso's own onError hands on to it.
package com.squareup.picasso;

public interface f_2 extends Callback {
    /** Called when the image could not be loaded. */
    void a();

    @Override
    default void onError(Exception e) {
        a();
    }
}
