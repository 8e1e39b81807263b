package com.quaderel.app.ui.event.speakers

/**
 * Swallows every session-loading failure, so the screen keeps its current state.
 */
class GetSessionsErrorHandler(
    private val viewModel: SpeakerProfileViewModel
) : Function1<Throwable, Unit> {

    override fun invoke(p1: Throwable) {
        // Failures while loading the speaker's sessions are ignored.
    }
}
