/*
 * Navigation directions from the login screen to password recovery. The only argument is the
 * source view tag, stored in the Bundle under "source_view_tag". Equality, hashing and toString
 * are all based on that single field.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.kongresmeblarstwa.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginFragmentToForgotPasswordFragment implements NavDirections {

    public final ViewTag sourceViewTag;

    public ActionLoginFragmentToForgotPasswordFragment(ViewTag sourceViewTag) {
        this.sourceViewTag = sourceViewTag;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        // The action id is returned directly from the resource rather than kept in a field.
        return R.id.action_loginFragment_to_forgotPasswordFragment;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionLoginFragmentToForgotPasswordFragment)) {
            return false;
        }
        // Equal exactly when the view tags are equal, with two nulls counting as equal.
        return Intrinsics.areEqual(this.sourceViewTag, ((ActionLoginFragmentToForgotPasswordFragment) other).sourceViewTag);
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The Parcelable-or-Serializable choice depends only on the ViewTag class, so it is the
        // same on every call. A ViewTag that is neither type makes this method throw
        // UnsupportedOperationException.
        if (Parcelable.class.isAssignableFrom(ViewTag.class)) {
            bundle.putParcelable("source_view_tag", this.sourceViewTag);
        } else {
            if (!Serializable.class.isAssignableFrom(ViewTag.class)) {
                throw new UnsupportedOperationException(ViewTag.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("source_view_tag", (Serializable) this.sourceViewTag);
        }
        return bundle;
    }

    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        // The hash is the tag's own hash, or 0 for a null tag, which agrees with the single-field
        // equals.
        return viewTag == null ? 0 : viewTag.hashCode();
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ActionLoginFragmentToForgotPasswordFragment(sourceViewTag=");
        sb2.append(this.sourceViewTag);
        sb2.append(')');
        return sb2.toString();
    }
}
