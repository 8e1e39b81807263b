package com.quaderel.data.rest.model.event

/** The event whose user tags are loaded, as the tag-storing step imports it (tags.AttendeeIdRequest, one class under two names). */
typealias AttendeeIdRequest = tags.AttendeeIdRequest
