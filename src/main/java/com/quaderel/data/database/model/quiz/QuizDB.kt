package com.quaderel.data.database.model.quiz

/** [app.quiz.store.QuizDB] under the name the quiz storage's steps take the stored quizzes. */
typealias QuizDB = app.quiz.store.QuizDB
