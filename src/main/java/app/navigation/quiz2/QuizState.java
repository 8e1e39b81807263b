package app.navigation.quiz2;

/**
 * A state of the quiz question screen, as its view model posts it: idle, loading, a question
 * loaded, answers to uncheck, or the quiz submitted.
 */
public abstract class QuizState {
}
