package com.quaderel.app.ui.widget.common

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox
import com.quaderel.domain.event.model.EventColorsDomainModel

/** A check box tinted in the event's colour (the tag picker's rows). */
class MeetingCheckboxView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatCheckBox(context, attrs) {

    /**
     * Tints the box in the event's primary colour and sets whether it is checked; a recycled row's
     * listener (the previous tag's) is dropped first, so setting the state tells no one.
     */
    fun setup(eventColors: EventColorsDomainModel, checked: Boolean) {
        buttonTintList = ColorStateList.valueOf(Color.parseColor(eventColors.primaryColor))
        setOnCheckedChangeListener(null as OnCheckedChangeListener?)
        isChecked = checked
    }

    /** Told whether the box is checked after each click on it (see app.treasurehunt2.ViewClickDispatcher). */
    var callback: ((Boolean) -> Unit)? = null

    /** Redraws the box for its current checked state before [callback] is told of it. */
    fun refreshState() {
        refreshDrawableState()
    }

    /**
     * Hands each tap on the box to [listener] with whether it was checked before the tap, as a tap on
     * the row reports it (the tag picker then flips the tag).
     */
    fun setOnCheckedChangeListener(listener: ((Boolean) -> Unit)?) {
        setOnCheckedChangeListener { _, isChecked -> listener?.invoke(!isChecked) }
    }
}
