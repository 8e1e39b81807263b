/*
 * Navigation arguments holding a component model and an optional deep link string. fromBundle
 * hands parsing to FeedWallFragmentArgsParser, and equality, hashing and the string form cover
 * both fields.
 */
package app.events2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

import navargs.FeedWallFragmentArgsParser;

public final class BralaVoFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    /**
     * May be null; equals, hashCode and toString each handle a null deep link.
     */
    public final String deepLink;

    public BralaVoFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    /**
     * Builds an instance from a Bundle by delegating to FeedWallFragmentArgsParser.parse and
     * returning its result unchanged.
     */
    public static final BralaVoFragmentArgs fromBundle(Bundle bundle) {
        return FeedWallFragmentArgsParser.parse(bundle);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BralaVoFragmentArgs)) {
            return false;
        }
        BralaVoFragmentArgs bralaVoFragmentArgs = (BralaVoFragmentArgs) obj;
        if (!Intrinsics.areEqual(this.component, bralaVoFragmentArgs.component)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.deepLink, bralaVoFragmentArgs.deepLink)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // The component is dereferenced without a null check, so hashing needs a non-null
        // component even though equals accepts null.
        int result = this.component.hashCode();
        // Combines the two hashes with the multiplier 31, and a null deep link adds 0. For
        // example, a component hash of 5 and a null link give 5 * 31 + 0 = 155.
        return (result * 31) + (this.deepLink == null ? 0 : this.deepLink.hashCode());
    }

    @Override
    public String toString() {
        return "BralaVoFragmentArgs(component=" + this.component + ", deepLink=" + this.deepLink + ")";
    }
}
