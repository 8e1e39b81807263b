package actions

/**
 * The signed-in user's notifications changed on the platform (the user's live-update channel said
 * so and the first page was loaded again): screens listing notifications reload them.
 */
object UpdateNotificationItemsUIMapped : com.quaderel.app.ui.pusher.PusherMessageModel(-1)

/**
 * The signed-in user's contacts or contact invitations changed on the platform (reloaded after the
 * user's live-update channel said so): screens listing them reload.
 */
object UpdateFriendsUIMapped : com.quaderel.app.ui.pusher.PusherMessageModel.FriendInvitation()
