/*
 * Builds the avatar dialog's navigation arguments from a Bundle that holds one required "person"
 * entry, and gives them value semantics. fromBundle checks three things in order: that the key is
 * present, that the IPerson type can be stored in a Bundle, and that the stored value is non-null.
 * Each failure throws with its own message. Equality, hashing and the string form all rest on
 * person alone.
 */
package avatar;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.common.IPerson;

import helpers.ViewInflater;

import java.io.Serializable;

import qr.b_2;

public final class AvatarDialogFragmentArgs implements NavArgs {

    public final IPerson person;

    public AvatarDialogFragmentArgs(IPerson iPerson) {
        this.person = iPerson;
    }

    public static final AvatarDialogFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.hasArgument(bundle, "bundle", AvatarDialogFragmentArgs.class, "person")) {
            throw new IllegalArgumentException("Required argument \"person\" is missing and does not have an android:defaultValue");
        } else if (!Parcelable.class.isAssignableFrom(IPerson.class)
                && !Serializable.class.isAssignableFrom(IPerson.class)) {
            // The type check above is made on the declared IPerson type, not on the stored object,
            // so this throw happens either on every call or on none.
            throw new UnsupportedOperationException(IPerson.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        } else {
            IPerson person = (IPerson) bundle.get("person");
            if (person != null) {
                return new AvatarDialogFragmentArgs(person);
            }
            throw new IllegalArgumentException("Argument \"person\" is marked as non-null but was passed a null value.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        } else {
            if (!(obj instanceof AvatarDialogFragmentArgs)) {
                return false;
            } else {
                AvatarDialogFragmentArgs avatarDialogFragmentArgs = (AvatarDialogFragmentArgs) obj;
                if (!b_2.b(this.person, avatarDialogFragmentArgs.person)) {
                    return false;
                }
                return true;
            }
        }
    }

    public final int hashCode() {
        // Relies on person being non-null, which fromBundle enforces before it constructs the
        // object.
        return this.person.hashCode();
    }

    public final String toString() {
        return "AvatarDialogFragmentArgs(person=" + this.person + ")";
    }
}
