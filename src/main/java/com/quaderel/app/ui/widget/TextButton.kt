/*
 * Builds a row with a title, an icon, an arrow and a switch from an inflated layout, styling them
 * from six TextButton styleable attributes read once in init. The fields hold those attribute
 * values and are read only in init. applyEventColors later retints the icon and arrow with the
 * event colour and resets the title colour. Child views are kept per id through findCachedView.
 */
package com.quaderel.app.ui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R
import extensions.hide
import extensions.show

class TextButton(context: Context, attrs: AttributeSet) : LinearLayout(context, attrs) {

    private val viewCache = LinkedHashMap<Int, View>()

    private var title: String? = null
    private var iconResId: Int? = null
    private var textColor = R.color.text_primary
    private var backgroundColor = R.color.white_100
    private var iconColor = R.color.APP_MAIN_COLOR
    private var mode: Int? = 0

    init {
        inflate(context, R.layout.layout_text_button, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.TextButton, 0, 0)

        title = typedArray.getString(4)
        // getResourceId returns the given default when the attribute is absent or not a resource
        // reference, so each colour here is a resource id resolved through ContextCompat.getColor
        // below.
        iconResId = typedArray.getResourceId(1, R.drawable.icon_right)
        textColor = typedArray.getResourceId(5, R.color.text_primary)
        backgroundColor = typedArray.getResourceId(0, R.color.white_100)
        iconColor = typedArray.getResourceId(2, R.color.APP_MAIN_COLOR)
        mode = typedArray.getInt(3, 0)

        typedArray.recycle()

        findCachedView<TextView>(R.id.text_button_title_text_view).text = title
        iconResId?.let {
            findCachedView<ImageView>(R.id.text_button_icon_image_view).setImageDrawable(
                ContextCompat.getDrawable(context, it)
            )
        }
        findCachedView<TextView>(R.id.text_button_title_text_view).setTextColor(
            ContextCompat.getColor(
                context,
                textColor
            )
        )
        // SRC_IN replaces the icon's colour with the tint while keeping its alpha shape.
        findCachedView<ImageView>(R.id.text_button_icon_image_view).setColorFilter(
            ContextCompat.getColor(context, iconColor),
            PorterDuff.Mode.SRC_IN
        )
        findCachedView<LinearLayout>(R.id.text_button_root_view).setBackgroundColor(
            ContextCompat.getColor(
                context,
                backgroundColor
            )
        )
        // 0: arrow only, 1: switch only, 2: neither
        when (mode) {
            // Any mode other than 0, 1 or 2 matches no branch, leaving arrow and switch visibility
            // as the layout file sets them.
            0 -> {
                findCachedView<ImageView>(R.id.text_button_arrow_button).show()
                findCachedView<Switch>(R.id.text_button_switch_compat).hide()
            }
            1 -> {
                findCachedView<ImageView>(R.id.text_button_arrow_button).hide()
                findCachedView<Switch>(R.id.text_button_switch_compat).show()
            }
            2 -> {
                findCachedView<ImageView>(R.id.text_button_arrow_button).hide()
                findCachedView<Switch>(R.id.text_button_switch_compat).hide()
            }
        }
    }

    // Finds a child view by id and caches it for later lookups.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    fun applyEventColors(eventColors: EventColorsDomainModel) {
        // Throws IllegalArgumentException if the colour string cannot be parsed, before any view
        // is changed.
        val iconTint = Color.parseColor(eventColors.color)
        // This local shadows the textColor field, so the title is reset to text_primary even if
        // the attribute chose another colour.
        val textColor = ContextCompat.getColor(context, R.color.text_primary)

        findCachedView<ImageView>(R.id.text_button_icon_image_view).setColorFilter(
            iconTint,
            PorterDuff.Mode.SRC_IN
        )
        // Only the icon and arrow are tinted; the switch and background keep their init styling.
        findCachedView<ImageView>(R.id.text_button_arrow_button).setColorFilter(
            iconTint,
            PorterDuff.Mode.SRC_IN
        )

        findCachedView<TextView>(R.id.text_button_title_text_view).setTextColor(
            textColor
        )
    }
}
