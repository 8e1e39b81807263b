package functions;

import kotlin.jvm.functions.Function1;

/**
 * One step of the exhibitor storage's Rx chain under the name BravanoStorage builds it with: the
 * same Kotlin-lambda step as {@link RxMapFunction} (map, flat-map, side effect or filter).
 */
public final class KindFunction extends RxMapFunction {

    public KindFunction(int kind, Function1 function) {
        super(kind, function);
    }
}
