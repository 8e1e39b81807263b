/*
 * Holds the component a partners screen shows plus an optional deep link, rebuilt from a
 * navigation Bundle by fromBundle. The component is required and non-null; deep_link may be absent
 * or null and then stays null. equals, hashCode and toString all treat a null deepLink as an
 * ordinary value.
 */
package app.navigation.partner;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import inflation.ViewInflater;
import qr.b_2;

public final class PartnersFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final String deepLink;

    public PartnersFragmentArgs(ComponentDomainModel componentDomainModel, String str) {
        this.component = componentDomainModel;
        this.deepLink = str;
    }

    /**
     * Throws IllegalArgumentException when component is missing or null, and
     * UnsupportedOperationException when ComponentDomainModel implements neither Parcelable nor
     * Serializable. A value of another type stored under component makes the cast throw
     * ClassCastException.
     */
    public static final PartnersFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.hasArgument(bundle, "bundle", PartnersFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        // deep_link has no required check: a missing key yields null, and so does a key stored
        // with a null string.
        return new PartnersFragmentArgs(componentDomainModel, bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PartnersFragmentArgs)) {
            return false;
        }
        PartnersFragmentArgs partnersFragmentArgs = (PartnersFragmentArgs) obj;
        return b_2.b(this.component, partnersFragmentArgs.component) && b_2.b(this.deepLink, partnersFragmentArgs.deepLink);
    }

    @Override
    public final int hashCode() {
        int hash = this.component.hashCode() * 31;
        String str = this.deepLink;
        // A null deepLink adds 0, so two args with the same component and no link hash alike,
        // which matches equals.
        return hash + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("PartnersFragmentArgs(component=");
        builder.append(this.component);
        builder.append(", deepLink=");
        return ViewInflater.appendAndClose(builder, this.deepLink, ')');
    }
}
