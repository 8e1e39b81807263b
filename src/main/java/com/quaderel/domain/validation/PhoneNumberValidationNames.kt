package com.quaderel.domain.validation

/** A phone number check's result (validation.ValidationRulePhoneNumber) under the names the taxi order summary uses. */
typealias PhoneNumberValidationResult = validation.ValidationRulePhoneNumber

/** No number given. */
typealias EmptyPhoneNumber = validation.PhoneNumberEmpty

/** The number lacks its "+" area code. */
typealias InvalidAreaCode = validation.PhoneNumberMissingPlus

typealias ValidPhoneNumber = validation.PhoneNumberValid

/** Whether a whole form passed its checks. */
abstract class ValidationResultDomainModel

object ValidationSuccess : ValidationResultDomainModel()

object ValidationFailure : ValidationResultDomainModel()
