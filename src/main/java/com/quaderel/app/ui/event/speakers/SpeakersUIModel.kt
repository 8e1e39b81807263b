package com.quaderel.app.ui.event.speakers

import app.ui.speakers.SpeakersState

/** The state of the speaker screens under the name the profile screen uses. */
typealias SpeakersUIModel = SpeakersState

/** Attending a session needs a signed-in user: the profile screen asks the user to sign in. */
object SpeakersUnauthorized : SpeakersState()
