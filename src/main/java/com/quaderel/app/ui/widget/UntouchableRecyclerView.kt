package com.quaderel.app.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Returns false from onTouchEvent, so the list never consumes touches itself and its avatars
 * cannot be scrolled by drag.
 */
class UntouchableRecyclerView(context: Context, attrs: AttributeSet) : RecyclerView(context, attrs) {

    private val viewCache = LinkedHashMap<Int, View>()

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
        // The cast to T is unchecked. A missing id returns null, and that null is not cached.
        return view as T
    }

    /** findCachedView under the name the attendees row's layout listener calls. */
    fun findRecyclerViewCached(id: Int): View = findCachedView(id)

    override fun onTouchEvent(e: MotionEvent): Boolean {
        return false
    }
}
