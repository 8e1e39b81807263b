// Stand-in for kotlin.Function (the common type of all Kotlin lambdas, cast to a FunctionN before a call) under its short name ct.a_2, used raw; it extends the real kotlin.Function.
package ct;

import kotlin.Function;

public interface a_2 extends Function<Object> {
}
