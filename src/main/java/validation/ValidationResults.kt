package validation

// The results of the form validation use cases (com.quaderel.domain.validation.usecase): each rule
// is a positive or a negative ValidationRule, and the screens switch on the concrete result.

abstract class ValidationRulePositive : ValidationRule()

abstract class ValidationRuleNegative : ValidationRule()

object EmailValid : ValidationRulePositive()

object EmailInvalid : ValidationRuleNegative()

object FirstNameValid : ValidationRulePositive()

abstract class FirstNameInvalid : ValidationRuleNegative()

object FirstNameEmpty : FirstNameInvalid()

object LastNameValid : ValidationRulePositive()

abstract class LastNameInvalid : ValidationRuleNegative()

object LastNameEmpty : LastNameInvalid()

object PasswordValid : ValidationRulePositive()

abstract class PasswordInvalid : ValidationRuleNegative()

object PasswordTooShort : PasswordInvalid()

object PasswordConfirmationValid : ValidationRulePositive()

object PasswordConfirmationInvalid : ValidationRuleNegative()

/** The repeat-password use case's name for a matching confirmation. */
typealias RepeatPasswordValid = PasswordConfirmationValid

object TermsAccepted : ValidationRulePositive()

object TermsNotAccepted : ValidationRuleNegative()

object GdprAccepted : ValidationRulePositive()

object GdprNotAccepted : ValidationRuleNegative()

/** The phone number results: valid, or the first failing check (empty, no plus sign, too short). */
abstract class ValidationRulePhoneNumber : ValidationRule()

object PhoneNumberValid : ValidationRulePhoneNumber()

object PhoneNumberEmpty : ValidationRulePhoneNumber()

object PhoneNumberMissingPlus : ValidationRulePhoneNumber()

object PhoneNumberTooShort : ValidationRulePhoneNumber()
