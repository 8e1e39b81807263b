package com.quaderel.app.ui.event.pelravan.meeting

import com.jaygoo.widget.RangeSeekBar
import com.quaderel.app.ui.widget.pelravan.TimeDurationRangeBar
import com.quaderel.app.ui.widget.spinner.MeetingSpinner
import com.quaderel.domain.event.model.EventColorsDomainModel
import com.quaderel.domain.pelravan.model.PelraVanPlaceTagDomainModel
import com.quaderel.domain.pelravan.model.PelraVanTimeSlotDomainModel
import com.quaderel.kongresmeblarstwa.R

// The meeting screen's names for members of the slot model and of its widgets.

/** A slot's start, end (epoch millis) and free places, under the names the meeting screen reads. */
val PelraVanTimeSlotDomainModel.startTime: Long get() = timeStart
val PelraVanTimeSlotDomainModel.endTime: Long get() = timeEnd
val PelraVanTimeSlotDomainModel.places: List<PelraVanPlaceTagDomainModel> get() = pelraVanPlacesTags

fun MeetingSpinner.setEventColors(colors: EventColorsDomainModel) {
    eventColors = colors
}

/** The spinner offers [places] after its "no place chosen" entry. */
fun MeetingSpinner.setPlaces(places: List<PelraVanPlaceTagDomainModel>) = updatePlaces(places)

/** [listener] is told the chosen place, or null for the "no place chosen" entry (id 0). */
fun MeetingSpinner.setOnItemSelectedListener(listener: (PelraVanPlaceTagDomainModel?) -> Unit) {
    onItemSelectedListener = { position -> listener(places[position].takeIf { it.id != 0 }) }
}

/** [listener] is told each duration the user picks, in milliseconds. */
fun TimeDurationRangeBar.setOnDurationUpdateListener(listener: (Long) -> Unit) {
    onDurationChangeListener = mt.l_2 { listener(it as Long) }
}

/** The duration the bar shows, in milliseconds (the slider counts minutes). */
val TimeDurationRangeBar.timeDurationInMilliseconds: Long
    get() = (findCachedViewById(R.id.availability_range_bar) as RangeSeekBar).leftSeekBar.e().toLong() * 60_000L
