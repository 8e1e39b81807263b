/*
 * A value key for a phrase search over stored exhibitors: two arguments are equal only when
 * component id and phrase both match, and hashCode mixes those same two fields.
 */
package arguments

/**
 * A phrase search over one exhibitor component's stored exhibitors
 * ([com.quaderel.data.storage.bravano.BravanoStorage.searchBravanoByPhrase]).
 */
open class SearchExhibitorsArgument(@JvmField val eventComponentId: Int, @JvmField val phrase: String) {
    override fun equals(other: Any?): Boolean =
        other is SearchExhibitorsArgument && other.eventComponentId == eventComponentId && other.phrase == phrase

    override fun hashCode(): Int = eventComponentId * 31 + phrase.hashCode()

    override fun toString(): String = "SearchExhibitorsArgument(eventComponentId=$eventComponentId, phrase=$phrase)"
}
