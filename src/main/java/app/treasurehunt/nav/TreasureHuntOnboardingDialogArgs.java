/*
 * Holds the treasure hunt onboarding dialog's navigation arguments: a component id, its
 * TreasureHunt info and the event colors. fromBundle reads component_id, component_info and
 * event_colors in that order and throws at the first key that is absent or null. An instance it
 * returns therefore has non-null info and non-null colors. equals, hashCode and toString cover all
 * three fields.
 */
package app.treasurehunt.nav;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import java.io.Serializable;

import app.di.FragmentViewHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class TreasureHuntOnboardingDialogArgs implements NavArgs {

    public final int componentId;
    public final ComponentInfoDomainModel.TreasureHunt componentInfo;
    public final EventColorsDomainModel eventColors;

    public TreasureHuntOnboardingDialogArgs(int componentId, ComponentInfoDomainModel.TreasureHunt componentInfo, EventColorsDomainModel eventColors) {
        this.componentId = componentId;
        this.componentInfo = componentInfo;
        this.eventColors = eventColors;
    }

    public static final TreasureHuntOnboardingDialogArgs fromBundle(Bundle bundle) {
        int componentId;
        EventColorsDomainModel eventColors;
        ComponentInfoDomainModel.TreasureHunt componentInfo;
        // Must come before the get calls below so the bundle can unmarshal the app's model
        // classes.
        bundle.setClassLoader(TreasureHuntOnboardingDialogArgs.class.getClassLoader());

        if (bundle.containsKey("component_id")) {
            // Without the containsKey check an absent id would read as 0; here it throws instead.
            componentId = bundle.getInt("component_id");
        } else {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }

        if (bundle.containsKey("component_info")) {
            // The check depends only on the nested TreasureHunt class, so its outcome is fixed.
            // UnsupportedOperationException means the class implements neither Parcelable nor
            // Serializable.
            if (Parcelable.class.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt.class) || Serializable.class.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt.class)) {
                // The cast assumes the stored value is a TreasureHunt; any other type under this
                // key ends in a ClassCastException.
                componentInfo = (ComponentInfoDomainModel.TreasureHunt) bundle.get("component_info");
                if (componentInfo == null) {
                    throw new IllegalArgumentException("Argument \"component_info\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(ComponentInfoDomainModel.TreasureHunt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"component_info\" is missing and does not have an android:defaultValue");
        }

        // Colors are read only after component_info has passed, so when both keys are bad the
        // component_info error is the one reported.
        if (bundle.containsKey("event_colors")) {
            if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) || Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
                eventColors = (EventColorsDomainModel) bundle.get("event_colors");
                if (eventColors == null) {
                    throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }

        return new TreasureHuntOnboardingDialogArgs(componentId, componentInfo, eventColors);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        TreasureHuntOnboardingDialogArgs that = (TreasureHuntOnboardingDialogArgs) object;
        if (componentId != that.componentId) {
            return false;
        }
        // areEqual accepts two nulls as equal before falling back to equals.
        if (!Intrinsics.areEqual(componentInfo, that.componentInfo)) {
            return false;
        }
        return Intrinsics.areEqual(eventColors, that.eventColors);
    }

    @Override
    public final int hashCode() {
        int result = componentId;
        // Combines the fields with 31 as the multiplier. For example, componentId 4 with info hash
        // 1 and colors hash 2 gives (4*31+1)*31+2 = 3877. Both references must be non-null;
        // fromBundle guarantees this, but the constructor does not check it.
        result = 31 * result + componentInfo.hashCode();
        result = 31 * result + eventColors.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return FragmentViewHelpers.appendToString(new StringBuilder("TreasureHuntOnboardingDialogArgs(componentId=").append(componentId).append(", componentInfo=").append(componentInfo).append(", eventColors="), eventColors, ')');
    }
}
