package callbacks;

import android.view.View;

import com.google.android.material.snackbar.ContentViewCallback;

/**
 * Animates the snackbar's content: it fades in as the bar slides up and fades out as it leaves,
 * as Material's own snackbar content does.
 */
public final class SnackbarCallback implements ContentViewCallback {

    private final View content;

    public SnackbarCallback(View content) {
        this.content = content;
    }

    @Override
    public void animateContentIn(int delay, int duration) {
        content.setAlpha(0f);
        content.animate().alpha(1f).setDuration(duration).setStartDelay(delay).start();
    }

    @Override
    public void animateContentOut(int delay, int duration) {
        content.setAlpha(1f);
        content.animate().alpha(0f).setDuration(duration).setStartDelay(delay).start();
    }
}
