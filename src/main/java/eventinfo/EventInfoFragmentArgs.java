/*
 * Holds the single required component navigation argument and rebuilds it from a Bundle. It uses
 * value equality, so two instances with equal components compare and hash alike.
 */
package eventinfo;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import bundles.BundleArgs;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class EventInfoFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;

    public EventInfoFragmentArgs(ComponentDomainModel componentDomainModel) {
        this.component = componentDomainModel;
    }

    public static final EventInfoFragmentArgs fromBundle(Bundle bundle) {
        // When BundleArgs.hasArgument reports the component argument absent, this fails before any
        // type check or read.
        if (!BundleArgs.hasArgument(bundle, "bundle", EventInfoFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Both class checks give the same answer on every call, so either every call reaches the
        // read below or every call throws UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
            // A present but null value is rejected, so fromBundle never returns an instance with a
            // null component.
            if (componentDomainModel != null) {
                return new EventInfoFragmentArgs(componentDomainModel);
            }
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof EventInfoFragmentArgs) {
                if (Intrinsics.areEqual(this.component, ((EventInfoFragmentArgs) obj).component)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // This relies on component being non-null, which holds for instances built by fromBundle.
        // equals compares components with the null-tolerant Intrinsics.areEqual instead.
        return this.component.hashCode();
    }

    @Override
    public final String toString() {
        return "EventInfoFragmentArgs(component=" + this.component + ")";
    }
}
