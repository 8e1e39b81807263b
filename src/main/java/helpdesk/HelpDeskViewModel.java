package helpdesk;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import disposables.DisposableBag;

import events.SingleLiveEvent;

import inbox.GetInboxThreadIfExistsUseCase;

import runtime.Intrinsics;

import app.domain.users.SearchUsersUseCase;

/**
 * Holds the user search and inbox thread lookup use cases plus the live state and one-shot events
 * for the helpdesk screen.
 */
public final class HelpDeskViewModel extends ViewModel {

    public final SearchUsersUseCase getUserUseCase;
    public final GetInboxThreadIfExistsUseCase getInboxThreadIfExistsUseCase;

    public HelpDeskViewModel(
            SearchUsersUseCase _getUserUseCase,
            GetInboxThreadIfExistsUseCase _getInboxThreadIfExistsUseCase
    ) {
        Intrinsics.checkNotNullParameter(_getUserUseCase, "_getUserUseCase");
        Intrinsics.checkNotNullParameter(_getInboxThreadIfExistsUseCase, "_getInboxThreadIfExistsUseCase");

        getUserUseCase = _getUserUseCase;
        getInboxThreadIfExistsUseCase = _getInboxThreadIfExistsUseCase;
    }

    public final DisposableBag disposables = new DisposableBag(0);

    public final j0_2 stateLiveData = new j0_2();

    public final h0_2 errorLiveData = new h0_2(1);

    /**
     * Single live events are used for navigation and errors so that each one is handled once and
     * not replayed after a configuration change.
     */
    public final SingleLiveEvent navigationEvent = new SingleLiveEvent();

    public final SingleLiveEvent errorEvent = new SingleLiveEvent();

    @Override
    public final void onCleared() {
        // Releases every subscription added to the bag when the view model is destroyed.
        disposables.clear();
    }
}
