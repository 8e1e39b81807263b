// Stand-in for kotlin.jvm.functions.Function1 under the name functions.Callback, typed <argument, result>; it extends the real Function1.
package functions;

import kotlin.jvm.functions.Function1;

public interface Callback<P1, R> extends Function1<P1, R> {
}
