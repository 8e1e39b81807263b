package app.navigation.quiz;

/**
 * Stateless event; one shared instance is used.
 */
public final class QuizClosed extends QuizEvent {
    public static final QuizClosed INSTANCE = new QuizClosed();
    /** The same instance under the name the shared result observer reads. */
    public static final QuizClosed instance = INSTANCE;

}
