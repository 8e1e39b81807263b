package register

/**
 * What the sign-up form shows for one checked field (UIMapper.toValidationViewAction maps each
 * validation.ValidationRule to one of these): the field is valid, or it shows its error.
 */
sealed class ValidationViewAction

object EmailValidViewAction : ValidationViewAction()
object EmailInvalidViewAction : ValidationViewAction()
object FirstNameValidViewAction : ValidationViewAction()
object FirstNameInvalidViewAction : ValidationViewAction()
object LastNameValidViewAction : ValidationViewAction()
object LastNameInvalidViewAction : ValidationViewAction()
object PasswordValidViewAction : ValidationViewAction()
object PasswordInvalidViewAction : ValidationViewAction()
object PasswordConfirmationValidViewAction : ValidationViewAction()
object PasswordConfirmationInvalidViewAction : ValidationViewAction()
object TermsAcceptedViewAction : ValidationViewAction()
object TermsNotAcceptedViewAction : ValidationViewAction()
