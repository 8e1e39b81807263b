package ag

// The live updates under the names the agenda's component-update step imports.

/** A live update of a component. */
typealias PusherMessage = pusher.PusherMessage

/** Something of a component changed. */
typealias ComponentUpdateMessage = pusher.ComponentUpdateMessage
