package eventlist;

import android.content.Context;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import f1.s_2;

import app.dashboard.DashboardEventConsumer;
import app.dashboard.events.EventsDataSourceFactory;
import com.quaderel.app.ui.global.dashboard.pagination.EventsByLocationDataSource;
import datasource.Output;
import domain.EventIdBody;
import event.list.PaginatedEventList;
import java.util.Collections;
import paging.BaseFactory;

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
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteEventsSyncUseCase, "_getEventsUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(remoteEventsUseCase, "_getEventsNearYouUseCase");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(eventsObserveUseCase, "_observeEventWithComponentsUseCase");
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

    /**
     * The events around the user's position (longitude first, as the dashboard keeps it), page by
     * page from the backend, published as EventsNearYouLoaded under the list's title.
     */
    public final void loadEventsNearYou(kotlin.Pair userCoordinates, String title) {
        RemoteEventsUseCase useCase = this.getEventsNearYouUseCase;
        DisposableBag bag = this.disposables;
        BaseFactory factory = new BaseFactory() {
            @Override
            public Output create() {
                return new EventsByLocationDataSource(useCase, userCoordinates, Collections.emptyList(), bag);
            }
        };
        androidx.lifecycle.f_2 pagedList = new androidx.fragment.app.g_2(factory, this.pagingConfig).b();
        // Mask 4 leaves the list without an id: only its coordinates identify it.
        this.pagerLiveData.i(new EventsNearYouLoaded(new PaginatedEventList(pagedList, title, null, userCoordinates, 4)));
    }

    /**
     * One of the platform's event lists, page by page from the backend (its first page too),
     * published as PaginatedEventListLoaded under the list's title.
     */
    public final void loadPaginatedEvents(int eventListId, String title) {
        EventsDataSourceFactory factory = new EventsDataSourceFactory(this.getEventsUseCase, eventListId, Collections.emptyList(), this.disposables);
        androidx.lifecycle.f_2 pagedList = new androidx.fragment.app.g_2(factory, this.pagingConfig).b();
        // Mask 8 leaves the list without coordinates.
        this.pagerLiveData.i(new PaginatedEventListLoaded(new PaginatedEventList(pagedList, title, eventListId, null, 8)));
    }

    /** Follows the stored event with its components and passes each version to eventsLiveData. */
    public final void observeEvent(int eventId) {
        io.reactivex.disposables.Disposable observer = this.observeEventWithComponentsUseCase.prepareObservable(
                this.observeEventWithComponentsUseCase.eventsRepository.observeEventWithComponents(new EventIdBody(eventId)))
                .u(new DashboardEventConsumer(6, event -> {
                    this.eventsLiveData.i(event);
                    return kotlin.Unit.INSTANCE;
                }));
        this.disposables.a(observer);
    }

    @Override
    public final void b() {
        this.disposables.c();
    }
}
