/*
 * Describes one navigation from the register screen to the login screen. It holds a source view
 * tag, an event id and an authorization mode, and it returns the action id that the navigation
 * graph resolves. getArguments packs the three values into a Bundle under fixed string keys.
 * equals and hashCode cover all three fields, so two directions built from the same values compare
 * equal and hash alike.
 */
package app.authorize.register;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.kongresmeblarstwa.R;

import java.io.Serializable;

import androidx.navigation.NavDirections;
import kotlin.jvm.internal.Intrinsics;
import support.GeneratedCodeHelpers;

public final class ActionRegisterFragmentToLoginFragment implements NavDirections {
    public final ViewTag sourceViewTag;
    public final String authorizationMode;
    public final int eventId;

    /**
     * The parameter order is tag, event id, then mode, which differs from the order of the field
     * declarations; callers pass them positionally.
     */
    public ActionRegisterFragmentToLoginFragment(ViewTag sourceViewTag, int eventId, String authorizationMode) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
        this.authorizationMode = authorizationMode;
    }

    @Override
    public final Bundle getArguments() {
        Bundle result = new Bundle();
        // The type test is on the ViewTag class itself, so the same branch is taken on every call.
        // A ViewTag that is neither Parcelable nor Serializable makes every call throw
        // UnsupportedOperationException. A null tag is still stored, because casting null
        // succeeds.
        if (Parcelable.class.isAssignableFrom(ViewTag.class)) {
            result.putParcelable("source_view_tag", (Parcelable) this.sourceViewTag);
        } else if (Serializable.class.isAssignableFrom(ViewTag.class)) {
            result.putSerializable("source_view_tag", (Serializable) this.sourceViewTag);
        } else {
            StringBuilder sb = new StringBuilder();
            sb.append(ViewTag.class.getName());
            sb.append(" must implement Parcelable or Serializable or must be an Enum.");
            String message = sb.toString();
            throw new UnsupportedOperationException(message.toString());
        }
        // The destination reads these values back by the same string keys, so renaming a key here
        // breaks that lookup. A null mode is stored as a null string.
        result.putInt("event_id", this.eventId);
        result.putString("authorization_mode", this.authorizationMode);
        return result;
    }

    @Override
    public final int getActionId() {
        // NavController pairs this id with getArguments() to perform the move, so the id must name
        // an action that exists in the navigation resources.
        return R.id.action_registerFragment_to_loginFragment;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionRegisterFragmentToLoginFragment)) {
            return false;
        }
        ActionRegisterFragmentToLoginFragment actionRegisterFragmentToLoginFragment = (ActionRegisterFragmentToLoginFragment) other;
        // Intrinsics.areEqual treats two null tags or two null modes as equal, while eventId is
        // compared by value.
        if (Intrinsics.areEqual(this.sourceViewTag, actionRegisterFragmentToLoginFragment.sourceViewTag)) {
            if (this.eventId != actionRegisterFragmentToLoginFragment.eventId) {
                return false;
            }
            if (Intrinsics.areEqual(this.authorizationMode, actionRegisterFragmentToLoginFragment.authorizationMode)) {
                return true;
            }
            return false;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        int tagHash = 0;
        if (viewTag != null) {
            tagHash = viewTag.hashCode();
        }
        // Each field is folded in with the multiplier 31. For tagHash 0, eventId 5 and a null
        // mode, the result is ((0*31)+5)*31+0 = 155.
        int partial = ((tagHash * 31) + this.eventId) * 31;
        String mode = this.authorizationMode;
        return partial + (mode != null ? mode.hashCode() : 0);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ActionRegisterFragmentToLoginFragment(sourceViewTag=");
        sb.append(this.sourceViewTag);
        sb.append(", eventId=");
        sb.append(this.eventId);
        sb.append(", authorizationMode=");
        // The mode and the closing ')' are handed to the helper. For example, the result reads
        // like ActionRegisterFragmentToLoginFragment(sourceViewTag=..., eventId=3,
        // authorizationMode=...).
        return GeneratedCodeHelpers.appendAndClose(sb, this.authorizationMode, ')');
    }
}
