/*
 * Navigation arguments for the treasure hunt prizes dialog: an int component id plus component
 * info, event colours and treasures. fromBundle reads the keys in a fixed order (component_id,
 * component_info, event_colors, treasures) and throws on the first problem it meets, so only that
 * key's message is reported. equals and hashCode both cover all four fields.
 */
package app.treasurehunt2;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.app.ui.event.treasurehunt.prizes.TreasureHuntTreasuresParcelable;
import com.quaderel.domain.component.info.ComponentInfoDomainModel;
import com.quaderel.domain.event.model.EventColorsDomainModel;

import inflation.ViewInflater;

import java.io.Serializable;

import qr.b_2;

public final class TreasureHuntPrizesDialogArgs implements NavArgs {

    public final int componentId;
    public final ComponentInfoDomainModel.TreasureHunt componentInfo;
    public final EventColorsDomainModel eventColors;
    public final TreasureHuntTreasuresParcelable treasures;

    public TreasureHuntPrizesDialogArgs(int componentId, ComponentInfoDomainModel.TreasureHunt treasureHunt, EventColorsDomainModel eventColorsDomainModel, TreasureHuntTreasuresParcelable treasureHuntTreasuresParcelable) {
        this.componentId = componentId;
        this.componentInfo = treasureHunt;
        this.eventColors = eventColorsDomainModel;
        this.treasures = treasureHuntTreasuresParcelable;
    }

    public static final TreasureHuntPrizesDialogArgs fromBundle(Bundle bundle) {
        // Presence of component_id is checked through ViewInflater.hasArgument, while the other
        // three keys are checked with Bundle.containsKey directly.
        if (!ViewInflater.hasArgument(bundle, "bundle", TreasureHuntPrizesDialogArgs.class, "component_id")) {
            throw new IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue");
        }
        // Bundle.getInt returns 0 when the stored value is not an int, so an id stored with the
        // wrong type becomes 0 rather than an exception.
        int componentId = bundle.getInt("component_id");
        if (!bundle.containsKey("component_info")) {
            throw new IllegalArgumentException("Required argument \"component_info\" is missing and does not have an android:defaultValue");
        } else if (Parcelable.class.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt.class) || Serializable.class.isAssignableFrom(ComponentInfoDomainModel.TreasureHunt.class)) {
            // The cast throws ClassCastException when the key holds a value of another type, which
            // none of the checks here catch.
            ComponentInfoDomainModel.TreasureHunt treasureHunt = (ComponentInfoDomainModel.TreasureHunt) bundle.get("component_info");
            if (treasureHunt == null) {
                throw new IllegalArgumentException("Argument \"component_info\" is marked as non-null but was passed a null value.");
            } else if (!bundle.containsKey("event_colors")) {
                throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
            } else if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) || Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
                EventColorsDomainModel eventColorsDomainModel = (EventColorsDomainModel) bundle.get("event_colors");
                if (eventColorsDomainModel == null) {
                    throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
                } else if (!bundle.containsKey("treasures")) {
                    throw new IllegalArgumentException("Required argument \"treasures\" is missing and does not have an android:defaultValue");
                } else if (Parcelable.class.isAssignableFrom(TreasureHuntTreasuresParcelable.class) || Serializable.class.isAssignableFrom(TreasureHuntTreasuresParcelable.class)) {
                    // Reaching this point means all four keys were found and the three objects are
                    // non-null, which hashCode relies on.
                    TreasureHuntTreasuresParcelable treasureHuntTreasuresParcelable = (TreasureHuntTreasuresParcelable) bundle.get("treasures");
                    if (treasureHuntTreasuresParcelable != null) {
                        return new TreasureHuntPrizesDialogArgs(componentId, treasureHunt, eventColorsDomainModel, treasureHuntTreasuresParcelable);
                    }
                    throw new IllegalArgumentException("Argument \"treasures\" is marked as non-null but was passed a null value.");
                } else {
                    throw new UnsupportedOperationException(TreasureHuntTreasuresParcelable.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            } else {
                throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new UnsupportedOperationException(ComponentInfoDomainModel.TreasureHunt.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TreasureHuntPrizesDialogArgs)) {
            return false;
        }
        TreasureHuntPrizesDialogArgs treasureHuntPrizesDialogArgs = (TreasureHuntPrizesDialogArgs) other;
        if (this.componentId != treasureHuntPrizesDialogArgs.componentId || !b_2.b(this.componentInfo, treasureHuntPrizesDialogArgs.componentInfo) || !b_2.b(this.eventColors, treasureHuntPrizesDialogArgs.eventColors) || !b_2.b(this.treasures, treasureHuntPrizesDialogArgs.treasures)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // This expands to componentId*29791 + infoHash*961 + colorsHash*31 + treasuresHash, with
        // int overflow. For example, id 2 with all model hashes 0 gives 59582. All three models
        // must be non-null, as fromBundle guarantees; direct constructor callers must ensure the
        // same.
        return this.treasures.hashCode() + ((this.eventColors.hashCode() + ((this.componentInfo.hashCode() + (this.componentId * 31)) * 31)) * 31);
    }

    public final String toString() {
        return "TreasureHuntPrizesDialogArgs(componentId=" + this.componentId + ", componentInfo=" + this.componentInfo + ", eventColors=" + this.eventColors + ", treasures=" + this.treasures + ')';
    }
}
