/*
 * Holds the navigation arguments for the audio-visual screen: a required component and an optional
 * deep link. fromBundle rebuilds them from a Bundle and rejects a missing or null component. Value
 * equality, hashing and toString cover both fields.
 */
package app.ui.jalvetec;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;
import java.util.Objects;

public final class JalveTecFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public JalveTecFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final JalveTecFragmentArgs fromBundle(Bundle bundle) {
        // The bundle needs the app's class loader before its Parcelable or Serializable values can
        // be read back as ComponentDomainModel.
        bundle.setClassLoader(JalveTecFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else {
            ComponentDomainModel component;
            // This check depends only on the type, so for a given build it always takes the same
            // branch.
            if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                component = (ComponentDomainModel)bundle.get("component");
                if (component == null) {
                    throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // A missing "deep_link" key gives null, the same result as a key that holds null.
            String deepLink = bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null;
            return new JalveTecFragmentArgs(component, deepLink);
        }
    }

    @Override
    public final boolean equals(Object jalveTecFragmentArgs) {
        // Both fields are compared with Objects.equals, so a null deep link matches only another
        // null.
        if (this == jalveTecFragmentArgs) {
            return true;
        } else if (!(jalveTecFragmentArgs instanceof JalveTecFragmentArgs)) {
            return false;
        } else if (!Objects.equals(this.component, ((JalveTecFragmentArgs)jalveTecFragmentArgs).component)) {
            return false;
        } else {
            if (!Objects.equals(this.deepLink, ((JalveTecFragmentArgs)jalveTecFragmentArgs).deepLink)) {
                return false;
            }
            return true;
        }

    }

    @Override
    public final int hashCode() {
        // The component must not be null or this line throws; fromBundle makes sure it never is.
        // Example: a component hash of 2 and a null deep link give 2*31 + 0 = 62.
        int componentHash = this.component.hashCode() * 31;
        int deepLinkHash;
        if (this.deepLink != null) {
            deepLinkHash = this.deepLink.hashCode();
        } else {
            deepLinkHash = 0;
        }

        int result = componentHash + deepLinkHash;
        return result;
    }

    @Override
    public final String toString() {
        return "JalveTecFragmentArgs(component=" + this.component + ", deepLink=" + this.deepLink + ')';
    }

}
