package dropdown

import android.content.Context
import android.widget.ArrayAdapter

/** A spinner's list of plain text options (the moderator's sold-out choices). */
class DropdownAdapter(context: Context) :
    ArrayAdapter<String>(context, android.R.layout.simple_spinner_item) {
    init {
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
    }
}
