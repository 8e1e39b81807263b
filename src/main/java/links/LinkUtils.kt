package links

/** The app's-own-link check (deeplink.DbUtil: isDeepLink) under the name the venues map uses. */
typealias LinkUtils = deeplink.DbUtil
