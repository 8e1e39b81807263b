package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import disposable.DisposableBag;

import java.util.List;

/**
 * Holds the current list of filter categories for observers, plus subscriptions cleared with the
 * view model.
 */
public final class FilterCategoriesViewModel extends ViewModel {

    public final h0_2 liveData = new h0_2(1);

    public final DisposableBag disposables = new DisposableBag(0);

    /**
     * Disposes every subscription added to the bag once the view model is cleared.
     */
    @Override
    public final void onCleared() {
        disposables.clear();
    }

    /**
     * Publishes the list as it is given. An empty list is passed on unchanged.
     */
    public final void setFilterCategories(List filterCategories) {
        liveData.i(filterCategories);
    }
}
