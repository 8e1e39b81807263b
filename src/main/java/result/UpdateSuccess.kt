package result

/** What an update of the signed-in user answers once the server's copy is stored locally. */
object UpdateSuccess : jo.ProfileUpdateResult
