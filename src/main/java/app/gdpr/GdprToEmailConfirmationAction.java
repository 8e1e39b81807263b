/*
 * Describes the navigation step from the GDPR screen to the email confirmation screen as a fixed
 * action id plus a Bundle built from the source view tag and the email. getArguments writes the
 * tag under the same source_view_tag key that GdprFragmentArgs reads, and it writes the email
 * under its own key. Equality and hash use both values.
 */
package app.gdpr;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.kongresmeblarstwa.R;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavDirections;

import java.io.Serializable;

public final class GdprToEmailConfirmationAction
implements NavDirections {
    public final String email;
    /**
     * Fixed resource id of the navigation action. It is the same for every instance, so it takes
     * no part in equals or hashCode.
     */
    public final int actionId = R.id.action_gdprFragment_to_emailConfirmationFragment;
    public final ViewTag sourceViewTag;

    public GdprToEmailConfirmationAction(ViewTag viewTag, String email) {
        this.sourceViewTag = viewTag;
        this.email = email;
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GdprToEmailConfirmationAction)) {
            return false;
        }
        GdprToEmailConfirmationAction other = (GdprToEmailConfirmationAction) object;
        if (!Intrinsics.areEqual(this.sourceViewTag, other.sourceViewTag)) {
            return false;
        }
        return Intrinsics.areEqual(this.email, other.email);
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public Bundle getArguments() {
        Bundle bundle = new Bundle();
        boolean parcelable = Parcelable.class.isAssignableFrom(ViewTag.class);
        ViewTag viewTag = this.sourceViewTag;
        // The tag is stored as Parcelable when its type allows it, otherwise as Serializable, and
        // a type that is neither makes the call throw. A null tag is written as a null entry.
        if (parcelable) {
            bundle.putParcelable("source_view_tag", viewTag);
        } else if (Serializable.class.isAssignableFrom(ViewTag.class)) {
            bundle.putSerializable("source_view_tag", (Serializable) viewTag);
        } else {
            throw new UnsupportedOperationException(ViewTag.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        bundle.putString("email", this.email);
        return bundle;
    }

    public int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        int tagHash = viewTag == null ? 0 : viewTag.hashCode();
        // Example: a tag hash of 2 and an email hash of 5 give 2 * 31 + 5 = 67; a null tag counts
        // as 0.
        return tagHash * 31 + this.email.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ActionGdprFragmentToEmailConfirmationFragment(sourceViewTag=");
        stringBuilder.append(this.sourceViewTag);
        stringBuilder.append(", email=");
        return ViewInflater.closeWithString(stringBuilder, this.email, ')');
    }
}
