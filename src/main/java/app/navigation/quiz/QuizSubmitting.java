/*
 * Quiz event that carries no data and is used through one INSTANCE.
 */
package app.navigation.quiz;

public final class QuizSubmitting extends QuizEvent {
    public static final QuizSubmitting INSTANCE = new QuizSubmitting();

}
