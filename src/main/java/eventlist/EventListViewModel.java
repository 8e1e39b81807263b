package eventlist;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import f1.s_2;

import usecases.EventsObserveUseCase;
import usecases.RemoteEventsSyncUseCase;
import usecases.RemoteEventsUseCase;

import disposables.DisposableBag;
import resources.ResourceProvider;

/**
 * Holds the event list use cases, a paging configuration and the live data for events and pages.
 */
public final class EventListViewModel extends a1_2 {

    public final RemoteEventsSyncUseCase getEventsUseCase;
    public final RemoteEventsUseCase getEventsNearYouUseCase;
    public final EventsObserveUseCase observeEventWithComponentsUseCase;
    public final s_2 pagingConfig;
    public final DisposableBag disposables;
    public final j0_2 eventsLiveData;
    public final h0_2 pagerLiveData;
    public final ResourceProvider networkObserver;

    public EventListViewModel(Context context, RemoteEventsSyncUseCase remoteEventsSyncUseCase, RemoteEventsUseCase remoteEventsUseCase, EventsObserveUseCase eventsObserveUseCase) {
        qr.Intrinsics.checkNotNullParameter(context, "context");
        qr.Intrinsics.checkNotNullParameter(remoteEventsSyncUseCase, "_getEventsUseCase");
        qr.Intrinsics.checkNotNullParameter(remoteEventsUseCase, "_getEventsNearYouUseCase");
        qr.Intrinsics.checkNotNullParameter(eventsObserveUseCase, "_observeEventWithComponentsUseCase");
        this.getEventsUseCase = remoteEventsSyncUseCase;
        this.getEventsNearYouUseCase = remoteEventsUseCase;
        this.observeEventWithComponentsUseCase = eventsObserveUseCase;
        // The paging configuration uses 15 for both field d and b(15), with field c turned off.
        // Changing one value without the other alters how pages are sized.
        s_2 builder = new s_2();
        builder.c = false;
        builder.d = 15;
        builder.b(15);
        this.pagingConfig = builder.a();
        DisposableBag disposableBag = new DisposableBag(0);
        this.disposables = disposableBag;
        this.eventsLiveData = new j0_2();
        // Passes 1 to the h0_2 constructor, as in ZallaVikViewModel.
        this.pagerLiveData = new h0_2(1);
        this.networkObserver = new ResourceProvider(context);
    }

    @Override
    public final void b() {
        this.disposables.c();
    }
}
