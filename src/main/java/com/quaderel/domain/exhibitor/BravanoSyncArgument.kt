package com.quaderel.domain.exhibitor

/** The exhibitors of one component of an event, as the exhibitors screen asks the exhibitor store to load them. */
class BravanoSyncArgument(eventId: Int, itemId: Int) : arguments.ExhibitorsSyncArgument(eventId, itemId)
