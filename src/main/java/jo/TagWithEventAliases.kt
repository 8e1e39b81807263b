package jo

// The same class as tags.TagWithEvent, a pickable profile tag with its event (one class under three names).
typealias ProfileTagWithEvent = tags.TagWithEvent
typealias UserTagEntry = tags.TagWithEvent
