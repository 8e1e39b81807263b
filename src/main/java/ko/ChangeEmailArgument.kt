package ko

/** A change of the signed-in user's email: the new address and the current password that confirms it. */
open class ChangeEmailArgument(val newEmail: String, val password: String)
