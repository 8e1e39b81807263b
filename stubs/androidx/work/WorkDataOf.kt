// Stand-in for work-runtime-ktx's workDataOf (not in the build): a Data made of key-value pairs.
@file:JvmName("DataKt")

package androidx.work

/** A Data holding these pairs (values of the types Data takes). */
fun workDataOf(vararg pairs: Pair<String, Any?>): Data {
    val builder = Data.Builder()
    for ((key, value) in pairs) {
        builder.put(key, value)
    }
    return builder.build()
}
