package speaker

/** The same class as com.quaderel.data.database.model.speakers.SpeakerCategoryModel (one class under two names). */
typealias SpeakerCategoryModel = com.quaderel.data.database.model.speakers.SpeakerCategoryModel
