/*
 * Holds the survey completion dialog's navigation arguments, a survey id and the event colors, and
 * rebuilds them from a Bundle. fromBundle reads survey_id and then event_colors, throwing at the
 * first key that is missing or null. equals, hashCode and toString compare, hash and print both
 * fields.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;

import java.io.Serializable;

import app.di.FragmentViewHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class SurveyCompletionDialogArgs implements NavArgs {

    public final int surveyId;

    public final EventColorsDomainModel eventColors;

    public SurveyCompletionDialogArgs(int surveyId, EventColorsDomainModel eventColors) {
        this.surveyId = surveyId;
        this.eventColors = eventColors;
    }

    public static final SurveyCompletionDialogArgs fromBundle(Bundle bundle) {
        int surveyId;
        EventColorsDomainModel eventColors;
        // Lets the bundle resolve the app's model classes when get unmarshals event_colors.
        bundle.setClassLoader(SurveyCompletionDialogArgs.class.getClassLoader());
        if (bundle.containsKey("survey_id")) {
            // The key check makes an absent id an error rather than a default 0.
            surveyId = bundle.getInt("survey_id");
        } else {
            throw new IllegalArgumentException("Required argument \"survey_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("event_colors")) {
            if (Parcelable.class.isAssignableFrom(EventColorsDomainModel.class) || Serializable.class.isAssignableFrom(EventColorsDomainModel.class)) {
                eventColors = (EventColorsDomainModel) bundle.get("event_colors");
                // A present key holding null passes containsKey, so this check is what keeps
                // eventColors non-null.
                if (eventColors == null) {
                    throw new IllegalArgumentException("Argument \"event_colors\" is marked as non-null but was passed a null value.");
                }
            } else {
                throw new UnsupportedOperationException(EventColorsDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            throw new IllegalArgumentException("Required argument \"event_colors\" is missing and does not have an android:defaultValue");
        }
        return new SurveyCompletionDialogArgs(surveyId, eventColors);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        SurveyCompletionDialogArgs that = (SurveyCompletionDialogArgs) object;
        if (surveyId != that.surveyId) {
            return false;
        }
        // Two null colors count as equal here.
        return Intrinsics.areEqual(eventColors, that.eventColors);
    }

    @Override
    public final int hashCode() {
        int result = surveyId;
        // For surveyId 3 and a colors hash of 10, the result is 3*31+10 = 103; eventColors must be
        // non-null.
        result = 31 * result + eventColors.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        // The builder holds the text up to "eventColors=", and appendToString receives the colors
        // and the closing parenthesis.
        return FragmentViewHelpers.appendToString(new StringBuilder("SurveyCompletionDialogArgs(surveyId=").append(surveyId).append(", eventColors="), eventColors, ')');
    }
}
