// Stand-in for kotlin.jvm.functions.Function0 (no argument) under its short name mt.a_2, used raw; it extends the real Function0.
package mt;

import kotlin.jvm.functions.Function0;

public interface a_2 extends Function0<Object> {
}
