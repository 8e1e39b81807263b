/*
 * Binds notification items into recycler rows, either fully or by applying only the changed fields
 * that arrive as a payload list. A full bind sets text, time, icon, click listener and read-state
 * background from the item. A partial bind reads a list of update payloads and refreshes just
 * those parts. Both paths share the same background rule, which compares a read time with the
 * lastReadTime given at construction, and the same icon fallback tinted with the event colour.
 * Relative times are turned into strings by the private formatTime extension.
 */
package app.notification.ui

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import app.daltedex.DalteDexDiffCallback
import app.dates.Formatted
import app.dates.HoursAgo
import app.dates.JustNow
import app.dates.MinutesAgo
import app.dates.toRelativeTime
import app.menu.ImageLoadCallback
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.notifications.NotificationDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.squareup.picasso.NetworkPolicy
import com.squareup.picasso.Picasso
import adapter.BaseListAdapter
import payload.ImagePayload
import payload.NotificationUpdatePayload
import payload.ReadPayload
import payload.SubtitlePayload
import payload.TimePayload
import payload.TitlePayload

class NotificationAdapter(
    private val lastReadTime: Long,
    private val colors: EventColorsDomainModel?,
    internal val listener: (NotificationDomainModel) -> Unit
) : BaseListAdapter<NotificationDomainModel, NotificationViewHolder>(DIFF_CALLBACK) {

    companion object {

        val DIFF_CALLBACK = DalteDexDiffCallback(5)

        /**
         * Loads with Picasso's OFFLINE network policy, so the image is served only from Picasso's
         * cache, with the triangle placeholder shown until the load finishes.
         */
        fun loadImage(imageView: ImageView, imageUrl: String) {
            Picasso.get().load(imageUrl)
                .noFade()
                .placeholder(R.drawable.placeholder_photo_triangles)
                .networkPolicy(NetworkPolicy.OFFLINE)
                .into(imageView, ImageLoadCallback(imageView, imageUrl))
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): NotificationViewHolder {
        return NotificationViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_notification,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: NotificationViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload list means the diff produced field changes, so the other row
        // contents and the click listener stay as the last full bind left them.
        if (payloads.isNotEmpty()) {
            // Partial rebind: only the changed fields are applied
            val diff = payloads[0] as List<NotificationUpdatePayload>
            for (payload in diff) {
                if (payload is TitlePayload) {
                    holder.titleView.text = payload.title
                } else if (payload is SubtitlePayload) {
                    holder.subtitleView.text = payload.subtitle
                } else if (payload is TimePayload) {
                    holder.dateView.text = holder.itemView.context.formatTime(payload.time)
                } else if (payload is ReadPayload) {
                    payload.readTime?.let {
                        // With lastReadTime 1000, a readTime of 900 gives the white background and
                        // 1100 gives the unread colour; a null readTime also counts as unread.
                        if (it <= lastReadTime) {
                            holder.itemView.setBackgroundColor(
                                holder.itemView.context.getColor(R.color.white_100)
                            )
                        } else {
                            holder.itemView.setBackgroundColor(
                                holder.itemView.context.getColor(R.color.notification_unread_background_color)
                            )
                        }
                    } ?: run {
                        holder.itemView.setBackgroundColor(
                            holder.itemView.context.getColor(R.color.notification_unread_background_color)
                        )
                    }
                } else if (payload is ImagePayload) {
                    if (payload.url != null) {
                        // The tint is cleared so it does not colour the loaded photo.
                        holder.iconView.imageTintList = null
                        loadImage(holder.iconView, payload.url)
                    } else {
                        holder.iconView.setImageDrawable(
                            ContextCompat.getDrawable(
                                holder.itemView.context,
                                R.drawable.placeholder_photo_triangles
                            )
                        )
                        // Color.parseColor throws IllegalArgumentException if mainColor is not a
                        // parseable colour string; without event colours the app main colour is
                        // used.
                        holder.iconView.imageTintList = ColorStateList.valueOf(
                            colors?.let { Color.parseColor(it.mainColor) }
                                ?: holder.iconView.context.getColor(R.color.APP_MAIN_COLOR)
                        )
                    }
                }
            }
        } else {
            // An empty payload list falls back to the full bind below.
            onBindViewHolder(holder, position)
        }
    }

    override fun onBindViewHolder(holder: NotificationViewHolder, position: Int) {
        val notification = getItem(position)

        // A null item binds nothing, so the row keeps whatever an earlier bind put there.
        if (notification != null) {
            holder.notificationId = notification.id
            holder.titleView.text = notification.title
            holder.subtitleView.text = notification.subtitle
            holder.dateView.text = holder.itemView.context.formatTime(notification.createdAt)

            // Clips the icon to its view outline, so the image takes the outline's shape.
            holder.iconView.clipToOutline = true

            // With no thumbnail URL anywhere in the chain, the generic notification icon is shown
            // and tinted instead.
            notification.displayData?.attachment?.thumbnail200Url?.let { url ->
                holder.iconView.imageTintList = null
                loadImage(holder.iconView, url)
            } ?: run {
                holder.iconView.setImageDrawable(
                    ContextCompat.getDrawable(
                        holder.itemView.context,
                        R.drawable.icon_notification
                    )
                )
                holder.iconView.imageTintList = ColorStateList.valueOf(
                    colors?.let { Color.parseColor(it.mainColor) }
                        ?: holder.iconView.context.getColor(R.color.APP_MAIN_COLOR)
                )
            }

            // The lambda captures this bound item, so later partial binds do not change what is
            // passed to the listener.
            holder.itemView.setOnClickListener { listener(notification) }

            notification.readAt?.let {
                if (it <= lastReadTime) {
                    holder.itemView.setBackgroundColor(
                        holder.itemView.context.getColor(R.color.white_100)
                    )
                } else {
                    holder.itemView.setBackgroundColor(
                        holder.itemView.context.getColor(R.color.notification_unread_background_color)
                    )
                }
            } ?: run {
                holder.itemView.setBackgroundColor(
                    holder.itemView.context.getColor(R.color.notification_unread_background_color)
                )
            }
        }
    }

    private fun Context.formatTime(timestamp: Long): String {
        // Any result that is not JustNow, MinutesAgo or HoursAgo is cast to Formatted, so another
        // subtype would throw ClassCastException.
        return when (val relativeTime = timestamp.toRelativeTime()) {
            is JustNow -> getString(R.string.time_just_now_uppercase)
            is MinutesAgo -> String.format(
                getString(R.string.time_duration_minutes),
                relativeTime.minutes
            )

            is HoursAgo -> getString(R.string.time_duration_hours, relativeTime.hours).format()
            else -> (relativeTime as Formatted).formattedDate
        }
    }
}
