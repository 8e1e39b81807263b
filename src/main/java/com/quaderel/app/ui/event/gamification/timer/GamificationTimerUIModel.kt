package com.quaderel.app.ui.event.gamification.timer

/** A state of the gamification countdown screen, as its view model posts it (the screen draws none of them). */
abstract class GamificationTimerUIModel
