package ec;

import app.component.viewmodel.ConsumerFunctionAdapter;

import io.reactivex.functions.Consumer;

import kotlin.jvm.functions.Function1;

/**
 * The quiz list's result and error callbacks as RxJava consumers: each value goes to the Kotlin
 * function (through ConsumerFunctionAdapter; the kind only names the call site).
 */
public final class ResultConsumer implements Consumer {

    public final ConsumerFunctionAdapter adapter;

    public ResultConsumer(int kind, Function1 function) {
        this.adapter = new ConsumerFunctionAdapter(kind, function);
    }

    @Override
    public void accept(Object value) {
        adapter.accept(value);
    }
}
