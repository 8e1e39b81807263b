/*
 * Navigation arguments for the photo booth fragment: a required component and an optional deep
 * link. fromBundle reads them from a Bundle under the keys "component" and "deep_link" and rejects
 * a missing or null component. equals, hashCode and toString treat the pair as one value.
 */
package app.navigation;

import android.os.Bundle;
import android.os.Parcelable;

import app.util.ViewInflater;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

public final class PrivaRioFragmentArgs implements androidx.navigation.NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public PrivaRioFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final PrivaRioFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel componentDomainModel;
        String deepLink;
        // When the containment check returns false, no value is read and IllegalArgumentException
        // is thrown.
        if (!ViewInflater.containsArgument(bundle, "bundle", PrivaRioFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // The check is made on the class and not on the stored value, so it gives the same answer
        // on every call; only when ComponentDomainModel is neither Parcelable nor Serializable
        // does every call throw UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A missing "deep_link" key, a key that holds null, or a value that is not a String all
        // give a null deep link.
        if (bundle.containsKey("deep_link")) {
            deepLink = bundle.getString("deep_link");
        } else {
            deepLink = null;
        }
        return new PrivaRioFragmentArgs(componentDomainModel, deepLink);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PrivaRioFragmentArgs)) {
            return false;
        }
        PrivaRioFragmentArgs privaRioFragmentArgs = (PrivaRioFragmentArgs) other;
        return qr.b_2.b(this.component, privaRioFragmentArgs.component) && qr.b_2.b(this.deepLink, privaRioFragmentArgs.deepLink);
    }

    @Override
    public final int hashCode() {
        // Example: the hash is 31 times the component's hash plus the deep link's hash, with 0 for
        // a null link, so equal arguments always hash alike.
        int result = this.component.hashCode() * 31;
        String str = this.deepLink;
        return result + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PrivaRioFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", deepLink=");
        return ViewInflater.appendAndClose(sb, this.deepLink, ')');
    }
}
