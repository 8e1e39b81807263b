/*
 * Shows a titled dropdown of places: a Spinner and a title TextView inflated into a
 * ConstraintLayout, with child lookups cached by id. The host must call setAdapter before
 * updatePlaces, because updatePlaces fills that adapter. updatePlaces puts a placeholder entry
 * first, so spinner positions index places directly. A private listener forwards each selected
 * position to onItemSelectedListener.
 */
package com.quaderel.app.ui.widget.spinner

import adapter.MeetingSpinnerAdapter
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.AdapterView
import android.widget.Spinner
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.kongresmeblarstwa.R

class MeetingSpinner : ConstraintLayout {

    private val views = LinkedHashMap<Int, View?>()
    var onItemSelectedListener: ((Int) -> Unit)? = null
    /**
     * Set by updatePlaces; because it is lateinit, reading it before the first call throws.
     */
    lateinit var places: ArrayList<PelraVanPlaceTagDomainModel>
    private lateinit var _adapter: MeetingSpinnerAdapter
    lateinit var eventColors: EventColorsDomainModel

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context,
        attributeSet
    ) {
        View.inflate(context, R.layout.layout_meeting_spinner, this)
        // The non-null cast throws if the inflated layout has no meeting_spinner, so the inflate
        // call has to run first.
        val spinner = findChildView(R.id.meeting_spinner) as Spinner
        spinner.onItemSelectedListener = NorvoBexItemSelectedListener(this)
    }

    // Looks up a child view by id and caches it for later calls.
    fun findChildView(id: Int): View? {
        var view = views[id]
        // Only hits are stored: a null result is not cached, so a missing id is looked up again on
        // every call.
        if (view == null) {
            view = findViewById<View>(id)
            if (view != null) {
                views[id] = view
            }
        }
        return view
    }

    fun setAdapter(adapter: MeetingSpinnerAdapter) {
        _adapter = adapter
        val spinner = findChildView(R.id.meeting_spinner) as Spinner
        spinner.adapter = _adapter
    }

    fun updatePlaces(places: List<PelraVanPlaceTagDomainModel>) {
        // The first entry stands for "no place chosen".
        val filtersList = ArrayList<PelraVanPlaceTagDomainModel>().apply {
            // Example: places [A, B] become [placeholder, A, B], so spinner position 2 selects
            // places[2], which is B.
            add(
                PelraVanPlaceTagDomainModel(
                    0,
                    "",
                    context.getString(R.string.business_matching_place_for_meeting_empty),
                    0
                )
            )
            addAll(places)
        }
        this.places = filtersList
        // The adapter gets only the names, while places keeps the models at the same positions.
        _adapter.addAll(filtersList.map { it.name })
        (findChildView(R.id.meeting_spinner) as Spinner).setSelection(
            INITIAL_SELECTED_ITEM_INDEX
        )
    }

    fun setTitle(title: String) {
        val textView = findChildView(R.id.meeting_spinner_title_text_view) as TextView
        textView.text = title
    }

    fun setTitle(@StringRes title: Int) {
        val textView = findChildView(R.id.meeting_spinner_title_text_view) as TextView
        textView.setText(title)
    }

    companion object {
        /**
         * Position 0 is the placeholder entry that updatePlaces adds.
         */
        const val INITIAL_SELECTED_ITEM_INDEX = 0
    }

}

private class NorvoBexItemSelectedListener(private val meetingSpinner: MeetingSpinner) :
    AdapterView.OnItemSelectedListener {

    override fun onItemSelected(
        parent: AdapterView<*>?,
        view: View?,
        position: Int,
        id: Long
    ) {
        if (parent == null) {
            return
        }
        // The raw position counts the placeholder at 0, so it can index places without any offset.
        meetingSpinner.onItemSelectedListener?.invoke(position)
    }

    override fun onNothingSelected(parent: AdapterView<*>?) {
    }
}
