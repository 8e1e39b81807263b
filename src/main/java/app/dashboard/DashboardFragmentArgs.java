/*
 * Holds the optional deep link that navigation passes to the dashboard fragment, rebuilt from a
 * Bundle by fromBundle. Equality, hashing and the text form all depend only on that one string,
 * which may be null.
 */
package app.dashboard;

import android.os.Bundle;

import args.ArgsHelpers;
import androidx.navigation.NavArgs;
import kotlin.jvm.internal.Intrinsics;

public final class DashboardFragmentArgs implements NavArgs {
    public final String deepLink;

    public DashboardFragmentArgs(String str) {
        this.deepLink = str;
    }

    public static final DashboardFragmentArgs fromBundle(Bundle bundle) {
        String string;
        // A missing key gives a null deep link rather than an exception.
        if (ArgsHelpers.containsArgument(bundle, "bundle", DashboardFragmentArgs.class, "deep_link")) {
            string = bundle.getString("deep_link");
        } else {
            string = null;
        }
        return new DashboardFragmentArgs(string);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardFragmentArgs)) {
            return false;
        }
        return Intrinsics.areEqual(this.deepLink, ((DashboardFragmentArgs) obj).deepLink);
    }

    @Override
    public final int hashCode() {
        String str = this.deepLink;
        // A null link hashes to 0, so two instances without a link are equal and share a hash.
        return str == null ? 0 : str.hashCode();
    }

    @Override
    public final String toString() {
        // The text reads DashboardFragmentArgs(deepLink=...) closed by the given parenthesis.
        return ArgsHelpers.finishWithString(new StringBuilder("DashboardFragmentArgs(deepLink="), this.deepLink, ')');
    }
}
