// Stand-in for RxJava 2's Observable doOnNext under the name streams.ValidationFlow: each item goes to the consumer, then on downstream unchanged.
package streams;

import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.operators.observable.ObservableDoOnEach;

public class ValidationFlow extends stream.EventStream<Object> {
    final ObservableSource<Object> source;
    final Consumer<Object> onNext;

    @SuppressWarnings("unchecked")
    public ValidationFlow(ObservableSource<?> source, Consumer<?> onNext) {
        this.source = (ObservableSource<Object>) source;
        this.onNext = (Consumer<Object>) onNext;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        new ObservableDoOnEach<Object>(source, onNext, Functions.emptyConsumer(), Functions.EMPTY_ACTION,
                Functions.EMPTY_ACTION).subscribe(observer);
    }
}
