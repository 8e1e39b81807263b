// Stand-in for io.reactivex.Observable under the name stream.EventStream: the same Observable type as reactive.EventStream.
package stream;

public abstract class EventStream<T> extends streams.EventStream<T> {
}
