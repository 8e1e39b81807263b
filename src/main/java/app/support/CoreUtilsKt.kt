/*
 * Gathers standalone helpers for array searching and copying, dp conversion, guarded reflection,
 * fragment injection and Aztec-style bit coding. The three reflection helpers share utilsClass as
 * their CrashShieldHandler key, so once that class is marked as crashing, each returns null
 * without trying. The collection helpers walk the iterator instead of trusting the reported size,
 * growing or trimming until the result length equals the number of elements actually read.
 * encodeBits stuffs bits into fixed-size words, and decodeBits computes Reed-Solomon check words
 * over the zxing Aztec field for the word size and appends them to the message words.
 */
package app.support

import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import androidx.fragment.app.Fragment
import com.google.zxing.common.BitArray
import com.google.zxing.common.BitMatrix
import camera.CameraCallbackHolder
import dagger.internal.Preconditions
import com.facebook.internal.instrument.crashshield.CrashShieldHandler
import focus.FocusModeIntent
import com.google.zxing.common.reedsolomon.GenericGF
import injectorhost.FragmentInjectorHost
import com.google.zxing.common.reedsolomon.ReedSolomonEncoder
import java.lang.reflect.Method
import java.util.Arrays

/**
 * toObjectArray returns this one shared zero-length array for every empty collection.
 */
@JvmField
val EMPTY_OBJECTS: Array<Any?> = arrayOf()

@JvmField
val EMPTY_INTS = IntArray(0)

@JvmField
val EMPTY_LONGS = LongArray(0)

@JvmField
val EMPTY_OBJECT_ARRAY: Array<Any?> = arrayOf()

/**
 * Holds 33 entries, and each is one of the five word sizes that decodeBits accepts.
 */
@JvmField
val CODEWORD_LENGTHS = intArrayOf(4, 6, 6, 8, 8, 8, 8, 8, 8, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10, 10,
        12, 12, 12, 12, 12, 12, 12, 12, 12, 12)

// Class of this file, used as the key for the crash guard
private val utilsClass: Class<*> = object {}.javaClass.enclosingClass

/**
 * Searches only the first size elements of an ascending array. Example: looking for 5 in [1, 3, 7]
 * with size 3 moves low to 2 and high to 1, then returns 2.inv() = -3.
 */
fun binarySearchInts(size: Int, value: Int, array: IntArray): Int {
    var high = size - 1
    var low = 0
    while (low <= high) {
        // ushr treats the sum as unsigned, so the midpoint stays correct even when low + high
        // overflows Int.
        val mid = (low + high) ushr 1
        val midValue = array[mid]
        if (midValue < value) {
            low = mid + 1
        } else {
            // This is reached only when midValue >= value, so <= here means the values are equal.
            if (midValue <= value) {
                return mid
            }
            high = mid - 1
        }
    }
    // A miss returns -(insertionPoint + 1), which is always negative; applying inv() again
    // recovers the slot.
    return low.inv()
}

/**
 * Runs the same search as binarySearchInts, but the parameters come in a different order: array,
 * size, value.
 */
fun binarySearchLongs(longs: LongArray, size: Int, value: Long): Int {
    var low = 0
    var high = size - 1
    while (low <= high) {
        val mid = (low + high) ushr 1
        val midValue = longs[mid]
        if (midValue < value) {
            low = mid + 1
        } else {
            if (midValue <= value) return mid
            high = mid - 1
        }
    }
    return low.inv()
}

/**
 * Uses the system display metrics rather than an activity's, and truncates the result: 10 dp at
 * density 2.75 gives 27.5, returned as 27.
 */
fun dpToPx(dp: Int): Int {
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), Resources.getSystem().getDisplayMetrics()).toInt()
}

@JvmField
var sharedInstance: CameraCallbackHolder? = null

// Draws concentric squares every second ring around the center, then the orientation marks at the corners
fun setAlignmentPattern(matrix: BitMatrix, center: Int, size: Int) {
    // With size 5, this draws square rings of radius 0, 2 and 4 around center; the radius-0 ring
    // is only the center cell.
    for (i in 0 until size step 2) {
        for (j in center - i..center + i) {
            matrix.set(j, center - i)
            matrix.set(j, center + i)
            matrix.set(center - i, j)
            matrix.set(center + i, j)
        }
    }
    // In BitMatrix coordinates (x, y), this marks three cells at the (-size, -size) corner, two at
    // (+size, -size), one beside (+size, +size) and none at (-size, +size), so the four corners
    // can be told apart.
    matrix.set(center - size, center - size)
    matrix.set(center - size + 1, center - size)
    matrix.set(center - size, center - size + 1)
    matrix.set(center + size, center - size)
    matrix.set(center + size, center - size + 1)
    matrix.set(center + size, center + size - 1)
}

/**
 * Copying stops when the iterator ends, so a collection that yields more or fewer elements than it
 * reported still produces an array of exactly the length read.
 */
fun toObjectArray(collection: Collection<*>): Array<Any?> {
    val size = collection.size
    var resultArray: Array<Any?> = EMPTY_OBJECTS
    if (size != 0) {
        val it = collection.iterator()
        // A collection that reports a nonzero size but yields nothing returns the shared empty
        // array.
        if (it.hasNext()) {
            resultArray = arrayOfNulls<Any>(size)
            var i = 0
            while (true) {
                val next = i + 1
                resultArray[i] = it.next()
                if (next >= resultArray.size) {
                    if (!it.hasNext()) {
                        return resultArray
                    }
                    // grow by half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    // For next = 10, newSize is 31 ushr 1 = 15. newSize falls to next or below
                    // only when the 32-bit arithmetic wraps for a very large next; the size then
                    // jumps to Int.MAX_VALUE - 2, or OutOfMemoryError is thrown if the array is
                    // already that large.
                    if (newSize <= next) {
                        newSize = Int.MAX_VALUE - 2
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                    }
                    resultArray = Arrays.copyOf(resultArray, newSize)
                } else if (!it.hasNext()) {
                    // The iterator ended before the array filled, so the array is trimmed to the
                    // number of elements read.
                    return Arrays.copyOf(resultArray, next)
                }
                i = next
            }
        }
    }
    return resultArray
}

/**
 * Follows the Collection.toArray(T[]) contract: it fills array when the reported size fits,
 * otherwise allocates a new array, and it writes a null right after the last element when it
 * returns the caller's own array with room to spare.
 */
fun toTypedArray(collection: Collection<*>, array: Array<Any?>): Array<Any?> {
    val size = collection.size
    var i = 0
    if (size == 0) {
        if (array.size > 0) {
            array[0] = null
        }
    } else {
        val it = collection.iterator()
        if (it.hasNext()) {
            @Suppress("UNCHECKED_CAST")
            var resultArray: Array<Any?> = if (size <= array.size) {
                array
            } else {
                // Reflection keeps the caller's component type, so a String[] argument yields a
                // String[] result.
                java.lang.reflect.Array.newInstance(array.javaClass.componentType, size) as Array<Any?>
            }
            while (true) {
                val next = i + 1
                resultArray[i] = it.next()
                if (next >= resultArray.size) {
                    if (!it.hasNext()) {
                        return resultArray
                    }
                    // grow by half, capped just below Int.MAX_VALUE
                    var newSize = (next * 3 + 1) ushr 1
                    if (newSize <= next) {
                        newSize = Int.MAX_VALUE - 2
                        if (next >= Int.MAX_VALUE - 2) {
                            throw OutOfMemoryError()
                        }
                    }
                    resultArray = Arrays.copyOf(resultArray, newSize)
                } else if (!it.hasNext()) {
                    // Only the caller's own array is terminated in place; an array allocated here
                    // is trimmed to length next instead.
                    if (resultArray === array) {
                        // terminate the caller's array after the last element
                        array[next] = null
                        return array
                    }
                    return Arrays.copyOf(resultArray, next)
                }
                i = next
            }
        }
        // Reached when the collection reported elements but its iterator yielded none.
        if (array.size > 0) {
            array[0] = null
        }
    }
    return array
}

/**
 * Returns null in three cases: the shield already marks utilsClass as crashing, the class is not
 * found, or loading throws anything else. That last case is reported to CrashShieldHandler first.
 */
fun loadClassOrNull(className: String): Class<*>? {
    if (CrashShieldHandler.isObjectCrashing(utilsClass)) {
        return null
    }

    return try {
        Class.forName(className)
    } catch (e: ClassNotFoundException) {
        null
    } catch (e: Throwable) {
        CrashShieldHandler.handleThrowable(e, utilsClass)
        null
    }
}

/**
 * getDeclaredMethod finds methods of any visibility, but only those declared on clazz itself, not
 * inherited ones.
 */
fun getDeclaredMethodOrNull(clazz: Class<*>, name: String, vararg args: Class<*>): Method? {
    if (CrashShieldHandler.isObjectCrashing(utilsClass)) {
        return null
    }

    return try {
        try {
            clazz.getDeclaredMethod(name, *args)
        } catch (ex: NoSuchMethodException) {
            null
        }
    } catch (t: Throwable) {
        CrashShieldHandler.handleThrowable(t, utilsClass)
        null
    }
}

/**
 * getMethod finds only public methods, including inherited ones.
 */
fun getMethodOrNull(clazz: Class<*>, name: String, vararg parameterTypes: Class<*>): Method? {
    if (CrashShieldHandler.isObjectCrashing(utilsClass)) {
        return null
    }

    return try {
        try {
            clazz.getMethod(name, *parameterTypes)
        } catch (ex: NoSuchMethodException) {
            null
        }
    } catch (t: Throwable) {
        CrashShieldHandler.handleThrowable(t, utilsClass)
        null
    }
}

/**
 * Uses the first injector host found, searching in this order: the nearest ancestor fragment, then
 * the activity, then the application. The dagger.android lookup is a fallback, and if that fails
 * too, IllegalArgumentException is thrown.
 */
fun injectFragment(fragment: Fragment?) {
    if (fragment == null) {
        throw NullPointerException("fragment")
    }
    // Find the closest supportFragmentInjector in the parent hierarchy
    var parent: Fragment? = fragment.parentFragment
    var supportFragmentInjector: FragmentInjectorHost? = null
    while (parent != null) {
        if (parent is FragmentInjectorHost) {
            supportFragmentInjector = parent
            break
        }
        parent = parent.parentFragment
    }

    if (supportFragmentInjector == null) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity.
        val activity = fragment.requireActivity()
        if (activity is FragmentInjectorHost) {
            supportFragmentInjector = activity
        } else {
            if (activity.application is FragmentInjectorHost) {
                supportFragmentInjector = activity.application as FragmentInjectorHost
            } else if (activity is dagger.android.HasAndroidInjector || activity.application is dagger.android.HasAndroidInjector) {
                // The program's hosts (MainActivity, the Application) inject through dagger.android's lookup.
                injection.injectFragment(fragment)
                return
            } else {
                throw IllegalArgumentException(
                        String.format("No injector was found for %s", fragment.javaClass.canonicalName))
            }
        }
    }

    // The chosen host is logged only when debug logging is enabled for this tag.
    if (Log.isLoggable("dagger.android.support", Log.DEBUG)) {
        Log.d("dagger.android.support",
                String.format("An injector for %s was found in %s", fragment.javaClass.canonicalName, (supportFragmentInjector as Any).javaClass.canonicalName))
    }

    val supportFragmentAndroidInjector = supportFragmentInjector.supportFragmentInjector()
    // A host whose supportFragmentInjector() returns null fails here, with a message naming the
    // host class, before anything is injected.
    Preconditions.checkNotNull(supportFragmentAndroidInjector, "%s.supportFragmentInjector() returned null", supportFragmentInjector.javaClass)

    supportFragmentAndroidInjector.inject(fragment)
}

/**
 * clazz.cast throws ClassCastException when obj is not a clazz instance, and the outer catch
 * reports that to the shield; a null obj is passed through unchanged. Failures that are
 * ReflectiveOperationExceptions, such as InvocationTargetException, return null without a report,
 * while an IllegalArgumentException for wrong arguments is reported.
 */
fun invokeMethodSafely(clazz: Class<*>, obj: Any?, method: Method, vararg args: Any?): Any? {
    if (CrashShieldHandler.isObjectCrashing(utilsClass)) {
        return null
    }

    return try {
        val resultHandler = if (obj != null) clazz.cast(obj) else obj
        try {
            method.invoke(resultHandler, *args)
        } catch (ex: ReflectiveOperationException) {
            null
        }
    } catch (t: Throwable) {
        CrashShieldHandler.handleThrowable(t, utilsClass)
        null
    }
}

// Splits the bits into words; a word whose bits above the lowest are all ones or all zeros
// gets its lowest bit stuffed and the last input bit is read again for the next word
fun encodeBits(wordSize: Int, bits: BitArray): BitArray {
    val result = BitArray()
    val numBits = bits.size

    // max keeps every bit except the lowest; for wordSize 6 it is 62, binary 111110.
    val max = (1 shl wordSize) - 2
    var pass = 0
    while (pass < numBits) {
        // Missing bits past the end count as ones
        var word = 0
        for (bit in 0 until wordSize) {
            // Example with wordSize 4 and only two input bits 1, 0 left: the two missing bits
            // count as ones, giving 1011.
            if (pass + bit >= numBits || bits.get(pass + bit)) {
                word = word or (1 shl wordSize - 1 - bit)
            }
        }

        val ms = word and max
        // With wordSize 4, word 1111 or 1110 masks to 1110 and emits 1110, while 0000 or 0001
        // masks to 0 and emits 0001. In both cases pass advances only wordSize - 1, so the bit
        // that was dropped starts the next word.
        when (ms) {
            max -> {
                result.appendBits(ms, wordSize)
                pass -= 1
            }
            0 -> {
                result.appendBits(word or 1, wordSize)
                pass -= 1
            }
            else -> {
                result.appendBits(word, wordSize)
            }
        }
        pass += wordSize
    }
    return result
}

/**
 * @param bits message bits
 * @param numBits total number of bits including the check words
 * @param wordSize number of bits per word
 * @return the message words followed by their Reed-Solomon check words, preceded by numBits % wordSize zero bits
 */
fun decodeBits(bits: BitArray, numBits: Int, wordSize: Int): BitArray {

    // A trailing partial word in bits is not counted.
    val numDataCodewords = bits.size / wordSize
    val field = when (wordSize) {
        4 -> GenericGF.AZTEC_PARAM
        6 -> GenericGF.AZTEC_DATA_6
        8 -> GenericGF.AZTEC_DATA_8
        10 -> GenericGF.AZTEC_DATA_10
        12 -> GenericGF.AZTEC_DATA_12
        else -> throw IllegalArgumentException("Unsupported word size " + wordSize)
    }

    val rsDecoder = ReedSolomonEncoder(field)

    // dataWords counts message and check words together, so words has room for both; encode fills
    // its last numEccCodewords slots.
    val dataWords = numBits / wordSize

    val words = IntArray(dataWords)
    for (i in 0 until bits.size / wordSize) {
        var value = 0
        for (j in 0 until wordSize) {
            if (bits.get(i * wordSize + j)) {
                // Each word is read most significant bit first.
                value += 1 shl wordSize - j - 1
            }
        }
        words[i] = value
    }

    val numEccCodewords = dataWords - numDataCodewords
    // zxing's encoder throws IllegalArgumentException when there are no check words or no data
    // words.
    rsDecoder.encode(words, numEccCodewords)

    // Example: numBits 100, wordSize 6 and 60 message bits give 10 message words and 6 check
    // words; res is 4, so the result is 4 zero bits plus 96 word bits, 100 in all.
    val res = numBits % wordSize
    val result = BitArray()
    result.appendBits(0, res)
    for (i in 0 until words.size) {
        result.appendBits(words[i], wordSize)
    }
    return result
}

/**
 * The strings are the focus-mode values of Android's Camera.Parameters. The when is exhaustive
 * with no else, so adding an enum constant without a branch stops compilation.
 */
fun FocusModeIntent.focusModeToString(): String {
    return when(this) {
        FocusModeIntent.CAMERA_FOCUS_EDOF -> "edof"
        FocusModeIntent.CAMERA_FOCUS_AUTO -> "auto"
        FocusModeIntent.CAMERA_FOCUS_MACRO -> "macro"
        FocusModeIntent.CAMERA_FOCUS_FIXED -> "fixed"
        FocusModeIntent.CAMERA_FOCUS_INFINITY -> "infinity"
        FocusModeIntent.CAMERA_FOCUS_CONTINUOUS_VIDEO -> "continuous-video"
        FocusModeIntent.CAMERA_FOCUS_CONTINUOUS_PICTURE -> "continuous-picture"
    }
}
