package pusher

/** A live update message (com.quaderel.app.ui.pusher.PusherMessageModel) under the name the treasure hunt screen imports. */
typealias PusherMessageModel = com.quaderel.app.ui.pusher.PusherMessageModel
