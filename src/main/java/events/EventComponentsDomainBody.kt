package events

/** The live-updates screen's name for the body that asks for an event with its components. */
typealias EventComponentsDomainBody = event.LoadEventWithComponentsDomainBody
