/*
 * Carries a session id and the event's color set into a moderation dialog, rebuilt from a
 * navigation Bundle by fromBundle. Both arguments are required, and an instance made by fromBundle
 * never holds null colors because fromBundle throws before constructing one. equals and hashCode
 * combine both fields, and toString prints both.
 */
package app.navigation.discussion;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;

import java.io.Serializable;

import app.di.FragmentViewHelpers;
import inflation.ViewInflater;
import qr.b_2;

public final class AddDiscussionQuestionModerationDialogArgs implements NavArgs {

    public final int sessionId;
    public final EventColorsDomainModel eventColors;

    public AddDiscussionQuestionModerationDialogArgs(int sessionId, EventColorsDomainModel eventColorsDomainModel) {
        this.sessionId = sessionId;
        this.eventColors = eventColorsDomainModel;
    }

    /**
     * Fails in three ways: IllegalArgumentException when either key is absent or the colors are
     * null, and UnsupportedOperationException when EventColorsDomainModel implements neither
     * Parcelable nor Serializable. session_id is checked with ViewInflater.hasArgument and read
     * with getInt, so it needs no null check.
     */
    public static final AddDiscussionQuestionModerationDialogArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.hasArgument(bundle, "bundle", AddDiscussionQuestionModerationDialogArgs.class, "session_id")) {
            throw new IllegalArgumentException("Required argument \"session_id\" is missing and does not have an android:defaultValue");
        }
        int sessionId = bundle.getInt("session_id");
        if (!bundle.containsKey("event_colors")) {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
        // This test depends only on the class and not on the bundle, so it gives the same answer
        // on every call.
        if (!Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) && !Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            throw new UnsupportedOperationException(EventColorsDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the stored object untyped, so a value of another type under
        // event_colors makes this cast throw ClassCastException.
        EventColorsDomainModel eventColorsDomainModel = (EventColorsDomainModel) bundle.get("event_colors");
        if (eventColorsDomainModel != null) {
            return new AddDiscussionQuestionModerationDialogArgs(sessionId, eventColorsDomainModel);
        }
        throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AddDiscussionQuestionModerationDialogArgs)) {
            return false;
        }
        AddDiscussionQuestionModerationDialogArgs addDiscussionQuestionModerationDialogArgs = (AddDiscussionQuestionModerationDialogArgs) obj;
        return this.sessionId == addDiscussionQuestionModerationDialogArgs.sessionId && b_2.b(this.eventColors, addDiscussionQuestionModerationDialogArgs.eventColors);
    }

    @Override
    public final int hashCode() {
        // Both fields contribute so that objects equal under equals hash alike; for sessionId 4
        // the session adds 124 to the colors' hash.
        return this.eventColors.hashCode() + (this.sessionId * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("AddDiscussionQuestionModerationDialogArgs(sessionId=");
        builder.append(this.sessionId);
        builder.append(", eventColors=");
        return FragmentViewHelpers.appendAndClose(builder, this.eventColors, ')');
    }
}
