package arguments

/**
 * Which exhibitor contact user the exhibitor storage reads
 * ([com.quaderel.data.storage.bravano.BravanoStorage.getExhibitorContactUser]): [id] is the event
 * whose tag group labels the user, [contactUserId] the stored contact user (no row matches null).
 * exhibitorparams.ExhibitorContactArgument is the same argument under the name the mapping step reads it.
 */
open class ExhibitorContactUserArgument(@JvmField val id: Int, @JvmField val contactUserId: String?) {
    override fun equals(other: Any?): Boolean =
        other is ExhibitorContactUserArgument && other.id == id && other.contactUserId == contactUserId

    override fun hashCode(): Int = id * 31 + (contactUserId?.hashCode() ?: 0)

    override fun toString(): String = "ExhibitorContactUserArgument(id=$id, contactUserId=$contactUserId)"
}
