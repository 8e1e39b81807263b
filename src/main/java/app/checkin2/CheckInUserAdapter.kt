/*
 * Shows users in a checkbox list for check-in, binding each row's person view, group tag chips,
 * ticket name, section letter and check-in icon. Full binds go through bindItem. Partial binds
 * read a list of update payloads from the first payload entry and refresh only the parts each one
 * names: person details, checked state or section title. Clicks on the state icon go to a
 * UserCheckInClickListener built from the item, the holder and the adapter's callback, which takes
 * the user and a Boolean.
 */
package app.checkin2

import android.view.LayoutInflater
import androidx.recyclerview.widget.RecyclerView
import app.diff.ItemDiffCallback
import com.quaderel.kongresmeblarstwa.R
import adapter.BaseListAdapter
import com.quaderel.domain.user.UserDomainModel
import extensions.hide
import extensions.show
import items.UserItem
import kotlinx.android.synthetic.main.item_user_with_checkbox.view.*

class CheckInUserAdapter(
    val onCheckedChangeListener: (UserDomainModel, Boolean) -> Unit
) :
    BaseListAdapter<UserItem, CheckInViewHolder>(DIFF_CALLBACK, 1) {
    companion object {
        @JvmField
        val DIFF_CALLBACK = ItemDiffCallback(1)
    }

    override fun onCreateViewHolder(parent: RecyclerView, viewType: Int): CheckInViewHolder {
        return CheckInViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_user_with_checkbox, parent, false)
        )
    }

    override fun onBindViewHolder(holder: CheckInViewHolder, position: Int, payloads: List<Any>) {
        bindItem(holder, position)
        if (payloads.isEmpty()) {
            bindItem(holder, position)
        } else {
            // Only the first payload entry is read, and it must be a list of
            // UserCheckInUpdatePayload. Its elements are applied in order, so a later element
            // overwrites what an earlier one set.
            for (payload in payloads[0] as List<UserCheckInUpdatePayload>) {
                when {
                    payload is UserUpdate -> {
                        holder.itemView.apply {
                            item_user_check_in_person_view.bindPerson(payload.user, false, false)
                            // An empty tag list counts as no tags, so the chip group is hidden
                            // instead of shown empty.
                            val tags = payload.user.userGroupTags?.takeIf { it.isNotEmpty() }
                            if (tags != null) {
                                item_user_check_in_chip_group.show()
                                item_user_check_in_chip_group.bindTags(tags, null, false)
                            } else {
                                // Hiding alone would keep chips left from a user bound earlier to
                                // this recycled row. Clearing tagList and the child views resets
                                // the group.
                                item_user_check_in_chip_group.hide()
                                item_user_check_in_chip_group.tagList = ArrayList()
                                item_user_check_in_chip_group.removeAllViews()
                            }
                            item_user_check_in_ticket_name.text = payload.user.ticketName
                        }
                    }
                    payload is CheckInStatus ->
                        holder.setCheckedIn(payload.isCheckedIn)
                    payload is HasSection -> {
                        holder.bindSectionTitle(payload.title, payload.hasSection)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: CheckInViewHolder, position: Int) {
        bindItem(holder, position)
    }

    fun bindItem(holder: CheckInViewHolder, position: Int) {
        // A null item at this position ends the bind early and leaves the row as it was.
        val item = getItem(position) as UserItem? ?: return
        holder.itemView.run {
            item_user_check_in_person_view.bindPerson(item.user, false, false)
            val tags = item.user.userGroupTags?.takeIf { it.isNotEmpty() }
            if (tags != null) {
                item_user_check_in_chip_group.show()
                item_user_check_in_chip_group.bindTags(tags, null, false)
            } else {
                item_user_check_in_chip_group.hide()
                item_user_check_in_chip_group.tagList = ArrayList()
                item_user_check_in_chip_group.removeAllViews()
            }
            item_user_check_in_ticket_name.text = item.user.ticketName
        }
        // The title is the upper-cased first letter of the last name, empty for an empty last name.
        holder.bindSectionTitle(item.user.lastName.firstOrNull()?.uppercaseChar()?.toString().orEmpty(), item.isCheckedIn)
        // The click listener is replaced on every bind, so a recycled row reports the item it
        // shows now, not the one bound before.
        holder.itemView.item_user_check_in_state_icon_image_view.apply {
            // The icon state comes from the user's checkedIn flag, not from the item's own
            // isCheckedIn.
            holder.setCheckedIn(item.user.checkedIn)
            setOnClickListener(
                UserCheckInClickListener(
                    onCheckedChangeListener,
                    item,
                    holder,
                    0
                )
            )
        }
    }
}
