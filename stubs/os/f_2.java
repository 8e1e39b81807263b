// Stand-in for RxJava 2's FlowableToListSingle under its short name os.f_2: a Single of the list of all the Flowable's items.
package os;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.internal.operators.flowable.FlowableToListSingle;

import java.util.List;

public final class f_2<T> extends Single<List<T>> {

    private final Flowable<T> source;

    public f_2(Flowable<T> source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super List<T>> observer) {
        new FlowableToListSingle<T, List<T>>(source).subscribe(observer);
    }
}
