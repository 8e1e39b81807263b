package com.quaderel.data.database.model.speakers

/**
 * The stored details of one speaker (`speaker_details`). The REST mapper passes its values under
 * the names of the profile screen (whatIOffer, whatINeed, email, ...Url, speakersCategories); they
 * land in the columns in the same order (phone, email, phoneNumber, ...Profile, tags).
 */
class SpeakerDetails(
    speakerId: String,
    description: String?,
    country: String?,
    showPublicData: Boolean,
    whatIOffer: String?,
    whatINeed: String?,
    biography: String?,
    email: String?,
    facebookUrl: String?,
    linkedInUrl: String?,
    twitterUrl: String?,
    youtubeUrl: String?,
    instagramUrl: String?,
    speakersCategories: List<String>
) {
    @JvmField val speakerId: String = speakerId
    @JvmField val description: String? = description
    @JvmField val country: String? = country
    @JvmField val showPublicData: Boolean = showPublicData
    @JvmField val phone: String? = whatIOffer
    @JvmField val email: String? = whatINeed
    @JvmField val biography: String? = biography
    @JvmField val phoneNumber: String? = email
    @JvmField val facebookProfile: String? = facebookUrl
    @JvmField val linkedInProfile: String? = linkedInUrl
    @JvmField val twitterProfile: String? = twitterUrl
    @JvmField val youtubeProfile: String? = youtubeUrl
    @JvmField val instagramProfile: String? = instagramUrl
    @JvmField val tags: List<String> = speakersCategories

    private fun columns(): List<Any?> = listOf(
        speakerId, description, country, showPublicData, phone, email, biography, phoneNumber, facebookProfile,
        linkedInProfile, twitterProfile, youtubeProfile, instagramProfile, tags
    )

    override fun equals(other: Any?): Boolean = other is SpeakerDetails && columns() == other.columns()

    override fun hashCode(): Int = columns().hashCode()

    override fun toString(): String = "SpeakerDetails(speakerId=$speakerId, country=$country, tags=$tags)"
}
