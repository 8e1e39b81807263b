// Stand-in for io.reactivex.Observable under the name ds.EventStream: the same Observable type as reactive.EventStream.
package ds;

public abstract class EventStream<T> extends reactive.EventStream<T> {
}
