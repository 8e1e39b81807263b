/*
 * Holds the gamification info dialog's single navigation argument, an EventColorsDomainModel
 * stored under "event_colors", and rebuilds it from a Bundle. fromBundle checks that the key is
 * present, then the model's class kind, then that the value is non-null, and throws on the first
 * failure. equals, hashCode and toString depend only on that one field.
 */
package app.gamification2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;

import inflation.ViewInflater;

import java.io.Serializable;

import qr.b_2;

public final class GamificationInfoDialogFragmentArgs implements NavArgs {

    public final EventColorsDomainModel eventColors;

    public GamificationInfoDialogFragmentArgs(EventColorsDomainModel eventColors) {
        this.eventColors = eventColors;
    }

    public static final GamificationInfoDialogFragmentArgs fromBundle(Bundle bundle) {
        // The key has no default value to fall back on, so a missing key always ends in
        // IllegalArgumentException.
        if (!ViewInflater.hasArgument(bundle, "bundle", GamificationInfoDialogFragmentArgs.class, "event_colors")) {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
        // This guard tests the model class itself, not the stored value. It throws
        // UnsupportedOperationException only when EventColorsDomainModel implements neither
        // Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) && !Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // The cast throws ClassCastException if a value of another type was stored under the key.
        // A key that is present but holds null reaches the throw below instead.
        EventColorsDomainModel eventColorsDomainModel = (EventColorsDomainModel) bundle.get("event_colors");
        if (eventColorsDomainModel != null) {
            return new GamificationInfoDialogFragmentArgs(eventColorsDomainModel);
        }
        throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GamificationInfoDialogFragmentArgs)) {
            return false;
        }
        return b_2.b(this.eventColors, ((GamificationInfoDialogFragmentArgs) other).eventColors);
    }

    public final int hashCode() {
        // The hash is the colours model's own hash, which matches equals because equals compares
        // nothing else.
        return this.eventColors.hashCode();
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("GamificationInfoDialogFragmentArgs(eventColors=");
        sb.append(this.eventColors);
        sb.append(')');
        return sb.toString();
    }
}
