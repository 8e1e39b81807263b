/*
 * Observes PelraVanFreeMeetingViewModel requests, with behaviour picked by variant, and writes
 * results and status flags back into the view model. Variant 2 handles a schedule response: it
 * clears the selected place, publishes the free time slot and the session list, then ends schedule
 * loading. Variant 3 treats a result as request completion and triggers a refresh, while the other
 * variants post a default UI update. On error, variants 2 and 3 only reset their own busy flag.
 */
package pelravan.meeting;

import androidx.lifecycle.j0_2;

import collections.IterableSizes;

import com.quaderel.app.base.networkobserver.NetworkObserverMode;
import com.quaderel.app.ui.event.pelravan.meeting.PelraVanFreeMeetingViewModel;

import slots.SessionListItem;

import app.base.networkobserver.ErrorAwareObserver;
import app.base.networkobserver.NetworkErrorLiveData;

import slots.DaySchedule;
import slots.TimeSlotDomainModel;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.EmptyList;

public final class MeetingObserver extends ErrorAwareObserver {
    // Selects which observer behaviour this instance has
    public final int variant;
    public final PelraVanFreeMeetingViewModel viewModel;

    public MeetingObserver(PelraVanFreeMeetingViewModel viewModel, NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData networkErrorLiveData2, int variant) {
        super(networkErrorLiveData, networkErrorLiveData2);
        this.variant = variant;
        this.viewModel = viewModel;
    }

    @Override
    public final void afterError(Throwable error) {
        PelraVanFreeMeetingViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 2:
                viewModel.isScheduleLoading.set(false);
                return;
            case 3:
                viewModel.isRequestInProgress.getAndSet(false);
                return;
            default:
                return;
        }
    }

    @Override
    public final void onItem(Object obj) {
        // Every variant except 2 treats the item as a Boolean and forwards it to emitFlag, so a
        // null item fails when unboxed.
        switch (this.variant) {
            case 0:
                emitFlag((Boolean) obj);
                return;
            case 1:
                emitFlag((Boolean) obj);
                return;
            case 2: {
                List response = (List) obj;
                // Only the first DaySchedule in the response is used, and an empty list gives
                // null, which leads to the fallback paths below.
                DaySchedule daySchedule = (DaySchedule) kotlin.collections.CollectionsKt.firstOrNull(response);
                PelraVanFreeMeetingViewModel viewModel = this.viewModel;
                Object sessionItems = null;
                // Clearing the selected place makes the next place mapping in MeetingMapper fall
                // back to the custom entry with id -1.
                viewModel.selectedPlaceTag = null;
                List slots;
                TimeSlotDomainModel timeSlotDomainModel;
                if (daySchedule != null && (slots = daySchedule.slots) != null) {
                    timeSlotDomainModel = (TimeSlotDomainModel) kotlin.collections.CollectionsKt.firstOrNull(slots);
                } else {
                    timeSlotDomainModel = null;
                }
                j0_2 freeTimeSlot = viewModel.freeTimeSlot;
                // Without a slot in the response, a slot with id -1 and no places spans
                // startTimestamp to startTimestamp plus durationMillis. For example, a start of
                // 36,000,000 ms and a duration of 1,800,000 ms give an end of 37,800,000 ms. Both
                // Long fields are unboxed, so they must be non-null here.
                if (timeSlotDomainModel == null) {
                    Long startTimestamp = viewModel.startTimestamp;
                    long start = startTimestamp;
                    Long startTimestamp2 = viewModel.startTimestamp;
                    long start2 = startTimestamp2;
                    Long durationMillis = viewModel.durationMillis;
                    long end = start2 + durationMillis;
                    freeTimeSlot.i(new TimeSlotDomainModel(-1, start, end, EmptyList.INSTANCE));
                } else {
                    freeTimeSlot.i(timeSlotDomainModel);
                }
                Iterable sessions;
                ArrayList items;
                if (daySchedule != null && (sessions = daySchedule.sessions) != null) {
                    items = new ArrayList<>(IterableSizes.collectionSizeOrDefault(sessions, 10));
                    for (TimeSlotDomainModel session : (Iterable<TimeSlotDomainModel>) sessions) {
                        items.add(new SessionListItem(session));
                    }
                } else {
                    items = null;
                }
                if (items != null) {
                    // A mutable copy gets an extra entry at index 0, built like the fallback slot.
                    // A non-null list therefore always holds one more item than the schedule has
                    // sessions.
                    ArrayList mutableItems = kotlin.collections.e_2.P0(items);
                    sessionItems = mutableItems;
                    Long startTimestamp = viewModel.startTimestamp;
                    long start = startTimestamp;
                    Long startTimestamp2 = viewModel.startTimestamp;
                    long start2 = startTimestamp2;
                    Long durationMillis = viewModel.durationMillis;
                    long end = start2 + durationMillis;
                    TimeSlotDomainModel leadingSlot = new TimeSlotDomainModel(-1, start, end, EmptyList.INSTANCE);
                    mutableItems.add(0, new SessionListItem(leadingSlot));
                }
                // A missing sessions list posts an empty list, and loading is marked finished only
                // after both values are posted.
                viewModel.sessionItems.i(sessionItems == null ? EmptyList.INSTANCE : sessionItems);
                viewModel.isScheduleLoading.set(false);
                return;
            }
            case 3:
                emitFlag((Boolean) obj);
                return;
            default:
                emitFlag((Boolean) obj);
                return;
        }
    }

    /**
     * The flag value itself is never read; the variant alone decides the effect.
     */
    public final void emitFlag(boolean flag) {
        DefaultMeetingUpdate defaultMeetingUpdate = DefaultMeetingUpdate.INSTANCE;
        PelraVanFreeMeetingViewModel viewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                viewModel.uiUpdates.i(defaultMeetingUpdate);
                return;
            case 1:
                viewModel.uiUpdates.i(defaultMeetingUpdate);
                return;
            case 3:
                // Completion is set and the in-progress flag is cleared before refresh runs.
                viewModel.isRequestCompleted.set(true);
                viewModel.isRequestInProgress.getAndSet(false);
                viewModel.refresh();
                return;
            default:
                viewModel.uiUpdates.i(defaultMeetingUpdate);
                return;
        }
    }

    /**
     * Same as the other constructor, but it also passes a NetworkObserverMode to the base class.
     */
    public MeetingObserver(PelraVanFreeMeetingViewModel viewModel, NetworkErrorLiveData networkErrorLiveData, NetworkErrorLiveData networkErrorLiveData2,
            NetworkObserverMode networkObserverMode, int variant) {
        super(networkErrorLiveData, networkErrorLiveData2, networkObserverMode);
        this.variant = variant;
        this.viewModel = viewModel;
    }
}
