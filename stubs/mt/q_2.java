// Stand-in for kotlin.jvm.functions.Function3 (three arguments) under its short name mt.q_2, used raw; it extends the real Function3.
package mt;

import kotlin.jvm.functions.Function3;

public interface q_2 extends Function3<Object, Object, Object, Object> {
}
