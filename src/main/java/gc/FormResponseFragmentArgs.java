/*
 * Carries the form response screen's navigation arguments, a component and a form id. fromBundle
 * reads them from a Bundle, checking the component first and the form_id key second, and throws on
 * the first one that is missing; a null component is rejected too. equals, hashCode and toString
 * cover both fields.
 */
package gc;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import ga.ViewInflater;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class FormResponseFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final int formId;

    /**
     * Takes the id before the component, the reverse of the field order, so callers must pass the
     * arguments in that order.
     */
    public FormResponseFragmentArgs(final int formId, final ComponentDomainModel component) {
        super();
        this.component = component;
        this.formId = formId;
    }

    public static final FormResponseFragmentArgs fromBundle(final Bundle bundle) {
        if (ViewInflater.hasArgument(bundle, "bundle", FormResponseFragmentArgs.class, "component")) {
            if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            ComponentDomainModel component = (ComponentDomainModel)bundle.get("component");
            if (component == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
            // containsKey comes first because getInt returns 0 for an absent key, which would pass
            // for a real form id.
            if (bundle.containsKey("form_id")) {
                int formId = bundle.getInt("form_id");
                return new FormResponseFragmentArgs(formId, component);
            }
            else {
                throw new IllegalArgumentException("Required argument \"form_id\" is missing and does not have an android:defaultValue");
            }
        }
        else {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
    }

    /**
     * Equal when both fields match; the component compares through the null-safe
     * Intrinsics.areEqual and the id by value.
     */
    @Override public final boolean equals(final Object o0) {
        boolean n;
        if (this == o0) {
            n = true;
        } else if (!(o0 instanceof FormResponseFragmentArgs)) {
            n = false;
        } else if (!Intrinsics.areEqual(this.component, ((FormResponseFragmentArgs)o0).component)) {
            n = false;
        } else if (this.formId != ((FormResponseFragmentArgs)o0).formId) {
            n = false;
        } else {
            n = true;
        }
        return n;
    }

    @Override public final int hashCode() {
        // For a component hash of 2 and form id 7 this gives 2 * 31 + 7 = 69. int overflow wraps,
        // and a null component throws.
        return this.component.hashCode() * 31 + this.formId;
    }

    @Override public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FormResponseFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", formId=");
        sb.append(this.formId);
        sb.append(')');
        return sb.toString();
    }
}
