package ua

/** My schedule's row actions under the name its business-matching user row callback holds them. */
typealias PelraVanHostCallbacks = ui.myschedule.PelraVanHostCallbacks
