/*
 * Turns a list of inbox thread rows into two chat bubble layouts: the current user's own messages
 * as view type 0 with a sent holder, and everyone else's as type 1 with a received holder.
 * getItemViewType picks the type, onCreateViewHolder inflates the layout for that type, and
 * bindItem fills it from the row. A bind that carries payloads updates only the changed text,
 * timestamp, sender or state, and an empty payload list falls back to a full bind. Sent bubbles
 * are tinted from eventColors when it is set.
 */
package app.click

import adapter.BaseListAdapter
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.quaderel.app.ui.global.inbox.thread.InboxThreadFragment
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import extensions.hide
import extensions.show
import inbox.InboxRow

/**
 * The callbacks fragment is kept as an InboxListener and handed to every holder's listener during
 * a full bind.
 */
class InboxThreadAdapter(
    callbacks: InboxThreadFragment,
    _currentUserId: String,
    val eventColors: EventColorsDomainModel?
) : BaseListAdapter<InboxRow, MessageViewHolder>(InboxThreadDiff.DEFAULT_POLICY, 0) {
    val callbacks: InboxListener = callbacks
    val currentUserId: String = _currentUserId

    override fun getItemViewType(position: Int): Int {
        // A null row has a null sender id, which never equals the non-null currentUserId, so it
        // gets type 1, the received layout.
        val current = getItem(position)

        // 0 marks the current user's own messages, 1 messages from anyone else
        return if (current?.message?.sender?.id != currentUserId) 1 else 0
    }

    override fun onBindViewHolder(
        holder: MessageViewHolder,
        position: Int
    ) {
        // Delegates to bindItem, the same path the payload overload takes when its payload list is
        // empty.
        bindItem(holder, position)
    }

    override fun onBindViewHolder(
        holder: MessageViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload means a partial update. Every payload is read in order, and each is
        // cast unchecked to a list of changed parts, so any other payload type throws
        // ClassCastException here.
        if (payloads.isNotEmpty()) {
            // flatMap joins all payload lists into one, so parts from later payloads are applied
            // after earlier ones and can overwrite them.
            val payload = payloads.flatMap { it as List<InboxItem> }

            for (item in payload) {
                when (item) {
                    is TextMessageItem -> {
                        holder.setMessageText(item.message)
                    }

                    is TimestampItem -> {
                        holder.setTimestampText(item.timestamp)
                    }

                    is UserItem -> {
                        // Sender changes reach only received holders, so a UserItem arriving for a
                        // sent holder is dropped.
                        if (holder is ReceivedMessageViewHolder) {
                            holder.bindSender(item.user)
                        }
                    }

                    is StateItem -> {
                        // Delivery state applies only to sent holders, so a StateItem for a
                        // received holder is dropped.
                        if (holder is SentMessageViewHolder) {
                            holder.bindState(item.state)
                        }
                    }
                }
            }
        } else {
            bindItem(holder, position)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MessageViewHolder {
        // The numbers here must match those returned by getItemViewType; any other value throws.
        return when (viewType) {
            0 -> SentMessageViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_my_inbox_message, parent, false)
            )
            1 -> ReceivedMessageViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.item_someones_inbox_message, parent, false)
            )
            else -> throw IllegalStateException("Unknown view type in inbox thread!")
        }
    }

    private fun bindItem(
        holder: MessageViewHolder,
        position: Int
    ) {
        // If getItem returns null, neither branch below runs, and the holder keeps whatever a
        // previous bind left in its views.
        val item = getItem(position)

        when (holder) {
            is SentMessageViewHolder -> {
                // Colors are applied only when eventColors is non-null. Because this adapter
                // always holds the same eventColors, its recycled sent holders are either always
                // tinted or never tinted.
                item?.let { row ->
                    eventColors?.let { nnColors ->
                        holder.itemView.apply {
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, for example one without a leading '#' that is not a
                            // known color name, which would fail the whole bind.
                            val primaryColor = Color.parseColor(nnColors.primaryColor)
                            val textColor = Color.parseColor(nnColors.textColor)

                            findViewById<View>(R.id.my_message_background_view)
                                .backgroundTintList = ColorStateList.valueOf(primaryColor)

                            findViewById<TextView>(R.id.my_message_text_view)
                                .setTextColor(textColor)

                            findViewById<TextView>(R.id.my_message_timestamp_text_view)
                                .setTextColor(textColor)
                        }
                    }

                    // Visibility follows showSection, but the section text is set below either
                    // way, so a hidden header still holds the row's date.
                    if (row.showSection) {
                        holder.itemView.findViewById<TextView>(R.id.my_message_section_text_view).show()
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.my_message_section_text_view).hide()
                    }

                    holder.itemView.findViewById<TextView>(R.id.my_message_section_text_view).text =
                        holder.formatRelativeDate(row.message.timestamp)

                    // Only sent holders receive the message as presenter, and both holder kinds
                    // receive the listener.
                    holder.presenter = row.message
                    holder.listener = callbacks

                    holder.setMessageText(row.message.message)
                    holder.setTimestampText(row.message.timestamp)
                    holder.bindState(row.message.state)
                }
            }

            is ReceivedMessageViewHolder -> {
                item?.let { row ->
                    holder.listener = callbacks

                    if (row.showSection) {
                        holder.itemView.findViewById<TextView>(R.id.someones_message_section_text_view).show()
                    } else {
                        holder.itemView.findViewById<TextView>(R.id.someones_message_section_text_view).hide()
                    }

                    holder.itemView.findViewById<TextView>(R.id.someones_message_section_text_view).text =
                        holder.formatRelativeDate(row.message.timestamp)

                    holder.setMessageText(row.message.message)
                    holder.setTimestampText(row.message.timestamp)
                    holder.bindSender(row.message.sender)
                }
            }
        }
    }
}
