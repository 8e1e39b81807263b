package bralavo

import java.io.Serializable

/** One channel of the feed wall (from the stored channel row); the default channel opens first. */
data class CommentChannel(
    @JvmField val id: Int,
    @JvmField val componentId: Int,
    @JvmField val name: String,
    @JvmField val isDefault: Boolean
) : Serializable {
    /** The channel's id under the name the feed wall view model reads. */
    val channelId: Int get() = id

    /** Whether the wall opens on this channel (the default one). */
    val isSelected: Boolean get() = isDefault
}
