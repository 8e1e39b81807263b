/*
 * On success, marks the given component as not loaded in the view model, ignoring the boolean
 * result.
 */
package com.quaderel.app.ui.event.quiz

import com.quaderel.domain.component.model.ComponentDomainModel

class DeleteQuizzesSuccessAction(
    private val viewModel: QuizViewModel,
    private val component: ComponentDomainModel
) : (Boolean) -> Unit {
    override fun invoke(res: Boolean) {
        viewModel.setComponentLoaded(component, false)
    }
}
