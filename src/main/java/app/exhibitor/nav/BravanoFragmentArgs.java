/*
 * Turns a navigation Bundle into an immutable argument value with value equality, hashing and a
 * readable form. fromBundle checks in a fixed order: the component key, then whether the component
 * class can be stored in a Bundle, then that the stored component is non-null. Only after that
 * does it read the two optional keys with their defaults.
 */
package app.exhibitor.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import viewhelpers.ViewInflater;

import app.bralavo.HashUtils;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

/**
 * Navigation arguments for the bravano screen. component is required and non-null. deepLink
 * defaults to null and popWithDeeplink defaults to false.
 */
public final class BravanoFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    /**
     * Null both when the "deep_link" key is absent and when it is present with a null value.
     */
    public final String deepLink;
    public final boolean popWithDeeplink;

    /**
     * Stores the values as given; only fromBundle enforces that component is non-null.
     */
    public BravanoFragmentArgs(ComponentDomainModel componentDomainModel, String str, boolean z) {
        this.component = componentDomainModel;
        this.deepLink = str;
        this.popWithDeeplink = z;
    }

    public static final BravanoFragmentArgs fromBundle(Bundle bundle) {
        // Throws IllegalArgumentException when ViewInflater.handRenderer returns false for the
        // "component" key.
        if (!ViewInflater.handRenderer(bundle, "bundle", BravanoFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Depends only on the class and never on the bundle's contents, so it passes or fails the
        // same way on every call.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type under this key makes the cast throw ClassCastException.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        String string = bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null;
        // Example: a bundle with a component and pop_with_deeplink=true but no deep_link gives
        // (component, null, true).
        return new BravanoFragmentArgs(componentDomainModel, string, bundle.containsKey("pop_with_deeplink") ? bundle.getBoolean("pop_with_deeplink") : false);
    }

    /**
     * Compares all three fields, and Intrinsics.areEqual treats two null deep links as equal.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BravanoFragmentArgs)) {
            return false;
        }
        BravanoFragmentArgs bravanoFragmentArgs = (BravanoFragmentArgs) other;
        ComponentDomainModel componentDomainModel = bravanoFragmentArgs.component;
        if (!Intrinsics.areEqual(this.component, componentDomainModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, bravanoFragmentArgs.deepLink)) {
            return false;
        }
        return this.popWithDeeplink == bravanoFragmentArgs.popWithDeeplink;
    }

    /**
     * Example: component hash 2, a null deepLink and popWithDeeplink true give (2*31+0)*31+1 =
     * 1923; a null component would throw NullPointerException here.
     */
    public int hashCode() {
        int iHashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        int iHashCode2 = (iHashCode + (str == null ? 0 : str.hashCode())) * 31;
        boolean z = this.popWithDeeplink;
        int i = z ? 1 : 0;
        if (i != 0) {
            i = 1;
        }
        return iHashCode2 + i;
    }

    public String toString() {
        return HashUtils.appendField(new StringBuilder("BravanoFragmentArgs(component=").append(this.component).append(", deepLink=").append(this.deepLink).append(", popWithDeeplink="), this.popWithDeeplink, ')');
    }
}
