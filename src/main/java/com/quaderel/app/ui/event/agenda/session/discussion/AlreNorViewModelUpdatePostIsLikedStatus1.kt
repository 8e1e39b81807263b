/*
 * Callback that ignores the Boolean it receives and has no effect.
 */
package com.quaderel.app.ui.event.agenda.session.discussion

internal object AlreNorViewModelUpdatePostIsLikedStatus1 : (Boolean) -> Unit {
    override fun invoke(aBoolean: Boolean) { }
}
