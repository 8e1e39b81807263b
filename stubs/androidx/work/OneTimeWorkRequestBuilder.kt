// Stand-in for work-runtime-ktx's OneTimeWorkRequestBuilder (not in the build): the builder for a worker class.
@file:JvmName("OneTimeWorkRequestKt")

package androidx.work

/** OneTimeWorkRequest.Builder for [W]. */
inline fun <reified W : ListenableWorker> OneTimeWorkRequestBuilder(): OneTimeWorkRequest.Builder =
    OneTimeWorkRequest.Builder(W::class.java)
