/*
 * Lists the social media news sources, each with a lowercase string value.
 */
package com.quaderel.domain.socialmedia

enum class SocialMediaNewsType(val value: String) {
    FACEBOOK("facebook"),
    TWITTER("twitter"),
    YOUTUBE("youtube"),
    RSS("rss"),
    NEWS("news");

    companion object {}
}
