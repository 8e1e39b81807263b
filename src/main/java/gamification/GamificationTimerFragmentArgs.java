/*
 * Turns a navigation Bundle into an immutable pair of a user and a component. It throws as soon as
 * either value is missing, null or of a class that cannot be stored in a Bundle. fromBundle checks
 * user fully before it looks at component, so when both are missing the user error is the one
 * raised. equals, hashCode and toString all work over the same two fields, user first.
 */
package gamification;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import common.ViewInflater;

import java.io.Serializable;

import qr.b_2;

public final class GamificationTimerFragmentArgs implements NavArgs {
    public final UserDomainModel user;
    public final ComponentDomainModel component;

    public GamificationTimerFragmentArgs(UserDomainModel user, ComponentDomainModel component) {
        this.user = user;
        this.component = component;
    }

    public static final GamificationTimerFragmentArgs fromBundle(Bundle bundle) {
        // Only this first presence check goes through ViewInflater.containsArgument; the component
        // check below calls containsKey on the bundle itself.
        if (!ViewInflater.containsArgument(bundle, "bundle", GamificationTimerFragmentArgs.class, "user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        // This test depends on the class alone, not on the bundle's contents, so for a given build
        // it either always passes or always throws.
        if (!Parcelable.class.isAssignableFrom(UserDomainModel.class) && !Serializable.class.isAssignableFrom(UserDomainModel.class)) {
            throw new UnsupportedOperationException(UserDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A stored value of another type fails this cast with ClassCastException rather than the
        // IllegalArgumentException used for missing values.
        UserDomainModel user = (UserDomainModel) bundle.get("user");
        if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ComponentDomainModel component = (ComponentDomainModel) bundle.get("component");
        if (component == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        return new GamificationTimerFragmentArgs(user, component);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GamificationTimerFragmentArgs)) {
            return false;
        }
        GamificationTimerFragmentArgs that = (GamificationTimerFragmentArgs) object;
        if (!b_2.b(this.user, that.user)) {
            return false;
        }
        if (!b_2.b(this.component, that.component)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Needs both fields non-null, which fromBundle ensures but the public constructor does
        // not; a user hash of 2 and a component hash of 5 give 2 * 31 + 5 = 67.
        int result = user.hashCode() * 31;
        return component.hashCode() + result;
    }

    @Override
    public final String toString() {
        return "GamificationTimerFragmentArgs(user=" + user + ", component=" + component + ")";
    }
}
