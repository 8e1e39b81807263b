// Stand-in for io.reactivex.Observable under the name streams.EventStream: the same Observable type as reactive.EventStream.
package streams;

public abstract class EventStream<T> extends ds.EventStream<T> {
}
