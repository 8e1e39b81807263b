// Stand-in for kotlin.jvm.functions.Function0 (a no-argument callback) under the name functions.ClickCallback, used raw; it extends the real Function0.
package functions;

import kotlin.jvm.functions.Function0;

public interface ClickCallback extends Function0<Object> {
}
