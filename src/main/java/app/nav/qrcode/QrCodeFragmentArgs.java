/*
 * Holds the navigation arguments of the QR code screen, a required component and an optional deep
 * link, and rebuilds them from a Bundle in fromBundle. fromBundle rejects a missing or null
 * component with IllegalArgumentException. Instances compare, hash and print by both values.
 */
package app.nav.qrcode;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import helpers.ViewInflater;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class QrCodeFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;

    public final String deepLink;

    public QrCodeFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final QrCodeFragmentArgs fromBundle(Bundle bundle) {
        // Stays null when the bundle has no deep_link key.
        String _deepLink = null;
        // checks the bundle, sets its class loader and tells whether the argument is present
        if (!ViewInflater.containsArgument(bundle, "bundle", QrCodeFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        } else {
            // The key is present but may map to null, which is rejected next.
            ComponentDomainModel _component = (ComponentDomainModel) bundle.get("component");
            if (_component == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            } else {
                // The deep link is optional: an absent key gives null, and a key stored with a
                // null value also gives null.
                if (bundle.containsKey("deep_link")) {
                    _deepLink = bundle.getString("deep_link");
                }

                return new QrCodeFragmentArgs(_component, _deepLink);
            }
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QrCodeFragmentArgs)) {
            return false;
        } else {
            QrCodeFragmentArgs otherArgs = (QrCodeFragmentArgs)other;
            if (!Intrinsics.areEqual(this.component, otherArgs.component)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.deepLink, otherArgs.deepLink);
            }
        }
    }

    @Override
    public final int hashCode() {
        // Calls component.hashCode directly, so it needs the non-null component that fromBundle
        // guarantees. Example: with a null deep link, the hash is 31 times the component's hash.
        int componentHash = this.component.hashCode() * 31;
        String deepLink = this.deepLink;
        return componentHash + (deepLink == null ? 0 : deepLink.hashCode());
    }

    @Override
    public final String toString() {
        return ViewInflater.appendClosing(new StringBuilder("QrCodeFragmentArgs(component=").append(this.component).append(", deepLink="), this.deepLink, ')');
    }
}
