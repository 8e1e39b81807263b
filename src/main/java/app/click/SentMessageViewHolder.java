/*
 * Binds a row for the current user's own message. Text and time go to the my_message_ views.
 * bindState sets the bubble's opacity, the resend group's visibility and whether the row is
 * clickable, according to the message's InboxMessageState.
 */
package app.click;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;

import app.dates.EventDateUtilsKt;
import app.treasurehunt2.ViewClickDispatcher;

import com.quaderel.domain.inbox.InboxMessageState;
import com.quaderel.kongresmeblarstwa.R;

import extensions.ViewUtils;

import inbox.InboxMessageItem;

import kotlin.jvm.internal.Intrinsics;

public final class SentMessageViewHolder extends MessageViewHolder {

    /** The row's view, inflated by the thread's adapter. */
    public SentMessageViewHolder(View itemView) {
        super(itemView);
    }

    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }

    public InboxListener listener;
    public InboxMessageItem presenter;

    public final void bindState(InboxMessageState state) {
        Intrinsics.checkNotNullParameter(state, "state");

        // The switch uses the raw ordinal, so cases 0, 1 and 2 are the enum's declaration
        // positions and not the numbers from InboxMessageStateMap. Any other ordinal leaves the
        // row exactly as it was.
        int conditionF30EmergencyCall = state.ordinal();

        View view = this.a;

        switch (conditionF30EmergencyCall) {
            // Ordinal 1 shows the resend group and keeps the bubble opaque. It also makes the
            // whole row clickable through a ViewClickDispatcher with mode 3.
            case 1:
                Group group = (Group) view.findViewById(R.id.my_message_resend_group);
                Intrinsics.checkNotNullExpressionValue(group, "itemView.my_message_resend_group");
                ViewUtils.show(group);
                view.findViewById(R.id.my_message_background_view).setAlpha(1.0F);
                view.setOnClickListener(new ViewClickDispatcher(this, 3));
                break;
            // Ordinal 0 dims the bubble to half opacity and hides the resend group.
            case 0:
                view.findViewById(R.id.my_message_background_view).setAlpha(0.5F);
                Group group2 = (Group) view.findViewById(R.id.my_message_resend_group);
                Intrinsics.checkNotNullExpressionValue(group2, "itemView.my_message_resend_group");
                ViewUtils.hide(group2);
                // The click listener must be cleared because a recycled row may last have shown
                // ordinal 1; without this it would stay clickable.
                view.setOnClickListener(null);
                break;
            // Ordinal 2 is the plain look: opaque, with no resend group and no row click.
            case 2:
                view.findViewById(R.id.my_message_background_view).setAlpha(1.0F);
                Group group3 = (Group) view.findViewById(R.id.my_message_resend_group);
                Intrinsics.checkNotNullExpressionValue(group3, "itemView.my_message_resend_group");
                ViewUtils.hide(group3);
                view.setOnClickListener(null);
                break;
        }
        return;
    }

    @Override
    public final void setTimestampText(String str) {
        Intrinsics.checkNotNullParameter(str, "timestamp");
        boolean twentyFourHour = DateFormat.is24HourFormat(this.a.getContext());
        View view = this.a;

        org.joda.time.format.DateTimeFormatter formatter = EventDateUtilsKt.dateTimeFormatter;
        // The formatted time follows the 24-hour flag read above, so the text matches the device's
        // clock style.
        String formatTime = EventDateUtilsKt.formatTime(str, twentyFourHour);

        ((TextView) view.findViewById(R.id.my_message_timestamp_text_view)).setText(formatTime);
    }

    @Override
    public final void setMessageText(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        ((TextView) this.a.findViewById(R.id.my_message_text_view)).setText(str);
    }
}
