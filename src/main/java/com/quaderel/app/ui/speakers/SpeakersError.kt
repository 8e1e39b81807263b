package com.quaderel.app.ui.speakers

import app.ui.speakers.SpeakersState

/** Attending a session failed in a way the screen cannot tell apart (an unexpected state). */
object SpeakersError : SpeakersState()
