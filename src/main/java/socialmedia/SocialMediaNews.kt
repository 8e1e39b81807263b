package socialmedia

/** A social-media news row (SocialMediaNewsDB) under the name the REST mapping uses. */
typealias SocialMediaNews = com.quaderel.data.database.model.socialmedia.SocialMediaNewsDB
