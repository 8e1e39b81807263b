package app.navigation.quiz;

/** Asks the quiz list screen to show the completion dialog of a sent quiz (or survey) with its result. */
public final class ShowQuizCompletionDialog extends QuizEvent {
    public final com.quaderel.domain.quiz.model.QuizResultDomainModel quizListItem;

    public ShowQuizCompletionDialog(com.quaderel.domain.quiz.model.QuizResultDomainModel quizListItem) {
        this.quizListItem = quizListItem;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ShowQuizCompletionDialog && java.util.Objects.equals(((ShowQuizCompletionDialog) other).quizListItem, quizListItem);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hashCode(quizListItem);
    }

    @Override
    public String toString() {
        return "ShowQuizCompletionDialog(quizListItem=" + quizListItem + ")";
    }
}
