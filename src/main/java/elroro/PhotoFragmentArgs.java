/*
 * Carries two NavArgs values, a required component and a required photo id, and rebuilds them from
 * a Bundle. fromBundle checks component first and then photo_id, throwing IllegalArgumentException
 * for whichever is missing, so a bundle missing both reports component. equals, hashCode and
 * toString all use both fields.
 */
package elroro;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import helpers.ViewInflater;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final int photoId;

    public PhotoFragmentArgs(int photoId, ComponentDomainModel componentDomainModel) {
        this.component = componentDomainModel;
        this.photoId = photoId;
    }

    public static final PhotoFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel component;
        if (!ViewInflater.containsBundleArgument(bundle, "bundle", PhotoFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Before bundle.get runs, ComponentDomainModel is checked for Parcelable or Serializable;
        // otherwise the read is refused with UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) ||
                Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            component = (ComponentDomainModel) bundle.get("component");
        }
        else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but holds null is rejected here, separately from a missing key.
        if (component == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        if (bundle.containsKey("photo_id")) {
            return new PhotoFragmentArgs(bundle.getInt("photo_id"), component);
        }
        throw new IllegalArgumentException("Required argument \"photo_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PhotoFragmentArgs)) {
            return false;
        }
        PhotoFragmentArgs photoFragmentArgs = (PhotoFragmentArgs) obj;
        return Intrinsics.areEqual(this.component, photoFragmentArgs.component) && this.photoId == photoFragmentArgs.photoId;
    }

    public int hashCode() {
        // Calls component.hashCode(), so component must be non-null, which fromBundle ensures. For
        // example, a component hash of 10 and photoId 3 give 10 * 31 + 3 = 313.
        return (this.component.hashCode() * 31) + this.photoId;
    }

    public String toString() {
        return "PhotoFragmentArgs(component=" + this.component + ", photoId=" + this.photoId + ')';
    }
}
