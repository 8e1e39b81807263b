/*
 * Reads and holds the navigation arguments of the register screen: a required source view tag and
 * an optional event id. fromBundle builds an instance from a Bundle. It throws
 * IllegalArgumentException when source_view_tag is absent and uses -1 when event_id is absent.
 * equals and hashCode compare both values.
 */
package app.authorize.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.app.firebase.analytics.ViewTag;

import java.io.Serializable;

import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;
import support.GeneratedCodeHelpers;
import textsupport.StringBuilderHelpers;

public final class RegisterFragmentArgs implements NavArgs {
    public final ViewTag sourceViewTag;
    public final int eventId;

    /**
     * The parameters come in the order event id, then tag, which is the reverse of the field
     * order.
     */
    public RegisterFragmentArgs(int eventId, ViewTag sourceViewTag) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
    }

    public static final RegisterFragmentArgs fromBundle(Bundle bundle) {
        ViewTag viewTag;
        // The Parcelable/Serializable test runs only when the key is present. Because it checks
        // the ViewTag class, it either always passes or always throws.
        if (GeneratedCodeHelpers.hasArgument(bundle, "bundle", RegisterFragmentArgs.class, "source_view_tag")) {
            if (!Parcelable.class.isAssignableFrom(ViewTag.class) && !Serializable.class.isAssignableFrom(ViewTag.class)) {
                StringBuilder sb = new StringBuilder();
                sb.append(ViewTag.class.getName());
                sb.append(" must implement Parcelable or Serializable or must be an Enum.");
                String message = sb.toString();
                throw new UnsupportedOperationException(message.toString());
            }
            // bundle.get returns whatever object is stored under the key, so a value of another
            // type fails at this cast with ClassCastException.
            viewTag = (ViewTag) bundle.get("source_view_tag");
        } else {
            StringBuilder sb2 = new StringBuilder();
            sb2.append("Required argument \"");
            sb2.append("source_view_tag");
            sb2.append("\" is missing and does not have an android:defaultValue");
            String message2 = sb2.toString();
            throw new IllegalArgumentException(message2.toString());
        }
        // A bundle holding only source_view_tag gives eventId -1.
        int eventId = -1;
        if (bundle.containsKey("event_id")) {
            eventId = bundle.getInt("event_id");
        }
        return new RegisterFragmentArgs(eventId, viewTag);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RegisterFragmentArgs)) {
            return false;
        }
        RegisterFragmentArgs args2 = (RegisterFragmentArgs) other;
        if (Intrinsics.areEqual(this.sourceViewTag, args2.sourceViewTag)) {
            if (this.eventId == args2.eventId) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        // For a null tag and eventId 7, the hash is 0*31+7 = 7.
        return ((viewTag == null ? 0 : viewTag.hashCode()) * 31) + this.eventId;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("RegisterFragmentArgs(sourceViewTag=");
        sb.append(this.sourceViewTag);
        sb.append(", eventId=");
        return StringBuilderHelpers.appendAndClose(sb, this.eventId, ')');
    }
}
