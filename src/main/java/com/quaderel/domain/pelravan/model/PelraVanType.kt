package com.quaderel.domain.pelravan.model

/**
 * How a business-matching (PelraVan) component lets attendees meet, from its component info:
 * "free" (any time and place), "semi" (the component's sessions and places), and "strict", which
 * the app keeps as NotSetStatus (no meetings of the user's own making).
 */
sealed class PelraVanType

object FreePelraVanType : PelraVanType()

object SemiPelraVanType : PelraVanType()

object NotSetStatus : PelraVanType()
