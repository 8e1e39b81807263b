/*
 * Reads the venue-categories screen's navigation arguments from a Bundle: a required, non-null
 * ComponentDomainModel under "component" and an optional deep-link string under "deep_link".
 * fromBundle fails with IllegalArgumentException when component is missing or null. It fails with
 * UnsupportedOperationException when the component type cannot be stored in a Bundle. Equality and
 * hashing cover both fields.
 */
package venues2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import helpers.ViewInflater;

import java.io.Serializable;

import qr.b_2;

public final class VenuesCategoriesFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final String deepLink;

    public VenuesCategoriesFragmentArgs(ComponentDomainModel componentDomainModel, String str) {
        this.component = componentDomainModel;
        this.deepLink = str;
    }

    public static final VenuesCategoriesFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.hasArgument(bundle, "bundle", VenuesCategoriesFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("deep_link")) {
                // A present key whose value is null or not a String still yields a null deepLink.
                return new VenuesCategoriesFragmentArgs(componentDomainModel, bundle.getString("deep_link"));
            } else {
                // A missing deep_link is not an error; deepLink simply stays null.
                return new VenuesCategoriesFragmentArgs(componentDomainModel, (String) null);
            }
        } else {
            // Reached when the declared ComponentDomainModel type is neither Parcelable nor
            // Serializable, which holds the same way for every bundle.
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof VenuesCategoriesFragmentArgs)) {
            return false;
        }
        VenuesCategoriesFragmentArgs venuesCategoriesFragmentArgs = (VenuesCategoriesFragmentArgs) obj;
        if (!b_2.b(this.component, venuesCategoriesFragmentArgs.component)) {
            return false;
        }
        if (!b_2.b(this.deepLink, venuesCategoriesFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        // With deepLink null the result is component.hashCode() * 31; otherwise the string's hash
        // is added, matching equals over both fields.
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VenuesCategoriesFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", deepLink=");
        return ViewInflater.appendAndClose(sb, this.deepLink, ')');
    }
}
