package app.speakers

import com.quaderel.data.database.model.speakers.SpeakerCategoryModel
import com.quaderel.data.database.model.speakers.SpeakerInfo

/** A speaker category with its speakers, as the speaker lists read them from the database. */
data class SpeakerCategoryEntry(
    @JvmField val category: SpeakerCategoryModel,
    @JvmField val speakers: List<SpeakerInfo>
)
