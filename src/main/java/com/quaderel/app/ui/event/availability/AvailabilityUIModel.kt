package com.quaderel.app.ui.event.availability

import unavailability.SendState

/** The availability screen's state (the view model's uiState): the send's result or a message to show. */
typealias AvailabilityUIModel = SendState

/** The availability was sent and stored: the screen closes. */
typealias AvailabilitySaved = unavailability.SendSuccess

/** A message for the user ([resId], a string resource), such as a range that is too short. */
class ShowNotification(@JvmField val resId: Int) : SendState()

/** The id of a range that is not on the platform yet. */
const val DEFAULT_ID = 0

/** The shortest range that can be saved, and the length of a new one: a quarter of an hour, one step of the range bar. */
const val AVAILABILITIES_MIN_DIF_IN_MILLIS = 15 * 60 * 1000L
