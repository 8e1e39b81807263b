// Stand-in for kotlin.jvm.functions.Function1 under the name callback.Callback, typed by its argument and returning Unit (a listener); it is a functions.Callback, so it extends the real Function1.
package callback;

import kotlin.Unit;

public interface Callback<T> extends functions.Callback<T, Unit> {
}
