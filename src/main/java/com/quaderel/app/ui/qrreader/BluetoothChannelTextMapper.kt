/*
 * Returns the current text of the event's view as a String.
 */
package com.quaderel.app.ui.qrreader

import app.widget.binding.TextChangeEvent

object BluetoothChannelTextMapper : (TextChangeEvent) -> String {
    override fun invoke(event: TextChangeEvent) = event.view.text.toString()
}
