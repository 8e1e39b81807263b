/*
 * Error handler for loading interactive map data that discards every throwable.
 */
package com.quaderel.app.ui.event.bravano.details

internal object GetInteractiveMapDataAndNavigateOnError : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        // Errors are ignored.
    }

}
