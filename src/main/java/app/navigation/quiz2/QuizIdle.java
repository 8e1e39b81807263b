/*
 * QuizState with no fields, shared as one Instance. Because equals is not overridden, comparisons
 * go by identity.
 */
package app.navigation.quiz2;

public final class QuizIdle extends QuizState {

    public static final QuizIdle Instance = new QuizIdle();
}
