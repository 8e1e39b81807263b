// Stand-in for androidx.lifecycle:lifecycle-reactivestreams' LiveDataReactiveStreams (not served here): a LiveData as a Reactive Streams Publisher bound to a lifecycle, and a Publisher as a LiveData.
package androidx.lifecycle;

import android.os.Handler;
import android.os.Looper;

import org.reactivestreams.Publisher;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Converts between LiveData and Reactive Streams as the androidx helper does: toPublisher observes
 * the live data on the main thread from the first request, and fromPublisher subscribes only while
 * it is observed.
 */
public final class LiveDataReactiveStreams {

    private LiveDataReactiveStreams() {
    }

    /**
     * The values of liveData while lifecycle is active, as a Publisher: each subscriber gets them
     * on the main thread as far as it requested them (newer values wait in a queue). The
     * subscription ends when lifecycle is destroyed or the subscriber cancels.
     */
    public static <T> Publisher<T> toPublisher(LifecycleOwner lifecycle, LiveData<T> liveData) {
        return subscriber -> new LiveDataSubscription<>(subscriber, lifecycle, liveData).start();
    }

    /** The latest value that publisher emitted, while the live data is observed. */
    public static <T> LiveData<T> fromPublisher(Publisher<T> publisher) {
        return new PublisherLiveData<>(publisher);
    }

    private static final class LiveDataSubscription<T> implements Subscription, Observer<T> {
        private final Subscriber<? super T> subscriber;
        private final LifecycleOwner lifecycle;
        private final LiveData<T> liveData;
        private final Handler main = new Handler(Looper.getMainLooper());
        private final ArrayDeque<T> waiting = new ArrayDeque<>();
        private volatile boolean canceled;
        private boolean observing;
        private long requested;

        LiveDataSubscription(Subscriber<? super T> subscriber, LifecycleOwner lifecycle, LiveData<T> liveData) {
            this.subscriber = subscriber;
            this.lifecycle = lifecycle;
            this.liveData = liveData;
        }

        void start() {
            subscriber.onSubscribe(this);
        }

        @Override
        public void onChanged(T value) {
            if (canceled) {
                return;
            }
            if (requested > 0) {
                requested--;
                subscriber.onNext(value);
            } else {
                // The library keeps only the latest value that arrives with no demand and drops
                // older ones; this stub queues them all and replays them in order on the next
                // request.
                waiting.add(value);
            }
        }

        @Override
        public void request(long count) {
            if (canceled) {
                return;
            }
            main.post(() -> {
                if (canceled) {
                    return;
                }
                if (count <= 0) {
                    canceled = true;
                    liveData.removeObserver(this);
                    subscriber.onError(new IllegalArgumentException("Non-positive request"));
                    return;
                }
                requested = requested + count >= requested ? requested + count : Long.MAX_VALUE;
                while (requested > 0 && !waiting.isEmpty()) {
                    requested--;
                    subscriber.onNext(waiting.poll());
                }
                if (!observing) {
                    observing = true;
                    liveData.observe(lifecycle, this);
                }
            });
        }

        @Override
        public void cancel() {
            if (canceled) {
                return;
            }
            canceled = true;
            main.post(() -> {
                if (observing) {
                    liveData.removeObserver(this);
                    observing = false;
                }
                waiting.clear();
            });
        }
    }

    private static final class PublisherLiveData<T> extends LiveData<T> {
        private final Publisher<T> publisher;
        private final AtomicReference<Subscription> subscription = new AtomicReference<>();

        PublisherLiveData(Publisher<T> publisher) {
            this.publisher = publisher;
        }

        @Override
        protected void onActive() {
            publisher.subscribe(new Subscriber<T>() {
                @Override
                public void onSubscribe(Subscription s) {
                    if (subscription.compareAndSet(null, s)) {
                        s.request(Long.MAX_VALUE);
                    } else {
                        s.cancel();
                    }
                }

                @Override
                public void onNext(T item) {
                    postValue(item);
                }

                @Override
                public void onError(Throwable error) {
                    subscription.set(null);
                    // The library posts this throw to the main thread; here it is thrown on
                    // whichever thread the publisher calls onError from.
                    throw new RuntimeException("LiveData does not handle errors. Errors from publishers should be handled upstream and propagated as state", error);
                }

                @Override
                public void onComplete() {
                    subscription.set(null);
                }
            });
        }

        @Override
        protected void onInactive() {
            Subscription s = subscription.getAndSet(null);
            if (s != null) {
                s.cancel();
            }
        }
    }
}
