package inbox

/** Asks the inbox thread screen to start a video call from the signed-in user to the thread's other user. */
data class InboxCallRequest(
    @JvmField val fromUserId: String,
    @JvmField val toUserId: String
)
