/*
 * Finishes the overlay fades that ProgressOverlayIndicator starts. The kind given at construction
 * picks one of two listeners: kind 0 hides the overlay once a fade-out ends, and kind 1 shows it
 * as a fade-in starts. Any other callback, or any other kind, falls through to the adapter's
 * default.
 */
package app.progress;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import kotlin.jvm.internal.Intrinsics;

import viewutils.ViewUtils;

public final class ProgressFadeListener extends AnimatorListenerAdapter {
    public final int kind;
    public final ProgressOverlayIndicator owner;

    public ProgressFadeListener(ProgressOverlayIndicator progressOverlayIndicator, int kind) {
        this.kind = kind;
        this.owner = progressOverlayIndicator;
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        // Kind 0 is attached to the fade to alpha 0. Hiding only at the end keeps the overlay
        // visible while it fades. The owner only creates this listener when its overlay is
        // non-null.
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ViewUtils.hide(this.owner.progressOverlay);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override // android.animation.AnimatorListenerAdapter, android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
        // Kind 0 shares the default branch here, so a fade-out does nothing when it starts.
        switch (this.kind) {
            case 0:
            default:
                super.onAnimationStart(animator);
                break;
            // Kind 1 is attached to the fade to alpha 1. The overlay must be visible from the
            // first frame, or the fade-in would not be seen.
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animator");
                ViewUtils.show(this.owner.progressOverlay);
                break;
        }
    }
}
