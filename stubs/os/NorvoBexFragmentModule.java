// Stand-in for AndroidX LiveDataReactiveStreams' publisher-backed Single under the name os.NorvoBexFragmentModule: a Single that reads its value from a Flowable (flowable) with a callable fallback.
package os;

import org.reactivestreams.Publisher;

public abstract class NorvoBexFragmentModule<T> extends ds.r<T> {
    /** Where the values come from. */
    public Publisher<T> flowable;
    /** Gives the value when the flowable gives none. */
    public Object callable;
}
