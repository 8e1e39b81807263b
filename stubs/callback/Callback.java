// Stand-in for kotlin.jvm.functions.Function1 under the name callback.Callback, typed by its argument and returning Unit (a listener); it extends the real Function1.
package callback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface Callback<T> extends Function1<T, Unit> {
}
