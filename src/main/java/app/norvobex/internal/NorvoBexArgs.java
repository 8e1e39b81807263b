/*
 * Carries one required navigation argument, a ComponentDomainModel under the key "component", and
 * rebuilds it from a Bundle. Each failed check in fromBundle throws rather than returning a
 * partial object. Equality and hashing depend on the component alone.
 */
package app.norvobex.internal;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import views.ViewInflater;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class NorvoBexArgs implements NavArgs {

    public final ComponentDomainModel component;

    /**
     * Accepts null, unlike fromBundle; an instance built with null makes hashCode throw.
     */
    public NorvoBexArgs(ComponentDomainModel component) {
        this.component = component;
    }

    public static final NorvoBexArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.containsArgument(bundle, "bundle", NorvoBexArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Checks the model class, not the stored value, so it gives the same answer on every call
        // and throws before the bundle is read when ComponentDomainModel is neither Parcelable nor
        // Serializable.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class)
                && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel model = (ComponentDomainModel) bundle.get("component");
        if (model == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        return new NorvoBexArgs(model);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof NorvoBexArgs)) {
            return false;
        }
        // The comparison tolerates null, so two instances that both hold a null component are
        // equal.
        return Intrinsics.areEqual(this.component, ((NorvoBexArgs) obj).component);
    }

    @Override
    public final int hashCode() {
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "NorvoBexFragmentArgs(component=" + this.component + ')';
    }
}
