package rxfunction;

import kotlin.jvm.functions.Function1;

/** {@link functions.RxMapFunction} under the name that this package's storages use. */
public class RxMapFunction extends functions.RxMapFunction {

    public RxMapFunction(int kind, Function1 function) {
        super(kind, function);
    }
}
