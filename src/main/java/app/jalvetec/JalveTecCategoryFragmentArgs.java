/*
 * Holds the three arguments the category screen receives (a component, a category id and a
 * category name) and rebuilds them from a navigation Bundle. fromBundle checks the component, then
 * the id, then the name. It throws IllegalArgumentException on the first missing key or null
 * object value, and UnsupportedOperationException if the component class is neither Parcelable nor
 * Serializable. equals, hashCode and toString cover all three fields.
 */
package app.jalvetec;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import java.io.Serializable;

import qr.b_2;

import util.ViewInflater;

public final class JalveTecCategoryFragmentArgs implements NavArgs {
    /**
     * This id is read from the bundle key audio_visuals_category_id, and the name below from
     * audio_visuals_category_name, so the field names do not match the keys.
     */
    public final int jalveTecCategoryId;
    public final String jalveTecCategoryName;
    public final ComponentDomainModel component;

    public JalveTecCategoryFragmentArgs(ComponentDomainModel componentDomainModel, int jalveTecCategoryId, String jalveTecCategoryName) {
        this.component = componentDomainModel;
        this.jalveTecCategoryId = jalveTecCategoryId;
        this.jalveTecCategoryName = jalveTecCategoryName;
    }

    public static final JalveTecCategoryFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel componentDomainModel;
        String categoryName;
        if (!ViewInflater.containsArgument(bundle, "bundle", JalveTecCategoryFragmentArgs.class, "component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // This tests the class, not the value: if ComponentDomainModel implemented neither
        // interface, every call would throw here even with the key present.
        if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
            componentDomainModel = (ComponentDomainModel) bundle.get("component");
            if (componentDomainModel == null) {
                throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new UnsupportedOperationException(ComponentDomainModel.class.getName().concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // containsKey must come before getInt, since getInt returns 0 for an absent key and a
        // missing id would then pass as category 0.
        if (!bundle.containsKey("audio_visuals_category_id")) {
            throw new IllegalArgumentException("Required argument \"audio_visuals_category_id\" is missing and does not have an android:defaultValue");
        }
        int categoryId = bundle.getInt("audio_visuals_category_id");
        if (!bundle.containsKey("audio_visuals_category_name")) {
            throw new IllegalArgumentException("Required argument \"audio_visuals_category_name\" is missing and does not have an android:defaultValue");
        }
        categoryName = bundle.getString("audio_visuals_category_name");
        // A present key holding null is rejected just like a missing one, so the name is never
        // null in args built by fromBundle.
        if (categoryName != null) {
            return new JalveTecCategoryFragmentArgs(componentDomainModel, categoryId, categoryName);
        } else {
            throw new IllegalArgumentException("Argument \"audio_visuals_category_name\" is marked as non-null but was passed a null value.");
        }
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof JalveTecCategoryFragmentArgs)) {
            return false;
        }
        JalveTecCategoryFragmentArgs jalveTecCategoryFragmentArgs = (JalveTecCategoryFragmentArgs) obj;
        if (!b_2.b(this.component, jalveTecCategoryFragmentArgs.component)) {
            return false;
        }
        if (this.jalveTecCategoryId != jalveTecCategoryFragmentArgs.jalveTecCategoryId) {
            return false;
        }
        if (!b_2.b(this.jalveTecCategoryName, jalveTecCategoryFragmentArgs.jalveTecCategoryName)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Example: component hash 2, id 5 and name hash 7 give ((2 * 31) + 5) * 31 + 7 = 2084.
        // Large values wrap in int arithmetic.
        return this.jalveTecCategoryName.hashCode() + (((this.component.hashCode() * 31) + this.jalveTecCategoryId) * 31);
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder("JalveTecCategoryFragmentArgs(component=");
        builder.append(this.component);
        builder.append(", jalveTecCategoryId=");
        builder.append(this.jalveTecCategoryId);
        builder.append(", jalveTecCategoryName=");
        return ViewInflater.appendStringAndClose(builder, this.jalveTecCategoryName, ')');
    }
}
