@file:JvmName("IdLists")

package converter

/** One photo id as the id list that the photo booth DAO's deleteByIds takes. */
fun Int.toIdList(): List<Int> = listOf(this)
