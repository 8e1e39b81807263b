/*
 * Holds the single required int event id passed to the banner screen through a navigation Bundle,
 * with value equality on that id.
 */
package app.ui.banner;

import android.os.Bundle;

import args.BundleArgs;

import androidx.navigation.NavArgs;

public final class BannerActivityArgs implements NavArgs {
    public final int eventId;

    public BannerActivityArgs(int i) {
        this.eventId = i;
    }

    public static final BannerActivityArgs fromBundle(Bundle bundle) {
        // Reads "event_id" only when BundleArgs.containsArgument reports it present; there is no
        // default, so a bundle without it throws IllegalArgumentException instead of yielding 0.
        if (BundleArgs.containsArgument(bundle, "bundle", BannerActivityArgs.class, "event_id"))
            return new BannerActivityArgs(bundle.getInt("event_id"));
        throw new IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof BannerActivityArgs) {
                BannerActivityArgs bannerActivityArgs = (BannerActivityArgs) o;
                if (this.eventId == bannerActivityArgs.eventId) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The id itself serves as the hash, matching equals, which compares only the id; for
        // example eventId 42 hashes to 42.
        return this.eventId;
    }

    @Override
    public final String toString() {
        // For eventId 42 this builds "BannerActivityArgs(eventId=42)".
        StringBuilder sb = new StringBuilder();
        sb.append("BannerActivityArgs(eventId=");
        sb.append(this.eventId);
        sb.append(")");
        return sb.toString();
    }
}
