/*
 * Carries the help-desk screen's navigation arguments: a required ComponentDomainModel and an
 * optional deep link string. fromBundle rebuilds them from a Bundle and fails fast when the
 * component is missing, null or of an unsupported type. equals, hashCode and toString compare and
 * print both fields.
 */
package helpdesk;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class HelpDeskFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;

    public final String deepLink;

    public HelpDeskFragmentArgs(
            ComponentDomainModel component,
            String deepLink
    ) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static HelpDeskFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel component;
        // The class loader is set first so the bundle can unmarshal the component's own class when
        // it is read.
        bundle.setClassLoader(HelpDeskFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("component")) {
            // This check depends only on the class, so within a given build it either passes on
            // every call or fails on every call.
            if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                component = (ComponentDomainModel) bundle.get("component");
                if (component == null) {
                    throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        String deepLink;
        // An absent key and a key stored with null both end with a null deepLink.
        if (bundle.containsKey("deep_link")) {
            deepLink = bundle.getString("deep_link");
        } else {
            deepLink = null;
        }
        return new HelpDeskFragmentArgs(component, deepLink);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        HelpDeskFragmentArgs that = (HelpDeskFragmentArgs) object;
        if (component == null ? that.component != null : !component.equals(that.component)) return false;
        return (deepLink == null ? that.deepLink == null : deepLink.equals(that.deepLink));
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31; a null deepLink adds 0, so the result is then 31
        // times the component's hash.
        int result = component.hashCode();
        result = 31 * result + (deepLink != null ? deepLink.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "HelpDeskFragmentArgs(component=" + component + ", deepLink=" + deepLink + ')';
    }
}
