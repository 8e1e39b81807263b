/*
 * Navigation arguments for the booking onboarding dialog: a component id, the booking component
 * info and the event colors. fromBundle reads and checks the three Bundle entries one after
 * another. It throws for the first entry that is missing, null or of an unusable class, and calls
 * the constructor only when all three pass. equals, hashCode and toString cover all three fields,
 * so two instances with equal fields compare equal and hash alike.
 */
package app.ui.onboarding;

import android.os.Bundle;
import android.os.Parcelable;

import helpers.ViewInflater;

import kotlin.jvm.internal.Intrinsics;

import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import java.io.Serializable;

import androidx.navigation.NavArgs;


public final class BookingOnBoardingDialogFragmentArgs implements NavArgs {

    public final int componentId;
    public final ComponentInfoDomainModel.Booking componentInfo;
    public final EventColorsDomainModel eventColors;

    public BookingOnBoardingDialogFragmentArgs(int componentId, ComponentInfoDomainModel.Booking componentInfo,
            EventColorsDomainModel eventColors) {
        this.componentId = componentId;
        this.componentInfo = componentInfo;
        this.eventColors = eventColors;
    }

    public static final BookingOnBoardingDialogFragmentArgs fromBundle(Bundle bundle) {
        // component_id is checked through ViewInflater.containsArgument, which is given the
        // bundle, the text "bundle" and this class; the other two keys use a plain containsKey.
        if (!ViewInflater.containsArgument(bundle, "bundle", BookingOnBoardingDialogFragmentArgs.class, "component_id")) {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }
        // An int cannot be null, so no null check follows here, unlike for the two model objects.
        int componentId = bundle.getInt("component_id");
        if (!bundle.containsKey("component_info")) {
            throw new IllegalArgumentException("Required argument \"component_info\" is missing and does not have an android:defaultValue");
        }
        // This tests the declared class, not the stored value, so in a given build it either
        // always passes or always throws UnsupportedOperationException.
        if (!Parcelable.class.isAssignableFrom(ComponentInfoDomainModel.Booking.class)
                && !Serializable.class.isAssignableFrom(ComponentInfoDomainModel.Booking.class)) {
            throw new UnsupportedOperationException(ComponentInfoDomainModel.Booking.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        // A value of another type stored under this key throws ClassCastException here rather than
        // IllegalArgumentException.
        ComponentInfoDomainModel.Booking componentInfo = (ComponentInfoDomainModel.Booking) bundle.get("component_info");
        // A key that is present but mapped to null still fails, so this field is never null after
        // fromBundle.
        if (componentInfo == null) {
            throw new IllegalArgumentException("Argument \"component_info\" is marked as non-null but was passed a null value.");
        }
        if (!bundle.containsKey("event_colors")) {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
        if (!Parcelable.class.isAssignableFrom(EventColorsDomainModel.class)
                && !Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
            throw new UnsupportedOperationException(EventColorsDomainModel.class.getName()
                    .concat(" must implement Parcelable or Serializable or must be an Enum."));
        }
        EventColorsDomainModel eventColors = (EventColorsDomainModel) bundle.get("event_colors");
        if (eventColors == null) {
            throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
        }
        return new BookingOnBoardingDialogFragmentArgs(componentId, componentInfo, eventColors);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BookingOnBoardingDialogFragmentArgs)) {
            return false;
        }
        BookingOnBoardingDialogFragmentArgs that = (BookingOnBoardingDialogFragmentArgs) other;
        // The int comparison comes first; the two models are then compared with
        // Intrinsics.areEqual, which also accepts nulls.
        if (componentId != that.componentId) {
            return false;
        }
        if (!Intrinsics.areEqual(componentInfo, that.componentInfo)) {
            return false;
        }
        if (!Intrinsics.areEqual(eventColors, that.eventColors)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Example: componentId 2, a componentInfo hash of 5 and an eventColors hash of 7 give
        // 31*(31*2+5)+7 = 31*67+7 = 2084. Both models have hashCode called on them directly, so a
        // null model, which only the constructor can let in, throws NullPointerException.
        int result = componentId;
        result = 31 * result + componentInfo.hashCode();
        result = 31 * result + eventColors.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // Builds "BookingOnBoardingDialogFragmentArgs(componentId=…, componentInfo=…,
        // eventColors=" and passes it, together with eventColors and ')', to
        // ViewInflater.appendClosing, whose return value is the result.
        return ViewInflater.appendClosing(new StringBuilder("BookingOnBoardingDialogFragmentArgs(componentId=").append(componentId)
                .append(", componentInfo=").append(componentInfo).append(", eventColors="), eventColors, ')');
    }
}
