package com.quaderel.app.ui.widget.pelravan

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import app.timerange.TimeDurationRangeListener
import com.jaygoo.widget.RangeSeekBar
import com.quaderel.kongresmeblarstwa.R

/**
 * The business-matching meeting's duration picker: the availability bar's slider
 * (layout_availability_range_bar) with one thumb in minutes, labelled by TimeDurationRangeListener;
 * when the thumb is let go, [onDurationChangeListener] is told the duration in milliseconds.
 */
class TimeDurationRangeBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val viewCache = HashMap<Int, View>()

    /** Told the chosen duration in milliseconds (a Long). */
    @JvmField
    var onDurationChangeListener: mt.l_2? = null

    init {
        View.inflate(context, R.layout.layout_availability_range_bar, this)
        val seekBar = findCachedViewById(R.id.availability_range_bar) as RangeSeekBar
        seekBar.setOnRangeChangedListener(TimeDurationRangeListener(seekBar, this))
    }

    /** A view of the bar by id, looked up once. */
    fun findCachedViewById(id: Int): View? = viewCache[id] ?: findViewById<View>(id)?.also { viewCache[id] = it }

    /** Puts the thumb at [duration] milliseconds (the slider counts minutes). */
    fun setTimeDurationInMilliseconds(duration: Long) {
        val minutes = duration / 60000f
        (findCachedViewById(R.id.availability_range_bar) as RangeSeekBar).g(minutes, minutes)
    }
}
