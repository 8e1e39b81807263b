package app.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import com.quaderel.app.model.filter.FilterItem;

import disposable.DisposableBag;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * View model with one live value and a bag of subscriptions tied to its lifetime.
 */
public final class SimpleViewModel extends ViewModel {

    public final h0_2 liveData = new h0_2(1);

    /** The filters chosen in the filter dialog, under the name my schedule observes. */
    public final h0_2 getFilterEvent() {
        return liveData;
    }

    /** The same filters, under the name the venues map observes. */
    public final h0_2 getFilterItemsList() {
        return liveData;
    }

    public final DisposableBag disposables = new DisposableBag(0);

    /** Set when the filter dialog's apply changed the selection (the meetings are to be asked for again). */
    public final MutableLiveData<Boolean> shouldRequestMeetings = new MutableLiveData<>();

    /** The filter dialog's result: its items as it left them. */
    public final void setResult(FilterItem[] filterItems) {
        liveData.i(new ArrayList<>(Arrays.asList(filterItems)));
    }

    /**
     * Clears the bag so that no subscription outlives the view model.
     */
    @Override
    public final void onCleared() {
        disposables.clear();
    }
}
