// Gson's @SerializedName under the name serialization.SerializedKey: an alias of the real annotation, so Gson reads it.
package serialization

typealias SerializedKey = com.google.gson.annotations.SerializedName
