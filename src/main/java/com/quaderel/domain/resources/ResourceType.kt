package com.quaderel.domain.resources

/**
 * How a resource is shown: a web page opened by its url (WWW) or html (with css) shown in a web
 * view (HTML). [value] is the backend's and the database's text for it.
 */
enum class ResourceType(val value: String) {
    WWW("url"),
    HTML("html");

    companion object {
        /** The type for the backend's text; an unknown text throws IllegalArgumentException. */
        @JvmStatic
        fun fromValue(value: String?): ResourceType =
            values().firstOrNull { it.value.equals(value, ignoreCase = true) }
                ?: throw IllegalArgumentException("Unknown resource type: $value")
    }
}
