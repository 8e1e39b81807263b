package jo

/**
 * What the edit-profile checks make of the text typed into the country or tag field: leave it
 * (NoChange), complete it to the one country it begins (MatchedCountry), cut it back to the longest
 * start that still begins a country or tag (PartialCountry, PartialTag), or take it (ValidTag).
 */
sealed class ValidationResult

object NoChange : ValidationResult()

data class MatchedCountry(val country: String) : ValidationResult()

data class PartialCountry(val country: String) : ValidationResult()

data class ValidTag(val tag: String) : ValidationResult()

data class PartialTag(val tag: String) : ValidationResult()
