/*
 * Carries one required NotificationDomainModel navigation argument and rebuilds it from a Bundle.
 * fromBundle either returns an instance holding a non-null notification or throws, and equality,
 * hashing and toString all delegate to that one value.
 */
package app.notifications;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.notifications.NotificationDomainModel;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

import views.ViewInflater;

public final class NotificationDetailsFragmentArgs implements NavArgs {
    public final NotificationDomainModel notification;

    public NotificationDetailsFragmentArgs(NotificationDomainModel notification) {
        this.notification = notification;
    }

    public static final NotificationDetailsFragmentArgs fromBundle(Bundle bundle) {
        NotificationDomainModel notification;
        // If ViewInflater.hasArgument returns false, the method ends in the missing-argument
        // exception at the bottom.
        if (ViewInflater.hasArgument(bundle, "bundle", NotificationDetailsFragmentArgs.class, "notification")) {
            // This check depends only on how NotificationDomainModel is declared, so it gives the
            // same answer on every call.
            if (Parcelable.class.isAssignableFrom(NotificationDomainModel.class) || Serializable.class.isAssignableFrom(NotificationDomainModel.class)) {
                // A value of another type stored under this key fails the cast with
                // ClassCastException.
                notification = (NotificationDomainModel) bundle.get("notification");
                if (notification == null) {
                    throw new IllegalArgumentException("Argument \"notification\" is marked as non-null but was passed a null value.");
                }
                return new NotificationDetailsFragmentArgs(notification);
            }
            throw new UnsupportedOperationException(NotificationDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"notification\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof NotificationDetailsFragmentArgs)) {
            return false;
        }
        NotificationDetailsFragmentArgs notificationDetailsFragmentArgs = (NotificationDetailsFragmentArgs) object;
        return Intrinsics.areEqual(this.notification, notificationDetailsFragmentArgs.notification);
    }

    @Override
    public final int hashCode() {
        // Calls hashCode on the field directly; instances built by fromBundle always hold a
        // non-null notification.
        return this.notification.hashCode();
    }

    @Override
    public final String toString() {
        return "NotificationDetailsFragmentArgs(notification=" + this.notification + ")";
    }
}
