package com.quaderel.app.ui.main

import app.observers.MainEvent

/** The launcher goes back to the dashboard (after leaving or losing an event). */
object NavigateToDashboard : MainEvent()

/** An access code was turned down: the launcher starts over from the dashboard with no badges. */
object AccessCodeInvalid : MainEvent()

/** A friend request (from a scanned code) was sent. */
object FriendsRequestSentEffect : MainEvent()

/** The server could not be reached for a launcher request. */
class ServerUnavailableEffect : MainEvent()
