/*
 * Builds the live my-schedule stream for one event. Three stored streams (my sessions, accepted
 * business-matching meetings grouped by day, and accepted bookings) are combined with
 * combineLatest. Each time any of them emits, mySchedule regroups all three current lists into
 * MySchedule days, and add files every entry under a sorted per-day key. Entries from different
 * sources on the same day end up in one list. The combined stream is handed to ds.i_2 before it is
 * returned.
 */
package com.quaderel.domain.agenda.myschedule.usecase;

import agenda.domain.AgendaDay;
import agenda.domain.AgendaSessionDomainModel;
import app.pelravan.request.ObservePelraVanMeetingsDomainBody;
import com.quaderel.data.storage.agenda.AgendaStorage;
import com.quaderel.data.storage.booking.BookingStorage;
import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.booking.model.BookingReservationDomainModel;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;
import components.ComponentRequest;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import kotlin.jvm.internal.Lambda;
import meetingitems.EventDayWithMeetings;
import schedule.MySchedule;
import schedule.MyScheduleAgendaSessionItem;
import schedule.MyScheduleBookingItem;
import schedule.MyScheduleBusinessMatchingMeetingItem;
import schedule.MyScheduleEntry;

/**
 * ObserveMyScheduleUseCase's second step: for the open event (the first step's id), my schedule day
 * by day, again whenever my sessions, my accepted business-matching meetings or my accepted
 * bookings change. Days in date order, each with its entries in start order; days with nothing on
 * them are left out.
 */
public final class ObserveMyScheduleUseCase$execute$2 extends Lambda<Object> implements mt.l_2 {
    public final ObserveMyScheduleUseCase useCase;

    public ObserveMyScheduleUseCase$execute$2(ObserveMyScheduleUseCase useCase) {
        super(1);
        this.useCase = useCase;
    }

    @Override
    @SuppressWarnings("unchecked")
    public Object invoke(Object eventIdValue) {
        int eventId = (Integer) eventIdValue;
        ObservableSource<Object> sessions = (ObservableSource<Object>) (Object)
                ((AgendaStorage) useCase.sessionRepository).observeMySessions(eventId);
        ObservableSource<Object> meetings = (ObservableSource<Object>) (Object)
                ((PelraVanStorage) useCase.pelraVanRepository).observeAcceptedMeetingsFromEvent(
                        new ObservePelraVanMeetingsDomainBody(eventId, 0, true));
        ObservableSource<Object> bookings = (ObservableSource<Object>) (Object)
                ((BookingStorage) useCase.bookingRepository).observeAcceptedReservationsFromEvent(new ComponentRequest(eventId, 0));
        // combineLatest emits nothing until each of the three sources has emitted once; after that
        // it rebuilds the whole schedule from the latest lists on every change.
        Observable<Object> schedule = Observable.combineLatest(sessions, meetings, bookings,
                (mySessions, meetingDays, reservations) -> mySchedule((List<AgendaSessionDomainModel>) mySessions,
                        (List<EventDayWithMeetings>) meetingDays, (List<BookingReservationDomainModel>) reservations));
        return ds.i_2.wrap(schedule);
    }

    /** The entries under their days: days by date (then id), entries by start time. */
    static List<MySchedule> mySchedule(List<AgendaSessionDomainModel> sessions, List<EventDayWithMeetings> meetingDays,
            List<BookingReservationDomainModel> reservations) {
        // Both maps use the same keys. TreeMap keeps those keys in string order, so days come out
        // by the text of their date, then by padded id.
        Map<String, AgendaDay> days = new TreeMap<>();
        Map<String, List<MyScheduleEntry>> entries = new TreeMap<>();
        for (AgendaSessionDomainModel session : sessions) {
            add(days, entries, session.day, new MyScheduleAgendaSessionItem(session));
        }
        for (EventDayWithMeetings day : meetingDays) {
            for (Object meeting : day.meetings) {
                add(days, entries, day.day, new MyScheduleBusinessMatchingMeetingItem((PelraVanMeetingDomainModel) meeting));
            }
        }
        for (BookingReservationDomainModel reservation : reservations) {
            add(days, entries, reservation.day, new MyScheduleBookingItem(reservation));
        }
        List<MySchedule> schedule = new ArrayList<>();
        for (Map.Entry<String, AgendaDay> day : days.entrySet()) {
            // Never null here, because add puts a list under every key it puts a day under.
            List<MyScheduleEntry> dayEntries = entries.get(day.getKey());
            // Sorts in place; List.sort is stable, so entries with the same start keep their
            // insertion order: sessions, then meetings, then bookings.
            dayEntries.sort(Comparator.comparingLong(MyScheduleEntry::getStartTimestamp));
            schedule.add(new MySchedule(day.getValue(), dayEntries));
        }
        return schedule;
    }

    private static void add(Map<String, AgendaDay> days, Map<String, List<MyScheduleEntry>> entries, AgendaDay day,
            MyScheduleEntry entry) {
        // The id is zero-padded to ten digits so that string order matches number order. For
        // example, id 7 gives "#0000000007", which sorts before "#0000000012", whereas an unpadded
        // "7" would sort after "12". Putting the id in the key also keeps two days that share a
        // date apart.
        String key = day.date + "#" + String.format("%010d", day.id);
        // When several entries name the same day key, the AgendaDay object from the last add is
        // the one kept.
        days.put(key, day);
        List<MyScheduleEntry> dayEntries = entries.get(key);
        if (dayEntries == null) {
            dayEntries = new ArrayList<>();
            entries.put(key, dayEntries);
        }
        dayEntries.add(entry);
    }
}
