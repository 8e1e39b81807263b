// Stand-in for kotlinx.coroutines.CompletionHandler ((Throwable?) -> Unit) under its short name wt.n0_2; it extends the real Function1.
package wt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public interface n0_2 extends Function1<Throwable, Unit> {
}
