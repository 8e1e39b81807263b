/*
 * Reads a component and an optional deep link from a navigation Bundle into an immutable value
 * with equality, hashing and a text form. fromBundle first requires the component key, then a
 * Bundle-storable component class, then a non-null component. Only after those checks does it read
 * deep_link.
 */
package app.moderator.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import viewhelpers.ViewInflater;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ModeratorFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    /**
     * Null when "deep_link" is absent or is stored as null.
     */
    public final String deepLink;

    public ModeratorFragmentArgs(ComponentDomainModel componentDomainModel, String str) {
        this.component = componentDomainModel;
        this.deepLink = str;
    }

    public static final ModeratorFragmentArgs fromBundle(Bundle bundle) {
        // Throws IllegalArgumentException when ViewInflater.handRenderer returns false for
        // "component".
        if (!ViewInflater.handRenderer(bundle, "bundle", ModeratorFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Throws ClassCastException if the key holds something other than a ComponentDomainModel.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        // Example: a bundle with only a component gives (component, null).
        return new ModeratorFragmentArgs(componentDomainModel, bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ModeratorFragmentArgs)) {
            return false;
        }
        ModeratorFragmentArgs moderatorFragmentArgs = (ModeratorFragmentArgs) other;
        ComponentDomainModel componentDomainModel = moderatorFragmentArgs.component;
        // Intrinsics.areEqual is null-safe, so two null deep links count as equal.
        if (!Intrinsics.areEqual(this.component, componentDomainModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, moderatorFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    /**
     * Example: component hash 5 and deepLink "a" (hash 97) give 5*31+97 = 252; a null component
     * would throw NullPointerException.
     */
    public int hashCode() {
        int iHashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        return iHashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        // Builds the text up to "deepLink=" here and hands the deep link and the closing ')' to
        // ViewInflater.appendField.
        return ViewInflater.appendField(new StringBuilder("ModeratorFragmentArgs(component=").append(this.component).append(", deepLink="), this.deepLink, ')');
    }
}
