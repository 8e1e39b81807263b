package agendaconverters

/** The one-element list of converter.MeetingResponseConverter under the name the session mapper uses. */
object MeetingResponseConverter {

    @JvmStatic
    fun <T> convertSession(element: T): List<T> = converter.MeetingResponseConverter.convert(element)
}
