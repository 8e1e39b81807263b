// Stand-in for RxJava 2's ObservableTransformer under the name reactive.EventStreamTransformer, typed on the reactive.EventStream stand-in.
package reactive;

public interface EventStreamTransformer {
    EventStream apply(EventStream observable);
}
