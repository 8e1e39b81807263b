package wl;

import functions.RxMapFunction;

import kotlin.jvm.functions.Function1;

/**
 * The banner use cases' Kotlin steps as RxJava functions under the name that ShouldShowBannerUseCase
 * uses: the storages' RxMapFunction; kind marks the step (1: the decision of ShouldShowBannerUseCase).
 */
public final class BannerLambdaAdapter extends RxMapFunction {

    public BannerLambdaAdapter(int kind, Function1 step) {
        super(kind, step);
    }
}
