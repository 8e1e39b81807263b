/*
 * Describes one navigation step from the email confirmation screen to the login screen for the
 * AndroidX Navigation component. The caller sets the three final fields once in the constructor.
 * The navigation controller then asks getActionId for the action resource and getArguments for the
 * bundle it hands to the destination. equals, hashCode and toString treat the object as a value
 * over the same three fields, so two directions built from equal inputs compare equal.
 */
package app.emailconfirmation;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.kongresmeblarstwa.R;

import java.io.Serializable;

import common.ViewInflater;
import kotlin.jvm.internal.Intrinsics;

public final class ActionEmailConfirmationFragmentToLoginFragment implements NavDirections {
    public final String authorizationMode;
    public final int eventId;
    public final ViewTag sourceViewTag;

    public ActionEmailConfirmationFragmentToLoginFragment(ViewTag sourceViewTag, int eventId, String authorizationMode) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
        this.authorizationMode = authorizationMode;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_emailConfirmationFragment_to_loginFragment;
    }

    /**
     * Writes the three fields under fixed string keys. These keys are the contract with whatever
     * reads this bundle, so renaming one breaks argument lookup on the login side.
     */
    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // The class check gives the same answer on every call, so one branch always runs. If
        // ViewTag were neither Parcelable nor Serializable, every call would throw before anything
        // is stored.
        if (Parcelable.class.isAssignableFrom(ViewTag.class)) {
            bundle.putParcelable("source_view_tag", this.sourceViewTag);
        } else if (Serializable.class.isAssignableFrom(ViewTag.class)) {
            bundle.putSerializable("source_view_tag", (Serializable) this.sourceViewTag);
        } else {
            throw new UnsupportedOperationException(ViewTag.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        bundle.putInt("event_id", this.eventId);
        // putString accepts null, so a null mode is stored as a present key with a null value.
        bundle.putString("authorization_mode", this.authorizationMode);
        return bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ActionEmailConfirmationFragmentToLoginFragment)) {
            return false;
        }
        ActionEmailConfirmationFragmentToLoginFragment actionEmailConfirmationFragmentToLoginFragment = (ActionEmailConfirmationFragmentToLoginFragment) obj;
        if (!Intrinsics.areEqual(this.sourceViewTag, actionEmailConfirmationFragmentToLoginFragment.sourceViewTag)) {
            return false;
        }
        if (!(this.eventId == actionEmailConfirmationFragmentToLoginFragment.eventId)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.authorizationMode, actionEmailConfirmationFragmentToLoginFragment.authorizationMode)) {
            return false;
        }
        return true;
    }

    /**
     * Folds the fields in constructor order with multiplier 31, treating null as 0. A null tag,
     * eventId -1 and a null mode give ((0 * 31) + -1) * 31 + 0 = -31.
     */
    @Override
    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        int modeHash = 0;
        int hashCode = (((viewTag == null ? 0 : viewTag.hashCode()) * 31) + this.eventId) * 31;
        String mode = this.authorizationMode;
        if (mode != null) {
            modeHash = mode.hashCode();
        }
        return hashCode + modeHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionEmailConfirmationFragmentToLoginFragment(sourceViewTag=");
        sb.append(this.sourceViewTag);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", authorizationMode=");
        return ViewInflater.finishWithString(sb, this.authorizationMode, ')');
    }
}
