/*
 * Unpacks three required navigation arguments from a Bundle into an immutable value: an int
 * component_id, a VenueDomainModel and an EventColorsDomainModel. fromBundle checks them in that
 * order and throws at the first one that is missing, null or of a class unfit for a Bundle, so
 * nothing partial is built. equals compares componentId first, then venue, then eventColors;
 * hashCode and toString use the same order.
 */
package venues3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.venues.model.VenueDomainModel;

import app.di.FragmentViewHelpers;

import common.ViewInflater;

import java.io.Serializable;

import qr.b_2;

public final class VenueDetailsDialogFragmentArgs implements NavArgs {
    public final int componentId;
    public final VenueDomainModel venue;
    public final EventColorsDomainModel eventColors;

    public VenueDetailsDialogFragmentArgs(int componentId, VenueDomainModel venue, EventColorsDomainModel eventColors) {
        this.componentId = componentId;
        this.venue = venue;
        this.eventColors = eventColors;
    }

    public static final VenueDetailsDialogFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.containsArgument(bundle, "bundle", VenueDetailsDialogFragmentArgs.class, "component_id"))
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        // Only the key's presence is checked; getInt returns 0 if the stored value is not an int,
        // so a wrongly typed id passes as 0.
        int componentId = bundle.getInt("component_id");
        // From here on, presence is checked with containsKey directly rather than with
        // ViewInflater.containsArgument.
        if (!bundle.containsKey("venue"))
            throw new IllegalArgumentException("Required argument \"venue\" is missing and does not have an android:defaultValue");
        if (!Parcelable.class.isAssignableFrom(VenueDomainModel.class) && !Serializable.class.isAssignableFrom(VenueDomainModel.class))
            throw new UnsupportedOperationException(VenueDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        VenueDomainModel venue = (VenueDomainModel) bundle.get("venue");
        if (venue == null)
            throw new IllegalArgumentException("Argument \"venue\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("event_colors"))
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        if (!Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) && !Serializable.class.isAssignableFrom(EventColorsDomainModel.class))
            throw new UnsupportedOperationException(EventColorsDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        EventColorsDomainModel eventColors = (EventColorsDomainModel) bundle.get("event_colors");
        if (eventColors == null)
            throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
        return new VenueDetailsDialogFragmentArgs(componentId, venue, eventColors);
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VenueDetailsDialogFragmentArgs))
            return false;
        VenueDetailsDialogFragmentArgs that = (VenueDetailsDialogFragmentArgs) other;
        if (this.componentId != that.componentId)
            return false;
        if (!b_2.b(this.venue, that.venue))
            return false;
        return b_2.b(this.eventColors, that.eventColors);
    }

    public final int hashCode() {
        // Needs venue and eventColors non-null. Example: componentId 2, venue hash 3 and colours
        // hash 5 give (3 + 2 * 31) * 31 + 5 = 65 * 31 + 5 = 2020.
        return this.eventColors.hashCode() + ((this.venue.hashCode() + (this.componentId * 31)) * 31);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VenueDetailsDialogFragmentArgs(componentId=");
        sb.append(this.componentId);
        sb.append(", venue=");
        sb.append(this.venue);
        sb.append(", eventColors=");
        // The colours segment and the closing ')' go to FragmentViewHelpers.appendToString, whose
        // result is returned as the text.
        return FragmentViewHelpers.appendToString(sb, this.eventColors, ')');
    }
}
