// Stand-in for kotlin.jvm.functions.Function2 (a listener told of an item and its new selected state) under the name functions.SessionSelectionChangeCallback, used raw; it extends the real Function2.
package functions;

import kotlin.jvm.functions.Function2;

public interface SessionSelectionChangeCallback extends Function2<Object, Object, Object> {
}
