package ko

/** What a change of email answers once the profile holds the new address. */
object ChangeEmailResult
