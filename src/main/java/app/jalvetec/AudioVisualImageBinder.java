package app.jalvetec;

import android.widget.ImageView;

import android.view.View;

import androidx.recyclerview.widget.d2_2;

import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.e0_2;
import com.squareup.picasso.y_2;

import app.menu.ImageLoadCallback;

/**
 * View holder for audiovisual images, built with a null view.
 */
public final class AudioVisualImageBinder extends d2_2
{
    public static final int defaultValue = 0;

    // Loads the image with the offline network policy; the callback receives the result.
    public static void loadImage(ImageView imageView, String url)
    {
        // The OFFLINE policy serves the image only from what is already cached; ImageLoadCallback
        // variant 1 gets the view and url to handle the outcome.
        e0_2 create = y_2.d().f(url);
        create.f(NetworkPolicy.OFFLINE);
        create.e(imageView, new ImageLoadCallback(1, imageView, url));
    }

    protected AudioVisualImageBinder()
    {
        super(null);
    }

    /** The row inflated by the audio-visual list. */
    public AudioVisualImageBinder(View itemView) {
        super(itemView);
    }
}
