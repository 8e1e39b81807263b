package com.quaderel.app.ui.event.quiz

/** A state of the quiz list screens (QuizViewModel's events). */
typealias QuizUIModel = app.navigation.quiz.QuizEvent
