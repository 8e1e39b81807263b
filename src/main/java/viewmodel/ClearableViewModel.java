package viewmodel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;

import reactive.DisposableBag;

/**
 * Holds an h0_2 and a bag of disposables that b() empties.
 */
public final class ClearableViewModel extends androidx.lifecycle.a1_2 {
    public final h0_2 liveData = new h0_2(1);

    /** The sort screens' name for liveData: the sort item last chosen. */
    public final h0_2 getLiveEvents() {
        return liveData;
    }
    public final DisposableBag disposables = new DisposableBag(0);

    /** The sort dialog's choice, handed to the screen that shares this view model (setValue). */
    public final void onSortItemClicked(com.quaderel.app.model.sort.SortItem item) {
        liveData.l(item);
    }

    /**
     * Only the disposables are cleared here; liveData is left as is.
     */
    @Override
    public final void b() {
        disposables.clear();
    }
}
