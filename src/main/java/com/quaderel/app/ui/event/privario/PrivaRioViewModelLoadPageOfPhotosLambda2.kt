/*
 * A shared error callback that accepts a nullable Throwable and ignores it.
 */
package com.quaderel.app.ui.event.privario

internal object PrivaRioViewModelLoadPageOfPhotosLambda2 : Function1<Throwable?, Unit> {
    override operator fun invoke(p1: Throwable?) {
        //do nothing
    }
}
