/*
 * Holds the three arguments passed to the quiz completion dialog through Android navigation, and
 * rebuilds them from a Bundle. fromBundle reads quiz_id, quiz_result and event_colors in that
 * order and throws at the first one that is missing or null. An instance it returns therefore has
 * a non-null result and non-null colors. equals, hashCode and toString compare, hash and print all
 * three fields.
 */
package app.navargs;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import com.quaderel.domain.event.model.EventColorsDomainModel;
import com.quaderel.domain.quiz.model.QuizResultDomainModel;

import java.io.Serializable;

import app.di.FragmentViewHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class QuizCompletionDialogArgs implements NavArgs {

    public final int quizId;
    public final QuizResultDomainModel quizResult;
    public final EventColorsDomainModel eventColors;

    public QuizCompletionDialogArgs(int quizId, QuizResultDomainModel quizResult, EventColorsDomainModel eventColors) {
        this.quizId = quizId;
        this.quizResult = quizResult;
        this.eventColors = eventColors;
    }

    public static final QuizCompletionDialogArgs fromBundle(Bundle bundle) {
        int quizId;
        EventColorsDomainModel eventColors;
        QuizResultDomainModel quizResult;
        // Setting the class loader lets the bundle unmarshal the app's Parcelable or Serializable
        // models when get reads them.
        bundle.setClassLoader(QuizCompletionDialogArgs.class.getClassLoader());
        if (bundle.containsKey("quiz_id")) {
            // The containsKey check is what makes a missing id an error instead of a silent 0.
            quizId = bundle.getInt("quiz_id");
        } else {
            throw new IllegalArgumentException("Required argument \"quiz_id\" is missing and does not have an android:defaultValue");
        }
        if (bundle.containsKey("quiz_result")) {
            // This check depends only on the model class, so its outcome is the same on every
            // call.
            if (Parcelable.class.isAssignableFrom(QuizResultDomainModel.class) || Serializable.class.isAssignableFrom(QuizResultDomainModel.class)) {
                // A key that is present but holds null passes containsKey; it is rejected just
                // below.
                quizResult = (QuizResultDomainModel) bundle.get("quiz_result");
                if (quizResult != null) {
                    // event_colors is checked only after quiz_result is known to be present and
                    // non-null, so the first bad key decides which exception is thrown.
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
                    return new QuizCompletionDialogArgs(quizId, quizResult, eventColors);
                }
                throw new IllegalArgumentException("Argument \"quiz_result\" is marked as non-null but was passed a null value.");
            }
            throw new UnsupportedOperationException(QuizResultDomainModel.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
        throw new IllegalArgumentException("Required argument \"quiz_result\" is missing and does not have an android:defaultValue");
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (object == null || getClass() != object.getClass()) {
            return false;
        }
        QuizCompletionDialogArgs that = (QuizCompletionDialogArgs) object;
        if (quizId != that.quizId) {
            return false;
        }
        // Intrinsics.areEqual treats two nulls as equal and otherwise defers to equals.
        if (!Intrinsics.areEqual(quizResult, that.quizResult)) {
            return false;
        }
        return Intrinsics.areEqual(eventColors, that.eventColors);
    }

    @Override
    public final int hashCode() {
        int result = quizId;
        // Combines the fields in declaration order with 31 as the multiplier. For example, quizId
        // 2 with field hashes 5 and 7 gives (2*31+5)*31+7 = 2084. Both references must be non-null
        // here; fromBundle ensures this, but the constructor does not check it.
        result = 31 * result + quizResult.hashCode();
        result = 31 * result + eventColors.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return FragmentViewHelpers.appendToString(new StringBuilder("QuizCompletionDialogArgs(quizId=").append(quizId).append(", quizResult=").append(quizResult).append(", eventColors="), eventColors, ')');
    }
}
