/*
 * Handles taps on the options of the session reminder popup, and the variant given to the
 * constructor decides which option this listener acts for. Variant 0 only closes the popup.
 * Variants 1 to 3 pass a fixed value to the popup's fragment through setSessionReminder and then
 * close it. Any other variant passes null to setSessionReminder before closing.
 */
package app.reminder.ui;

import android.view.View;

import com.quaderel.app.ui.event.agenda.session.SessionDescriptionFragment;
import com.quaderel.app.ui.event.agenda.session.reminder.SessionReminderOptionsPopup;

import kotlin.jvm.internal.Intrinsics;

public final class ReminderOptionClickListener implements View.OnClickListener {

    /**
     * Set once at construction, so each button needs its own instance carrying its own variant.
     */
    public final int variant;
    /**
     * The popup whose fragment receives the choice; every path calls dismiss() on it.
     */
    public final SessionReminderOptionsPopup reminderDialog;

    public ReminderOptionClickListener(SessionReminderOptionsPopup sessionReminderOptionsPopup, int i) {
        this.variant = i;
        this.reminderDialog = sessionReminderOptionsPopup;
    }

    @Override
    public final void onClick(View view) {
        Long l;
        int i = this.variant;
        SessionReminderOptionsPopup sessionReminderOptionsPopup = this.reminderDialog;

        // The reminder is always set before dismiss(), so the fragment gets the value while the
        // popup still exists.
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(sessionReminderOptionsPopup, "this$0");
                sessionReminderOptionsPopup.dismiss();
                break;
            case 1:
                Intrinsics.checkNotNullParameter(sessionReminderOptionsPopup, "this$0");
                // Variants 1, 2 and 3 pass 300000, 900000 and 1800000. The cast below assumes the
                // popup's fragment is a SessionDescriptionFragment and throws ClassCastException
                // for any other type.
                l = 300000L;
                ((SessionDescriptionFragment) sessionReminderOptionsPopup.fragment).setSessionReminder(l);
                sessionReminderOptionsPopup.dismiss();
                break;
            case 2:
                Intrinsics.checkNotNullParameter(sessionReminderOptionsPopup, "this$0");
                l = 900000L;
                ((SessionDescriptionFragment) sessionReminderOptionsPopup.fragment).setSessionReminder(l);
                sessionReminderOptionsPopup.dismiss();
                break;
            case 3:
                Intrinsics.checkNotNullParameter(sessionReminderOptionsPopup, "this$0");
                l = 1800000L;
                ((SessionDescriptionFragment) sessionReminderOptionsPopup.fragment).setSessionReminder(l);
                sessionReminderOptionsPopup.dismiss();
                break;
            // Negative variants and variants above 3 reach this branch, and it passes null instead
            // of a value.
            default:
                Intrinsics.checkNotNullParameter(sessionReminderOptionsPopup, "this$0");
                ((SessionDescriptionFragment) sessionReminderOptionsPopup.fragment).setSessionReminder(null);
                sessionReminderOptionsPopup.dismiss();
                break;
        }
    }
}
