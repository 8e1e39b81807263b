/*
 * Quiz event that carries no data and is used through one INSTANCE.
 */
package app.navigation.quiz;

public final class QuizDismissed extends QuizEvent {
    public static final QuizDismissed INSTANCE = new QuizDismissed();

}
