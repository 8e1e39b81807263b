/*
 * Holds the gamification screen's navigation arguments: a required component and an optional deep
 * link. fromBundle builds them from a Bundle and rejects a missing or null component. Equality,
 * hashing and text cover both fields, so two argument sets with the same component and link
 * compare equal.
 */
package app.gamification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.util.ViewInflater;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class GamificationFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public GamificationFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final GamificationFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel component;
        // A bundle without the "component" key throws here before anything else is read, because
        // the argument has no default value.
        if (!ViewInflater.containsArgument(bundle, "bundle", GamificationFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            component = (ComponentDomainModel) bundle.get("component");
            // A key that is present but holds null is also rejected, since the field must not be
            // null.
            if (component == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            } else {
                // The deep link is optional: a missing "deep_link" key gives null, and so does a
                // key stored with a null value.
                return new GamificationFragmentArgs(component, bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
            }
        } else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof GamificationFragmentArgs)) {
            return false;
        } else {
            GamificationFragmentArgs that = (GamificationFragmentArgs) other;
            return Intrinsics.areEqual(this.component, that.component) &&
                    Intrinsics.areEqual(this.deepLink, that.deepLink);
        }
    }

    public int hashCode() {
        // Component hash times 31 plus the link's hash, or 0 when the link is null; for example a
        // component hash of 2 with no link gives 62. This relies on component never being null,
        // which fromBundle enforces.
        int result = this.component.hashCode() * 31;
        return result + (this.deepLink == null ? 0 : this.deepLink.hashCode());
    }

    public String toString() {
        return ViewInflater.appendStringAndClose(new StringBuilder("GamificationFragmentArgs(component=").append(this.component).append(", deepLink="), this.deepLink, ')');
    }
}
