package callables;

import agenda.domain.AgendaDay;

import app.dates.EventDateUtilsKt;

import bp.DayAvailability;

import io.reactivex.SingleEmitter;
import io.reactivex.SingleOnSubscribe;

import java.util.ArrayList;
import java.util.List;
import java.util.NoSuchElementException;

import kotlin.jvm.internal.Intrinsics;

import unavailability.AvailabilityViewModel;

/**
 * The work a list step runs on subscription, chosen by [kind]: 12 picks the availability screen's
 * chosen day out of the days with their unavailability; while no day is chosen yet, the event's
 * day of today (else its first) is chosen, in the event's time zone.
 */
public final class ListCallable implements SingleOnSubscribe<Object> {
    public final int kind;
    public final Object owner;
    public final List list;

    public ListCallable(int kind, Object owner, List list) {
        this.kind = kind;
        this.owner = owner;
        this.list = list;
    }

    @Override
    public void subscribe(SingleEmitter<Object> emitter) {
        switch (kind) {
            case 12: {
                AvailabilityViewModel viewModel = (AvailabilityViewModel) owner;
                if (viewModel.unavailabilityResult.d() == null && !list.isEmpty()) {
                    String eventTimezone = viewModel.getCurrentEventTimezone();
                    Intrinsics.checkNotNull(eventTimezone);
                    ArrayList<AgendaDay> days = new ArrayList<>(list.size());
                    for (Object dayAvailability : list) {
                        days.add(((DayAvailability) dayAvailability).day);
                    }
                    viewModel.unavailabilityResult.l(EventDateUtilsKt.findDayOfEvent(days, eventTimezone, false));
                }
                // The entry of the chosen day; none (an empty list) fails the single.
                AgendaDay selectedDay = (AgendaDay) viewModel.unavailabilityResult.d();
                for (Object dayAvailability : list) {
                    if (selectedDay != null && ((DayAvailability) dayAvailability).day.id == selectedDay.id) {
                        emitter.onSuccess(dayAvailability);
                        return;
                    }
                }
                emitter.onError(new NoSuchElementException("No entry for the chosen day"));
                return;
            }
            default:
                throw new IllegalStateException("No list step of kind " + kind);
        }
    }
}
