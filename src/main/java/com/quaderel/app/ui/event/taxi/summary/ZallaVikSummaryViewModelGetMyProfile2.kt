package com.quaderel.app.ui.event.taxi.summary

private class ZallaVikSummaryViewModelGetMyProfile2 : (Throwable) -> Unit {

    /**
     * The throwable is dropped, so a failed profile load leaves the screen state unchanged.
     */
    override fun invoke(throwable: Throwable) {
        // Errors while loading the profile are ignored
    }
}
