/*
 * Holds the booking screen's navigation arguments, a required component and an optional deep link,
 * and rebuilds them from a Bundle through fromBundle. equals, hashCode and toString all cover both
 * fields, so two argument sets compare by value.
 */
package app.booking;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import views.ViewInflater;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class BookingFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final String deepLink;

    public BookingFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    /**
     * The component key must be present, its class must be Parcelable or Serializable, and its
     * value must be non-null, each failure throwing; deep_link may be absent, which gives null.
     */
    public static final BookingFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.containsArgument(bundle, "bundle", BookingFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class)
                && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel component = (ComponentDomainModel) bundle.get("component");
        if (component == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        String deepLink = bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null;
        return new BookingFragmentArgs(component, deepLink);
    }

    /**
     * Both fields are compared null-safely, so two null deep links count as equal.
     */
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof BookingFragmentArgs)) return false;

        BookingFragmentArgs bookingFragmentArgs = (BookingFragmentArgs) other;

        if (!Intrinsics.areEqual(component, bookingFragmentArgs.component)) {
            return false;
        } else return Intrinsics.areEqual(deepLink, bookingFragmentArgs.deepLink);
    }

    /**
     * Computed as the component hash times 31 plus the deep link hash, or 0 when the link is null;
     * a component hash of 2 with no deep link gives 62.
     */
    public int hashCode() {
        int _hashCode = component.hashCode() * 31;
        String string = deepLink;

        return _hashCode + (string != null ? string.hashCode() : 0);
    }

    /**
     * With no deep link this gives BookingFragmentArgs(component=..., deepLink=null).
     */
    public String toString() {
        StringBuilder m = new StringBuilder("BookingFragmentArgs(component=").append(component).append(", deepLink=");
        m.append(deepLink);
        m.append(')');
        return m.toString();
    }
}
