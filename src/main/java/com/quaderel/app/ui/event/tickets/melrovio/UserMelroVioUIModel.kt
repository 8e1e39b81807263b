package com.quaderel.app.ui.event.tickets.melrovio

/** A state of the user's coupons screen (MelroVioViewModel's stateLiveData); the screen acts on none yet. */
interface UserMelroVioUIModel
