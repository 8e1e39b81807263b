package converter

/**
 * Kotlin's one-element list (listOf) under the name that the join chain and the meeting mappers
 * use: the event id of an attend request, the default component to load, a meeting response to map.
 */
object MeetingResponseConverter {

    @JvmStatic
    fun <T> convert(element: T): List<T> = listOf(element)

    /**
     * The speaker profile's navigation arguments from its bundle ("event_id", "component_id",
     * "speaker_id", as util.MeetingResponseConverter.speakerArgsFromBundle reads them); a missing
     * one throws IllegalArgumentException.
     */
    @JvmStatic
    fun fromBundle(bundle: android.os.Bundle): app.ui.speakers.SpeakerProfileFragmentArgs {
        bundle.classLoader = app.ui.speakers.SpeakerProfileFragmentArgs::class.java.classLoader
        for (key in listOf("event_id", "component_id", "speaker_id")) {
            require(bundle.containsKey(key)) { "Required argument \"$key\" is missing and does not have an android:defaultValue" }
        }
        val speakerId = requireNotNull(bundle.getString("speaker_id")) {
            "Argument \"speaker_id\" is marked as non-null but was passed a null value."
        }
        return app.ui.speakers.SpeakerProfileFragmentArgs(bundle.getInt("event_id"), bundle.getInt("component_id"), speakerId)
    }

    /** A resources category as the one-element category list the resources screen shows. */
    @JvmStatic
    fun <T> toCategoryList(category: T): List<T> = listOf(category)

    /** A venue's link as the dashboard takes it: whole, as a push or a QR code hands it (the dashboard reads its target). */
    @JvmStatic
    fun formatLink(link: String): String = link
}
