// Stand-in for the merged RxJava function adapter under the name wrappers.SwitchingFunctionE: applies the given Kotlin function (a REST response mapper); the index only told the merged adapter's cases apart.
package wrappers;

import kotlin.jvm.functions.Function1;

public final class SwitchingFunctionE implements io.reactivex.functions.Function<Object, Object> {
    public final int index;
    private final Function1<Object, Object> function;

    @SuppressWarnings("unchecked")
    public SwitchingFunctionE(int index, Function1<?, ?> function) {
        this.index = index;
        this.function = (Function1<Object, Object>) function;
    }

    @Override
    public Object apply(Object value) {
        return function.invoke(value);
    }
}
