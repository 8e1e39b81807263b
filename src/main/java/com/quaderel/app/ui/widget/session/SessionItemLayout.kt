/*
 * Renders one agenda session row as a RelativeLayout that inflates its own children and exposes
 * setters for the title, times, path tint, speakers list, video call button, nested-sessions
 * indicator and selection buttons. Two overlapping selection buttons share one click listener. It
 * reports the negation of the stored selected flag to selectionChangeListener, and only
 * setSelection changes that flag and which button is visible. Child views are looked up once and
 * then served from viewCache. A binder such as SessionViewHolder calls the setters on every bind,
 * so each setter must overwrite or hide whatever a recycled row showed before.
 */
package com.quaderel.app.ui.widget.session

import android.animation.AnimatorInflater
import android.animation.AnimatorSet
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.diff.MultiTypeAdapter
import app.ui.common.SpacingItemDecoration
import extensions.dpToPx
import extensions.hide
import extensions.show
import com.quaderel.kongresmeblarstwa.R
import com.quaderel.kongresmeblarstwa.R.id as ViewIds
import com.quaderel.domain.speakers.SpeakerDomainModel

class SessionItemLayout(
    context: Context,
    attributeSet: AttributeSet
) : RelativeLayout(context, attributeSet) {

    /**
     * Maps a view id to its child view, filled lazily by findCachedView.
     */
    private val viewCache = LinkedHashMap<Int, View>()

    internal val flipInAnimator =
        AnimatorInflater.loadAnimator(context, R.animator.flip_in_animation) as AnimatorSet

    internal val flipOutAnimator =
        AnimatorInflater.loadAnimator(context, R.animator.flip_out_animation) as AnimatorSet

    /**
     * Receives the toggled value from either selection button; while it is null, clicks do
     * nothing.
     */
    internal var selectionChangeListener: ((Boolean) -> Unit)? = null

    /**
     * Holds the last value passed to setSelection. A click reports its negation but does not
     * change it, so two clicks before the next setSelection both report the same value.
     */
    internal var selected = false

    // Shared by both buttons: a click toggles the current selection
    private val onSelectionButtonClickListener = View.OnClickListener {
        selectionChangeListener?.invoke(!selected)
    }

    /**
     * Children exist only after inflate, so the lookups and click listeners below must follow it.
     */
    init {
        inflate(context, R.layout.layout_session_item, this)
        findCachedView<ImageView>(ViewIds.unselected_button).setOnClickListener(onSelectionButtonClickListener)
        findCachedView<ImageView>(ViewIds.selected_button).setOnClickListener(onSelectionButtonClickListener)

        val speakersDecoration = SpacingItemDecoration(
            dpToPx(8),
            dpToPx(8),
            dpToPx(5)
        )

        val speakersRecycler = findCachedView<RecyclerView>(ViewIds.session_speakers_recycler_view)
        speakersRecycler.addItemDecoration(speakersDecoration)
        speakersRecycler.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false))
    }

    fun setSelection (selected: Boolean) {
        // A running flip would keep changing alpha and rotation after the values below are set, so
        // both animators are cancelled first.
        if (flipInAnimator.isRunning || flipOutAnimator.isRunning) {
            flipInAnimator.cancel()
            flipOutAnimator.cancel()
        }

        // The chosen button is shown at full alpha with no Y rotation, undoing any half-finished
        // flip. The other button is only made transparent, not hidden.
        if (selected) {
            findCachedView<ImageView>(ViewIds.selected_button).show()
            findCachedView<ImageView>(ViewIds.selected_button).alpha = 1.0f
            findCachedView<ImageView>(ViewIds.selected_button).rotationY = 0f
            findCachedView<ImageView>(ViewIds.unselected_button).alpha = 0.0f
        } else {
            findCachedView<ImageView>(ViewIds.selected_button).alpha = 0.0f
            findCachedView<ImageView>(ViewIds.unselected_button).show()
            findCachedView<ImageView>(ViewIds.unselected_button).alpha = 1.0f
            findCachedView<ImageView>(ViewIds.unselected_button).rotationY = 0f
        }
        // The shown button lies over the transparent one, so a touch on it reaches it.
        findCachedView<ImageView>(if (selected) ViewIds.selected_button else ViewIds.unselected_button).bringToFront()

        this.selected = selected
    }

    fun setPathColor(@ColorRes color: Int) {
        ViewCompat.setBackgroundTintList(findCachedView<View>(ViewIds.path_rectangle_view), ContextCompat.getColor(context, color).asColorStateList())
    }

    /**
     * If the string does not parse, DEFAULT_INT (0) is used. As a color int that is fully
     * transparent, so the path tint vanishes instead of an exception escaping.
     */
    fun setPathColor(colorHex: String) {
        val colorStateList = try {
            Color.parseColor(colorHex)
        } catch (ex: IllegalArgumentException) {
            DEFAULT_INT
        }

        ViewCompat.setBackgroundTintList(findCachedView<View>(ViewIds.path_rectangle_view), colorStateList.asColorStateList())
    }

    /**
     * Null or empty text returns early, leaving the view's earlier text and visibility unchanged.
     */
    fun setTitle(text: String?) {
        if (text.isNullOrEmpty()) return
        findCachedView<TextView>(ViewIds.session_title_text_view).text = text
        findCachedView<TextView>(ViewIds.session_title_text_view).show()
    }

    fun setSubtitle(text: String?) {
        if (text.isNullOrEmpty()) return
        findCachedView<TextView>(ViewIds.session_subtitle_text_view).text = text
        findCachedView<TextView>(ViewIds.session_subtitle_text_view).show()
    }

    fun setStartTime(date: String) {
        findCachedView<TextView>(ViewIds.session_start_time_text_view).text = date
    }

    fun setEndTime(date: String) {
        findCachedView<TextView>(ViewIds.session_end_time_text_view).text = date
    }

    /**
     * Each call sets a new adapter. The typed listener is wrapped for the adapter's untyped
     * callback, and a null listener passes null. An empty list hides the recycler.
     */
    fun setSpeakers(speakers: List<SpeakerDomainModel>, listener: ((SpeakerDomainModel) -> Unit)?) {
        val speakersView = findCachedView<RecyclerView>(ViewIds.session_speakers_recycler_view)
        if (speakers.isNotEmpty()) {
            speakersView.setAdapter(MultiTypeAdapter(1, speakers, listener?.let { l -> { s: Any? -> l(s as SpeakerDomainModel) } }))
            speakersView.show()
        } else {
            speakersView.hide()
        }
    }

    /**
     * The click listener is replaced on every call and does nothing when onClickListener is null.
     * A null color leaves the earlier image and background tints in place.
     */
    fun setVideoCallButton(url: String?, color: String?, onClickListener: (() -> Unit)?) {
        val videoCallButton = findCachedView<ImageView>(ViewIds.video_call_button)
        videoCallButton.setOnClickListener { onClickListener?.invoke() }
        videoCallButton.clipToOutline = true

        color?.let {
            val colorStateList = Color.parseColor(it).asColorStateList()
            videoCallButton.imageTintList = colorStateList
            videoCallButton.backgroundTintList = colorStateList
        }

        videoCallButton.show()
    }

    fun hideVideoCallButton() {
        findCachedView<ImageView>(ViewIds.video_call_button).hide()
    }

    /**
     * A given color is used for both the image and background tint; a null color keeps whatever
     * tint was set before.
     */
    fun setNestedSessionsIndicator(color: String?) {
        val indicator = findCachedView<ImageView>(ViewIds.nested_agenda_sessions_indicator)
        indicator.show()
        color?.let {
            indicator.imageTintList = Color.parseColor(it).asColorStateList()
            indicator.backgroundTintList = Color.parseColor(it).asColorStateList()
        }
    }

    fun hideNestedAgendaIndicator() {
        findCachedView<ImageView>(ViewIds.nested_agenda_sessions_indicator).hide()
    }

    fun setUnselectedScaleType(scaleType: ImageView.ScaleType) {
        findCachedView<ImageView>(ViewIds.unselected_button).scaleType = scaleType
    }

    /**
     * A null color leaves any color filter from an earlier bind on the new drawable.
     */
    fun setUnselectedIcon(@DrawableRes icon: Int, color: String?) {
        findCachedView<ImageView>(ViewIds.unselected_button).setImageDrawable(ContextCompat.getDrawable(context, icon))
        color?.let {
            findCachedView<ImageView>(ViewIds.unselected_button).setColorFilter(Color.parseColor(it))
        }
    }

    /**
     * The accept drawable is set on every call, before the optional color filter.
     */
    fun setSelectedButtonColor(color: String?) {
        findCachedView<ImageView>(ViewIds.selected_button).setImageDrawable(ContextCompat.getDrawable(context, R.drawable.icon_accept_2))
        color?.let {
            findCachedView<ImageView>(ViewIds.selected_button).setColorFilter(Color.parseColor(it))
        }
    }

    fun setOnSelectionChangeListener(listener: (Boolean) -> Unit) {
        selectionChangeListener = listener
    }

    /**
     * Returns the cached view when present. Otherwise it looks the view up with findViewById and
     * caches it only if found, so a missing id is searched again on every call.
     */
    fun <T: View> findCachedView(viewId: Int): T {
        return if (viewCache[viewId] != null) {
            viewCache[viewId] as T
        } else {
            findViewById<T>(viewId)?.apply {
                viewCache[viewId] = this
            } as T
        }
    }

    /**
     * Wraps one color int into a state list that uses that color for every state.
     */
    private fun @receiver:ColorInt Int.asColorStateList(): ColorStateList {
        return ColorStateList.valueOf(this)
    }

    companion object {

        const val DEFAULT_INT = 0
    }
}
