// Stand-in for kotlin.jvm.functions.Function1 under the name mt.Callback, used raw (Object to Object); it extends the real Function1, so Kotlin lambdas convert to it and it passes wherever a (Any?) -> Any? is wanted.
package mt;

import kotlin.jvm.functions.Function1;

public interface Callback extends Function1<Object, Object> {
}
