// Stand-in for kotlin.jvm.functions.Function1 under its short name mt.l_2, used raw (Object to Object); it extends the real Function1.
package mt;

import kotlin.jvm.functions.Function1;

public interface l_2 extends Function1<Object, Object> {
}
