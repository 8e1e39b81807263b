/*
 * Holds the admin panel's one required navigation argument, a component, and compares it by value.
 * fromBundle runs three checks in order, throwing before any args object is built: the "component"
 * key must be present, the component type must be Parcelable or Serializable, and the stored value
 * must be non-null.
 */
package admin.panel;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import helpers.ViewInflater;

import java.io.Serializable;
import java.util.Objects;

public final class AdminPanelFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;

    public AdminPanelFragmentArgs(ComponentDomainModel component) {
        this.component = component;
    }

    public static final AdminPanelFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.hasArgument(bundle, "bundle", AdminPanelFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class)
                && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel component = (ComponentDomainModel) bundle.get("component");
        // The key is already known to be present, so null here means the key was stored with a
        // null value.
        if (component == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        return new AdminPanelFragmentArgs(component);
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof AdminPanelFragmentArgs)) {
            return false;
        }
        AdminPanelFragmentArgs that = (AdminPanelFragmentArgs) o;
        return Objects.equals(component, that.component);
    }

    @Override
    public final int hashCode() {
        // This throws on a null component; fromBundle never produces one, but the public
        // constructor does not reject it.
        return component.hashCode();
    }

    @Override
    public final String toString() {
        return "AdminPanelFragmentArgs(component=" + component + ")";
    }
}
