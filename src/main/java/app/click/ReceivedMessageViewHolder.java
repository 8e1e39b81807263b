/*
 * Binds a row for a message from another user. Text and time go to the someones_ text views, and
 * bindSender shows the sender's avatar and makes it respond to taps.
 */
package app.click;

import android.text.format.DateFormat;
import android.view.View;
import android.widget.TextView;

import app.dates.EventDateUtilsKt;

import com.quaderel.app.ui.widget.person.AvatarView;
import com.quaderel.domain.user.UserDomainModel;
import com.quaderel.kongresmeblarstwa.R;

import kotlin.jvm.internal.Intrinsics;

public final class ReceivedMessageViewHolder extends MessageViewHolder {

    /** The row's view, inflated by the thread's adapter. */
    public ReceivedMessageViewHolder(View itemView) {
        super(itemView);
    }

    public InboxListener listener;

    @Override
    public final void setTimestampText(String str) {
        Intrinsics.checkNotNullParameter(str, "timestamp");
        // The 12- or 24-hour device setting is read on every bind, so a changed setting shows the
        // next time the row is bound.
        boolean twentyFourHour = DateFormat.is24HourFormat(this.a.getContext());
        View view = this.a;

        org.joda.time.format.DateTimeFormatter formatter = EventDateUtilsKt.dateTimeFormatter;
        String formatTime = EventDateUtilsKt.formatTime(str, twentyFourHour);

        ((TextView) view.findViewById(R.id.someones_message_timestamp_text_view)).setText(formatTime);
    }

    @Override
    public final void setMessageText(String str) {
        Intrinsics.checkNotNullParameter(str, "message");
        ((TextView) this.a.findViewById(R.id.someones_message_text_view)).setText(str);
    }

    public final void bindSender(UserDomainModel userDomainModel) {
        Intrinsics.checkNotNullParameter(userDomainModel, "user");

        AvatarView avatarView = (AvatarView) this.a.findViewById(R.id.someones_avatar_view);

        avatarView.setPersonAvatar(userDomainModel);
        // A new listener carrying this holder and this user is set on every bind, replacing the
        // old one. A recycled row therefore never keeps the previous sender on its avatar.
        avatarView.setOnClickListener(new DispatchClickListener(0, this, userDomainModel));
    }
}
