package speakers;

import kotlin.jvm.functions.Function1;

/**
 * One step of the speakers storage (a Kotlin function of one argument, used raw) as LambdaAdapter
 * takes it; the app's other ClickCallback (functions.ClickCallback) takes no argument.
 */
public interface ClickCallback extends Function1<Object, Object> {
}
