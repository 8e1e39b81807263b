/*
 * Builds the quiz screen's argument object from a navigation bundle, rejecting a bundle without a
 * usable component.
 */
package app.navargs;

import android.os.Bundle;

import app.navigation.quiz.QuizFragmentArgs;

import com.quaderel.domain.component.model.ComponentDomainModel;

/**
 * Reads the quiz screen's arguments from the bundle that directions.ActionGlobalSurveyQuizFragment
 * writes: the component (required) and an optional deep link.
 */
public final class QuizFragmentArgsReader {

    private QuizFragmentArgsReader() {
    }

    public static QuizFragmentArgs read(Bundle bundle) {
        // The class loader is set before any read so the bundle can unpack the stored component
        // object.
        bundle.setClassLoader(QuizFragmentArgs.class.getClassLoader());
        // A missing key and a key holding null are rejected separately, with different messages.
        if (!bundle.containsKey("component")) {
            throw new IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue");
        }
        ComponentDomainModel component = (ComponentDomainModel) bundle.get("component");
        if (component == null) {
            throw new IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.");
        }
        // Without a "deep_link" key the deep link is null; a present key is read as stored, which
        // may also be null.
        String deepLink = bundle.containsKey("deep_link") ? bundle.getString("deep_link") : null;
        return new QuizFragmentArgs(component, deepLink);
    }
}
