/*
 * Navigation directions from the login screen to registration, carrying an event id and the source
 * view tag. getArguments writes them under "source_view_tag" and "event_id". Equality, hashing and
 * toString all cover both fields.
 */
package app.navigation3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.kongresmeblarstwa.R;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class ActionLoginFragmentToRegisterFragment implements NavDirections {

    public final ViewTag sourceViewTag;

    public final int eventId;

    /**
     * The event id comes first in the parameter list, even though the tag is assigned first.
     */
    public ActionLoginFragmentToRegisterFragment(int eventId, ViewTag sourceViewTag) {
        this.sourceViewTag = sourceViewTag;
        this.eventId = eventId;
    }

    @Override // androidx.navigation.NavDirections
    public final int getActionId() {
        return R.id.action_loginFragment_to_registerFragment;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionLoginFragmentToRegisterFragment)) {
            return false;
        }
        ActionLoginFragmentToRegisterFragment actionLoginFragmentToRegisterFragment = (ActionLoginFragmentToRegisterFragment) other;
        // The tags are compared null-safely, and the event ids must match exactly.
        return Intrinsics.areEqual(this.sourceViewTag, actionLoginFragmentToRegisterFragment.sourceViewTag) && this.eventId == actionLoginFragmentToRegisterFragment.eventId;
    }

    @Override // androidx.navigation.NavDirections
    public final Bundle getArguments() {
        Bundle bundle = new Bundle();
        // Whether the tag goes in as a Parcelable or a Serializable depends only on the ViewTag
        // class. If ViewTag is neither, this throws on every call.
        if (Parcelable.class.isAssignableFrom(ViewTag.class)) {
            bundle.putParcelable("source_view_tag", this.sourceViewTag);
        } else {
            if (!Serializable.class.isAssignableFrom(ViewTag.class)) {
                throw new UnsupportedOperationException(ViewTag.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
            }
            bundle.putSerializable("source_view_tag", (Serializable) this.sourceViewTag);
        }
        // The event id is stored as a primitive int, so it is always present in the Bundle.
        bundle.putInt("event_id", this.eventId);
        return bundle;
    }

    public final int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        // For example, tag hash 5 and eventId 7 give 5 * 31 + 7 = 162. A null tag counts as 0, so
        // the hash is then just the event id.
        return ((viewTag == null ? 0 : viewTag.hashCode()) * 31) + this.eventId;
    }

    public final String toString() {
        StringBuilder sb2 = new StringBuilder("ActionLoginFragmentToRegisterFragment(sourceViewTag=");
        sb2.append(this.sourceViewTag);
        sb2.append(", eventId=");
        sb2.append(this.eventId);
        sb2.append(')');
        return sb2.toString();
    }
}
