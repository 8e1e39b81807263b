/*
 * Navigation arguments for a speaker profile: an event id, a component id and a speaker id.
 * Parsing is delegated to MeetingResponseConverter, and equals, hashCode and toString are based on
 * the field values.
 */
package app.ui.speakers;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import converter.MeetingResponseConverter;
import kotlin.jvm.internal.Intrinsics;
import util.ViewInflater;

public final class SpeakerProfileFragmentArgs implements NavArgs {
    public final int eventId;
    public final int componentId;
    public final String speakerId;

    public SpeakerProfileFragmentArgs(int eventId, int componentId, String str) {
        this.eventId = eventId;
        this.componentId = componentId;
        this.speakerId = str;
    }

    /**
     * All reading and validation of the bundle happens in MeetingResponseConverter.fromBundle, and
     * this method only returns its result.
     */
    public static final SpeakerProfileFragmentArgs fromBundle(Bundle bundle) {
        SpeakerProfileFragmentArgs fromBundle;
        fromBundle = MeetingResponseConverter.fromBundle(bundle);
        return fromBundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SpeakerProfileFragmentArgs)) {
            return false;
        }
        SpeakerProfileFragmentArgs speakerProfileFragmentArgs = (SpeakerProfileFragmentArgs) obj;
        if (this.eventId != speakerProfileFragmentArgs.eventId) {
            return false;
        }
        if (this.componentId != speakerProfileFragmentArgs.componentId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.speakerId, speakerProfileFragmentArgs.speakerId)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the fields in order using 31 as the multiplier. For example, eventId 2,
        // componentId 5 and speakerId "a" (hash 97) give (2*31+5)*31+97 = 2174. Large values wrap
        // around in int arithmetic, and speakerId must be non-null.
        return this.speakerId.hashCode() + (((this.eventId * 31) + this.componentId) * 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("SpeakerProfileFragmentArgs(eventId=");
        builder.append(this.eventId);
        builder.append(", componentId=");
        builder.append(this.componentId);
        builder.append(", speakerId=");
        return ViewInflater.appendStringAndClose(builder, this.speakerId, ')');
    }
}
