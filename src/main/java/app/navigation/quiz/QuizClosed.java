package app.navigation.quiz;

/**
 * Stateless event; one shared instance is used.
 */
public final class QuizClosed extends QuizEvent {
    public static final QuizClosed INSTANCE = new QuizClosed();

}
