/*
 * Declares the quiz calls, each action taking a body type from quizdomain, with the parameter
 * named intention throughout. The two observers answer a FlowableSourceOperator and the rest a c_2
 * single result.
 */
package repository;

import component.domain.CheckIfComponentDataIsLoadedDomainBody;
import io.reactivex.internal.operators.single.c_2;
import operators.FlowableSourceOperator;
import quizdomain.DeleteComponentQuizzesBody;
import quizdomain.DeleteQuizBody;
import quizdomain.GetQuizResultBody;
import quizdomain.LoadQuizzesBody;
import quizdomain.ObserveQuizQuestionsBody;
import quizdomain.ObserveQuizzesBody;
import quizdomain.ResetQuizProgressBody;
import quizdomain.SaveQuizResponsesBody;
import quizdomain.SubmitQuizBody;

/**
 * Quizzes, their questions and the user's answers and results (QuizStorage).
 */
public interface QuizRepository {
    c_2 deleteQuiz(DeleteQuizBody intention);

    /**
     * The component-wide counterpart of deleteQuiz, taking DeleteComponentQuizzesBody instead of
     * DeleteQuizBody.
     */
    c_2 deleteQuizzesFromComponent(DeleteComponentQuizzesBody intention);

    c_2 getQuizResult(GetQuizResultBody intention);

    c_2 isComponentDataLoaded(CheckIfComponentDataIsLoadedDomainBody intention);

    c_2 loadQuizzes(LoadQuizzesBody intention);

    FlowableSourceOperator observeQuizQuestions(ObserveQuizQuestionsBody intention);

    FlowableSourceOperator observeQuizzes(ObserveQuizzesBody intention);

    /**
     * resetQuizProgress, saveQuizResponses and submitQuiz each take their own body type.
     */
    c_2 resetQuizProgress(ResetQuizProgressBody intention);

    c_2 saveQuizResponses(SaveQuizResponsesBody intention);

    c_2 submitQuiz(SubmitQuizBody intention);
}
