/*
 * Keeps the schedule view model's selected hour in step with scrolling by reading the hour label
 * at the first visible row on each scroll event.
 */
package agenda

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleFragment
import util.Optional

class AgendaScrollListener(
    val recyclerView: RecyclerView,
    val fragment: GeneralScheduleFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        val layoutManager = this.recyclerView.layoutManager as LinearLayoutManager
        val currentVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()

        if (currentVisibleItemPosition != RecyclerView.NO_POSITION) {
            with(fragment.viewModel) {
                val agendaItem = hourLabels.value?.get(currentVisibleItemPosition)
                // A null label or an unchanged hour is skipped, so observers only hear about real
                // hour changes.
                if (agendaItem != selectedHour.value?.value && agendaItem != null) {
                    selectedHour.value = Optional(agendaItem)
                }
            }
        }
    }

}
