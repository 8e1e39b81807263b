/*
 * Quiz event that carries no data and is used through one INSTANCE.
 */
package app.navigation.quiz;

public final class QuizLoading extends QuizEvent {
    public static final QuizLoading INSTANCE = new QuizLoading();

}
