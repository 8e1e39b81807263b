/*
 * Routes a click in an auto-complete dropdown to one of three screens, chosen by kind. It stores
 * the chosen room as the reservation result, adds the chosen tag to the profile tag group, or
 * passes the position to a filter group view. The target is cast to the type its kind expects, so
 * a target of another type makes the click throw ClassCastException.
 */
package app.booking3

import android.view.View
import android.widget.AdapterView
import com.quaderel.app.ui.event.booking.reservation.BookingReservationFragment
import com.quaderel.app.ui.global.settings.editprofile.EditProfileFragment
import com.quaderel.app.ui.global.settings.editprofile.TagArrayAdapter
import com.quaderel.app.ui.widget.filtergroups.ChooseFilterGroupView
import com.quaderel.app.ui.widget.tag.MeetingTagGroup
import com.rengwuxian.materialedittext.MaterialAutoCompleteTextView
import extensions.hideKeyboard
import kotlinx.android.synthetic.main.fragment_edit_profile.*
import wrappers.Optional

// The kind selects whose selection is handled: 0 a booking reservation, 1 profile tags, else a filter group
class ItemClickListener(
    val target: Any,
    val textView: MaterialAutoCompleteTextView,
    val kind: Int,
) : AdapterView.OnItemClickListener {

    /**
     * Pins kind 1 for the profile screen, so callers pass only the field and the fragment.
     */
    constructor(
        textView: MaterialAutoCompleteTextView,
        target: EditProfileFragment,
    ) : this(target, textView, 1)

    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        when (kind) {
            0 -> (target as BookingReservationFragment).apply {
                val viewModel = getViewModel()
                // The size check skips the update when the position is past the room list, for
                // example position 3 of a 3-item list. A null list also leaves the result
                // unchanged.
                viewModel.roomOptions.value
                    ?.takeIf { it.size > position }
                    ?.get(position)
                    ?.let {
                        viewModel.reservationResult.value = Optional(it)
                    }

                // This runs only on the first pick: it turns the rooms flag off and refreshes the
                // views once. Later picks only replace the result.
                if (!firstSelectionDone) {
                    firstSelectionDone = true
                    roomsEnabled.set(false)
                    updateViews()
                }

                textView.hideKeyboard()
            }
            1 -> (target as EditProfileFragment).apply {
                // The position indexes the adapter's filtered list, not the full tag list, because
                // the dropdown shows the filtered entries.
                val option =
                    (textView.adapter as TagArrayAdapter).filteredTags[position]
                (edit_tag_group as MeetingTagGroup).addTagSorted(option.tag, null)
                // Clearing the text leaves the field empty for the next tag.
                textView.setText("")
            }
            else -> (target as ChooseFilterGroupView).onAutoCompleteItemClick(textView, position)
        }
    }
}
