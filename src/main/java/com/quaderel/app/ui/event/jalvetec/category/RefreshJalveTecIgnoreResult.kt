package com.quaderel.app.ui.event.jalvetec.category

/**
 * Refresh success or failure flag is deliberately dropped; only errors reach the UI.
 */
object RefreshJalveTecIgnoreResult : (Boolean) -> Unit {

    // The refresh result is not used.
    override fun invoke(result: Boolean) {
    }

}
