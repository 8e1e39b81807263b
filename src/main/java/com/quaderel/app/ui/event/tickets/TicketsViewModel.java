/*
 * Holds the data of the tickets screen. ticketsData holds the current user, and eventTickets and
 * agendaSessionTickets are derived from it through LiveDataUtils.transform with
 * TicketsLoadFunction. initialize requests the current user form and hands the result to
 * TicketsViewModelInitialize1. loadUserTickets asks the ticket storage for the user's tickets.
 * Each subscription goes into disposables, which b clears.
 */
package com.quaderel.app.ui.event.tickets;

import androidx.lifecycle.a1_2;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import com.quaderel.data.storage.ticket.TicketStorage;

import disposables.DisposableBag;

import io.reactivex.internal.observers.ConsumerSingleObserver;

import app.base.networkobserver.NetworkErrorLiveData;

import livedatautils.LiveDataUtils;

import reactive.Single;

import app.component.viewmodel.ConsumerFunctionAdapter;

import ticket.TicketsLoadFunction;

import ticketusecases.LoadUserTicketsUseCase;
import ticketusecases.ObserveAgendaSessionTicketsUseCase;
import ticketusecases.ObserveEventTicketsUseCase;

import app.domain.users.GetUserFormUseCase;

public final class TicketsViewModel extends a1_2 {
    public final GetUserFormUseCase loadCurrentUser;
    public final LoadUserTicketsUseCase loadUserTicketsUseCase;
    public final ObserveEventTicketsUseCase observeEventTicketsUseCase;
    public final ObserveAgendaSessionTicketsUseCase observeAgendaSessionTicketsUseCase;
    public final DisposableBag disposables;
    public final NetworkErrorLiveData singleEvents;
    /**
     * Source for eventTickets and agendaSessionTickets.
     */
    public final j0_2<com.quaderel.domain.user.UserDomainModel> ticketsData;
    public final h0_2 eventTickets;
    public final h0_2 agendaSessionTickets;

    public TicketsViewModel(
            GetUserFormUseCase _loadCurrentUser,
            LoadUserTicketsUseCase _loadUserTicketsUseCase,
            ObserveEventTicketsUseCase _observeEventTicketsUseCase,
            ObserveAgendaSessionTicketsUseCase _observeAgendaSessionTicketsUseCase
    ) {
        this.loadCurrentUser = _loadCurrentUser;
        this.loadUserTicketsUseCase = _loadUserTicketsUseCase;
        this.observeEventTicketsUseCase = _observeEventTicketsUseCase;
        this.observeAgendaSessionTicketsUseCase = _observeAgendaSessionTicketsUseCase;
        this.disposables = new DisposableBag(0);
        this.singleEvents = new NetworkErrorLiveData();
        new NetworkErrorLiveData();
        this.ticketsData = new j0_2<>();
        // The same function class builds both streams; only the selector passed with the view
        // model differs, 0 here and 1 below.
        this.eventTickets = LiveDataUtils.transform(this.ticketsData, new TicketsLoadFunction(this, 0));
        this.agendaSessionTickets = LiveDataUtils.transform(this.ticketsData, new TicketsLoadFunction(this, 1));
    }

    @Override
    public final void b() {
        this.disposables.clear();
    }

    public final void initialize() {
        Single userForm = this.loadCurrentUser.loadCurrentUserForm();

        // The success consumer gets the view model, so it can act on its state; the error consumer
        // below is built without it.
        TicketsViewModelInitialize1 consumer = new TicketsViewModelInitialize1(this);
        int i = 8;
        ConsumerFunctionAdapter adapter = new ConsumerFunctionAdapter(i, consumer);

        TicketsViewModelInitialize2 errorListener = new TicketsViewModelInitialize2();
        int i2 = 9;
        ConsumerFunctionAdapter adapter2 = new ConsumerFunctionAdapter(i2, errorListener);

        ConsumerSingleObserver subscribe = new ConsumerSingleObserver(adapter, adapter2);
        userForm.f(subscribe);
        this.disposables.add(subscribe);
    }

    public final void loadUserTickets() {
        // The use case's repository must be a TicketStorage, or this cast throws
        // ClassCastException.
        TicketStorage ticketStorage = (TicketStorage) this.loadUserTicketsUseCase.repository;
        // The storage call is passed through the use case's schedule before it is subscribed to.
        Single tickets = this.loadUserTicketsUseCase.schedule(ticketStorage.loadUserTickets());

        // Here the roles swap: the success consumer is built without the view model, and the error
        // consumer gets it.
        TicketsViewModelLoadUserTickets1 successListener = new TicketsViewModelLoadUserTickets1();
        int i = 10;
        ConsumerFunctionAdapter consumerAdapter = new ConsumerFunctionAdapter(i, successListener);

        TicketsViewModelLoadUserTickets2 errorListener = new TicketsViewModelLoadUserTickets2(this);
        int i2 = 11;
        ConsumerFunctionAdapter consumerAdapter2 = new ConsumerFunctionAdapter(i2, errorListener);

        ConsumerSingleObserver subscribe = new ConsumerSingleObserver(consumerAdapter, consumerAdapter2);
        tickets.f(subscribe);
        // Kept in disposables, so b clears it with the others.
        this.disposables.add(subscribe);
    }
}
