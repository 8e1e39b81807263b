/*
 * Event value holding an EventDomainModel plus optional ActivityNavigator extras and a transition
 * key. Only the event is required: the constructor rejects a null event. The other two fields may
 * be null, and equals, hashCode and toString all handle null for them.
 */
package app.observers;

import androidx.annotation.NonNull;
import androidx.navigation.ActivityNavigator;

import com.quaderel.domain.event.model.EventDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class StartJoinActivity extends MainEvent {
    public final EventDomainModel event;
    public final ActivityNavigator.Extras activityNavigatorExtras;
    public final String transitionKey;

    public StartJoinActivity(EventDomainModel event, ActivityNavigator.Extras activityNavigatorExtras, String transitionKey) {
        // Throws before any field is assigned, so every instance has a non-null event, which
        // hashCode dereferences without a check.
        Intrinsics.checkNotNullParameter(event, "event");
        this.event = event;
        this.activityNavigatorExtras = activityNavigatorExtras;
        this.transitionKey = transitionKey;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartJoinActivity)) {
            return false;
        }
        StartJoinActivity startJoinActivity = (StartJoinActivity) other;

        if(!Intrinsics.areEqual(this.event, startJoinActivity.event))
            return false;

        // Extras are compared with their own equals, and two null extras count as equal.
        if(!Intrinsics.areEqual(this.activityNavigatorExtras, startJoinActivity.activityNavigatorExtras))
            return false;

        if(!Intrinsics.areEqual(this.transitionKey, startJoinActivity.transitionKey))
            return false;

        return true;
    }

    public final int hashCode() {
        // Combines the three hashes in field order with the usual 31 multiplier, and a null field
        // adds 0. For example, event hash 5, null extras and key hash 2 give (5*31+0)*31+2 = 4807.
        return ((((this.event.hashCode() * 31) + (this.activityNavigatorExtras == null ? 0 : this.activityNavigatorExtras.hashCode())) * 31) + (this.transitionKey == null ? 0 : this.transitionKey.hashCode()));
    }

    @NonNull
    public final String toString() {
        StringBuilder sb = new StringBuilder("StartJoinActivity(event=");
        sb.append(this.event);
        sb.append(", activityNavigatorExtras=");
        sb.append(this.activityNavigatorExtras);
        sb.append(", transitionKey=");
        sb.append(this.transitionKey);
        sb.append(')');
        return sb.toString();
    }
}
