/*
 * Classifies a piece of text with the on-device model task MTML_INTEGRITY_DETECT and returns true
 * when the model's label is anything other than "none". The same class also acts as a success
 * continuation that passes a Bundle on as an already completed Task. The companion holds four
 * shared instances and two mutable flags that any caller can read or change. checkIntegrity builds
 * its own input, calls ModelManager.predict once and reads only the first label.
 */
package app.integrity

import android.os.Bundle
import com.facebook.appevents.ml.ModelManager
import com.google.android.gms.internal.measurement.j6_2
import com.google.android.gms.internal.measurement.l6_2
import app.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

class MtmlIntegrityChecker : c8.a_2, SuccessContinuation<Bundle?, Bundle?>, q5.u1_2 {

    companion object {
        @JvmField
        var initialized: Boolean = false
        @JvmField
        var enabled: Boolean = false
        @JvmField
        val DEFAULT: MtmlIntegrityChecker = MtmlIntegrityChecker()
        @JvmField
        val SECONDARY: MtmlIntegrityChecker = MtmlIntegrityChecker()
        @JvmField
        val TERTIARY: MtmlIntegrityChecker = MtmlIntegrityChecker()
        @JvmField
        val QUATERNARY: MtmlIntegrityChecker = MtmlIntegrityChecker()
    }

    override fun a(): Any? {
        j6_2.c.a() as l6_2
        return l6_2.c.b() as Long
    }

    fun checkIntegrity(text: String): Boolean {
        // Both checks of l3.a_2.b(this) end in false, so the model runs only when that call
        // returns false without throwing.
        if (l3.a_2.b(this)) {
            return false
        }
        val isCrashing: Boolean = try {
            l3.a_2.b(this)
        } catch (t: Throwable) {
            l3.a_2.a(this, t)
            return false
        }
        var result: String? = null
        if (!isCrashing) {
            try {
                // All 30 dense features are zero, so the text passed alongside them is the only
                // input that differs between calls.
                val features = FloatArray(30)
                for (i in 0..<features.size) {
                    features[i] = 0.0f
                }
                // predict returns one label per input, and with a single text only element 0 is
                // read. A null array from predict becomes "none", which counts as clean text.
                result = ModelManager.predict(
                    ModelManager.Task.MTML_INTEGRITY_DETECT, arrayOf(features),
                    arrayOf(text)
                )?.let { results -> results[0] } ?: "none"
            } catch (t: Throwable) {
                try {
                    l3.a_2.a(this, t)
                } catch (t2: Throwable) {
                    l3.a_2.a(this, t2)
                    return false
                }
            }
        }
        // The model labels clean text as "none"; any other label is flagged
        try {
            return "none" != result
        } catch (t: Throwable) {
            l3.a_2.a(this, t)
        }
        return false
    }

    /**
     * Completes at once: a bundle holding keys "google.messenger" and "x" gives a Task with null,
     * while one holding only "x" gives a Task with that same bundle.
     */
    override fun then(task: Bundle?): Task<Bundle?> {
        val data: Bundle? = task
        // A bundle carrying "google.messenger" yields an empty result
        return if (data != null && data.containsKey("google.messenger")) {
            Tasks.forResult(null)
        } else {
            Tasks.forResult(data)
        }
    }
}
