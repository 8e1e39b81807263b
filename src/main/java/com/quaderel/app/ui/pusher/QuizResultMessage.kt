package com.quaderel.app.ui.pusher

import quizmodel.QuizDomainModel

/** A quiz of the component with [componentId] changed ([quizDomainModel] as it is now); [id] is the component's. */
class QuizResultMessage(componentId: Int, @JvmField val quizDomainModel: QuizDomainModel) : PusherMessageModel(componentId) {
    val id: Int get() = componentId

    override fun equals(other: Any?) =
        other is QuizResultMessage && other.componentId == componentId && other.quizDomainModel == quizDomainModel
    override fun hashCode() = 31 * componentId + quizDomainModel.hashCode()
    override fun toString() = "QuizResultMessage(componentId=$componentId, quizDomainModel=$quizDomainModel)"
}
