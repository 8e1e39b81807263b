/*
 * Receives the result of a paged attendees request and forwards it to AttendeesViewModel, with the
 * refresh flag choosing the target. Success goes through onItem to handleResponse, which calls
 * postAttendeesStateWrapped when refreshing and postAttendeesState otherwise. Failure goes to
 * afterError, which posts an empty state when refreshing and ResetFilters to attendeesState
 * otherwise. The network and loading live data and the mode go to the ErrorAwareObserver
 * superclass. Every requestType value, unknown ones included, takes the same path.
 */
package event.attendees;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.attendees.AttendeesViewModel;

import kotlin.jvm.internal.Intrinsics;

import app.users.model.PagedUsersDomainModel;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

public final class AttendeesRequestObserver extends ErrorAwareObserver {

    public final int requestType;
    public final boolean refresh;
    public final AttendeesViewModel presenter;

    /**
     * refresh and requestType are final, so they stay fixed for the observer's whole life.
     */
    public AttendeesRequestObserver(
            boolean refresh,
            AttendeesViewModel presenter,
            NetworkErrorLiveData networkRef,
            NetworkErrorLiveData loadingRef,
            NetworkObserverMode mode,
            int requestType) {
        super(networkRef, loadingRef, mode);
        this.requestType = requestType;
        this.refresh = refresh;
        this.presenter = presenter;
    }

    @Override
    public final void onItem(Object item) {
        // Every branch, default included, delegates the same way. The cast throws
        // ClassCastException if the item is not a PagedUsersDomainModel.
        switch (this.requestType) {
            case 0:
                this.handleResponse((PagedUsersDomainModel) item);
                return;
            case 1:
                this.handleResponse((PagedUsersDomainModel) item);
                return;
            case 2:
                this.handleResponse((PagedUsersDomainModel) item);
                return;
            default:
                this.handleResponse((PagedUsersDomainModel) item);
                return;
        }
    }

    @Override
    public final void afterError(Throwable error) {
        // ResetFilters is a shared singleton, so every failed non-refresh load posts the same
        // instance.
        ResetFilters resetFilters = ResetFilters.INSTANCE;
        int requestType = this.requestType;
        AttendeesViewModel viewModel = this.presenter;
        boolean refresh = this.refresh;
        switch (requestType) {
            case 0:
                // A null error makes checkNotNullParameter throw before any state is posted.
                Intrinsics.checkNotNullParameter(error, "error");
                if (refresh) {
                    AttendeesViewModel.postEmptyState(viewModel);
                } else {
                    viewModel.attendeesState.postValue(resetFilters);
                }
                return;

            case 1:
                Intrinsics.checkNotNullParameter(error, "error");
                if (refresh) {
                    AttendeesViewModel.postEmptyState(viewModel);
                } else {
                    viewModel.attendeesState.postValue(resetFilters);
                }
                return;

            case 2:
                Intrinsics.checkNotNullParameter(error, "error");
                if (refresh) {
                    AttendeesViewModel.postEmptyState(viewModel);
                } else {
                    viewModel.attendeesState.postValue(resetFilters);
                }
                return;

            default:
                Intrinsics.checkNotNullParameter(error, "error");
                if (refresh) {
                    AttendeesViewModel.postEmptyState(viewModel);
                } else {
                    viewModel.attendeesState.postValue(resetFilters);
                }
                return;
        }
    }

    public final void handleResponse(PagedUsersDomainModel response) {
        // Cases 0 and 1 post and return inside the switch. Cases 2 and default only check for null
        // and then break to the shared posting code below, which makes the same refresh-based
        // choice.
        switch (this.requestType) {
            case 0:
                Intrinsics.checkNotNullParameter(response, "response");
                if (this.refresh) {
                    AttendeesViewModel.postAttendeesStateWrapped(this.presenter, response);
                } else {
                    AttendeesViewModel.postAttendeesState(this.presenter, response);
                }

                return;
            case 1:
                Intrinsics.checkNotNullParameter(response, "response");
                if (this.refresh) {
                    AttendeesViewModel.postAttendeesStateWrapped(this.presenter, response);
                } else {
                    AttendeesViewModel.postAttendeesState(this.presenter, response);
                }

                return;
            case 2:
                Intrinsics.checkNotNullParameter(response, "response");
                break;
            default:
                Intrinsics.checkNotNullParameter(response, "response");
                break;
        }

        // Reached only for requestType 2 or values outside 0 to 2.
        if (this.refresh) {
            AttendeesViewModel.postAttendeesStateWrapped(this.presenter, response);
        } else {
            AttendeesViewModel.postAttendeesState(this.presenter, response);
        }

    }
}
