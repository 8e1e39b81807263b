package com.quaderel.app.ui.event.gamification

import com.quaderel.domain.user.UserDomainModel

/** A state of the gamification screen. */
sealed class GamificationUIModel

/** The person whose code was scanned, loaded: the talk timer starts with them. */
class PersonScanned(val user: UserDomainModel) : GamificationUIModel()
