/*
 * Takes the loaded flag and does nothing with it; it fills a (Boolean) -> Unit slot.
 */
package com.quaderel.app.ui.event.interactivemap

object LoadedMapsCheckCallback : (Boolean) -> Unit {

    override fun invoke(loaded: Boolean) {}
}
