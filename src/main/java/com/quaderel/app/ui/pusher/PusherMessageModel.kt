package com.quaderel.app.ui.pusher

/**
 * A change the platform pushes to the app (Pusher channel events): something of a component was
 * created, updated or deleted. Screens showing that component reload what the message names.
 * The concrete kinds (component, agenda session, survey question, feed-wall channel, thread and
 * comment messages) extend this class.
 */
abstract class PusherMessageModel(@JvmField val componentId: Int) {

    /** The signed-in user's contact invitations changed (the user's channel, no component). */
    abstract class FriendInvitation : PusherMessageModel(-1)
}
