package spinner

import android.content.Context
import com.quaderel.domain.event.model.EventColorsDomainModel

// The event-coloured spinner adapter app.events2.SpinnerAdapter under the name that the screens
// that fill it later (clear, addAll) use.

typealias EventSpinnerAdapter = app.events2.SpinnerAdapter

/** An empty spinner adapter of the given kind (0: plain strings) drawn in [eventColors]. */
fun EventSpinnerAdapter(context: Context, eventColors: EventColorsDomainModel, type: Int): EventSpinnerAdapter =
    app.events2.SpinnerAdapter(context, ArrayList<Any?>(), eventColors, type)
