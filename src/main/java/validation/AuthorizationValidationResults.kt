package validation

// The names under which the sign-in, GDPR and registration screens switch on the validation
// results (com.quaderel.domain.validation.usecase). Which rule each name stands for follows from
// what the screens do with it: LoginFragment shows the email error for IdleResult's state and
// clears it for SuccessResult's, shows the password error for LoadingResult's state and clears it
// for FailureResult's, and enables the login button only for ValidResult's; GdprFragment disables
// the register button for ErrorResult's and LoadResult's events and enables it for GdprValidResult's.

/** Any validation result. */
typealias ValidationResult = ValidationRule

/** Login: the email address is valid. */
typealias SuccessResult = EmailValid

/** Login: the email address is not valid. */
typealias IdleResult = EmailInvalid

/** Login: the password is valid. */
typealias FailureResult = PasswordValid

/** Login: the password is not valid. */
typealias LoadingResult = PasswordInvalid

/** Login: every credential field is valid together. */
object ValidResult : ValidationRulePositive()

/** Login: some credential field is not valid. */
object InvalidResult : ValidationRuleNegative()

/** GDPR: the terms are accepted. */
typealias FirstStepResult = TermsAccepted

/** GDPR: the terms are not accepted. */
typealias ErrorResult = TermsNotAccepted

/** GDPR: the GDPR consent is given. */
typealias SecondStepResult = GdprAccepted

/** GDPR: the GDPR consent is not given. */
typealias LoadResult = GdprNotAccepted

/** GDPR: both boxes are checked. */
object GdprValidResult : ValidationRulePositive()

/** Registration: the last name field passes (posted to the last name error). */
typealias ValidRule = LastNameValid

/** Registration: the last name field fails. */
typealias InvalidRule = LastNameEmpty
