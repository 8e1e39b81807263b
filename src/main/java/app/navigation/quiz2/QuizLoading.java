/*
 * QuizState with no fields, exposed as a single shared Instance, so an identity check is enough to
 * detect it.
 */
package app.navigation.quiz2;

public final class QuizLoading extends QuizState {

    public static final QuizLoading Instance = new QuizLoading();
}
