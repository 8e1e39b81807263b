/*
 * Animator callbacks for the reminder popup, each keyed by variant. A variant-0 instance sets
 * window flag bit 1024 on the popup's activity when its animation starts. A variant-1 instance
 * clears that bit when its animation ends and then dismisses the popup, so the bit stays set from
 * one animation's start to the other's end.
 */
package app.reminder.ui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.quaderel.app.ui.event.agenda.session.reminder.SessionReminderOptionsPopup;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderWindowAnimatorListener extends AnimatorListenerAdapter {

    public final int variant;
    public final SessionReminderOptionsPopup reminderDialog;

    public ReminderWindowAnimatorListener(SessionReminderOptionsPopup sessionReminderOptionsPopup, int i) {
        this.variant = i;
        this.reminderDialog = sessionReminderOptionsPopup;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Only variant 1 acts on end; other variants fall through to the adapter's empty
        // implementation.
        switch (this.variant) {
            case 1:
                Intrinsics.checkNotNullParameter(animator, "animation");
                SessionReminderOptionsPopup popup = this.reminderDialog;
                // The window flag is cleared before dismissal, so the activity window is restored
                // even though the popup goes away in the same call.
                popup.activity.getWindow().clearFlags(1024);
                SessionReminderOptionsPopup.dismissFromLambda(popup);
                break;
            default:
                super.onAnimationEnd(animator);
                break;
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        // Only variant 0 acts on start; setFlags with the same value and mask turns just that bit
        // on and leaves the other flags as they were.
        switch (this.variant) {
            case 0:
                Intrinsics.checkNotNullParameter(animator, "animation");
                this.reminderDialog.activity.getWindow().setFlags(1024, 1024);
                break;
            default:
                super.onAnimationStart(animator);
                break;
        }
    }
}
