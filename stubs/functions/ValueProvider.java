// Stand-in for kotlin.jvm.functions.Function0 (a function that supplies a value when called) under the name functions.ValueProvider, used raw; it extends the real Function0.
package functions;

import kotlin.jvm.functions.Function0;

public interface ValueProvider extends Function0<Object> {
}
