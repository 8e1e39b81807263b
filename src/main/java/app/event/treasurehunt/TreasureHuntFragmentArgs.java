/*
 * Holds the navigation arguments of the treasure hunt screen: a required component and an optional
 * deep link. fromBundle reads and validates them from a Bundle. equals, hashCode and toString give
 * value semantics, so two instances with equal fields are interchangeable.
 */
package app.event.treasurehunt;

import android.os.Bundle;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

import util.ViewInflater;

public final class TreasureHuntFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public TreasureHuntFragmentArgs(ComponentDomainModel componentDomainModel, String str) {
        this.component = componentDomainModel;
        this.deepLink = str;
    }

    /**
     * Checks run in order, and the first failure wins. If hasArgument reports "component" absent,
     * it throws IllegalArgumentException. If the stored value is null, it throws
     * IllegalArgumentException too. A missing "deep_link" key yields null rather than an error.
     */
    public static final TreasureHuntFragmentArgs fromBundle(Bundle bundle) {
        String str;
        if (!ViewInflater.hasArgument(bundle, "bundle", TreasureHuntFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel != null) {
                if (bundle.containsKey("deep_link")) {
                    str = bundle.getString("deep_link");
                } else {
                    str = null;
                }
                return new TreasureHuntFragmentArgs(componentDomainModel, str);
            }
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        } else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TreasureHuntFragmentArgs)) {
            return false;
        }
        TreasureHuntFragmentArgs treasureHuntFragmentArgs = (TreasureHuntFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.component, treasureHuntFragmentArgs.component)) {
            return false;
        }
        // Both fields are compared with a null-safe equality, so two null deep links count as
        // equal.
        return Intrinsics.areEqual(this.deepLink, treasureHuntFragmentArgs.deepLink);
    }

    public int hashCode() {
        // Component is assumed non-null here, as fromBundle guarantees. A null deep link adds 0.
        // For example, a component hash of 2 with no deep link gives 2*31 + 0 = 62.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("TreasureHuntFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", deepLink=");
        return ViewInflater.appendAndClose(sb, this.deepLink, ')');
    }
}
