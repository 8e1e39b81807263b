/*
 * Fills one inbox thread row: bold or normal text for the read state, an avatar, a display name
 * and a relative time label. Each bind method sets one view of the row and can be called on its
 * own. bindThreadName falls back to the user in the public thread field, which must be assigned
 * first. formatRelativeTime only returns text, and the caller places it.
 */
package inbox;

import android.graphics.Typeface;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.d2_2;

import com.quaderel.app.ui.widget.person.AvatarView;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import app.dates.EventDateUtilsKt;
import app.dates.Formatted;
import app.dates.HoursAgo;
import app.dates.JustNow;
import app.dates.MinutesAgo;

import inbox.InboxThread;

import kotlin.NoWhenBranchMatchedException;

import relativetime.RelativeTime;

import kotlin.jvm.internal.Intrinsics;

import app.bralavo.HashUtils;

public final class InboxThreadViewHolder extends d2_2 {
    public static final int VIEW_TYPE;

    /**
     * Must be set before bindThreadName runs with a null name, or that call throws
     * UninitializedPropertyAccessException.
     */
    public InboxThread thread;


    public final void applyReadStyle(boolean isRead) {
        View view = this.a;
        // Both text views are set in either branch, so a recycled row that was bold goes back to
        // the default typeface when it shows a read thread.
        if (!isRead) {
            ((TextView) view.findViewById(R.id.item_inbox_thread_name_text_view)).setTypeface(Typeface.DEFAULT_BOLD);
            ((TextView) view.findViewById(R.id.item_inbox_thread_last_message_text_view)).setTypeface(Typeface.DEFAULT_BOLD);
        }
        else {
            ((TextView) view.findViewById(R.id.item_inbox_thread_name_text_view)).setTypeface(Typeface.DEFAULT);
            ((TextView) view.findViewById(R.id.item_inbox_thread_last_message_text_view)).setTypeface(Typeface.DEFAULT);
        }
    }

    public final void bindAvatar(UserDomainModel user) {
        View view = this.a;
        // With no user, placeholder initials of a single space each are set instead of an avatar.
        if (user != null) {
            ((AvatarView) view.findViewById(R.id.item_inbox_thread_avatar_view)).setPersonAvatar(user);
        }
        else {
            ((AvatarView) view.findViewById(R.id.item_inbox_thread_avatar_view)).setPlaceholderInitials(" ", " ");
        }
    }

    public final void bindThreadName(String str) {
        View view = this.a;
        // A non-null name is shown as given and only null triggers the fallback, so an empty
        // string shows an empty name.
        if (str == null) {
            InboxThread inboxThread = this.thread;
            if (inboxThread == null) {
                Intrinsics.throwUninitializedPropertyAccessException("thread");
                throw null;
            }
            if (inboxThread.user != null) {
                StringBuilder builder = new StringBuilder();
                InboxThread inboxThread2 = this.thread;
                if (inboxThread2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thread");
                    throw null;
                }
                UserDomainModel userDomainModel = inboxThread2.user;
                Intrinsics.checkNotNull(userDomainModel);
                // Joins first and last name with one space; for example, first name A and last
                // name B give "A B".
                StringBuilder append = builder.append(userDomainModel.getFirstName()).append(' ');
                InboxThread inboxThread3 = this.thread;
                if (inboxThread3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("thread");
                    throw null;
                }
                UserDomainModel userDomainModel2 = inboxThread3.user;
                Intrinsics.checkNotNull(userDomainModel2);
                str = append.append(userDomainModel2.getLastName()).toString();
            }
            else {
                // A thread with no user is shown under the inbox_deleted_user string.
                str = view.getContext().getString(R.string.inbox_deleted_user);
                Intrinsics.checkNotNullExpressionValue(str, "itemView.context.getStri\u2026tring.inbox_deleted_user)");
            }
        }
        ((TextView) view.findViewById(R.id.item_inbox_thread_name_text_view)).setText(str);
    }

    public final String formatRelativeTime(String timestamp) {
        String string;
        // Parsing and classification happen in EventDateUtilsKt; this method only turns each
        // RelativeTime kind into text.
        RelativeTime relativeTime = EventDateUtilsKt.toRelativeTime(EventDateUtilsKt.parseTimestamp(timestamp));
        boolean isJustNow = relativeTime instanceof JustNow;
        View view = this.a;
        if (isJustNow) {
            string = view.getContext().getResources().getString(R.string.time_just_now_uppercase);
            Intrinsics.checkNotNullExpressionValue(string, "itemView.context.resourc\u2026.time_just_now_uppercase)");
        }
        else if (relativeTime instanceof MinutesAgo) {
            String minutesFormat = view.getContext().getResources().getString(R.string.time_duration_minutes);
            Intrinsics.checkNotNullExpressionValue(minutesFormat, "itemView.context.resourc\u2026ng.time_duration_minutes)");
            // The minute count is the one argument filled into time_duration_minutes; for example,
            // MinutesAgo with 5 puts 5 into that format.
            string = HashUtils.format(new Object[]{((MinutesAgo) relativeTime).minutes}, 1, minutesFormat, "format(format, *args)");
        }
        else if (relativeTime instanceof HoursAgo) {
            // getString fills in the hour count itself, so the format call below gets no
            // arguments.
            String hoursText = view.getContext().getString(R.string.time_duration_hours, Long.valueOf(((HoursAgo) relativeTime).hours));
            Intrinsics.checkNotNullExpressionValue(hoursText, "itemView.context.getStri\u2026sedTimeDomainModel.hours)");
            string = HashUtils.format(new Object[0], 0, hoursText, "format(format, *args)");
        }
        else {
            if (!(relativeTime instanceof Formatted)) {
                // Any RelativeTime that is none of the four handled kinds ends here with
                // NoWhenBranchMatchedException.
                throw new NoWhenBranchMatchedException();
            }
            // Formatted values already carry display text and are returned unchanged.
            string = ((Formatted) relativeTime).formattedDate;
        }
        return string;
    }

    static {
        VIEW_TYPE = 0;
    }

    protected InboxThreadViewHolder() {
        super(null);
    }

    /** A row of the inbox's thread list (item_inbox_thread). */
    public InboxThreadViewHolder(View itemView) {
        super(itemView);
    }
}
