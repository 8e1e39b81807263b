package speaker

import com.quaderel.data.database.model.speakers.SpeakerCategoryModel

/** One joined row of a speaker, its category and its order in the session; each part is null when the join found none. */
data class SpeakerInfoWrapper(
    @JvmField val speakerInfo: SpeakerInfo?,
    @JvmField val speakerCategory: SpeakerCategoryModel?,
    @JvmField val speakerInfoCategory: SpeakerInfoCategory?
)
