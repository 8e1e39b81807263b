package com.quaderel.data.database.model.event

/** The stored event with its components, as the event DAO's joined queries read it (one class under two names). */
typealias EventWithComponentsDB = EventWithTags
