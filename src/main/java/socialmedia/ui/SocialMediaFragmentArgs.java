/*
 * Navigation arguments for the social media screen: a required component and an optional deep link
 * string. fromBundle reads them back from a Bundle, checking that the component key exists and
 * holds a non-null value before building the args. The deep link is null when its key is absent.
 * Equality and hashing cover both fields.
 */
package socialmedia.ui;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import helpers.ViewInflater;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class SocialMediaFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public SocialMediaFragmentArgs(ComponentDomainModel componentDomainModel, String str) {
        this.component = componentDomainModel;
        this.deepLink = str;
    }

    public static final SocialMediaFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel componentDomainModel;
        // A missing key throws the second IllegalArgumentException below; a present key holding
        // null gets past this check and fails with the null-value message instead.
        if (ViewInflater.hasArgument(bundle, "bundle", SocialMediaFragmentArgs.class, "component")) {
            // Both type branches read the same key; the check only rejects a component type that
            // is neither Parcelable nor Serializable, which throws UnsupportedOperationException.
            if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class)) {
                if (Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                    componentDomainModel = (ComponentDomainModel) bundle.get("component");
                } else {
                    throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                }
            } else {
                componentDomainModel = (ComponentDomainModel) bundle.get("component");
            }
            if (componentDomainModel != null) {
                return new SocialMediaFragmentArgs(componentDomainModel, bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
            }
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SocialMediaFragmentArgs)) {
            return false;
        }
        SocialMediaFragmentArgs socialMediaFragmentArgs = (SocialMediaFragmentArgs) obj;
        return Intrinsics.areEqual(this.component, socialMediaFragmentArgs.component) && Intrinsics.areEqual(this.deepLink, socialMediaFragmentArgs.deepLink);
    }

    public int hashCode() {
        // Returns 31 * component hash + deep link hash, with a null link counting as 0; component
        // must be non-null, which fromBundle guarantees.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        return ViewInflater.appendStringAndClose(new StringBuilder("SocialMediaFragmentArgs(component=").append(this.component).append(", deepLink="), this.deepLink, ')');
    }
}
