package agenda

import android.content.Context
import com.quaderel.domain.event.model.EventColorsDomainModel

// The event-coloured spinner adapter app.events2.SpinnerAdapter under the name the agenda's
// component chooser uses.

typealias ComponentSpinnerAdapter = app.events2.SpinnerAdapter

/** An empty spinner adapter of the given kind (0: plain strings) drawn in [eventColors]. */
fun ComponentSpinnerAdapter(context: Context, eventColors: EventColorsDomainModel, type: Int): ComponentSpinnerAdapter =
    app.events2.SpinnerAdapter(context, ArrayList<Any?>(), eventColors, type)
