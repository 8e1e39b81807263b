package com.quaderel.app.ui.event.gamification

/** A state of the gamification screen (the screen does not react to any yet). */
sealed class GamificationUIModel
