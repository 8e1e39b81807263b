/*
 * Navigation arguments for the speakers screen: a required component and an optional deep link
 * string. fromBundle throws if "component" is missing, is null, or has a class that is neither
 * Parcelable nor Serializable. An absent "deep_link" simply leaves deepLink null, and equals,
 * hashCode and toString all accept that null.
 */
package app.ui.speakers;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class SpeakersFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public SpeakersFragmentArgs(ComponentDomainModel component, String str) {
        this.component = component;
        this.deepLink = str;
    }

    public static final SpeakersFragmentArgs fromBundle(Bundle bundle) {
        String str;
        ComponentDomainModel componentDomainModel;
        // The component is validated first, through the ViewInflater helper, so a bad component
        // fails before deep_link is read.
        if (!ViewInflater.containsArgument(bundle, "bundle", SpeakersFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Checks the declared type rather than the stored object, so it either passes on every
        // call or throws on every call.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        ComponentDomainModel componentDomainModel2 = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel2 == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        // deep_link has no presence requirement: an absent key gives null, and a key present with
        // a null value also yields null from getString.
        if (bundle.containsKey("deep_link")) {
            str = bundle.getString("deep_link");
            componentDomainModel = componentDomainModel2;
        } else {
            str = null;
            componentDomainModel = componentDomainModel2;
        }
        return new SpeakersFragmentArgs(componentDomainModel, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakersFragmentArgs)) {
            return false;
        }
        SpeakersFragmentArgs speakersFragmentArgs = (SpeakersFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.component, speakersFragmentArgs.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, speakersFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null deepLink contributes 0, so such args hash to component.hashCode() * 31.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        return "SpeakersFragmentArgs(component=" + this.component + ", deepLink=" + this.deepLink + ")";
    }
}
