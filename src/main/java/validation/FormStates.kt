package validation

// Whether a whole form passed its checks (com.quaderel.domain.validation's ValidationSuccess and
// ValidationFailure) under the names the taxi order summary and the booking reservation use.

typealias FormValid = com.quaderel.domain.validation.ValidationSuccess

typealias FormInvalid = com.quaderel.domain.validation.ValidationFailure

typealias ValidState = com.quaderel.domain.validation.ValidationSuccess

typealias InvalidState = com.quaderel.domain.validation.ValidationFailure
