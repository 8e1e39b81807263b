/*
 * Reads five navigation arguments from a Bundle: a required non-null component and a required
 * venues_category_id, plus optional venue_id, navigate_up_enabled and deep_link. fromBundle throws
 * at the first required value that is missing, null or of a class unfit for a Bundle. Absent
 * optional keys are filled with defaults. The five fields drive equals, hashCode and toString in
 * declaration order.
 */
package venues3;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import common.ViewInflater;

import java.io.Serializable;

import qr.b_2;

public final class VenuesMapFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final int venuesCategoryId;
    public final int venueId;
    public final boolean navigateUpEnabled;
    public final String deepLink;

    public VenuesMapFragmentArgs(ComponentDomainModel component, int venuesCategoryId, int venueId, boolean navigateUpEnabled, String deepLink) {
        this.component = component;
        this.venuesCategoryId = venuesCategoryId;
        this.venueId = venueId;
        this.navigateUpEnabled = navigateUpEnabled;
        this.deepLink = deepLink;
    }

    public static final VenuesMapFragmentArgs fromBundle(Bundle bundle) {
        if (!ViewInflater.containsArgument(bundle, "bundle", VenuesMapFragmentArgs.class, "component"))
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        if (!Parcelable.class.isAssignableFrom(ComponentDomainModel.class) && !Serializable.class.isAssignableFrom(ComponentDomainModel.class))
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        ComponentDomainModel component = (ComponentDomainModel) bundle.get("component");
        if (component == null)
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        if (!bundle.containsKey("venues_category_id"))
            throw new IllegalArgumentException("Required argument \"venues_category_id\" is missing and does not have an android:defaultValue");
        // getInt yields 0 if the stored value is not an int, so only the key's presence is
        // enforced, not its type.
        int venuesCategoryId = bundle.getInt("venues_category_id");
        // Absent optional keys default to venue_id -1, navigate_up_enabled true and deep_link
        // null, so a bundle with only the two required keys gives venueId -1 and navigateUpEnabled
        // true.
        return new VenuesMapFragmentArgs(component, venuesCategoryId, bundle.containsKey("venue_id") ? bundle.getInt("venue_id") : -1, bundle.containsKey("navigate_up_enabled") ? bundle.getBoolean("navigate_up_enabled") : true, bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null);
    }

    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof VenuesMapFragmentArgs))
            return false;
        VenuesMapFragmentArgs that = (VenuesMapFragmentArgs) other;
        if (!b_2.b(this.component, that.component))
            return false;
        if (this.venuesCategoryId != that.venuesCategoryId)
            return false;
        if (this.venueId != that.venueId)
            return false;
        if (this.navigateUpEnabled != that.navigateUpEnabled)
            return false;
        return b_2.b(this.deepLink, that.deepLink);
    }

    public final int hashCode() {
        // A 31-multiplier chain over all five fields. Example: component hash 1, category 2,
        // venueId -1, navigateUpEnabled true, null deepLink gives ((1 * 31 + 2) * 31 - 1) * 31 =
        // 31682, then (31682 + 1) * 31 = 982173, plus 0.
        int result = ((this.component.hashCode() * 31 + this.venuesCategoryId) * 31 + this.venueId) * 31;
        int navigateUp = this.navigateUpEnabled ? 1 : 0;
        result = (result + navigateUp) * 31;
        String deepLink = this.deepLink;
        return result + (deepLink == null ? 0 : deepLink.hashCode());
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("VenuesMapFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", venuesCategoryId=");
        sb.append(this.venuesCategoryId);
        sb.append(", venueId=");
        sb.append(this.venueId);
        sb.append(", navigateUpEnabled=");
        sb.append(this.navigateUpEnabled);
        sb.append(", deepLink=");
        // The deep link and the closing ')' are finished by ViewInflater.appendToString, whose
        // result is returned.
        return ViewInflater.appendToString(sb, this.deepLink, ')');
    }
}
