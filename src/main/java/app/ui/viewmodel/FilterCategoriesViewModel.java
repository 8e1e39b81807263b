package app.ui.viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import disposable.DisposableBag;

import com.quaderel.app.model.filter.FilterCategory;
import com.quaderel.app.ui.event.agenda.generalschedule.GeneralScheduleNamesKt;

import java.util.ArrayList;
import java.util.Arrays;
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

    /** The filter dialog's apply button: publishes the categories as the dialog left them. */
    public final void applyClick(FilterCategory[] filterCategories) {
        setFilterCategories(new ArrayList<>(Arrays.asList(filterCategories)));
    }

    /** The filter dialog's reset button: every filter item back on, so nothing is filtered out. */
    public final void resetClick() {
        GeneralScheduleNamesKt.clearFilters(this);
    }
}
