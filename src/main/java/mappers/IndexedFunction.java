package mappers;

import kotlin.jvm.functions.Function1;

/**
 * One step of the badge storage's Rx chain under the name EventBadgeStorage builds it with: the
 * same Kotlin-lambda step as {@link functions.RxMapFunction}.
 */
public final class IndexedFunction extends functions.RxMapFunction {

    public IndexedFunction(int kind, Function1 function) {
        super(kind, function);
    }
}
