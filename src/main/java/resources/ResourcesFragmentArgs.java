/*
 * Reads a required, non-null component and an optional deep_link string from a navigation Bundle
 * into an immutable value. fromBundle throws before building anything if component is missing,
 * null or of a class unfit for a Bundle. deep_link falls back to null when it is absent. Equality,
 * hash and text all cover both fields.
 */
package resources;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import common.ViewInflater;

import java.io.Serializable;

import qr.b_2;

public final class ResourcesFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public ResourcesFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final ResourcesFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.containsArgument(bundle, "bundle", ResourcesFragmentArgs.class, "component"))
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class))
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        ComponentDomainModel component = (ComponentDomainModel) bundle.get("component");
        if (component == null)
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        // A missing deep_link key and a key holding null both end up as a null deepLink.
        return new ResourcesFragmentArgs(component, bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof ResourcesFragmentArgs))
            return false;
        ResourcesFragmentArgs that = (ResourcesFragmentArgs) other;
        if (!b_2.b(this.component, that.component))
            return false;
        return b_2.b(this.deepLink, that.deepLink);
    }

    public final int hashCode() {
        // Example: a component hash of 7 with a null deepLink gives 7 * 31 + 0 = 217; a non-null
        // link adds its own hash instead of 0.
        int result = this.component.hashCode() * 31;
        String str = this.deepLink;
        return result + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourcesFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", deepLink=");
        // The last field and the closing ')' are passed to ViewInflater.appendToString, whose
        // result is returned as the text.
        return ViewInflater.appendToString(sb, this.deepLink, ')');
    }
}
