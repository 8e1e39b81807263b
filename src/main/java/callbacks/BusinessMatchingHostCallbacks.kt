package callbacks

/** My schedule's row actions (businessmeeting.PelraVanHostCallbacks) under the name its screen implements. */
typealias BusinessMatchingHostCallbacks = businessmeeting.PelraVanHostCallbacks
