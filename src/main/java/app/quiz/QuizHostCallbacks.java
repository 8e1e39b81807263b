/*
 * Receives the open and submit actions triggered from quiz list rows.
 */
package app.quiz;

import quizmodel.QuizDomainModel;

public interface QuizHostCallbacks {

    void onQuizOpen(QuizDomainModel quizDomainModel);

    void onQuizSubmit(QuizDomainModel quizDomainModel);

}
