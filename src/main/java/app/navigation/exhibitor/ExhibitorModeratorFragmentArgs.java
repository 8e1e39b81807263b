/*
 * Navigation arguments for the exhibitor moderator screen. fromBundle reads them from a Bundle,
 * and the class compares them as a value. component and exhibitor_id are required, and a missing
 * one throws IllegalArgumentException; deep_link is optional. equals, hashCode and toString all
 * cover the three fields, so two argument sets with equal parts are equal.
 */
package app.navigation.exhibitor;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import uihelpers.ViewInflater;

public final class ExhibitorModeratorFragmentArgs implements NavArgs {

    /**
     * Never null when built by fromBundle, which rejects a missing or null component.
     */
    public final ComponentDomainModel component;

    public final int exhibitorId;

    /**
     * Null when the bundle has no deep_link key.
     */
    public final String deepLink;

    public ExhibitorModeratorFragmentArgs(ComponentDomainModel componentDomainModel, int exhibitorId, String deepLink) {
        this.component = componentDomainModel;
        this.exhibitorId = exhibitorId;
        this.deepLink = deepLink;
    }

    public static final ExhibitorModeratorFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // Without a component the call fails at once, before the type check or any read.
        if (!ViewInflater.containsArgument(bundle, "bundle", ExhibitorModeratorFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Runtime check that the model type can be held in a Bundle; if it is neither Parcelable
        // nor Serializable, reading is refused with UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        // A key that is present but holds null is rejected as well as a missing one.
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        if (bundle.containsKey("deep_link")) {
            string = bundle.getString("deep_link");
        } else {
            string = null;
        }
        // exhibitor_id has no default: without the key the constructor is never reached and the
        // throw below runs.
        if (bundle.containsKey("exhibitor_id")) {
            return new ExhibitorModeratorFragmentArgs(componentDomainModel, bundle.getInt("exhibitor_id"), string);
        }
        throw new IllegalArgumentException("Required argument \"exhibitor_id\" is missing and does not have an android:defaultValue");
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ExhibitorModeratorFragmentArgs)) {
            return false;
        }
        ExhibitorModeratorFragmentArgs exhibitorModeratorFragmentArgs = (ExhibitorModeratorFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.component, exhibitorModeratorFragmentArgs.component) || this.exhibitorId != exhibitorModeratorFragmentArgs.exhibitorId || !Intrinsics.areEqual(this.deepLink, exhibitorModeratorFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses the usual 31 multiplier, and a null deepLink adds 0. For example, component hash 5,
        // exhibitorId 2 and no deep link give (5*31+2)*31 = 4867.
        int hashCode = (((this.component.hashCode() * 31) + this.exhibitorId) * 31) + (this.deepLink == null ? 0 : this.deepLink.hashCode());
        return hashCode;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ExhibitorModeratorFragmentArgs(component=");
        sb2.append(this.component);
        sb2.append(", exhibitorId=");
        sb2.append(this.exhibitorId);
        sb2.append(", deepLink=");
        return ViewInflater.appendWithSuffix(sb2, this.deepLink, ')');
    }
}
