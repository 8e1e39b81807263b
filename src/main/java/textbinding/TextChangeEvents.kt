package textbinding

import android.widget.TextView
import views.TextChangeEvents
import views.textChanges

/** The field's text change events (RxBinding's textChangeEvents), with the screens' debounce(unit). */
fun TextView.textChangeEvents(): TextChangeEvents = textChanges()
