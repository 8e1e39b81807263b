package listeners;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.layout.listeners.ClickableSpanData;

/**
 * The clickable part of a text (ClickableSpanData): a click runs its action; the text keeps its
 * own look (no underline), the colour comes from a separate span.
 */
public final class AudioVisualsPhotoGalleryFragmentModule extends ClickableSpan {
    public final ClickableSpanData span;
    public final int kind;

    public AudioVisualsPhotoGalleryFragmentModule(ClickableSpanData span, int kind) {
        this.span = span;
        this.kind = kind;
    }

    @Override
    public void onClick(View widget) {
        span.onClick.invoke();
    }

    @Override
    public void updateDrawState(TextPaint paint) {
        paint.setUnderlineText(false);
    }
}
