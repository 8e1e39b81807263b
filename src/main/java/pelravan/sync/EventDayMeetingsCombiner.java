/*
 * Combines two lists as an RxJava BiFunction: agenda days and accepted meetings become
 * EventDayWithMeetings items, each day holding the meetings whose start timestamp falls on it in
 * the timezone saved in preferences. Days left with no meetings are dropped, and the kept days
 * stay in input order. The kind field picks a switch branch, but both branches run the same steps,
 * so the result does not depend on it.
 */
package pelravan.sync;

import com.quaderel.data.storage.pelravan.PelraVanStorage;
import com.quaderel.domain.pelravan.model.PelraVanMeetingDomainModel;

import java.util.ArrayList;
import java.util.List;

import agenda.domain.AgendaDay;
import app.dates.EventDateUtilsKt;
import eventdays.EventDayWithMeetings;
import io.reactivex.functions.BiFunction;
import org.joda.time.format.DateTimeFormatter;
import app.storage2.PreferencesStorage;
import kotlin.jvm.internal.Intrinsics;

public final class EventDayMeetingsCombiner implements BiFunction {
    public final int kind;
    public final PelraVanStorage storage;

    /**
     * The storage comes first and the kind second, the reverse of the field order.
     */
    public EventDayMeetingsCombiner(PelraVanStorage pelraVanStorage, int i) {
        this.kind = i;
        this.storage = pelraVanStorage;
    }

    // Groups the accepted meetings by event day and keeps only the days that have meetings
    @Override
    public final Object apply(Object t, Object u) {
        int i = this.kind;
        PelraVanStorage pelraVanStorage = this.storage;
        switch (i) {
            case 0: {
                Iterable eventDays = (List) t;
                Iterable acceptedMeetings = (List) u;
                Intrinsics.checkNotNullParameter(pelraVanStorage, "this$0");
                Intrinsics.checkNotNullParameter(eventDays, "eventDays");
                Intrinsics.checkNotNullParameter(acceptedMeetings, "acceptedMeetings");
                // The timezone is read again on every apply call; checkNotNull throws if none is
                // stored.
                String timezone = ((PreferencesStorage) pelraVanStorage.preferencesStorage).getTimezone();
                Intrinsics.checkNotNull(timezone);
                ArrayList days = new ArrayList();
                // Every meeting is tested against every day, so work grows as days times meetings;
                // a matched meeting stays in the source list and can also match another day if
                // isOnDay says so.
                for (AgendaDay day : (Iterable<AgendaDay>) eventDays) {
                    ArrayList meetings = new ArrayList();
                    for (Object item : acceptedMeetings) {
                        PelraVanMeetingDomainModel model = (PelraVanMeetingDomainModel) item;
                        DateTimeFormatter formatter = EventDateUtilsKt.formatter;
                        Long startTimestamp = model.startTimestamp;
                        // A meeting without a start timestamp makes checkNotNull throw a
                        // NullPointerException, which fails the whole combine.
                        Intrinsics.checkNotNull(startTimestamp);
                        // Example: two days and three meetings, where two start on the first day
                        // and none on the second, give one EventDayWithMeetings holding two
                        // meetings.
                        if (EventDateUtilsKt.isOnDay(day, startTimestamp, timezone)) {
                            meetings.add(item);
                        }
                    }
                    days.add(new EventDayWithMeetings(day, meetings));
                }
                ArrayList result = new ArrayList();
                for (Object item : days) {
                    if (!((EventDayWithMeetings) item).meetings.isEmpty()) {
                        result.add(item);
                    }
                }
                return result;
            }
            // Same steps as case 0, taken for every other kind value.
            default: {
                Iterable eventDays = (List) t;
                Iterable acceptedMeetings = (List) u;
                Intrinsics.checkNotNullParameter(pelraVanStorage, "this$0");
                Intrinsics.checkNotNullParameter(eventDays, "eventDays");
                Intrinsics.checkNotNullParameter(acceptedMeetings, "acceptedMeetings");
                String timezone = ((PreferencesStorage) pelraVanStorage.preferencesStorage).getTimezone();
                Intrinsics.checkNotNull(timezone);
                ArrayList days = new ArrayList();
                for (AgendaDay day : (Iterable<AgendaDay>) eventDays) {
                    ArrayList meetings = new ArrayList();
                    for (Object item : acceptedMeetings) {
                        PelraVanMeetingDomainModel model = (PelraVanMeetingDomainModel) item;
                        DateTimeFormatter formatter = EventDateUtilsKt.formatter;
                        Long startTimestamp = model.startTimestamp;
                        Intrinsics.checkNotNull(startTimestamp);
                        if (EventDateUtilsKt.isOnDay(day, startTimestamp, timezone)) {
                            meetings.add(item);
                        }
                    }
                    days.add(new EventDayWithMeetings(day, meetings));
                }
                ArrayList result = new ArrayList();
                for (Object item : days) {
                    if (!((EventDayWithMeetings) item).meetings.isEmpty()) {
                        result.add(item);
                    }
                }
                return result;
            }
        }
    }
}
