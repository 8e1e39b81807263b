package arguments

/**
 * Which exhibitor the exhibitor storage reads ([com.quaderel.data.storage.bravano.BravanoStorage.observeExhibitor]):
 * [id] is the event whose tag group labels the exhibitor's contact users, [exhibitorId] the stored
 * exhibitor (bravano.id). exhibitorparams.ExhibitorArgument is the same argument under the name the
 * storage's mapping step reads it.
 */
open class ExhibitorArgument(@JvmField val id: Int, @JvmField val exhibitorId: Int) {
    override fun equals(other: Any?): Boolean =
        other is ExhibitorArgument && other.id == id && other.exhibitorId == exhibitorId

    override fun hashCode(): Int = id * 31 + exhibitorId

    override fun toString(): String = "ExhibitorArgument(id=$id, exhibitorId=$exhibitorId)"
}
