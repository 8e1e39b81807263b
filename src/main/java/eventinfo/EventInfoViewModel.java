/*
 * Keeps the event-observation use case, a bag of disposables and a state holder. When the
 * framework clears the ViewModel, onCleared empties that bag.
 */
package eventinfo;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import usecases.EventsObserveUseCase;
import disposables.DisposableBag;

public final class EventInfoViewModel extends ViewModel {
    public final EventsObserveUseCase observeEventWithComponentsUseCase;
    public final DisposableBag disposables = new DisposableBag(0);
    public final h0_2 state = new h0_2(1);

    public EventInfoViewModel(EventsObserveUseCase eventsObserveUseCase) {
        this.observeEventWithComponentsUseCase = eventsObserveUseCase;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        this.disposables.clear();
    }
}
