/*
 * Holds the navigation arguments of the exhibitor details screen: an exhibitor id and the
 * component it belongs to. fromBundle reads both from a Bundle and rejects a missing id, a missing
 * component and a null component. equals, hashCode and toString are value based, so two instances
 * with equal fields are interchangeable.
 */
package app.exhibitor.details;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import app.util.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class ExhibitorDetailsFragmentArgs implements androidx.navigation.NavArgs {
    public final int exhibitorId;
    public final ComponentDomainModel component;

    public ExhibitorDetailsFragmentArgs(int exhibitorId, ComponentDomainModel component) {
        this.exhibitorId = exhibitorId;
        this.component = component;
    }

    public static final ExhibitorDetailsFragmentArgs fromBundle(Bundle bundle) {
        // fromBundle throws when the check on exhibitor_id fails, so a Bundle without the id never
        // yields an instance.
        if (!ViewInflater.containsArgument(bundle, "bundle", ExhibitorDetailsFragmentArgs.class, "exhibitor_id")) {
            throw new IllegalArgumentException("Required argument \"exhibitor_id\" is missing and does not have an android:defaultValue");
        }
        int exhibitorId = bundle.getInt("exhibitor_id");
        if (!bundle.containsKey("component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }

        // This reflective check runs before the value is read. A component type that can be
        // neither parcelled nor serialised fails with a clear message instead of a later cast
        // error.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ComponentDomainModel component = ComponentDomainModel.class.cast(bundle.get("component"));
        // A key that is present but holds null is rejected as well, so component is never null in
        // a built instance.
        if (component == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        return new ExhibitorDetailsFragmentArgs(exhibitorId, component);
    }

    @SuppressWarnings("NullableProblems")
    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ExhibitorDetailsFragmentArgs)) return false;

        ExhibitorDetailsFragmentArgs that = (ExhibitorDetailsFragmentArgs) other;

        if (exhibitorId != that.exhibitorId) return false;
        return Intrinsics.areEqual(component, that.component);
    }

    @Override
    public final int hashCode() {
        // For example, an id of 2 and a component hash of 5 give 31 * 2 + 5 = 67. Larger values
        // wrap around in int arithmetic.
        return 31 * exhibitorId + component.hashCode();
    }

    @Override
    public final String toString() {
        return "ExhibitorDetailsFragmentArgs(" + "exhibitorId=" + exhibitorId + ", component=" + component + ")";
    }
}
