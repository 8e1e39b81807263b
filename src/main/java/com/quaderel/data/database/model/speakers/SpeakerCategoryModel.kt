package com.quaderel.data.database.model.speakers

/** One stored speaker category (`speaker_categories`), e.g. "Moderators", with where it shows. */
data class SpeakerCategoryModel(
    @JvmField val id: Int,
    @JvmField val order: Int,
    @JvmField val title: String,
    @JvmField val visibleOnList: Boolean,
    @JvmField val visibleInDetails: Boolean
)
