/*
 * Holds the quiz screen's navigation arguments: a component and an optional deep link. Reading
 * from a Bundle is left to QuizFragmentArgsReader. Equality and hashing compare both fields.
 */
package app.navigation.quiz;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import app.navargs.QuizFragmentArgsReader;
import app.util.ViewInflater;

import com.quaderel.domain.component.model.ComponentDomainModel;

import kotlin.jvm.internal.Intrinsics;

public final class QuizFragmentArgs implements NavArgs {
    public final ComponentDomainModel component;
    public final String deepLink;

    public QuizFragmentArgs(ComponentDomainModel component, String deepLink) {
        this.component = component;
        this.deepLink = deepLink;
    }

    public static final QuizFragmentArgs fromBundle(Bundle bundle) {
        // All bundle parsing and checks happen in the reader; this method adds none.
        return QuizFragmentArgsReader.read(bundle);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof QuizFragmentArgs)) {
            return false;
        } else {
            QuizFragmentArgs that = (QuizFragmentArgs) other;
            return Intrinsics.areEqual(this.component, that.component) &&
                    Intrinsics.areEqual(this.deepLink, that.deepLink);
        }
    }

    public int hashCode() {
        // The component's hash times 31 plus the link's hash, or 0 when the link is null; for
        // example a component hash of 5 with no link gives 155.
        int result = this.component.hashCode();
        result = 31 * result + (this.deepLink == null ? 0 : this.deepLink.hashCode());
        return result;
    }

    public String toString() {
        return ViewInflater.appendStringAndClose(new StringBuilder("QuizFragmentArgs(component=").append(this.component).append(", deepLink="), this.deepLink, ')');
    }

}
