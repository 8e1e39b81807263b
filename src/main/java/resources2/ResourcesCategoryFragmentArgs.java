/*
 * Carries the arguments of the resources category screen: a required component and category, a
 * navigate-up flag and an optional deep link. fromBundle reads them from a Bundle and throws when
 * either required object is missing, null or of a type a Bundle cannot hold. It fills in defaults
 * for the other two arguments. equals, hashCode and toString treat the four fields as one value.
 */
package resources2;

import android.os.Bundle;
import android.os.Parcelable;

import com.quaderel.domain.component.model.ComponentDomainModel;
import com.quaderel.domain.resources.ResourceCategoryDomainModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;

public final class ResourcesCategoryFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;

    public final ResourceCategoryDomainModel category;

    public final boolean navigateUpEnabled;

    public final String deepLink;

    /**
     * The constructor stores its values as given; the non-null checks happen only in fromBundle.
     */
    public ResourcesCategoryFragmentArgs(
            ComponentDomainModel component,
            ResourceCategoryDomainModel category,
            boolean navigateUpEnabled,
            String deepLink
    ) {
        this.component = component;
        this.category = category;
        this.navigateUpEnabled = navigateUpEnabled;
        this.deepLink = deepLink;
    }

    public static ResourcesCategoryFragmentArgs fromBundle(Bundle bundle) {
        ComponentDomainModel component;
        ResourceCategoryDomainModel category;
        // Setting the class loader first lets the bundle unmarshal the component and category
        // classes when they are read.
        bundle.setClassLoader(ResourcesCategoryFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("component")) {
            // This check depends only on the class, so it gives the same answer on every call;
            // only a stored null reaches the null check below.
            if (Parcelable.class.isAssignableFrom(ComponentDomainModel.class) || Serializable.class.isAssignableFrom(ComponentDomainModel.class)) {
                component = (ComponentDomainModel) bundle.get("component");
                if (component == null) {
                    throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ComponentDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        // The category follows the same three rules as the component, each with its own message
        // naming category.
        if (bundle.containsKey("category")) {
            if (Parcelable.class.isAssignableFrom(ResourceCategoryDomainModel.class) || Serializable.class.isAssignableFrom(ResourceCategoryDomainModel.class)) {
                category = (ResourceCategoryDomainModel) bundle.get("category");
                if (category == null) {
                    throw new IllegalArgumentException("Argument \"category\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ResourceCategoryDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"category\" is missing and does not have an android:defaultValue");
        }
        boolean navigateUpEnabled;
        // A missing navigate_up_enabled means true; a present key is read as stored.
        if (bundle.containsKey("navigate_up_enabled")) {
            navigateUpEnabled = bundle.getBoolean("navigate_up_enabled");
        } else {
            navigateUpEnabled = true;
        }

        String deepLink;
        // Both a missing key and a stored null leave deepLink null.
        if (bundle.containsKey("deep_link")) {
            deepLink = bundle.getString("deep_link");
        } else {
            deepLink = null;
        }
        return new ResourcesCategoryFragmentArgs(component, category, navigateUpEnabled, deepLink);
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) return true;
        if (object == null || getClass() != object.getClass()) return false;
        ResourcesCategoryFragmentArgs that = (ResourcesCategoryFragmentArgs) object;
        if (component == null ? that.component != null : !component.equals(that.component)) return false;
        if (category == null ? that.category != null : !category.equals(that.category)) return false;
        // The flag is compared directly, while the reference fields use null-safe equals, so two
        // null deep links count as equal.
        if (navigateUpEnabled != that.navigateUpEnabled) return false;
        return (deepLink == null ? that.deepLink == null : deepLink.equals(that.deepLink));
    }

    @Override
    public int hashCode() {
        // Folds the four fields with multiplier 31: with component hash c, category hash k,
        // navigate up on and no deep link, the result is 31 × (31 × (31c + k) + 1).
        int result = component.hashCode();
        result = 31 * result + category.hashCode();
        result = 31 * result + (navigateUpEnabled ? 1 : 0);
        result = 31 * result + (deepLink != null ? deepLink.hashCode() : 0);
        return result;
    }

    @Override
    public String toString() {
        return "ResourcesCategoryFragmentArgs(component=" + component + ", category=" + category
                + ", navigateUpEnabled=" + navigateUpEnabled + ", deepLink=" + deepLink + ')';
    }
}
