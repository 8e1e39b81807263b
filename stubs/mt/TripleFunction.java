// Stand-in for kotlin.jvm.functions.Function3 (three arguments) under the name mt.TripleFunction, used raw; it extends the real Function3.
package mt;

import kotlin.jvm.functions.Function3;

public interface TripleFunction extends Function3<Object, Object, Object, Object> {
}
