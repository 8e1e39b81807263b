package com.quaderel.domain.settings.editprofile

import com.quaderel.domain.common.ITag

/**
 * Value type: equality and hashing cover all five fields.
 */
class ProfileTagDomainModel(
    override val id: Int,
    override val name: String,
    val priority: Int,
    val colorHex: String,
    val eventId: Int
) : ITag {

    override val sortOrder: Int
        get() = priority

    /** The tag's colour under the name the tag picker's rows read. */
    @JvmField val color: String = colorHex

    /** The tag's name under the name the tag check reads (TagValidationUseCase). */
    @JvmField val title: String = name

    /** The same under the name the friends storage reads when it stores an accepted friend's tags. */
    val tagName: String
        get() = name

    /** The tag's id under the name the event tag update reads when it sends the user's tag ids. */
    @JvmField val tagId: Int = id

    /**
     * Exposes the colour through ITag.description, and sortOrder uses priority.
     */
    override val description: String
        get() = colorHex

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProfileTagDomainModel) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (priority != other.priority) return false
        if (colorHex != other.colorHex) return false
        if (eventId != other.eventId) return false

        return true
    }

    /**
     * Each field folds in as 31*result+field. For example, with id 1 and a name hash of 0, the
     * second step gives 31.
     */
    override fun hashCode(): Int {
        var result = id
        result = 31 * result + name.hashCode()
        result = 31 * result + priority
        result = 31 * result + colorHex.hashCode()
        result = 31 * result + eventId.hashCode()
        return result
    }

    override fun toString(): String = "ProfileTagDomainModel(id=$id" +
            ", name=$name" +
            ", priority=$priority" +
            ", colorHex=$colorHex" +
            ", eventId=$eventId)"

}
