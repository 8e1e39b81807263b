package pushermessage

/** A live update that deletes a quiz of a component (its [id] is the component's, [quizId] the quiz's). */
typealias QuizPusherMessage = pusher.SurveyQuestionDestroyedMessage
