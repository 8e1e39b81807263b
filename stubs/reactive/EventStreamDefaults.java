// Stand-in for RxJava 2's default buffer size (Flowable.bufferSize()) under the name reactive.EventStreamDefaults.DEFAULT, as the combineLatest calls pass it.
package reactive;

public final class EventStreamDefaults {
    public static final int DEFAULT = io.reactivex.Flowable.bufferSize();

    private EventStreamDefaults() {
    }
}
