/*
 * Navigation arguments for the gamification QR dialog, holding the event colour pair that the
 * dialog receives under the key "event_colors". fromBundle rebuilds the arguments from a
 * fragment's Bundle and rejects a missing or null value. Equality, hash code and string form all
 * derive from that one field.
 */
package app.gamification3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;

import java.io.Serializable;
import java.util.Objects;

public final class GamificationQrDialogFragmentArgs implements NavArgs {
    public final EventColorsDomainModel eventColors;

    public GamificationQrDialogFragmentArgs(EventColorsDomainModel eventColorsDomainModel) {
        this.eventColors = eventColorsDomainModel;
    }

    public static final GamificationQrDialogFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before reading so the stored colour model can be unmarshalled
        // with the app's classes rather than the framework loader.
        bundle.setClassLoader(GamificationQrDialogFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("event_colors")) {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
        // A Bundle can only carry the model if it is Parcelable or Serializable; if it is neither,
        // an UnsupportedOperationException is thrown before any read is attempted.
        if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) || Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            EventColorsDomainModel eventColorsDomainModel = (EventColorsDomainModel) bundle.get("event_colors");
            if (eventColorsDomainModel != null) {
                return new GamificationQrDialogFragmentArgs(eventColorsDomainModel);
            }
            throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GamificationQrDialogFragmentArgs)) {
            return false;
        }
        if (!Objects.equals(this.eventColors, ((GamificationQrDialogFragmentArgs) obj).eventColors)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        return this.eventColors.hashCode();
    }

    public final String toString() {
        return "GamificationQrDialogFragmentArgs(eventColors=" + this.eventColors + ')';
    }
}
