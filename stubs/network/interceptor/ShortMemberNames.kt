// Short member names that ApiErrorInterceptor calls on okio's BufferedSource and Buffer and OkHttp's MediaType, each handing on to the real member.
package network.interceptor

import okhttp3.MediaType
import okio.Buffer
import okio.BufferedSource
import java.nio.charset.Charset

/** BufferedSource.buffer: the bytes read so far. */
internal fun BufferedSource.a(): Buffer = buffer

/** MediaType.charset(default): the type's charset, or the default when it names none. */
internal fun MediaType.a(defaultValue: Charset): Charset? = charset(defaultValue)

/** Buffer.readString(charset). */
internal fun Buffer.E(charset: Charset): String = readString(charset)
