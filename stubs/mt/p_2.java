// Stand-in for kotlin.jvm.functions.Function2 (two arguments) under its short name mt.p_2, used raw; it extends the real Function2.
package mt;

import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
}
