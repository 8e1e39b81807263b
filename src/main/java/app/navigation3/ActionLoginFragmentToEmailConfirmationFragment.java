/*
 * Navigation directions from the login screen to email confirmation, carrying the source view tag
 * and an email address. The target screen receives them through the Bundle that getArguments
 * builds under the keys "source_view_tag" and "email". Two instances are equal when both fields
 * are equal, and hashCode and toString use the same two fields.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.kongresmeblarstwa.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginFragmentToEmailConfirmationFragment implements NavDirections {

    public final ViewTag sourceViewTag;

    public final String email;

    /**
     * Set once in the constructor to the action resource id. It is not part of equals or hashCode
     * because every instance holds the same value.
     */
    public final int actionId;

    public ActionLoginFragmentToEmailConfirmationFragment(ViewTag sourceViewTag, String email) {
        this.sourceViewTag = sourceViewTag;
        this.email = email;
        this.actionId = R.id.action_loginFragment_to_emailConfirmationFragment;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return this.actionId;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionLoginFragmentToEmailConfirmationFragment)) {
            return false;
        }
        ActionLoginFragmentToEmailConfirmationFragment actionLoginFragmentToEmailConfirmationFragment = (ActionLoginFragmentToEmailConfirmationFragment) other;
        // Intrinsics.areEqual is null-safe, so two null view tags count as equal.
        return Intrinsics.areEqual(this.sourceViewTag, actionLoginFragmentToEmailConfirmationFragment.sourceViewTag) && Intrinsics.areEqual(this.email, actionLoginFragmentToEmailConfirmationFragment.email);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // ViewTag.class is a constant, so every call takes the same branch. If ViewTag is
        // Parcelable, putParcelable is used. If it is only Serializable, putSerializable is used.
        // If it is neither, each call throws.
        if (Parcelable.class.isAssignableFrom(ViewTag.class)) {
            bundle.putParcelable("source_view_tag", this.sourceViewTag);
        } else {
            if (!Serializable.class.isAssignableFrom(ViewTag.class)) {
                throw new UnsupportedOperationException(ViewTag.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("source_view_tag", (Serializable) this.sourceViewTag);
        }
        // The email is stored as a String under "email", next to the view tag.
        bundle.putString("email", this.email);
        return bundle;
    }

    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        // Combined as tagHash * 31 + emailHash, with a null tag counting as 0; for example, tag
        // hash 2 and email hash 10 give 72. The email must be non-null here.
        return this.email.hashCode() + ((viewTag == null ? 0 : viewTag.hashCode()) * 31);
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ActionLoginFragmentToEmailConfirmationFragment(sourceViewTag=");
        sb2.append(this.sourceViewTag);
        sb2.append(", email=");
        sb2.append(this.email);
        sb2.append(')');
        return sb2.toString();
    }
}
