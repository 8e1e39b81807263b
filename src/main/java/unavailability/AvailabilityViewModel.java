package unavailability;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.h0_2;
import androidx.lifecycle.j0_2;

import agenda.domain.AgendaDay;

import availability.AvailabilityRepository;
import availability.ObserveDaysWithUnavailabilityUseCase;

import com.quaderel.app.ui.event.availability.AvailabilityMapper;
import com.quaderel.domain.unavailability.usecase.LoadUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformAvailabilityToUnavailabilityUseCase;
import com.quaderel.domain.unavailability.usecase.TransformUnavailabilityToAvailabilityUseCase;

import dayavailability.DayAvailability;

import disposable.DisposableBag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.e_2;

import app.base.networkobserver.NetworkErrorLiveData;

import storage.StorageRepository;

import util.DbUtil;

/**
 * View model of the availability screen: the days with their unavailability and the result of
 * sending it.
 */
public final class AvailabilityViewModel extends ViewModel {

    public List days;
    public final LoadUnavailabilityUseCase loadUnavailabilityUseCase;
    public final ObserveDaysWithUnavailabilityUseCase observeDaysWithUnavailabilityUseCase;
    public final AvailabilityRepository sendUnavailabilityUseCase;
    public final TransformAvailabilityToUnavailabilityUseCase transformAvailabilityToUnavailabilityUseCase;
    public final TransformUnavailabilityToAvailabilityUseCase transformUnavailabilityToAvailabilityUseCase;
    public final StorageRepository storageRepository;
    public final DisposableBag disposables;
    public final h0_2 statusLiveData;
    public final NetworkErrorLiveData dayClickEvents;
    public final NetworkErrorLiveData unavailabilityEvents;
    public final j0_2 daysWithUnavailability;
    public final h0_2 daysState;
    public final j0_2 unavailabilityResult;
    public final h0_2 unavailabilityState;

    public AvailabilityViewModel(LoadUnavailabilityUseCase _loadUnavailabilityUseCase,
            ObserveDaysWithUnavailabilityUseCase _observeDaysWithUnavailabilityUseCase,
            AvailabilityRepository _sendUnavailabilityUseCase,
            TransformAvailabilityToUnavailabilityUseCase _transformAvailabilityToUnavailabilityUseCase,
            TransformUnavailabilityToAvailabilityUseCase _transformUnavailabilityToAvailabilityUseCase,
            StorageRepository _storageRepository) {
        loadUnavailabilityUseCase = _loadUnavailabilityUseCase;
        observeDaysWithUnavailabilityUseCase = _observeDaysWithUnavailabilityUseCase;
        sendUnavailabilityUseCase = _sendUnavailabilityUseCase;
        transformAvailabilityToUnavailabilityUseCase = _transformAvailabilityToUnavailabilityUseCase;
        transformUnavailabilityToAvailabilityUseCase = _transformUnavailabilityToAvailabilityUseCase;
        storageRepository = _storageRepository;
        // Each source field has to be set before the map or switchMap that is built on it.
        disposables = new DisposableBag(0);
        statusLiveData = new h0_2(1);
        dayClickEvents = new NetworkErrorLiveData();
        unavailabilityEvents = new NetworkErrorLiveData();
        daysWithUnavailability = new j0_2();
        // daysState is derived from daysWithUnavailability through mapper 0, so every value posted
        // to the days list flows into it.
        daysState = DbUtil.map(daysWithUnavailability, new AvailabilityMapper(this, 0));
        unavailabilityResult = new j0_2();
        // unavailabilityState is switched over unavailabilityResult through mapper 1.
        unavailabilityState = DbUtil.switchMap(unavailabilityResult, new AvailabilityMapper(this, 1));
    }

    /** Replaces the unavailability of the matching day in the current list of days. */
    public static final void replaceDayUnavailability(AvailabilityViewModel viewModel, AgendaDay day, List unavailability) {
        j0_2 daysWithUnavailability = viewModel.daysWithUnavailability;
        // When no list has been posted yet, null is posted back and no day is replaced.
        List currentDays = (List) daysWithUnavailability.d();
        ArrayList updatedDays;
        if (currentDays != null) {
            Iterator iterator = currentDays.iterator();
            int index = 0;
            while (true) {
                if (!iterator.hasNext()) {
                    index = -1;
                    break;
                }
                // The first day with a matching id wins; later duplicates keep their old
                // unavailability.
                if (((DayAvailability) iterator.next()).day.id == day.id) {
                    break;
                }
                index++;
            }
            updatedDays = e_2.P0(currentDays);
            // Keeps the day object from the list and replaces only its unavailability.
            AgendaDay matchedDay = ((DayAvailability) updatedDays.get(index)).day;
            updatedDays.set(index, new DayAvailability(matchedDay, unavailability));
        } else {
            updatedDays = null;
        }
        // Posts the updated list so that daysState is recomputed.
        daysWithUnavailability.l(updatedDays);
    }

    @Override
    public final void onCleared() {
        // Ends the subscriptions held in the bag when the view model is destroyed.
        disposables.clear();
    }
}
