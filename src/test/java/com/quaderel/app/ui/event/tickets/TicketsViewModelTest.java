/*
 * Checks that TicketsViewModel's agendaSessionTickets stays empty until ticketsData has a user,
 * and then lists the session reservations in the database. A TicketStorage over an in-memory Room
 * database feeds both observe use cases, which are handed to the view model. One reservation row
 * is written straight into the table with SQL. An observer records the latest emitted value while
 * the test sets the user and idles the main looper.
 */
package com.quaderel.app.ui.event.tickets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.Observer;
import androidx.room.Room;

import app.schedulers.SchedulerProvider;

import com.quaderel.data.database.RoomDB;
import com.quaderel.data.storage.ticket.TicketStorage;
import com.quaderel.domain.user.UserDomainModel;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import ticketusecases.ObserveAgendaSessionTicketsUseCase;
import ticketusecases.ObserveEventTicketsUseCase;

// The tickets screen: its session tickets follow the stored reservations only once the user is known.
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TicketsViewModelTest {
    /**
     * A new in-memory database per test, opened in open and closed in close, so the inserted row
     * never leaks into another test.
     */
    private RoomDB db;

    @Before
    public void open() {
        db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), RoomDB.class)
                .allowMainThreadQueries().build();
    }

    @After
    public void close() {
        db.close();
    }

    @Test
    public void sessionTicketsFollowTheStoreOnceTheUserIsKnown() throws Exception {
        // Only the database and three DAOs are passed; the other constructor arguments are null
        // because this path is not given them.
        TicketStorage storage = new TicketStorage(db, null, db.eventDao(), db.ticketReservationDao(),
                db.reservationDao(), null, null);
        SchedulerProvider schedulers = new SchedulerProvider();
        TicketsViewModel viewModel = new TicketsViewModel(null, null,
                new ObserveEventTicketsUseCase(storage, schedulers),
                new ObserveAgendaSessionTicketsUseCase(storage, schedulers));

        // The insert is positional, so its values must follow the column order of
        // agenda_session_ticket_reservations exactly. Adding or reordering a column in RoomDB
        // breaks this statement.
        db.getOpenHelper().getWritableDatabase().execSQL("INSERT INTO agenda_session_ticket_reservations VALUES"
                + " (5, 'Workshop seat', 'tok-5', 1, 1, 'Sample Event', 'Main St 1', '2026-05-01T09:00:00',"
                + " '2026-05-02T18:00:00', 'Europe/Warsaw', 0, 3, 'http://x/l.png', 'http://x/l200.png',"
                + " 'http://x/l750.png', 'image/png', 10, 10, 1.0, 4, 11, 1, 'Workshop', 1777626000, 1777629600,"
                + " 2, 'Room A', '#ffffff', 1, 1)");
        AtomicReference<Object> seen = new AtomicReference<>();
        // seen::set keeps only the most recent emission, so seen reflects the LiveData's current
        // state.
        Observer<Object> observer = seen::set;
        // observeForever is needed because no lifecycle owner exists here. Without an active
        // observer the LiveData would not compute anything; it is removed at the end of the test.
        viewModel.agendaSessionTickets.observeForever(observer);
        // A single idle is enough to let anything already posted run before the "nothing yet"
        // check.
        idle();
        assertNull("nothing before the user is known", seen.get());

        // Only the user's id "7" and name fields are filled in; the rest are null.
        viewModel.ticketsData.setValue(new UserDomainModel("7", "Anna", "Nowak", null, "qr-7", false, false, null,
                null, null, null, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null));
        // Waits at most 100 rounds of 20 ms, about 2 seconds, for the first emission.
        for (int i = 0; i < 100 && seen.get() == null; i++) {
            idle();
            Thread.sleep(20);
        }
        // The failure message prints whatever was emitted, so a wrong type shows its value.
        assertTrue(String.valueOf(seen.get()), seen.get() instanceof List);
        List<?> tickets = (List<?>) seen.get();
        assertEquals(1, tickets.size());
        // The ticket is matched on its toString containing the inserted title, not on a field.
        assertTrue(String.valueOf(tickets.get(0)), String.valueOf(tickets.get(0)).contains("Workshop seat"));
        viewModel.agendaSessionTickets.removeObserver(observer);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
