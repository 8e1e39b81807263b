package com.quaderel.data.storage.quiz

import app.quiz.store.QuizResultDB
import bodies.ComponentDomainBody
import bodies.QuizResultBody
import quizmodel.LoadQuizzesRequest
import quizmodel.QuizSubmission

/**
 * The quiz storage's two database writes under the name its steps build them, each handing on to
 * [app.quiz2.QuizCleanupTask]: the sync of a component's fetched quizzes (their questions and
 * answers replace the stored ones), or the storing of a sent quiz's result (the quiz is then
 * marked completed).
 */
class QuizCleanupTask private constructor(private val task: app.quiz2.QuizCleanupTask) : Runnable {

    constructor(quizStorage: QuizStorage, quizzesRequest: LoadQuizzesRequest, quizzes: List<*>) :
        this(app.quiz2.QuizCleanupTask(quizStorage, ComponentDomainBody(quizzesRequest.componentId), quizzes, 0))

    constructor(quizStorage: QuizStorage, quizResult: QuizResultDB, submission: QuizSubmission) :
        this(app.quiz2.QuizCleanupTask(quizStorage, quizResult, QuizResultBody(submission.quizId), 1))

    override fun run() {
        task.run()
    }
}
