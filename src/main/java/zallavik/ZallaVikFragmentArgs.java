/*
 * Navigation arguments for the ZallaVik screen: a required component and an optional deep link,
 * read from a Bundle by fromBundle. A missing or null component raises IllegalArgumentException. A
 * missing deep_link key yields null. equals, hashCode and toString cover both fields.
 */
package zallavik;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

public final class ZallaVikFragmentArgs implements androidx.navigation.NavArgs {

    public final ComponentDomainModel component;
    public final String deepLink;

    public ZallaVikFragmentArgs(ComponentDomainModel componentDomainModel, String str) {
        this.component = componentDomainModel;
        this.deepLink = str;
    }

    public static final ZallaVikFragmentArgs fromBundle(Bundle bundle) {
        String str;
        // The key's presence is checked before its value, so a missing key and a null value
        // produce different messages.
        if (!utils.ViewInflater.containsArgument(bundle, "bundle", ZallaVikFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            ComponentDomainModel componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            } else if (bundle.containsKey("deep_link")) {
                str = bundle.getString("deep_link");
            } else {
                str = null;
            }
            return new ZallaVikFragmentArgs(componentDomainModel, str);
        } else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ZallaVikFragmentArgs)) {
            return false;
        }
        ZallaVikFragmentArgs zallaVikFragmentArgs = (ZallaVikFragmentArgs) obj;
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.component, zallaVikFragmentArgs.component)) {
            return false;
        }
        if (!kotlin.jvm.internal.Intrinsics.areEqual(this.deepLink, zallaVikFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Uses a 31-multiplier combination, where a null deep link adds 0. For example, a
        // component hash of 2 with no link gives 62.
        int hashCode = this.component.hashCode() * 31;
        String str = this.deepLink;
        return hashCode + (str == null ? 0 : str.hashCode());
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ZallaVikFragmentArgs(component=");
        sb2.append(this.component);
        sb2.append(", deepLink=");
        return utils.ViewInflater.appendValue(sb2, this.deepLink, ')');
    }
}
