package ko

import emailchange.EmailChangeResponse

/** What a change of email answers once the profile holds the new address. */
object ChangeEmailResult : EmailChangeResponse
