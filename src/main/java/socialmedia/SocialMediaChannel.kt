package socialmedia

/** A social-media channel row (SocialMediaChannelDB) under the name the REST mapping uses. */
typealias SocialMediaChannel = com.quaderel.data.database.model.socialmedia.SocialMediaChannelDB
