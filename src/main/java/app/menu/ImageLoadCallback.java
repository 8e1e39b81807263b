/*
 * Callback whose a() builds an image request for url and hands it imageView, with the request's
 * settings chosen by mode. Every branch starts from y_2.d().f(url) and ends with e(imageView,
 * null), and only the calls in between differ. onSuccess does nothing.
 */
package app.menu;

import android.widget.ImageView;

import com.quaderel.kongresmeblarstwa.R;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

public final class ImageLoadCallback implements com.squareup.picasso.f_2 {

    /**
     * Selects the branch in a(). The values 0 to 7 each have their own case, and any other value
     * takes the default.
     */
    public final int mode;
    public final String url;
    public final ImageView imageView;

    public ImageLoadCallback(int mode, ImageView imageView, String url) {
        this.mode = mode;
        this.url = url;
        this.imageView = imageView;
    }

    /** A photo row's fallback (the notification list's): the placeholder while loading and on failure. */
    public ImageLoadCallback(ImageView imageView, String url) {
        // Mode 8 has no case, so it takes the default branch, which calls g and b with the
        // triangle placeholder.
        this(8, imageView, url);
    }

    @Override
    public final void a() {
        int mode = this.mode;
        ImageView imageView = this.imageView;
        String url = this.url;
        // Modes 1, 2, 5 and the default are identical. Modes 3, 6 and 7 are also identical and add
        // nothing between f(url) and e.
        switch (mode) {
            case 0:
                e0_2 requestCreator = y_2.d().f(url);
                // Only mode 0 uses the info icon, and it also sets d. Mode 4 sets both d and b.e
                // before applying the triangle placeholder.
                requestCreator.g(R.drawable.icon_info);
                requestCreator.d = true;
                requestCreator.e(imageView, null);
                return;
            case 1:
                requestCreator = y_2.d().f(url);
                requestCreator.g(R.drawable.placeholder_photo_triangles);
                requestCreator.b(R.drawable.placeholder_photo_triangles);
                requestCreator.e(imageView, null);
                return;
            case 2:
                requestCreator = y_2.d().f(url);
                requestCreator.g(R.drawable.placeholder_photo_triangles);
                requestCreator.b(R.drawable.placeholder_photo_triangles);
                requestCreator.e(imageView, null);
                return;
            case 3:
                y_2.d().f(url).e(imageView, null);
                return;
            case 4:
                requestCreator = y_2.d().f(url);
                requestCreator.b.e = true;
                requestCreator.d = true;
                requestCreator.g(R.drawable.placeholder_photo_triangles);
                requestCreator.b(R.drawable.placeholder_photo_triangles);
                requestCreator.e(imageView, null);
                return;
            case 5:
                requestCreator = y_2.d().f(url);
                requestCreator.g(R.drawable.placeholder_photo_triangles);
                requestCreator.b(R.drawable.placeholder_photo_triangles);
                requestCreator.e(imageView, null);
                return;
            case 6:
                y_2.d().f(url).e(imageView, null);
                return;
            case 7:
                y_2.d().f(url).e(imageView, null);
                return;
            default:
                requestCreator = y_2.d().f(url);
                requestCreator.g(R.drawable.placeholder_photo_triangles);
                requestCreator.b(R.drawable.placeholder_photo_triangles);
                requestCreator.e(imageView, null);
                return;
        }
    }

    @Override
    public final void onSuccess() {
    }
}
