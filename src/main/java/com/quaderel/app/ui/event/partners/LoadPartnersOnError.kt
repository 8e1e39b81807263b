/*
 * A function object that takes a Throwable and returns Unit without doing anything.
 */
package com.quaderel.app.ui.event.partners

internal object LoadPartnersOnError : Function1<Throwable, Unit> {

    override fun invoke(error: Throwable) {
        // Errors are ignored.
    }

}
