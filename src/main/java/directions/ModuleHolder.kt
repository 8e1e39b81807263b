package directions

/** The way to a user's profile (profilenavigation.UserProfileDirections) under the name the treasure hunt screen uses. */
typealias ModuleHolder = profilenavigation.UserProfileDirections
