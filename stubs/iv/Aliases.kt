// Retrofit's retrofit2.Response and retrofit2.Call under their short names iv.n0_2, iv.d_2 and iv.ActionResponse (aliases, so Retrofit sees the real types).
package iv

typealias n0_2<T> = retrofit2.Response<T>

typealias d_2<T> = retrofit2.Call<T>

/** A response whose body is not read (the delete and join calls). */
typealias ActionResponse = retrofit2.Response<*>
