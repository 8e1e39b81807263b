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

import bp.DayAvailability;

import disposable.DisposableBag;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.e_2;

import app.base.networkobserver.NetworkErrorLiveData;

import storage.StorageRepository;

import util.DbUtil;

import androidx.lifecycle.LiveData;
import app.availability.Availability;
import app.component.viewmodel.ConsumerFunctionAdapter;
import app.storage2.PreferencesStorage;
import availability.AvailabilityModel;
import com.quaderel.app.ui.event.availability.AvailabilityDaySelectedCallback;
import com.quaderel.app.ui.event.availability.AvailabilityDaysObserver;
import com.quaderel.app.ui.event.availability.AvailabilitySendCompleted;
import com.quaderel.app.ui.event.availability.LoadAvailabilityCompleted;
import com.quaderel.app.ui.event.availability.LoadAvailabilityErrorHandler;
import com.quaderel.app.ui.event.availability.ObserveAvailabilityErrorIgnored;
import com.quaderel.app.ui.event.availability.SelectDayErrorIgnored;
import com.quaderel.app.ui.event.availability.SendAvailabilityAction;
import com.quaderel.app.ui.event.availability.SendAvailabilityErrorHandler;
import domain.ModeratorAccessRequest;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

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
    public final j0_2<List<DayAvailability>> daysWithUnavailability;
    public final h0_2 daysState;
    public final j0_2 unavailabilityResult;
    public final h0_2 unavailabilityState;

    /** statusLiveData under the names the screen observes and sets (uiState) and the send step posts to (sendResult). */
    public final h0_2 uiState;
    public final h0_2 sendResult;
    /** unavailabilityEvents: the network errors of loading and sending, under the screen's and the steps' names. */
    public final NetworkErrorLiveData networkState;
    public final NetworkErrorLiveData networkErrorLiveData;
    /** dayClickEvents: the progress that the screen's indicator follows. */
    public final NetworkErrorLiveData progress;
    /** unavailabilityState: the selected day's free ranges, which the screen shows as range bars. */
    public final LiveData<List<Availability>> timeRangesState;
    /** daysWithUnavailability under the name the day items mapper reads. */
    public final j0_2 availabilitiesLiveData;
    /** The ranges the screen kept when it paused, shown again instead of the observed ones until another day is chosen. */
    public List<Availability> timeRanges;
    /** The day change or send under way; its steps clear it. */
    public Disposable disposable;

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
        unavailabilityResult = new j0_2();
        // daysState maps the selected day (unavailabilityResult) through mapper 1 into the day
        // items, the selected one marked; mapper 1 answers a list, so it is a map.
        daysState = DbUtil.map(unavailabilityResult, new AvailabilityMapper(this, 1));
        // unavailabilityState is switched over the days list through mapper 0, which answers a live
        // data of the selected day's free ranges, so it is a switchMap.
        unavailabilityState = DbUtil.switchMap(daysWithUnavailability, new AvailabilityMapper(this, 0));
        uiState = statusLiveData;
        sendResult = statusLiveData;
        networkState = unavailabilityEvents;
        networkErrorLiveData = unavailabilityEvents;
        progress = dayClickEvents;
        timeRangesState = (LiveData) unavailabilityState;
        availabilitiesLiveData = daysWithUnavailability;
    }

    public final PreferencesStorage getPreferencesStorage() {
        return (PreferencesStorage) storageRepository;
    }

    public final String getCurrentEventTimezone() {
        return getPreferencesStorage().getCurrentEventTimezone();
    }

    public final TransformUnavailabilityToAvailabilityUseCase getTransformUseCase() {
        return transformUnavailabilityToAvailabilityUseCase;
    }

    public final AvailabilityRepository getAvailabilityRepository() {
        return sendUnavailabilityUseCase;
    }

    public final void setUiState(Object state) {
        statusLiveData.l(state);
    }

    public final void setDayUnavailability(AgendaDay day, List unavailability) {
        replaceDayUnavailability(this, day, unavailability);
    }

    /** Loads the open event's unavailability from the platform into the store; failures go to networkErrorLiveData. */
    public final void loadAvailability() {
        Integer eventId = getPreferencesStorage().getCurrentEventId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(eventId);
        Single load = (Single) loadUnavailabilityUseCase.loadUnavailability(new ModeratorAccessRequest(eventId));
        disposables.add(load.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ConsumerFunctionAdapter(8, LoadAvailabilityCompleted.INSTANCE),
                new ConsumerFunctionAdapter(9, new LoadAvailabilityErrorHandler(this))));
    }

    /** Follows the stored days of the open event with their unavailability (daysWithUnavailability). */
    public final void observeAvailability() {
        Integer eventId = getPreferencesStorage().getCurrentEventId();
        kotlin.jvm.internal.Intrinsics.checkNotNull(eventId);
        Observable days = observeDaysWithUnavailabilityUseCase.observeDaysWithUnavailability(eventId);
        disposables.add(days.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ConsumerFunctionAdapter(8, new AvailabilityDaysObserver(this)),
                new ConsumerFunctionAdapter(9, ObserveAvailabilityErrorIgnored.INSTANCE)));
    }

    /**
     * Chooses another day. The ranges shown for the day chosen until now are kept as its
     * unavailability first; that update of the days shows the new day's ranges.
     */
    public final void selectDay(AgendaDay day, List<Availability> availabilities) {
        AgendaDay shownDay = (AgendaDay) unavailabilityResult.d();
        timeRanges = null;
        unavailabilityResult.l(day);
        if (shownDay == null) {
            return;
        }
        disposable = toUnavailability(availabilities, shownDay).subscribe(
                new ConsumerFunctionAdapter(8, new AvailabilityDaySelectedCallback(this, shownDay)),
                new ConsumerFunctionAdapter(9, SelectDayErrorIgnored.INSTANCE));
        disposables.add(disposable);
    }

    /**
     * Sends the ranges shown for the chosen day together with the other days' unavailability;
     * sendResult gets SendSuccess, failures go to networkErrorLiveData. Nothing is sent while no
     * day is chosen.
     */
    public final void setRequest(List<Availability> availabilities) {
        AgendaDay day = (AgendaDay) unavailabilityResult.d();
        if (day == null) {
            return;
        }
        SendAvailabilityAction send = new SendAvailabilityAction(this, day);
        Single sent = toUnavailability(availabilities, day).flatMap(ranges -> send.invoke((List) ranges));
        disposable = sent.observeOn(AndroidSchedulers.mainThread()).subscribe(
                new ConsumerFunctionAdapter(8, new AvailabilitySendCompleted(this)),
                new ConsumerFunctionAdapter(9, new SendAvailabilityErrorHandler(this)));
        disposables.add(disposable);
    }

    /** The free ranges of the day turned into its unavailable ranges, on the main thread. */
    private Single toUnavailability(List<Availability> availabilities, AgendaDay day) {
        String eventTimezone = getCurrentEventTimezone();
        kotlin.jvm.internal.Intrinsics.checkNotNull(eventTimezone);
        return ((Single) transformAvailabilityToUnavailabilityUseCase.transformAvailabilityToUnavailability(
                new AvailabilityModel(availabilities, day, eventTimezone))).observeOn(AndroidSchedulers.mainThread());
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
