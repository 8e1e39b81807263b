package jo

/** What an update of the signed-in user's profile answers once it is stored (result.UpdateSuccess). */
interface ProfileUpdateResult
