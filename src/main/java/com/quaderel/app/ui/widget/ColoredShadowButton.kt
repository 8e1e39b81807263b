/*
 * Wraps an inflated layout that holds one text view in a FrameLayout. It fills that text from the
 * first attribute of the ColoredShadowButton styleable, and it keeps the text view's enabled state
 * in step with the container's.
 */
package com.quaderel.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.quaderel.kongresmeblarstwa.R

class ColoredShadowButton(
    context: Context,
    attrs: AttributeSet
) : FrameLayout(context, attrs) {

    private val viewCache = LinkedHashMap<Int, View>()

    init {
        val inflater = LayoutInflater.from(context)

        inflater.inflate(R.layout.colored_shadow_button, this, true)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ColoredShadowButton, 0, 0)

        (textView as TextView).text = typedArray.getString(0)

        // Recycled only after the text is read, since a recycled TypedArray must not be used
        // again.
        typedArray.recycle()
    }

    // Looks up the button's text view once and caches it.
    val textView: View?
        get() {
            var view = viewCache[R.id.coloredShadowButtonText]
            if (view == null) {
                view = findViewById<View>(R.id.coloredShadowButtonText)
                if (view != null) {
                    viewCache[R.id.coloredShadowButtonText] = view
                }
            }
            return view
        }

    /**
     * Passes the flag on to the text view too.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        (textView as TextView).isEnabled = enabled
    }
}
