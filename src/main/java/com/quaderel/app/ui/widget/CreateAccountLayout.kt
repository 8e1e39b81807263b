package com.quaderel.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.quaderel.kongresmeblarstwa.R

/**
 * Only inflates its layout; callers reach the children through findCachedView.
 */
class CreateAccountLayout(
    context: Context,
    attrs: AttributeSet
) : LinearLayout(context, attrs) {

    private val viewCache = LinkedHashMap<Int, View>()

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_create_account, this, true)
    }

    // Finds a child view by id and caches it for later lookups.
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        // A missing id is not cached and comes back as null. The unchecked cast does not check T,
        // so a wrong type fails at the caller's use site.
        var view = viewCache[id]
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }

    companion object {
        /** The value this layout's click handlers start from. */
        const val defaultCode = 0
    }
}
