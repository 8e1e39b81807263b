/*
 * Holds the three navigation arguments for a summary screen: a component, a start point and an end
 * point. fromBundle validates each key in the order component, startPoint, endPoint. It checks
 * that the key is present, that the class is Parcelable or Serializable, and that the value is
 * non-null, and throws on the first failure. Equality, hash and text form cover all three fields.
 */
package app.taxi.order;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.taxi.model.TaxiDestinationDomainModel;

import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

import java.io.Serializable;

public final class ZallaVikSummaryFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final TaxiDestinationDomainModel endPoint;
    public final TaxiDestinationDomainModel startPoint;

    /**
     * Nothing is null-checked here. hashCode dereferences every field, so direct callers must pass
     * non-null values, as fromBundle guarantees.
     */
    public ZallaVikSummaryFragmentArgs(ComponentDomainModel componentDomainModel, TaxiDestinationDomainModel taxiDestinationDomainModel, TaxiDestinationDomainModel taxiDestinationDomainModel2) {
        this.component = componentDomainModel;
        this.startPoint = taxiDestinationDomainModel;
        this.endPoint = taxiDestinationDomainModel2;
    }

    /**
     * Because the checks are nested, a bundle missing both points reports only startPoint. A null
     * component is reported before anything about the points is read.
     */
    public static final ZallaVikSummaryFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel componentDomainModel;
        TaxiDestinationDomainModel taxiDestinationDomainModel;
        TaxiDestinationDomainModel taxiDestinationDomainModel2;
        // The component's presence goes through ViewInflater.hasArgument, while the two points use
        // bundle.containsKey.
        if (ViewInflater.hasArgument(bundle, "bundle", ZallaVikSummaryFragmentArgs.class, "component")) {
            // This tests the declared class, not the stored value. If the model were neither
            // Parcelable nor Serializable, every bundle would fail here, even one holding a valid
            // value.
            if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            } else if ((ComponentDomainModel) bundle.get("component") != null) {
                if (bundle.containsKey("startPoint")) {
                    if (!Parcelable.class.isAssignableFrom(TaxiDestinationDomainModel.class) && !Serializable.class.isAssignableFrom(TaxiDestinationDomainModel.class)) {
                        throw new UnsupportedOperationException(TaxiDestinationDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                    } else if (((TaxiDestinationDomainModel) bundle.get("startPoint")) != null) {
                        if (bundle.containsKey("endPoint")) {
                            if (!Parcelable.class.isAssignableFrom(TaxiDestinationDomainModel.class) && !Serializable.class.isAssignableFrom(TaxiDestinationDomainModel.class)) {
                                throw new UnsupportedOperationException(TaxiDestinationDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
                            } else if (((TaxiDestinationDomainModel) bundle.get("endPoint")) != null) {
                                // Values are read from the bundle again after validation, and the
                                // checks above ensure these reads are non-null.
                                componentDomainModel = (ComponentDomainModel) bundle.get("component");
                                taxiDestinationDomainModel = (TaxiDestinationDomainModel) bundle.get("startPoint");
                                taxiDestinationDomainModel2 = (TaxiDestinationDomainModel) bundle.get("endPoint");
                            } else {
                                throw new IllegalArgumentException("Argument \"endPoint\" is marked as non-null but was passed a null value.");
                            }
                        } else {
                            throw new IllegalArgumentException("Required argument \"endPoint\" is missing and does not have an android:defaultValue");
                        }
                    } else {
                        throw new IllegalArgumentException("Argument \"startPoint\" is marked as non-null but was passed a null value.");
                    }
                } else {
                    throw new IllegalArgumentException("Required argument \"startPoint\" is missing and does not have an android:defaultValue");
                }
            } else {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
            return new ZallaVikSummaryFragmentArgs(componentDomainModel, taxiDestinationDomainModel, taxiDestinationDomainModel2);
        }
        // Reached only when the component key is absent. Every other failure throws inside the
        // nested branches.
        throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZallaVikSummaryFragmentArgs)) {
            return false;
        }
        ZallaVikSummaryFragmentArgs zallaVikSummaryFragmentArgs = (ZallaVikSummaryFragmentArgs) obj;
        // Fields are compared in declaration order, and the first mismatch returns false without
        // checking the rest.
        if (!Intrinsics.areEqual(this.component, zallaVikSummaryFragmentArgs.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.startPoint, zallaVikSummaryFragmentArgs.startPoint)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endPoint, zallaVikSummaryFragmentArgs.endPoint)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Computes (componentHash * 31 + startHash) * 31 + endHash. For example, hashes 1, 2 and 3
        // give (31 + 2) * 31 + 3 = 1026.
        return this.endPoint.hashCode() + ((this.startPoint.hashCode() + (this.component.hashCode() * 31)) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("ZallaVikSummaryFragmentArgs(component=");
        builder.append(this.component);
        builder.append(", startPoint=");
        builder.append(this.startPoint);
        builder.append(", endPoint=");
        builder.append(this.endPoint);
        builder.append(")");
        return builder.toString();
    }
}
