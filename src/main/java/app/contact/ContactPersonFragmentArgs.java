/*
 * Holds the two required navigation arguments of a contact-person screen: a person and a toolbar
 * title. fromBundle rebuilds them from a Bundle. It checks the keys in a fixed order and throws on
 * the first one that is absent or null, so an instance built by fromBundle never holds null in
 * either field. equals, hashCode and toString compare and print both fields.
 */
package app.contact;

import android.os.Bundle;
import android.os.Parcelable;

import app.helpers.ArgsHelpers;

import androidx.navigation.NavArgs;

import com.quaderel.domain.common.IPerson;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ContactPersonFragmentArgs implements NavArgs {
    public final IPerson contactPerson;
    public final String toolbarTitle;

    public ContactPersonFragmentArgs(IPerson iPerson, String str) {
        this.contactPerson = iPerson;
        this.toolbarTitle = str;
    }

    public static final ContactPersonFragmentArgs fromBundle(Bundle bundle) {
        // The order is: contact_person must be present, its declared type must be storable, and
        // its value must be non-null. toolbar_title then gets the same presence and null checks.
        if (!ArgsHelpers.hasKey(bundle, "bundle", ContactPersonFragmentArgs.class, "contact_person")) {
            throw new IllegalArgumentException("Required argument \"contact_person\" is missing and does not have an android:defaultValue");
        }
        // This checks the declared IPerson type, not the stored object. An IPerson that is neither
        // Parcelable nor Serializable throws UnsupportedOperationException before anything is
        // read.
        if (!Parcelable.class.isAssignableFrom(IPerson.class) && !Serializable.class.isAssignableFrom(IPerson.class)) {
            throw new UnsupportedOperationException(IPerson.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        IPerson iPerson = (IPerson) bundle.get("contact_person");
        if (iPerson == null) {
            throw new IllegalArgumentException("Argument \"contact_person\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("toolbar_title")) {
            throw new IllegalArgumentException("Required argument \"toolbar_title\" is missing and does not have an android:defaultValue");
        }
        // getString returns null for a key mapped to null or to a non-String value, and the next
        // check rejects both.
        String str = bundle.getString("toolbar_title");
        if (str == null) {
            throw new IllegalArgumentException("Argument \"toolbar_title\" is marked as non-null but was passed a null value.");
        }
        return new ContactPersonFragmentArgs(iPerson, str);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContactPersonFragmentArgs)) {
            return false;
        }
        ContactPersonFragmentArgs contactPersonFragmentArgs = (ContactPersonFragmentArgs) obj;
        // Intrinsics.areEqual compares with equals and treats two nulls as equal.
        return Intrinsics.areEqual(this.contactPerson, contactPersonFragmentArgs.contactPerson) && Intrinsics.areEqual(this.toolbarTitle, contactPersonFragmentArgs.toolbarTitle);
    }

    @Override
    public final int hashCode() {
        // Computed as title.hashCode() + 31 × person.hashCode(). Both fields must be non-null
        // here, or this throws NullPointerException.
        return this.toolbarTitle.hashCode() + (this.contactPerson.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Produces ContactPersonFragmentArgs(contactPerson=…, toolbarTitle=…), with
        // appendWithSuffix given the title and the closing parenthesis.
        return ArgsHelpers.appendWithSuffix(new StringBuilder("ContactPersonFragmentArgs(contactPerson=").append(this.contactPerson)
                .append(", toolbarTitle="), this.toolbarTitle, ')');
    }
}
