package quiz

import com.quaderel.domain.quiz.QuizQuestionModeDomainModel

/** [quizmodels.QuizQuestion] under the name the question screen's view model uses. */
open class QuizQuestion(
    id: Int,
    quizId: Int,
    order: Int,
    title: String,
    type: QuizQuestionModeDomainModel,
    answers: LinkedHashMap<QuizAnswer, QuizAnswerEvent?>
) : quizmodels.QuizQuestion(id, quizId, order, title, type, answers)
