/*
 * Frame layout that inflates the hours picker layout into itself and passes each new hour list to
 * its adapter's differ, along with a commit callback built from that list and this layout.
 */
package com.quaderel.app.ui.widget.hourspicker

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.g_2

import com.quaderel.kongresmeblarstwa.R

import hours.HourItem
import hours.HoursAdapter
import hours.HoursCommitCallback

import java.util.LinkedHashMap

class HoursPickerLayout(context: Context, attributeSet: AttributeSet) :
    FrameLayout(context, attributeSet) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    /**
     * Must be assigned from outside before setHours reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var _hoursAdapter: HoursAdapter

    private val viewCache = LinkedHashMap<Int, View>()

    init {
        inflate(context, R.layout.layout_hours_picker, this)
    }

    fun getHoursRecyclerView(): View? {
        // Only hits are cached, so an id that finds nothing is searched for again on the next
        // call.
        var view = viewCache[R.id.hours_recycler_view]
        if (view == null) {
            view = findViewById(R.id.hours_recycler_view)
            if (view != null) {
                viewCache[R.id.hours_recycler_view] = view
            }
        }
        return view
    }

    fun setHours(hours: List<HourItem>) {
        (_hoursAdapter.differ as g_2).b(hours, HoursCommitCallback(0, hours, this))
    }
}
