/*
 * Navigation arguments for the choose-person screen, made of a required component and a required
 * person source. fromBundle rebuilds them from a Bundle and checks three things for each key: that
 * the key is present, that its declared type can travel in a Bundle, and that the stored value is
 * non-null. It throws on the first check that fails. equals and hashCode then rely on both fields
 * being set.
 */
package app.pelravan.person;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.pelravan.model.PelraVanPersonSourceDomainModel;
import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class PelraVanChoosePersonFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final PelraVanPersonSourceDomainModel source;

    public PelraVanChoosePersonFragmentArgs(ComponentDomainModel component, PelraVanPersonSourceDomainModel source) {
        this.component = component;
        this.source = source;
    }

    /**
     * "component" is read before "source", so a bundle missing both keys reports only the
     * component.
     */
    public static final PelraVanChoosePersonFragmentArgs fromBundle(Bundle bundle) {
        // Presence of "component" is checked through the ViewInflater helper, while "source" below
        // uses Bundle.containsKey directly.
        if (!ViewInflater.containsArgument(bundle, "bundle", PelraVanChoosePersonFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // This is a reflection check on the declared class, not on the stored value. It fails only
        // when the model type implements neither Parcelable nor Serializable, and in that case
        // every call throws.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        // A key that is present but mapped to null passes the presence check and is rejected here
        // instead.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        ComponentDomainModel componentDomainModel2 = componentDomainModel;
        if (!bundle.containsKey("source")) {
            throw new IllegalArgumentException("Required argument \"source\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(PelraVanPersonSourceDomainModel.class) && !Serializable.class.isAssignableFrom(PelraVanPersonSourceDomainModel.class)) {
            throw new UnsupportedOperationException(PelraVanPersonSourceDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        PelraVanPersonSourceDomainModel pelraVanPersonSourceDomainModel2 = (PelraVanPersonSourceDomainModel) bundle.get("source");
        if (pelraVanPersonSourceDomainModel2 == null) {
            throw new IllegalArgumentException("Argument \"source\" is marked as non-null but was passed a null value.");
        }
        PelraVanPersonSourceDomainModel pelraVanPersonSourceDomainModel3 = pelraVanPersonSourceDomainModel2;
        return new PelraVanChoosePersonFragmentArgs(componentDomainModel2, pelraVanPersonSourceDomainModel3);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PelraVanChoosePersonFragmentArgs)) {
            return false;
        }
        PelraVanChoosePersonFragmentArgs pelraVanChoosePersonFragmentArgs = (PelraVanChoosePersonFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.component, pelraVanChoosePersonFragmentArgs.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.source, pelraVanChoosePersonFragmentArgs.source)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on both fields directly, so it requires both to be non-null, which
        // fromBundle guarantees. The constructor does not check this, so a null field makes this
        // method throw.
        return this.source.hashCode() + (this.component.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "PelraVanChoosePersonFragmentArgs(component=" + this.component + ", source=" + this.source + ")";
    }
}
