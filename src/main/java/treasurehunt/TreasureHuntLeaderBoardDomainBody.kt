package treasurehunt

/** The arguments of one REST call of ApiService (RestApiManager reads them). */
data class TreasureHuntLeaderBoardDomainBody(
    @JvmField val eventId: Int,
    @JvmField val componentId: Int
)
