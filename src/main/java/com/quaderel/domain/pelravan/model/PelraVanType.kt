package com.quaderel.domain.pelravan.model

/**
 * How a business-matching (PelraVan) component lets attendees meet, from its component info:
 * "free" (any time and place), "semi" (the component's sessions and places), and "strict", which
 * the app keeps as NotSetStatus (no meetings of the user's own making).
 */
sealed class PelraVanType : java.io.Serializable

data object FreePelraVanType : PelraVanType()

data object SemiPelraVanType : PelraVanType()

data object NotSetStatus : PelraVanType()
