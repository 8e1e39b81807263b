package photoboothrequests

/** Which stored photo booth photo the storage observes ([id]: photo_booth_photo_id). */
open class PrivaRioPhotoRequest(@JvmField val id: Int) {
    override fun equals(other: Any?): Boolean = other is PrivaRioPhotoRequest && other.id == id

    override fun hashCode(): Int = id

    override fun toString(): String = "PrivaRioPhotoRequest(id=$id)"
}
