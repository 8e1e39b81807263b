/*
 * Holds the arguments of a resource details web view screen and rebuilds them from a Bundle. The
 * arguments are a component, a resource and whether navigating up is enabled. fromBundle checks in
 * a fixed order: component first, then the optional navigate_up_enabled flag, then resource. It
 * throws on the first failure, so a bundle missing both models reports only the component. Both
 * models must be present and non-null, and each class must be Parcelable or Serializable for its
 * value to be read.
 */
package app.resourcedetails;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.resources.ResourceDomainModel;

import java.io.Serializable;

import common.ViewInflater;
import kotlin.jvm.internal.Intrinsics;
import app.bralavo.HashUtils;

public final class ResourceDetailsWebViewFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final boolean navigateUpEnabled;
    public final ResourceDomainModel resource;

    public ResourceDetailsWebViewFragmentArgs(ComponentDomainModel component, ResourceDomainModel resource, boolean navigateUpEnabled) {
        this.component = component;
        this.resource = resource;
        this.navigateUpEnabled = navigateUpEnabled;
    }

    public static final ResourceDetailsWebViewFragmentArgs fromBundle(Bundle bundle) {
        boolean navigateUpEnabled;
        if (ViewInflater.hasArgument(bundle, "bundle", ResourceDetailsWebViewFragmentArgs.class, "component")) {
            // The type check depends only on the class, so it either always passes or makes every
            // call throw UnsupportedOperationException.
            if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                // Bundle.get returns the stored object as it is, so one of another type fails this
                // cast with ClassCastException.
                ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
                if (componentDomainModel != null) {
                    if (bundle.containsKey("navigate_up_enabled")) {
                        navigateUpEnabled = bundle.getBoolean("navigate_up_enabled");
                    } else {
                        // When the key is absent the flag is true. A present key holding a
                        // non-boolean value reads as false.
                        navigateUpEnabled = true;
                    }
                    if (!bundle.containsKey("resource")) {
                        throw new IllegalArgumentException("Required argument \"resource\" is missing and does not have an android:defaultValue");
                    } else if (Parcelable.class.isAssignableFrom(ResourceDomainModel.class) || Serializable.class.isAssignableFrom(ResourceDomainModel.class)) {
                        ResourceDomainModel resourceDomainModel = (ResourceDomainModel) bundle.get("resource");
                        if (resourceDomainModel != null) {
                            return new ResourceDetailsWebViewFragmentArgs(componentDomainModel, resourceDomainModel, navigateUpEnabled);
                        }
                        throw new IllegalArgumentException("Argument \"resource\" is marked as non-null but was passed a null value.");
                    } else {
                        throw new UnsupportedOperationException(ResourceDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }
                } else {
                    throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ResourceDetailsWebViewFragmentArgs)) {
            return false;
        }
        ResourceDetailsWebViewFragmentArgs resourceDetailsWebViewFragmentArgs = (ResourceDetailsWebViewFragmentArgs) obj;
        // The models are compared with their own equals, so equality of two args depends on how
        // those classes define it.
        if (!Intrinsics.areEqual(this.component, resourceDetailsWebViewFragmentArgs.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.resource, resourceDetailsWebViewFragmentArgs.resource)) {
            return false;
        }
        if (this.navigateUpEnabled == resourceDetailsWebViewFragmentArgs.navigateUpEnabled) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Both models are dereferenced, relying on fromBundle's non-null checks; the public
        // constructor does not check. Example: a component hash of 2, a resource hash of 3 and
        // true give (2 * 31 + 3) * 31 + 1 = 2016.
        int result = this.component.hashCode() * 31;
        result = (this.resource.hashCode() + result) * 31;
        return result + (this.navigateUpEnabled ? 1 : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ResourceDetailsWebViewFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", resource=");
        sb.append(this.resource);
        sb.append(", navigateUpEnabled=");
        return HashUtils.finishWithBoolean(sb, this.navigateUpEnabled, ')');
    }
}
