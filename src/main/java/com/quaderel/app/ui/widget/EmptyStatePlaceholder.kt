/*
 * Builds an empty-state panel from an inflated layout with an image, a message and a tap-to-reload
 * label, configured from four EmptyStatePlaceholder styleable attributes at construction. Child
 * lookups go through findCachedView, which keeps each found view per id in viewCache. After
 * construction, callers change the message with setText and toggle the reload label with
 * showTapToReload and hideTapToReload.
 */
package com.quaderel.app.ui.widget

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.quaderel.kongresmeblarstwa.R
import extensions.hide
import extensions.show

class EmptyStatePlaceholder(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val viewCache = LinkedHashMap<Int, View>()

    init {
        val inflater = LayoutInflater.from(context)

        inflater.inflate(R.layout.empty_state_placeholder, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.EmptyStatePlaceholder, 0, 0)

        (this.findCachedView<ImageView>(R.id.empty_placeholder_image)).setImageResource(
            typedArray.getResourceId(
                0,
                R.drawable.placeholder_notification
            )
        )

        // -1 marks an absent tint attribute, so the image keeps its own colours unless index 1
        // names a colour resource.
        typedArray.getResourceId(1, -1).takeIf { it != -1 }?.let {
            (this.findCachedView<ImageView>(R.id.empty_placeholder_image)).imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, it))
        }

        (this.findCachedView<TextView>(R.id.empty_placeholder_text_view)).text =
            typedArray.getString(3)

        (this.findCachedView<TextView>(R.id.empty_placeholder_tap_to_reload_text_view)).visibility =
            if (typedArray.getBoolean(2, false)) View.VISIBLE else View.GONE

        typedArray.recycle()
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

    /**
     * Only shows the label; any click listener removed by hideTapToReload must be set again by the
     * caller.
     */
    fun showTapToReload() {
        this.findCachedView<TextView>((R.id.empty_placeholder_tap_to_reload_text_view)).show()
    }

    fun hideTapToReload() {
        // Clearing the listener means the panel stops reacting to taps while the label is hidden.
        setOnClickListener(null)
        this.findCachedView<TextView>((R.id.empty_placeholder_tap_to_reload_text_view)).hide()
    }

    fun setText(text: String) {
        findCachedView<TextView>(R.id.empty_placeholder_text_view).text = text
    }
}
