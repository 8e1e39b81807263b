/*
 * Holds the two navigation arguments of the GDPR screen and rebuilds them from a Bundle.
 * fromBundle reads the source view tag and the source type under fixed keys. It rejects a bundle
 * that lacks either key or holds a null source type, while the view tag alone may be null. equals,
 * hashCode and toString use both fields, so two argument sets with equal values compare equal.
 */
package app.gdpr;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.app.firebase.analytics.ViewTag;
import com.quaderel.app.ui.global.authorize.gdpr.GdprSourceType;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

import java.io.Serializable;

public final class GdprFragmentArgs
implements NavArgs {
    /**
     * Never null when built through fromBundle; hashCode calls it without a null check.
     */
    public final GdprSourceType gdprSourceType;
    public final ViewTag sourceViewTag;

    public GdprFragmentArgs(ViewTag viewTag, GdprSourceType gdprSourceType) {
        this.sourceViewTag = viewTag;
        this.gdprSourceType = gdprSourceType;
    }

    public static final GdprFragmentArgs fromBundle(Bundle bundle) {
        // Both arguments are required and have no default, so a missing key stops construction
        // with an IllegalArgumentException instead of yielding a half-filled object.
        if (!ViewInflater.bundleHasKey(bundle, "bundle", GdprFragmentArgs.class, "source_view_tag")) {
            throw new IllegalArgumentException("Required argument \"source_view_tag\" is missing and does not have an android:defaultValue");
        }
        // Guards the read below: the value is taken as a plain Bundle entry, which only works for
        // types that a Bundle can store.
        if (!Parcelable.class.isAssignableFrom(ViewTag.class) && !Serializable.class.isAssignableFrom(ViewTag.class)) {
            throw new UnsupportedOperationException(ViewTag.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        ViewTag viewTag = (ViewTag) bundle.get("source_view_tag");
        if (!bundle.containsKey("gdpr_source_type")) {
            throw new IllegalArgumentException("Required argument \"gdpr_source_type\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(GdprSourceType.class) && !Serializable.class.isAssignableFrom(GdprSourceType.class)) {
            throw new UnsupportedOperationException(GdprSourceType.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        GdprSourceType gdprSourceType = (GdprSourceType) bundle.get("gdpr_source_type");
        // Unlike the view tag, a source type key that is present but holds null is also rejected.
        if (gdprSourceType == null) {
            throw new IllegalArgumentException("Argument \"gdpr_source_type\" is marked as non-null but was passed a null value.");
        }
        return new GdprFragmentArgs(viewTag, gdprSourceType);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof GdprFragmentArgs)) {
            return false;
        }
        GdprFragmentArgs other = (GdprFragmentArgs) object;
        if (!Intrinsics.areEqual(this.sourceViewTag, other.sourceViewTag)) {
            return false;
        }
        return Intrinsics.areEqual(this.gdprSourceType, other.gdprSourceType);
    }

    public int hashCode() {
        ViewTag viewTag = this.sourceViewTag;
        // A null tag counts as 0. Example: a tag hash of 2 and a source type hash of 7 give 2 * 31
        // + 7 = 69, and with no tag the result is 7.
        int tagHash = viewTag == null ? 0 : viewTag.hashCode();
        return tagHash * 31 + this.gdprSourceType.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("GdprFragmentArgs(sourceViewTag=");
        stringBuilder.append(this.sourceViewTag);
        stringBuilder.append(", gdprSourceType=");
        stringBuilder.append(this.gdprSourceType);
        stringBuilder.append(')');
        return stringBuilder.toString();
    }
}
