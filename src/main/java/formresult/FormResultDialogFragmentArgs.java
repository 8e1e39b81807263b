/*
 * Holds the navigation arguments of the form result dialog: a component, the event colours and a
 * form, all required and non-null. fromBundle checks each one in that order and throws on the
 * first that is missing, null or of a type that cannot travel in a Bundle. equals, hashCode and
 * toString give value semantics over the three fields.
 */
package formresult;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.forms.model.FormDomainModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import util.ViewInflater;

public final class FormResultDialogFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final EventColorsDomainModel eventColors;
    public final FormDomainModel form;

    public FormResultDialogFragmentArgs(ComponentDomainModel componentDomainModel, EventColorsDomainModel eventColorsDomainModel, FormDomainModel formDomainModel) {
        this.component = componentDomainModel;
        this.eventColors = eventColorsDomainModel;
        this.form = formDomainModel;
    }

    /**
     * Failures are reported in order: component, then event_colors, then form. A Bundle missing
     * all three reports only "component". Only component goes through hasArgument; the other two
     * use containsKey. An absent key and a null value both throw IllegalArgumentException, with
     * different messages.
     */
    public static final FormResultDialogFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.hasArgument(bundle, "bundle", FormResultDialogFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            ComponentDomainModel componentDomainModel2 = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel2 == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("event_colors")) {
                throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) || Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
                EventColorsDomainModel eventColorsDomainModel2 = (EventColorsDomainModel) bundle.get("event_colors");
                if (eventColorsDomainModel2 == null) {
                    throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("form")) {
                    throw new IllegalArgumentException("Required argument \"form\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(FormDomainModel.class) || Serializable.class.isAssignableFrom(FormDomainModel.class)) {
                    FormDomainModel formDomainModel2 = (FormDomainModel) bundle.get("form");
                    if (formDomainModel2 == null) {
                        throw new IllegalArgumentException("Argument \"form\" is marked as non-null but was passed a null value.");
                    }
                    // Reached only when all three values are non-null, which hashCode relies on.
                    return new FormResultDialogFragmentArgs(componentDomainModel2, eventColorsDomainModel2, formDomainModel2);
                } else {
                    throw new UnsupportedOperationException(FormDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof FormResultDialogFragmentArgs)) {
            return false;
        }
        FormResultDialogFragmentArgs formResultDialogFragmentArgs = (FormResultDialogFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.component, formResultDialogFragmentArgs.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.eventColors, formResultDialogFragmentArgs.eventColors)) {
            return false;
        }
        // All three fields are compared with a null-safe equality; any difference makes the result
        // false.
        return Intrinsics.areEqual(this.form, formResultDialogFragmentArgs.form);
    }

    public int hashCode() {
        // Hash = form + (colours + component*31)*31, in wrapping int arithmetic. For example,
        // component 1, colours 2 and form 3 give (2+31)*31 + 3 = 1026. Because no field is
        // null-checked, an instance built directly with a null field throws NullPointerException
        // here.
        return this.form.hashCode() + ((this.eventColors.hashCode() + (this.component.hashCode() * 31)) * 31);
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("FormResultDialogFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", eventColors=");
        sb.append(this.eventColors);
        sb.append(", form=");
        sb.append(this.form);
        sb.append(')');
        return sb.toString();
    }
}
