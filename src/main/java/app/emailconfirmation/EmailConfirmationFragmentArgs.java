/*
 * Holds the two navigation arguments of the email confirmation screen and rebuilds them from a
 * Bundle. fromBundle checks source_view_tag first, then email, and throws on the first problem.
 * The tag's key must be present but its value may be null, while email must be present and
 * non-null. equals, hashCode and toString give value semantics over both fields.
 */
package app.emailconfirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.app.firebase.analytics.ViewTag;

import java.io.Serializable;

import common.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class EmailConfirmationFragmentArgs implements NavArgs {
    public final String email;
    public final ViewTag sourceViewTag;

    public EmailConfirmationFragmentArgs(ViewTag sourceViewTag, String email) {
        this.sourceViewTag = sourceViewTag;
        this.email = email;
    }

    public static final EmailConfirmationFragmentArgs fromBundle(Bundle bundle) {
        if (ViewInflater.hasArgument(bundle, "bundle", EmailConfirmationFragmentArgs.class, "source_view_tag")) {
            if (Parcelable.class.isAssignableFrom(ViewTag.class) || Serializable.class.isAssignableFrom(ViewTag.class)) {
                // Bundle.get returns whatever is stored, so a stored value that is not a ViewTag
                // fails this cast with ClassCastException.
                ViewTag viewTag = (ViewTag) bundle.get("source_view_tag");
                if (!bundle.containsKey("email")) {
                    throw new IllegalArgumentException("Required argument \"email\" is missing and does not have an android:defaultValue");
                }
                String email = bundle.getString("email");
                // getString yields null both for a stored null and for a value of another type,
                // and either case is rejected here.
                if (email != null) {
                    return new EmailConfirmationFragmentArgs(viewTag, email);
                } else {
                    throw new IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ViewTag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"source_view_tag\" is missing and does not have an android:defaultValue");
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EmailConfirmationFragmentArgs)) {
            return false;
        }
        EmailConfirmationFragmentArgs emailConfirmationFragmentArgs = (EmailConfirmationFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.sourceViewTag, emailConfirmationFragmentArgs.sourceViewTag)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.email, emailConfirmationFragmentArgs.email)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // email is dereferenced without a null check, so this needs a non-null email; fromBundle
        // ensures it, but the public constructor does not check. Example: a tag hash of 2 and an
        // email hash of 5 give 5 + 2 * 31 = 67.
        return this.email.hashCode() + ((this.sourceViewTag == null ? 0 : this.sourceViewTag.hashCode()) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EmailConfirmationFragmentArgs(sourceViewTag=");
        sb.append(this.sourceViewTag);
        sb.append(", email=");
        return ViewInflater.finishWithString(sb, this.email, ')');
    }
}
