package app.functional

import ds.v_2
import io.reactivex.functions.Consumer
import `is`.e_2
import kotlin.jvm.internal.Lambda
import mt.l_2
import mt.q_2

/**
 * Wraps a Kotlin lambda as a three-argument function, a consumer and a one-argument function.
 * [kind] selects the result type that [apply] casts to.
 */
class FunctionAdapter(
    lambda: Lambda<*>,
    val kind: Int
) : Consumer<Any>, io.reactivex.functions.Function<Any, Any>, e_2 {

    /**
     * Stored as the common lambda type and cast per call, so the lambda's arity must match the
     * interface method used.
     */
    val delegate: Function<*> = lambda

    /**
     * The result must be a List or null, otherwise the cast throws.
     */
    override fun a(s1: Any?, s2: Any?, s3: Any?): Any? =
        (delegate as q_2).invoke(s1, s2, s3) as List<*>?

    override fun accept(p0: Any) {
        (delegate as l_2).invoke(p0)
    }

    /**
     * Every kind calls the same one-argument lambda; kind only fixes the cast, and unknown kinds
     * fall back to Boolean.
     */
    override fun apply(s: Any): Any = when (kind) {
        1 -> (delegate as l_2).invoke(s) as Boolean?
        2 -> (delegate as l_2).invoke(s) as v_2<*>?
        3 -> (delegate as l_2).invoke(s) as v_2<*>?
        4 -> (delegate as l_2).invoke(s) as v_2<*>?
        5 -> (delegate as l_2).invoke(s) as v_2<*>?
        6 -> (delegate as l_2).invoke(s) as ds.l_2<*>?
        7 -> (delegate as l_2).invoke(s) as Boolean?
        8 -> (delegate as l_2).invoke(s) as v_2<*>?
        else -> (delegate as l_2).invoke(s) as Boolean?
    }!!
}
