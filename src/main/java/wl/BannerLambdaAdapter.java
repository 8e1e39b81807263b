package wl;

import io.reactivex.functions.Function;

import kotlin.jvm.functions.Function1;

/**
 * The banner use cases' Kotlin steps as RxJava functions; kind marks the step (1: the decision of
 * ShouldShowBannerUseCase), and each hands on the step's answer.
 */
public final class BannerLambdaAdapter implements Function<Object, Object> {
    public final int kind;
    public final Function1 step;

    public BannerLambdaAdapter(int kind, Function1 step) {
        this.kind = kind;
        this.step = step;
    }

    @Override
    public Object apply(Object value) {
        return step.invoke(value);
    }
}
