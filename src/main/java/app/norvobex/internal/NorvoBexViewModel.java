/*
 * Holds a screen's state: a list of components, the chosen component and its sessions. Each is a
 * value derived from a source through DbUtil.switchMap or DbUtil.map with a NorvoBexMapper of kind
 * 0 to 3. Loading an agenda goes through the component-permission use case, whose outcome reaches
 * callbacks wrapped in InvokeAdapter. Its observer is passed to the DisposableBag that onCleared
 * clears.
 */
package app.norvobex.internal;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexMapper;
import com.quaderel.domain.agenda.generalschedule.usecase.ObserveAgendaSessionsUseCase;
import com.quaderel.domain.component.model.ComponentDomainModel;

import cl.LoadAgendaUseCase;
import agendacomponents.ObserveAgendaComponentsUseCase;

import app.component.viewmodel.ComponentPermissionUseCase;

import app.base.networkobserver.NetworkErrorLiveData;

import repository.StorageRepository;

import disposables.DisposableBag;

import mr.DbUtil;

import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;
import java.util.List;

public final class NorvoBexViewModel extends ViewModel {

    public final StorageRepository storageRepository;

    public final ComponentPermissionUseCase checkIfComponentDataIsLoadedUseCase;

    public final LoadAgendaUseCase loadAgendaComponentUseCase;

    public final ObserveAgendaSessionsUseCase observeAgendaSessionsUseCase;

    public final ObserveAgendaComponentsUseCase observeAgendaComponentsUseCase;

    /**
     * Collects the observers made by loadAgendaComponent, lives as long as the view model, and is
     * cleared in onCleared.
     */
    public final DisposableBag disposables;

    /**
     * Returned by getSessionsLoading, while componentsError is returned by getComponentsLoading;
     * callers reach both through those getters.
     */
    public final NetworkErrorLiveData loading;

    public final NetworkErrorLiveData componentsError;

    public final j0_2 componentsSource;

    public final h0_2 components;

    public final j0_2 selectedComponentSource;

    public final h0_2 selectedComponent;

    public final j0_2<com.quaderel.domain.common.rx.Optional<agenda.domain.AgendaDay>> sessionsSource;

    public final h0_2 sessions;

    public final h0_2 sessionList;

    /** The chosen component's days with sessions (selectedComponent), under the name the mapper reads. */
    public final h0_2 daysWithSessions;

    /** The loading and error state of the components' load, under the name the load step reports to. */
    public final NetworkErrorLiveData getComponentsLoading() {
        return componentsError;
    }

    /** The loading and error state of the sessions' load, under the name the screen observes. */
    public final NetworkErrorLiveData getSessionsLoading() {
        return loading;
    }

    public NorvoBexViewModel(StorageRepository _storageRepository, ComponentPermissionUseCase _checkIfComponentDataIsLoadedUseCase, LoadAgendaUseCase _loadAgendaComponentUseCase, ObserveAgendaSessionsUseCase _observeAgendaSessionsUseCase, ObserveAgendaComponentsUseCase _observeAgendaComponentsUseCase) {
        super();
        Intrinsics.checkNotNullParameter(_storageRepository, "_storageRepository");
        Intrinsics.checkNotNullParameter(_checkIfComponentDataIsLoadedUseCase, "_checkIfComponentDataIsLoadedUseCase");
        Intrinsics.checkNotNullParameter(_loadAgendaComponentUseCase, "_loadAgendaComponentUseCase");
        Intrinsics.checkNotNullParameter(_observeAgendaSessionsUseCase, "_observeAgendaSessionsUseCase");
        Intrinsics.checkNotNullParameter(_observeAgendaComponentsUseCase, "_observeAgendaComponentsUseCase");
        this.storageRepository = _storageRepository;
        this.checkIfComponentDataIsLoadedUseCase = _checkIfComponentDataIsLoadedUseCase;
        this.loadAgendaComponentUseCase = _loadAgendaComponentUseCase;
        this.observeAgendaSessionsUseCase = _observeAgendaSessionsUseCase;
        this.observeAgendaComponentsUseCase = _observeAgendaComponentsUseCase;
        this.disposables = new DisposableBag(0);
        this.loading = new NetworkErrorLiveData();
        this.componentsError = new NetworkErrorLiveData();
        this.componentsSource = new j0_2();
        // components is derived from componentsSource through NorvoBexMapper kind 0, and
        // selectedComponent from selectedComponentSource through kind 1. Each mapper receives this
        // view model after the fields it follows have been assigned.
        this.components = DbUtil.switchMap(this.componentsSource, new NorvoBexMapper(this, 0));
        this.selectedComponentSource = new j0_2();
        this.selectedComponent = DbUtil.switchMap(this.selectedComponentSource, new NorvoBexMapper(this, 1));
        this.sessionsSource = new j0_2();
        // sessions and sessionList both derive from the one sessionsSource, through mapper kinds 2
        // and 3.
        this.sessions = DbUtil.map(this.sessionsSource, new NorvoBexMapper(this, 2));
        this.sessionList = DbUtil.map(this.sessionsSource, new NorvoBexMapper(this, 3));
        // The same object as selectedComponent, not a copy, so the two names always give the same
        // value.
        this.daysWithSessions = this.selectedComponent;
    }

    /**
     * Fetches the component's agenda from the platform into storage (ComponentLoadSubscriber), quietly when the
     * device holds it already; the sessions then show from storage. The same steps as a component picked in the
     * screen's spinner (NorvoBexItemSelectedListener).
     */
    public final void loadAgendaComponent(ComponentDomainModel component) {
        // Wraps the component in a CheckIfComponentDataIsLoadedDomainBody for the
        // component-permission use case, whose outcome decides the next step.
        ds.r single = this.checkIfComponentDataIsLoadedUseCase.execute(new component.domain.CheckIfComponentDataIsLoadedDomainBody(component));
        // Kind 3 wraps the success callback, which holds this view model and the component, and
        // kind 4 wraps the shared error callback; for both kinds InvokeAdapter simply invokes the
        // callback.
        io.reactivex.internal.observers.ConsumerSingleObserver observer = new io.reactivex.internal.observers.ConsumerSingleObserver<>(
                new InvokeAdapter(3, new com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexViewModel$loadAgendaComponent$1(this, component)),
                new InvokeAdapter(4, com.quaderel.app.ui.event.admin.checkin.agenda.NorvoBexViewModel$loadAgendaComponent$2.INSTANCE));
        single.f(observer);
        // The observer also goes to disposables, so clearing them in onCleared reaches this
        // request.
        this.disposables.a(observer);
    }

    @Override
    public final void onCleared() {
        this.disposables.clear();
    }

    /**
     * Looks up by id the element of the current components list that matches the selection, so the
     * caller gets the list's own instance. It returns null when there is no selection, no list or
     * no match. With selection id 7 and list ids 3, 7, 7, it returns the second element, the first
     * one with id 7.
     */
    public final ComponentDomainModel findSelectedComponent() {
        Object next;
        ComponentDomainModel selected = (ComponentDomainModel) this.selectedComponentSource.d();
        Integer selectedId = selected != null ? Integer.valueOf(selected.id) : null;
        if (selectedId == null) {
            return null;
        }
        int id = selectedId.intValue();
        List<?> componentList = (List) this.components.d();
        if (componentList == null) {
            return null;
        }
        Iterator<?> it = componentList.iterator();
        while (true) {
            if (!it.hasNext()) {
                next = null;
                break;
            }
            next = it.next();
            if (((ComponentDomainModel) next).id == id) {
                break;
            }
        }
        return (ComponentDomainModel) next;
    }
}
