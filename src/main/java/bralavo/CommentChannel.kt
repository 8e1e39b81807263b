package bralavo

import java.io.Serializable

/** One channel of the feed wall (from the stored channel row); the default channel opens first. */
data class CommentChannel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String,
    @JvmField val isDefault: Boolean
) : Serializable
