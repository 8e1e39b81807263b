package functions;

import kotlin.jvm.functions.Function1;

/**
 * One step of the quiz storage's Rx chain under the name QuizStorage builds it with: the same
 * Kotlin-lambda step as {@link RxMapFunction} (map, flat-map, side effect or filter).
 */
public final class FunctionWrapper extends RxMapFunction {

    public FunctionWrapper(int kind, Function1 function) {
        super(kind, function);
    }
}
