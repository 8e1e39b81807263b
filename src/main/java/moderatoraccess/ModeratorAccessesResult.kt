package moderatoraccess

/** What the platform says the user moderates ([moderatormodel.ModeratorAccessesResult]) under the name the moderator store's steps take. */
typealias ModeratorAccessesResult = moderatormodel.ModeratorAccessesResult
