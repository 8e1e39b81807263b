/*
 * Displays a reminder button as a FrameLayout that inflates an image and a text. Callers can set
 * the text, show the image and tint it with the event color. Child views are found once through
 * findCachedView and then kept in viewCache.
 */
package com.quaderel.app.ui.widget.session

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import extensions.show
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import com.quaderel.kongresmeblarstwa.R.id as ViewIds
import java.util.LinkedHashMap

class TextWithTickButton : FrameLayout {

    private val viewCache: LinkedHashMap<Int, View>

    /**
     * Each constructor fills viewCache before inflating, and both inflate the same layout. A
     * button built in code therefore has the same children as one built from XML.
     */
    constructor(context: Context) : super(context) {
        viewCache = LinkedHashMap()
        View.inflate(context, R.layout.layout_session_reminder_button, this)
    }

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        viewCache = LinkedHashMap()
        View.inflate(context, R.layout.layout_session_reminder_button, this)
    }

    fun showReminderIcon() {
        findCachedView<ImageView>(ViewIds.session_reminder_button_image_view).show()
    }

    /**
     * SRC_IN replaces the icon's colors with the parsed event color while keeping the icon's alpha
     * shape.
     */
    fun setEventColors(eventColors: EventColorsDomainModel) {
        val color = Color.parseColor(eventColors.color)
        findCachedView<ImageView>(ViewIds.session_reminder_button_image_view).setColorFilter(color, PorterDuff.Mode.SRC_IN)
    }

    fun setText(text: String) {
        findCachedView<TextView>(ViewIds.session_reminder_button_text_view).text = text
    }

    /**
     * Returns the cached view when present, otherwise looks it up and caches it only if found.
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
}
