/*
 * Navigation arguments for the quiz question screen: the component, the quiz id, the quiz title
 * and whether results are visible. Reading from a Bundle is handed to MeetingResponseConverter,
 * while equals, hashCode and toString each cover all four fields.
 */
package app.navigation.quiz2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

import converters.MeetingResponseConverter;

import app.bralavo.HashUtils;

import qr.b_2;

public final class QuizQuestionFragmentArgs implements NavArgs {

    public final ComponentDomainModel component;
    public final int quizId;
    public final String quizTitle;
    public final boolean visibleResults;

    public QuizQuestionFragmentArgs(ComponentDomainModel componentDomainModel, int quizId, String quizTitle, boolean visibleResults) {
        this.component = componentDomainModel;
        this.quizId = quizId;
        this.quizTitle = quizTitle;
        this.visibleResults = visibleResults;
    }

    /**
     * Reads no key itself. The whole Bundle goes to
     * MeetingResponseConverter.quizQuestionArgsFromBundle, and whatever that returns is returned.
     */
    public static final QuizQuestionFragmentArgs fromBundle(Bundle bundle) {
        return MeetingResponseConverter.quizQuestionArgsFromBundle(bundle);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof QuizQuestionFragmentArgs)) {
            return false;
        }
        QuizQuestionFragmentArgs quizQuestionFragmentArgs = (QuizQuestionFragmentArgs) other;
        if (!b_2.b(this.component, quizQuestionFragmentArgs.component) || this.quizId != quizQuestionFragmentArgs.quizId || !b_2.b(this.quizTitle, quizQuestionFragmentArgs.quizTitle) || this.visibleResults != quizQuestionFragmentArgs.visibleResults) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // The running value passed in is (componentHash*31+quizId)*31. For example, quiz id 4
        // gives (c*31+4)*31 = 961c+124. HashUtils.combineHash then folds in quizTitle, with 31 as
        // its third argument. component must be non-null.
        int hash = HashUtils.combineHash(this.quizTitle, ((this.component.hashCode() * 31) + this.quizId) * 31, 31);
        boolean visible = this.visibleResults;
        // The flag adds 1 when visibleResults is true and 0 otherwise, so two argument sets that
        // differ only in that flag hash exactly one apart.
        int visibleBit = visible ? 1 : 0;
        if (visibleBit != 0) {
            visibleBit = 1;
        }
        return hash + visibleBit;
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("QuizQuestionFragmentArgs(component=");
        sb.append(this.component);
        sb.append(", quizId=");
        sb.append(this.quizId);
        sb.append(", quizTitle=");
        sb.append(this.quizTitle);
        sb.append(", visibleResults=");
        return HashUtils.appendBooleanAndClose(sb, this.visibleResults, ')');
    }
}
