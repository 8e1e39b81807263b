/*
 * Click handler that forwards a tap on a quiz row or on its submit button to the host, carrying
 * the quiz it was created for.
 */
package app.quiz;

import android.view.View;

import quizmodel.QuizDomainModel;

public final class QuizItemClickListener implements View.OnClickListener {
    // 0: item container, 1: submit button, other: completed item container
    public final int type;
    public final QuizHostCallbacks hostCallbacks;
    public final QuizDomainModel quiz;

    public QuizItemClickListener(QuizHostCallbacks quizHostCallbacks, QuizDomainModel quizDomainModel, int type) {
        this.type = type;
        this.hostCallbacks = quizHostCallbacks;
        this.quiz = quizDomainModel;
    }

    @Override
    public void onClick(View view) {
        int clickType = this.type;
        QuizDomainModel quizDomainModel = this.quiz;
        QuizHostCallbacks quizHostCallbacks = this.hostCallbacks;
        // Only type 1 submits; type 0 and every other value, including the 2 used for completed
        // rows, open the quiz.
        switch (clickType) {
            case 0:
                quizHostCallbacks.onQuizOpen(quizDomainModel);
                return;
            case 1:
                quizHostCallbacks.onQuizSubmit(quizDomainModel);
                return;
            default:
                quizHostCallbacks.onQuizOpen(quizDomainModel);
                return;
        }
    }
}
