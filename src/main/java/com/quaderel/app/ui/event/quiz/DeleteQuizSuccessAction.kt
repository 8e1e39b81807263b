package com.quaderel.app.ui.event.quiz

object DeleteQuizSuccessAction : (Boolean) -> Unit {
    /**
     * Result of deleting a single quiz needs no follow-up.
     */
    override fun invoke(res: Boolean) {
        // Nothing to do on success
    }
}
