/*
 * Holds three required navigation arguments, a component id, taxi component info and event colors,
 * and rebuilds them from a Bundle. fromBundle fails fast: a missing key or a null object value
 * throws IllegalArgumentException. An object type that is neither Parcelable nor Serializable
 * throws UnsupportedOperationException. equals, hashCode and toString cover all three fields.
 */
package app.taxi.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import qr.b_2;

public final class TaxiOnBoardingDialogFragmentArgs implements NavArgs {

    public final int componentId;
    @NonNull
    public final ComponentInfoDomainModel.Taxi componentInfo;
    @NonNull
    public final EventColorsDomainModel eventColors;

    public TaxiOnBoardingDialogFragmentArgs(
            int componentId,
            @NonNull ComponentInfoDomainModel.Taxi componentInfo,
            @NonNull EventColorsDomainModel eventColors
    ) {
        this.componentId = componentId;
        this.componentInfo = componentInfo;
        this.eventColors = eventColors;
    }

    @NonNull
    public static final TaxiOnBoardingDialogFragmentArgs fromBundle(
            @NonNull Bundle bundle
    ) {
        // The class loader is set before any read, so the bundle can rebuild the Parcelable values
        // with the app's classes.
        bundle.setClassLoader(TaxiOnBoardingDialogFragmentArgs.class
                .getClassLoader());
        int componentId;
        // componentId has no default, so unlike in FriendsFragmentArgs a missing key here is an
        // error. As a primitive, it needs no null check.
        if (bundle.containsKey("component_id")) {
            componentId = bundle.getInt("component_id");
        } else {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }

        ComponentInfoDomainModel.Taxi componentInfo;
        if (bundle.containsKey("component_info")) {
            // The check is on the class, not on the stored value, so it gives the same answer on
            // every call. It fails only when the type implements neither interface.
            if (!Parcelable.class.isAssignableFrom(ComponentInfoDomainModel.Taxi.class) && !java.io.Serializable.class.isAssignableFrom(ComponentInfoDomainModel.Taxi.class)) {
                throw new UnsupportedOperationException(ComponentInfoDomainModel.Taxi.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            // bundle.get returns Object, so if the key holds another type the cast throws
            // ClassCastException.
            componentInfo = (ComponentInfoDomainModel.Taxi) bundle.get("component_info");
            // The key may be present with a null value, so its presence alone is not enough.
            if (componentInfo == null) {
                throw new IllegalArgumentException("Argument \"component_info\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"component_info\" is missing and does not have an android:defaultValue");
        }

        EventColorsDomainModel eventColors;
        if (bundle.containsKey("event_colors")) {
            if (!Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) && !java.io.Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
                throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }

            eventColors = (EventColorsDomainModel) bundle.get("event_colors");
            if (eventColors == null) {
                throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }

        // Reached only when all three arguments were found and are non-null.
        return new TaxiOnBoardingDialogFragmentArgs(componentId, componentInfo, eventColors);
    }

    @NonNull
    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // Example: componentId 3 prints as TaxiOnBoardingDialogFragmentArgs(componentId=3,
        // componentInfo=…, eventColors=…), with each object shown through its own toString.
        sb.append("TaxiOnBoardingDialogFragmentArgs(componentId=")
                .append(this.componentId)
                .append(", componentInfo=")
                .append(this.componentInfo)
                .append(", eventColors=");
        sb.append(this.eventColors)
                .append(')');
        return sb.toString();
    }

    @Override
    public final boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TaxiOnBoardingDialogFragmentArgs)) {
            return false;
        } else {
            TaxiOnBoardingDialogFragmentArgs that = (TaxiOnBoardingDialogFragmentArgs) other;
            // The int is compared first, so the two object comparisons through b_2.b run only when
            // the ids match.
            if (this.componentId != that.componentId) {
                return false;
            } else if (!b_2.b(this.componentInfo, that.componentInfo)) {
                return false;
            } else {
                return b_2.b(this.eventColors, that.eventColors);
            }
        }
    }

    @Override
    public final int hashCode() {
        int result = this.componentId;
        // Needs both objects to be non-null, as @NonNull declares. Example: componentId 3 gives 3,
        // then 93 + h1, then 31*(93 + h1) + h2 = 2883 + 31*h1 + h2, where h1 and h2 are the two
        // objects' hash codes.
        result = 31 * result + this.componentInfo.hashCode();
        result = 31 * result + this.eventColors.hashCode();
        return result;
    }
}
