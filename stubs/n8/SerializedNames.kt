// Gson's @SerializedName under its short names n8.b_2 and n8.SerializedName: aliases of the real annotation, so Gson reads them.
package n8

typealias b_2 = com.google.gson.annotations.SerializedName

typealias SerializedName = com.google.gson.annotations.SerializedName
