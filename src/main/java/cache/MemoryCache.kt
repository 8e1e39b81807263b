package cache

/** The camera screen's result cache under the name the photo screen injects it. */
typealias MemoryCache = androidx.collection.ArrayMap<String, Any>
