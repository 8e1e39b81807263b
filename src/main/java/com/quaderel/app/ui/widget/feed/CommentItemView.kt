package com.quaderel.app.ui.widget.feed

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.dates.Formatted
import app.dates.HoursAgo
import app.dates.JustNow
import app.dates.MinutesAgo
import app.dates.toRelativeTime
import com.quaderel.app.ui.widget.person.AvatarView
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R

/**
 * One feed wall comment: its author's avatar and name, when it was written, its text, and a resend
 * button while the platform does not have it yet. Used in a thread's comment list and as the last
 * comment under a thread in the wall list.
 */
class CommentItemView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : FrameLayout(context, attributeSet) {

    private val viewCache = HashMap<Int, View?>()

    init {
        inflate(context, R.layout.view_comment_item, this)
    }

    /** A view of the comment's layout by id, looked up once. */
    fun findCachedViewById(id: Int): View? =
        viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    fun setUserAvatar(user: UserDomainModel) {
        (findCachedViewById(R.id.comment_avatar_view) as AvatarView).setPersonAvatar(user)
    }

    fun setUserName(firstName: String?, lastName: String?) {
        (findCachedViewById(R.id.comment_user_name_text_view) as TextView).text =
            listOfNotNull(firstName, lastName).joinToString(" ")
    }

    /** The comment's text: all of it when [fullText], else at most two lines (the wall list's preview). */
    fun setMessage(message: String?, fullText: Boolean) {
        (findCachedViewById(R.id.comment_content_text_view) as TextView).apply {
            text = message
            if (fullText) {
                maxLines = Int.MAX_VALUE
                ellipsize = null
            } else {
                maxLines = PREVIEW_LINES
                ellipsize = TextUtils.TruncateAt.END
            }
        }
    }

    /** When the comment was written (epoch milliseconds), relative to now. */
    fun setDate(date: Long) {
        val label = when (val relativeTime = date.toRelativeTime()) {
            is JustNow -> resources.getString(R.string.time_just_now_uppercase)
            is MinutesAgo -> String.format(resources.getString(R.string.time_duration_minutes), relativeTime.minutes)
            is HoursAgo -> resources.getString(R.string.time_duration_hours, relativeTime.hours)
            is Formatted -> relativeTime.formattedDate
            else -> ""
        }
        (findCachedViewById(R.id.comment_date_text_view) as TextView).text = label
    }

    /** A comment the platform does not have yet shows the resend button. */
    fun setHasBeenSentStatus(hasBeenSent: Boolean) {
        findCachedViewById(R.id.resend_button)?.visibility = if (hasBeenSent) View.GONE else View.VISIBLE
    }

    /** Called when the author's avatar or name is tapped. */
    fun setOnUserClickListener(listener: () -> Unit) {
        val click = OnClickListener { listener() }
        findCachedViewById(R.id.comment_avatar_view)?.setOnClickListener(click)
        findCachedViewById(R.id.comment_user_name_text_view)?.setOnClickListener(click)
    }

    companion object {
        /** The value the comment click handlers start from. */
        const val DEFAULT_INT = 0

        private const val PREVIEW_LINES = 2
    }
}
