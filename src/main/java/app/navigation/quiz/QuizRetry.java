package app.navigation.quiz;

/**
 * Stateless event; one shared instance is used.
 */
public final class QuizRetry extends QuizEvent {
    public static final QuizRetry INSTANCE = new QuizRetry();
    /** The same instance under the name the shared result observer reads. */
    public static final QuizRetry instance = INSTANCE;

}
