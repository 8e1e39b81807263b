package adapter

import android.content.Context
import android.widget.ArrayAdapter

/**
 * The meeting-place spinner's adapter (MeetingSpinner): the place names as plain spinner rows, the
 * "no place chosen" entry first; MeetingSpinner adds the names with addAll.
 */
open class MeetingSpinnerAdapter(context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {

    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
