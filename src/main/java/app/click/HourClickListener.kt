package app.click

import android.view.View
import app.agenda.AgendaIndicator

/**
 * The hour cell's click (DispatchClickListener's hour kind): hands the cell's hour to the picker's
 * callback.
 */
class HourClickListener(private val callback: (Any?) -> Any?, private val hour: AgendaIndicator) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        callback(hour)
    }
}
