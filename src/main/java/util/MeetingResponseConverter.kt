/*
 * Static helpers that Java callers reach through @JvmStatic and @JvmField on the companion: list
 * builders, range and progression arithmetic, cast checks, Bundle-to-arguments parsing,
 * per-destination app-bar settings, deep-link string handling and a bitmap file writer. Calls are
 * independent and keep no state between them, apart from the two companion fields, which this code
 * only initializes. The cast helpers share one failure path: asMutableCollection, asMutableSet and
 * checkFunctionOfArity all end in throwCce, which hands the exception to qr.b_2.I before throwing.
 * The link helpers layer on each other: isFirstSegmentBlank calls pathSegmentAt, and trimDeepLink
 * and forgeKeyValuesMap both split on "?".
 */
package util

import android.graphics.Bitmap
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import androidx.fragment.app.FragmentActivity
import c1.u_2
import com.quaderel.app.ui.event.bralavo.popup.BralaVoThreadOptionPopup
import com.quaderel.app.ui.event.privario.popup.PrivaRioOptionsPopup
import com.quaderel.app.ui.widget.meetingappbar.MeetingAppBarConfig
import com.quaderel.domain.component.model.ComponentDomainModel
import com.quaderel.domain.user.UserDomainModel
import com.quaderel.kongresmeblarstwa.R
import du.x_2
import app.telvidor.BralaVoThreadFragmentArgs
import i1.a_2
import net.glxn.qrgen.core.image.ImageType
import options.OptionsHolder
import app.elroro.PrivaRioDomainModel
import app.navigation.quiz2.QuizQuestionFragmentArgs
import app.ui.speakers.SpeakerProfileFragmentArgs
import androidx.core.util.Pools
import x1.g_2
import java.io.FileOutputStream
import java.io.IOException
import java.io.Serializable
import java.nio.ByteBuffer
import java.util.Collections
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.markers.KMappedMarker
import kotlin.jvm.internal.markers.KMutableCollection
import kotlin.jvm.internal.markers.KMutableSet
import kotlin.random.Random
import kotlin.random.nextInt
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.jvm.jvmErasure

abstract class MeetingResponseConverter {

    companion object {

        /**
         * A SynchronizedPool keeps at most 3 released instances and is synchronized, so several
         * threads may acquire and release. acquire returns null when the pool is empty.
         */
        @JvmField
        val sharedPool = Pools.SynchronizedPool<Any>(3)

        /**
         * The array has 18 entries, and its order matters to anyone indexing it. Positions 0 to 8
         * are built with 16 to 24, and positions 9 to 17 with 7 to 15.
         */
        @JvmField
        val tweens: Array<a_2> = arrayOf(
            g_2(16),
            g_2(17),
            g_2(18),
            g_2(19),
            g_2(20),
            g_2(21),
            g_2(22),
            g_2(23),
            g_2(24),
            g_2(7),
            g_2(8),
            g_2(9),
            g_2(10),
            g_2(11),
            g_2(12),
            g_2(13),
            g_2(14),
            g_2(15)
        )

        /**
         * Returns true when deepLink begins with the string form of a fresh x_2 after the calls g,
         * d and a with the three literals. Only a prefix is compared, case-sensitively, so any
         * path or query after that prefix still matches.
         */
        @JvmStatic
        fun isAppDeepLink(deepLink: String): Boolean {
            // A new x_2 is built on each call, so no builder state carries over between calls.
            val uriBuilder = x_2()
            uriBuilder.g("https")
            uriBuilder.d("eventapp.example")
            uriBuilder.a("app")
            return deepLink.startsWith(uriBuilder.toString())
        }

        /**
         * Char.isWhitespace accepts Unicode whitespace as well as space, tab and newline.
         */
        @JvmStatic
        fun isWhitespaceChar(c: Char): Boolean = c.isWhitespace()

        /**
         * Collections.singletonList is immutable. add, remove and set on the result throw
         * UnsupportedOperationException.
         */
        @JvmStatic
        fun listOfSingle(element: Any?): List<Any?> = Collections.singletonList(element)

        /**
         * A non-empty vararg is wrapped by asList, so the list is backed by that array rather than
         * copied into a new collection. No arguments gives the shared empty list.
         */
        @JvmStatic
        fun listOfElements(vararg elements: Any?): List<Any?> =
            if (elements.isNotEmpty()) elements.asList() else emptyList()

        /**
         * A null argument gives an empty list, so the result never holds null. Any other value
         * becomes an immutable one-element list.
         */
        @JvmStatic
        fun listOfNotNullElement(element: Any?): List<Any?> =
            if (element != null) listOfSingle(element) else emptyList()

        /**
         * ArrayList(elements.asList()) copies the values, so the returned list can grow and is
         * independent of the argument array.
         */
        @JvmStatic
        fun mutableListOfElements(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

        /**
         * The arguments are passed to the BralaVoThreadOptionPopup constructor in the same order
         * and unchanged, with host and view allowed to be null.
         */
        @JvmStatic
        fun createBralaVoThreadPopup(
            host: FragmentActivity?,
            itemId: Int,
            user: UserDomainModel,
            enabled: Boolean,
            view: View?
        ): BralaVoThreadOptionPopup = BralaVoThreadOptionPopup(host, itemId, user, enabled, view)

        /**
         * The arguments are passed to the PrivaRioOptionsPopup constructor in the same order and
         * unchanged. This helper adds no checks of its own.
         */
        @JvmStatic
        fun createPrivaRioPopup(
            host: androidx.fragment.app.FragmentActivity?,
            photo: PrivaRioDomainModel?,
            enabled: Boolean,
            listener: OptionsHolder?,
            view: View?
        ): PrivaRioOptionsPopup = PrivaRioOptionsPopup(host, photo, enabled, listener, view)

        /**
         * The result depends on size. With size 0 it returns the shared empty list, and with size
         * 1 a new immutable singleton. With 2 or more it returns the same instance, so later
         * changes to a mutable source stay visible through it.
         */
        @JvmStatic
        fun optimizeReadOnlyList(list: List<Any?>): List<Any?> = when (list.size) {
            0 -> emptyList()
            1 -> listOfSingle(list[0])
            else -> list
        }

        /**
         * Random.nextInt(range) throws IllegalArgumentException when the range is empty, for
         * example 5..4. That is rethrown as NoSuchElementException with the same message, so
         * callers see one exception type for "nothing to pick".
         */
        @JvmStatic
        fun nextRandomInt(random: Random.Default, range: IntRange): Int {
            try {
                return random.nextInt(range)
            } catch (e: IllegalArgumentException) {
                throw NoSuchElementException(e.message)
            }
        }

        /**
         * Sets array slots from fromIndex up to but not including toIndex to null. Nothing happens
         * when fromIndex >= toIndex. An index outside the array throws
         * ArrayIndexOutOfBoundsException after the earlier slots have already been cleared.
         */
        @JvmStatic
        fun clearRange(fromIndex: Int, toIndex: Int, array: Array<Any?>) {
            for (index in fromIndex until toIndex) {
                array[index] = null
            }
        }

        /**
         * Builds a progression over the same first and last bounds with the given step, which must
         * be positive. With 1..10 and step 3 it yields 1, 4, 7, 10. With 1..9 it stops at 7,
         * because fromClosedRange moves the last element onto the step grid.
         */
        @JvmStatic
        fun stepBy(range: IntRange, step: Int): IntProgression {
            val isPositive = step > 0
            if (!isPositive) {
                throw IllegalArgumentException("Step must be positive, was: $step.")
            }
            // The step is negated only when the input range's own step is not positive, so the
            // result keeps the input's direction.
            return IntProgression.fromClosedRange(range.first, range.last, if (range.step <= 0) -step else step)
        }

        /**
         * Builds the message from the runtime class name, or "null" for a null value. For a String
         * and "kotlin.collections.MutableSet" the message is "java.lang.String cannot be cast to
         * kotlin.collections.MutableSet". The return type Nothing tells callers that execution
         * never continues past the call.
         */
        @JvmStatic
        fun throwCce(value: Any?, targetType: String): Nothing {
            val message = (if (value == null) "null" else value.javaClass.name) + " cannot be cast to " + targetType
            val e = ClassCastException(message)
            // The exception goes to qr.b_2.I together with this class's name before it is thrown,
            // so every cast failure raised here passes through that call first.
            qr.b_2.I(MeetingResponseConverter::class.java.name, e)
            throw e
        }

        /**
         * Rethrows VirtualMachineError (such as OutOfMemoryError or StackOverflowError),
         * ThreadDeath and LinkageError, and returns normally for any other Throwable. A catch-all
         * block can call it first and then handle only ordinary failures. The three types are
         * unrelated, so the check order does not change the outcome.
         */
        @JvmStatic
        fun throwIfFatal(e: Throwable) {
            if (e is VirtualMachineError) {
                throw e
            }
            if (e is ThreadDeath) {
                throw e
            }
            if (e is LinkageError) {
                throw e
            }
        }

        /**
         * The return type Nothing lets callers use this as an expression where an index counter
         * would pass Int.MAX_VALUE.
         */
        @JvmStatic
        fun throwIndexOverflow(): Nothing {
            throw ArithmeticException("Index overflow has happened.")
        }

        /**
         * Strips the query and the leading scheme/host segments from an https deep link,
         * dropping every "event" segment. Other links are returned unchanged.
         */
        @JvmStatic
        fun trimDeepLink(deepLink: String): String {
            // The input is returned untouched unless its first "/" segment is exactly "https:".
            // That means http links and other schemes keep their query string as well.
            var result = deepLink
            val segments = deepLink.split("?")[0].split("/")
            // Kept segments are collected here. The buffer's result replaces the input only on the
            // https branch.
            val trimmedDeepLink = StringBuffer()
            if (segments.isNotEmpty() && segments[0] == "https:") {
                val size = segments.size
                for (index in 5 until size) {
                    if (segments[index] != "event") {
                        trimmedDeepLink.append(segments[index])
                        // The separator depends on the segment's position in the list, not on
                        // whether later segments are kept. A slash is added after every kept
                        // segment except the one at the last index.
                        if (index < segments.size - 1) {
                            trimmedDeepLink.append("/")
                        }
                    }
                }
                result = trimmedDeepLink.toString()
            }
            return result
        }

        /**
         * Returns from..to-1, the half-open range, so untilRange(2, 5) is 2..4 and from >= to
         * gives an empty range. When to is Int.MIN_VALUE, to - 1 would wrap around to
         * Int.MAX_VALUE, so IntRange.EMPTY is returned instead.
         */
        @JvmStatic
        fun untilRange(from: Int, to: Int): IntRange {
            if (to <= Int.MIN_VALUE) {
                return IntRange.EMPTY
            }
            return IntRange(from, to - 1)
        }

        /**
         * Compresses PNG and JPG formats; anything else is written as an uncompressed 24-bit BMP.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun saveBitmap(bitmap: Bitmap, format: String, stream: FileOutputStream): Boolean {
            // The format is compared to the ImageType names with case-sensitive equality. Both
            // compressed paths use quality 80, which Bitmap.compress ignores for PNG. They return
            // the compress result without closing the stream, while the BMP path below closes it.
            if (format.equals(ImageType.PNG.toString())) {
                return bitmap.compress(Bitmap.CompressFormat.PNG, 80, stream)
            }
            if (format.equals(ImageType.JPG.toString())) {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 80, stream)
            }
            // The start time is used only for the log line at the end.
            val startTime = System.currentTimeMillis()
            val width = bitmap.width
            var height = bitmap.height
            // Each pixel takes 3 bytes. A width of 10 gives 30 bytes per row, which leaves a
            // remainder of 2 against the 4-byte row alignment.
            val rowBytes = width * 3
            val remainder = rowBytes % 4
            val padding: ByteArray?
            val hasPadding: Boolean
            // BMP rows are padded to a multiple of 4 bytes
            if (remainder > 0) {
                // Continuing the example, 4 - 2 = 2 padding bytes bring each row to 32 bytes. A
                // remainder of 0 needs no padding array at all.
                val paddingSize = 4 - remainder
                padding = ByteArray(paddingSize)
                for (index in 0 until paddingSize) {
                    // Each padding byte is set to -1, which is 0xFF when written.
                    padding[index] = -1
                }
                hasPadding = true
            } else {
                padding = null
                hasPadding = false
            }
            // rowEnd starts as the pixel count, which is the exclusive end of the last row in
            // pixels.
            var rowEnd = width * height
            val pixels = IntArray(rowEnd)
            // For a 10 by 4 bitmap, (30 + 2) * 4 = 128 bytes of pixel data.
            val imageSize = (rowBytes + (if (hasPadding) padding!!.size else 0)) * height
            val fileSize = imageSize + 54
            // getPixels fills pixels row-major with stride width, one ARGB int per pixel, top row
            // first.
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height)
            // The buffer is sized from fileSize once and never grows. Every put below must fit
            // within it, or ByteBuffer throws BufferOverflowException.
            val buffer = ByteBuffer.allocate(fileSize)
            // file header
            buffer.put(66.toByte())
            buffer.put(77.toByte())
            buffer.put(kotlin.jvm.internal.e_2.A(fileSize))
            buffer.put(kotlin.jvm.internal.e_2.B(0.toShort()))
            buffer.put(kotlin.jvm.internal.e_2.B(0.toShort()))
            buffer.put(kotlin.jvm.internal.e_2.A(54))
            // info header
            buffer.put(kotlin.jvm.internal.e_2.A(40))
            buffer.put(kotlin.jvm.internal.e_2.A((if (hasPadding && padding!!.size == 3) 1 else 0) + width))
            buffer.put(kotlin.jvm.internal.e_2.A(height))
            buffer.put(kotlin.jvm.internal.e_2.B(1.toShort()))
            buffer.put(kotlin.jvm.internal.e_2.B(24.toShort()))
            buffer.put(kotlin.jvm.internal.e_2.A(0))
            buffer.put(kotlin.jvm.internal.e_2.A(imageSize))
            buffer.put(kotlin.jvm.internal.e_2.A(0))
            buffer.put(kotlin.jvm.internal.e_2.A(0))
            buffer.put(kotlin.jvm.internal.e_2.A(0))
            buffer.put(kotlin.jvm.internal.e_2.A(0))
            // pixel rows are stored bottom-up in BGR order
            var rowStart = (height - 1) * width
            while (height > 0) {
                for (index in rowStart until rowEnd) {
                    // The low byte is written first, then bits 8 to 15, then bits 16 to 23. The
                    // alpha byte in bits 24 to 31 is never written.
                    buffer.put((pixels[index] and 0xff).toByte())
                    buffer.put(((pixels[index] and 0xff00) shr 8).toByte())
                    buffer.put(((pixels[index] and 0xff0000) shr 16).toByte())
                }
                // The padding goes after every row, including the last, which matches the padded
                // row size used in imageSize.
                if (hasPadding) {
                    buffer.put(padding!!)
                }
                height--
                rowEnd = rowStart
                rowStart -= width
            }
            // The whole backing array is written, and then the stream is closed. A caller must not
            // write to this stream after the BMP path returns true.
            stream.write(buffer.array())
            stream.close()
            // Logs the elapsed milliseconds at verbose level under the tag BmpUtil.
            Log.v("BmpUtil", "${System.currentTimeMillis() - startTime}")
            return true
        }

        @JvmStatic
        @Throws(IOException::class)
        fun Appendable.appendElement(element: Any?, transform: ((Any?) -> CharSequence)?) {
            when {
                transform != null -> append(transform(element))
                element == null || element is CharSequence -> append(element as CharSequence?)
                element is Char -> append(element)
                else -> append(element.toString())
            }
        }

        /**
         * Behaves the same as mutableListOfElements and returns a copied, growable ArrayList.
         */
        @JvmStatic
        fun arrayListOfElements(vararg elements: Any?): ArrayList<Any?> =
            if (elements.isEmpty()) ArrayList() else ArrayList(elements.asList())

        /**
         * A negative capacity throws IllegalArgumentException. Zero gives an empty array, and any
         * other size gives an array filled with null.
         */
        @JvmStatic
        fun arrayOfNulls(capacity: Int): Array<Any?> {
            if (capacity < 0) throw IllegalArgumentException("capacity must be non-negative.")
            return kotlin.arrayOfNulls<Any?>(capacity)
        }

        /**
         * A collection whose class implements KMappedMarker but not KMutableCollection is rejected
         * through throwCce with the target type "kotlin.collections.MutableCollection". The JVM
         * cast alone would let such a collection through, because on the JVM it is a
         * java.util.Collection.
         */
        @JvmStatic
        fun asMutableCollection(collection: Collection<*>?): MutableCollection<*>? {
            if (collection is KMappedMarker && collection !is KMutableCollection) {
                throwCce(collection, "kotlin.collections.MutableCollection")
            }
            try {
                // The nullable cast returns null for null input. Any ClassCastException goes to
                // qr.b_2.I and is rethrown unchanged.
                return collection as MutableCollection<*>?
            } catch (e: ClassCastException) {
                qr.b_2.I(MeetingResponseConverter::class.java.name, e)
                throw e
            }
        }

        @JvmStatic
        fun asMutableSet(value: Any?): MutableSet<*>? {
            // The same marker check as asMutableCollection applies here. Because the parameter is
            // Any?, a value that is not a Set at all reaches the cast below and fails there.
            if (value is KMappedMarker && value !is KMutableSet) {
                throwCce(value, "kotlin.collections.MutableSet")
            }
            try {
                // null passes through as null. A non-Set value throws ClassCastException, which
                // goes to qr.b_2.I and is rethrown.
                return value as MutableSet<*>?
            } catch (e: ClassCastException) {
                qr.b_2.I(MeetingResponseConverter::class.java.name, e)
                throw e
            }
        }

        /**
         * A null value always passes. A non-null value must report exactly this arity through
         * isFunctionOfArity, otherwise throwCce names kotlin.jvm.functions.Function followed by
         * the arity.
         */
        @JvmStatic
        fun checkFunctionOfArity(arity: Int, value: Any?) {
            if (value != null && !isFunctionOfArity(arity, value)) {
                throwCce(value, "kotlin.jvm.functions.Function$arity")
            }
        }

        @JvmStatic
        fun checkRadix(radix: Int) {
            // The accepted range is 2 to 36 inclusive, the same bounds as Character.MIN_RADIX and
            // Character.MAX_RADIX.
            if (radix !in IntRange(2, 36)) {
                throw IllegalArgumentException("radix $radix was not in valid range ${IntRange(2, 36)}")
            }
        }

        @JvmStatic
        fun checkToIndex(toIndex: Int, size: Int) {
            // Only the upper bound is checked, and toIndex equal to size is allowed because the
            // bound is exclusive. Negative values and the order of from and to are left to the
            // caller.
            if (toIndex > size) {
                throw IndexOutOfBoundsException("toIndex ($toIndex) is greater than size ($size).")
            }
        }

        /**
         * With ignoreCase false this is plain equality. With true, Char.equals also compares the
         * upper-case and then lower-case forms.
         */
        @JvmStatic
        fun charsEqualIgnoreCase(lhs: Char, rhs: Char, ignoreCase: Boolean): Boolean = lhs.equals(rhs, ignoreCase)

        /**
         * Requires "component", "channel_id" and "thread_id", and reads "shared_transition_key"
         * only if present. The checks run in order, so a bundle holding component and channel_id
         * but not thread_id fails with the message naming thread_id.
         */
        @JvmStatic
        fun componentArgsFromBundle(bundle: Bundle): BralaVoThreadFragmentArgs {
            // The class loader is set before any value is read, so Parcelable values of app
            // classes can be unmarshalled with this loader.
            bundle.classLoader = BralaVoThreadFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("component")) {
                throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
            }
            // The check depends only on ComponentDomainModel's declared interfaces, yet it runs on
            // every call. If the class implements neither Parcelable nor Serializable, the call
            // fails with UnsupportedOperationException before the value is read.
            if (!Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    ComponentDomainModel::class.java
                )
            ) {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // A stored value of another type makes the cast throw ClassCastException. A stored
            // null throws IllegalArgumentException.
            val component = bundle.get("component") as ComponentDomainModel? ?: throw IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("channel_id")) {
                throw IllegalArgumentException("Required argument \"channel_id\" is missing and does not have an android:defaultValue")
            }
            // Bundle.getInt returns 0 when the stored value is not an Int, so a present key with
            // the wrong type silently becomes 0.
            val channelId = bundle.getInt("channel_id")
            if (!bundle.containsKey("thread_id")) {
                throw IllegalArgumentException("Required argument \"thread_id\" is missing and does not have an android:defaultValue")
            }
            val threadId = bundle.getInt("thread_id")
            // A present key holding null gives the same null as an absent key.
            val sharedTransitionKey = if (bundle.containsKey("shared_transition_key")) bundle.getString("shared_transition_key") else null
            return BralaVoThreadFragmentArgs(component, channelId, threadId, sharedTransitionKey)
        }

        /**
         * Requires "component", "quiz_id", "quiz_title" and "visible_results", checked in that
         * order. The class-loader and Parcelable or Serializable steps match
         * componentArgsFromBundle.
         */
        @JvmStatic
        fun quizArgsFromBundle(bundle: Bundle): QuizQuestionFragmentArgs {
            bundle.classLoader = QuizQuestionFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("component")) {
                throw IllegalArgumentException("Required argument \"component\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ComponentDomainModel::class.java) && !Serializable::class.java.isAssignableFrom(
                    ComponentDomainModel::class.java
                )
            ) {
                throw UnsupportedOperationException(ComponentDomainModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            val component = bundle.get("component") as ComponentDomainModel? ?: throw IllegalArgumentException("Argument \"component\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("quiz_id")) {
                throw IllegalArgumentException("Required argument \"quiz_id\" is missing and does not have an android:defaultValue")
            }
            val quizId = bundle.getInt("quiz_id")
            if (!bundle.containsKey("quiz_title")) {
                throw IllegalArgumentException("Required argument \"quiz_title\" is missing and does not have an android:defaultValue")
            }
            // Unlike the Int and Boolean arguments, the title must be a non-null String. A null or
            // a value of another type throws IllegalArgumentException.
            val quizTitle = bundle.getString("quiz_title") ?: throw IllegalArgumentException("Argument \"quiz_title\" is marked as non-null but was passed a null value.")
            if (!bundle.containsKey("visible_results")) {
                throw IllegalArgumentException("Required argument \"visible_results\" is missing and does not have an android:defaultValue")
            }
            // getBoolean returns false when the stored value is not a Boolean, so only presence of
            // the key is enforced.
            return QuizQuestionFragmentArgs(component, quizId, quizTitle, bundle.getBoolean("visible_results"))
        }

        /**
         * Requires "event_id", "component_id" and "speaker_id". There is no Parcelable or
         * Serializable check, because every argument here is a primitive or a String.
         */
        @JvmStatic
        fun speakerArgsFromBundle(bundle: Bundle): SpeakerProfileFragmentArgs {
            bundle.classLoader = SpeakerProfileFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("event_id")) {
                throw IllegalArgumentException("Required argument \"event_id\" is missing and does not have an android:defaultValue")
            }
            val eventId = bundle.getInt("event_id")
            if (!bundle.containsKey("component_id")) {
                throw IllegalArgumentException("Required argument \"component_id\" is missing and does not have an android:defaultValue")
            }
            val componentId = bundle.getInt("component_id")
            if (!bundle.containsKey("speaker_id")) {
                throw IllegalArgumentException("Required argument \"speaker_id\" is missing and does not have an android:defaultValue")
            }
            // A null speaker_id, or one stored with another type, throws IllegalArgumentException.
            // A wrong type for the two Int ids reads as 0.
            return SpeakerProfileFragmentArgs(eventId, componentId, bundle.getString("speaker_id") ?: throw IllegalArgumentException("Argument \"speaker_id\" is marked as non-null but was passed a null value."))
        }

        /**
         * Returns the annotation's declared annotation type as a KClass, not its runtime proxy
         * class.
         */
        @JvmStatic
        fun annotationClassOf(annotation: Annotation): KClass<out Annotation> = annotation.annotationClass

        /**
         * destination.C is matched against R.id values. Each match builds a fresh
         * MeetingAppBarConfig, so callers may change the result without affecting other
         * destinations. Any id not listed returns null, and callers must treat that differently
         * from a default config.
         */
        @JvmStatic
        fun appBarConfigFor(destination: u_2): MeetingAppBarConfig? {
            val config: MeetingAppBarConfig?
            when (destination.C) {
                R.id.aboutApplicationFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.about_application
                    config.navigationIcon = 1
                }
                R.id.addDiscussionQuestionFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                    config.titleRes = R.string.add_question_title
                }
                R.id.addInboxThreadFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.inbox_user_picker_title
                    config.navigationIcon = 2
                }
                R.id.adminPanelFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.admin_panel
                }
                R.id.norvoBexFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                    config.navigationIcon = 1
                }
                R.id.agendaFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                    config.addFilterAction()
                    config.hasTabs = true
                    // menuFlags bits are combined with OR instead of being assigned. This keeps
                    // any bits the config already holds, including any set by the earlier
                    // addSearchAction and addFilterAction calls.
                    config.menuFlags = config.menuFlags or 0x4000
                }
                R.id.attendeesFragment -> {
                    config = MeetingAppBarConfig()
                    config.addFilterAction()
                    config.addSearchAction()
                }
                R.id.jalveTecCategoryFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                    config.addSearchAction()
                }
                R.id.jalveTecFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                }
                R.id.jalveTecPhotoGalleryFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                }
                R.id.jalveTecPhotoViewerFragment -> {
                    config = MeetingAppBarConfig()
                    // isVisible is set to false only for this destination, eventInfoFragment and
                    // photoFragment.
                    config.isVisible = false
                }
                R.id.availabilityFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.business_matching_availability_title
                    config.navigationIcon = 1
                }
                R.id.bookingFragment -> {
                    config = MeetingAppBarConfig()
                    config.hasTabs = true
                }
                R.id.bookingReservationFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.booking_reservation_title
                    config.navigationIcon = 1
                }
                R.id.pelraVanChoosePersonFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.business_matching_new_meeting_title
                    config.addSearchAction()
                    config.addFilterAction()
                    config.navigationIcon = 1
                }
                R.id.pelraVanFragment -> {
                    config = MeetingAppBarConfig()
                    config.hasTabs = true
                }
                R.id.pelraVanMeetingFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                }
                R.id.changeEmailFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.change_email
                    config.navigationIcon = 2
                }
                R.id.changePasswordFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.change_password
                    config.navigationIcon = 2
                }
                R.id.checkInFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                    config.titleRes = R.string.admin_panel_check_in
                    config.navigationIcon = 1
                }
                R.id.contactPersonFragment -> {
                    config = MeetingAppBarConfig()
                    config.menuFlags = config.menuFlags or 0x1000
                    config.navigationIcon = 1
                }
                R.id.dashboardFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.dashboard
                    config.addSearchAction()
                    config.menuFlags = config.menuFlags or 0x80
                    // dashboardFragment is the only destination that sets isHome.
                    config.isHome = true
                }
                R.id.editProfileFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.edit_my_profile
                    config.navigationIcon = 2
                    config.menuFlags = config.menuFlags or 0x40
                }
                R.id.eventInfoFragment -> {
                    config = MeetingAppBarConfig()
                    config.isVisible = false
                }
                R.id.exhibitorDetailsFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                    config.navigationIcon = 1
                }
                R.id.exhibitorModeratorFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                }
                R.id.bravanoFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                }
                R.id.bralaVoFragment -> {
                    // A default config with no changes is different from the null returned for
                    // unknown ids. The same holds for formsFragment, moderatorFragment,
                    // qrCodeFragment and resourceDetailsWebViewFragment.
                    config = MeetingAppBarConfig()
                }
                R.id.bralaVoThreadFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.bralavo_post_title
                    config.navigationIcon = 1
                }
                R.id.formResponseFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                }
                R.id.formsFragment -> {
                    config = MeetingAppBarConfig()
                }
                R.id.friendsFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.friends
                    config.addSearchAction()
                    config.hasTabs = true
                }
                R.id.gamificationFragment -> {
                    config = MeetingAppBarConfig()
                    // Bit 8 is set the same way for gamificationFragment, privaRioFragment,
                    // taxiFragment and treasureHuntFragment.
                    config.menuFlags = config.menuFlags or 8
                }
                R.id.gamificationTimerFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.gamification_timer_title
                    config.navigationIcon = 2
                }
                R.id.helpDeskFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.help_desk_title
                }
                R.id.inboxFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.inbox
                    config.menuFlags = config.menuFlags or 0x2000
                }
                R.id.inboxThreadFragment -> {
                    config = MeetingAppBarConfig()
                    // Two bits are set at once here. 0x1000 is also set for contactPersonFragment
                    // and userProfileFragment.
                    config.menuFlags = config.menuFlags or 0x800 or 0x1000
                    config.navigationIcon = 1
                }
                R.id.interactiveMapFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                }
                R.id.licensesFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.about_app_agreements_and_licensing
                    config.navigationIcon = 1
                }
                R.id.moderatorFragment -> {
                    config = MeetingAppBarConfig()
                }
                R.id.myProfileFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.my_profile_title
                    config.menuFlags = config.menuFlags or 2 or 0x20
                }
                R.id.notificationDetailsFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                }
                R.id.notificationsFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.notifications
                    config.addFilterAction()
                }
                R.id.partnerDetailsFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                }
                R.id.partnersFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                }
                R.id.privaRioFragment -> {
                    config = MeetingAppBarConfig()
                    config.menuFlags = config.menuFlags or 8
                }
                R.id.photoFragment -> {
                    config = MeetingAppBarConfig()
                    config.isVisible = false
                }
                R.id.postBralaVoThreadFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                }
                R.id.qrCodeFragment -> {
                    config = MeetingAppBarConfig()
                }
                R.id.quizFragment -> {
                    config = MeetingAppBarConfig()
                    config.addFilterAction()
                    config.hasTabs = true
                }
                R.id.quizQuestionFragment -> {
                    config = MeetingAppBarConfig()
                    config.navigationIcon = 1
                }
                R.id.resourceDetailsWebViewFragment -> {
                    config = MeetingAppBarConfig()
                }
                R.id.resourcesCategoryFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                }
                R.id.resourcesFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                }
                R.id.seeAllEventsFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                    config.navigationIcon = 1
                }
                R.id.sessionFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.session_title
                    config.navigationIcon = 1
                    config.menuFlags = config.menuFlags or 0x400
                    config.hasTabs = true
                }
                R.id.sessionRatingFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.feedback_title
                    config.navigationIcon = 1
                }
                R.id.settingsFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.settings
                    config.navigationIcon = 1
                }
                R.id.socialMediaFragment -> {
                    config = MeetingAppBarConfig()
                    config.addFilterAction()
                }
                R.id.speakerFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.speaker_title
                    config.navigationIcon = 1
                }
                R.id.speakersFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                }
                R.id.taxiFragment -> {
                    config = MeetingAppBarConfig()
                    config.menuFlags = config.menuFlags or 8
                }
                R.id.zallaVikFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.taxi_book_a_taxi_title
                    config.navigationIcon = 1
                }
                R.id.zallaVikSummaryFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.taxi_booking_title
                    config.navigationIcon = 1
                }
                R.id.ticketsFragment -> {
                    config = MeetingAppBarConfig()
                    config.titleRes = R.string.tickets_title
                    config.addSearchAction()
                    config.hasTabs = true
                    config.navigationIcon = 1
                }
                R.id.treasureHuntFragment -> {
                    config = MeetingAppBarConfig()
                    config.menuFlags = config.menuFlags or 8
                }
                R.id.userProfileFragment -> {
                    config = MeetingAppBarConfig()
                    config.menuFlags = config.menuFlags or 0x10 or 0x1000
                    config.navigationIcon = 1
                }
                R.id.venuesCategoriesFragment -> {
                    config = MeetingAppBarConfig()
                    config.addSearchAction()
                }
                R.id.venuesMapFragment -> {
                    config = MeetingAppBarConfig()
                    config.addFilterAction()
                }
                else -> config = null
            }
            // The result is null exactly when no branch matched.
            return config
        }

        /**
         * For Int::class this gives the primitive int class. javaObjectTypeOf below gives
         * java.lang.Integer for the same input.
         */
        @JvmStatic
        fun javaClassOf(kClass: KClass<*>): Class<*> = kClass.java

        @JvmStatic
        fun javaObjectTypeOf(kClass: KClass<*>): Class<*> = kClass.javaObjectType

        /**
         * Returns null for any class without a primitive counterpart, such as String::class.
         */
        @JvmStatic
        fun javaPrimitiveTypeOf(kClass: KClass<*>): Class<*>? = kClass.javaPrimitiveType

        @JvmStatic
        @Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
        fun erasureOf(classifier: KClassifier): KClass<*> = classifier.jvmErasure

        /**
         * A KType erases through its classifier, so List<String> erases to List::class.
         */
        @JvmStatic
        fun erasureOfType(type: KType): KClass<*> = type.jvmErasure

        /**
         * An empty list gives -1, so a loop 0..lastIndexOf(list) runs zero times.
         */
        @JvmStatic
        fun lastIndexOf(list: List<*>): Int = list.size - 1

        /**
         * Returns the last value reached when stepping from start toward end, so the progression
         * never overshoots end. With start 0, end 10 and step 3, the result is 9. With start 10,
         * end 0 and step -3, the result is 1. A step of zero throws IllegalArgumentException.
         */
        @JvmStatic
        fun progressionLastElement(start: Int, end: Int, step: Int): Int {
            var last = end
            if (step > 0) {
                if (start < end) {
                    val endRemainder = end % step
                    // % keeps the sign of the dividend, so a negative remainder has step added to
                    // it. For example, -1 % 3 = -1 becomes 2, which keeps the difference inside 0
                    // to step - 1.
                    val endMod = if (endRemainder < 0) endRemainder + step else endRemainder
                    val startRemainder = start % step
                    val difference = (endMod - (if (startRemainder < 0) startRemainder + step else startRemainder)) % step
                    // For 0, 10 and 3: endMod 1, startMod 0, difference 1, so last = 10 - 1 = 9.
                    // When start >= end, end is returned unchanged.
                    last -= if (difference < 0) difference + step else difference
                }
            } else {
                if (step >= 0) {
                    throw IllegalArgumentException("Step is zero.")
                }
                if (start > end) {
                    val negatedStep = -step
                    val startRemainder = start % negatedStep
                    val startMod = if (startRemainder < 0) startRemainder + negatedStep else startRemainder
                    val endRemainder = end % negatedStep
                    val difference = (startMod - (if (endRemainder < 0) endRemainder + negatedStep else endRemainder)) % negatedStep
                    // For 10, 0 and -3: startMod 1, endMod 0, difference 1, so last = 0 + 1 = 1,
                    // giving 10, 7, 4, 1.
                    last += if (difference < 0) difference + negatedStep else difference
                }
            }
            return last
        }

        @JvmStatic
        fun forgeKeyValuesMap(s: String): LinkedHashMap<String, String> {
            // Only the text between the first and the second "?" is used. A string with no "?"
            // throws IndexOutOfBoundsException here.
            val entries = s.split('?')[1].split('&')
            val pairs = ArrayList<List<String>>(entries.size)
            for (entry in entries) {
                // A parameter is split on every "=". Parts after the second "=" are dropped when
                // the map is filled below.
                pairs.add(entry.split('='))
            }
            // The starting capacity comes from u4.a_2.B on the pair count and is never below 16.
            // It does not change which entries the map holds.
            val capacity = u4.a_2.B(pairs.size)
            val map = LinkedHashMap<String, String>(if (capacity < 16) 16 else capacity)
            for (pair in pairs) {
                // An entry with no "=" throws IndexOutOfBoundsException. For a repeated key, the
                // later value wins but the key keeps its first position, so "a?x=1&y=2&x=3" gives
                // {x=3, y=2}. Keys and values are not URL-decoded.
                map[pair[0]] = pair[1]
            }
            return map
        }

        @JvmStatic
        fun pathSegmentAt(index: Int, s: String): String? {
            // For "12/abc", index 0 gives "12" and index 1 gives "abc". An index at or beyond the
            // segment count returns null, while a negative index throws IndexOutOfBoundsException.
            val segments = s.split("/")
            return if (index < segments.size) segments[index] else null
        }

        @JvmStatic
        fun invokeOnCompletionDefault(job: wt.k0_2, onCancelling: Boolean, handler: wt.n0_2, mask: Int): wt.z_2 =
            job.b(if ((mask and 1) != 0) false else onCancelling, (mask and 2) != 0, handler)

        /**
         * A value that is not a Function gives false. A FunctionBase reports its own arity before
         * the interfaces are tried. Otherwise the first matching interface from Function0 to
         * Function22 decides, so a class implementing several of them counts as the lowest listed.
         * An unmatched Function counts as -1.
         */
        @JvmStatic
        fun isFunctionOfArity(arity: Int, value: Any?): Boolean = value is Function<*> && when (value) {
            is FunctionBase<*> -> value.arity
            is Function0<*> -> 0
            is Function1<*, *> -> 1
            is Function2<*, *, *> -> 2
            is Function3<*, *, *, *> -> 3
            is Function4<*, *, *, *, *> -> 4
            is Function5<*, *, *, *, *, *> -> 5
            is Function6<*, *, *, *, *, *, *> -> 6
            is Function7<*, *, *, *, *, *, *, *> -> 7
            is Function8<*, *, *, *, *, *, *, *, *> -> 8
            is Function9<*, *, *, *, *, *, *, *, *, *> -> 9
            is Function10<*, *, *, *, *, *, *, *, *, *, *> -> 10
            is Function11<*, *, *, *, *, *, *, *, *, *, *, *> -> 11
            is Function12<*, *, *, *, *, *, *, *, *, *, *, *, *> -> 12
            is Function13<*, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 13
            is Function14<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 14
            is Function15<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 15
            is Function16<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 16
            is Function17<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 17
            is Function18<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 18
            is Function19<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 19
            is Function20<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 20
            is Function21<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 21
            is Function22<*, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *, *> -> 22
            else -> -1
        } == arity

        @JvmStatic
        fun isFirstSegmentBlank(s: String): Boolean {
            // The check reads the first "/" segment of the string as an integer. The result is
            // true when that segment is not an integer, so "42/x" gives false and "abc/x" gives
            // true.
            val segment = pathSegmentAt(0, s)
            return (if (segment != null) segment.toIntOrNull() else null) == null
        }
    }
}
