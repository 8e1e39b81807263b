package adapters

import android.content.Context
import com.quaderel.domain.event.model.EventColorsDomainModel

// The interactive map's chooser of maps by name: the event-coloured spinner adapter
// app.events2.SpinnerAdapter with plain strings (the map titles).

typealias InteractiveMapNamesSpinnerAdapter = app.events2.SpinnerAdapter

/** An empty spinner of map names drawn in [eventColors]; the names are plain strings whatever [type] says. */
fun InteractiveMapNamesSpinnerAdapter(
    context: Context,
    eventColors: EventColorsDomainModel,
    @Suppress("UNUSED_PARAMETER") type: Int
): InteractiveMapNamesSpinnerAdapter = app.events2.SpinnerAdapter(context, ArrayList<Any?>(), eventColors, 0)
