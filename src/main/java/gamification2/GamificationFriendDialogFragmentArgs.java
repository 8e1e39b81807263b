/*
 * Carries the gamification friend dialog's three required navigation arguments (event colors, user
 * and an is-friend flag) and rebuilds them from a Bundle. fromBundle checks each key in turn and
 * throws on the first one that is missing or null, so its result has non-null colors and user.
 * equals, hashCode and toString all use the same three fields, giving value semantics.
 */
package gamification2;

import android.os.Bundle;
import android.os.Parcelable;

import args.BundleArgs;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import java.io.Serializable;

import qr.b_2;

public final class GamificationFriendDialogFragmentArgs implements NavArgs {

    /**
     * Non-null when built by fromBundle; the constructor itself checks nothing, and hashCode calls
     * hashCode on this and on user directly.
     */
    public final EventColorsDomainModel eventColors;
    public final UserDomainModel user;
    public final boolean isFriend;

    public GamificationFriendDialogFragmentArgs(EventColorsDomainModel eventColorsDomainModel, UserDomainModel userDomainModel, boolean z) {
        this.eventColors = eventColorsDomainModel;
        this.user = userDomainModel;
        this.isFriend = z;
    }

    public static final GamificationFriendDialogFragmentArgs fromBundle(Bundle bundle) {
        // Unlike the other two keys, presence here is checked through BundleArgs.containsArgument
        // rather than bundle.containsKey.
        if (!BundleArgs.containsArgument(bundle, "bundle", GamificationFriendDialogFragmentArgs.class, "event_colors")) {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
        // The class test depends only on the declared type, not on the bundle's content, so it
        // either passes for every bundle or throws UnsupportedOperationException for every one.
        if (!Parcelable.class.isAssignableFrom(EventColorsDomainModel.class)
                && !Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            throw new UnsupportedOperationException(EventColorsDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // bundle.get returns the stored object as is; the cast throws ClassCastException if
        // another type was stored under this key.
        EventColorsDomainModel eventColors = (EventColorsDomainModel) bundle.get("event_colors");
        // A key that is present but holds null is rejected separately from a missing key, with its
        // own message.
        if (eventColors == null) {
            throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("user")) {
            throw new IllegalArgumentException("Required argument \"user\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(UserDomainModel.class)
                && !Serializable.class.isAssignableFrom(UserDomainModel.class)) {
            throw new UnsupportedOperationException(UserDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        UserDomainModel user = (UserDomainModel) bundle.get("user");
        if (user == null) {
            throw new IllegalArgumentException("Argument \"user\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("is_friend")) {
            throw new IllegalArgumentException("Required argument \"is_friend\" is missing and does not have an android:defaultValue");
        }
        // Read only after containsKey confirms the key, so a missing flag throws instead of
        // quietly reading false.
        boolean isFriend = bundle.getBoolean("is_friend");
        return new GamificationFriendDialogFragmentArgs(eventColors, user, isFriend);
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof GamificationFriendDialogFragmentArgs) {
                GamificationFriendDialogFragmentArgs gamificationFriendDialogFragmentArgs = (GamificationFriendDialogFragmentArgs) o;
                // All three fields must match: the colors and the user go through b_2.b, and the
                // flag through ==.
                if (!b_2.b(this.eventColors, gamificationFriendDialogFragmentArgs.eventColors) || !b_2.b(this.user, gamificationFriendDialogFragmentArgs.user) || this.isFriend != gamificationFriendDialogFragmentArgs.isFriend) {
                    return false;
                }
                return true;
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // 31-based combination: with a colors hash of 2, a user hash of 5 and isFriend true,
        // (2*31+5)*31+1 = 67*31+1 = 2078; the flag adds 1 when true and 0 when false.
        int hashCode = this.eventColors.hashCode();
        int hashCode2 = this.user.hashCode();
        int i = (hashCode * 31) + hashCode2;
        boolean z = this.isFriend;
        return (i * 31) + (z ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Output has the form GamificationFriendDialogFragmentArgs(eventColors=..., user=...,
        // isFriend=true), with each model rendered by its own toString.
        StringBuilder sb = new StringBuilder();
        sb.append("GamificationFriendDialogFragmentArgs(eventColors=");
        sb.append(this.eventColors);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", isFriend=");
        sb.append(this.isFriend);
        sb.append(")");
        return sb.toString();
    }
}
