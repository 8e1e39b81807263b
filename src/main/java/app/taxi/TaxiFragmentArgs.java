/*
 * Carries the taxi fragment's navigation arguments: a required component model and an optional
 * deep link. fromBundle checks the Bundle in a fixed order, first that the component key exists,
 * then that its class can be stored in a Bundle, then that the stored value is non-null, and it
 * throws on the first check that fails. A missing deep link falls back to null. Equality and hash
 * combine both fields.
 */
package app.taxi;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import args.ArgsHelpers;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class TaxiFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public TaxiFragmentArgs(ComponentDomainModel component, String str) {
        this.component = component;
        this.deepLink = str;
    }

    public static final TaxiFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // A missing component key throws IllegalArgumentException before anything is read.
        if (!ArgsHelpers.containsArgument(bundle, "bundle", TaxiFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // Both classes here are fixed, so this gives the same answer on every call and throws only
        // if the model implements neither Parcelable nor Serializable.
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // Bundle.get returns an untyped object, so a value of another type under this key fails
        // the cast with ClassCastException.
        ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
        if (componentDomainModel == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        // Unlike the component, this uses a plain containsKey check, and an absent key yields
        // null.
        if (bundle.containsKey("deep_link")) {
            string = bundle.getString("deep_link");
        } else {
            string = null;
        }
        return new TaxiFragmentArgs(componentDomainModel, string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TaxiFragmentArgs)) {
            return false;
        }
        TaxiFragmentArgs taxiFragmentArgs = (TaxiFragmentArgs) obj;
        if (Intrinsics.areEqual(this.component, taxiFragmentArgs.component) && Intrinsics.areEqual(this.deepLink, taxiFragmentArgs.deepLink)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Standard 31-based combination: the component's hash times 31 plus the link's hash, or
        // plus 0 for a null link; for example, hashes 2 and 5 give 67. The component must be
        // non-null, which fromBundle guarantees and the constructor does not check.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    @Override
    public final String toString() {
        String str = this.deepLink;
        StringBuilder sb2 = new StringBuilder("TaxiFragmentArgs(component=");
        sb2.append(this.component);
        sb2.append(", deepLink=");
        return ArgsHelpers.finishWithString(sb2, str, ')');
    }
}
