// Stand-in for kotlin.jvm.functions.Function3 under the name functions.TripleFunction, used raw; it extends the real Function3.
package functions;

import kotlin.jvm.functions.Function3;

public interface TripleFunction extends Function3<Object, Object, Object, Object> {
}
