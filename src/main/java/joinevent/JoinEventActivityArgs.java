/*
 * Typed navigation arguments for the join-event activity: a required event, required main-activity
 * callbacks and an optional transition key. fromBundle reads and validates them from a Bundle.
 * equals, hashCode and toString cover all three fields.
 */
package joinevent;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.app.ui.main.MainActivityCallbacks;
import com.quaderel.domain.event.model.EventDomainModel;

import java.io.Serializable;

import helpers.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class JoinEventActivityArgs implements NavArgs {

    public JoinEventActivityArgs(EventDomainModel event,
                                 MainActivityCallbacks mainActivityCallbacks,
                                 String transitionKey) {
        this.event = event;
        this.mainActivityCallbacks = mainActivityCallbacks;
        this.transitionKey = transitionKey;
    }

    /**
     * Checks run in a fixed order: event, then transition key, then callbacks. A bundle missing
     * both required keys therefore reports the missing event.
     */
    public static final JoinEventActivityArgs fromBundle(Bundle bundle) {
        String transitionKey;
        if(ViewInflater.containsArgument(bundle, "bundle", JoinEventActivityArgs.class, "event")) {
            // The Parcelable or Serializable test is on the declared class, not the stored value,
            // so it gives the same outcome on every call.
            boolean eventIsParcelable = Parcelable.class.isAssignableFrom(EventDomainModel.class);
            if(!eventIsParcelable && !Serializable.class.isAssignableFrom(EventDomainModel.class)) {
                throw new UnsupportedOperationException(EventDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // The raw value is cast. A key that is present but mapped to null is rejected just
            // below, not treated as absent.
            EventDomainModel event = (EventDomainModel)bundle.get("event");
            if(event == null) {
                throw new IllegalArgumentException("Argument \"event\" is marked as non-null but was passed a null value.");
            }

            // An absent key gives a null transition key. Bundle.getString also returns null when
            // the stored value is not a String.
            boolean hasTransitionKey = bundle.containsKey("transition_key");
            transitionKey = null;
            if(hasTransitionKey) {
                transitionKey = bundle.getString("transition_key");
            }

            // The callbacks must be present and non-null, just as the event must be, or an
            // IllegalArgumentException is thrown.
            if(bundle.containsKey("main_activity_callbacks")) {
                if(!Parcelable.class.isAssignableFrom(MainActivityCallbacks.class) && !Serializable.class.isAssignableFrom(MainActivityCallbacks.class)) {
                    throw new UnsupportedOperationException(MainActivityCallbacks.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }

                MainActivityCallbacks callbacks = (MainActivityCallbacks)bundle.get("main_activity_callbacks");
                if(callbacks == null) {
                    throw new IllegalArgumentException("Argument \"main_activity_callbacks\" is marked as non-null but was passed a null value.");
                }

                return new JoinEventActivityArgs(event, callbacks, transitionKey);
            } else {
                throw new IllegalArgumentException("Required argument \"main_activity_callbacks\" is missing and does not have an android:defaultValue");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"event\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object other) {
        // The same reference is equal at once; otherwise all three fields are compared
        // null-safely.
        if(this != other) {
            if(!(other instanceof JoinEventActivityArgs)) {
                return false;
            }

            JoinEventActivityArgs args = (JoinEventActivityArgs)other;
            if(!Intrinsics.areEqual(this.event, args.event)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.mainActivityCallbacks, args.mainActivityCallbacks)) {
                return false;
            }

            if(!Intrinsics.areEqual(this.transitionKey, args.transitionKey)) {
                return false;
            }
        }

        return true;
    }

    @Override
    public final int hashCode() {
        // The hash relies on a non-null event and callbacks, which fromBundle guarantees but the
        // constructor does not check. For example, event hash 1, callbacks hash 2 and a null key
        // give (1*31+2)*31+0 = 1023.
        int hash = this.event.hashCode() * 31;
        hash = (hash + (this.mainActivityCallbacks.hashCode())) * 31;
        String key = this.transitionKey;
        int keyHash = key != null ? key.hashCode() : 0;
        return hash + keyHash;
    }

    @Override
    public final String toString() {
        return ViewInflater.appendAndClose(
                new StringBuilder()
                        .append("JoinEventActivityArgs(event=").append(this.event)
                        .append(", mainActivityCallbacks=").append(this.mainActivityCallbacks)
                        .append(", transitionKey="),
                this.transitionKey,
                ')'
        );
    }

    public final EventDomainModel event;

    public final MainActivityCallbacks mainActivityCallbacks;

    /**
     * May be null, both from fromBundle and when the constructor is called directly.
     */
    public final String transitionKey;
}
