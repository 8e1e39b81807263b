package app.mapping

import com.quaderel.data.storage.privario.ObservedPhotoToDomainCallback
import privario.PrivaRioPhotoWithUser

/**
 * Maps the photo booth's stored rows for its paged list, by kind; kind 1: a photo with its author
 * (PrivaRioPhotoWithUser) to the photo the screen shows (PrivaRioDomainModel).
 */
class PhotoModelMapper(private val kind: Int) : androidx.arch.core.util.Function<Any?, Any?> {
    override fun apply(input: Any?): Any? = when (kind) {
        1 -> ObservedPhotoToDomainCallback().invoke(input as PrivaRioPhotoWithUser)
        else -> throw IllegalArgumentException("No photo mapping of kind $kind")
    }
}
