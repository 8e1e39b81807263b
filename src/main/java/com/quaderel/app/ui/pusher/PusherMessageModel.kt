package com.quaderel.app.ui.pusher

/**
 * A change the platform pushes to the app (Pusher channel events): something of a component was
 * created, updated or deleted. Screens showing that component reload what the message names.
 * The concrete kinds (component, agenda session, survey question, feed-wall channel, thread and
 * comment messages) extend this class.
 */
abstract class PusherMessageModel(@JvmField val componentId: Int) {
    // The feed wall's kinds as its screens test for them; the pusher.* messages implement them.

    /** The component's feed wall channels changed: [id] is the component. */
    interface ComponentUpdated {
        val id: Int
    }

    /** A thread was created or changed: [id] is the thread (0 when the update names none). */
    interface ThreadCreated {
        val id: Int
    }

    /** A thread was deleted: [id] is the thread. */
    interface ThreadDeleted {
        val id: Int
    }

    /** A comment was created in the channel [channelId] (thread [id]). */
    interface CommentCreated {
        val id: Int
        val channelId: Int
    }

    /** A comment was changed in the channel [channelId] (thread [id]). */
    interface CommentUpdated {
        val id: Int
        val channelId: Int
    }

    /** A comment was deleted: [id] is the comment. */
    interface CommentDeleted {
        val id: Int
    }

    /** The signed-in user's contact invitations changed (the user's channel, no component). */
    abstract class FriendInvitation : PusherMessageModel(-1)
}
