/*
 * Acts as a Source whose behaviour is picked by field a, which the constructor sets. Each of
 * close, read, timeout and toString switches on a and casts c and d to the types that constructor
 * stored. In mode 0, calls go to the source in d between enter and exit on the timeout in c. In
 * mode 1, reads go from InputStream c straight into the sink's tail segment.
 */
package ru

import java.io.IOException
import java.io.InputStream

// Kind 0 wraps a source in an AsyncTimeout; kind 1 reads from an InputStream.
class b_2 : Source {

    /**
     * Any value other than 0 takes the InputStream branch in every method.
     */
    @JvmField
    val a: Int

    @JvmField
    val c: Any

    @JvmField
    val d: Any

    /**
     * c is later cast to AsyncTimeout, so the timeout passed here must be one.
     */
    constructor(timeout: hu.h_2, source: b_2) {
        a = 0
        c = timeout
        d = source
    }

    constructor(input: InputStream, timeout: Timeout) {
        a = 1
        this.c = input
        this.d = timeout
    }

    override fun close() {
        when (a) {
            0 -> {
                val timeout = c as AsyncTimeout
                val source = d as Source
                timeout.enter()
                try {
                    try {
                        source.close()
                    } catch (e: IOException) {
                        // If exit reports that the deadline passed, the IOException becomes the
                        // cause of a timeout exception; otherwise it is rethrown unchanged.
                        throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    timeout.exit()
                    throw e
                }
                // A close that succeeds but ends after the deadline still fails with a timeout
                // exception that has no cause.
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null)
                }
            }
            else -> (c as InputStream).close()
        }
    }

    override fun read(sink: Buffer, byteCount: Long): Long {
        when (a) {
            0 -> {
                val timeout = c as AsyncTimeout
                val source = d as Source
                timeout.enter()
                val result = try {
                    try {
                        source.read(sink, byteCount)
                    } catch (e: IOException) {
                        throw if (timeout.exit()) timeout.newTimeoutException(e) else e
                    }
                } catch (e: Throwable) {
                    timeout.exit()
                    throw e
                }
                if (timeout.exit()) {
                    throw timeout.newTimeoutException(null)
                }
                return result
            }
            else -> {
                var result = 0L
                // A byteCount of 0 returns 0 without checking the timeout or touching the stream.
                if (byteCount != 0L) {
                    require(byteCount >= 0L) { "byteCount < 0: $byteCount" }
                    try {
                        (d as Timeout).throwIfReached()
                        val tail = sink.writableSegment(1)
                        // The read is capped by byteCount and by the space left before 8192 in the
                        // tail. With tail.limit 8000 and byteCount 1000, at most 192 bytes are
                        // read.
                        val maxToCopy = Math.min(byteCount, (8192 - tail.limit).toLong()).toInt()
                        val bytesRead = (c as InputStream).read(tail.data, tail.limit, maxToCopy)
                        if (bytesRead == -1) {
                            // On end of stream, a tail segment holding no data is unlinked and
                            // recycled, so no empty segment stays in the sink.
                            if (tail.pos == tail.limit) {
                                sink.head = tail.pop()
                                SegmentPool.recycle(tail)
                            }
                            result = -1L
                        } else {
                            // limit and sink.size grow by the same count, so the buffer's size
                            // matches the bytes its segments hold.
                            tail.limit += bytesRead
                            result = bytesRead.toLong()
                            sink.size = sink.size + result
                        }
                    } catch (e: AssertionError) {
                        // The AssertionError is rethrown wrapped in IOException when
                        // kotlin.jvm.internal.e_2.l returns true for it, and as it is otherwise.
                        if (kotlin.jvm.internal.e_2.l(e)) {
                            throw IOException(e)
                        }
                        throw e
                    }
                }
                return result
            }
        }
    }

    override fun timeout(): Timeout {
        // Returns whichever object the constructor stored as the timeout for this mode.
        return when (a) {
            0 -> c as AsyncTimeout
            else -> d as Timeout
        }
    }

    override fun toString(): String {
        return when (a) {
            0 -> "AsyncTimeout.source(" + (d as Source) + ")"
            else -> "source(" + (c as InputStream) + ")"
        }
    }

}
