// OkHttp's okhttp3.MultipartBody.Part under its short name du.d0_2 (an alias, so Retrofit's @Part sees the real type).
package du

typealias d0_2 = okhttp3.MultipartBody.Part
