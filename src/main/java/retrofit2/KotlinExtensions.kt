@file:JvmName("KotlinExtensions")

package retrofit2

import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.Dispatchers

// Suspends, then resumes the caller with this exception from a dispatch on Dispatchers.Default.
internal suspend fun Exception.suspendAndThrow(): Nothing {
	suspendCoroutineUninterceptedOrReturn<Nothing> { continuation ->
		Dispatchers.Default.dispatch(continuation.context) {
			// intercepted() resumes on the caller's own dispatcher, not on the Default thread
			// running this block.
			continuation.intercepted().resumeWithException(this@suspendAndThrow)
		}
		// The exception never reaches the caller synchronously; it arrives only through the
		// resumed continuation.
		COROUTINE_SUSPENDED
	}
}
