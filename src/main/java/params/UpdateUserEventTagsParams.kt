package params

/** The tags that the user picked for an event; they replace the user's tags of that event. */
class UpdateUserEventTagsParams(
    @JvmField val eventId: Int,
    @JvmField val newTags: List<com.quaderel.domain.settings.editprofile.ProfileTagDomainModel>
)
